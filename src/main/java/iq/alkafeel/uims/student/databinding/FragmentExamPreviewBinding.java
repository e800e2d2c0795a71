/*
 * Binds the exam preview layout to typed fields. inflate creates the tree from
 * R.layout.fragment_exam_preview, and bind resolves twenty-seven child views by id in a fixed
 * order before passing them, with the root, to the private constructor. The root is a
 * SwipeRefreshLayout and fills two fields, rootView and swipeRefreshLayout, which hold the same
 * object. A missing child makes bind throw a NullPointerException naming the first absent id.
 * Callers therefore get either every field non-null or no binding at all.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import iq.alkafeel.uims.commons.views.ErrorLottieView;
import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.student.R;

public final class FragmentExamPreviewBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView controlsLabel;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final AppCompatTextView detailLabel;

  /**
   * The error view and its container are each looked up by their own id, so both ids must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final ErrorLottieView errorView;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final MaterialButton finishExamButton;

  @NonNull
  public final ProgressBar finishExamProgressBar;

  @NonNull
  public final AppCompatTextView fromDate;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView listCard;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final CardView noteCard;

  @NonNull
  public final AppCompatTextView noteLabel;

  /**
   * As with the error views, the progress container and progressView are resolved separately, and
   * either one missing aborts the binding.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressLottieView progressView;

  @NonNull
  public final AppCompatTextView remainingTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView studentName;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final CardView subjectCard;

  @NonNull
  public final AppCompatTextView subjectLabel;

  /**
   * Not found by id: bind assigns the root itself here, so this field is the same reference as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView teacher;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as MaterialCardView while the other cards are CardView, so the layout's view with this
   * id must be a MaterialCardView, or bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final MaterialCardView titleCard;

  @NonNull
  public final AppCompatTextView toDate;

  /**
   * Takes every view already resolved by bind. The argument order must match the call in bind:
   * many arguments share the type AppCompatTextView, so a swap would still compile but bind fields
   * to the wrong views.
   */
  private FragmentExamPreviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView controlsLabel, @NonNull AppCompatTextView detail,
      @NonNull CardView detailCard, @NonNull AppCompatTextView detailLabel,
      @NonNull ErrorLottieView errorView, @NonNull FrameLayout errorViewContainer,
      @NonNull MaterialButton finishExamButton, @NonNull ProgressBar finishExamProgressBar,
      @NonNull AppCompatTextView fromDate, @NonNull RecyclerView list, @NonNull CardView listCard,
      @NonNull AppCompatTextView note, @NonNull CardView noteCard,
      @NonNull AppCompatTextView noteLabel, @NonNull FrameLayout progressContainer,
      @NonNull ProgressLottieView progressView, @NonNull AppCompatTextView remainingTime,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView state,
      @NonNull AppCompatTextView studentName, @NonNull AppCompatTextView subject,
      @NonNull CardView subjectCard, @NonNull AppCompatTextView subjectLabel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView teacher,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView titleCard,
      @NonNull AppCompatTextView toDate) {
    this.rootView = rootView;
    this.controlsLabel = controlsLabel;
    this.detail = detail;
    this.detailCard = detailCard;
    this.detailLabel = detailLabel;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.finishExamButton = finishExamButton;
    this.finishExamProgressBar = finishExamProgressBar;
    this.fromDate = fromDate;
    this.list = list;
    this.listCard = listCard;
    this.note = note;
    this.noteCard = noteCard;
    this.noteLabel = noteLabel;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.remainingTime = remainingTime;
    this.scrollView = scrollView;
    this.state = state;
    this.studentName = studentName;
    this.subject = subject;
    this.subjectCard = subjectCard;
    this.subjectLabel = subjectLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacher = teacher;
    this.title = title;
    this.titleCard = titleCard;
    this.toDate = toDate;
  }

  /**
   * Returns the swipe-refresh root, the same instance held in swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so root LayoutParams are not generated; the caller must add
   * the root to a container.
   */
  @NonNull
  public static FragmentExamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for LayoutParams during inflation, and attaching is left to addView.
   * The inflater therefore returns the layout root, which bind needs, rather than the parent.
   */
  @NonNull
  public static FragmentExamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_preview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order, controlsLabel first and toDate last, so when several views are
      // absent the message names only the earliest.
      id = R.id.controlsLabel;
      AppCompatTextView controlsLabel = ViewBindings.findChildViewById(rootView, id);
      if (controlsLabel == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailCard;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      AppCompatTextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.errorView;
      // findChildViewById is generic and takes its type from the variable, so a view with this id
      // of another class fails with ClassCastException, not with the missing-view message.
      ErrorLottieView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      FrameLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.finishExamButton;
      MaterialButton finishExamButton = ViewBindings.findChildViewById(rootView, id);
      if (finishExamButton == null) {
        break missingId;
      }

      id = R.id.finishExamProgressBar;
      ProgressBar finishExamProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (finishExamProgressBar == null) {
        break missingId;
      }

      id = R.id.fromDate;
      AppCompatTextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listCard;
      CardView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteCard;
      CardView noteCard = ViewBindings.findChildViewById(rootView, id);
      if (noteCard == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      AppCompatTextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLottieView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      AppCompatTextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.studentName;
      AppCompatTextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subjectCard;
      CardView subjectCard = ViewBindings.findChildViewById(rootView, id);
      if (subjectCard == null) {
        break missingId;
      }

      id = R.id.subjectLabel;
      AppCompatTextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is cast directly. A root of another type throws ClassCastException here, before the
      // lookups for teacher, title, titleCard and toDate run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.teacher;
      AppCompatTextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCard;
      MaterialCardView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.toDate;
      AppCompatTextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as swipeRefreshLayout.
      return new FragmentExamPreviewBinding((SwipeRefreshLayout) rootView, controlsLabel, detail,
          detailCard, detailLabel, errorView, errorViewContainer, finishExamButton,
          finishExamProgressBar, fromDate, list, listCard, note, noteCard, noteLabel,
          progressContainer, progressView, remainingTime, scrollView, state, studentName, subject,
          subjectCard, subjectLabel, swipeRefreshLayout, teacher, title, titleCard, toDate);
    }
    // Reached only by a break, with id left at the lookup that returned null; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
