/*
 * Binds the views of the preview_teacher_profile layout to typed fields, so callers can reach each
 * view without looking it up themselves. Both inflate overloads create the layout and pass its
 * root to bind. bind finds nine child views by id, in a fixed order, and calls the private
 * constructor only when every one of them is present. Callers that already hold an inflated root
 * can call bind directly and skip inflation. The fields are set once and never reassigned, so a
 * binding always points into the single view tree it was built from.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.commons.views.SquareImageView2;
import iq.alkafeel.uims.teacher.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field here
 * refers to a view that was actually found.
 */
public final class PreviewTeacherProfileBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final SquareImageView2 image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView subjects;

  @NonNull
  public final AppCompatTextView subjectsLabel;

  @NonNull
  public final TextInputEditText university;

  @NonNull
  public final TextInputLayout universityContainer;

  /**
   * Stores the references exactly as given, with no null checks, because bind calls this only
   * after all nine lookups have succeeded.
   */
  private PreviewTeacherProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView code,
      @NonNull SquareImageView2 image, @NonNull AppCompatTextView name,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView subjects,
      @NonNull AppCompatTextView subjectsLabel, @NonNull TextInputEditText university,
      @NonNull TextInputLayout universityContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.code = code;
    this.image = image;
    this.name = name;
    this.progressBar = progressBar;
    this.subjects = subjects;
    this.subjectsLabel = subjectsLabel;
    this.university = university;
    this.universityContainer = universityContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // always the layout's own root and not the parent. A non-null parent still supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.preview_teacher_profile, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewTeacherProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order appbar, code, image, name, progressBar, subjects,
    // subjectsLabel, university, universityContainer. Only the first missing one is reported, and
    // the views after it are not looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subjects;
      RecyclerView subjects = ViewBindings.findChildViewById(rootView, id);
      if (subjects == null) {
        break missingId;
      }

      id = R.id.subjectsLabel;
      AppCompatTextView subjectsLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectsLabel == null) {
        break missingId;
      }

      id = R.id.university;
      TextInputEditText university = ViewBindings.findChildViewById(rootView, id);
      if (university == null) {
        break missingId;
      }

      id = R.id.universityContainer;
      TextInputLayout universityContainer = ViewBindings.findChildViewById(rootView, id);
      if (universityContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout,
      // for example a root taken from a different layout.
      return new PreviewTeacherProfileBinding((CoordinatorLayout) rootView, appbar, code, image,
          name, progressBar, subjects, subjectsLabel, university, universityContainer);
    }
    // Reached only through a break. Example: if appbar is found but code is not, id still holds
    // R.id.code, and the message ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
