/*
 * Stores one Room row per section and subject pair, with guid filled from the JSON key
 * "sectionGuid". Equality and hashing use guid alone, so rows for one section under different
 * subjects are equal objects even though they are distinct rows in the table.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Entity(tableName = "sections", primaryKeys = ["guid", "subjectGuid"])
data class Section(
		@SerializedName("sectionGuid")
		val guid: UUID,
		val sectionName: String,
		val stageGuid: UUID,
		val departmentGuid: UUID,
		val departmentName: String,
		val stageName: String,
		val studyName: String,
		val subjectGuid: UUID,
		val subjectName: String,
		val subjectCode: String
	) {
	override fun toString(): String {
		return sectionName
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Section

		if (guid != other.guid) return false

		return true
	}

	override fun hashCode(): Int {
		return guid.hashCode()
	}
}
