/*
 * Holds typed references to the three children of the ly_outline_hint_layout layout, two
 * FrameLayouts and a text view under a RelativeLayout root. inflate builds the layout and hands it
 * to bind, and bind can also be called on an already inflated view. bind checks the ids in the
 * order border, content, hint and throws on the first one it does not find.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.core.R;

public final class LyOutlineHintLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * Only reachable from bind, which passes non-null views.
   */
  private LyOutlineHintLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout border, @NonNull FrameLayout content, @NonNull AppCompatTextView hint) {
    this.rootView = rootView;
    this.border = border;
    this.content = content;
    this.hint = hint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyOutlineHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyOutlineHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only to shape the root's layout params; attaching
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_outline_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyOutlineHintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out leaves id set to the first missing view, so when content and hint are both
    // absent the error names content.
    missingId: {
      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a RelativeLayout, even
      // when all three children were found.
      return new LyOutlineHintLayoutBinding((RelativeLayout) rootView, border, content, hint);
    }
    // The numeric id is turned into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
