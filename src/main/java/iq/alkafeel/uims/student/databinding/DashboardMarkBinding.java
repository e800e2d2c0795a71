/*
 * Holds typed references to the views of a mark row laid out in a ConstraintLayout. These are a
 * grade background image and its container, the mark, subject, teacher, time, title and type
 * texts, and the frame around type. Inflating delegates to bind, which looks up each of the nine
 * children by id in a fixed order. It stops at the first absent child and throws a
 * NullPointerException naming it; otherwise it wraps all nine in a holder whose fields never
 * change.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.student.R;

@SuppressWarnings("NullableProblems")
public final class DashboardMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gradeBg;

  /**
   * A nested ConstraintLayout found by id like the leaf views, so it sits below the root rather
   * than being the root itself.
   */
  @NonNull
  public final ConstraintLayout gradeContainer;

  @NonNull
  public final AppCompatTextView mark;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatTextView teacher;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final FrameLayout typeContainer;

  private DashboardMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gradeBg, @NonNull ConstraintLayout gradeContainer,
      @NonNull AppCompatTextView mark, @NonNull AppCompatTextView subject,
      @NonNull AppCompatTextView teacher, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView type,
      @NonNull FrameLayout typeContainer) {
    this.rootView = rootView;
    this.gradeBg = gradeBg;
    this.gradeContainer = gradeContainer;
    this.mark = mark;
    this.subject = subject;
    this.teacher = teacher;
    this.time = time;
    this.title = title;
    this.type = type;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element have no parent
    // LayoutParams to apply to. Use the three-argument form when the row goes into a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps its LayoutParams while returning the row's own
    // root. With attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dashboard_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if gradeBg and type are both absent, the message names
      // gradeBg because lookup stops there.
      id = R.id.gradeBg;
      AppCompatImageView gradeBg = ViewBindings.findChildViewById(rootView, id);
      if (gradeBg == null) {
        break missingId;
      }

      id = R.id.gradeContainer;
      ConstraintLayout gradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gradeContainer == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatTextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher;
      AppCompatTextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      FrameLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // All nine lookups have succeeded by now; the cast requires the bound view to be the
      // layout's ConstraintLayout root and throws ClassCastException otherwise.
      return new DashboardMarkBinding((ConstraintLayout) rootView, gradeBg, gradeContainer, mark,
          subject, teacher, time, title, type, typeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
