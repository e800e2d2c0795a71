/*
 * Binds the eight views of the te_fragment_lectures layout, under a LinearLayoutCompat root, to
 * public final fields. Both inflate overloads create the layout and then call bind. bind looks up
 * each child by id in a fixed order and builds the binding only when none is missing; otherwise it
 * throws an exception that names the first absent id. A root inflated elsewhere can be passed
 * straight to bind, and the result is the same as after inflate.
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

import iq.alkafeel.uims.teacher.R;
import iq.alkafeel.uims.teacher.presentation.custom.ChipsSpinner;

/**
 * Built only by bind through the private constructor, so each field is non-null for the life of
 * the instance.
 */
public final class TeFragmentLecturesBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayoutCompat, so callers get the concrete root type without
   * a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipsSpinner chipSpinner;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EasyRecyclerView list;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final CardView stagesContainer;

  @NonNull
  public final AppCompatImageView submitSearch;

  /**
   * Assigns the found views without checks; every argument was already tested against null in
   * bind.
   */
  private TeFragmentLecturesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChipsSpinner chipSpinner, @NonNull AppCompatImageView clearSearch,
      @NonNull FloatingActionButton fab, @NonNull EasyRecyclerView list,
      @NonNull CardView searchContainer, @NonNull TextInputEditText searchEditText,
      @NonNull CardView stagesContainer, @NonNull AppCompatImageView submitSearch) {
    this.rootView = rootView;
    this.chipSpinner = chipSpinner;
    this.clearSearch = clearSearch;
    this.fab = fab;
    this.list = list;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.stagesContainer = stagesContainer;
    this.submitSearch = submitSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TeFragmentLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeFragmentLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout root itself; any attaching
    // is done separately by the addView below.
    View root = inflater.inflate(R.layout.te_fragment_lectures, parent, false);
    // If this is true, parent must not be null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeFragmentLecturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is chipSpinner, clearSearch, fab, list, searchContainer, searchEditText,
    // stagesContainer, submitSearch. The first null stops the search, so views listed after a
    // missing one are never checked.
    missingId: {
      id = R.id.chipSpinner;
      ChipsSpinner chipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chipSpinner == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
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

      id = R.id.stagesContainer;
      CardView stagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (stagesContainer == null) {
        break missingId;
      }

      id = R.id.submitSearch;
      AppCompatImageView submitSearch = ViewBindings.findChildViewById(rootView, id);
      if (submitSearch == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat, even if all eight
      // children were found.
      return new TeFragmentLecturesBinding((LinearLayoutCompat) rootView, chipSpinner, clearSearch,
          fab, list, searchContainer, searchEditText, stagesContainer, submitSearch);
    }
    // Example: if chipSpinner and clearSearch are found but fab is not, id holds R.id.fab here,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
