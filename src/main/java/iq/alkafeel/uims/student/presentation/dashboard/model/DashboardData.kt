package iq.alkafeel.uims.student.presentation.dashboard.model

import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.presentation.lectures.UiLecture

/**
 * What the student's dashboard shows; seen alerts, degrees and lectures are already left out.
 */
data class DashboardData(
    val exams: List<Exam>,
    val alerts: List<Alert>,
    val schedule: List<ScheduleItem>,
    val mails: List<Mail>,
    val degrees: List<Degree>,
    val lectures: List<UiLecture>
)
