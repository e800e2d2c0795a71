/*
 * Stores one Room row per student per exam, keyed on both GUIDs. Equality and hashing use only
 * studentGuid, so the same student's rows for two exams compare equal. toString yields the full
 * name.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import java.util.UUID

@Entity(tableName = "exam_students", primaryKeys = ["studentGuid", "examGuid"])
data class ExamStudent(
		val studentGuid: UUID,
		val studentCode: String,
		val studentFullName: String,
		val examGuid: UUID
	) {

	companion object {
		/**
		 * Copies the three student fields and attaches the given exam GUID.
		 */
		fun fromStudent(student: Student, examGuid: UUID): ExamStudent {
			return ExamStudent(
				studentGuid = student.studentGuid,
				studentCode = student.studentCode,
				studentFullName = student.studentFullName,
				examGuid = examGuid,
			)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as ExamStudent

		if (studentGuid != other.studentGuid) return false

		return true
	}

	override fun hashCode(): Int {
		return studentGuid.hashCode()
	}

	override fun toString(): String {
		return studentFullName
	}
}
