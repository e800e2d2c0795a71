/*
 * Fills in BaseMainActivity for the student role. The menu pairs each string resource with a
 * lambda that builds its screen's navigation key. profileKey and notificationsKey return fresh
 * keys, and clearRoleData hands the clearing of the student's stored data to the view model.
 * Injection comes from Hilt_MainActivity.
 */
package iq.alkafeel.uims.student.presentation

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.core.presentation.alerts.AlertsNavigationKey
import iq.alkafeel.uims.core.presentation.news.NewsNavigationKey
import iq.alkafeel.uims.core.presentation.schedule.ScheduleNavigationKey
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.presentation.attendance.RecordAttendanceNavigationKey
import iq.alkafeel.uims.student.presentation.dashboard.DashboardNavigationKey
import iq.alkafeel.uims.student.presentation.exams.ExamsNavigationKey
import iq.alkafeel.uims.student.presentation.lectures.SubjectsNavigationKey
import iq.alkafeel.uims.student.presentation.mails.MailsNavigationKey
import iq.alkafeel.uims.student.presentation.notifications.NotificationsNavigationKey
import iq.alkafeel.uims.student.presentation.profile.ProfilePreviewNavigationKey

/**
 * The student's main screen: the dashboard first, and every student screen in the menu.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Activity-scoped and created on first access, which clearRoleData triggers if nothing else
     * has.
     */
    private val viewModel: MainStudentViewModel by viewModels()

    /**
     * Built once, on first read, while the lambdas make a new key each time. Lectures and degrees
     * both open the subjects screen, told apart by the type constant. The two mail entries differ
     * only in the boolean passed to MailsNavigationKey.
     */
    override val menu by lazy {
        listOf(
            item(R.string.menu_main) { DashboardNavigationKey() },
            item(R.string.menu_lectures) { SubjectsNavigationKey(SubjectsNavigationKey.TYPE_LECTURES) },
            item(R.string.degrees) { SubjectsNavigationKey(SubjectsNavigationKey.TYPE_DEGREES) },
            item(R.string.menu_exams) { ExamsNavigationKey() },
            item(R.string.menu_schedule) { ScheduleNavigationKey() },
            item(R.string.menu_mails) { MailsNavigationKey(false) },
            item(R.string.menu_sent_mails) { MailsNavigationKey(true) },
            item(R.string.menu_notifications) { NotificationsNavigationKey() },
            item(R.string.menu_alerts) { AlertsNavigationKey() },
            item(R.string.menu_news) { NewsNavigationKey() },
            item(R.string.attendance_record) { RecordAttendanceNavigationKey() }
        )
    }

    override fun profileKey() = ProfilePreviewNavigationKey()

    override fun notificationsKey() = NotificationsNavigationKey()

    override fun clearRoleData() = viewModel.clearDatabase()
}
