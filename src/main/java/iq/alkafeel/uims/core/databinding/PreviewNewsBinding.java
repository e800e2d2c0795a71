/*
 * Binds the news preview screen. It holds a title, a date and time icon, an ImageView16R9 image
 * with a video play icon, a RecyclerView for a list of images, and a ConfigurationSafeWebView with
 * its own container and ProgressBar. It also holds separate error and progress overlays, each
 * inside a FrameLayout. inflate creates the tree and bind resolves all thirteen child views by id,
 * in declaration order, before it builds the binding. A returned instance therefore never has a
 * null field.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.commons.views.ErrorLottieView;
import iq.alkafeel.uims.commons.views.ImageView16R9;
import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.core.R;
import iq.alkafeel.uims.core.presentation.custom.ConfigurationSafeWebView;

public final class PreviewNewsBinding implements ViewBinding {
  /**
   * The layout root. It is not public and is reached through getRoot, which keeps the
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView date;

  /**
   * The error view and its container are separate fields, so the container can be shown or hidden
   * independently of the view inside it.
   */
  @NonNull
  public final ErrorLottieView errorView;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final ImageView16R9 image;

  /**
   * Bound as a plain RecyclerView; the binding does not set an adapter or layout manager, so
   * callers must do so before items appear.
   */
  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressLottieView progressView;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView videoPlayIcon;

  /**
   * bind assigns whatever view carries this id to a ConfigurationSafeWebView variable. If the
   * layout has another view type under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConfigurationSafeWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Typed as a ProgressBar, so the layout view with this id must be a ProgressBar or a subclass of
   * it.
   */
  @NonNull
  public final ProgressBar webViewProgressContainer;

  private PreviewNewsBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView date,
      @NonNull ErrorLottieView errorView, @NonNull FrameLayout errorViewContainer,
      @NonNull ImageView16R9 image, @NonNull RecyclerView imagesList,
      @NonNull FrameLayout progressContainer, @NonNull ProgressLottieView progressView,
      @NonNull AppCompatImageView timeIcon, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView videoPlayIcon, @NonNull ConfigurationSafeWebView webView,
      @NonNull FrameLayout webViewContainer, @NonNull ProgressBar webViewProgressContainer) {
    this.rootView = rootView;
    this.date = date;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.image = image;
    this.imagesList = imagesList;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.timeIcon = timeIcon;
    this.title = title;
    this.videoPlayIcon = videoPlayIcon;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewProgressContainer = webViewProgressContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching; the caller places getRoot() in its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, not the parent. Attaching is done
    // by the explicit addView below, so bind always receives the NestedScrollView.
    View root = inflater.inflate(R.layout.preview_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Thirteen lookups run in this order and stop at the first miss. For example, if webView is
      // absent, the ten views before it are found, id is left as R.id.webView, and
      // webViewContainer and webViewProgressContainer are never searched even if they are missing
      // too.
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorLottieView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      FrameLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView16R9 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagesList;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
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

      id = R.id.videoPlayIcon;
      AppCompatImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.webView;
      ConfigurationSafeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.webViewProgressContainer;
      ProgressBar webViewProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressContainer == null) {
        break missingId;
      }

      // All thirteen children were found, so every public field is non-null. The cast requires the
      // layout root to be a NestedScrollView, and otherwise throws ClassCastException.
      return new PreviewNewsBinding((NestedScrollView) rootView, date, errorView, errorViewContainer,
          image, imagesList, progressContainer, progressView, timeIcon, title, videoPlayIcon,
          webView, webViewContainer, webViewProgressContainer);
    }
    // The numeric id is converted to its package:type/entry resource name so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
