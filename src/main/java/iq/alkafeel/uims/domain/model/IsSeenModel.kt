/*
 * Room row holding the seen flag of one item, keyed by guid and model together.
 */
package iq.alkafeel.uims.domain.model

import androidx.room.Entity
import java.util.UUID

@Entity(primaryKeys = ["guid", "model"])
data class IsSeenModel(
    val guid: UUID,
    val model: String,
    val seen: Boolean
)
