/*
 * Wraps the item_exam layout, a CardView with six required child views, behind typed public
 * fields. Callers inflate it through the inflate methods, which pass the new card to bind, or call
 * bind on a card they already hold. bind looks up the children in a fixed order and throws on the
 * first missing one, so a returned instance never holds a null field.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.student.R;

public final class ItemExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatImageView endTimeIcon;

  /**
   * Declared as android.widget.TextView rather than AppCompatTextView like its siblings; any
   * TextView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final TextView examTitle;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatImageView startTimeIcon;

  @NonNull
  public final AppCompatTextView subject;

  /**
   * Private, so instances come only from bind once every argument is known to be non-null.
   */
  private ItemExamBinding(@NonNull CardView rootView, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatImageView endTimeIcon, @NonNull TextView examTitle,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatImageView startTimeIcon,
      @NonNull AppCompatTextView subject) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeIcon = endTimeIcon;
    this.examTitle = examTitle;
    this.startTime = startTime;
    this.startTimeIcon = startTimeIcon;
    this.subject = subject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens via addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null result breaks out with id still set to that view. For example, with endTime and
    // endTimeIcon present but examTitle absent, the break at that check skips startTime,
    // startTimeIcon and subject, and the message names examTitle.
    missingId: {
      id = R.id.endTime;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeIcon;
      AppCompatImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIcon == null) {
        break missingId;
      }

      id = R.id.examTitle;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.startTime;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeIcon;
      AppCompatImageView startTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (startTimeIcon == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a CardView.
      return new ItemExamBinding((CardView) rootView, endTime, endTimeIcon, examTitle, startTime,
          startTimeIcon, subject);
    }
    // Converts the id of the failing check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
