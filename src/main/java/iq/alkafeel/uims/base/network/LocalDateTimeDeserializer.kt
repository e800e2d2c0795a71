/*
 * Gson deserializer that reads a JSON string as a LocalDateTime in ISO date-time form, returning
 * null when no element is passed.
 */
package iq.alkafeel.uims.base.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime> {
    /**
     * Optional seconds are allowed, and any offset or zone suffix is parsed but dropped from the
     * result.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDateTime? {
        return if (element == null) null
        else return LocalDateTime.parse(element.asString, dateTimeFormatter)
    }
}
