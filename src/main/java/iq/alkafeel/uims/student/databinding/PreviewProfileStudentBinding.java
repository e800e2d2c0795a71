/*
 * Binds the student profile preview screen to typed fields. The screen is a CoordinatorLayout with
 * an app bar, a square image, name and code labels, a progress bar, an edit button, and six text
 * input fields, each paired with its TextInputLayout. inflate creates the view and hands it to
 * bind, which checks eighteen children in a fixed order. The object is built only when all are
 * present; otherwise bind throws a NullPointerException naming the first missing id. Every field
 * is final and set once, so the binding always reflects the root it was created from.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.commons.views.SquareImageView2;
import iq.alkafeel.uims.student.R;

public final class PreviewProfileStudentBinding implements ViewBinding {
  /**
   * The view passed to bind, handed back by getRoot; it is not found by id and must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView code;

  /**
   * Each text input here is followed by a separate field for the TextInputLayout around it; bind
   * requires both of every pair.
   */
  @NonNull
  public final TextInputEditText collage;

  @NonNull
  public final TextInputLayout collageContainer;

  @NonNull
  public final TextInputEditText department;

  @NonNull
  public final TextInputLayout departmentContainer;

  @NonNull
  public final MaterialButton editBasicInfo;

  /**
   * Declared with the custom SquareImageView2 type, so the layout must use that class for this id
   * or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final SquareImageView2 image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progressBar;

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

  /**
   * Private, so only bind creates instances, after confirming each of the eighteen views is
   * non-null.
   */
  private PreviewProfileStudentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView code,
      @NonNull TextInputEditText collage, @NonNull TextInputLayout collageContainer,
      @NonNull TextInputEditText department, @NonNull TextInputLayout departmentContainer,
      @NonNull MaterialButton editBasicInfo, @NonNull SquareImageView2 image,
      @NonNull AppCompatTextView name, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText section, @NonNull TextInputLayout sectionContainer,
      @NonNull TextInputEditText stage, @NonNull TextInputLayout stageContainer,
      @NonNull TextInputEditText studyType, @NonNull TextInputLayout studyTypeContainer,
      @NonNull TextInputEditText university, @NonNull TextInputLayout universityContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.code = code;
    this.collage = collage;
    this.collageContainer = collageContainer;
    this.department = department;
    this.departmentContainer = departmentContainer;
    this.editBasicInfo = editBasicInfo;
    this.image = image;
    this.name = name;
    this.progressBar = progressBar;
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

  /**
   * Shortcut with no parent: the root is inflated without parent layout params and left detached.
   */
  @NonNull
  public static PreviewProfileStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewProfileStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_profile_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so the result wraps the root that is now inside parent.
    return bind(root);
  }

  @NonNull
  public static PreviewProfileStudentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run from appbar to universityContainer. If code and stage are both absent, the
    // search stops at code and that is the only name reported.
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

      id = R.id.editBasicInfo;
      MaterialButton editBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (editBasicInfo == null) {
        break missingId;
      }

      // The lookup result is assigned to a SquareImageView2 variable, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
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

      // The cast requires a CoordinatorLayout root; any other root type throws here even when
      // every child was found.
      return new PreviewProfileStudentBinding((CoordinatorLayout) rootView, appbar, code, collage,
          collageContainer, department, departmentContainer, editBasicInfo, image, name,
          progressBar, section, sectionContainer, stage, stageContainer, studyType,
          studyTypeContainer, university, universityContainer);
    }
    // Reached only through a break; the id still set at that point becomes the resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so no binding with absent views is ever
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
