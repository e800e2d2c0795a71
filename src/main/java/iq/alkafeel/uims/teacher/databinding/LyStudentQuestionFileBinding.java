/*
 * Gives typed access to the ly_student_question_file layout: a LinearLayoutCompat root holding a
 * ConstraintLayout attachment container, an icon, size and title text views, a download
 * MaterialButton and a BGradualProgress view. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the six children in a fixed order and builds the binding only
 * when all are found. The first missing one stops the search and is named in a
 * NullPointerException.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.commons.views.BGradualProgress;
import iq.alkafeel.uims.teacher.R;

public final class LyStudentQuestionFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A view group of its own; the other views are found from the root, whether or not they sit
   * inside it.
   */
  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AppCompatTextView attachmentSize;

  @NonNull
  public final AppCompatTextView attachmentTitle;

  @NonNull
  public final MaterialButton downloadFile;

  /**
   * A BGradualProgress from the shared commons views package.
   */
  @NonNull
  public final BGradualProgress downloadProgressView;

  private LyStudentQuestionFileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout attachmentContainer, @NonNull AppCompatImageView attachmentIcon,
      @NonNull AppCompatTextView attachmentSize, @NonNull AppCompatTextView attachmentTitle,
      @NonNull MaterialButton downloadFile, @NonNull BGradualProgress downloadProgressView) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentIcon = attachmentIcon;
    this.attachmentSize = attachmentSize;
    this.attachmentTitle = attachmentTitle;
    this.downloadFile = downloadFile;
    this.downloadProgressView = downloadProgressView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LyStudentQuestionFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyStudentQuestionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ly_student_question_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyStudentQuestionFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The lookups follow this order, so a layout lacking both attachmentSize and downloadFile is
    // reported as missing attachmentSize.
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

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new LyStudentQuestionFileBinding((LinearLayoutCompat) rootView, attachmentContainer,
          attachmentIcon, attachmentSize, attachmentTitle, downloadFile, downloadProgressView);
    }
    // Turns the failing id into a resource name of the form package:id/entry, for example one
    // ending in id/downloadFile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
