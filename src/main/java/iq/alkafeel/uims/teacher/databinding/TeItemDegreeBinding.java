/*
 * Binds the eight views of the te_item_degree layout, under a MaterialCardView root, to typed
 * fields. The inflate overloads create the layout and hand the root to bind. bind finds each child
 * by id and calls the private constructor only when all eight are found; the first missing view
 * ends the search with a NullPointerException naming that id. The fields never change after
 * construction.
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

import iq.alkafeel.uims.commons.views.AvatarImageView;
import iq.alkafeel.uims.teacher.R;

/**
 * Obtained only from bind, since the constructor is private, which guarantees that every field
 * holds a view found in the root.
 */
public final class TeItemDegreeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a MaterialCardView; the cast in bind is what gives it that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final AppCompatTextView degree;

  @NonNull
  public final AppCompatTextView degreeLabel;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final LinearLayoutCompat labels;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView noteLabel;

  /**
   * Plain assignment of references that bind has already null-checked.
   */
  private TeItemDegreeBinding(@NonNull MaterialCardView rootView, @NonNull AvatarImageView avatar,
      @NonNull AppCompatTextView degree, @NonNull AppCompatTextView degreeLabel,
      @NonNull AppCompatImageView done, @NonNull LinearLayoutCompat labels,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView note,
      @NonNull AppCompatTextView noteLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.degree = degree;
    this.degreeLabel = degreeLabel;
    this.done = done;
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
  public static TeItemDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeItemDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the value returned is the card root. When
    // attachToParent asks for attaching, it is done by addView below.
    View root = inflater.inflate(R.layout.te_item_degree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because the call has no null
      // guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeItemDegreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order of checks: avatar, degree, degreeLabel, done, labels, name, note, noteLabel. Only the
    // first absent view is reported.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.degree;
      AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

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

      // A root that is not a MaterialCardView fails here with ClassCastException after all lookups
      // have passed.
      return new TeItemDegreeBinding((MaterialCardView) rootView, avatar, degree, degreeLabel, done,
          labels, name, note, noteLabel);
    }
    // Example: if every view up to labels is found but name is missing, id equals R.id.name, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
