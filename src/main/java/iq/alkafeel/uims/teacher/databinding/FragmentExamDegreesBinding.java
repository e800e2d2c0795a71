/*
 * Wraps the fragment_exam_degrees layout in an object with typed references to its root and
 * fifteen child views, so callers reach widgets through fields instead of repeated lookups.
 * Control runs from inflate to bind to the private constructor. inflate builds the view tree, and
 * bind finds each child by id and checks that it exists. The constructor then stores the results
 * in final fields. Each field is set once, so a binding describes one inflated tree for its whole
 * lifetime.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;

import iq.alkafeel.uims.teacher.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. bind is the single place that checks that every view is present before a binding is
 * built.
 */
public final class FragmentExamDegreesBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to LinearLayoutCompat
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public view fields are never null in a built binding, since bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final MaterialButton autoGrade;

  @NonNull
  public final ProgressBar autoGradeProgressBar;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final ProgressBar exportProgressBar;

  @NonNull
  public final MaterialButton exportToExcel;

  @NonNull
  public final AppCompatTextView finishedCount;

  @NonNull
  public final EasyRecyclerView list;

  @NonNull
  public final AppCompatTextView notFinishedCount;

  @NonNull
  public final AppCompatTextView notStartedCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final AppCompatTextView startedCount;

  @NonNull
  public final AppCompatTextView studentsCount;

  @NonNull
  public final AppCompatImageView submitSearch;

  /**
   * Stores the views exactly as bind passes them, with no checks. The argument order must match
   * the bind call, because several parameters share a type (five AppCompatTextView counters, two
   * ProgressBars, two MaterialButtons, two image views), so a swap would still compile.
   */
  private FragmentExamDegreesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton autoGrade, @NonNull ProgressBar autoGradeProgressBar,
      @NonNull AppCompatImageView clearSearch, @NonNull ProgressBar exportProgressBar,
      @NonNull MaterialButton exportToExcel, @NonNull AppCompatTextView finishedCount,
      @NonNull EasyRecyclerView list, @NonNull AppCompatTextView notFinishedCount,
      @NonNull AppCompatTextView notStartedCount, @NonNull NestedScrollView scrollView,
      @NonNull CardView searchContainer, @NonNull TextInputEditText searchEditText,
      @NonNull AppCompatTextView startedCount, @NonNull AppCompatTextView studentsCount,
      @NonNull AppCompatImageView submitSearch) {
    this.rootView = rootView;
    this.autoGrade = autoGrade;
    this.autoGradeProgressBar = autoGradeProgressBar;
    this.clearSearch = clearSearch;
    this.exportProgressBar = exportProgressBar;
    this.exportToExcel = exportToExcel;
    this.finishedCount = finishedCount;
    this.list = list;
    this.notFinishedCount = notFinishedCount;
    this.notStartedCount = notStartedCount;
    this.scrollView = scrollView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.startedCount = startedCount;
    this.studentsCount = studentsCount;
    this.submitSearch = submitSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root's layout_ attributes get no parent
   * to build layout parameters from, and the caller must place the returned root.
   */
  @NonNull
  public static FragmentExamDegreesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamDegreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build layout parameters for the
    // root from the parent while leaving the add to the step below.
    View root = inflater.inflate(R.layout.fragment_exam_degrees, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is absent, the exception comes when the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a LinearLayoutCompat. Any
   * other root type fails the cast at construction with ClassCastException, after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentExamDegreesBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id always holds the id last tried, so when a null result breaks out of this labeled block,
    // id names the view that was not found. The block ends only by break or by return.
    missingId: {
      id = R.id.autoGrade;
      MaterialButton autoGrade = ViewBindings.findChildViewById(rootView, id);
      if (autoGrade == null) {
        break missingId;
      }

      id = R.id.autoGradeProgressBar;
      ProgressBar autoGradeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoGradeProgressBar == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.exportProgressBar;
      ProgressBar exportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exportProgressBar == null) {
        break missingId;
      }

      id = R.id.exportToExcel;
      MaterialButton exportToExcel = ViewBindings.findChildViewById(rootView, id);
      if (exportToExcel == null) {
        break missingId;
      }

      id = R.id.finishedCount;
      AppCompatTextView finishedCount = ViewBindings.findChildViewById(rootView, id);
      if (finishedCount == null) {
        break missingId;
      }

      id = R.id.list;
      EasyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.notFinishedCount;
      AppCompatTextView notFinishedCount = ViewBindings.findChildViewById(rootView, id);
      if (notFinishedCount == null) {
        break missingId;
      }

      id = R.id.notStartedCount;
      AppCompatTextView notStartedCount = ViewBindings.findChildViewById(rootView, id);
      if (notStartedCount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.startedCount;
      AppCompatTextView startedCount = ViewBindings.findChildViewById(rootView, id);
      if (startedCount == null) {
        break missingId;
      }

      id = R.id.studentsCount;
      AppCompatTextView studentsCount = ViewBindings.findChildViewById(rootView, id);
      if (studentsCount == null) {
        break missingId;
      }

      id = R.id.submitSearch;
      AppCompatImageView submitSearch = ViewBindings.findChildViewById(rootView, id);
      if (submitSearch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentExamDegreesBinding((LinearLayoutCompat) rootView, autoGrade,
          autoGradeProgressBar, clearSearch, exportProgressBar, exportToExcel, finishedCount, list,
          notFinishedCount, notStartedCount, scrollView, searchContainer, searchEditText,
          startedCount, studentsCount, submitSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if autoGrade is found but autoGradeProgressBar is not, id is
    // R.id.autoGradeProgressBar and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a required view absent from the tree, so no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
