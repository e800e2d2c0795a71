/*
 * Gives typed access to the views of the dashboard_mail layout. inflate builds the view tree and
 * hands its root to bind. bind looks up the avatar image and the name, time and title text views
 * by id and keeps them, with the card root, in final fields. Callers then read those fields and
 * getRoot instead of searching the tree again. bind stops at the first required view it cannot
 * find and throws.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import iq.alkafeel.uims.commons.views.AvatarImageView;
import iq.alkafeel.uims.teacher.R;

public final class DashboardMailBinding implements ViewBinding {
  /**
   * The root card. bind casts the view it receives to this type, so a root of any other type fails
   * with ClassCastException before any field is set.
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
  public final AppCompatTextView title;

  private DashboardMailBinding(@NonNull MaterialCardView rootView, @NonNull AvatarImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.time = time;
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
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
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
        // If the image is found but the name is not, id still holds R.id.name at the break. The
        // message then names that view, and time and title are never looked up.
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DashboardMailBinding((MaterialCardView) rootView, image, name, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
