/*
 * Gson deserializer that reads a JSON string as a LocalDate in ISO date form, returning null when
 * no element is passed.
 */
package iq.alkafeel.uims.base.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateDeserializer : JsonDeserializer<LocalDate> {
    /**
     * ISO_DATE also accepts a trailing offset, which LocalDate.parse discards.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? {
        return if (element == null) null
        else return LocalDate.parse(element.asString, dateTimeFormatter)
    }
}
