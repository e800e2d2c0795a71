/*
 * Wraps the fragment_extra_degrees layout in an object with typed references to its
 * LinearLayoutCompat root and eight child views. inflate creates the tree, and bind finds each
 * child by id and checks that it exists. The private constructor then stores them all in final
 * fields, so a built binding never holds a null view.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;

import iq.alkafeel.uims.teacher.R;

public final class FragmentExtraDegreesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final EasyRecyclerView list;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final ProgressBar saveProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final AppCompatImageView submitSearch;

  /**
   * Stores views exactly as bind supplies them. The order must match that call, because
   * clearSearch and submitSearch share a type and a swap would compile.
   */
  private FragmentExtraDegreesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView clearSearch, @NonNull EasyRecyclerView list,
      @NonNull MaterialButton save, @NonNull ProgressBar saveProgressBar,
      @NonNull NestedScrollView scrollView, @NonNull CardView searchContainer,
      @NonNull TextInputEditText searchEditText, @NonNull AppCompatImageView submitSearch) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.list = list;
    this.save = save;
    this.saveProgressBar = saveProgressBar;
    this.scrollView = scrollView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.submitSearch = submitSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraDegreesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout parameters from it, and the add happens separately.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentExtraDegreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_extra_degrees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is absent, the exception comes when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExtraDegreesBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the failed view. For example,
    // with clearSearch and list found but save absent, id is R.id.save.
    missingId: {
      id = R.id.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.list;
      EasyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveProgressBar;
      ProgressBar saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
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

      id = R.id.submitSearch;
      AppCompatImageView submitSearch = ViewBindings.findChildViewById(rootView, id);
      if (submitSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new FragmentExtraDegreesBinding((LinearLayoutCompat) rootView, clearSearch, list, save,
          saveProgressBar, scrollView, searchContainer, searchEditText, submitSearch);
    }
    // getResourceName yields the package-qualified name of the failing id, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
