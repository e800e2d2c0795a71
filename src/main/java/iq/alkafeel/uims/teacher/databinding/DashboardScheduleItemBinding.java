/*
 * Gives typed access to the views of the dashboard_schedule_item layout, whose root is a
 * ConstraintLayout. The layout holds a card, a done icon, start and end time texts, room, subject
 * and teacher texts, a horizontal line and a VerticalDashedLine. inflate creates the tree and
 * hands its root to bind. bind resolves the nine ids in a fixed order and only builds the object
 * once all of them are found. Callers then read the final public fields and getRoot rather than
 * searching the tree. The first id that fails to resolve is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.core.presentation.dashboard.VerticalDashedLine;
import iq.alkafeel.uims.teacher.R;

public final class DashboardScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView doneIcon;

  @NonNull
  public final AppCompatTextView fromTime;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatTextView room;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatTextView teacher;

  @NonNull
  public final AppCompatTextView toTime;

  @NonNull
  public final VerticalDashedLine verticalLine;

  /**
   * Five parameters share the AppCompatTextView type, so swapping two of them in a call still
   * compiles. The argument order in bind must match this list exactly.
   */
  private DashboardScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView content, @NonNull AppCompatImageView doneIcon,
      @NonNull AppCompatTextView fromTime, @NonNull View horizontalLine,
      @NonNull AppCompatTextView room, @NonNull AppCompatTextView subject,
      @NonNull AppCompatTextView teacher, @NonNull AppCompatTextView toTime,
      @NonNull VerticalDashedLine verticalLine) {
    this.rootView = rootView;
    this.content = content;
    this.doneIcon = doneIcon;
    this.fromTime = fromTime;
    this.horizontalLine = horizontalLine;
    this.room = room;
    this.subject = subject;
    this.teacher = teacher;
    this.toTime = toTime;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dashboard_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The nine lookups run in this order and stop at the first null. Views after it are not
    // searched, and only that one id reaches the message. For example, a layout lacking both room
    // and toTime reports room.
    missingId: {
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doneIcon;
      // The generic lookup result is cast to the declared type on assignment. A view that has this
      // id but a different class throws ClassCastException here, not the missing-view error.
      AppCompatImageView doneIcon = ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.fromTime;
      AppCompatTextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.room;
      AppCompatTextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher;
      AppCompatTextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.toTime;
      AppCompatTextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      VerticalDashedLine verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all arguments are non-null. The cast assumes
      // the layout's root really is a ConstraintLayout.
      return new DashboardScheduleItemBinding((ConstraintLayout) rootView, content, doneIcon,
          fromTime, horizontalLine, room, subject, teacher, toTime, verticalLine);
    }
    // Only reached by a break, with id left at the failed lookup. getResourceName makes it
    // readable, so the message ends with the view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
