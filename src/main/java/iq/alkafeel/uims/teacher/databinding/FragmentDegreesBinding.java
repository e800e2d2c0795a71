/*
 * Holds direct references to the views of the fragment_degrees layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind finds each of the fourteen child views by id and calls the private constructor only
 * if all are found; otherwise it throws, naming the first id that is absent. The fields are final
 * and set once, so a binding stays tied to one view tree and has to be created again whenever the
 * layout is inflated again.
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

public final class FragmentDegreesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final CardView finishContainer;

  @NonNull
  public final MaterialButton finishDegrees;

  @NonNull
  public final ProgressBar finishDegreesProgressBar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat iconAndText;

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

  private FragmentDegreesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView alertText, @NonNull AppCompatImageView clearSearch,
      @NonNull CardView finishContainer, @NonNull MaterialButton finishDegrees,
      @NonNull ProgressBar finishDegreesProgressBar, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat iconAndText, @NonNull EasyRecyclerView list,
      @NonNull MaterialButton save, @NonNull ProgressBar saveProgressBar,
      @NonNull NestedScrollView scrollView, @NonNull CardView searchContainer,
      @NonNull TextInputEditText searchEditText, @NonNull AppCompatImageView submitSearch) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.clearSearch = clearSearch;
    this.finishContainer = finishContainer;
    this.finishDegrees = finishDegrees;
    this.finishDegreesProgressBar = finishDegreesProgressBar;
    this.icon = icon;
    this.iconAndText = iconAndText;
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
  public static FragmentDegreesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root element's layout_
    // attributes against, so those attributes are not applied. The three-argument form accepts a
    // parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDegreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root. Attaching is always
    // false here and is done by hand below, so root stays the inflated layout root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_degrees, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDegreesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. Lookups run in alphabetical order of id name. For example, if clearSearch is absent,
    // the block exits at the second check with id = R.id.clearSearch, and later ids are never
    // looked up.
    missingId: {
      id = R.id.alertText;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type at this assignment. A view that has this id but a different class
      // therefore throws ClassCastException instead of leading to a break.
      AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.finishContainer;
      CardView finishContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishContainer == null) {
        break missingId;
      }

      id = R.id.finishDegrees;
      MaterialButton finishDegrees = ViewBindings.findChildViewById(rootView, id);
      if (finishDegrees == null) {
        break missingId;
      }

      id = R.id.finishDegreesProgressBar;
      ProgressBar finishDegreesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (finishDegreesProgressBar == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconAndText;
      LinearLayoutCompat iconAndText = ViewBindings.findChildViewById(rootView, id);
      if (iconAndText == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new FragmentDegreesBinding((LinearLayoutCompat) rootView, alertText, clearSearch,
          finishContainer, finishDegrees, finishDegreesProgressBar, icon, iconAndText, list, save,
          saveProgressBar, scrollView, searchContainer, searchEditText, submitSearch);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
