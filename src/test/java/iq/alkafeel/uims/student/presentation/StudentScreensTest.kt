/*
 * Drives the student's dashboard, subjects, lectures and degrees view models, plus the
 * mail-destinations use case and the view bindings, under Robolectric against an LmsServer started
 * once per class. Each test builds its view model by hand from repositories over the Wiring's
 * databases and remotes, then calls injected() to supply the download-state use case that every
 * BaseViewModel needs. Student S1001 is signed in before each test, and some tests switch to
 * another account partway through. Results are read by observing LiveData and idling the main
 * looper until a StatefulResponse settles, and a test fails if that takes more than twenty
 * seconds.
 */
package iq.alkafeel.uims.student.presentation

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import com.liulishuo.okdownload.OkDownloadProvider
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.core.data.repository.NewsRepositoryImpl
import iq.alkafeel.uims.core.di.ActivityModule_ProvideNewsRemoteFactory
import iq.alkafeel.uims.core.di.Module_ProvideNewsDatabaseFactory
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl
import iq.alkafeel.uims.di.Module_NewsUrlFactory
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.domain.usecase.SaveModelSeenUseCase
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.data.repository.DashboardRepositoryImpl
import iq.alkafeel.uims.student.data.repository.DegreesRepositoryImpl
import iq.alkafeel.uims.student.data.repository.LecturesRepositoryImpl
import iq.alkafeel.uims.student.data.repository.SendMailDestinationsRepositoryImpl
import iq.alkafeel.uims.student.data.repository.SubjectsRepositoryImpl
import iq.alkafeel.uims.student.databinding.DashboardMarkBinding
import iq.alkafeel.uims.student.databinding.DashboardOpenExamBinding
import iq.alkafeel.uims.student.databinding.FragmentLecturesBinding
import iq.alkafeel.uims.student.databinding.FragmentListBinding
import iq.alkafeel.uims.student.databinding.ItemDegreeBinding
import iq.alkafeel.uims.student.databinding.ItemLectureBinding
import iq.alkafeel.uims.student.domain.repository.SubjectsRepository
import iq.alkafeel.uims.student.domain.usecase.GetDashboardItemsUseCase
import iq.alkafeel.uims.student.domain.usecase.GetSendMailDestinationsUseCase
import iq.alkafeel.uims.student.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.student.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.SetLocalSubjectLecturesSeenUseCase
import iq.alkafeel.uims.student.domain.usecase.subjects.GetLocalSubjectsUseCase
import iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel_Factory
import iq.alkafeel.uims.student.presentation.degrees.DegreesNavigationKey
import iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel_Factory
import iq.alkafeel.uims.student.presentation.lectures.LecturesNavigationKey
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel_Factory
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel_Factory
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.ALI
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.SECTION_A
import iq.alkafeel.uims.teacher.data.repository.ExamsRepositoryImpl
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddExamUseCase
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import java.io.File
import java.time.LocalDateTime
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

/**
 * Every view model built here gets its navigation key in a SavedStateHandle under this tag, so
 * each handle below maps the tag to the key.
 */
private const val KEY_TAG = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"
/**
 * The subject that lectures and degrees are listed and stored under. The server's data must use
 * the same guid.
 */
private val PROGRAMMING = UUID.fromString("66666666-0000-4000-8000-000000000001")
/**
 * A second subject, used only to fetch degrees and expect none.
 */
private val CALCULUS = UUID.fromString("66666666-0000-4000-8000-000000000002")

/** The student's screens through their view models, joined as the app's component joins them, against the LMS stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentScreensTest {
    // One server serves the whole class, started before the first test and closed after the last.
    // Anything one test adds on the server, such as the teacher's exam below, may still be there
    // for later tests.
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    // JUnit makes a new instance for each test, so each test gets its own Wiring with its own app
    // and databases.
    private val w = Wiring()
    // Writes go into w.db, the same database that isSeen reads through its dao.
    private val seen = IsSeenRepositoryImpl(w.db)

    @Before
    fun signIn() {
        // Each test starts as this student, and the dashboard, subjects, lectures and degrees
        // expectations are that student's data.
        w.login("S1001", "student123")
    }

    /** FileProvider keeps the roots of the first app that opens a file, and each test has an app (and files) of its own. */
    @Before @After
    fun forgetFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    // Polls done and idles the main looper on each round, so posted LiveData values and
    // main-thread work can run, sleeping 5 ms between rounds. After 20 s it stops, and the final
    // assertTrue fails the test instead of letting it hang.
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    // Keeps only the latest value the observer saw and waits until that value satisfies done. The
    // value returned is the one that passed, so the !! holds once waitFor's assertion has passed.
    private fun <T> LiveData<T>.next(done: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        waitFor { last?.let(done) == true }
        return last!!
    }

    // Waits past Loading, then casts to Success. An Error or Bad result fails the test with a
    // ClassCastException rather than returning.
    private fun <T> LiveData<StatefulResponse<T>>.data() = (next { it !is StatefulResponse.Loading } as StatefulResponse.Success).data

    // True once the seen dao holds a row for this guid and model name. It uses runBlocking so the
    // polling in waitFor can call it.
    private fun isSeen(guid: UUID, model: String) = runBlocking { w.db.isSeenDao().seen(guid, model) != null }

    // Supplies the base view model's SaveDownloadStateUseCase as a provider lambda and returns the
    // same model, so the calls that build a model can be chained.
    private fun <T : BaseViewModel> T.injected() = also {
        BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(it) { SaveDownloadStateUseCase(DownloadStatesRepositoryImpl(w.db)) }
    }

    // Each call makes new repositories, but they all share w.studentDb, so what a remote use case
    // stores a local one can read back.
    private fun subjects() = SubjectsRepositoryImpl(w.studentRemote(), w.studentDb)
    private fun degrees() = DegreesRepositoryImpl(w.studentRemote(), w.studentDb)

    @Test
    fun dashboardShowsTheServersItemsAndHidesSeenOnes() {
        val remote = w.studentRemote()
        // Built the way the app's modules build it, from the news URL held in w.holder plus the
        // Wiring's OkHttp client and Gson.
        val newsRemote = ActivityModule_ProvideNewsRemoteFactory.provideNewsRemote(Module_NewsUrlFactory.newsUrl(w.holder), w.okHttp(), w.gson)
        // The items use case combines the dashboard, lectures, mails, alerts and download-state
        // repositories. News comes through a separate use case backed by its own database.
        val model = DashboardViewModel_Factory.newInstance(
            w.app,
            GetDashboardItemsUseCase(
                DashboardRepositoryImpl(remote, w.studentDb, DownloadStatesRepositoryImpl(w.db), w.db), LecturesRepositoryImpl(remote, w.db),
                MailsRepositoryImpl(w.remote(), w.db), AlertRepositoryImpl(w.remote(), w.db), DownloadStatesRepositoryImpl(w.db)
            ),
            GetRemoteNewsListUseCase(NewsRepositoryImpl(Module_ProvideNewsDatabaseFactory.provideNewsDatabase(w.app), newsRemote)),
            SaveGuidSeenUseCase(seen)
        ).injected()

        // First load, before anything is marked seen, so every item the server returns for this
        // student is listed.
        val first = model.load().data()
        assertEquals(listOf("Quiz 1"), first.exams.map { it.title })
        assertEquals(listOf("Welcome"), first.mails.map { it.title })
        assertEquals(listOf(18.5), first.degrees.map { it.examDegree })
        assertEquals(listOf("Introduction", "Loops", "Limits"), first.lectures.map { it.lectureName })
        assertEquals(listOf("Exams week", "Library hours"), first.alerts.map { it.title })
        // the dashboard's lectures are stored, for the lectures screen
        assertEquals(2, runBlocking { w.db.lecturesDao().getAll(PROGRAMMING) }.size)
        // News loads apart from load() into newsList, and next waits for the first non-empty list.
        model.loadNews()
        assertEquals(3, model.newsList.next { it.isNotEmpty() }.size)

        // setSeen returns before the write finishes, so waitFor below holds until all three rows
        // exist; otherwise the reload could still show these items.
        model.setSeen(first.lectures[0].guid, "lecture")
        model.setSeen(first.degrees[0].guid, "degree")
        model.setSeen(first.alerts[1].guid, "alert")
        waitFor { isSeen(first.lectures[0].guid, "lecture") && isSeen(first.degrees[0].guid, "degree") && isSeen(first.alerts[1].guid, "alert") }

        // an exam that starts tomorrow is not open yet
        w.login("T2001", "teacher123")
        // Starts a day ahead and lasts an hour, so the exam exists on the server but isn't open.
        val tomorrow = LocalDateTime.now().plusDays(1)
        runBlocking {
            // The teacher creates Quiz 9 for the same subject, using the section and student
            // constants from the teacher tests.
            AddExamUseCase(ExamsRepositoryImpl(w.teacherRemote(), w.app, w.teacherDb))
                .execute(AddExamUseCase.Params("Quiz 9", null, tomorrow, tomorrow.plusHours(1), PROGRAMMING, SECTION_A, listOf(ALI), ExamsExamType.DAILY))
        }

        // The reload drops the seen lecture (Introduction), the only degree and the second alert
        // (Library hours). Quiz 9 does not appear, which leaves Quiz 1 alone.
        val again = model.load().data()
        assertEquals(listOf("Loops", "Limits"), again.lectures.map { it.lectureName })
        assertEquals(emptyList<Any>(), again.degrees)
        assertEquals(listOf("Exams week"), again.alerts.map { it.title })
        assertEquals(listOf("Quiz 1"), again.exams.map { it.title })
    }

    @Test
    fun subjectsAreListedAndStored() {
        // The local and remote use cases get separate repository instances over the same database.
        val model = SubjectsViewModel_Factory.newInstance(w.app, GetLocalSubjectsUseCase(subjects()), GetRemoteSubjectsUseCase(subjects())).injected()
        val names = model.load().data().map { it.subjectName }
        assertEquals(listOf("Programming", "Calculus"), names)
        // A local read returns the same names in the same order, which shows that load() stored
        // what it fetched.
        assertEquals(names, runBlocking { GetLocalSubjectsUseCase(subjects()).execute(Unit) }.unwrap().map { it.subjectName })
    }

    @Test
    fun lecturesAreListedSearchedDownloadedOpenedAndSeen() {
        // Registers the download library's provider under the app's authority, so the library is
        // set up before downloadFile runs.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "iq.alkafeel.uims.com.liulishuo.okdownload")
        val remote = w.studentRemote()
        // The lectures and downloads repositories are each shared by several use cases, so local
        // reads see what remote fetches and downloads wrote.
        val lectures = LecturesRepositoryImpl(remote, w.db)
        val downloads = DownloadStatesRepositoryImpl(w.db)
        // no stage in the key: the view model finds it in the student's subjects
        val key = LecturesNavigationKey("Programming", PROGRAMMING, null)
        val model = LecturesViewModel_Factory.newInstance(
            GetRemoteLecturesUseCase(lectures, seen), GetLocalLecturesUseCase(lectures, downloads), GetLocalSubjectsUseCase(subjects()),
            GetRemoteSubjectsUseCase(subjects()), GetByModelDownloadStateUseCase(downloads), SetLocalSubjectLecturesSeenUseCase(lectures),
            SaveGuidSeenUseCase(seen), w.app, SavedStateHandle(mapOf(KEY_TAG to key))
        ).injected()

        // Only this subject's two lectures appear. Limits, the dashboard's third lecture, isn't
        // among them.
        assertEquals(listOf("Introduction", "Loops"), model.load().data().map { it.lectureName })
        // Setting searchString filters listLiveData. The match ignores case, since LOO finds
        // Loops.
        model.searchString = "LOO"
        // Waits until the filtered Success list has one item, then takes it through get().
        val loops = model.listLiveData.next { (it as? StatefulResponse.Success)?.data?.size == 1 }.get()!!.single()
        assertEquals("Loops", loops.lectureName)

        // downloadFile returns the download's state as LiveData. This waits until the state is 3
        // or 4, and the test requires 3 with localUrl naming the written file.
        val done = model.downloadFile(loops).next { it.state == 3 || it.state == 4 }
        assertEquals(3, done.state)
        assertEquals("Lecture 2: conditions and loops.\n", File(done.localUrl).readText())
        // Opening returns Ok with the same file, and it also marks the lecture seen
        // asynchronously, so the next line waits for the row.
        assertEquals(Ok(File(done.localUrl)), model.openLectureFile(loops))
        waitFor { isSeen(loops.guid, "lecture") }

        // Clears isNew on every stored lecture of this subject. It runs asynchronously, so the
        // test polls the dao.
        model.setLectureFilesAsSeen()
        waitFor { runBlocking { w.db.lecturesDao().getAll(PROGRAMMING) }.none { it.isNew } }
    }

    @Test
    fun aSubjectsDegreesAreListedAndSeenAndEachSubjectKeepsItsOwn() {
        // The subject comes only from the navigation key in the handle.
        val model = DegreesViewModel_Factory.newInstance(
            GetRemoteDegreesUseCase(degrees(), seen), GetLocalDegreesUseCase(degrees()), SaveModelSeenUseCase(seen), w.app,
            SavedStateHandle(mapOf(KEY_TAG to DegreesNavigationKey("Programming", PROGRAMMING)))
        ).injected()
        // as the screen does: it shows listLiveData
        model.load()
        // Reads listLiveData rather than the result of load(), waiting for the first Success.
        val list = (model.listLiveData.next { it is StatefulResponse.Success } as StatefulResponse.Success).data
        assertEquals(listOf("Programming" to 18.5), list.map { it.subjectName to it.examDegree })
        assertEquals("Good work", list.single().note)
        // Loading alone marks the shown degree seen under the model name degree, without any
        // setSeen call.
        waitFor { isSeen(list.single().guid, "degree") }

        // another subject's degrees (none) leave the stored ones of the first in place
        runBlocking {
            // Fetching Calculus succeeds with an empty list.
            assertEquals(Ok(emptyList<Any>()), GetRemoteDegreesUseCase(degrees(), seen).execute(GetRemoteDegreesUseCase.Params(CALCULUS)))
            // The stored degrees for Programming still equal the list the screen showed.
            assertEquals(list, GetLocalDegreesUseCase(degrees()).execute(GetLocalDegreesUseCase.Params(PROGRAMMING)).unwrap())
        }
    }

    @Test
    fun aOneSubjectStudentsDestinationsComeFromTheCache() = runBlocking {
        // Per the expected destinations below, this student has a single subject and teacher.
        w.login("S1003", "s1003pass")
        var fetches = 0
        // Delegates everything to a fresh subjects repository except getRemote, which also counts
        // each fetch.
        val counting = object : SubjectsRepository by subjects() {
            override suspend fun getRemote() = subjects().getRemote().also { fetches++ }
        }
        val destinations = GetSendMailDestinationsUseCase(SendMailDestinationsRepositoryImpl(counting))
        // The first call fetches the subjects from the server.
        val first = destinations.execute(Unit).unwrap()
        assertEquals(listOf("Sara Kareem" to "Programming"), first.map { it.teacherName to it.subjectName })
        assertEquals(first, destinations.execute(Unit).unwrap())
        // The second call returned an equal list without a second fetch, so it came from the
        // stored subjects.
        assertEquals(1, fetches)
    }

    @Test
    fun layoutsBindWithTheirBindings() {
        // Themed with the app's AppTheme so theme attributes in the layouts resolve during
        // inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(w.app, iq.alkafeel.uims.R.style.AppTheme))
        // A generated binding's inflate throws if a view it binds is missing from the layout, so
        // calling each one checks that layout and binding still agree.
        listOf(
            { DashboardMarkBinding.inflate(inflater) }, { DashboardOpenExamBinding.inflate(inflater) }, { FragmentLecturesBinding.inflate(inflater) },
            { FragmentListBinding.inflate(inflater) }, { ItemDegreeBinding.inflate(inflater) }, { ItemLectureBinding.inflate(inflater) },
            { iq.alkafeel.uims.student.databinding.DashboardMailBinding.inflate(inflater) },
            { iq.alkafeel.uims.student.databinding.DashboardNewsBinding.inflate(inflater) },
            { iq.alkafeel.uims.student.databinding.DashboardScheduleItemBinding.inflate(inflater) },
            { iq.alkafeel.uims.student.databinding.ItemSubjectBinding.inflate(inflater) },
            // the same four layouts serve the teacher's bindings
            { iq.alkafeel.uims.teacher.databinding.DashboardMailBinding.inflate(inflater) },
            { iq.alkafeel.uims.teacher.databinding.DashboardNewsBinding.inflate(inflater) },
            { iq.alkafeel.uims.teacher.databinding.DashboardScheduleItemBinding.inflate(inflater) },
            { iq.alkafeel.uims.teacher.databinding.ItemSubjectBinding.inflate(inflater) }
        ).forEach { it() }
        // The dashboard layout has no binding in this list, so the test only checks that it
        // contains itemsContainer.
        assertTrue(inflater.inflate(R.layout.student_dashboard, null).findViewById<android.view.View>(R.id.itemsContainer) != null)
    }
}
