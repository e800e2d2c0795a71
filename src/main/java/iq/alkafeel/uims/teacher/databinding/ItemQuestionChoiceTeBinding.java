/*
 * Gives typed access to the views of the item_question_choice_te layout: a ConstraintLayout root
 * with a MaterialCheckBox, an image, an editable text field and its TextInputLayout container. The
 * two inflate overloads inflate the layout and hand the root to bind, which callers may also use
 * on their own inflated view. bind resolves the four children in order. The first one that is
 * absent stops the search and is named in a NullPointerException.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.teacher.R;

public final class ItemQuestionChoiceTeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the radio button in ItemQuestionChoiceSingleTeBinding, this view under the same
   * checkbox id is a MaterialCheckBox.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextInputEditText text;

  @NonNull
  public final TextInputLayout textContainer;

  private ItemQuestionChoiceTeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull AppCompatImageView icon,
      @NonNull TextInputEditText text, @NonNull TextInputLayout textContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.text = text;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionChoiceTeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionChoiceTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, so bind below receives the layout's own root.
    View root = inflater.inflate(R.layout.item_question_choice_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionChoiceTeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextInputEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textContainer;
      TextInputLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemQuestionChoiceTeBinding((ConstraintLayout) rootView, checkbox, icon, text,
          textContainer);
    }
    // The id variable still holds the value set just before the failed lookup, so the message
    // names that view; for example, a missing text view gives a name ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
