package iq.alkafeel.uims.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import iq.alkafeel.uims.database.dao.AlertsDao
import iq.alkafeel.uims.database.dao.DownloadStateDao
import iq.alkafeel.uims.database.dao.IsSeenDao
import iq.alkafeel.uims.database.dao.LecturesDao
import iq.alkafeel.uims.database.dao.MailsDao
import iq.alkafeel.uims.database.dao.NotificationsDao
import iq.alkafeel.uims.database.dao.ScheduleDao
import iq.alkafeel.uims.database.dao.TopicsDao
import iq.alkafeel.uims.database.model.DbLecture
import iq.alkafeel.uims.database.model.DbMail
import iq.alkafeel.uims.database.model.DbTopic
import iq.alkafeel.uims.database.model.MailDetail
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.IsSeenModel
import iq.alkafeel.uims.domain.model.MailDestination
import iq.alkafeel.uims.domain.model.MailReply
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.model.ScheduleItem

@Database(
    entities = [
        Alert::class, DownloadableItem::class, IsSeenModel::class, DbMail::class, MailDetail::class,
        MailDestination::class, MailReply::class, Notification::class, ScheduleItem::class,
        DbLecture::class, DbTopic::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class UimsDatabase : RoomDatabase() {
    abstract fun alertsDao(): AlertsDao
    abstract fun downloadStatesDao(): DownloadStateDao
    abstract fun isSeenDao(): IsSeenDao
    abstract fun mailsDao(): MailsDao
    abstract fun notificationsDao(): NotificationsDao
    abstract fun scheduleDao(): ScheduleDao
    abstract fun lecturesDao(): LecturesDao
    abstract fun topicsDao(): TopicsDao
}
