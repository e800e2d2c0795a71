/*
 * Exam holds an exam's schedule, section, subject, flags and optional questions, with Gson reading
 * the JSON key "datex" into date. Equality and hashing use guid alone. Random-question settings
 * are a separate Room entity keyed by exam guid, attached after construction.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.UUID

data class Exam(
    val guid: UUID,
    val title: String,
    val description: String?,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val teacherCode: String,
    val teacherName: String,
    val sectionGuid: UUID,
    val sectionName: String,
    val stageName: String,
    val studyName: String,
    val departmentName: String,
    val subjectCode: String,
    val subjectName: String,
    val subjectGuid: UUID,
    val isActive: Boolean,
    val examType: Int,
    @SerializedName("datex") val date: LocalDateTime,
    val showResult: Boolean,
    val isLive: Boolean,
    val randomQuestionsEnable: Boolean,
    val examQuestions: List<ExamQuestion>? = null,
) {

    /**
     * Declared in the body, so equals, toString and copy ignore it, and a copy() starts with null
     * here.
     */
    var randomQuestionsSettings: RandomQuestionsSettings? = null

    val isActiveForStudents: Boolean
        get() {
            // Uses the device clock, for example an active exam ending one hour from now gives
            // true, and once endDate passes it gives false even with isActive true.
            return isActive && endDate.isAfter(LocalDateTime.now())
        }

    // Exams are identified by their guid only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Exam

        if (guid != other.guid) return false

        return true
    }

    /**
     * Hashing guid alone matches equals, so a HashSet keeps one of two exams sharing a guid.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }

    /**
     * Room adds each prefix straight onto the field names, giving columns such as
     * fillInTheBlanksquestionCount, so the five Items don't clash.
     */
    @Entity
    data class RandomQuestionsSettings(
        @PrimaryKey val examGuid: UUID,
        @Embedded(prefix = "fillInTheBlanks") val fillInTheBlanks: Item,
        @Embedded(prefix = "multiChoice") val multiChoice: Item,
        @Embedded(prefix = "oneChoice") val oneChoice: Item,
        @Embedded(prefix = "number") val number: Item,
        @Embedded(prefix = "attachedFile") val attachedFile: Item,
    ) {
        data class Item(
            val questionCount: Int,
            val totalMarks: Double,
            val numberOfQuestions: Int,
        )
    }
}
