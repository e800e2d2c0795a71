/*
 * Domain value for one lecture file, with its subject, stage, teacher and file metadata.
 */
package iq.alkafeel.uims.domain.model

import java.time.LocalDateTime
import java.util.UUID

data class Lecture(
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
    var isNew: Boolean
) {
    /**
     * Identity is the guid alone. Two copies that differ in isNew or file data compare equal, so
     * sets and list diffs treat them as one.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is Lecture && guid == other.guid)

    /**
     * Hashes the same guid so that it stays consistent with equals.
     */
    override fun hashCode(): Int = guid.hashCode()
}
