/*
 * Binds the eight views of the te_item_section layout, under a MaterialCardView root, to typed
 * public fields. The inflate overloads create the layout and route its root through bind. bind
 * finds each child by id, in a fixed order, and builds the binding only when all are present; a
 * missing view ends with a NullPointerException that names its id. Once built, the binding holds
 * the same view references for its whole life.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import iq.alkafeel.uims.teacher.R;

/**
 * The private constructor leaves bind as the only way to create an instance, so the fields are
 * always non-null.
 */
public final class TeItemSectionBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView department;

  @NonNull
  public final AppCompatTextView departmentLabel;

  @NonNull
  public final LinearLayoutCompat labels;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView stage;

  @NonNull
  public final AppCompatTextView stageLabel;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatTextView subjectLabel;

  /**
   * Stores the eight views, already checked by bind, without further validation.
   */
  private TeItemSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView department, @NonNull AppCompatTextView departmentLabel,
      @NonNull LinearLayoutCompat labels, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView stage, @NonNull AppCompatTextView stageLabel,
      @NonNull AppCompatTextView subject, @NonNull AppCompatTextView subjectLabel) {
    this.rootView = rootView;
    this.department = department;
    this.departmentLabel = departmentLabel;
    this.labels = labels;
    this.name = name;
    this.stage = stage;
    this.stageLabel = stageLabel;
    this.subject = subject;
    this.subjectLabel = subjectLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the card root itself. Attaching, when
    // asked for, happens by addView on the next lines.
    View root = inflater.inflate(R.layout.te_item_section, parent, false);
    // A true value needs a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeItemSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked as department, departmentLabel, labels, name, stage, stageLabel,
    // subject, subjectLabel. Only the first missing one is reported.
    missingId: {
      id = R.id.department;
      AppCompatTextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.departmentLabel;
      AppCompatTextView departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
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

      id = R.id.stage;
      AppCompatTextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.stageLabel;
      AppCompatTextView stageLabel = ViewBindings.findChildViewById(rootView, id);
      if (stageLabel == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subjectLabel;
      AppCompatTextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a MaterialCardView.
      return new TeItemSectionBinding((MaterialCardView) rootView, department, departmentLabel,
          labels, name, stage, stageLabel, subject, subjectLabel);
    }
    // Example: if department is found but departmentLabel is not, id holds R.id.departmentLabel,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
