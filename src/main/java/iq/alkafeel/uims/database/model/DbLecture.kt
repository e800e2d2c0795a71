package iq.alkafeel.uims.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import iq.alkafeel.uims.domain.model.Lecture
import java.time.LocalDateTime
import java.util.UUID

@Entity
data class DbLecture(
    @PrimaryKey val guid: UUID,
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
    val isNew: Boolean
    ) {
    /**
     * Arguments are positional, so their order must match Lecture's constructor; reordering could
     * silently swap the many same-typed String fields.
     */
    fun toDomainModel(): Lecture = Lecture(guid, subjectGuid, subjectCode, subjectName, stageGuid, stageName, studyName, lectureName, date, fileName, fileUrl, fileSize, fileSizeFormat, teacherCode, teacherName, extension, fileType, isNew)

    companion object {
        // The subjectGuid comes from the caller rather than the lecture, tying the row to the
        // subject it was stored under.
        fun fromDomainModel(lecture: Lecture, subjectGuid: UUID): DbLecture = DbLecture(
            guid = lecture.guid,
            subjectGuid = subjectGuid,
            subjectCode = lecture.subjectCode,
            subjectName = lecture.subjectName,
            stageGuid = lecture.stageGuid,
            stageName = lecture.stageName,
            studyName = lecture.studyName,
            lectureName = lecture.lectureName,
            date = lecture.date,
            fileName = lecture.fileName,
            fileUrl = lecture.fileUrl,
            fileSize = lecture.fileSize,
            fileSizeFormat = lecture.fileSizeFormat,
            teacherCode = lecture.teacherCode,
            teacherName = lecture.teacherName,
            extension = lecture.extension,
            fileType = lecture.fileType,
            isNew = lecture.isNew
        )
    }
}
