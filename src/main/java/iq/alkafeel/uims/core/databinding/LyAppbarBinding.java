/*
 * Wraps an inflated app bar layout whose root is an AppBarLayout. It exposes a back icon, a Lottie
 * menu animation, a more icon, a red icon and a title text view. Both inflate overloads inflate
 * R.layout.ly_appbar and then call bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance has no null
 * views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import iq.alkafeel.uims.core.R;

public final class LyAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * This is a LottieAnimationView rather than an image view, so callers drive it through the
   * animation API.
   */
  @NonNull
  public final LottieAnimationView menuIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView redIcon;

  @NonNull
  public final AppCompatTextView title;

  private LyAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppCompatImageView backIcon,
      @NonNull LottieAnimationView menuIcon, @NonNull AppCompatImageView moreIcon,
      @NonNull AppCompatImageView redIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.moreIcon = moreIcon;
    this.redIcon = redIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the inflater the parent but false for attaching produces correct layout params
    // without adding the view. Attachment follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Before each check, id is set to the id being looked up. A break therefore leaves the failing
    // id in place for the message below.
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      LottieAnimationView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.redIcon;
      AppCompatImageView redIcon = ViewBindings.findChildViewById(rootView, id);
      if (redIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout, which throws ClassCastException if ly_appbar has another
      // root type.
      return new LyAppbarBinding((AppBarLayout) rootView, backIcon, menuIcon, moreIcon, redIcon,
          title);
    }
    // Builds the exception message from the resource name of the id left in id. For example, a
    // missing redIcon produces a message ending with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
