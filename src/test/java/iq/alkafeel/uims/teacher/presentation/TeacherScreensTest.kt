/*
 * Runs the teacher's screens against an LmsServer that is started once for the whole class. Most
 * tests build a screen's view model by hand through its generated factory. They feed it
 * repositories made on a Wiring signed in as a teacher, then read the outcome through the data and
 * list helpers. The other tests start the signed-in app with signedIn and open screens by
 * navigation key or by tapping. A hand-made model gets its navigation key from a SavedStateHandle
 * that holds it under KEY_TAG. It then needs injected() to receive the download-state use case its
 * factory leaves out. Caches are cleared around every test, so remote results cached by one test
 * are not served to the next.
 */
package iq.alkafeel.uims.teacher.presentation

import android.content.ClipboardManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.github.michaelbull.result.Ok
import com.liulishuo.okdownload.OkDownloadProvider
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.presentation.mails.MailsWiring
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import iq.alkafeel.uims.screen
import iq.alkafeel.uims.settle
import iq.alkafeel.uims.shownRow
import iq.alkafeel.uims.open
import iq.alkafeel.uims.pick
import iq.alkafeel.uims.signedIn
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.ALI
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.CALCULUS
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.PROGRAMMING
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.SECTION_A
import iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.DashboardRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.DegreesRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.LecturesRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SectionsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SubjectsRepositoryImpl
import iq.alkafeel.uims.teacher.databinding.DiEditStudentAttendanceBinding
import iq.alkafeel.uims.teacher.databinding.FragmentDegreesBinding
import iq.alkafeel.uims.teacher.databinding.ItemAttendanceBinding
import iq.alkafeel.uims.teacher.databinding.ItemDegreeCardBinding
import iq.alkafeel.uims.teacher.databinding.PreviewTeacherProfileBinding
import iq.alkafeel.uims.teacher.databinding.TeFragmentLecturesBinding
import iq.alkafeel.uims.teacher.databinding.TeItemLectureBinding
import iq.alkafeel.uims.teacher.databinding.TeItemSectionBinding
import iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalAllSectionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetLocalAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.SaveAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.DeleteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreeCardsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetDegreesDoneUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetRemoteDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceNavigationKey
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardNavigationKey
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.degrees.DegreeExamType
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsNavigationKey
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesNavigationKey
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureFragment
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureNavigationKey
import iq.alkafeel.uims.teacher.presentation.lectures.LecturesNavigationKey
import iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel
import iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.lectures.UiStage
import iq.alkafeel.uims.teacher.presentation.mails.MailNavigationKey
import iq.alkafeel.uims.teacher.presentation.mails.SendMailFragment
import iq.alkafeel.uims.teacher.presentation.mails.SendMailNavigationKey
import iq.alkafeel.uims.teacher.presentation.notifications.NotificationsNavigationKey
import iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewNavigationKey
import iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel_Factory
import iq.alkafeel.uims.waitFor
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.Request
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
import stubs.server.LmsServer

/**
 * The entry under which key() puts a navigation key in a SavedStateHandle; the view models made by
 * hand look up their key there.
 */
private const val KEY_TAG = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"

/**
 * The teacher's screens through their view models, made as the app's component makes them, against the
 * LMS stand-in; the screens off the menu opened on their keys in the signed-in app.
 */
@RunWith(RobolectricTestRunner::class)
class TeacherScreensTest {
    /**
     * One server serves every test of the class: it starts before the first test and closes after
     * the last.
     */
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    // signed in for the view models made by hand; a test that runs the app signs in on its login screen
    private val w by lazy { Wiring().apply { login("T2001", "teacher123") } }
    /**
     * Built on the same lazy wiring, so it uses w's database; the dashboard and lectures models
     * record seen items through it.
     */
    private val seen by lazy { IsSeenRepositoryImpl(w.db) }

    /**
     * Runs both before and after each test, so every test starts with empty caches and leaves none
     * behind, even one that fails halfway.
     */
    @Before @After
    fun forgetCaches() {
        iq.alkafeel.uims.forgetAppCaches()
        // each test has a database of its own, which the subjects' cache would skip
        GetRemoteSubjectsUseCase.lastResult = null
    }

    /**
     * For example, key(DegreesNavigationKey(...)) gives a handle whose only entry is that key
     * under KEY_TAG.
     */
    private fun key(key: Any) = SavedStateHandle(mapOf(KEY_TAG to key))
    /**
     * The generated factories only fill constructor parameters, so this sets the member-injected
     * download-state saver and returns the same model, letting a call chain straight after
     * newInstance.
     */
    private fun <T : BaseViewModel> T.injected() = also {
        BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(it) { SaveDownloadStateUseCase(DownloadStatesRepositoryImpl(w.db)) }
    }
    /**
     * Casts whatever await returns to Success, so a Loading or Bad result fails the test with a
     * ClassCastException rather than passing unnoticed.
     */
    private fun <T> LiveData<StatefulResponse<T>>.data() = (await() as StatefulResponse.Success).data
    /**
     * The rows of a list model, read the same way.
     */
    private fun <T> BaseListViewModel<T>.list() = listLiveData.data()

    /**
     * Getters, not stored values: each use builds a new repository over w's teacher remote and
     * database. The lectures repository is the one that is given w.db instead of teacherDb.
     */
    private val sections get() = SectionsRepositoryImpl(w.teacherRemote(), w.teacherDb)
    private val subjectsRepository get() = SubjectsRepositoryImpl(w.teacherRemote(), w.teacherDb)
    /**
     * The remote subjects use case, whose shared lastResult is reset in forgetCaches.
     */
    private fun subjects() = GetRemoteSubjectsUseCase(subjectsRepository, sections)
    private val lectures get() = LecturesRepositoryImpl(w.teacherRemote(), w.db)
    private val degrees get() = DegreesRepositoryImpl(w.teacherRemote(), w.teacherDb)
    private val attendance get() = AttendanceRepositoryImpl(w.teacherRemote(), w.teacherDb)

    // the screens' view models, made as the app's component makes them, on their keys' handles
    private fun dashboardModel() = DashboardViewModel_Factory.newInstance(
        w.app, GetDashboardItemsUseCase(DashboardRepositoryImpl(w.teacherRemote()), AlertRepositoryImpl(w.remote(), w.db), MailsRepositoryImpl(w.remote(), w.db)),
        GetRemoteNewsListUseCase(w.news()), SaveGuidSeenUseCase(seen)
    ).injected()
    /**
     * Gets both the local and the remote subjects use cases, over the same repository.
     */
    private fun subjectsModel() = SubjectsViewModel_Factory.newInstance(w.app, GetLocalSubjectsUseCase(subjectsRepository), subjects()).injected()
    /**
     * By default the model opens on the Programming subject's key; the notification test reaches
     * the same key by tapping.
     */
    private fun lecturesModel(handle: SavedStateHandle = key(LecturesNavigationKey("Programming", PROGRAMMING))) = LecturesViewModel_Factory.newInstance(
        GetRemoteLecturesUseCase(lectures), GetLocalLecturesUseCase(lectures), GetByModelDownloadStateUseCase(DownloadStatesRepositoryImpl(w.db)),
        GetLocalSectionsUseCase(sections), DeleteLectureUseCase(lectures), RenameLectureUseCase(lectures), SaveGuidSeenUseCase(seen), w.app, handle
    ).injected()
    /**
     * The handle is empty by default, so this model is given no navigation key.
     */
    private fun sectionsModel(handle: SavedStateHandle = SavedStateHandle()) =
        AttendanceSectionsViewModel_Factory.newInstance(subjects(), GetLocalAllSectionsUseCase(sections), w.app, handle).injected()
    /**
     * Needs a handle holding an AttendanceNavigationKey, which picks the subject and section whose
     * rows load() fetches.
     */
    private fun attendanceModel(handle: SavedStateHandle) = AttendanceViewModel_Factory.newInstance(
        GetRemoteAttendanceUseCase(attendance), GetLocalAttendanceUseCase(attendance), SaveAttendanceUseCase(attendance), w.app, handle
    ).injected()
    /**
     * With the key's defaults the model lists every subject's cards. Given a subject's key, it
     * lists only that subject's cards, as the end of the degree-card test checks with Calculus.
     */
    private fun cardsModel(handle: SavedStateHandle = key(DegreesCardsNavigationKey())) = DegreesCardsViewModel_Factory.newInstance(
        GetRemoteDegreeCardsUseCase(degrees), GetLocalDegreeCardsUseCase(degrees), subjects(), DeleteDegreesCardUseCase(degrees), w.app, handle
    ).injected()
    private fun addCardModel(handle: SavedStateHandle) = AddDegreeCardViewModel_Factory.newInstance(AddRemoteDegreesCardUseCase(degrees), subjects(), w.app, handle).injected()
    private fun degreesModel(handle: SavedStateHandle) = DegreesViewModel_Factory.newInstance(
        GetRemoteDegreesUseCase(degrees), GetLocalDegreesUseCase(degrees), SetDegreesDoneUseCase(degrees), SetRemoteDegreesUseCase(degrees),
        GetLocalDegreeCardUseCase(degrees), w.app, handle
    ).injected()
    /**
     * Waits for the current list through data(), so it fails unless the list loaded successfully.
     */
    private fun LecturesViewModel.names() = listLiveData.data().map { it.lectureName }

    @Test
    fun dashboardShowsTodaysItemsAndTheThreeLatestNews() {
        // load returns the dashboard data; the same value must then be held by dashboardData.
        val model = dashboardModel()
        val data = model.load().data()
        assertEquals(listOf("Quiz 1"), data.exams.map { it.title })
        assertEquals(listOf("Exams week"), data.alerts.map { it.title })
        assertTrue(data.schedule.all { it.teacherCode == "T2001" })
        assertEquals(data, model.dashboardData.await())
        // The news come from a separate call and are only waited for after an observer is
        // attached, which gives exactly three items.
        model.loadNews()
        model.newsList.observeForever {}
        waitFor { model.newsList.value != null }
        assertEquals(3, model.newsList.value!!.size)
    }

    @Test
    fun subjectsAreListed() {
        val model = subjectsModel()
        // Loaded from the server in the order it returns them: Programming before Calculus.
        model.load()
        assertEquals(listOf("Programming", "Calculus"), model.list().map { it.subjectName })
    }

    @Test
    fun aSubjectsLecturesAreFilteredByStageSearchedDownloadedAndOpened() {
        // Registers OkDownload's content provider under the app's authority, because Robolectric
        // creates no providers on its own and downloadFile depends on that library.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "iq.alkafeel.uims.com.liulishuo.okdownload")
        // Fetches subjects and their sections first, so that the local sections use case has the
        // stages the lectures model filters by.
        runBlocking { subjects().execute(Unit) }
        // as the screen does: it shows the stages
        val model = lecturesModel().apply { stages.observeForever {} }
        model.load()
        assertEquals(listOf("Introduction", "Loops"), model.names())
        // With no stage selected, every lecture is filtered out; selecting all stages again brings
        // back both. Filtering runs asynchronously, which is why each step waits.
        model.selectedStages.value = emptyList()
        waitFor { model.listLiveData.value?.get()?.isEmpty() == true }
        model.selectedStages.value = model.stages.value
        waitFor { model.listLiveData.value?.get()?.size == 2 }
        // The search ignores case: "LOO" keeps only Loops out of the two.
        model.searchString = "LOO"
        waitFor { model.listLiveData.value?.get()?.size == 1 }
        val loops = model.listLiveData.value!!.get()!!.single()
        assertEquals("Loops", loops.lectureName)

        // The returned LiveData is observed so the download runs. The test waits for the item's
        // state to reach 3, after which localUrl names the finished file.
        model.downloadFile(loops).observeForever {}
        waitFor { loops.downloadableItem?.state == 3 }
        val file = File(loops.downloadableItem!!.localUrl)
        assertEquals("Lecture 2: conditions and loops.\n", file.readText())
        // Opening returns the file as Ok and also marks the lecture seen. The test waits until
        // isSeenDao has a row for its guid with the type "lecture".
        assertEquals(Ok(file), model.openLectureFile(loops))
        waitFor { runBlocking { w.db.isSeenDao().seen(loops.guid, "lecture") } != null }
    }

    @Test
    fun aLectureIsUploadedRegisteredRenamedAndDeleted() {
        // This test runs the app too, signing in as the same teacher as w.
        val main = signedIn("T2001", "teacher123")
        runBlocking { subjects().execute(Unit) }
        val model = lecturesModel().apply { stages.observeForever {} }
        model.load()
        model.names()
        // the screen's file is picked in the system's picker, then uploaded as the lecture
        val add = main.open(AddLectureNavigationKey(PROGRAMMING, model.stages.value))
        add.findViewById<View>(R.id.chooseFile).performClick()
        // Delivers the file's name and bytes as the picker's result; the screen then shows that
        // name.
        main.pick("recursion.txt", "Lecture 3: recursion.\n".toByteArray())
        assertEquals("recursion.txt", add.findViewById<TextView>(R.id.fileName).text.toString())
        // Collects the upload progress carried by every Loading value the screen's model posts.
        val progress = mutableListOf<Float>()
        (main.screen as AddLectureFragment).viewModel.sendLiveData.observeForever { (it as? StatefulResponse.Loading)?.localData?.let { info -> progress += info.progress } }
        add.findViewById<EditText>(R.id.lectureName).setText("Recursion")
        add.findViewById<View>(R.id.submit).performClick()
        // The add-lecture screen leaves only once sending is done, and at least one progress value
        // must have been reported by then.
        waitFor { main.screen !is AddLectureFragment }
        assertTrue(progress.isNotEmpty())

        // each change shows once the list is asked again
        val shown = { model.listLiveData.value?.get().orEmpty() }
        // Each change is only seen after refresh, so the test refreshes and waits after the
        // upload, the rename and the delete.
        model.refresh()
        waitFor { shown().any { it.lectureName == "Recursion" } }
        val recursion = shown().single { it.lectureName == "Recursion" }
        // Downloads the lecture's fileUrl with the wiring's OkHttp client and compares it to the
        // bytes that were picked.
        assertEquals("Lecture 3: recursion.\n", w.okHttp().newCall(Request.Builder().url(recursion.fileUrl).build()).execute().body!!.string())
        assertEquals(StatefulResponse.Success(Unit), model.renameLecture(recursion.guid, "Recursion and loops").await())
        model.refresh()
        waitFor { shown().any { it.lectureName == "Recursion and loops" } }
        assertEquals(StatefulResponse.Success(Unit), model.deleteLecture(recursion.guid).await())
        model.refresh()
        // After the delete, the list is back to the same two lectures the filtering test expects.
        waitFor { shown().size == 2 }
        assertEquals(listOf("Introduction", "Loops"), shown().map { it.lectureName })
    }

    @Test
    fun aSectionsAttendanceIsTakenAndSaved() {
        val sectionsModel = sectionsModel()
        sectionsModel.load()
        // The sections model lists every subject's sections, so the one wanted is picked by both
        // subject and section.
        val section = sectionsModel.list().single { it.subjectGuid == PROGRAMMING && it.guid == SECTION_A }

        val model = attendanceModel(key(AttendanceNavigationKey(section.sectionName, section.subjectGuid, section.guid)))
        // Set before load, because load fetches the rows of whatever date is set at that moment.
        model.date = LocalDate.of(2024, 3, 5)
        model.load()
        val rows = model.list()
        // Pairs of hours and notes per row: the first student is recorded, the second not at all.
        assertEquals(listOf(2.0 to "Late", null to null), rows.map { it.hoursCount to it.notes })
        // Only the second row is edited; save must still succeed with one row changed.
        model.edit(rows[1], 1.5, "Sick")
        assertEquals(StatefulResponse.Success(Unit), model.save().await())
        // save clears modified on the row objects the model holds, and these are the same objects
        // as in rows.
        assertEquals(listOf(false, false), rows.map { it.modified })
        model.load()
        assertEquals(listOf(2.0 to "Late", 1.5 to "Sick"), model.list().map { it.hoursCount to it.notes })
        // On another date neither row has hours, so the saved record belongs to its date only.
        model.date = LocalDate.of(2024, 3, 6)
        model.load()
        assertEquals(listOf(null, null), model.list().map { it.hoursCount })
    }

    @Test
    fun aDegreeCardIsAddedItsDegreesSetAndFinishedAndItIsDeleted() {
        val cards = cardsModel()
        // Awaited so the subjects have been fetched before the add-card model is built.
        cards.subjects.data()
        // A random id for the new card.
        val add = addCardModel(key(AddDegreeCardNavigationKey(UUID.randomUUID())))
        // Each list is kept observed, because each choice below fills the next list: subject, then
        // departments, then stages, then sections.
        listOf(add.subjects, add.departments, add.stages, add.sections).forEach { it.observeForever {} }
        waitFor { add.subjects.value != null }
        add.subject.value = add.subjects.value!!.single { it.subjectGuid == PROGRAMMING }
        add.department.value = add.departments.value!!.single()
        add.stage.value = add.stages.value!!.single()
        val section = add.sections.value!!.single { it.guid == SECTION_A }
        // Sends the monthly card for section A, naming the month and the exam date as strings.
        val sent = add.send(DegreeExamType.MONTHLY, add.subject.value!!, add.department.value!!, add.stage.value!!, section, "April", "2024-04-10")
        assertEquals(StatefulResponse.Success(Unit), sent.await())

        cards.load()
        val card = cards.list().single { it.examMonth == "April" }
        // A new card has the chosen type's id and is not done.
        assertEquals(listOf(DegreeExamType.MONTHLY.id, false), listOf(card.examType, card.isDone))
        // The degrees screen is keyed by the card's sessionGuid; the title is only what the screen
        // shows.
        val model = degreesModel(key(DegreesNavigationKey("Programming - April", card.sessionGuid)))
        model.load()
        val rows = model.list()
        assertEquals(listOf("Ali Hassan", "Zainab Ali"), rows.map { it.fullName })
        // The filtered rows are read right after searchString is set, with no wait, so filtering
        // by search applies at once. "zain" keeps one of the two names.
        model.searchString = "zain"
        assertEquals(listOf("Zainab Ali"), model.list().map { it.fullName })
        // Cleared before editing, so the full list is back for the edit.
        model.searchString = null
        model.edit(rows.first { it.studentGuid == ALI }, 17.5, "Good")
        assertEquals(StatefulResponse.Success(Unit), model.save().await())
        // finish marks the card done; the model's card reflects it without a reload.
        assertEquals(StatefulResponse.Success(Unit), model.finish().await())
        assertTrue(model.card.value!!.isDone)
        model.load()
        // After reloading, the edited row keeps 17.5 and "Good", while the untouched row shows 0.0
        // and no note.
        assertEquals(listOf(17.5 to "Good", 0.0 to null), model.list().map { it.examDegree to it.note })

        assertEquals(StatefulResponse.Success(Unit), cards.delete(card).await())
        cards.load()
        assertEquals(emptyList<Any>(), cards.list().filter { it.examMonth == "April" })
        // a subject's cards only
        val calculus = cardsModel(key(DegreesCardsNavigationKey("Calculus", CALCULUS)))
        calculus.load()
        assertEquals(emptyList<Any>(), calculus.list())
    }

    @Test
    fun aMailWithAFileIsSentToStudentsOfASection() {
        val main = signedIn("T2001", "teacher123")
        val screen = main.open(SendMailNavigationKey())
        // The view model is taken from the fragment the app opened, so picking a file on the
        // screen affects the same model that sends.
        val model = (main.screen as SendMailFragment).viewModel
        val section = model.loadDestinations().data().sections.single { it.subjectGuid == PROGRAMMING && it.guid == SECTION_A }
        val ali = model.loadStudents(section).data().single { it.studentGuid == ALI }
        // Opens the system picker; pick answers it with the file that becomes the mail's
        // attachment.
        screen.findViewById<View>(R.id.addContainer).performClick()
        main.pick("sheet.txt", "Exercises 1-5\n".toByteArray())
        // Sent to the section with only one student chosen.
        assertEquals(StatefulResponse.Success(Unit), model.send("Homework", "<p>Chapter 2</p>", section, listOf(ali)).await())

        // Switching w's account affects this test alone: JUnit makes a new test instance, and so a
        // new lazy w, for every test.
        w.login("S1001", "student123")
        // The chosen student's inbox holds the mail, and its attachment URL serves the picked
        // bytes.
        val attachment = MailsWiring(w).remoteBox(sent = false).single { it.title == "Homework" }.attachment!!
        assertEquals("Exercises 1-5\n", w.okHttp().newCall(Request.Builder().url(attachment.attachedFileURL!!).build()).execute().body!!.string())
        w.login("S1002", "s1002pass")
        // The section's other student, who was not chosen, gets nothing.
        assertTrue(MailsWiring(w).remoteBox(sent = false).none { it.title == "Homework" })
    }

    @Test
    fun theProfileShowsTheTeacherAndTheirSubjectsAndCopiesTheCode() {
        val main = signedIn("T2001", "teacher123")
        val view = main.open(ProfilePreviewNavigationKey())
        val subjects = view.findViewById<RecyclerView>(R.id.subjects)
        // The subjects list fills asynchronously, so its count is waited for before the name and
        // code are checked.
        waitFor { subjects.adapter?.itemCount == 2 }
        assertEquals(2, subjects.adapter!!.itemCount)
        assertEquals("Sara Kareem", view.findViewById<TextView>(R.id.name).text.toString())
        // A long click on the code must be handled and must put the teacher code on the clipboard
        // as the first item's text.
        assertTrue(view.findViewById<View>(R.id.code).performLongClick())
        assertEquals("T2001", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    /** Right after signing in, with nothing stored: the degrees of a card (type 7), the lectures of a subject (type 10). */
    @Test
    fun aTappedNotificationOpensItsScreenWithItsRows() {
        val main = signedIn("T2001", "teacher123")
        // Each tap opens a fresh notifications screen, clicks the given row, lets the app settle
        // and returns the list on whatever screen is then on top.
        val tap = { row: Int ->
            main.open(NotificationsNavigationKey()).findViewById<RecyclerView>(R.id.list).shownRow(row).performClick()
            settle()
            main.screen.requireView().findViewById<RecyclerView>(R.id.list)
        }
        val degrees = tap(0)
        // The first notification opens the degrees screen for that session, which lists two rows.
        assertEquals(UUID.fromString("ffffffff-0000-4000-8000-000000000001"), main.mainViewModel.backstack.top<DegreesNavigationKey>().sessionGuid)
        waitFor { degrees.adapter!!.itemCount == 2 }
        assertEquals(2, degrees.adapter!!.itemCount)
        val lectures = tap(1)
        // The second opens the Programming subject's lectures, keyed by title and subject guid.
        val opened = main.mainViewModel.backstack.top<LecturesNavigationKey>()
        assertEquals(listOf("Programming", PROGRAMMING), listOf(opened.title, opened.subjectGuid))
        waitFor { lectures.adapter!!.itemCount == 2 }
        assertEquals(2, lectures.adapter!!.itemCount)
    }

    /** Each screen the menu doesn't reach opens on its key (after the screen it opens from) and shows what it lists. */
    @Test
    fun theScreensOpenOnTheirKeys() {
        val main = signedIn("T2001", "teacher123")
        // A stage the add-lecture key carries, so that screen has a stage to offer.
        val stage = UiStage(UUID.fromString("44444444-0000-4000-8000-000000000001"), "First Stage", "Morning", UUID.fromString("33333333-0000-4000-8000-000000000001"))
        val keys = listOf(
            AddLectureNavigationKey(PROGRAMMING, listOf(stage)), AttendanceNavigationKey("Section A", PROGRAMMING, SECTION_A), DegreesCardsNavigationKey(),
            AddDegreeCardNavigationKey(UUID.randomUUID()), DegreesNavigationKey("Programming - March", UUID.fromString("ffffffff-0000-4000-8000-000000000001")),
            SendMailNavigationKey(), MailNavigationKey("Welcome", UUID.fromString("99999999-0000-4000-8000-000000000001"), true)
        )
        // Each key is opened in turn on the same app, so each screen opens on top of the previous
        // one.
        keys.forEach { key ->
            val list = main.open(key).findViewById<RecyclerView>(R.id.list)
            // createFragment builds a new fragment here only to compare its class with the one
            // shown.
            assertEquals(key.createFragment().javaClass, main.screen.javaClass)
            // A screen with no R.id.list view passes on its class alone; a screen with one must
            // list at least one item, and a failure names the key.
            if (list != null) waitFor { list.adapter!!.itemCount > 0 }
            assertTrue(key.toString(), list == null || list.adapter!!.itemCount > 0)
        }
    }

    @Test
    fun theScreensLayoutsBindWithTheirBindings() {
        // Inflated through the app theme so that theme attributes in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(w.app, iq.alkafeel.uims.R.style.AppTheme))
        // ViewBinding's inflate throws when a layout lacks a view the binding requires, so
        // inflating each binding checks that its layout matches.
        listOf(
            { TeFragmentLecturesBinding.inflate(inflater) }, { TeItemLectureBinding.inflate(inflater) }, { TeItemSectionBinding.inflate(inflater) },
            { ItemAttendanceBinding.inflate(inflater) }, { DiEditStudentAttendanceBinding.inflate(inflater) }, { ItemDegreeCardBinding.inflate(inflater) },
            { FragmentDegreesBinding.inflate(inflater) }, { PreviewTeacherProfileBinding.inflate(inflater) }
        ).forEach { it() }
    }
}
