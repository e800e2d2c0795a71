/*
 * Gives typed access to the item_student_exam_degree layout: a MaterialCardView root holding an
 * avatar, a button, a LinearLayoutCompat container and seven text views. The inflate overloads
 * build the view tree and pass it to bind, which can also wrap a view inflated elsewhere. bind
 * looks up all ten children in a fixed sequence, assigning id before each lookup. The first null
 * result breaks out of the labelled block, and the exception message names that id. Only a
 * complete set of ten views produces a binding.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import iq.alkafeel.uims.commons.views.AvatarImageView;
import iq.alkafeel.uims.teacher.R;

public final class ItemStudentExamDegreeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView answeredCount;

  /**
   * A MaterialButton, so callers can attach a click listener to it.
   */
  @NonNull
  public final MaterialButton answers;

  /**
   * An AvatarImageView from the shared commons views package rather than a platform image view.
   */
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final AppCompatTextView degree;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView enterDate;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView notAnsweredCount;

  /**
   * A LinearLayoutCompat container into which rows can be added at run time.
   */
  @NonNull
  public final LinearLayoutCompat questionsContainer;

  @NonNull
  public final AppCompatTextView questionsCount;

  private ItemStudentExamDegreeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView answeredCount, @NonNull MaterialButton answers,
      @NonNull AvatarImageView avatar, @NonNull AppCompatTextView degree,
      @NonNull AppCompatTextView endDate, @NonNull AppCompatTextView enterDate,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView notAnsweredCount,
      @NonNull LinearLayoutCompat questionsContainer, @NonNull AppCompatTextView questionsCount) {
    this.rootView = rootView;
    this.answeredCount = answeredCount;
    this.answers = answers;
    this.avatar = avatar;
    this.degree = degree;
    this.endDate = endDate;
    this.enterDate = enterDate;
    this.name = name;
    this.notAnsweredCount = notAnsweredCount;
    this.questionsContainer = questionsContainer;
    this.questionsCount = questionsCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentExamDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentExamDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the explicit addView below
    // does it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_exam_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentExamDegreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in this order, so if both degree and name are missing the message names degree,
    // because it is checked first.
    missingId: {
      id = R.id.answeredCount;
      AppCompatTextView answeredCount = ViewBindings.findChildViewById(rootView, id);
      if (answeredCount == null) {
        break missingId;
      }

      id = R.id.answers;
      MaterialButton answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.degree;
      AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.enterDate;
      AppCompatTextView enterDate = ViewBindings.findChildViewById(rootView, id);
      if (enterDate == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notAnsweredCount;
      AppCompatTextView notAnsweredCount = ViewBindings.findChildViewById(rootView, id);
      if (notAnsweredCount == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayoutCompat questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.questionsCount;
      AppCompatTextView questionsCount = ViewBindings.findChildViewById(rootView, id);
      if (questionsCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView.
      return new ItemStudentExamDegreeBinding((MaterialCardView) rootView, answeredCount, answers,
          avatar, degree, endDate, enterDate, name, notAnsweredCount, questionsContainer,
          questionsCount);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
