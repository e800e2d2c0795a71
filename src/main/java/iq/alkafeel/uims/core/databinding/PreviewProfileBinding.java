/*
 * Binds the profile preview screen under a CoordinatorLayout root. It holds an AppBarLayout, a
 * SquareImageView2 image, name and code text, and six text fields (collage, department, section,
 * stage, studyType, university), each a TextInputEditText inside its own TextInputLayout. inflate
 * passes the new tree to bind, which resolves the sixteen children in order and constructs the
 * binding only when every one exists. Otherwise bind throws, naming the first missing id.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.commons.views.SquareImageView2;
import iq.alkafeel.uims.core.R;

public final class PreviewProfileBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root. It is private and returned by getRoot with its concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView code;

  /**
   * Each TextInputEditText and its surrounding TextInputLayout are separate fields. Text goes into
   * the inner edit text, while properties of the wrapper are set on the container field.
   */
  @NonNull
  public final TextInputEditText collage;

  @NonNull
  public final TextInputLayout collageContainer;

  @NonNull
  public final TextInputEditText department;

  @NonNull
  public final TextInputLayout departmentContainer;

  /**
   * A SquareImageView2. bind assigns the view with this id to that type, so a different view type
   * under the id fails with ClassCastException in bind.
   */
  @NonNull
  public final SquareImageView2 image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextInputEditText section;

  @NonNull
  public final TextInputLayout sectionContainer;

  @NonNull
  public final TextInputEditText stage;

  @NonNull
  public final TextInputLayout stageContainer;

  @NonNull
  public final TextInputEditText studyType;

  @NonNull
  public final TextInputLayout studyTypeContainer;

  @NonNull
  public final TextInputEditText university;

  @NonNull
  public final TextInputLayout universityContainer;

  private PreviewProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView code, @NonNull TextInputEditText collage,
      @NonNull TextInputLayout collageContainer, @NonNull TextInputEditText department,
      @NonNull TextInputLayout departmentContainer, @NonNull SquareImageView2 image,
      @NonNull AppCompatTextView name, @NonNull TextInputEditText section,
      @NonNull TextInputLayout sectionContainer, @NonNull TextInputEditText stage,
      @NonNull TextInputLayout stageContainer, @NonNull TextInputEditText studyType,
      @NonNull TextInputLayout studyTypeContainer, @NonNull TextInputEditText university,
      @NonNull TextInputLayout universityContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.code = code;
    this.collage = collage;
    this.collageContainer = collageContainer;
    this.department = department;
    this.departmentContainer = departmentContainer;
    this.image = image;
    this.name = name;
    this.section = section;
    this.sectionContainer = sectionContainer;
    this.stage = stage;
    this.stageContainer = stageContainer;
    this.studyType = studyType;
    this.studyTypeContainer = studyTypeContainer;
    this.university = university;
    this.universityContainer = universityContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. The optional attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.preview_profile, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so an id placed on the root view itself would
      // not match. Lookups follow field order. For example, if collageContainer is missing,
      // appbar, code and collage are found, id is left as R.id.collageContainer, and the remaining
      // twelve views are never searched.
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

      id = R.id.collage;
      TextInputEditText collage = ViewBindings.findChildViewById(rootView, id);
      if (collage == null) {
        break missingId;
      }

      id = R.id.collageContainer;
      TextInputLayout collageContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageContainer == null) {
        break missingId;
      }

      id = R.id.department;
      TextInputEditText department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.departmentContainer;
      TextInputLayout departmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (departmentContainer == null) {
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

      id = R.id.section;
      TextInputEditText section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      TextInputLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.stage;
      TextInputEditText stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.stageContainer;
      TextInputLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageContainer == null) {
        break missingId;
      }

      id = R.id.studyType;
      TextInputEditText studyType = ViewBindings.findChildViewById(rootView, id);
      if (studyType == null) {
        break missingId;
      }

      id = R.id.studyTypeContainer;
      TextInputLayout studyTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyTypeContainer == null) {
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

      // All sixteen views were found, so every public field is non-null. The cast requires the
      // layout root to be a CoordinatorLayout.
      return new PreviewProfileBinding((CoordinatorLayout) rootView, appbar, code, collage,
          collageContainer, department, departmentContainer, image, name, section, sectionContainer,
          stage, stageContainer, studyType, studyTypeContainer, university, universityContainer);
    }
    // id holds the lookup that failed, and getResourceName gives its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
