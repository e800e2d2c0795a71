/*
 * Room database whose only table holds NewsItem, at schema version 1. It uses type converters for
 * fields Room can't store directly and exposes the news DAO.
 */
package iq.alkafeel.uims.core.data.database.model

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.database.Converters
import iq.alkafeel.uims.database.StringListToJsonConvertor

@Database(entities = [NewsItem::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class, StringListToJsonConvertor::class)
abstract class NewsDatabase : RoomDatabase() {
    abstract val newsDao: NewsDao
}
