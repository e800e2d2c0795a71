/*
 * Holds typed references to the views of a mail card: an avatar image, a name, a time text, a time
 * icon and a title. Both inflate overloads pass the view they inflate to bind. bind resolves every
 * child by id once and returns an immutable holder whose root is the card. If any child is absent,
 * bind throws instead of returning a partly filled holder.
 */
package iq.alkafeel.uims.student.databinding;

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

import iq.alkafeel.uims.commons.views.AvatarImageView;
import iq.alkafeel.uims.student.R;

@SuppressWarnings("NullableProblems")
public final class DashboardMailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose MaterialCardView return type spares callers a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView title;

  private DashboardMailBinding(@NonNull MaterialCardView rootView, @NonNull AvatarImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView time,
      @NonNull AppCompatImageView timeIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the card rather than the parent while
    // still building LayoutParams from the parent. Because the card is attached by hand
    // afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      AvatarImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // Reached only once all five lookups succeed; the cast throws ClassCastException if the
      // bound view is not a MaterialCardView.
      return new DashboardMailBinding((MaterialCardView) rootView, image, name, time, timeIcon,
          title);
    }
    // Lookups run image, name, time, timeIcon, title, so when name and title are both absent the
    // message names name alone, in package:id/name resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
