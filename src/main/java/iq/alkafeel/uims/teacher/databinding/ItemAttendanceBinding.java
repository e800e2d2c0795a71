/*
 * Binds one attendance list item by keeping typed references to the eight views inside the
 * item_attendance layout, whose root is a MaterialCardView. Inflation and lookup are separate
 * steps, so the same bind path serves a freshly inflated card and a view tree that already exists.
 * bind resolves each id in a fixed order and passes the results to the private constructor only
 * when none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import iq.alkafeel.uims.teacher.R;

public final class ItemAttendanceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the MaterialCardView type so callers can set card
   * properties without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView degreeLabel;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatTextView hours;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat labels;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView noteLabel;

  /**
   * Private, so the only way to build an instance is bind after all eight lookups have succeeded.
   * The fields are final and are never reassigned.
   */
  private ItemAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView degreeLabel, @NonNull AppCompatImageView done,
      @NonNull AppCompatTextView hours, @NonNull AppCompatImageView image,
      @NonNull LinearLayoutCompat labels, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView note, @NonNull AppCompatTextView noteLabel) {
    this.rootView = rootView;
    this.degreeLabel = degreeLabel;
    this.done = done;
    this.hours = hours;
    this.image = image;
    this.labels = labels;
    this.name = name;
    this.note = note;
    this.noteLabel = noteLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams that fit
    // the parent while still returning the card itself, which bind needs. Adding the card to the
    // parent happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, so the statements after the block run only
    // when a lookup failed.
    missingId: {
      id = R.id.degreeLabel;
      AppCompatTextView degreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (degreeLabel == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.hours;
      AppCompatTextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayoutCompat labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      AppCompatTextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a MaterialCardView. A root of another type
      // throws ClassCastException here, even after every child was found.
      return new ItemAttendanceBinding((MaterialCardView) rootView, degreeLabel, done, hours, image,
          labels, name, note, noteLabel);
    }
    // Lookups run in field order, so when several views are absent only the first is named. With
    // both hours and note missing, the message names hours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
