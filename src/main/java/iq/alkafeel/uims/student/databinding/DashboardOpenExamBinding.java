/*
 * Holds typed references to the views of an open exam card: the exam title, subject, teacher and
 * type texts with the type frame, an enter button and a countdown view. It also holds days, hours,
 * minutes and seconds texts, each with its own LinearLayoutCompat container, plus a remaining time
 * label and container. Inflation always ends in bind, which resolves all seventeen children in one
 * pass. bind either returns them in a single holder rooted at the card or throws a
 * NullPointerException naming the first absent id. The fields are final, so each newly inflated
 * card needs its own bind call.
 */
package iq.alkafeel.uims.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.card.MaterialCardView;

import iq.alkafeel.uims.student.R;

@SuppressWarnings("NullableProblems")
public final class DashboardOpenExamBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each of days, hours, minutes and seconds is a plain TextView paired with a container field, so
   * a unit's text and its surrounding layout can be reached separately.
   */
  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayoutCompat daysContainer;

  @NonNull
  public final AppCompatButton enterExam;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView hours;

  @NonNull
  public final LinearLayoutCompat hoursContainer;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final LinearLayoutCompat minutesContainer;

  @NonNull
  public final CountdownView remainingTime;

  @NonNull
  public final LinearLayoutCompat remainingTimeContainer;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final LinearLayoutCompat secondsContainer;

  @NonNull
  public final AppCompatTextView subject;

  @NonNull
  public final AppCompatTextView teacher;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final FrameLayout typeContainer;

  private DashboardOpenExamBinding(@NonNull MaterialCardView rootView, @NonNull TextView days,
      @NonNull LinearLayoutCompat daysContainer, @NonNull AppCompatButton enterExam,
      @NonNull TextView examTitle, @NonNull TextView hours,
      @NonNull LinearLayoutCompat hoursContainer, @NonNull TextView minutes,
      @NonNull LinearLayoutCompat minutesContainer, @NonNull CountdownView remainingTime,
      @NonNull LinearLayoutCompat remainingTimeContainer, @NonNull TextView remainingTimeLabel,
      @NonNull TextView seconds, @NonNull LinearLayoutCompat secondsContainer,
      @NonNull AppCompatTextView subject, @NonNull AppCompatTextView teacher,
      @NonNull AppCompatTextView type, @NonNull FrameLayout typeContainer) {
    this.rootView = rootView;
    this.days = days;
    this.daysContainer = daysContainer;
    this.enterExam = enterExam;
    this.examTitle = examTitle;
    this.hours = hours;
    this.hoursContainer = hoursContainer;
    this.minutes = minutes;
    this.minutesContainer = minutesContainer;
    this.remainingTime = remainingTime;
    this.remainingTimeContainer = remainingTimeContainer;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seconds = seconds;
    this.secondsContainer = secondsContainer;
    this.subject = subject;
    this.teacher = teacher;
    this.type = type;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOpenExamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's own layout_ attributes have nothing to build LayoutParams
    // from. The three-argument overload avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardOpenExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the card rather than the parent. addView then
    // attaches the card when asked, and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dashboard_open_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardOpenExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order from days to typeContainer. For instance, if both
      // hoursContainer and subject are absent, only hoursContainer, the sixth id, reaches the
      // message.
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysContainer;
      LinearLayoutCompat daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.enterExam;
      AppCompatButton enterExam = ViewBindings.findChildViewById(rootView, id);
      if (enterExam == null) {
        break missingId;
      }

      id = R.id.examTitle;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hoursContainer;
      LinearLayoutCompat hoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainer == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutesContainer;
      LinearLayoutCompat minutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (minutesContainer == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      // The generic lookup is cast on assignment, so a view of another class declared under this
      // id throws ClassCastException rather than breaking out to the missing-view message.
      CountdownView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remainingTimeContainer;
      LinearLayoutCompat remainingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeContainer == null) {
        break missingId;
      }

      id = R.id.remainingTimeLabel;
      TextView remainingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeLabel == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.secondsContainer;
      LinearLayoutCompat secondsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondsContainer == null) {
        break missingId;
      }

      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher;
      AppCompatTextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      FrameLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // Every one of the seventeen lookups has succeeded to get here; the root cast requires a
      // MaterialCardView and otherwise throws ClassCastException.
      return new DashboardOpenExamBinding((MaterialCardView) rootView, days, daysContainer,
          enterExam, examTitle, hours, hoursContainer, minutes, minutesContainer, remainingTime,
          remainingTimeContainer, remainingTimeLabel, seconds, secondsContainer, subject, teacher,
          type, typeContainer);
    }
    // getResourceName turns the saved int id into a package:id/entry string. If enterExam were
    // absent, for example, the message would read Missing required view with ID: followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
