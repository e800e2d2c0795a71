/*
 * Wraps a view tree inflated from the schedule_detail layout, whose root is a CardView, and
 * exposes typed references to its close button and fifteen text views. Callers either inflate the
 * layout through one of the inflate overloads, or hand an existing root to bind. Both paths end in
 * bind, which looks up every child by id and builds the binding only if all are found. Otherwise
 * it throws and names the first missing id. Every field is final and set once in the private
 * constructor.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.core.R;

/**
 * Instances come only from bind, so every field holds a view that was actually found under the
 * root.
 */
public final class ScheduleDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding root type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final AppCompatTextView fromTime;

  @NonNull
  public final AppCompatTextView fromTimeLabel;

  @NonNull
  public final AppCompatTextView notes;

  @NonNull
  public final AppCompatTextView notesLabel;

  @NonNull
  public final AppCompatTextView room;

  @NonNull
  public final AppCompatTextView roomLabel;

  @NonNull
  public final AppCompatTextView roomLocation;

  @NonNull
  public final AppCompatTextView roomLocationLabel;

  @NonNull
  public final AppCompatTextView seatsCount;

  @NonNull
  public final AppCompatTextView seatsCountLabel;

  @NonNull
  public final AppCompatTextView teacherName;

  @NonNull
  public final AppCompatTextView teacherNameLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView toTime;

  @NonNull
  public final AppCompatTextView toTimeLabel;

  /**
   * Private, so the only caller is bind, and it runs only after all sixteen lookups have returned
   * non-null views.
   */
  private ScheduleDetailBinding(@NonNull CardView rootView, @NonNull MaterialButton close,
      @NonNull AppCompatTextView fromTime, @NonNull AppCompatTextView fromTimeLabel,
      @NonNull AppCompatTextView notes, @NonNull AppCompatTextView notesLabel,
      @NonNull AppCompatTextView room, @NonNull AppCompatTextView roomLabel,
      @NonNull AppCompatTextView roomLocation, @NonNull AppCompatTextView roomLocationLabel,
      @NonNull AppCompatTextView seatsCount, @NonNull AppCompatTextView seatsCountLabel,
      @NonNull AppCompatTextView teacherName, @NonNull AppCompatTextView teacherNameLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView toTime,
      @NonNull AppCompatTextView toTimeLabel) {
    this.rootView = rootView;
    this.close = close;
    this.fromTime = fromTime;
    this.fromTimeLabel = fromTimeLabel;
    this.notes = notes;
    this.notesLabel = notesLabel;
    this.room = room;
    this.roomLabel = roomLabel;
    this.roomLocation = roomLocation;
    this.roomLocationLabel = roomLocationLabel;
    this.seatsCount = seatsCount;
    this.seatsCountLabel = seatsCountLabel;
    this.teacherName = teacherName;
    this.teacherNameLabel = teacherNameLabel;
    this.title = title;
    this.toTime = toTime;
    this.toTimeLabel = toTimeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout parameters from XML are not resolved
   * against any container.
   */
  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // which bind needs. Passing parent still lets layout parameters be generated from it.
    View root = inflater.inflate(R.layout.schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up in field order and stops at the first one that is not found. For example,
   * if notes is absent, the ids from notesLabel onward are never checked.
   */
  @NonNull
  public static ScheduleDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the return at its end, and falls through to the
    // exception. At that point id still holds the id that failed.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fromTime;
      AppCompatTextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.fromTimeLabel;
      AppCompatTextView fromTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeLabel == null) {
        break missingId;
      }

      id = R.id.notes;
      AppCompatTextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notesLabel;
      AppCompatTextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.room;
      AppCompatTextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.roomLabel;
      AppCompatTextView roomLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomLabel == null) {
        break missingId;
      }

      id = R.id.roomLocation;
      AppCompatTextView roomLocation = ViewBindings.findChildViewById(rootView, id);
      if (roomLocation == null) {
        break missingId;
      }

      id = R.id.roomLocationLabel;
      AppCompatTextView roomLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomLocationLabel == null) {
        break missingId;
      }

      id = R.id.seatsCount;
      AppCompatTextView seatsCount = ViewBindings.findChildViewById(rootView, id);
      if (seatsCount == null) {
        break missingId;
      }

      id = R.id.seatsCountLabel;
      AppCompatTextView seatsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountLabel == null) {
        break missingId;
      }

      id = R.id.teacherName;
      AppCompatTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacherNameLabel;
      AppCompatTextView teacherNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toTime;
      AppCompatTextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.toTimeLabel;
      AppCompatTextView toTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (toTimeLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ScheduleDetailBinding((CardView) rootView, close, fromTime, fromTimeLabel, notes,
          notesLabel, room, roomLabel, roomLocation, roomLocationLabel, seatsCount,
          seatsCountLabel, teacherName, teacherNameLabel, title, toTime, toTimeLabel);
    }
    // Turns the numeric id into its resource name (package, type and entry), so the error message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
