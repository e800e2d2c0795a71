package iq.alkafeel.uims.domain.model

import java.util.UUID

data class IsSeenModel(
    val guid: UUID,
    val model: String,
    val seen: Boolean
)
