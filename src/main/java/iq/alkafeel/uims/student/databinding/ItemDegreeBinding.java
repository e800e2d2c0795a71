/*
 * Wraps the item_degree layout, a CardView holding six required child views, behind typed public
 * fields. The inflate methods build the card and hand it to bind; bind can also be called alone on
 * an existing card view. On both paths every child is checked before an instance is made, and the
 * first absent one ends binding with an exception that names it.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.student.R;

public final class ItemDegreeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView mark;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatTextView teacherName;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only way to get an instance is through bind after all six children were found.
   */
  private ItemDegreeBinding(@NonNull CardView rootView, @NonNull AppCompatTextView mark,
      @NonNull AppCompatTextView subject, @NonNull AppCompatTextView teacherName,
      @NonNull AppCompatTextView time, @NonNull AppCompatImageView timeIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.mark = mark;
    this.subject = subject;
    this.teacherName = teacherName;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDegreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If mark, subject and teacherName resolve but time does not, the break leaves id at
    // R.id.time, timeIcon and title are never searched, and the exception names time.
    missingId: {
      id = R.id.mark;
      AppCompatTextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacherName;
      AppCompatTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a CardView fails here with
      // ClassCastException.
      return new ItemDegreeBinding((CardView) rootView, mark, subject, teacherName, time, timeIcon,
          title);
    }
    // The id left by the failing check becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
