/*
 * Wraps the nine views of the item_exam_question_te layout, whose root is a CardView, in final
 * typed fields so list code can fill them without further lookups. The three-argument inflate
 * creates the tree and passes its root to bind, and the one-argument form delegates to it with no
 * parent. bind checks each required id before calling the private constructor. If an id is absent,
 * bind stops at that id and throws with its resource name, so it never returns a binding with a
 * null field.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.commons.views.ImageView16R9;
import iq.alkafeel.uims.teacher.R;

public final class ItemExamQuestionTeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView degree;

  @NonNull
  public final AppCompatTextView degreeLabel;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ImageView16R9 image;

  @NonNull
  public final AppCompatTextView studentDegree;

  @NonNull
  public final AppCompatTextView studentDegreeLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView typeLabel;

  /**
   * Only bind calls this, after all nine views were found.
   */
  private ItemExamQuestionTeBinding(@NonNull CardView rootView, @NonNull AppCompatTextView degree,
      @NonNull AppCompatTextView degreeLabel, @NonNull AppCompatTextView hint,
      @NonNull ImageView16R9 image, @NonNull AppCompatTextView studentDegree,
      @NonNull AppCompatTextView studentDegreeLabel, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView type, @NonNull AppCompatTextView typeLabel) {
    this.rootView = rootView;
    this.degree = degree;
    this.degreeLabel = degreeLabel;
    this.hint = hint;
    this.image = image;
    this.studentDegree = studentDegree;
    this.studentDegreeLabel = studentDegreeLabel;
    this.title = title;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamQuestionTeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamQuestionTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root even when a parent is given, which
    // bind needs. With attachToParent true, the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_exam_question_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamQuestionTeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A labeled block lets each failed lookup jump straight to the error path below while id stays
    // set to the id that failed.
    missingId: {
      id = R.id.degree;
      AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.degreeLabel;
      AppCompatTextView degreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (degreeLabel == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView16R9 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.studentDegree;
      AppCompatTextView studentDegree = ViewBindings.findChildViewById(rootView, id);
      if (studentDegree == null) {
        break missingId;
      }

      id = R.id.studentDegreeLabel;
      AppCompatTextView studentDegreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (studentDegreeLabel == null) {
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

      id = R.id.typeLabel;
      AppCompatTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The root's type is checked only here, after every child lookup. A wrong root type
      // therefore shows up as a ClassCastException rather than the missing-view message.
      return new ItemExamQuestionTeBinding((CardView) rootView, degree, degreeLabel, hint, image,
          studentDegree, studentDegreeLabel, title, type, typeLabel);
    }
    // For example, with image absent the error names image, and studentDegree and the ids after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
