/*
 * Wraps the item_exam_question layout, a ConstraintLayout with eight required child views, behind
 * typed public fields. The inflate methods build the layout and pass its root to bind, and bind
 * can also be used directly on an existing root. bind checks all eight children in a fixed order,
 * throwing on the first one it cannot find, so a returned binding always has every field set.
 * getRoot hands back the ConstraintLayout itself.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.student.R;

public final class ItemExamQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dash;

  @NonNull
  public final AppCompatTextView degree;

  /**
   * Typed as plain View, so any view class placed under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView questionType;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances exist only through bind after every child has been found.
   */
  private ItemExamQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dash, @NonNull AppCompatTextView degree, @NonNull View divider,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView questionType, @NonNull AppCompatTextView result,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dash = dash;
    this.degree = degree;
    this.divider = divider;
    this.hint = hint;
    this.number = number;
    this.questionType = questionType;
    this.result = result;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemExamQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if dash, degree,
    // divider and hint resolve but number does not, the break at that check skips questionType,
    // result and title, and the exception names number.
    missingId: {
      id = R.id.dash;
      AppCompatTextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.degree;
      AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.questionType;
      AppCompatTextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemExamQuestionBinding((ConstraintLayout) rootView, dash, degree, divider, hint,
          number, questionType, result, title);
    }
    // Turns the id of the failing check into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
