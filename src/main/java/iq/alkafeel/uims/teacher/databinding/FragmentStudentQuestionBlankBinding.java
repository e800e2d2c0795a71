/*
 * Gives typed access to the two answer fields and their wrapping layouts in the
 * fragment_student_question_blank layout, so each view is found once rather than on every use.
 * Both inflate overloads end in bind. bind searches the inflated tree for each required id in turn
 * and calls the private constructor only when all four are found, so every public field is
 * non-null once an instance exists. A missing id or a root of another type makes bind throw rather
 * than return a partial binding.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.teacher.R;

public final class FragmentStudentQuestionBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText correctAnswer;

  @NonNull
  public final TextInputLayout correctAnswerLayout;

  @NonNull
  public final TextInputEditText studentAnswer;

  @NonNull
  public final TextInputLayout studentAnswerLayout;

  private FragmentStudentQuestionBlankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText correctAnswer, @NonNull TextInputLayout correctAnswerLayout,
      @NonNull TextInputEditText studentAnswer, @NonNull TextInputLayout studentAnswerLayout) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.correctAnswerLayout = correctAnswerLayout;
    this.studentAnswer = studentAnswer;
    this.studentAnswerLayout = studentAnswerLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentQuestionBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes of the layout's root, so they do
    // not become LayoutParams. Prefer the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentQuestionBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent, and parent only supplies LayoutParams. Callers passing attachToParent true must also
    // pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_student_question_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentQuestionBlankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.correctAnswer;
      TextInputEditText correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.correctAnswerLayout;
      TextInputLayout correctAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerLayout == null) {
        break missingId;
      }

      id = R.id.studentAnswer;
      TextInputEditText studentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (studentAnswer == null) {
        break missingId;
      }

      id = R.id.studentAnswerLayout;
      TextInputLayout studentAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentAnswerLayout == null) {
        break missingId;
      }

      return new FragmentStudentQuestionBlankBinding((LinearLayoutCompat) rootView, correctAnswer,
          correctAnswerLayout, studentAnswer, studentAnswerLayout);
    }
    // Reached only through a break, with id still naming the failed lookup. For example, if
    // correctAnswer is found but correctAnswerLayout is not, the message ends with the resource
    // name of correctAnswerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
