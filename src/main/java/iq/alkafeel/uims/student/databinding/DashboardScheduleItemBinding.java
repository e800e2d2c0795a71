/*
 * Holds typed references to a schedule row laid out in a ConstraintLayout. These are a content
 * card, a done icon, from and to time texts, room, subject and teacher texts, a horizontal line
 * and a vertical dashed line. Inflate produces the row and passes it to bind, which finds the nine
 * children by id in field order. bind returns them in a holder rooted at the row, or throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.core.presentation.dashboard.VerticalDashedLine;
import iq.alkafeel.uims.student.R;

@SuppressWarnings("NullableProblems")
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
   * Typed as plain View, so any widget class under this id satisfies the binding.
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

  /**
   * A custom view from the core dashboard presentation package; the layout must declare that class
   * under this id or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final VerticalDashedLine verticalLine;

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
    // Without a parent, layout_ attributes on the row's root element have no LayoutParams to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams. Attaching is done by hand so that the row, not the
    // parent, is returned, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardScheduleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For instance, with room and verticalLine both absent, lookup stops at room, the fifth id,
      // and only room is named.
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doneIcon;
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

      // The cast requires the bound view to be the layout's ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new DashboardScheduleItemBinding((ConstraintLayout) rootView, content, doneIcon,
          fromTime, horizontalLine, room, subject, teacher, toTime, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
