/*
 * Runs end-to-end checks under Robolectric against one LmsServer started for the whole class. The
 * tests cover a refused login, a student and a teacher walking every menu entry, switching the
 * language, and opening a push notification. They drive the real views with setText, performClick
 * on menu rows and option popups, and wait through waitFor and settle for asynchronous loads.
 * Assertions compare the current screen's fragment class and app bar title, and the back stack
 * size where navigation must survive.
 */
package iq.alkafeel.uims

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import iq.alkafeel.uims.core.presentation.base.BaseMainActivity
import iq.alkafeel.uims.core.presentation.news.NewsNavigationKey
import iq.alkafeel.uims.presentation.LoginActivity
import iq.alkafeel.uims.presentation.SplashActivity
import iq.alkafeel.uims.presentation.fcm.NotificationActivity
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import stubs.server.LmsServer

/** The app as it runs: from the launcher, signed in through the login screen, on the LMS stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() = server.close()
    }

    /**
     * Reads the app bar's title text, which each menu step compares with its entry title.
     */
    private val BaseMainActivity.barTitle get() = appBar.findViewById<TextView>(R.id.title).text.toString()

    /** Each menu entry opens its screen under its title. */
    private fun BaseMainActivity.assertMenuReaches(vararg screens: String) {
        // This local shadows the activity's menu property, hence this.menu below for the entry
        // list.
        val menu = findViewById<RecyclerView>(R.id.menu)
        // Checks the count first, so a missing or extra menu entry fails before any click.
        assertEquals(screens.size, menu.adapter!!.itemCount)
        screens.forEachIndexed { i, screen ->
            menu.scrollToPosition(i)
            settle()
            menu.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            settle()
            assertEquals(screen, this.screen.javaClass.name)
            // Entries that share a fragment class, such as the two MailsFragment rows, differ only
            // here, by their titles.
            assertEquals(this.menu[i].first.title, barTitle)
        }
    }

    @Test
    fun withoutSessionTheLoginScreenOpensAndRefusesAWrongPassword() {
        val login = signIn("S1001", "wrong")
        // The login answer arrives asynchronously, and a non-empty message shows it has arrived.
        waitFor { login.findViewById<TextView>(R.id.message).text.isNotEmpty() }
        assertEquals(login.getString(R.string.login_invalid_credentials), login.findViewById<TextView>(R.id.message).text.toString())
        // Nothing was started, so a refused login stays on the login screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aStudentSignsInReachesEveryScreenAndSignsOut() {
        val main = signedIn("S1001", "student123")
        assertEquals(iq.alkafeel.uims.student.presentation.MainActivity::class.java, main.javaClass)
        // Waits until the first screen shows the exam data served for this student before checking
        // the title.
        waitFor { main.screen.view?.findViewById<TextView>(R.id.examTitle)?.text == "Quiz 1" }
        settle()
        assertEquals(main.getString(R.string.menu_main), main.barTitle)

        // the stored session opens the main screen at the next start
        assertEquals(main.javaClass.name, next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).component!!.className)

        val s = "iq.alkafeel.uims.student.presentation"
        val c = "iq.alkafeel.uims.core.presentation"
        // The student menu has eleven entries, in this order.
        main.assertMenuReaches(
            "$s.dashboard.DashboardFragment", "$s.lectures.SubjectsFragment", "$s.lectures.SubjectsFragment", "$s.exams.ExamsFragment",
            "$c.schedule.ScheduleFragment", "$s.mails.MailsFragment", "$s.mails.MailsFragment", "$s.notifications.NotificationsFragment",
            "$c.alerts.AlertsFragment", "$c.news.NewsFragment", "$s.attendance.RecordAttendanceFragment"
        )

        // Logout from the options popup restarts at SplashActivity, which then forwards to
        // LoginActivity because the session is gone.
        main.appBar.optionsPopupWindow.contentView.findViewById<View>(R.id.logoutContainer).performClick()
        val launcher = next(main)
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        assertEquals(LoginActivity::class.java.name, next(start<SplashActivity>(launcher)).component!!.className)
    }

    @Test
    fun aTeacherSignsInAndReachesEveryScreen() {
        val main = signedIn("T2001", "teacher123")
        assertEquals(iq.alkafeel.uims.teacher.presentation.MainActivity::class.java, main.javaClass)
        val t = "iq.alkafeel.uims.teacher.presentation"
        val c = "iq.alkafeel.uims.core.presentation"
        // The teacher menu also has eleven entries, with its own subjects, degree cards and
        // attendance screens.
        main.assertMenuReaches(
            "$t.dashboard.DashboardFragment", "$t.subjects.SubjectsFragment", "$t.degrees.DegreesCardsFragment", "$t.exams.ExamsFragment",
            "$t.attendance.AttendanceSectionsFragment", "$c.schedule.ScheduleFragment", "$t.mails.MailsFragment", "$t.mails.MailsFragment",
            "$t.notifications.NotificationsFragment", "$c.alerts.AlertsFragment", "$c.news.NewsFragment"
        )
    }

    @Test
    fun theOptionsSwitchTheLanguageAndKeepTheScreens() {
        forgetAppCaches()
        var main = signedIn("T2001", "teacher123")
        // Opening News gives a two-entry back stack, which each language switch below must keep.
        main.mainViewModel.navigate(NewsNavigationKey())
        settle()
        // Arabic, right to left, until English is chosen; then back
        listOf(Locale("ar", "IQ") to R.id.englishLang, Locale.ENGLISH to R.id.arabicLang, Locale("ar", "IQ") to null).forEach { (locale, next) ->
            assertEquals(locale, Locale.getDefault())
            assertEquals(if (locale == Locale.ENGLISH) "News" else "الأخبار", main.barTitle)
            // English lays out left to right and Arabic right to left.
            assertEquals(if (locale == Locale.ENGLISH) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
            // Two entries after each recreation show that navigation state outlived the activity.
            assertEquals(2, main.mainViewModel.backstack.history.size)
            // The last pair has no option, so the walk is: Arabic, click English, English, click
            // Arabic, Arabic, stop.
            next ?: return@forEach
            // Choosing a language recreates the activity, so the old reference would point at the
            // destroyed instance.
            main.appBar.optionsPopupWindow.contentView.findViewById<View>(next).performClick()
            settle()
            // the screen is made again in the language chosen
            main = (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(main)) as ActivityController<*>).get() as BaseMainActivity
        }
        // The final Arabic choice is stored under "lang" in the "lang" preferences.
        assertEquals("ar", main.getSharedPreferences("lang", Context.MODE_PRIVATE).getString("lang", null))
        forgetAppCaches()
    }

    @Test
    fun aTappedPushNotificationOpensItsScreen() {
        // Signing in first stores a session for the push to open into.
        next(signIn("S1001", "student123"))
        val push = Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("notifyType", "8").putExtra("sourceGuid", "99999999-0000-4000-8000-000000000001").putExtra("title", "Welcome")
        // NotificationActivity forwards to the main activity, which is built here from the intent
        // it started.
        val main = start<BaseMainActivity>(next(Robolectric.buildActivity(NotificationActivity::class.java, push).setup().get()))
        waitFor { main.screen.view?.findViewById<TextView>(R.id.title)?.text == "Welcome" }
        // Type "8" with its source guid is expected to open the student mail screen.
        assertEquals("iq.alkafeel.uims.student.presentation.mails.MailFragment", main.screen.javaClass.name)
        // Three history entries show the screen is pushed onto a stack rather than opened alone.
        assertEquals(3, main.mainViewModel.backstack.history.size)
    }
}
