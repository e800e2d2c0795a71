/*
 * Teacher main activity on top of the shared base activity. It supplies the navigation menu, the
 * keys for the profile and notifications screens, and the way to wipe teacher data on role
 * clearing. Each menu entry pairs a string resource with a lambda that creates its navigation key.
 */
package iq.alkafeel.uims.teacher.presentation

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.core.presentation.alerts.AlertsNavigationKey
import iq.alkafeel.uims.core.presentation.news.NewsNavigationKey
import iq.alkafeel.uims.core.presentation.schedule.ScheduleNavigationKey
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsNavigationKey
import iq.alkafeel.uims.teacher.presentation.dashboard.DashboardNavigationKey
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.ExamsNavigationKey
import iq.alkafeel.uims.teacher.presentation.mails.MailsNavigationKey
import iq.alkafeel.uims.teacher.presentation.notifications.NotificationsNavigationKey
import iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewNavigationKey
import iq.alkafeel.uims.teacher.presentation.subjects.SubjectsNavigationKey

/**
 * The teacher's main screen: the dashboard first, and every teacher screen in the menu.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: MainTeacherViewModel by viewModels()

    /**
     * Built on first access and then reused. The dashboard comes first, and MailsNavigationKey
     * appears twice, with false paired with the mails string and true with the sent-mails string.
     */
    override val menu by lazy {
        listOf(
            item(R.string.menu_main) { DashboardNavigationKey() },
            item(R.string.menu_lectures) { SubjectsNavigationKey(1) },
            item(R.string.degrees_cards) { DegreesCardsNavigationKey() },
            item(R.string.exams) { ExamsNavigationKey() },
            item(R.string.attendance) { AttendanceSectionsNavigationKey() },
            item(R.string.menu_schedule) { ScheduleNavigationKey() },
            item(R.string.menu_mails) { MailsNavigationKey(false) },
            item(R.string.menu_sent_mails) { MailsNavigationKey(true) },
            item(R.string.menu_notifications) { NotificationsNavigationKey() },
            item(R.string.menu_alerts) { AlertsNavigationKey() },
            item(R.string.menu_news) { NewsNavigationKey() }
        )
    }

    override fun profileKey() = ProfilePreviewNavigationKey()

    override fun notificationsKey() = NotificationsNavigationKey()

    /**
     * The view model launches the clear in its own coroutine, so this returns before the tables
     * are empty.
     */
    override fun clearRoleData() = viewModel.clearDatabase()
}
