/*
 * Gives typed access to the two views of the item_question_single_st_choice_te layout: a radio
 * button and a read-only AppCompatTextView under a ConstraintLayout root. Inflation runs through
 * the inflate overloads into bind, or a caller passes an existing view to bind. bind checks
 * checkbox first, then text, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import iq.alkafeel.uims.teacher.R;

public final class ItemQuestionSingleStChoiceTeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton checkbox;

  /**
   * A plain AppCompatTextView here, whereas the text view in ItemQuestionChoiceSingleTeBinding is
   * an editable TextInputEditText.
   */
  @NonNull
  public final AppCompatTextView text;

  private ItemQuestionSingleStChoiceTeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton checkbox, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSingleStChoiceTeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSingleStChoiceTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_question_single_st_choice_te, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSingleStChoiceTeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemQuestionSingleStChoiceTeBinding((ConstraintLayout) rootView, checkbox, text);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
