/*
 * Describes one exam degree card that Room stores as a row of the degree_cards table.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.util.UUID

/**
 * sessionGuid is the primary key, so two cards for one session cannot coexist, and every non-null
 * property becomes a required column.
 */
@Entity(tableName = "degree_cards")
data class DegreeCard(
    @PrimaryKey val sessionGuid: UUID,
    val subjectGuid: UUID,
    val sectionGuid: UUID,
    val subjectName: String,
    val subjectCode: String,
    val teacherGuid: UUID,
    val teacherCode: String,
    val teacherName: String,
    val examMonth: String,
    val examDate: LocalDateTime,
    val isDone: Boolean,
    val examType: Int,
    val sectionName: String,
    val stageName: String,
    val studyName: String,
    val departmentsName: String,
    val studentCount: Int
)
