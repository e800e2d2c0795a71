/*
 * Wraps the ly_add layout, whose root is a LinearLayoutCompat. The binding exposes no child views,
 * only that root through getRoot.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import iq.alkafeel.uims.teacher.R;

public final class LyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LyAddBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the branch below, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.ly_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyAddBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop null at run time, so this check gives a
    // NullPointerException whose message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check on the view's content is this cast, which fails with ClassCastException if
    // the root is not a LinearLayoutCompat.
    return new LyAddBinding((LinearLayoutCompat) rootView);
  }
}
