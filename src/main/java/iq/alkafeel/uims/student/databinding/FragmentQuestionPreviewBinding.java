/*
 * Holds typed references to the child views of the fragment_question_preview layout so callers can
 * use them without repeated lookups by id. Callers either use an inflate method, which builds the
 * layout and passes the new root to bind, or call bind directly on a root they already have. bind
 * looks up each required child in a fixed order and throws on the first one it cannot find, so any
 * instance that is built has all twenty-two public fields set. The root is a NestedScrollView,
 * returned by getRoot.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.commons.views.BGradualProgress;
import iq.alkafeel.uims.commons.views.ErrorLottieView;
import iq.alkafeel.uims.commons.views.ImageView16R9;
import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.commons.views.TextView;
import iq.alkafeel.uims.student.R;

public final class FragmentQuestionPreviewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is reached through getRoot, while the
   * child views below are public final fields read directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AppCompatTextView attachmentSize;

  @NonNull
  public final AppCompatTextView attachmentTitle;

  /**
   * Typed as the project's own TextView from the commons views package, not
   * android.widget.TextView, so the view under this id must be that class or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView degree;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton downloadFile;

  @NonNull
  public final BGradualProgress downloadProgressView;

  @NonNull
  public final ErrorLottieView errorView;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ImageView16R9 image;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressLottieView progressView;

  @NonNull
  public final FrameLayout questionContent;

  @NonNull
  public final AppCompatTextView questionType;

  @NonNull
  public final LinearLayoutCompat resultContainer;

  @NonNull
  public final ProgressBar sendProgressView;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView uploadProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentQuestionPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout attachmentContainer, @NonNull AppCompatImageView attachmentIcon,
      @NonNull AppCompatTextView attachmentSize, @NonNull AppCompatTextView attachmentTitle,
      @NonNull TextView degree, @NonNull View divider, @NonNull MaterialButton downloadFile,
      @NonNull BGradualProgress downloadProgressView, @NonNull ErrorLottieView errorView,
      @NonNull FrameLayout errorViewContainer, @NonNull AppCompatTextView hint,
      @NonNull ImageView16R9 image, @NonNull AppCompatTextView note,
      @NonNull FrameLayout progressContainer, @NonNull ProgressLottieView progressView,
      @NonNull FrameLayout questionContent, @NonNull AppCompatTextView questionType,
      @NonNull LinearLayoutCompat resultContainer, @NonNull ProgressBar sendProgressView,
      @NonNull MaterialButton submit, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView uploadProgress) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentIcon = attachmentIcon;
    this.attachmentSize = attachmentSize;
    this.attachmentTitle = attachmentTitle;
    this.degree = degree;
    this.divider = divider;
    this.downloadFile = downloadFile;
    this.downloadProgressView = downloadProgressView;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.hint = hint;
    this.image = image;
    this.note = note;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.questionContent = questionContent;
    this.questionType = questionType;
    this.resultContainer = resultContainer;
    this.sendProgressView = sendProgressView;
    this.submit = submit;
    this.title = title;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no container layout params for the root; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, while
    // attaching is always left to the explicit addView below; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_question_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // On the first lookup that returns null, break leaves this block with id still naming that
    // view, and control falls through to the throw below. For example, if attachmentContainer and
    // attachmentIcon are found but attachmentSize is not, the break at that check skips the
    // remaining nineteen lookups and the message names attachmentSize.
    missingId: {
      id = R.id.attachmentContainer;
      ConstraintLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      AppCompatImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentSize;
      AppCompatTextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      AppCompatTextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downloadFile;
      MaterialButton downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.downloadProgressView;
      BGradualProgress downloadProgressView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorLottieView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      FrameLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView16R9 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLottieView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.questionContent;
      FrameLayout questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.questionType;
      AppCompatTextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayoutCompat resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.sendProgressView;
      ProgressBar sendProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sendProgressView == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      AppCompatTextView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast still throws ClassCastException
      // if the supplied root is not a NestedScrollView, even though every child was found.
      return new FragmentQuestionPreviewBinding((NestedScrollView) rootView, attachmentContainer,
          attachmentIcon, attachmentSize, attachmentTitle, degree, divider, downloadFile,
          downloadProgressView, errorView, errorViewContainer, hint, image, note, progressContainer,
          progressView, questionContent, questionType, resultContainer, sendProgressView, submit,
          title, uploadProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no handling code and the failure surfaces
    // at bind time naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
