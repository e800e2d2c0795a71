/*
 * Room entity for a student in one section and subject, keyed by all three GUIDs.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import java.util.UUID

@Entity(tableName = "students", primaryKeys = ["studentGuid", "sectionGuid", "subjectGuid"])
data class Student(
    val studentGuid: UUID,
    val studentCode: String,
    val studentFullName: String,
    val sectionGuid: UUID,
    val subjectGuid: UUID
) {

    override fun toString(): String = studentFullName
    /**
     * Equality and hashCode use studentGuid alone, so rows for one student in different sections
     * or subjects compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Student
        if (studentGuid != other.studentGuid) return false
        return true
    }

    override fun hashCode(): Int {
        return studentGuid.hashCode()
    }
}
