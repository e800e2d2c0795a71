/*
 * Binds the alert preview screen: a scrolling root that holds the title, the date with its time
 * icon, the body text, and a progress overlay made of a frame container and a ProgressLottieView.
 * The inflate overloads create the tree and pass it to bind. bind resolves the six children in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.core.R;

public final class PreviewAlertBinding implements ViewBinding {
  /**
   * The NestedScrollView root. getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Container around progressView. The two are bound as separate fields so each can be reached
   * directly, for example to toggle the container without touching the animation view.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressLottieView progressView;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView title;

  private PreviewAlertBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView date,
      @NonNull FrameLayout progressContainer, @NonNull ProgressLottieView progressView,
      @NonNull AppCompatImageView timeIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root takes no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater returns the layout root. With true it would return the parent,
    // and bind would then treat the parent as the root.
    View root = inflater.inflate(R.layout.preview_alert, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach, and parent must be non-null then; a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewAlertBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order of these six lookups decides which id is reported. If both date and title are
      // missing, the loop stops at date after content is found, and title is never checked.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLottieView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      // Every lookup succeeded, so no field is null. The cast requires the layout root to be a
      // NestedScrollView.
      return new PreviewAlertBinding((NestedScrollView) rootView, content, date, progressContainer,
          progressView, timeIcon, title);
    }
    // id still holds the value set just before the failed lookup, so the resource name resolved
    // here is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
