package iq.alkafeel.uims.student.presentation.lectures

import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.Lecture
import java.time.LocalDateTime
import java.util.UUID

public data class UiLecture(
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
    val fileType: Int,
    val isNew: Boolean,

    var downloadableItem: DownloadableItem?
) {
    companion object {
        /**
         * subjectGuid is the argument passed in, not a value read from lecture, so callers decide
         * which subject the lecture is filed under.
         */
        fun fromDomainModel(lecture: Lecture, subjectGuid: UUID, downloadableItem: DownloadableItem?): UiLecture {
            return UiLecture(
                lecture.guid,
                subjectGuid,
                lecture.subjectCode,
                lecture.subjectName,
                lecture.stageGuid,
                lecture.stageName,
                lecture.studyName,
                lecture.lectureName,
                lecture.date,
                lecture.fileName,
                lecture.fileUrl,
                lecture.fileSize,
                lecture.fileSizeFormat,
                lecture.teacherCode,
                lecture.teacherName,
                lecture.extension,
                lecture.fileType,
                lecture.isNew,
                downloadableItem
            )
        }
    }

    /**
     * The same subjectGuid goes back into the Lecture, so a round trip through fromDomainModel
     * keeps the caller's subject.
     */
    fun toDomainModel(): Lecture {
        return Lecture(
            guid,
            subjectGuid,
            subjectCode,
            subjectName,
            stageGuid,
            stageName,
            studyName,
            lectureName,
            date,
            fileName,
            fileUrl,
            fileSize,
            fileSizeFormat,
            teacherCode,
            teacherName,
            extension,
            fileType,
            isNew
        )
    }


    // Lectures are identified by their guid alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiLecture

        // No other field is compared, so a copy with a different downloadableItem or isNew still
        // equals this one.
        if (guid != other.guid) return false

        return true
    }

    /**
     * Only guid is hashed, matching equals, so reassigning downloadableItem does not change where
     * the object sits in a hash set or map.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }


}
