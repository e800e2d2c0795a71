/*
 * Gives typed access to every view of the fragment_add_exam form, whose root is a
 * NestedScrollView. The form has five OutlineHintSpinner drop-downs, a ChipsSpinner, two
 * DateTimePickerInput fields, title and details inputs with their layouts, three progress bars, a
 * background view, three buttons and two LinearLayouts. inflate builds the tree and hands its root
 * to bind. bind resolves all twenty-one ids in one fixed order before creating the object, so a
 * finished binding always holds every field non-null. Callers work with the form only through
 * these fields and getRoot. The first id that does not resolve aborts bind with a
 * NullPointerException naming it.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.commons.views.DateTimePickerInput;
import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner;
import iq.alkafeel.uims.teacher.R;
import iq.alkafeel.uims.teacher.presentation.custom.ChipsSpinner;

public final class FragmentAddExamBinding implements ViewBinding {
  /**
   * The scroll container returned by getRoot. bind casts the incoming root to this type, so a
   * layout whose root changes to another class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OutlineHintSpinner departmentsSpinner;

  @NonNull
  public final ProgressBar destinationsProgressbar;

  @NonNull
  public final MaterialButton destinationsRetry;

  @NonNull
  public final TextInputEditText details;

  /**
   * details and detailsContainer are separate ids of different types, TextInputEditText and
   * TextInputLayout. Each must be present on its own for bind to succeed. The same holds for title
   * and titleContainer.
   */
  @NonNull
  public final TextInputLayout detailsContainer;

  @NonNull
  public final DateTimePickerInput endDate;

  /**
   * Declared as a plain View, so the layout may use any widget class for this id.
   */
  @NonNull
  public final View progressBarBg;

  @NonNull
  public final OutlineHintSpinner sectionsSpinner;

  @NonNull
  public final OutlineHintSpinner stagesSpinner;

  @NonNull
  public final DateTimePickerInput startDate;

  @NonNull
  public final ProgressBar studentsProgressbar;

  @NonNull
  public final MaterialButton studentsRetry;

  @NonNull
  public final ChipsSpinner studentsSpinner;

  @NonNull
  public final OutlineHintSpinner subjectsSpinner;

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
   * Twenty-two positional parameters, many sharing a type: five OutlineHintSpinner, three
   * ProgressBar, three MaterialButton, two each of LinearLayout, TextInputEditText and
   * DateTimePickerInput. Swapping two of the same type still compiles but binds a field to the
   * wrong view. The call at the end of bind must follow this order exactly.
   */
  private FragmentAddExamBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container,
      @NonNull OutlineHintSpinner departmentsSpinner,
      @NonNull ProgressBar destinationsProgressbar, @NonNull MaterialButton destinationsRetry,
      @NonNull TextInputEditText details, @NonNull TextInputLayout detailsContainer,
      @NonNull DateTimePickerInput endDate, @NonNull View progressBarBg,
      @NonNull OutlineHintSpinner sectionsSpinner, @NonNull OutlineHintSpinner stagesSpinner,
      @NonNull DateTimePickerInput startDate, @NonNull ProgressBar studentsProgressbar,
      @NonNull MaterialButton studentsRetry, @NonNull ChipsSpinner studentsSpinner,
      @NonNull OutlineHintSpinner subjectsSpinner, @NonNull MaterialButton submit,
      @NonNull ProgressBar submitProgressbar, @NonNull TextInputEditText title,
      @NonNull TextInputLayout titleContainer, @NonNull LinearLayout toContainer,
      @NonNull OutlineHintSpinner typesSpinner) {
    this.rootView = rootView;
    this.container = container;
    this.departmentsSpinner = departmentsSpinner;
    this.destinationsProgressbar = destinationsProgressbar;
    this.destinationsRetry = destinationsRetry;
    this.details = details;
    this.detailsContainer = detailsContainer;
    this.endDate = endDate;
    this.progressBarBg = progressBarBg;
    this.sectionsSpinner = sectionsSpinner;
    this.stagesSpinner = stagesSpinner;
    this.startDate = startDate;
    this.studentsProgressbar = studentsProgressbar;
    this.studentsRetry = studentsRetry;
    this.studentsSpinner = studentsSpinner;
    this.subjectsSpinner = subjectsSpinner;
    this.submit = submit;
    this.submitProgressbar = submitProgressbar;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toContainer = toContainer;
    this.typesSpinner = typesSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false. A true attachToParent
    // attaches by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExamBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first null. Only that id is
    // reported, even if several views are missing. For example, a layout lacking both
    // studentsSpinner and title reports only studentsSpinner.
    missingId: {
      id = R.id.container;
      // The generic result is cast to the declared type on assignment. A view with this id but
      // another class throws ClassCastException here instead of reaching the missing-view message.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.departmentsSpinner;
      OutlineHintSpinner departmentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (departmentsSpinner == null) {
        break missingId;
      }

      id = R.id.destinationsProgressbar;
      ProgressBar destinationsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (destinationsProgressbar == null) {
        break missingId;
      }

      id = R.id.destinationsRetry;
      MaterialButton destinationsRetry = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRetry == null) {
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
      DateTimePickerInput endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.progressBarBg;
      View progressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBg == null) {
        break missingId;
      }

      id = R.id.sectionsSpinner;
      OutlineHintSpinner sectionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionsSpinner == null) {
        break missingId;
      }

      id = R.id.stagesSpinner;
      OutlineHintSpinner stagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stagesSpinner == null) {
        break missingId;
      }

      id = R.id.startDate;
      DateTimePickerInput startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.studentsProgressbar;
      ProgressBar studentsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (studentsProgressbar == null) {
        break missingId;
      }

      id = R.id.studentsRetry;
      MaterialButton studentsRetry = ViewBindings.findChildViewById(rootView, id);
      if (studentsRetry == null) {
        break missingId;
      }

      id = R.id.studentsSpinner;
      // Same lookup rule as the OutlineHintSpinner fields. This id must resolve to a ChipsSpinner,
      // or the assignment cast fails.
      ChipsSpinner studentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (studentsSpinner == null) {
        break missingId;
      }

      id = R.id.subjectsSpinner;
      OutlineHintSpinner subjectsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectsSpinner == null) {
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

      // All twenty-one lookups have passed here, so no argument is null. The only remaining
      // failure is the cast of rootView to NestedScrollView.
      return new FragmentAddExamBinding((NestedScrollView) rootView, container, departmentsSpinner,
          destinationsProgressbar, destinationsRetry, details, detailsContainer, endDate,
          progressBarBg, sectionsSpinner, stagesSpinner, startDate, studentsProgressbar,
          studentsRetry, studentsSpinner, subjectsSpinner, submit, submitProgressbar, title,
          titleContainer, toContainer, typesSpinner);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives a
    // package:type/entry string, so a missing typesSpinner yields a message ending in
    // id/typesSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
