/*
 * Wraps an inflated class-schedule item whose root is a MaterialCardView. It exposes seven child
 * views: a dash view, a done icon, and text views for the start time, room, subject, teacher and
 * end time. The inflate overloads inflate R.layout.item_schedule and delegate to bind. bind looks
 * the ids up in a fixed order and throws a NullPointerException naming the first missing one.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import iq.alkafeel.uims.core.R;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout declares for this
   * id.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView doneIcon;

  @NonNull
  public final AppCompatTextView fromTime;

  @NonNull
  public final AppCompatTextView room;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatTextView teacher;

  @NonNull
  public final AppCompatTextView toTime;

  private ItemScheduleBinding(@NonNull MaterialCardView rootView, @NonNull View dash,
      @NonNull AppCompatImageView doneIcon, @NonNull AppCompatTextView fromTime,
      @NonNull AppCompatTextView room, @NonNull AppCompatTextView subject,
      @NonNull AppCompatTextView teacher, @NonNull AppCompatTextView toTime) {
    this.rootView = rootView;
    this.dash = dash;
    this.doneIcon = doneIcon;
    this.fromTime = fromTime;
    this.room = room;
    this.subject = subject;
    this.teacher = teacher;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. It is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup. After a break, that is the view that was not
    // found.
    missingId: {
      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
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

      // All seven views were found when this line runs. The cast requires the layout root to be a
      // MaterialCardView, not just a CardView, and otherwise throws ClassCastException.
      return new ItemScheduleBinding((MaterialCardView) rootView, dash, doneIcon, fromTime, room,
          subject, teacher, toTime);
    }
    // The numeric id is converted to its package:type/entry resource name so the exception
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
