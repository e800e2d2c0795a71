/*
 * Wraps the fragment_exams layout in an object with typed references to its LinearLayoutCompat
 * root and eleven child views, five of them OutlineHintSpinner instances from the core
 * presentation module. inflate builds the tree, bind finds and checks each child by id in a fixed
 * order, and the private constructor stores them in final fields. A binding thus always refers to
 * one complete tree, and any absent view stops creation with an exception naming it.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;

import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner;
import iq.alkafeel.uims.teacher.R;

public final class FragmentExamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five spinner fields share one type, so the distinct ids used in bind are the only thing
   * keeping them apart.
   */
  @NonNull
  public final OutlineHintSpinner activeSpinner;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final OutlineHintSpinner departmentsSpinner;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EasyRecyclerView list;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final OutlineHintSpinner stagesSpinner;

  @NonNull
  public final OutlineHintSpinner subjectsSpinner;

  @NonNull
  public final AppCompatImageView submitSearch;

  @NonNull
  public final OutlineHintSpinner typesSpinner;

  /**
   * Parameters are assigned as passed. bind must keep the same order, since a swap among the five
   * spinners or the two image views would still compile.
   */
  private FragmentExamsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OutlineHintSpinner activeSpinner, @NonNull AppCompatImageView clearSearch,
      @NonNull OutlineHintSpinner departmentsSpinner, @NonNull FloatingActionButton fab,
      @NonNull EasyRecyclerView list, @NonNull CardView searchContainer,
      @NonNull TextInputEditText searchEditText, @NonNull OutlineHintSpinner stagesSpinner,
      @NonNull OutlineHintSpinner subjectsSpinner, @NonNull AppCompatImageView submitSearch,
      @NonNull OutlineHintSpinner typesSpinner) {
    this.rootView = rootView;
    this.activeSpinner = activeSpinner;
    this.clearSearch = clearSearch;
    this.departmentsSpinner = departmentsSpinner;
    this.fab = fab;
    this.list = list;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.stagesSpinner = stagesSpinner;
    this.subjectsSpinner = subjectsSpinner;
    this.submitSearch = submitSearch;
    this.typesSpinner = typesSpinner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller places the
   * returned root.
   */
  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters for the root are built from parent when one is given. attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind gives both inflate forms, and trees inflated elsewhere, one path for
    // lookups and for missing-view errors.
    return bind(root);
  }

  @NonNull
  public static FragmentExamsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id holds the id last tried, so a break leaves it naming the first absent view. For example,
    // with activeSpinner and clearSearch found but departmentsSpinner absent, the message names
    // departmentsSpinner.
    missingId: {
      id = R.id.activeSpinner;
      OutlineHintSpinner activeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activeSpinner == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.departmentsSpinner;
      OutlineHintSpinner departmentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (departmentsSpinner == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.list;
      EasyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.stagesSpinner;
      OutlineHintSpinner stagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stagesSpinner == null) {
        break missingId;
      }

      id = R.id.subjectsSpinner;
      OutlineHintSpinner subjectsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectsSpinner == null) {
        break missingId;
      }

      id = R.id.submitSearch;
      AppCompatImageView submitSearch = ViewBindings.findChildViewById(rootView, id);
      if (submitSearch == null) {
        break missingId;
      }

      id = R.id.typesSpinner;
      OutlineHintSpinner typesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinner == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise, after all eleven lookups.
      return new FragmentExamsBinding((LinearLayoutCompat) rootView, activeSpinner, clearSearch,
          departmentsSpinner, fab, list, searchContainer, searchEditText, stagesSpinner,
          subjectsSpinner, submitSearch, typesSpinner);
    }
    // getResourceName gives the package-qualified name of the failing id for the message. The
    // NullPointerException below means no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
