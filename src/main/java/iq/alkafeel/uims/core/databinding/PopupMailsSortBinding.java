/*
 * Binds the mail sort popup: six LinearLayout rows under a LinearLayoutCompat root, whose names
 * point to ordering by date, by sender, or by read state. inflate builds the view tree and hands
 * it to bind. bind looks up the six rows one after another and constructs the binding only when
 * all of them are present. If one is absent it throws before any instance exists, so callers never
 * see a partly filled binding.
 */
package iq.alkafeel.uims.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.core.R;

public final class PopupMailsSortBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which keeps the LinearLayoutCompat
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout dateAcs;

  @NonNull
  public final LinearLayout dateDesc;

  @NonNull
  public final LinearLayout notReadFirst;

  @NonNull
  public final LinearLayout readFirst;

  @NonNull
  public final LinearLayout senderAcs;

  @NonNull
  public final LinearLayout senderDesc;

  private PopupMailsSortBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout dateAcs,
      @NonNull LinearLayout dateDesc, @NonNull LinearLayout notReadFirst,
      @NonNull LinearLayout readFirst, @NonNull LinearLayout senderAcs,
      @NonNull LinearLayout senderDesc) {
    this.rootView = rootView;
    this.dateAcs = dateAcs;
    this.dateDesc = dateDesc;
    this.notReadFirst = notReadFirst;
    this.readFirst = readFirst;
    this.senderAcs = senderAcs;
    this.senderDesc = senderDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMailsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root gets no parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMailsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so that the inflater returns the layout's own root rather
    // than the parent. Attaching through addView afterwards gives the same tree while bind still
    // receives the real root.
    View root = inflater.inflate(R.layout.popup_mails_sort, parent, false);
    // parent must be non-null whenever attachToParent is true; this method does no null check of
    // its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMailsSortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several rows are missing the earliest one is reported.
      // For example, if only readFirst and senderDesc are absent, the first three rows are found,
      // id is left as R.id.readFirst, and senderAcs and senderDesc are never searched.
      id = R.id.dateAcs;
      LinearLayout dateAcs = ViewBindings.findChildViewById(rootView, id);
      if (dateAcs == null) {
        break missingId;
      }

      id = R.id.dateDesc;
      LinearLayout dateDesc = ViewBindings.findChildViewById(rootView, id);
      if (dateDesc == null) {
        break missingId;
      }

      id = R.id.notReadFirst;
      LinearLayout notReadFirst = ViewBindings.findChildViewById(rootView, id);
      if (notReadFirst == null) {
        break missingId;
      }

      id = R.id.readFirst;
      LinearLayout readFirst = ViewBindings.findChildViewById(rootView, id);
      if (readFirst == null) {
        break missingId;
      }

      id = R.id.senderAcs;
      LinearLayout senderAcs = ViewBindings.findChildViewById(rootView, id);
      if (senderAcs == null) {
        break missingId;
      }

      id = R.id.senderDesc;
      LinearLayout senderDesc = ViewBindings.findChildViewById(rootView, id);
      if (senderDesc == null) {
        break missingId;
      }

      // All six rows were found, so every public field is non-null. The cast requires the layout
      // root to be a LinearLayoutCompat.
      return new PopupMailsSortBinding((LinearLayoutCompat) rootView, dateAcs, dateDesc,
          notReadFirst, readFirst, senderAcs, senderDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as it is written in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
