package iq.alkafeel.uims.student.presentation.mails

import java.util.UUID

/**
 * Whom a student can write to: the teacher of one of their subjects.
 */
data class SendMailDestination(
    val teacherGuid: UUID,
    val teacherName: String,
    val subjectGuid: UUID,
    val subjectName: String
)
