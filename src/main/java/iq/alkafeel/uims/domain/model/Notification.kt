/*
 * Room entity for one notification, read by Gson with the JSON keys datex and readDatex mapped
 * onto date and readDate. The optional jsonData string holds key/value pairs, which mapData
 * decodes into a string map on first read and keeps in a backing field that Room ignores. Equality
 * and hashing use guid alone, so two copies that differ in read state still count as equal.
 */
package iq.alkafeel.uims.domain.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.util.UUID

@Entity
data class Notification(
    @PrimaryKey val guid: UUID,
    val sourceGuid: UUID,
    val fromName: String,
    val notifyType: Int,
    val title: String,
    val text: String?,
    /* key / value */
    val jsonData: String?,
    val redirectUrl: String?,
    @SerializedName("datex")
    val date: LocalDateTime,
    val isRead: Boolean,
    @SerializedName("readDatex")
    val readDate: String?
) {
    // Parsed lazily from jsonData and cached on first access
    @Ignore
    var mapData: Map<String, String>? = null
        get() {
            // Without JSON the getter returns null on every read, whatever the cache holds.
            if (jsonData == null) return null
            // Later reads reuse the map from the first parse, so Gson runs again only while that
            // result is null.
            field?.let { return it }
            val gson = Gson()
            // This runtime-built Map<String, String> type makes Gson produce a typed map instead
            // of a raw one.
            val mapType = TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java)
                .type
            field = gson.fromJson<Map<String, String>>(jsonData, mapType)
            return field
        }
        private set

    companion object {
        const val TYPE_INVITED_TO_GROUP = 1
        const val TYPE_DELETE_FROM_GROUP = 2
        const val TYPE_MUTE_FROM_GROUP = 3
        const val TYPE_UN_MUTE_FROM_GROUP = 4
        const val TYPE_STARTED_LIVE_STREAM = 5
        const val TYPE_NEW_GROUP_MESSAGES = 6
        const val TYPE_DEGREES_DONE = 7
        const val TYPE_NEW_MAIL = 8
        const val TYPE_NEW_EXAM = 9
        const val TYPE_LECTURE = 10
        const val TYPE_EXAM_RESULT = 11
    }

    /**
     * This replaces the generated data-class equals so that only guid decides a match, which keeps
     * it consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Notification
        if (guid != other.guid) return false
        return true
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
