/*
 * Holds a lecture for display, with a caller-supplied subject UUID and a mutable download state,
 * and converts to and from the domain Lecture. Equality and hashing use guid alone, so list
 * comparisons treat two copies of the same lecture as equal even when lectureName or
 * downloadableItem differ. Only lectureName and downloadableItem can change after construction.
 */
package iq.alkafeel.uims.teacher.presentation.lectures

import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.Lecture

import java.time.LocalDateTime
import java.util.UUID

data class UiLecture(
    val guid: UUID,

    val subjectGuid: UUID,
    val subjectCode: String,
    val subjectName: String,

    val stageGuid: UUID,
    val stageName: String,
    val studyName: String,


    var lectureName: String,
    val date: LocalDateTime,

    val fileName: String,
    val fileUrl: String,
    val fileSize: Long,
    val fileSizeFormat: String,

    val teacherCode: String,
    val teacherName: String,
    val extension: String,

    val fileType: Int,
    val isNew: Boolean,
    var downloadableItem: DownloadableItem?,
){
    /**
     * Arguments are positional, so their order must match Lecture's constructor; downloadableItem
     * is not passed, so a round trip through the domain model drops it.
     */
    fun toDomainModel(): Lecture = Lecture(
        guid, subjectGuid, subjectCode, subjectName, stageGuid, stageName, studyName, lectureName,
        date, fileName, fileUrl, fileSize, fileSizeFormat, teacherCode, teacherName, extension, fileType, isNew
    )

    /**
     * Only guid is compared, even though the data class would otherwise compare every property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiLecture

        return guid == other.guid
    }

    override fun hashCode(): Int = guid.hashCode()

    companion object{
        // subjectGuid comes from the argument rather than from the lecture, and downloadableItem
        // is attached here because the domain model does not carry it.
        fun fromDomainModel(
            lecture: Lecture,
            subjectGuid: UUID,
            downloadableItem: DownloadableItem?
        ): UiLecture = UiLecture(
            lecture.guid, subjectGuid, lecture.subjectCode, lecture.subjectName,
            lecture.stageGuid, lecture.stageName, lecture.studyName, lecture.lectureName, lecture.date,
            lecture.fileName, lecture.fileUrl, lecture.fileSize, lecture.fileSizeFormat,
            lecture.teacherCode, lecture.teacherName, lecture.extension, lecture.fileType, lecture.isNew,
            downloadableItem
        )
    }
}
