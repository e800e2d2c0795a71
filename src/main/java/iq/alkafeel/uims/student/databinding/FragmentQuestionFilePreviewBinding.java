/*
 * Exposes the two RecyclerViews of the question file preview layout, answerList and toUploadsList,
 * under a LinearLayout root. inflate creates the tree from R.layout.fragment_question_file_preview
 * and passes it to bind. bind looks up answerList first, then toUploadsList, so when both are
 * absent the error names answerList.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.uims.student.R;

public final class FragmentQuestionFilePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final RecyclerView toUploadsList;

  /**
   * Both lists share the type RecyclerView, so swapping the two arguments would still compile but
   * bind each field to the other list; the call in bind must keep this order.
   */
  private FragmentQuestionFilePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerList, @NonNull RecyclerView toUploadsList) {
    this.rootView = rootView;
    this.answerList = answerList;
    this.toUploadsList = toUploadsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs LayoutParams during inflation; addView attaches the root when
   * requested, and this requires a non-null parent.
   */
  @NonNull
  public static FragmentQuestionFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionFilePreviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.answerList;
      RecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = R.id.toUploadsList;
      RecyclerView toUploadsList = ViewBindings.findChildViewById(rootView, id);
      if (toUploadsList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout root is
      // another type.
      return new FragmentQuestionFilePreviewBinding((LinearLayout) rootView, answerList,
          toUploadsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
