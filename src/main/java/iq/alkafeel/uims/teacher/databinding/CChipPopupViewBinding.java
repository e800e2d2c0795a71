/*
 * Binds one inflated layout, rooted in a RelativeLayout, to typed references for its five child
 * views. Both inflate overloads funnel into bind, which looks the views up by ID in a fixed order
 * and builds the binding only when all five are found. The first missing ID ends the search with a
 * NullPointerException that names it. The fields are final and are set only by the private
 * constructor, so a binding holds the views of exactly one inflation.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.teacher.R;

public final class CChipPopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dropDownImage;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RelativeLayout spinnerContainer;

  private CChipPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dropDownImage, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView hint, @NonNull HorizontalScrollView scrollView,
      @NonNull RelativeLayout spinnerContainer) {
    this.rootView = rootView;
    this.dropDownImage = dropDownImage;
    this.editText = editText;
    this.hint = hint;
    this.scrollView = scrollView;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CChipPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to resolve its layout attributes against, and it
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CChipPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching happens below, so the
    // inflater returns this layout's own root rather than the parent. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.c_chip_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CChipPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break, id still holds the first view
    // that was not found.
    missingId: {
      id = R.id.dropDownImage;
      AppCompatImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      RelativeLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      // The cast expects the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CChipPopupViewBinding((RelativeLayout) rootView, dropDownImage, editText, hint,
          scrollView, spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
