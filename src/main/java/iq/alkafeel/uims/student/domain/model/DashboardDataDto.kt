package iq.alkafeel.uims.student.domain.model

import iq.alkafeel.uims.base.network.response.MailDto
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.teacher.data.network.model.LectureDto

/**
 * The student's dashboard as the server sends it.
 */
data class DashboardDataDto(
    val exams: List<Exam>,
    val alerts: List<Alert>,
    val schedule: List<ScheduleItem>,
    val mails: List<MailDto>,
    val degrees: List<Degree>,
    val lectures: List<LectureDto>
)
