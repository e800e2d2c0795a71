/*
 * Gives typed access to the views of the di_edit_student_attendance layout: hours and note text
 * inputs, a submit button and a title text under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves each id in turn and fills the final public fields only
 * when every view is present. Callers read the inputs and the button from these fields and
 * getRoot.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import iq.alkafeel.uims.teacher.R;

public final class DiEditStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText hours;

  @NonNull
  public final TextInputEditText note;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * hours and note are both TextInputEditText, so passing them in the wrong order compiles without
   * warning. bind's call must keep this order.
   */
  private DiEditStudentAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText hours, @NonNull TextInputEditText note,
      @NonNull MaterialButton submit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.hours = hours;
    this.note = note;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiEditStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiEditStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout params. When attachToParent
    // is true, the parent is attached by hand and must not be null.
    View root = inflater.inflate(R.layout.di_edit_student_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiEditStudentAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups go hours, note, submit, then title. If submit is absent, id equals R.id.submit at
    // the break, title is never checked, and the message names submit.
    missingId: {
      id = R.id.hours;
      TextInputEditText hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.note;
      TextInputEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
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

      return new DiEditStudentAttendanceBinding((LinearLayout) rootView, hours, note, submit,
          title);
    }
    // The saved id is turned into a package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
