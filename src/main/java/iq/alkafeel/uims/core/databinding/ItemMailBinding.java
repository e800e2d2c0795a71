/*
 * Wraps an inflated mail-list item whose root is a CardView and exposes its seven child views as
 * typed final fields. Either inflate overload inflates R.layout.item_mail and passes the view to
 * bind, or bind can be called on a view inflated elsewhere. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. A returned
 * instance therefore holds non-null references to all seven views and never changes afterwards.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import iq.alkafeel.uims.commons.views.AvatarImageView;
import iq.alkafeel.uims.core.R;

/**
 * The constructor is private, so an instance can only come from bind, after every child view has
 * been checked.
 */
public final class ItemMailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LottieAnimationView selectedAnimation;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView title;

  private ItemMailBinding(@NonNull CardView rootView, @NonNull AppCompatImageView attachmentIcon,
      @NonNull AvatarImageView image, @NonNull AppCompatTextView name,
      @NonNull LottieAnimationView selectedAnimation, @NonNull AppCompatTextView time,
      @NonNull AppCompatImageView timeIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.image = image;
    this.name = name;
    this.selectedAnimation = selectedAnimation;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent set to false lets the inflater build layout params from
    // the parent without attaching the view. The view is then added by hand only when asked. If
    // parent is null and attachToParent is true, addView throws.
    View root = inflater.inflate(R.layout.item_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a null result breaks out of this labelled block,
    // id still holds the id that failed, so the message below can name it.
    missingId: {
      id = R.id.attachmentIcon;
      AppCompatImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AvatarImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectedAnimation;
      LottieAnimationView selectedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (selectedAnimation == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // This is reached only when all seven lookups succeeded. The cast assumes the layout root is
      // a CardView and throws ClassCastException otherwise.
      return new ItemMailBinding((CardView) rootView, attachmentIcon, image, name,
          selectedAnimation, time, timeIcon, title);
    }
    // Converts the failing numeric id into its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
