/*
 * Holds typed references to the twelve views of the item_degree_card layout, whose root is a
 * CardView. Those views are the date, department, stage, subject and type text views, each paired
 * with a matching Label view, plus the done image and a title. Callers get an instance through
 * inflate, which creates the view tree, or through bind, which wraps an existing one, and both
 * reach the same sequence of id lookups. The private constructor runs only when every lookup
 * succeeds, so a binding never holds a null view.
 */
package iq.alkafeel.uims.teacher.databinding;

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

import iq.alkafeel.uims.teacher.R;

public final class ItemDegreeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView department;

  @NonNull
  public final AppCompatTextView departmentLabel;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatTextView stage;

  @NonNull
  public final AppCompatTextView stageLabel;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatTextView subjectLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView typeLabel;

  private ItemDegreeCardBinding(@NonNull CardView rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView department,
      @NonNull AppCompatTextView departmentLabel, @NonNull AppCompatImageView done,
      @NonNull AppCompatTextView stage, @NonNull AppCompatTextView stageLabel,
      @NonNull AppCompatTextView subject, @NonNull AppCompatTextView subjectLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView type,
      @NonNull AppCompatTextView typeLabel) {
    this.rootView = rootView;
    this.date = date;
    this.dateLabel = dateLabel;
    this.department = department;
    this.departmentLabel = departmentLabel;
    this.done = done;
    this.stage = stage;
    this.stageLabel = stageLabel;
    this.subject = subject;
    this.subjectLabel = subjectLabel;
    this.title = title;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  /**
   * Returns the same CardView that bind cast and stored. The narrowed return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDegreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the card's layout_ attributes are dropped. Use it
    // only where the caller sets LayoutParams itself or needs none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDegreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attachment is left to the check below, so the
    // returned view is always the card root and never the parent.
    View root = inflater.inflate(R.layout.item_degree_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation and only looks among the descendants of rootView. It can therefore wrap a
   * card already inflated elsewhere, as long as its root is a CardView that carries all twelve
   * ids.
   */
  @NonNull
  public static ItemDegreeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.department;
      AppCompatTextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.departmentLabel;
      AppCompatTextView departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.stage;
      AppCompatTextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.stageLabel;
      AppCompatTextView stageLabel = ViewBindings.findChildViewById(rootView, id);
      if (stageLabel == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subjectLabel;
      AppCompatTextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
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

      // By this point every lookup above has returned non-null, so the constructor receives no
      // null. The CardView cast still throws ClassCastException for a root of another type.
      return new ItemDegreeCardBinding((CardView) rootView, date, dateLabel, department,
          departmentLabel, done, stage, stageLabel, subject, subjectLabel, title, type, typeLabel);
    }
    // id holds the lookup that broke out. For example, if done is absent, stage and the later ids
    // are never searched and the message names done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
