/*
 * Wraps an inflated attachment panel whose root is a FrameLayout. It exposes its containers,
 * icons, title, download progress view and the open and remove buttons as typed final fields. The
 * inflate overloads inflate R.layout.ly_attach_file and delegate to bind. bind casts the root
 * first and then looks up eight child ids in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find. In every instance, the addAttachment field and getRoot
 * return the same FrameLayout.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.commons.views.BGradualProgress;
import iq.alkafeel.uims.core.R;

public final class LyAttachFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * looking up a child id.
   */
  @NonNull
  public final FrameLayout addAttachment;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AppCompatTextView attachmentTitle;

  @NonNull
  public final BGradualProgress downloadProgressView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton openAttachment;

  @NonNull
  public final MaterialButton removeAttachment;

  private LyAttachFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addAttachment,
      @NonNull LinearLayout addContainer, @NonNull ConstraintLayout attachmentContainer,
      @NonNull AppCompatImageView attachmentIcon, @NonNull AppCompatTextView attachmentTitle,
      @NonNull BGradualProgress downloadProgressView, @NonNull AppCompatImageView icon,
      @NonNull MaterialButton openAttachment, @NonNull MaterialButton removeAttachment) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.addContainer = addContainer;
    this.attachmentContainer = attachmentContainer;
    this.attachmentIcon = attachmentIcon;
    this.attachmentTitle = attachmentTitle;
    this.downloadProgressView = downloadProgressView;
    this.icon = icon;
    this.openAttachment = openAttachment;
    this.removeAttachment = removeAttachment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyAttachFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ly_attach_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyAttachFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the addAttachment view
      FrameLayout addAttachment = (FrameLayout) rootView;

      // addAttachment needs no lookup, so addContainer is the first id that can fail. The
      // FrameLayout cast above runs before any check and throws ClassCastException for any other
      // root type.
      id = R.id.addContainer;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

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

      id = R.id.attachmentTitle;
      AppCompatTextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.downloadProgressView;
      // BGradualProgress is a project view class, and the lookup relies on the layout declaring
      // this id with that type.
      BGradualProgress downloadProgressView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.openAttachment;
      MaterialButton openAttachment = ViewBindings.findChildViewById(rootView, id);
      if (openAttachment == null) {
        break missingId;
      }

      id = R.id.removeAttachment;
      MaterialButton removeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachment == null) {
        break missingId;
      }

      // The first two arguments are the same FrameLayout. Replacing the root assignment with a
      // child lookup would make addAttachment a different view from getRoot.
      return new LyAttachFileBinding((FrameLayout) rootView, addAttachment, addContainer,
          attachmentContainer, attachmentIcon, attachmentTitle, downloadProgressView, icon,
          openAttachment, removeAttachment);
    }
    // The name of the last id attempted becomes the exception message, so a layout missing
    // removeAttachment reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
