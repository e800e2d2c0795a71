package iq.alkafeel.uims.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The body of a mail stored on its own; a mail has one once it was saved singly.
 */
@Entity
data class MailDetail(@PrimaryKey val guid: UUID, val detailsHTML: String)
