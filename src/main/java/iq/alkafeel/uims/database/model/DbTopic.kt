/*
 * Room table row pairing a topic's UUID key with its name.
 */
package iq.alkafeel.uims.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class DbTopic(@PrimaryKey val guid: UUID, val name: String)
