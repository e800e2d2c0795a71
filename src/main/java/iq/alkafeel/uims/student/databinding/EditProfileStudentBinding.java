/*
 * Keeps typed references to the views of the student profile-edit layout, so callers can reach
 * them without repeated lookups. One of the inflate overloads builds the view tree from
 * R.layout.edit_profile_student and passes it to bind. bind looks up each required child by id in
 * a fixed order and hands them to the private constructor, which stores them in final fields. If
 * any child is missing, bind stops at the first one and throws with that id's resource name. The
 * root must be a CoordinatorLayout or the final cast fails.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.commons.views.DatePickerInput;
import iq.alkafeel.uims.commons.views.SquareImageView2;
import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner;
import iq.alkafeel.uims.student.R;

public final class EditProfileStudentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final OutlineHintSpinner birthCity;

  @NonNull
  public final OutlineHintSpinner birthCountry;

  @NonNull
  public final DatePickerInput birthDate;

  @NonNull
  public final MaterialButton chooseNewImage;

  @NonNull
  public final OutlineHintSpinner currentCity;

  @NonNull
  public final OutlineHintSpinner currentCountry;

  @NonNull
  public final SquareImageView2 image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submit;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private EditProfileStudentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull OutlineHintSpinner birthCity, @NonNull OutlineHintSpinner birthCountry,
      @NonNull DatePickerInput birthDate, @NonNull MaterialButton chooseNewImage,
      @NonNull OutlineHintSpinner currentCity, @NonNull OutlineHintSpinner currentCountry,
      @NonNull SquareImageView2 image, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.birthCity = birthCity;
    this.birthCountry = birthCountry;
    this.birthDate = birthDate;
    this.chooseNewImage = chooseNewImage;
    this.currentCity = currentCity;
    this.currentCountry = currentCountry;
    this.image = image;
    this.progressBar = progressBar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no LayoutParams from any
   * parent, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static EditProfileStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it only to build matching LayoutParams and never attaches the
   * view itself. Attaching is done below by addView, so the view passed to bind is always the
   * layout's own root and never the parent.
   */
  @NonNull
  public static EditProfileStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile_student, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileStudentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, appbar first and submit last, so when several views are
      // missing only the first one in this order is named in the exception.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.birthCity;
      OutlineHintSpinner birthCity = ViewBindings.findChildViewById(rootView, id);
      if (birthCity == null) {
        break missingId;
      }

      id = R.id.birthCountry;
      OutlineHintSpinner birthCountry = ViewBindings.findChildViewById(rootView, id);
      if (birthCountry == null) {
        break missingId;
      }

      id = R.id.birthDate;
      DatePickerInput birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.chooseNewImage;
      MaterialButton chooseNewImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseNewImage == null) {
        break missingId;
      }

      id = R.id.currentCity;
      OutlineHintSpinner currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.currentCountry;
      OutlineHintSpinner currentCountry = ViewBindings.findChildViewById(rootView, id);
      if (currentCountry == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here even after every child was found.
      return new EditProfileStudentBinding((CoordinatorLayout) rootView, appbar, birthCity,
          birthCountry, birthDate, chooseNewImage, currentCity, currentCountry, image, progressBar,
          submit);
    }
    // Reached only through a break. id then holds the last id tried, which is the missing one, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
