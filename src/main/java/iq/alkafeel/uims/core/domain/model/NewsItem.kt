/*
 * A news article used both as a Room entity keyed by id and as a Gson-parsed model, whose date is
 * read through the LocalDateTimeFromLong adapter.
 */
package iq.alkafeel.uims.core.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import iq.alkafeel.uims.base.network.LocalDateTimeFromLong
import java.time.LocalDateTime

@Entity
data class NewsItem(
    @PrimaryKey val id: Long,
    val title: String,
    val content: String,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val videoThumb: String? = null,
    val images: List<String>?,
    @JsonAdapter(LocalDateTimeFromLong::class)
    val date: LocalDateTime
)
