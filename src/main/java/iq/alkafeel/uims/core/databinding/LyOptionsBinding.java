/*
 * Holds typed references to the views of the ly_options layout, whose root is a ConstraintLayout,
 * so callers reach its language buttons, night-mode switch, labels, containers and icons without
 * repeated lookups. A binding comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind on a view that is already inflated. bind resolves all nineteen child
 * ids in a fixed order and either returns a binding holding every one of them or throws, naming
 * the first id it could not find. All references are final and set once, so a binding stays tied
 * to the view tree it was made from.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.core.R;

/**
 * The constructor is private, so bind is the only place instances come from, and each public field
 * is set exactly once there.
 */
public final class LyOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton arabicLang;

  @NonNull
  public final AppCompatTextView changePassword;

  @NonNull
  public final MaterialButton englishLang;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final AppCompatImageView logoutIcon;

  @NonNull
  public final AppCompatImageView nightModeIcon;

  @NonNull
  public final AppCompatTextView nightModeLabel;

  @NonNull
  public final SwitchCompat nightModeSwitch;

  @NonNull
  public final AppCompatTextView notifications;

  @NonNull
  public final ConstraintLayout notificationsContainer;

  @NonNull
  public final AppCompatTextView notificationsCount;

  @NonNull
  public final AppCompatImageView notificationsIcon;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final AppCompatImageView passwordIcon;

  @NonNull
  public final AppCompatTextView profile;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final AppCompatImageView profileIcon;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View space;

  /**
   * Stores the references without checking them; bind only calls this after every lookup has
   * returned non-null.
   */
  private LyOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton arabicLang, @NonNull AppCompatTextView changePassword,
      @NonNull MaterialButton englishLang, @NonNull AppCompatTextView logout,
      @NonNull LinearLayout logoutContainer, @NonNull AppCompatImageView logoutIcon,
      @NonNull AppCompatImageView nightModeIcon, @NonNull AppCompatTextView nightModeLabel,
      @NonNull SwitchCompat nightModeSwitch, @NonNull AppCompatTextView notifications,
      @NonNull ConstraintLayout notificationsContainer,
      @NonNull AppCompatTextView notificationsCount,
      @NonNull AppCompatImageView notificationsIcon, @NonNull LinearLayout passwordContainer,
      @NonNull AppCompatImageView passwordIcon, @NonNull AppCompatTextView profile,
      @NonNull LinearLayout profileContainer, @NonNull AppCompatImageView profileIcon,
      @NonNull View space) {
    this.rootView = rootView;
    this.arabicLang = arabicLang;
    this.changePassword = changePassword;
    this.englishLang = englishLang;
    this.logout = logout;
    this.logoutContainer = logoutContainer;
    this.logoutIcon = logoutIcon;
    this.nightModeIcon = nightModeIcon;
    this.nightModeLabel = nightModeLabel;
    this.nightModeSwitch = nightModeSwitch;
    this.notifications = notifications;
    this.notificationsContainer = notificationsContainer;
    this.notificationsCount = notificationsCount;
    this.notificationsIcon = notificationsIcon;
    this.passwordContainer = passwordContainer;
    this.passwordIcon = passwordIcon;
    this.profile = profile;
    this.profileContainer = profileContainer;
    this.profileIcon = profileIcon;
    this.space = space;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing the parent still lets it build layout
    // params for the root that suit that parent, and attaching is then done by addView below.
    View root = inflater.inflate(R.layout.ly_options, parent, false);
    // When attachToParent is true the parent must not be null, because addView is then called on
    // it and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LyOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it, with id
    // still holding the failing id; only a run that finds all nineteen views reaches the return.
    // Order matters: if both logout and profile were absent, the message would name logout,
    // because it is checked first.
    missingId: {
      id = R.id.arabicLang;
      // The lookup's generic result is cast to the declared type, so a view of a different class
      // under this id fails with a ClassCastException rather than taking the missing-view path.
      MaterialButton arabicLang = ViewBindings.findChildViewById(rootView, id);
      if (arabicLang == null) {
        break missingId;
      }

      id = R.id.changePassword;
      AppCompatTextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.englishLang;
      MaterialButton englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutContainer;
      LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutContainer == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      AppCompatImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.nightModeIcon;
      AppCompatImageView nightModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightModeIcon == null) {
        break missingId;
      }

      id = R.id.nightModeLabel;
      AppCompatTextView nightModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightModeLabel == null) {
        break missingId;
      }

      id = R.id.nightModeSwitch;
      SwitchCompat nightModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      id = R.id.notifications;
      AppCompatTextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notificationsContainer;
      ConstraintLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.notificationsCount;
      AppCompatTextView notificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCount == null) {
        break missingId;
      }

      id = R.id.notificationsIcon;
      AppCompatImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordIcon;
      AppCompatImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.profile;
      AppCompatTextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded; a root
      // of another class throws a ClassCastException here.
      return new LyOptionsBinding((ConstraintLayout) rootView, arabicLang, changePassword,
          englishLang, logout, logoutContainer, logoutIcon, nightModeIcon, nightModeLabel,
          nightModeSwitch, notifications, notificationsContainer, notificationsCount,
          notificationsIcon, passwordContainer, passwordIcon, profile, profileContainer,
          profileIcon, space);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error names a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout missing any required id fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
