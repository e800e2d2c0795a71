package iq.alkafeel.uims.domain.model

import java.util.UUID

/**
 * One recipient of a mail; mailGuid is filled in before the destination is stored.
 */
data class MailDestination(
    val guid: UUID,
    val name: String,
    var mailGuid: UUID
)
