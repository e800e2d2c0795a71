package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

/** A student's degree and note in a degree card, by the degree's guid. */
data class EditDegreesRequest(
    val guid: UUID,
    val examDegree: Double,
    val note: String?
)
