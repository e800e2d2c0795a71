/*
 * Gives typed access to the views of the item_question_choice_single_te layout: a ConstraintLayout
 * root holding a radio button, an image, an editable text field and that field's input container.
 * Both inflate overloads end in bind, and a caller with an already inflated view can call bind
 * directly. bind looks up each child by id in a fixed order and builds the binding only if all
 * four are found. Otherwise it throws a NullPointerException that names the first missing id.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.teacher.R;

public final class ItemQuestionChoiceSingleTeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a MaterialRadioButton although its id is checkbox; ItemQuestionChoiceTeBinding
   * uses the same id for a MaterialCheckBox.
   */
  @NonNull
  public final MaterialRadioButton checkbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextInputEditText text;

  @NonNull
  public final TextInputLayout textContainer;

  private ItemQuestionChoiceSingleTeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton checkbox, @NonNull AppCompatImageView icon,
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
  public static ItemQuestionChoiceSingleTeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionChoiceSingleTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // when attachToParent is true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_choice_single_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionChoiceSingleTeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemQuestionChoiceSingleTeBinding((ConstraintLayout) rootView, checkbox, icon,
          text, textContainer);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so a layout
    // without the icon view yields a message ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
