/*
 * View holder for the c_chip_popup_dialog layout: cancel and done buttons, an empty-state text,
 * the options list, and a select-all checkbox with its container. Both inflate methods inflate the
 * layout and hand it to bind. bind looks up each child by ID in turn and builds the object only if
 * every one is present. The root must be a LinearLayout, and all fields are final, so each new
 * inflation needs a new binding.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import iq.alkafeel.uims.teacher.R;

public final class CChipPopupDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final MaterialCheckBox selectAllCheckbox;

  @NonNull
  public final LinearLayout selectAllContainer;

  private CChipPopupDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
      @NonNull MaterialButton done, @NonNull AppCompatTextView emptyView,
      @NonNull RecyclerView optionsList, @NonNull MaterialCheckBox selectAllCheckbox,
      @NonNull LinearLayout selectAllContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.emptyView = emptyView;
    this.optionsList = optionsList;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectAllContainer = selectAllContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CChipPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CChipPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the LinearLayout and attaching is then done by hand.
    View root = inflater.inflate(R.layout.c_chip_popup_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CChipPopupDialogBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a failed lookup it names the missing view.
    int id;
    // Any break missingId leaves the block and reaches the exception below; the return is reached
    // only when every view is found.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      MaterialCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.selectAllContainer;
      LinearLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new CChipPopupDialogBinding((LinearLayout) rootView, cancel, done, emptyView,
          optionsList, selectAllCheckbox, selectAllContainer);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
