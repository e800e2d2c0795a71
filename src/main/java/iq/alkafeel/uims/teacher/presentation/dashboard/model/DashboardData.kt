/*
 * Groups four lists into one value: exams, alerts, schedule items and mails, compared and copied
 * field by field as a data class.
 */
package iq.alkafeel.uims.teacher.presentation.dashboard.model

import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.teacher.domain.model.Exam

data class DashboardData(
    val exams: List<Exam>,
    val alerts: List<Alert>,
    val schedule: List<ScheduleItem>,
    val mails: List<Mail>
)
