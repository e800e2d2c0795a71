package iq.alkafeel.uims.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListToJsonConvertor {
    @TypeConverter
    fun jsonFromList(list: List<String>?): String = Gson().toJson(list)

    @TypeConverter
    fun listFromJson(json: String?): List<String>? =
        Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
}
