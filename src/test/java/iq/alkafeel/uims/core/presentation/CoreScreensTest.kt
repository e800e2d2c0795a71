/*
 * Hosts the shared mail screens in a bare AppCompatActivity. Their view models are built by
 * MailsWiring over a signed-in Wiring rather than the app's Dagger component, and they run against
 * the LmsServer started once for the class. Mails and OneMail subclass the screens only to record
 * their navigation calls and to supply those factory-made view models. The last test just inflates
 * other core layouts under AppTheme and checks their key views.
 */
package iq.alkafeel.uims.core.presentation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.forgetAppCaches
import iq.alkafeel.uims.core.databinding.PreviewAlertBinding
import iq.alkafeel.uims.core.databinding.PreviewNewsBinding
import iq.alkafeel.uims.core.presentation.mails.BoxKey
import iq.alkafeel.uims.core.presentation.mails.MailFragment
import iq.alkafeel.uims.core.presentation.mails.MailKey
import iq.alkafeel.uims.core.presentation.mails.MailsFragment
import iq.alkafeel.uims.core.presentation.mails.MailsWiring
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.waitFor
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

/**
 * Adapts a lambda to ViewModelProvider.Factory. The cast is unchecked, so the lambda must return
 * the type the screen requests.
 */
private fun factory(create: (CreationExtras) -> ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = create(extras) as T
}

/**
 * The shared mail and notification screens, hosted as the student's and teacher's screens host them
 * (their view models made as the app's component makes them); the layouts of the other screens.
 */
@RunWith(RobolectricTestRunner::class)
class CoreScreensTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    /**
     * Runs both before and after each test to clear the static language preferences and
     * FileProvider roots kept from an earlier test's app.
     */
    @Before @After fun forgetCaches() = forgetAppCaches()

    /**
     * Signs in as each test instance is created, so the holder has the session's URLs before any
     * screen or remote is built.
     */
    private val w = Wiring().apply { login("S1001", "student123") }

    class Mails(private val w: Wiring) : MailsFragment() {
        val opened = mutableListOf<Mail>()
        override fun openSendMailView() {}
        override fun openMailPreview(mail: Mail, sharedElements: List<SharedElement>?) { opened += mail }
        /**
         * The screen's default view models come from this factory. Their SavedStateHandle is made
         * from the creation extras, which carry the fragment's arguments.
         */
        override val defaultViewModelProviderFactory get() = factory { MailsWiring(w).box(it.createSavedStateHandle()) }
    }

    class OneMail(private val w: Wiring) : MailFragment() {
        val replies = mutableListOf<UUID>()
        override fun openReplyToMailView(mailGuid: UUID) { replies += mailGuid }
        override fun openReplayMailView(title: String, replyOnGuid: UUID) {}
        override fun openPreviousMail(title: String, mailGuid: UUID, sent: Boolean) {}
        override val defaultViewModelProviderFactory get() = factory { MailsWiring(w).preview(it.createSavedStateHandle()) }
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment to the resumed activity and creates its view before
        // returning, so requireView works immediately afterwards.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Returns null until the list has laid out a holder for that position, which is why the tests
     * poll it with waitFor.
     */
    private fun Fragment.row(position: Int): View? = requireView().findViewById<RecyclerView>(R.id.list)
        .findViewHolderForAdapterPosition(position)?.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aBoxListsItsMailsAndOpensOrSelectsThem() {
        // The key's createFragment calls the lambda, so the cast back to Mails holds and exposes
        // the recorded openings.
        val screen = host(BoxKey(sent = false) { Mails(w) }.createFragment() as Mails)
        waitFor { screen.row(0) != null }
        val row = screen.row(0)!!
        assertEquals("Welcome", row.text(R.id.title))
        assertEquals("Sara Kareem", row.text(R.id.name))
        // A click is recorded as an opened preview. A long click instead enters selection and
        // shows the selection view.
        row.performClick()
        assertEquals(listOf("Welcome"), screen.opened.map { it.title })
        row.performLongClick()
        assertTrue(screen.requireView().findViewById<View>(R.id.selection).isShown)
    }

    @Test
    fun aMailShowsItselfAndRepliesToIt() {
        // The mail is fetched through the remote first to learn its guid, because the mail screen
        // is keyed by guid.
        val welcome = MailsWiring(w).remoteBox(sent = false).single { it.title == "Welcome" }
        val screen = host(MailKey(welcome.guid) { OneMail(w) }.createFragment() as OneMail)
        // The title only appears after the mail loads, so the test polls for it.
        waitFor { screen.requireView().text(R.id.title) == "Welcome" }
        assertEquals("Sara Kareem", screen.requireView().text(R.id.from))
        screen.requireView().findViewById<View>(R.id.replay).performClick()
        assertEquals(listOf(welcome.guid), screen.replies)
    }

    @Test
    fun theOtherScreensLayoutsInflate() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(w.app, R.style.AppTheme))
        assertNotNull(PreviewNewsBinding.inflate(inflater).webView)
        assertNotNull(PreviewAlertBinding.inflate(inflater).content)
        val schedule = inflater.inflate(R.layout.fragment_schedule, null)
        assertTrue(schedule.findViewById<View>(R.id.days) is TabLayout)
        assertNotNull(schedule.findViewById<RecyclerView>(R.id.list))
        val password = inflater.inflate(R.layout.fragment_change_password, null)
        listOf(R.id.currentPassword, R.id.newPassword, R.id.repeatPassword,
            R.id.logoutOthers, R.id.save).forEach { assertNotNull(password.findViewById(it)) }
    }
}
