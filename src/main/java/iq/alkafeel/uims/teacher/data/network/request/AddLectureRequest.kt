package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

/** fileName is the name the uploader gave the lecture's file. */
data class AddLectureRequest(
    val stages: List<UUID>,
    val subjectGuid: UUID,
    val lectureName: String,
    val fileName: String
)
