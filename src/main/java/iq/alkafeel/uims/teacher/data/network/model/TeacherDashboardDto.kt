package iq.alkafeel.uims.teacher.data.network.model

import iq.alkafeel.uims.base.network.response.MailDto
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.teacher.domain.model.Exam

/** The teacher's dashboard: running exams, alerts, the week's lessons and the inbox. */
data class TeacherDashboardDto(
    val exams: List<Exam>,
    val alerts: List<Alert>,
    val schedule: List<ScheduleItem>,
    val mails: List<MailDto>
)
