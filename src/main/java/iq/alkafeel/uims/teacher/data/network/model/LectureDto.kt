/*
 * Server lecture record and its mapping to the shared domain Lecture.
 */
package iq.alkafeel.uims.teacher.data.network.model

import iq.alkafeel.uims.domain.model.Lecture
import java.time.LocalDateTime
import java.util.UUID

/**
 * A lecture as the server lists it (teacher's and student's lectures alike); isNew is the app's own mark.
 */
data class LectureDto(
    val guid: UUID,
    val subjectGuid: UUID,
    val subjectCode: String,
    val subjectName: String,
    val stageGuid: UUID,
    val stageName: String,
    val studyName: String,
    val lectureName: String,
    val date: LocalDateTime,
    val fileName: String,
    val fileUrl: String,
    val fileSize: Long,
    val fileSizeFormat: String,
    val teacherCode: String,
    val teacherName: String,
    val extension: String,
    val fileType: Int
) {
    /**
     * Every field is passed positionally, so the order must follow Lecture's constructor. isNew is
     * absent from the server data, so the caller supplies it, and it goes last.
     */
    fun toDomainModel(isNew: Boolean): Lecture = Lecture(
        guid, subjectGuid, subjectCode, subjectName, stageGuid, stageName, studyName, lectureName, date, fileName, fileUrl,
        fileSize, fileSizeFormat, teacherCode, teacherName, extension, fileType, isNew
    )
}
