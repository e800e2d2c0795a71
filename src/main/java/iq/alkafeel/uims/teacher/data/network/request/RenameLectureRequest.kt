/*
 * Body of the lecture rename call: which lecture, and its new name.
 */
package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

data class RenameLectureRequest(
    val lectureGuid: UUID,
    val lectureName: String
)
