/*
 * Gives typed access to the sixteen child views of the item_exam_te layout, all inside a CardView
 * root. They are the active image, a title, and the date, department, endDate, stage, startDate,
 * subject and type text views, each paired with a Label view. inflate creates the tree and hands
 * its root to bind, which looks up each id in turn and builds the binding through the private
 * constructor only when all are present. The instance keeps no other state, and its fields are
 * final, so they always point at the views found at bind time.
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

public final class ItemExamTeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which is typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView active;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView department;

  @NonNull
  public final AppCompatTextView departmentLabel;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView endDateLabel;

  @NonNull
  public final AppCompatTextView stage;

  @NonNull
  public final AppCompatTextView stageLabel;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView startDateLabel;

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

  /**
   * Private, so an instance exists only after bind has found all sixteen views. Every parameter is
   * stored unchanged.
   */
  private ItemExamTeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView active,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView dateLabel,
      @NonNull AppCompatTextView department, @NonNull AppCompatTextView departmentLabel,
      @NonNull AppCompatTextView endDate, @NonNull AppCompatTextView endDateLabel,
      @NonNull AppCompatTextView stage, @NonNull AppCompatTextView stageLabel,
      @NonNull AppCompatTextView startDate, @NonNull AppCompatTextView startDateLabel,
      @NonNull AppCompatTextView subject, @NonNull AppCompatTextView subjectLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView type,
      @NonNull AppCompatTextView typeLabel) {
    this.rootView = rootView;
    this.active = active;
    this.date = date;
    this.dateLabel = dateLabel;
    this.department = department;
    this.departmentLabel = departmentLabel;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.stage = stage;
    this.stageLabel = stageLabel;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.subject = subject;
    this.subjectLabel = subjectLabel;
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
  public static ItemExamTeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes from the layout
    // file do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the LayoutParams match it. attachToRoot stays false so the returned
    // view is the card root.
    View root = inflater.inflate(R.layout.item_exam_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the card root rather than the parent, so lookups stay within this item even
    // when it was just added to a parent that holds other views.
    return bind(root);
  }

  @NonNull
  public static ItemExamTeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every break lands after this block, so the return inside it is reached only when all sixteen
    // lookups succeeded.
    missingId: {
      // Lookups follow field order starting with active, and that order decides which id is
      // reported when several are missing.
      id = R.id.active;
      AppCompatImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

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

      id = R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      AppCompatTextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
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

      id = R.id.startDate;
      AppCompatTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      AppCompatTextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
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

      // The CardView cast is the last check. A root of another type throws ClassCastException
      // after every child was found.
      return new ItemExamTeBinding((CardView) rootView, active, date, dateLabel, department,
          departmentLabel, endDate, endDateLabel, stage, stageLabel, startDate, startDateLabel,
          subject, subjectLabel, title, type, typeLabel);
    }
    // id still holds the lookup that broke out. For example, with endDate and subject both absent,
    // the lookups stop at endDate, so the message names endDate and subject is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
