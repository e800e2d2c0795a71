/*
 * Drives the student app's mail, notifications, dashboard, profile and attendance screens against
 * a stub server that the companion starts once for the class. Some tests run the signed-in app and
 * tap its views, then settle and read the top key of the main view model's back stack. Others
 * build view models by hand through their generated factories, over Wiring's remote sources and
 * databases and an account taken from Wiring's holder. Several tests switch user by signing in
 * through Wiring partway, and what they read afterwards is that user's view. App caches are
 * cleared before and after each test.
 */
package iq.alkafeel.uims.student.presentation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.core.presentation.alerts.AlertNavigationKey
import iq.alkafeel.uims.core.presentation.base.BaseMainActivity
import iq.alkafeel.uims.core.presentation.mails.MailsWiring
import iq.alkafeel.uims.core.presentation.news.NewsPreviewNavigationKey
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl
import iq.alkafeel.uims.data.repository.UploadRepositoryImpl
import iq.alkafeel.uims.di.Module_AccountFactory
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase
import iq.alkafeel.uims.forgetAppCaches
import iq.alkafeel.uims.open
import iq.alkafeel.uims.pick
import iq.alkafeel.uims.screen
import iq.alkafeel.uims.settle
import iq.alkafeel.uims.shownRow
import iq.alkafeel.uims.signedIn
import iq.alkafeel.uims.start
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.data.repository.AccountRepositoryImpl
import iq.alkafeel.uims.student.data.repository.AttendanceRepositoryImpl
import iq.alkafeel.uims.student.data.repository.SendMailDestinationsRepositoryImpl
import iq.alkafeel.uims.student.data.repository.SubjectsRepositoryImpl
import iq.alkafeel.uims.student.databinding.EditProfileStudentBinding
import iq.alkafeel.uims.student.databinding.FragmentExamPreviewBinding
import iq.alkafeel.uims.student.databinding.FragmentQuestionFilePreviewBinding
import iq.alkafeel.uims.student.databinding.FragmentQuestionPreviewBinding
import iq.alkafeel.uims.student.databinding.ItemExamBinding
import iq.alkafeel.uims.student.databinding.ItemExamQuestionBinding
import iq.alkafeel.uims.student.databinding.ItemQuestionChoiceBinding
import iq.alkafeel.uims.student.databinding.MailSendBinding
import iq.alkafeel.uims.student.databinding.PreviewProfileStudentBinding
import iq.alkafeel.uims.student.domain.usecase.GetSendMailDestinationsUseCase
import iq.alkafeel.uims.student.domain.usecase.GetStudentBasicInfoUseCase
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase
import iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel_Factory
import iq.alkafeel.uims.student.presentation.dashboard.DashboardNavigationKey
import iq.alkafeel.uims.student.presentation.degrees.DegreesFragment
import iq.alkafeel.uims.student.presentation.degrees.DegreesNavigationKey
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewNavigationKey
import iq.alkafeel.uims.student.presentation.mails.MailNavigationKey
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel_Factory
import iq.alkafeel.uims.student.presentation.mails.SendMailFragment
import iq.alkafeel.uims.student.presentation.mails.SendMailNavigationKey
import iq.alkafeel.uims.student.presentation.profile.EditBasicInfoFragment
import iq.alkafeel.uims.student.presentation.profile.EditBasicInfoNavigationKey
import iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel_Factory
import iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl as TeacherAttendanceRepositoryImpl
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase
import iq.alkafeel.uims.waitFor
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

/**
 * The view models read their navigation key from a SavedStateHandle under this tag, which stands
 * in for the fragment arguments.
 */
private const val KEY_TAG = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"
/**
 * Subject, section and exam guids that the stub server's data uses.
 */
private val PROGRAMMING = UUID.fromString("66666666-0000-4000-8000-000000000001")
private val CALCULUS = UUID.fromString("66666666-0000-4000-8000-000000000002")
private val SECTION_A = UUID.fromString("55555555-0000-4000-8000-000000000001")
private val QUIZ_1 = UUID.fromString("eeeeeeee-0000-4000-8000-000000000001")
/** A session of Section A's Programming in the weekly schedule. */
private const val SESSION_TOKEN = "cccccccc-0000-4000-8000-000000000001"

/** The student's mail, profile and attendance screens through their view models, joined as the app's component joins them; notifications and the dashboard's taps in the signed-in app. */
@RunWith(RobolectricTestRunner::class)
class StudentAccountScreensTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    // signed in for the view models made by hand; a test that runs the app signs in on its login screen
    private val w by lazy { Wiring().apply { login("S1001", "student123") } }

    /**
     * Runs before and after each test, so one test's cached state cannot leak into another.
     */
    @Before @After fun forgetCaches() = forgetAppCaches()
    /**
     * A getter, so the account follows whoever Wiring signed in last.
     */
    private val account get() = Module_AccountFactory.account(w.holder)

    /**
     * Builds the send view model by hand, joined as the app's component joins it. A key holding a
     * mail guid turns the send into a reply to that mail.
     */
    private fun sendScreen(key: SendMailNavigationKey) = MailSendViewModel_Factory.newInstance(
        UploadUseCase(UploadRepositoryImpl(w.remote(), w.gson), w.app), SendMailUseCase(MailsRepositoryImpl(w.remote(), w.db)),
        GetSendMailDestinationsUseCase(SendMailDestinationsRepositoryImpl(SubjectsRepositoryImpl(w.studentRemote(), w.studentDb))),
        w.app, account, SavedStateHandle(mapOf(KEY_TAG to key))
    )

    @Test
    fun aMailGoesToTheChosenTeacherWithItsAttachmentAndAReplyToTheSender() {
        val main = signedIn("S1001", "student123")
        val screen = main.open(SendMailNavigationKey())
        val model = (main.screen as SendMailFragment).viewModel
        // The subjects the student may write to, in the server's order.
        val destinations = (model.destinations().await() as StatefulResponse.Success).data
        assertEquals(listOf("Programming", "Calculus"), destinations.map { it.subjectName })
        // Sending before a destination is picked fails at once with an Error value, without
        // waiting.
        assertEquals(StatefulResponse.Error(w.app.getString(R.string.mail_send_choose_destination)), model.send("Homework", "Done").value)
        // the teacher is picked among the suggestions for what the student typed
        val to = screen.findViewById<AutoCompleteTextView>(R.id.toTextView)
        // The suggestions adapter is set once the destinations have loaded, which happens after
        // the screen opens.
        waitFor { to.adapter != null }
        val suggestions = to.adapter as ArrayAdapter<*>
        suggestions.filter.filter("Calc")
        // Filtering runs in the background, so the test waits for the single Calculus match.
        waitFor { suggestions.count == 1 }
        // The click listener reads the chosen item through the ListView's adapter, so the filtered
        // adapter is wrapped in one.
        to.onItemClickListener.onItemClick(ListView(main).apply { adapter = suggestions }, null, 0, 0)
        // Picking the only suggestion sets the last destination, Calculus, on the view model.
        assertEquals(destinations.last(), model.destination)
        // the attachment is picked in the system's picker
        screen.findViewById<View>(R.id.addContainer).performClick()
        main.pick("homework.txt", "x = 1".toByteArray())
        assertEquals(StatefulResponse.Success(Unit), model.send("Homework", "Done").await())
        // The attachment is uploaded before the mail is sent, and its progress ends at 100.
        assertEquals(100, model.uploadProgress.value)

        val welcome = MailsWiring(w).remoteBox(sent = false).single { it.title == "Welcome" }
        // A second view model, made by hand, replies to the welcome mail while the student is
        // still signed in.
        assertEquals(StatefulResponse.Success(Unit), sendScreen(SendMailNavigationKey(welcome.guid)).send("Thanks", "Thank you").await())

        w.login("T2001", "teacher123")
        val inbox = MailsWiring(w).remoteBox(sent = false)
        val homework = inbox.single { it.title == "Homework" }
        assertEquals(listOf("Ali Hassan", "Calculus"), listOf(homework.fromName, homework.subjectName))
        // The attachment's URL is fetched with Wiring's OkHttp client and gives back the picked
        // bytes.
        val file = w.okHttp().newCall(Request.Builder().url(homework.attachment!!.attachedFileURL!!).build()).execute()
        assertEquals("x = 1", file.body!!.string())
        // The reply reached the teacher linked to the welcome mail.
        assertEquals(welcome.guid, inbox.single { it.title == "Thanks" }.replyOnGuid)
    }

    /** A tapped notification opens the screen of its kind; those seen are no longer counted when the main screen starts again. */
    @Test
    fun aTappedNotificationOpensTheScreenOfItsKindAndTheSeenAreNoLongerCounted() {
        val main = signedIn("S1001", "student123")
        // Finds the unread badge in the options popup of the given activity, so the same lookup
        // serves both the first and the restarted activity.
        val count = { activity: BaseMainActivity -> activity.appBar.optionsPopupWindow.contentView.findViewById<TextView>(R.id.notificationsCount) }
        // The badge appears only once the unread count has loaded.
        waitFor { count(main).isVisible }
        assertTrue(count(main).isVisible)
        // Opens the notifications screen from the options popup.
        main.appBar.optionsPopupWindow.contentView.findViewById<View>(R.id.notificationsContainer).performClick()
        settle()
        // the newest: Calculus's degrees are done
        main.screen.requireView().findViewById<RecyclerView>(R.id.list).shownRow(0).performClick()
        settle()
        assertEquals(DegreesFragment::class.java, main.screen.javaClass)
        // The top key opens the degrees of Calculus, the subject that the newest notification
        // names.
        assertEquals(CALCULUS, main.mainViewModel.backstack.top<DegreesNavigationKey>().subjectGuid)
        // Starting the main screen again with the same intent loads the count afresh.
        val again = start<BaseMainActivity>(main.intent)
        // The notifications shown earlier are now read, so the count falls to 0 and the badge is
        // hidden.
        waitFor { count(again).text.toString() == "0" }
        assertEquals(listOf("0", false), listOf(count(again).text.toString(), count(again).isVisible))
    }

    @Test
    fun theDashboardsTapsOpenTheirScreens() {
        val main = signedIn("S1001", "student123")
        /** Shows the dashboard and taps the card that shows the text (or its view of the id); the key shown then. */
        fun tap(text: String, id: Int = View.NO_ID): BaseNavigationKey {
            // Each tap starts from a freshly shown dashboard, whatever screen the previous tap
            // left open.
            main.mainViewModel.navigate(DashboardNavigationKey())
            settle()
            val view = main.screen.requireView()
            // Looks through the cards of the news and items containers for the first card with a
            // view showing the text.
            val card = {
                listOf(R.id.newsContainer, R.id.itemsContainer).flatMap { view.findViewById<ViewGroup>(it).children }
                    .find { c -> ArrayList<View>().also { c.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
            }
            // The cards fill in only after their data loads.
            waitFor { card() != null }
            // When the card has no view with the given id, the whole card is clicked.
            card()!!.let { it.findViewById(id) ?: it }.performClick()
            settle()
            // The shown fragment must be the one that the top key creates.
            return main.mainViewModel.backstack.top<BaseNavigationKey>().also { assertEquals(it.createFragment().javaClass, main.screen.javaClass) }
        }

        assertEquals(QUIZ_1, (tap("Quiz 1") as ExamPreviewNavigationKey).examGuid)
        // The card's enter-exam button opens the same exam preview as the card itself.
        assertEquals(QUIZ_1, (tap("Quiz 1", R.id.enterExam) as ExamPreviewNavigationKey).examGuid)
        assertEquals("Library hours", (tap("Library hours") as AlertNavigationKey).title)
        // The alert screen then loads the alert's content text.
        waitFor { main.screen.view?.findViewById<TextView>(R.id.content)?.text == "The library opens until 8 pm." }
        val mail = tap("Welcome") as MailNavigationKey
        // The mail card opens a received mail, not a sent one.
        assertEquals(listOf("Welcome", false), listOf(mail.title, mail.sent))
        assertEquals("Science fair", (tap("Science fair") as NewsPreviewNavigationKey).title)
    }

    @Test
    fun basicInfoIsShownAndEditedWithANewImage() {
        val main = signedIn("S1001", "student123")
        // Profile data is fetched through the student remote source of the signed-in student.
        val accounts = AccountRepositoryImpl(w.studentRemote())
        val profile = ProfilePreviewViewModel_Factory.newInstance(account, GetStudentBasicInfoUseCase(accounts), w.app)
        val info = (profile.load().await() as StatefulResponse.Success).data
        // The stored info is not yet marked as changed by the student.
        assertEquals(listOf("S1001", "Ali Hassan", "Section A", false), info.studentInfo.run { listOf(studentCode, studentFullName, sectionName, isModifiedByStudent) })

        val screen = main.open(EditBasicInfoNavigationKey(info))
        val edit = (main.screen as EditBasicInfoFragment).viewModel
        // Saving with the required fields still empty fails at once with an Error value.
        assertEquals(StatefulResponse.Error(w.app.getString(R.string.profile_fill_basic_info)), edit.save().value)
        assertEquals(listOf("Iraq", "Jordan"), edit.countries.map { it.country })
        // The current city is picked among the first country's cities, and the birth city is the
        // only city of the second country.
        edit.currentCity = edit.cities(edit.countries[0].countryGuid).single { it.city == "Karbala" }
        edit.birthCity = edit.cities(edit.countries[1].countryGuid).single()
        edit.birthDate = LocalDate.of(2004, 5, 1)
        val image = File.createTempFile("photo", ".png")
        // One byte over the largest size the info allows, so the image is refused as too large.
        image.writeBytes(ByteArray(info.maxUploadImageFileSize.toInt() + 1))
        assertEquals(w.app.getString(R.string.profile_image_too_large), edit.setImage(image, "image/png"))
        image.writeBytes(byteArrayOf(1, 2, 3))
        // A gif is refused by its type, whatever its size.
        assertEquals(w.app.getString(R.string.profile_image_type_not_allowed), edit.setImage(image, "image/gif"))
        // the new image is picked in the system's picker
        screen.findViewById<View>(R.id.chooseNewImage).performClick()
        main.pick("photo.png", byteArrayOf(1, 2, 3))
        // The save uploads the picked image first; its progress ends at 100.
        assertEquals(StatefulResponse.Success(Unit), edit.save().await())
        assertEquals(100, edit.uploadProgress.value)

        val saved = (profile.load().await() as StatefulResponse.Success).data.studentInfo
        // The saved info shows the chosen cities and countries and is now marked as changed by the
        // student.
        assertEquals(listOf("Karbala", "Iraq", "Amman", "Jordan", true), saved.run { listOf(cityNowText, countryNowText, cityPermanentText, countryPermanentText, isModifiedByStudent) })
        // The birth date comes back as the start of that day.
        assertEquals(LocalDate.of(2004, 5, 1).atStartOfDay(), saved.studentDateOfBirth)
        val photo = w.okHttp().newCall(Request.Builder().url(saved.studentPhotoUrl!!).build()).execute()
        // The photo URL serves back exactly the three picked bytes.
        assertEquals(listOf<Byte>(1, 2, 3), photo.body!!.bytes().toList())
    }

    @Test
    fun attendanceIsRecordedWithASessionTokenOfTheStudentsSection() {
        // Builds a new view model on each call, so each attempt uses whoever is signed in at that
        // point.
        val attend = { AttendanceViewModel_Factory.newInstance(SaveAttendUseCase(AttendanceRepositoryImpl(w.studentRemote())), w.app).attend(SESSION_TOKEN).await() }
        assertEquals(StatefulResponse.Success(Unit), attend())
        w.login("S1003", "s1003pass")
        // The same token is refused for this other student with the unknown-token message.
        assertEquals(w.app.getString(R.string.attendance_unknown_token), (attend() as StatefulResponse.Bad).message)

        w.login("T2001", "teacher123")
        val day = runBlocking {
            // Reading today's attendance as the teacher shows whether the first student's check-in
            // was recorded.
            GetRemoteAttendanceUseCase(TeacherAttendanceRepositoryImpl(w.teacherRemote(), w.teacherDb))
                .execute(GetRemoteAttendanceUseCase.Params(PROGRAMMING, SECTION_A, LocalDate.now())).unwrap()
        }
        // The first student is listed for Programming in Section A today with an hoursCount of
        // 0.0.
        assertEquals(0.0, day.single { it.studentName == "Ali Hassan" }.hoursCount)
    }

    @Test
    fun layoutsBindWithTheirBindings() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(w.app, iq.alkafeel.uims.R.style.AppTheme))
        // Each binding's inflate fails when its layout lacks a view that the binding requires.
        listOf(
            { EditProfileStudentBinding.inflate(inflater) }, { FragmentExamPreviewBinding.inflate(inflater) },
            { FragmentQuestionFilePreviewBinding.inflate(inflater) }, { FragmentQuestionPreviewBinding.inflate(inflater) },
            { ItemExamBinding.inflate(inflater) }, { ItemExamQuestionBinding.inflate(inflater) }, { ItemQuestionChoiceBinding.inflate(inflater) },
            { MailSendBinding.inflate(inflater) }, { PreviewProfileStudentBinding.inflate(inflater) }
        ).forEach { it() }
        // The attendance layout is inflated without a binding, so its views are checked by id.
        val attendance = inflater.inflate(R.layout.record_attendance, null)
        listOf(R.id.token, R.id.submit, R.id.progressBar).forEach { assertNotNull(attendance.findViewById<View>(it)) }
    }
}
