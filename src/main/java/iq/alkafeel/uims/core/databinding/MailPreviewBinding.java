/*
 * Holds typed references to the twenty-six child views of the mail_preview layout, whose root is a
 * NestedScrollView: attachment views, avatar, text fields for sender, subject, date and content,
 * reply list, web view, and the error and progress views with their containers. A binding comes
 * from inflate, which builds the layout and passes its root to bind, or from bind on a view
 * inflated elsewhere. bind looks up each id in a fixed order and either returns a binding holding
 * all twenty-six or throws, naming the first missing id. The fields are final, so each binding
 * stays attached to one view tree for its lifetime.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.commons.views.AvatarImageView;
import iq.alkafeel.uims.commons.views.BGradualProgress;
import iq.alkafeel.uims.commons.views.ErrorLottieView;
import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.core.R;
import iq.alkafeel.uims.core.presentation.custom.ConfigurationSafeWebView;

/**
 * The constructor is private, so instances only come out of bind, with every field set once.
 */
public final class MailPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AppCompatTextView attachmentSize;

  @NonNull
  public final AppCompatTextView attachmentTitle;

  /**
   * Typed as AvatarImageView, so the view under this id must be of that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final AppCompatTextView chips;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView destination;

  @NonNull
  public final MaterialButton downloadFile;

  @NonNull
  public final ErrorLottieView errorView;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final AppCompatTextView from;

  @NonNull
  public final AppCompatTextView previousMail;

  @NonNull
  public final LinearLayoutCompat previousMailContainer;

  @NonNull
  public final BGradualProgress progressView;

  @NonNull
  public final MaterialButton replay;

  @NonNull
  public final AppCompatTextView repliesLabel;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as ConfigurationSafeWebView; bind needs the view under this id to be that class, not
   * just any web view.
   */
  @NonNull
  public final ConfigurationSafeWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final ProgressLottieView webViewProgress;

  @NonNull
  public final FrameLayout webViewProgressContainer;

  /**
   * Assigns the references without checks; bind guarantees none of them is null before calling it.
   */
  private MailPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout attachmentContainer, @NonNull AppCompatImageView attachmentIcon,
      @NonNull AppCompatTextView attachmentSize, @NonNull AppCompatTextView attachmentTitle,
      @NonNull AvatarImageView avatar, @NonNull AppCompatTextView chips,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView destination, @NonNull MaterialButton downloadFile,
      @NonNull ErrorLottieView errorView, @NonNull FrameLayout errorViewContainer,
      @NonNull AppCompatTextView from, @NonNull AppCompatTextView previousMail,
      @NonNull LinearLayoutCompat previousMailContainer, @NonNull BGradualProgress progressView,
      @NonNull MaterialButton replay, @NonNull AppCompatTextView repliesLabel,
      @NonNull RecyclerView repliesList, @NonNull AppCompatTextView subject,
      @NonNull AppCompatImageView timeIcon, @NonNull AppCompatTextView title,
      @NonNull ConfigurationSafeWebView webView, @NonNull FrameLayout webViewContainer,
      @NonNull ProgressLottieView webViewProgress,
      @NonNull FrameLayout webViewProgressContainer) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentIcon = attachmentIcon;
    this.attachmentSize = attachmentSize;
    this.attachmentTitle = attachmentTitle;
    this.avatar = avatar;
    this.chips = chips;
    this.content = content;
    this.date = date;
    this.destination = destination;
    this.downloadFile = downloadFile;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.from = from;
    this.previousMail = previousMail;
    this.previousMailContainer = previousMailContainer;
    this.progressView = progressView;
    this.replay = replay;
    this.repliesLabel = repliesLabel;
    this.repliesList = repliesList;
    this.subject = subject;
    this.timeIcon = timeIcon;
    this.title = title;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewProgress = webViewProgress;
    this.webViewProgressContainer = webViewProgressContainer;
  }

  /**
   * Narrows the return type from View to NestedScrollView, so scroll-specific methods need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is left unattached.
   */
  @NonNull
  public static MailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent is passed only so the inflater can give the root
    // layout params suited to it.
    View root = inflater.inflate(R.layout.mail_preview, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MailPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null from any lookup breaks out of this labeled block to the error code with id still
    // holding that id; only a complete run returns. Because the ids are checked in this order, if
    // both avatar and webView were missing, the message would name avatar.
    missingId: {
      id = R.id.attachmentContainer;
      ConstraintLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      AppCompatImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentSize;
      AppCompatTextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      AppCompatTextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The lookup's result is cast to the declared type, so a view of a different class under
      // this id throws a ClassCastException rather than being reported as missing.
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chips;
      AppCompatTextView chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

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

      id = R.id.destination;
      AppCompatTextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.downloadFile;
      MaterialButton downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Each of the commons view types below, such as ErrorLottieView here, is required to match
      // exactly as declared; a plain view with the same id fails the cast.
      ErrorLottieView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      FrameLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.from;
      AppCompatTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.previousMail;
      AppCompatTextView previousMail = ViewBindings.findChildViewById(rootView, id);
      if (previousMail == null) {
        break missingId;
      }

      id = R.id.previousMailContainer;
      LinearLayoutCompat previousMailContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousMailContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      // BGradualProgress is taken from the layout as is; bind only checks that it exists and has
      // this type.
      BGradualProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.replay;
      MaterialButton replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.repliesLabel;
      AppCompatTextView repliesLabel = ViewBindings.findChildViewById(rootView, id);
      if (repliesLabel == null) {
        break missingId;
      }

      id = R.id.repliesList;
      RecyclerView repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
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

      id = R.id.webView;
      // Looked up like the rest; the web view and its container and progress views are resolved
      // separately, so each must carry its own id.
      ConfigurationSafeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.webViewProgress;
      ProgressLottieView webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      id = R.id.webViewProgressContainer;
      FrameLayout webViewProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressContainer == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens last, after all twenty-six lookups; a root of
      // another class throws a ClassCastException here.
      return new MailPreviewBinding((NestedScrollView) rootView, attachmentContainer,
          attachmentIcon, attachmentSize, attachmentTitle, avatar, chips, content, date, destination,
          downloadFile, errorView, errorViewContainer, from, previousMail, previousMailContainer,
          progressView, replay, repliesLabel, repliesList, subject, timeIcon, title, webView,
          webViewContainer, webViewProgress, webViewProgressContainer);
    }
    // Converts the failing numeric id into its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends in this exception; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
