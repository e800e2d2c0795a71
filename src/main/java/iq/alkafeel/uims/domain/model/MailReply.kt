/*
 * Room entity for one mail reply, stored under its guid primary key and read from JSON by Gson.
 */
package iq.alkafeel.uims.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.UUID

/**
 * The JSON key datex fills date, and every other key must match its property name.
 */
@Entity
data class MailReply(
    @PrimaryKey val guid: UUID,
    val collectionGuid: UUID,
    val replyOnGuid: UUID,
    val fromGuid: UUID,
    val toGuid: UUID,
    val title: String,
    val detailsHTML: String,
    @SerializedName("datex")
    val date: LocalDateTime,
    val mailType: Int
)
