package iq.alkafeel.uims.database

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * Room column types of the app's databases: UUID, LocalDate and LocalDateTime are stored as their ISO text.
 */
class Converters {
    @TypeConverter
    fun fromUuid(uuid: UUID?): String? = uuid?.toString()

    @TypeConverter
    fun toUuid(value: String?): UUID? = value?.let(UUID::fromString)

    @TypeConverter
    fun fromDate(date: LocalDateTime?): String? = date?.toString()

    @TypeConverter
    fun toDate(value: String?): LocalDateTime? = value?.let(LocalDateTime::parse)

    @TypeConverter
    fun fromLocalDate(date: LocalDate?): String? = date?.toString()

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let(LocalDate::parse)
}
