/*
 * Gson deserializer turning a JSON number of epoch seconds into a LocalDateTime in the default
 * time zone, built from Calendar fields.
 */
package iq.alkafeel.uims.base.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.util.Calendar

class LocalDateTimeFromLong : JsonDeserializer<LocalDateTime> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDateTime? {
        if (element == null)
            return null
        val seconds = element.asLong
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds* 1000
        // Calendar months start at 0, hence the +1; seconds are not copied, so an input of 125
        // keeps its minute but loses the 5 leftover seconds.
        return LocalDateTime.of(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE])
    }
}
