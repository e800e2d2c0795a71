/*
 * Binds the fragment_edit_exam_students layout: a NestedScrollView root holding a container, a
 * ChipsSpinner with its progress bar and retry button, and a submit button with its own progress
 * bar. inflate produces the tree and calls bind. bind checks all six children by id before
 * constructing the binding and throws for the first one missing.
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

import iq.alkafeel.uims.teacher.R;
import iq.alkafeel.uims.teacher.presentation.custom.ChipsSpinner;

public final class FragmentEditExamStudentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar studentsProgressbar;

  @NonNull
  public final MaterialButton studentsRetry;

  @NonNull
  public final ChipsSpinner studentsSpinner;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ProgressBar submitProgressbar;

  /**
   * Reachable only from bind, which supplies a looked-up, non-null view for every parameter.
   */
  private FragmentEditExamStudentsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar studentsProgressbar,
      @NonNull MaterialButton studentsRetry, @NonNull ChipsSpinner studentsSpinner,
      @NonNull MaterialButton submit, @NonNull ProgressBar submitProgressbar) {
    this.rootView = rootView;
    this.container = container;
    this.studentsProgressbar = studentsProgressbar;
    this.studentsRetry = studentsRetry;
    this.studentsSpinner = studentsSpinner;
    this.submit = submit;
    this.submitProgressbar = submitProgressbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditExamStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditExamStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens below so that
    // root remains the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_edit_exam_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditExamStudentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // id tracks the lookup in progress, so breaking out reports exactly the child that was absent.
    // Lookups stop at the first failure.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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
      // ChipsSpinner is a project class. A view with this id of any other incompatible class
      // throws ClassCastException at this assignment.
      ChipsSpinner studentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (studentsSpinner == null) {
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

      // The cast depends on the layout's root element being a NestedScrollView.
      return new FragmentEditExamStudentsBinding((NestedScrollView) rootView, container,
          studentsProgressbar, studentsRetry, studentsSpinner, submit, submitProgressbar);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
