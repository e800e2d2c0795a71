/*
 * Holds one student's absence entry read from JSON, where Gson maps the keys absenceGuid and datex
 * onto guid and date.
 */
package iq.alkafeel.uims.teacher.domain.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.UUID

data class Attendance(
    @SerializedName("absenceGuid")
    val guid: UUID?,
    val studentGuid: UUID,
    val studentCode: String,
    val studentName: String,
    val studentGender: Int,
    val notes: String?,
    val hoursCount: Double?,
    @SerializedName("datex")
    val date: LocalDateTime?,
)
