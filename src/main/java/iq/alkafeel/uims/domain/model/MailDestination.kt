package iq.alkafeel.uims.domain.model

import androidx.room.Entity
import java.util.UUID

/**
 * One recipient of a mail; mailGuid is filled in before the destination is stored.
 */
@Entity(primaryKeys = ["guid", "mailGuid"])
data class MailDestination(
    val guid: UUID,
    val name: String,
    var mailGuid: UUID
)
