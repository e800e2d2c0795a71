/*
 * Binds a scrolling mail form, made of text inputs, an auto-complete field, progress bars, buttons
 * and an attachment section, to typed fields. inflate produces the view and passes it to bind,
 * which looks up twelve children in a fixed order and constructs the object only if all are
 * present. The attachment section differs from the rest: its view is wrapped in its own
 * LyAttachFileBinding, so callers reach its children through that nested binding. A missing child
 * ends the search with a NullPointerException naming its id.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.core.databinding.LyAttachFileBinding;
import iq.alkafeel.uims.student.R;

public final class MailSendBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, not a looked-up child, and must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding rather than a View, so the included section's own children are reached
   * as fields of that object.
   */
  @NonNull
  public final LyAttachFileBinding addAttachment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final ProgressBar destinationsProgressbar;

  @NonNull
  public final MaterialButton destinationsRetry;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ProgressBar submitProgressbar;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextInputLayout titleContainer;

  @NonNull
  public final TextInputLayout toContainer;

  @NonNull
  public final MaterialAutoCompleteTextView toTextView;

  @NonNull
  public final AppCompatTextView uploadProgress;

  /**
   * Only bind calls this, and only after all twelve lookups have succeeded.
   */
  private MailSendBinding(@NonNull NestedScrollView rootView,
      @NonNull LyAttachFileBinding addAttachment, @NonNull LinearLayout container,
      @NonNull AppCompatEditText content, @NonNull ProgressBar destinationsProgressbar,
      @NonNull MaterialButton destinationsRetry, @NonNull MaterialButton submit,
      @NonNull ProgressBar submitProgressbar, @NonNull TextInputEditText title,
      @NonNull TextInputLayout titleContainer, @NonNull TextInputLayout toContainer,
      @NonNull MaterialAutoCompleteTextView toTextView,
      @NonNull AppCompatTextView uploadProgress) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.container = container;
    this.content = content;
    this.destinationsProgressbar = destinationsProgressbar;
    this.destinationsRetry = destinationsRetry;
    this.submit = submit;
    this.submitProgressbar = submitProgressbar;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toContainer = toContainer;
    this.toTextView = toTextView;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MailSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it after
   * inflation.
   */
  @NonNull
  public static MailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.addAttachment;
      // The included section is first found as a plain View, since only its id is known here and
      // its type comes from the included layout.
      View addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the remaining lookups, so it
      // has already run even when a later view is missing and this bind then throws.
      LyAttachFileBinding binding_addAttachment = LyAttachFileBinding.bind(addAttachment);

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.destinationsProgressbar;
      ProgressBar destinationsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (destinationsProgressbar == null) {
        break missingId;
      }

      id = R.id.destinationsRetry;
      MaterialButton destinationsRetry = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRetry == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitProgressbar;
      ProgressBar submitProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (submitProgressbar == null) {
        break missingId;
      }

      // The text field and its TextInputLayout are looked up separately and both are required;
      // removing either from the layout makes bind throw.
      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      TextInputLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toContainer;
      TextInputLayout toContainer = ViewBindings.findChildViewById(rootView, id);
      if (toContainer == null) {
        break missingId;
      }

      id = R.id.toTextView;
      MaterialAutoCompleteTextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      AppCompatTextView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws after every child was found.
      return new MailSendBinding((NestedScrollView) rootView, binding_addAttachment, container,
          content, destinationsProgressbar, destinationsRetry, submit, submitProgressbar, title,
          titleContainer, toContainer, toTextView, uploadProgress);
    }
    // Reached only through a break, with id still set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
