/*
 * Binds the views of the lecture item layout to typed public fields, so callers can reach each
 * child without their own id lookups. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up fourteen children by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first missing id. Fields are final and set once by the private
 * constructor, so a binding keeps the views of the one root it was made from.
 */
package iq.alkafeel.uims.student.databinding;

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

import com.google.android.material.button.MaterialButton;

import iq.alkafeel.uims.commons.views.BGradualProgress;
import iq.alkafeel.uims.student.R;

public final class ItemLectureBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot; it is not looked up by id but is the very view
   * passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final MaterialButton downloadFile;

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
  public final MaterialButton shareFile;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView sizeLabel;

  @NonNull
  public final AppCompatTextView teacherName;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private ItemLectureBinding(@NonNull CardView rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView dateLabel, @NonNull MaterialButton downloadFile,
      @NonNull AppCompatTextView fileType, @NonNull AppCompatTextView fileTypeLabel,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout iconContainer,
      @NonNull ProgressBar progressBar, @NonNull BGradualProgress progressView,
      @NonNull MaterialButton shareFile, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView sizeLabel, @NonNull AppCompatTextView teacherName,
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
    this.shareFile = shareFile;
    this.size = size;
    this.sizeLabel = sizeLabel;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens next, and only when asked.
    View root = inflater.inflate(R.layout.item_lecture, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any add, so the returned object wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemLectureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookup order decides which id is reported. If both dateLabel and size are absent, the search
    // stops at dateLabel and only that name reaches the message.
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
      MaterialButton downloadFile = ViewBindings.findChildViewById(rootView, id);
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
      BGradualProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.shareFile;
      MaterialButton shareFile = ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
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

      id = R.id.teacherName;
      AppCompatTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ItemLectureBinding((CardView) rootView, date, dateLabel, downloadFile, fileType,
          fileTypeLabel, icon, iconContainer, progressBar, progressView, shareFile, size, sizeLabel,
          teacherName, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message shows a name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
