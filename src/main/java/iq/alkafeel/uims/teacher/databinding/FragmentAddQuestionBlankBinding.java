/*
 * Binds the fragment_add_question_blank layout, a LinearLayout root, to its single
 * TextInputEditText, correctAnswer. Both inflate overloads end in bind, which resolves that input
 * by ID and throws a NullPointerException naming the ID if it is missing.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import iq.alkafeel.uims.teacher.R;

public final class FragmentAddQuestionBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText correctAnswer;

  private FragmentAddQuestionBlankBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText correctAnswer) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddQuestionBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddQuestionBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself, which bind requires.
    // A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_add_question_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddQuestionBlankBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only leave id equal to R.id.correctAnswer.
    missingId: {
      id = R.id.correctAnswer;
      TextInputEditText correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentAddQuestionBlankBinding((LinearLayout) rootView, correctAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
