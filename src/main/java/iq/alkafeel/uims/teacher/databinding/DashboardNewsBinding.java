/*
 * Gives typed access to the views of the dashboard_news layout: a square image plus time and title
 * text views inside a card. inflate creates the tree and passes its root to bind. bind finds each
 * view by id in a fixed order and stores the results, with the root, in final fields. Callers use
 * these fields instead of repeated lookups. A missing view ends bind with a NullPointerException
 * naming it.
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

import iq.alkafeel.uims.commons.views.SquareImageView;
import iq.alkafeel.uims.teacher.R;

public final class DashboardNewsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * time and title share a type, so the compiler cannot tell if they are passed in the wrong
   * order. The call in bind must follow this parameter list.
   */
  private DashboardNewsBinding(@NonNull MaterialCardView rootView, @NonNull SquareImageView image,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while the parent still lets it compute layout
    // params. attachToParent then attaches by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNewsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      return new DashboardNewsBinding((MaterialCardView) rootView, image, time, title);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/entry
    // string, so a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
