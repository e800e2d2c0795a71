/*
 * Binds the fourteen views of the te_item_lecture layout, under a CardView root, to public final
 * fields. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * all fourteen children by id, one after another, and constructs the binding only when each lookup
 * succeeds. If one fails, it stops at that view and throws a NullPointerException that carries the
 * view's resource name. A view tree that was already inflated can also be passed directly to bind,
 * with the same checks applied.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.commons.views.BGradualProgress;
import iq.alkafeel.uims.teacher.R;

/**
 * Only bind creates instances, through the private constructor, so a binding never exists with a
 * missing view.
 */
public final class TeItemLectureBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as CardView. The type comes from the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView downloadFile;

  @NonNull
  public final AppCompatTextView fileType;

  @NonNull
  public final AppCompatTextView fileTypeLabel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BGradualProgress progressView;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView sizeLabel;

  @NonNull
  public final AppCompatTextView stage;

  @NonNull
  public final AppCompatTextView stageLabel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes all fourteen views in the same order bind finds them and stores them unchanged. No null
   * checks are needed, because bind has already tested each one.
   */
  private TeItemLectureBinding(@NonNull CardView rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView downloadFile,
      @NonNull AppCompatTextView fileType, @NonNull AppCompatTextView fileTypeLabel,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout iconContainer,
      @NonNull ProgressBar progressBar, @NonNull BGradualProgress progressView,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView sizeLabel,
      @NonNull AppCompatTextView stage, @NonNull AppCompatTextView stageLabel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.dateLabel = dateLabel;
    this.downloadFile = downloadFile;
    this.fileType = fileType;
    this.fileTypeLabel = fileTypeLabel;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.size = size;
    this.sizeLabel = sizeLabel;
    this.stage = stage;
    this.stageLabel = stageLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeItemLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no parent layout params and no attaching, so the caller gets a
    // detached CardView tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so this returns the layout root and not a parent. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.te_item_lecture, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeItemLectureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is date, dateLabel, downloadFile, fileType, fileTypeLabel, icon, iconContainer,
    // progressBar, progressView, size, sizeLabel, stage, stageLabel, title. The first null breaks
    // out, so views after it are not looked up.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.downloadFile;
      AppCompatTextView downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.fileType;
      AppCompatTextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.fileTypeLabel;
      AppCompatTextView fileTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Uses the same lookup as the platform views, so a view with this id must be a
      // BGradualProgress, not just any view.
      BGradualProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeLabel;
      AppCompatTextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type raises ClassCastException here, after all
      // fourteen children were found.
      return new TeItemLectureBinding((CardView) rootView, date, dateLabel, downloadFile, fileType,
          fileTypeLabel, icon, iconContainer, progressBar, progressView, size, sizeLabel, stage,
          stageLabel, title);
    }
    // Example: with date through progressBar present but progressView absent, id holds
    // R.id.progressView, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
