package iq.alkafeel.uims.domain.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.UUID

/**
 * Equality and hashCode use guid only, so alerts with the same guid dedupe in sets even if their
 * title or date differ.
 */
@Entity
data class Alert(
        @PrimaryKey val guid: UUID,
        val id: Long,
        val title: String,
        val details: String,
        val type: Int,
        @SerializedName("datex")
        val date: LocalDateTime
) {
    /** Whether the alert has been opened, as the seen store says; not stored with the alert. */
    @Ignore
    var seen: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return guid == (other as Alert).guid
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
