/*
 * Tests the mail boxes and mail preview against a stub LMS server, through view models and through
 * the real screens. BoxKey and MailKey supply keys that build plain fragments unless given a
 * screen, and MailsWiring builds the view models as the app's component does and seeds mail by
 * having a teacher send it. The first test lists a box, sorts it, marks a mail read, archives and
 * deletes mails, then checks the teacher's sent box. The second opens a mail, checks that it is
 * marked read, downloads and opens its attachment, then replies from the student's and teacher's
 * screens and opens the answered mail from the reply. App caches are cleared before and after each
 * test.
 */
package iq.alkafeel.uims.core.presentation.mails

import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import com.liulishuo.okdownload.OkDownloadProvider
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.forgetAppCaches
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector
import iq.alkafeel.uims.core.presentation.base.BaseMainActivity
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.mails.DeleteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailArchivedUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase
import iq.alkafeel.uims.domain.utils.Pagination
import iq.alkafeel.uims.launch
import iq.alkafeel.uims.next
import iq.alkafeel.uims.open
import iq.alkafeel.uims.screen
import iq.alkafeel.uims.settle
import iq.alkafeel.uims.signedIn
import iq.alkafeel.uims.start
import iq.alkafeel.uims.student.presentation.mails.MailsNavigationKey as StudentMails
import iq.alkafeel.uims.teacher.presentation.mails.MailsNavigationKey as TeacherMails
import iq.alkafeel.uims.waitFor
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LmsServer

const val KEY_TAG = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"

/** A box's key, as the student's and teacher's keys are. */
class BoxKey(override val sent: Boolean, private val screen: () -> Fragment = ::Fragment) : MailsNavigationKey() {
    /**
     * Builds the box screen from the given lambda, which defaults to a plain Fragment.
     */
    override fun instantiateFragment() = screen()
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}

/** A mail's key, as the student's and teacher's keys are. */
class MailKey(override val guid: UUID, override val sent: Boolean = false, private val screen: () -> Fragment = ::Fragment) : MailNavigationKey() {
    override val title = ""
    override val sharedElements = emptyList<SharedElement>()
    /**
     * Builds the mail screen from the given lambda, which defaults to a plain Fragment.
     */
    override fun instantiateFragment() = screen()
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}

/** Builds the mail view models as the app's component does. */
class MailsWiring(val w: Wiring) {
    /**
     * Each call makes a new repository over the same remote client and database.
     */
    private fun mails() = MailsRepositoryImpl(w.remote(), w.db)
    private fun downloads() = DownloadStatesRepositoryImpl(w.db)

    /**
     * The handle must hold a BoxKey under KEY_TAG, as a fragment's arguments would; the tests pick
     * the received or sent box through the key's sent flag.
     */
    fun box(handle: SavedStateHandle) = mails().let {
        MailsViewModel_Factory.newInstance(
            GetRemoteMailsUseCase(it), GetLocalMailsUseCase(it), SetMailIsReadUseCase(it), DeleteMailsUseCase(it),
            SetMailArchivedUseCase(it), w.app, handle
        )
    }

    /**
     * The download-state saver is a member injection, which the factory's newInstance does not
     * perform, so it is injected here after construction.
     */
    fun preview(handle: SavedStateHandle) = mails().let {
        MailPreviewViewModel_Factory.newInstance(
            GetLocalSingleMailUseCase(it), GetRemoteSingleMailUseCase(it), SetMailIsReadUseCase(it),
            GetByModelDownloadStateUseCase(downloads()), w.app, handle
        ).also { model -> BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(model) { SaveDownloadStateUseCase(downloads()) } }
    }

    /** The teacher mails a student about Programming; the student is signed in afterwards. */
    fun teacherSends(vararg titles: String, fileName: String? = null, code: String = "S1001", password: String = "student123") {
        // Logs the student in first to learn their guid, then logs the teacher in to send.
        val student = w.login(code, password).unwrap().account
        val teacher = w.login("T2001", "teacher123").unwrap().account
        // Sends one mail per title, with the title wrapped in a paragraph as its HTML body; each
        // send must return Ok(Unit).
        titles.forEach {
            val params = SendMailUseCase.Params(it, "<p>$it</p>", listOf(student.guid), UUID.fromString("66666666-0000-4000-8000-000000000001"), teacher.sectionGuid, fileName = fileName)
            assertEquals(Ok(Unit), runBlocking { SendMailUseCase(mails()).execute(params) })
        }
        // Logging the student back in makes later calls run as the recipient.
        w.login(code, password)
    }

    /**
     * Reads the first page of a box straight from the server; unwrap throws if the call fails.
     */
    fun remoteBox(sent: Boolean, archived: Boolean = false) =
        runBlocking { GetRemoteMailsUseCase(mails()).execute(GetRemoteMailsUseCase.Params(Pagination(), sent, archived)).unwrap() }
}

@RunWith(RobolectricTestRunner::class)
class MailsScreensTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    /**
     * One method under both annotations clears the caches around every test, so no test sees
     * another's cached data.
     */
    @Before @After fun forgetCaches() = forgetAppCaches()

    private val w = Wiring()
    private val m = MailsWiring(w)
    /**
     * Waits for the list and fails the test unless it is a Success.
     */
    private fun MailsViewModel.titles() = (listLiveData.await() as StatefulResponse.Success).data.map { it.title }

    @Test
    fun boxesAreListedSortedAndSeveralMailsMarkedArchivedAndDeleted() {
        m.teacherSends("Exam dates", "Room change")
        val received = m.box(SavedStateHandle(mapOf(KEY_TAG to BoxKey(sent = false))))
        received.load()
        assertEquals(setOf("Exam dates", "Room change", "Welcome"), received.titles().toSet())
        // Welcome is last in the default order and first under DATE_ASC.
        assertEquals("Welcome", received.titles().last())
        received.sortBy(MailsViewModel.Sort.DATE_ASC)
        assertEquals("Welcome", received.titles().first())

        // Only the teacher's two mails are acted on, so Welcome stays as the one unarchived row.
        val guids = (received.listLiveData.value as StatefulResponse.Success).data.filter { it.title != "Welcome" }.map { it.guid }
        val examDates = guids.first { guid -> received.mail(guid).title == "Exam dates" }
        // Only Exam dates is read, so READ_FIRST puts it first and NOT_READ_FIRST puts it last.
        assertEquals(StatefulResponse.Success(Unit), received.markRead(listOf(examDates)).await())
        received.sortBy(MailsViewModel.Sort.READ_FIRST)
        assertEquals("Exam dates", received.titles().first())
        received.sortBy(MailsViewModel.Sort.NOT_READ_FIRST)
        assertEquals("Exam dates", received.titles().last())

        // Archived mails leave the default list; showArchived(true) lists only them.
        assertEquals(StatefulResponse.Success(Unit), received.setArchived(guids, true).await())
        assertEquals(listOf("Welcome"), received.titles())
        received.showArchived(true)
        assertEquals(setOf("Exam dates", "Room change"), received.titles().toSet())
        assertEquals(StatefulResponse.Success(Unit), received.delete(guids).await())
        assertEquals(emptyList<String>(), received.titles())
        // After deletion the server's archived box is empty too, not just the local list.
        assertEquals(emptyList<Mail>(), m.remoteBox(sent = false, archived = true))

        w.login("T2001", "teacher123")
        val sent = m.box(SavedStateHandle(mapOf(KEY_TAG to BoxKey(sent = true))))
        sent.load()
        // the teacher's copies stay
        assertTrue(sent.titles().containsAll(listOf("Welcome", "Exam dates", "Room change")))
    }

    /**
     * Reads the list's current value without waiting; single fails unless the guid appears exactly
     * once.
     */
    private fun MailsViewModel.mail(guid: UUID) = (listLiveData.value as StatefulResponse.Success).data.single { it.guid == guid }

    @Test
    fun anOpenedMailIsReadAndItsAttachmentDownloadsAndOpens() {
        // Sent to a different student with an attachment name, so this test's mail is separate
        // from the first test's.
        m.teacherSends("Homework sheet", fileName = "loops.txt", code = "S1002", password = "s1002pass")
        val guid = m.remoteBox(sent = false).single { it.title == "Homework sheet" }.guid
        val preview = m.preview(SavedStateHandle(mapOf(KEY_TAG to MailKey(guid))))
        preview.load()
        val mail = (preview.itemLiveData.await() as StatefulResponse.Success).data
        assertEquals("<p>Homework sheet</p>", mail.detailsHTML)
        // Read state reaches the server asynchronously after load, so the check waits for it.
        waitFor { m.remoteBox(sent = false).single { it.guid == guid }.isRead }
        assertTrue(m.remoteBox(sent = false).single { it.guid == guid }.isRead)

        // what Android does at start for the provider that the manifest declares
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "iq.alkafeel.uims.com.liulishuo.okdownload")
        // observeForever keeps the LiveData active so its value updates while the download runs.
        val download = preview.downloadFile(mail).apply { observeForever {} }
        // Waits until the state passes 2, then requires exactly 3, so any other final state fails.
        waitFor { (download.value?.state ?: 0) > 2 }
        assertEquals(3, download.value!!.state)
        // The attachment is saved under the MAILS download directory with its own name.
        val file = File(preview.getDir(DownloadableItem.Models.MAILS), "loops.txt")
        assertEquals("Lecture 2: conditions and loops.\n", file.readText())
        // Opening returns the file and starts an activity for it with a file-provider content URI.
        assertEquals(Ok(file), preview.openMailFile(mail))
        assertEquals("content://iq.alkafeel.uims.fileprovider/files/MAILS/loops.txt", shadowOf(w.app).nextStartedActivity.dataString)

        // opened again, the mail knows its attachment is downloaded
        val again = m.preview(SavedStateHandle(mapOf(KEY_TAG to MailKey(guid)))).apply { load() }
        assertEquals(3, (again.itemLiveData.await() as StatefulResponse.Success).data.downloadableItem!!.state)

        // a reply sent, then opened from the sent box: the mail it answers opens from it, for the student (whose session
        // the app's start opens) and the teacher
        replyAndOpenItsPrevious(start(launch()), ::StudentMails, "Homework sheet", "Done", R.id.title, R.id.content)
        replyAndOpenItsPrevious(signedIn("T2001", "teacher123"), ::TeacherMails, "Done", "Well done", R.id.mailTitle)
    }

    /**
     * On the main screen, replies to the received mail, opens the reply from the sent box and taps the mail it
     * answers: that mail shows, with no error. Signs out.
     */
    private fun replyAndOpenItsPrevious(main: BaseMainActivity, box: (Boolean) -> BaseNavigationKey, mail: String, reply: String, vararg fields: Int) {
        // Opens the received or sent box, waits for a row with the given title, and taps it.
        fun tap(sent: Boolean, title: String) {
            val list = main.open(box(sent)).findViewById<RecyclerView>(R.id.list)
            // Looked up again on each call, since rows appear asynchronously; only rows currently
            // attached to the list are searched.
            val row = { list.children.firstOrNull { it.findViewById<TextView>(R.id.title)?.text == title } }
            waitFor { row() != null }
            row()!!.performClick()
            settle()
        }
        tap(sent = false, mail)
        // Opens the reply form for the mail on screen.
        main.screen.requireView().findViewById<View>(R.id.replay).performClick()
        settle()
        fields.forEach { main.screen.requireView().findViewById<EditText>(it).setText(reply) }
        main.screen.requireView().findViewById<View>(R.id.submit).performClick()
        // The reply counts as sent once the top screen is a MailFragment again.
        waitFor { main.screen is MailFragment }
        tap(sent = true, reply)
        val previous = main.screen.requireView().findViewById<View>(R.id.previousMailContainer)
        // The link to the answered mail shows only once the reply has loaded.
        waitFor { previous.isVisible }
        previous.performClick()
        settle()
        // The cast fails the test if tapping the link did not open a mail screen.
        val screen = main.screen as MailFragment
        assertTrue(screen.viewModel.itemLiveData.await() is StatefulResponse.Success)
        // The screen shows the answered mail, not the reply.
        assertEquals(mail, screen.requireView().findViewById<TextView>(R.id.title).text.toString())
        main.mainViewModel.logout().await()
        next(main) // the launcher, which signing out opens
    }
}
