/*
 * Exercises the student's exam list, exam preview and question view models, and one question
 * screen, under Robolectric against an LmsServer shared by the whole class. Most tests first sign
 * in as teacher T2001 to create a fresh exam with five questions for ALI, then sign in as S1001
 * and load it through the preview model, which stores it locally. Answers go through the question
 * view models, and the teacher account then reads them back to check what the server recorded and
 * graded. Each test switches accounts with w.login in a fixed order, and app caches are cleared
 * before and after every test.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import com.liulishuo.okdownload.OkDownloadProvider
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl
import iq.alkafeel.uims.data.repository.UploadRepositoryImpl
import iq.alkafeel.uims.di.Module_AccountFactory
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import iq.alkafeel.uims.forgetAppCaches
import iq.alkafeel.uims.open
import iq.alkafeel.uims.pick
import iq.alkafeel.uims.signedIn
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.data.repository.ExamsRepositoryImpl
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamsUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamsUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveDoneExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveEnterExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveExamQuestionAnswerUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveLocalExamQuestionAnswerUseCase
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamsUseCase as TeacherExamsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import iq.alkafeel.uims.waitFor
import java.io.File
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer
import iq.alkafeel.uims.teacher.data.repository.ExamsRepositoryImpl as TeacherExamsRepositoryImpl

/**
 * Each preview and question view model reads its navigation key from its SavedStateHandle under
 * this tag.
 */
private const val KEY_TAG = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"
private val PROGRAMMING = UUID.fromString("66666666-0000-4000-8000-000000000001")
private val SECTION_A = UUID.fromString("55555555-0000-4000-8000-000000000001")
private val ALI = UUID.fromString("aaaaaaaa-0000-4000-8000-000000000001")
/** Seeded: over, no longer active. */
private val QUIZ_0 = UUID.fromString("eeeeeeee-0000-4000-8000-000000000002")

/** The student's exams and questions through their view models, joined as the app's component joins them, against the LMS stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentExamsTest {
    // Started before the first test and closed after the last, so exams created in one test stay
    // on the server; each test therefore uses its own title.
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    @Before @After fun forgetCaches() = forgetAppCaches()

    // A new Wiring for each test instance.
    private val w = Wiring()
    // A getter, so every use makes a new repository. They all share w.studentDb, so an exam stored
    // through one is read through another.
    private val exams get() = ExamsRepositoryImpl(w.studentRemote(), w.studentDb)

    private fun <T : BaseViewModel> T.injected() = also {
        BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(it) { SaveDownloadStateUseCase(DownloadStatesRepositoryImpl(w.db)) }
    }

    // Awaits the LiveData's value and casts it to Success. Any other response fails the cast.
    private fun <T> LiveData<StatefulResponse<T>>.data() = (await() as StatefulResponse.Success).data

    /** The teacher gives Ali (signed in afterwards) an open exam with one question of each type, each worth 2. */
    private fun teacherExam(title: String, attachment: String? = null): Exam = runBlocking {
        // Exams are created as the teacher, and the student login at the end makes the rest of the
        // test run as Ali.
        w.login("T2001", "teacher123")
        val teacher = TeacherExamsRepositoryImpl(w.teacherRemote(), w.app, w.teacherDb)
        // Starts an hour ago and ends a day later, so the exam is active when the student opens
        // it.
        val start = LocalDateTime.now().withNano(0).minusHours(1)
        AddExamUseCase(teacher).execute(
            AddExamUseCase.Params(title, null, start, start.plusDays(1), PROGRAMMING, SECTION_A, listOf(ALI), ExamsExamType.DAILY)
        ).unwrap()
        // The new exam's guid is looked up by title. single fails if two exams share the title,
        // which is why each test uses a different one.
        val guid = TeacherExamsUseCase(teacher).execute(Unit).unwrap().single { it.title == title }.guid
        // Five question types in a fixed order, each with its right and wrong answer lists. At 2.0
        // each the exam totals 10.0, and the tests take questions by this order.
        listOf(
            Triple("OneChoice", listOf("Int"), listOf("String")), Triple("MultiChoice", listOf("val", "var"), listOf("def")),
            Triple("FillInTheBlanks", listOf("fun"), emptyList()), Triple("Number", listOf("4"), emptyList()),
            Triple("AttachedFile", emptyList(), emptyList())
        ).forEach { (type, right, wrong) ->
            val file = attachment.takeIf { type == "AttachedFile" }
            // Only the AttachedFile question gets the attachment, with its flag set true whenever
            // a file is given.
            AddQuestionUseCase(teacher).execute(AddQuestionUseCase.Params(guid, type, "$type?", file != null, file, 2.0, null, right, wrong)).unwrap()
        }
        w.login("S1001", "student123")
        // Loading through the preview enters the exam and stores it locally, and the loaded Exam
        // is what the function returns.
        preview(guid).apply { load() }.itemLiveData.data()
    }

    // The navigation key carries an empty title and the exam guid, and the account comes from
    // w.holder.
    private fun preview(guid: UUID) = ExamPreviewViewModel_Factory.newInstance(
        w.app, GetLocalExamUseCase(exams), GetRemoteExamUseCase(exams), SaveEnterExamUseCase(exams), SaveDoneExamUseCase(exams),
        SavedStateHandle(mapOf(KEY_TAG to ExamPreviewNavigationKey("", guid))), Module_AccountFactory.account(w.holder)
    ).injected()

    // Opens one question of one exam. The key's title and type are empty here.
    private fun question(exam: UUID, question: UUID) = QuestionPreviewViewModel_Factory.newInstance(
        GetLocalQuestionUseCase(exams), GetLocalExamUseCase(exams), SaveExamQuestionAnswerUseCase(exams), SaveLocalExamQuestionAnswerUseCase(exams),
        GetByModelDownloadStateUseCase(DownloadStatesRepositoryImpl(w.db)), UploadUseCase(UploadRepositoryImpl(w.remote(), w.gson), w.app), w.app,
        SavedStateHandle(mapOf(KEY_TAG to QuestionPreviewNavigationKey("", exam, question, ""))), Module_AccountFactory.account(w.holder)
    ).injected()

    // Loads the question and waits for its Success data.
    private fun QuestionPreviewViewModel.shown(): UiExamQuestion = load().data()

    @Test
    fun examsAreListedActiveOnesFirstOnLoadAndRefresh() {
        // Adds an open exam, so the list has active exams on both sides of the closed Quiz 0.
        teacherExam("Quiz 5")
        val model = ExamsViewModel_Factory.newInstance(w.app, GetLocalExamsUseCase(exams), GetRemoteExamsUseCase(exams)).injected()
        // the server lists Quiz 1, Quiz 0 (closed), then the new ones
        val lists = listOf(model.load().data(), model.refresh().data())
        // The same checks run on the list from load() and the list from refresh().
        for (list in lists) {
            // sortedBy is stable, so equality means active exams come first and each group keeps
            // its original order.
            assertEquals(list.sortedBy { !it.isActive }, list)
            // Exams are looked up by title because other tests add their own to the same server.
            assertEquals(listOf(true, false, true), listOf("Quiz 1", "Quiz 0", "Quiz 5").map { title -> list.single { it.title == title }.isActive })
        }
        // After refresh, the stored exams equal the refreshed list, compared as sets so order
        // doesn't matter.
        assertEquals(lists[1].toSet(), runBlocking { GetLocalExamsUseCase(exams).execute(Unit) }.unwrap().toSet())
    }

    @Test
    fun anExamIsEnteredWithItsQuestionsStoredAndFinished() {
        val exam = teacherExam("Quiz 6")
        // Five questions at 2.0 each give the total of 10.0.
        assertEquals(listOf(true, 10.0, 5), listOf(exam.isActive, exam.totalDegrees, exam.examQuestions!!.size))
        // The exam was stored with the same total and questions when the preview loaded it.
        val stored = runBlocking { GetLocalExamUseCase(exams).execute(GetLocalExamUseCase.Params(exam.guid)) }.unwrap()
        assertEquals(listOf(10.0, 5), listOf(stored.totalDegrees, stored.examQuestions!!.size))

        val model = preview(exam.guid)
        // finishing needs the exam entered, which opening it did
        assertEquals(StatefulResponse.Success(Unit), model.doneExam().await())
        // After finishing, a refresh shows the exam inactive.
        assertEquals(false, model.refresh().data().isActive)
        // A second finish is refused with the not-active message.
        val again = model.doneExam().await() as StatefulResponse.Bad
        assertEquals(w.app.getString(R.string.exam_is_not_active), again.message)
    }

    @Test
    fun anAnswerOfEachTypeIsStoredOnTheServerAndGraded() {
        // Opens a signed-in screen host, used below to show the question screen and to answer the
        // file picker.
        val main = signedIn("S1001", "student123")
        val exam = teacherExam("Quiz 7")
        // The first four models in question order: one choice, multiple choice, fill in the blanks
        // and number. The file question goes through the screen.
        val (one, multi, blank, number) = exam.examQuestions!!.map { question(exam.guid, it.guid) }
        // The picks are Int, then val and var. The texts are Fun with a capital and a trailing
        // space, and 4.0 against the right answer 4. Each send must return Success.
        listOf(
            one.shown().answers.filter { it.questionAnswer == "Int" }.let { one.sendSelection(it) },
            multi.shown().answers.filter { it.questionAnswer != "def" }.let { multi.sendSelection(it) },
            blank.sendText("Fun "), number.sendText("4.0")
        ).forEach { assertEquals(StatefulResponse.Success(Unit), it.await()) }
        // the file answer is picked in the system's picker on its question's screen and sent
        val form = main.open(QuestionPreviewNavigationKey("", exam.guid, exam.examQuestions!!.last().guid, "AttachedFile"))
        // Clicking addFile opens the system picker, and pick answers it with this file.
        form.findViewById<View>(R.id.addFile).performClick()
        main.pick("answer.txt", "My solution".toByteArray())
        // sent as a person sends it, once the question shows
        waitFor { form.findViewById<TextView>(R.id.title).text.isNotEmpty() }
        // Waits until the question has loaded before submitting, then until the answer list shows
        // the one sent file.
        form.findViewById<View>(R.id.submit).performClick()
        waitFor { form.findViewById<RecyclerView>(R.id.answerList).adapter!!.itemCount == 1 }
        // The text answer is kept exactly as sent, trailing space included.
        assertEquals(listOf("Fun "), blank.shown().studentAnswers!!.map { it.answerText })
        // The multi-choice selection is reflected when the question is shown again.
        assertEquals(mapOf("val" to true, "var" to true, "def" to false), multi.shown().answers.associate { it.questionAnswer to it.isSelected })

        w.login("T2001", "teacher123")
        val teacher = TeacherExamsRepositoryImpl(w.teacherRemote(), w.app, w.teacherDb)
        // The teacher reads Ali's answers to this exam from the server.
        val seen = runBlocking { GetRemoteStudentExamUseCase(teacher).execute(GetRemoteStudentExamUseCase.Params(exam.guid, ALI)) }.unwrap()
        val answers = seen.examQuestions!!.map { q -> q.studentAnswers!!.map { it.answerText } }
        // The first four answers are the texts as sent.
        assertEquals(listOf(listOf("Int"), listOf("val", "var"), listOf("Fun "), listOf("4.0")), answers.take(4))
        // Each of the first four earned the full 2.0, including Fun with its space against fun and
        // 4.0 against 4. The file answer has no degree.
        assertEquals(listOf(2.0, 2.0, 2.0, 2.0, null), seen.examQuestions!!.map { it.questionResult?.degree })
        // The file answer's text is a URL, and fetching it returns the picked bytes.
        val sent = w.okHttp().newCall(Request.Builder().url(answers[4].single()).build()).execute()
        assertEquals("My solution", sent.body!!.string())
    }

    @Test
    fun aQuestionsAttachmentDownloadsAndOpens() {
        val exam = teacherExam("Quiz 8", attachment = "loops.txt")
        // Registers the download library's provider before the download starts.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "iq.alkafeel.uims.com.liulishuo.okdownload")
        val model = question(exam.guid, exam.examQuestions!!.last().guid)
        val shown = model.shown()
        // observeForever keeps the LiveData active so its value updates, and the test waits until
        // the state goes above 2.
        val download = model.downloadFile(shown).apply { observeForever {} }
        waitFor { (download.value?.state ?: 0) > 2 }
        assertEquals(3, download.value!!.state)
        assertEquals("Lecture 2: conditions and loops.\n", File(download.value!!.localUrl).readText())
        // Opening the attachment returns Ok with the downloaded file.
        assertEquals(Ok(File(download.value!!.localUrl)), model.openQuestionFile(shown))
        // shown again, the question knows its attachment is downloaded
        assertEquals(3, model.shown().downloadableItem!!.state)
    }

    @Test
    fun aClosedExamRefusesAnswersAndAMissingOneIsNotFound() {
        // Signed in directly because this test doesn't create an exam.
        w.login("S1001", "student123")
        // QUIZ_0 is already on the server and closed, so it loads as inactive.
        val closed = preview(QUIZ_0).apply { load() }.itemLiveData.data()
        assertEquals(false, closed.isActive)
        val notActive = w.app.getString(R.string.exam_is_not_active)
        // Finishing the closed exam from a new preview gives Bad with the not-active message.
        assertEquals(notActive, (preview(QUIZ_0).doneExam().await() as StatefulResponse.Bad).message)
        // Answering one of its questions is refused with the same message.
        val answer = question(QUIZ_0, closed.examQuestions!!.first().guid).sendText("fun").await()
        assertEquals(notActive, (answer as StatefulResponse.Bad).message)

        // A random guid loads as Error with the not-found message, not Bad.
        val missing = preview(UUID.randomUUID()).load().await()
        assertEquals(StatefulResponse.Error(w.app.getString(R.string.exam_not_found)), missing)
    }
}
