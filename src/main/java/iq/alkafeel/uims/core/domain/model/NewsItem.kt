package iq.alkafeel.uims.core.domain.model

import com.google.gson.annotations.JsonAdapter
import iq.alkafeel.uims.base.network.LocalDateTimeFromLong
import java.time.LocalDateTime

/**
 * Gson reads date from a Long through LocalDateTimeFromLong; images may be null.
 */
data class NewsItem(
    val id: Long,
    val title: String,
    val content: String,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val videoThumb: String? = null,
    val images: List<String>?,
    @JsonAdapter(LocalDateTimeFromLong::class)
    val date: LocalDateTime
)
