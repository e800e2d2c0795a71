/*
 * Gives typed access to the lectures screen's views: a search container with its edit text and
 * clear and submit icons, plus an EasyRecyclerView list, all under a LinearLayoutCompat root.
 * inflate builds the tree from R.layout.fragment_lectures and always hands it to bind. bind
 * resolves the five children by id in field order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jude.easyrecyclerview.EasyRecyclerView;

import iq.alkafeel.uims.student.R;

public final class FragmentLecturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView clearSearch;

  /**
   * An EasyRecyclerView rather than an androidx RecyclerView, so the layout's view with id list
   * must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final EasyRecyclerView list;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView submitSearch;

  private FragmentLecturesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView clearSearch, @NonNull EasyRecyclerView list,
      @NonNull ConstraintLayout searchContainer, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView submitSearch) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.list = list;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.submitSearch = submitSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflater; attaching happens through addView so
   * that bind receives the layout root, not the parent. A true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lectures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecturesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in declaration order, so clearSearch is reported first when several views are
      // absent.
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

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.submitSearch;
      AppCompatImageView submitSearch = ViewBindings.findChildViewById(rootView, id);
      if (submitSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast even when all five children were
      // found.
      return new FragmentLecturesBinding((LinearLayoutCompat) rootView, clearSearch, list,
          searchContainer, searchEditText, submitSearch);
    }
    // id still holds the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
