/*
 * Binds the view tree inflated from fragment_add_question, rooted in a NestedScrollView, to eight
 * typed children: two buttons, a frame, three text inputs, a switch and a progress bar. inflate
 * creates the tree and passes it to bind. Only bind resolves the children; the private constructor
 * just stores what bind found. Lookups run in a fixed order and stop at the first ID not present
 * below the root, so callers get every view or an exception.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import iq.alkafeel.uims.teacher.R;

public final class FragmentAddQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton attachFile;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextInputEditText degree;

  @NonNull
  public final TextInputEditText hint;

  @NonNull
  public final TextInputEditText question;

  @NonNull
  public final SwitchMaterial showAttachment;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ProgressBar submitProgressbar;

  /**
   * Takes views that are already resolved. bind is the only caller and has already rejected nulls,
   * so nothing is checked here.
   */
  private FragmentAddQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton attachFile, @NonNull FrameLayout content,
      @NonNull TextInputEditText degree, @NonNull TextInputEditText hint,
      @NonNull TextInputEditText question, @NonNull SwitchMaterial showAttachment,
      @NonNull MaterialButton submit, @NonNull ProgressBar submitProgressbar) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.content = content;
    this.degree = degree;
    this.hint = hint;
    this.question = question;
    this.showAttachment = showAttachment;
    this.submit = submit;
    this.submitProgressbar = submitProgressbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, because with attach set to true it would return
    // parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set. For
    // example, if degree is absent, id equals R.id.degree, and the attachFile and content views
    // already found are dropped.
    missingId: {
      id = R.id.attachFile;
      MaterialButton attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.degree;
      TextInputEditText degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.hint;
      TextInputEditText hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.question;
      TextInputEditText question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.showAttachment;
      SwitchMaterial showAttachment = ViewBindings.findChildViewById(rootView, id);
      if (showAttachment == null) {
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

      return new FragmentAddQuestionBinding((NestedScrollView) rootView, attachFile, content,
          degree, hint, question, showAttachment, submit, submitProgressbar);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
