/*
 * Binds the fragment_edit_exam layout: a FrameLayout root and nineteen child views. These include
 * two date-time inputs, a type spinner, two switches with their labels, title and details text
 * fields with their layouts, and the containers for progress and error views. inflate creates the
 * views and delegates to bind. bind resolves every child by id in a fixed order and hands them all
 * to the private constructor, or throws naming the first id it could not find. Callers read the
 * public final fields directly, and each field points into the view tree that was passed to bind.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.commons.views.DateTimePickerInput;
import iq.alkafeel.uims.commons.views.ErrorLottieView;
import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner;
import iq.alkafeel.uims.teacher.R;

public final class FragmentEditExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and refers to the view carrying the id of the same name
   * inside this binding's tree.
   */
  @NonNull
  public final AppCompatTextView activeLabel;

  @NonNull
  public final SwitchMaterial activeSwitch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText details;

  @NonNull
  public final TextInputLayout detailsContainer;

  @NonNull
  public final DateTimePickerInput endDate;

  @NonNull
  public final ErrorLottieView errorView;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressLottieView progressView;

  @NonNull
  public final AppCompatTextView showResultLabel;

  @NonNull
  public final SwitchMaterial showResultSwitch;

  @NonNull
  public final DateTimePickerInput startDate;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ProgressBar submitProgressbar;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextInputLayout titleContainer;

  @NonNull
  public final LinearLayout toContainer;

  @NonNull
  public final OutlineHintSpinner typesSpinner;

  /**
   * Only bind calls this constructor, and only after each child lookup has returned a non-null
   * view. This keeps every field non-null for the life of the binding.
   */
  private FragmentEditExamBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView activeLabel, @NonNull SwitchMaterial activeSwitch,
      @NonNull LinearLayout container, @NonNull TextInputEditText details,
      @NonNull TextInputLayout detailsContainer, @NonNull DateTimePickerInput endDate,
      @NonNull ErrorLottieView errorView, @NonNull FrameLayout errorViewContainer,
      @NonNull FrameLayout progressContainer, @NonNull ProgressLottieView progressView,
      @NonNull AppCompatTextView showResultLabel, @NonNull SwitchMaterial showResultSwitch,
      @NonNull DateTimePickerInput startDate, @NonNull MaterialButton submit,
      @NonNull ProgressBar submitProgressbar, @NonNull TextInputEditText title,
      @NonNull TextInputLayout titleContainer, @NonNull LinearLayout toContainer,
      @NonNull OutlineHintSpinner typesSpinner) {
    this.rootView = rootView;
    this.activeLabel = activeLabel;
    this.activeSwitch = activeSwitch;
    this.container = container;
    this.details = details;
    this.detailsContainer = detailsContainer;
    this.endDate = endDate;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.showResultLabel = showResultLabel;
    this.showResultSwitch = showResultSwitch;
    this.startDate = startDate;
    this.submit = submit;
    this.submitProgressbar = submitProgressbar;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toContainer = toContainer;
    this.typesSpinner = typesSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root's layout_ attributes are then not resolved,
    // because LayoutInflater has no container to generate parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: inflating with attach set to true would return the parent instead of
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_edit_exam, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditExamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the failed
    // view for the message below. Only the first missing view is reported. For example, if
    // startDate and typesSpinner were both absent, the loop would stop at startDate, because it
    // comes first in this alphabetical order, and typesSpinner would never be searched.
    missingId: {
      id = R.id.activeLabel;
      // The generic result of findChildViewById is cast at this assignment. A view with a matching
      // id but an unrelated class fails with ClassCastException, not with the missing-view
      // exception.
      AppCompatTextView activeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeLabel == null) {
        break missingId;
      }

      id = R.id.activeSwitch;
      SwitchMaterial activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details;
      TextInputEditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      TextInputLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.endDate;
      // The project's own view classes are found the same way as platform widgets, so the layout
      // must declare this id on a DateTimePickerInput or a subclass of it.
      DateTimePickerInput endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.showResultLabel;
      AppCompatTextView showResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (showResultLabel == null) {
        break missingId;
      }

      id = R.id.showResultSwitch;
      SwitchMaterial showResultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showResultSwitch == null) {
        break missingId;
      }

      id = R.id.startDate;
      DateTimePickerInput startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitProgressbar;
      ProgressBar submitProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (submitProgressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      TextInputLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toContainer;
      LinearLayout toContainer = ViewBindings.findChildViewById(rootView, id);
      if (toContainer == null) {
        break missingId;
      }

      id = R.id.typesSpinner;
      OutlineHintSpinner typesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinner == null) {
        break missingId;
      }

      // Runs only when no break occurred. The cast requires fragment_edit_exam's root element to
      // be a FrameLayout.
      return new FragmentEditExamBinding((FrameLayout) rootView, activeLabel, activeSwitch,
          container, details, detailsContainer, endDate, errorView, errorViewContainer,
          progressContainer, progressView, showResultLabel, showResultSwitch, startDate, submit,
          submitProgressbar, title, titleContainer, toContainer, typesSpinner);
    }
    // Converts the integer id into its resource name, such as package:id/entry, so that the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
