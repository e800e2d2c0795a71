/*
 * Gives typed access to the views of the di_edit_student_degree layout: degree and note text
 * inputs, a submit button and a title text in a LinearLayout. inflate creates the tree and passes
 * the root to bind. bind checks each required id in a fixed order and builds the object only when
 * all four resolve. Callers use the final fields to read input and handle the button.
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

public final class DiEditStudentDegreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText degree;

  @NonNull
  public final TextInputEditText note;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * degree and note share the TextInputEditText type. A swapped argument in bind would compile and
   * quietly bind each field to the other view.
   */
  private DiEditStudentDegreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText degree, @NonNull TextInputEditText note,
      @NonNull MaterialButton submit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.degree = degree;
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
  public static DiEditStudentDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiEditStudentDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, which gives correct layout
    // params without adding the view. addView below then does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.di_edit_student_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiEditStudentDegreeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor call. Execution falls
    // through to the throw with id set to the view that failed. For example, a missing note leaves
    // id at R.id.note.
    missingId: {
      id = R.id.degree;
      TextInputEditText degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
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

      return new DiEditStudentDegreeBinding((LinearLayout) rootView, degree, note, submit, title);
    }
    // Converts the failed id to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
