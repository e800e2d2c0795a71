/*
 * Stores a subject as a Room row keyed by subjectGuid.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "subjects")
data class Subject(
    @PrimaryKey val subjectGuid: UUID,
    val subjectName: String,
    val subjectCode: String,
){
    /**
     * Any text rendering of a Subject shows only its name, not its code.
     */
    override fun toString(): String {
        return subjectName
    }
}
