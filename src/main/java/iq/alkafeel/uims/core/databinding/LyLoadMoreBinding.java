/*
 * Wraps an inflated load-more layout that has a FrameLayout root and no child views with ids. Both
 * inflate overloads inflate R.layout.ly_load_more and call bind, which only checks for null and
 * casts the root.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import iq.alkafeel.uims.core.R;

public final class LyLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LyLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ly_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyLoadMoreBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this is the only guard. Without it, a null would pass the cast
    // below and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new LyLoadMoreBinding((FrameLayout) rootView);
  }
}
