/*
 * Runs the teacher's exam screens against an LmsServer that is started once for the whole class.
 * Most tests build an exam view model by hand through its generated factory, on repositories over
 * a Wiring signed in as a teacher. They pass it its navigation key in a SavedStateHandle and then
 * inject its download-state use case. Exams are set up directly through the use cases: addExam
 * adds and reads back, stop switches an exam off, remoteExams and examStudents read results back.
 * The other tests run the signed-in app and tap through lists, popup menus and question forms.
 * LiveData is read either by awaiting one result through data() or by observing until a condition
 * holds through next().
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.liulishuo.okdownload.OkDownloadProvider
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.open
import iq.alkafeel.uims.pick
import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector
import iq.alkafeel.uims.core.presentation.base.BaseMainActivity
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl
import iq.alkafeel.uims.data.repository.UploadRepositoryImpl
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import iq.alkafeel.uims.forgetAppCaches
import iq.alkafeel.uims.screen
import iq.alkafeel.uims.settle
import iq.alkafeel.uims.signedIn
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.ALI
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.PROGRAMMING
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.SECTION_A
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.ZAINAB
import iq.alkafeel.uims.teacher.TeacherExamsTest.Companion.END
import iq.alkafeel.uims.teacher.TeacherExamsTest.Companion.FILE_QUESTION
import iq.alkafeel.uims.teacher.TeacherExamsTest.Companion.QUIZ_0
import iq.alkafeel.uims.teacher.TeacherExamsTest.Companion.START
import iq.alkafeel.uims.teacher.data.repository.ExamsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SectionsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.StudentsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SubjectsRepositoryImpl
import iq.alkafeel.uims.teacher.databinding.DiEditStudentDegreeBinding
import iq.alkafeel.uims.teacher.databinding.FragmentAddExamBinding
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBinding
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBlankBinding
import iq.alkafeel.uims.teacher.databinding.FragmentEditExamBinding
import iq.alkafeel.uims.teacher.databinding.FragmentEditExamStudentsBinding
import iq.alkafeel.uims.teacher.databinding.FragmentExamDegreesBinding
import iq.alkafeel.uims.teacher.databinding.FragmentExamQuestionsBinding
import iq.alkafeel.uims.teacher.databinding.FragmentExamsBinding
import iq.alkafeel.uims.teacher.databinding.FragmentExtraDegreesBinding
import iq.alkafeel.uims.teacher.databinding.FragmentRandomQuestionsSettingsBinding
import iq.alkafeel.uims.teacher.databinding.FragmentStudentQuestionBinding
import iq.alkafeel.uims.teacher.databinding.FragmentStudentQuestionBlankBinding
import iq.alkafeel.uims.teacher.databinding.ItemExamQuestionTeBinding
import iq.alkafeel.uims.teacher.databinding.ItemExamTeBinding
import iq.alkafeel.uims.teacher.databinding.ItemQuestionChoiceSingleTeBinding
import iq.alkafeel.uims.teacher.databinding.ItemQuestionChoiceTeBinding
import iq.alkafeel.uims.teacher.databinding.ItemQuestionSingleStChoiceTeBinding
import iq.alkafeel.uims.teacher.databinding.ItemQuestionStChoiceTeBinding
import iq.alkafeel.uims.teacher.databinding.ItemStudentExamDegreeBinding
import iq.alkafeel.uims.teacher.databinding.LyAddBinding
import iq.alkafeel.uims.teacher.databinding.LyStudentQuestionFileBinding
import iq.alkafeel.uims.teacher.databinding.TeItemDegreeBinding
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionDegreeUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AutoGradeAnswersUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ExportExamResultsToExcelUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.exams.save.AddBlankQuestionFragment
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.exams.save.AddNumberQuestionFragment
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionBaseFragment
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionBaseNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel_Factory
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel_Factory
import iq.alkafeel.uims.waitFor
import java.io.File
import java.util.UUID
import kotlinx.coroutines.job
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubs.server.LmsServer

/**
 * The entry under which key() stores a navigation key for the view models made by hand.
 */
private const val KEY = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"
/**
 * An exam the server lists, used only by the filter test.
 */
private val QUIZ_1 = UUID.fromString("eeeeeeee-0000-4000-8000-000000000001")

/**
 * The teacher's exam screens through their view models, joined as the app's component joins them, against the LMS stand-in;
 * the questions lists and a question's form in the signed-in app.
 */
@RunWith(RobolectricTestRunner::class)
class TeacherExamScreensTest {
    // One server for the whole class, so exams added by one test stay on it for the tests that
    // follow.
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    // signed in for the view models made by hand; a test that runs the app signs in on its login screen first
    private val w by lazy { Wiring().apply { login("T2001", "teacher123") } }
    // A getter: every use builds a new repository; unlike the other repositories it is also given
    // the app.
    private val exams get() = ExamsRepositoryImpl(w.teacherRemote(), w.app, w.teacherDb)
    private val downloads get() = DownloadStatesRepositoryImpl(w.db)

    // Resets the subjects cache before each test, and the app caches both before and after.
    @Before
    fun forgetCaches() {
        GetRemoteSubjectsUseCase.lastResult = null
        forgetAppCaches()
    }

    @After
    fun forget() = forgetAppCaches()

    private fun subjects() = GetRemoteSubjectsUseCase(SubjectsRepositoryImpl(w.teacherRemote(), w.teacherDb), SectionsRepositoryImpl(w.teacherRemote(), w.teacherDb))
    private fun students() = GetRemoteStudentsUseCase(StudentsRepositoryImpl(w.teacherRemote(), w.teacherDb))
    private fun key(key: Any) = SavedStateHandle(mapOf(KEY to key))
    private fun <T : BaseViewModel> T.injected() = also {
        BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(it) { SaveDownloadStateUseCase(downloads) }
    }

    /** Observes as a screen does until the value passes done. */
    private fun <T> LiveData<T>.next(done: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        iq.alkafeel.uims.waitFor { last?.let(done) == true }
        assertTrue("no value passed: $last", last?.let(done) == true)
        return last!!
    }

    private fun <T> LiveData<StatefulResponse<T>>.data() = (await() as StatefulResponse.Success).data
    // A Bad response with a string resource's text and a state code, compared by equality with
    // what the models return.
    private fun bad(res: Int, state: Int) = StatefulResponse.Bad<Unit>(w.app.getString(res), state = state)

    // Built with an empty handle, so the model is given no navigation key.
    private fun examsModel() = ExamsViewModel_Factory.newInstance(
        GetRemoteExamsUseCase(exams), GetLocalExamsUseCase(exams), subjects(), DeleteExamUseCase(exams), SendExamNotificationUseCase(exams),
        ReExamUseCase(exams), w.app, SavedStateHandle()
    ).injected()

    // unwrap throws on an Err result, so a failed fetch fails the test.
    private fun remoteExams() = runBlocking { GetRemoteExamsUseCase(exams).execute(Unit) }.unwrap()

    /** A running exam of Section A for both students, stored as the exams screen stores it. */
    private fun addExam(title: String): Exam = runBlocking {
        AddExamUseCase(exams).execute(AddExamUseCase.Params(title, null, START, END, PROGRAMMING, SECTION_A, listOf(ALI, ZAINAB), ExamsExamType.DAILY)).unwrap()
        remoteExams().single { it.title == title }
    }

    // Saves the exam with its own title and type but with both flags false; in the edit test's
    // send, the same two flags read back as isActive and showResult.
    private fun stop(exam: Exam) = runBlocking {
        EditExamUseCase(exams).execute(EditExamUseCase.Params(exam.guid, exam.title, null, START, END, false, false, exam.examType)).unwrap()
    }

    private fun examStudents(exam: UUID) = runBlocking { GetRemoteExamStudentsUseCase(exams).execute(GetRemoteExamStudentsUseCase.Params(exam)) }.unwrap()

    @Test
    fun examsAreFilteredByStateTypeSubjectAndTitle() {
        val model = examsModel()
        fun guids() = model.listLiveData.value?.get()?.map { it.guid }.orEmpty()
        model.listLiveData.observeForever {}
        model.loadSubjects()
        model.load()
        // Waits until both exams are listed before any filter is changed.
        model.listLiveData.next { it is StatefulResponse.Success && it.data.map { e -> e.guid }.containsAll(listOf(QUIZ_0, QUIZ_1)) }
        // the filters' choices come with the stages, which the screen shows
        assertEquals(listOf("First Stage"), model.stages.next { it.isNotEmpty() }.map { it.stageName }.distinct())
        assertEquals(listOf("Calculus", "Programming"), model.subjects.value!!.map { it.subjectName }.sorted())

        // one filter at a time, as a person changes them: the next once every filtering the model started has posted its
        // result (a result posted late would replace that of a later filter). Quiz 1 runs (final), Quiz 0 is over (daily)
        fun filtered(condition: (List<UUID>) -> Boolean) = iq.alkafeel.uims.waitFor {
            model.viewModelScope.coroutineContext.job.children.none { it.isActive } && condition(guids())
        }.also { assertTrue(condition(guids())) }
        // Here 1 keeps QUIZ_1 and drops QUIZ_0, and 0 does the opposite; the filters add up, so
        // each later step narrows what the one before left.
        model.selectedActive.value = 1
        filtered { QUIZ_1 in it && QUIZ_0 !in it }
        model.selectedActive.value = 0
        filtered { QUIZ_0 in it && QUIZ_1 !in it }
        model.selectedTypes.value = listOf(ExamsExamType.FINAL)
        filtered { QUIZ_0 !in it }
        model.selectedTypes.value = listOf(ExamsExamType.DAILY)
        filtered { QUIZ_0 in it }
        model.searchString = "QUIZ 0"
        // With the daily type and the search "QUIZ 0" left set, only QUIZ_0 stays.
        filtered { it == listOf(QUIZ_0) }
        model.selectedSubjects.value = listOf("Calculus")
        // Adding a subject with no matching exam leaves nothing, and the list still posts Success
        // with an empty list.
        filtered { it.isEmpty() }
        assertEquals(StatefulResponse.Success(emptyList<Exam>()), model.listLiveData.value)
    }

    @Test
    fun anExamIsAddedForTheChosenStudentsOfASection() {
        val model = AddExamViewModel_Factory.newInstance(subjects(), students(), AddExamUseCase(exams), w.app, SavedStateHandle()).injected()
        // Each choice fills the next list in turn, so each list is observed with next before the
        // next field is set.
        model.loadDestinations().await()
        val programming = model.subjects.next { it.isNotEmpty() }.single { it.subjectGuid == PROGRAMMING }
        model.subject.value = programming
        model.department.value = model.departments.next { it.isNotEmpty() }.single()
        model.stage.value = model.stages.next { it.isNotEmpty() }.single()
        // Section A has a sibling section, which is why the list is waited for at two entries.
        val section = model.sections.next { it.size == 2 }.single { it.guid == SECTION_A }
        model.section.value = section
        model.loadStudents(section.guid).await()
        assertEquals(setOf(ALI, ZAINAB), model.students.next { it.isNotEmpty() }.map { it.studentGuid }.toSet())

        // Only ALI is given the exam, even though the section has two students.
        model.send("Quiz 5", "Recursion", START, END, programming, section, listOf(ALI), ExamsExamType.MONTHLY).data()
        val added = remoteExams().single { it.title == "Quiz 5" }
        // MONTHLY reads back as exam type 3, and the new exam is active.
        assertEquals(listOf("Recursion", 3, "Section A", true), listOf(added.description, added.examType, added.sectionName, added.isActive))
        assertEquals(listOf(ALI), examStudents(added.guid).map { it.studentGuid })
    }

    @Test
    fun anExamIsEditedAndGivenOtherStudents() {
        val exam = addExam("Quiz 6")
        val edit = EditExamViewModel_Factory.newInstance(
            GetLocalExamUseCase(exams), EditExamUseCase(exams), w.app, key(EditExamNavigationKey(exam.guid, exam.sectionGuid, exam.subjectGuid))
        ).injected()
        assertEquals("Quiz 6", edit.load().data().title)
        edit.send("Quiz 6b", "Sorting", START, END, false, true, ExamsExamType.FINAL).data()
        val edited = remoteExams().single { it.guid == exam.guid }
        // FINAL reads back as type 1; the two flags read back as isActive false and showResult
        // true.
        assertEquals(listOf("Quiz 6b", "Sorting", false, true, 1), listOf(edited.title, edited.description, edited.isActive, edited.showResult, edited.examType))

        val model = EditExamStudentsViewModel_Factory.newInstance(
            students(), EditExamStudentsUseCase(exams), GetRemoteExamStudentsUseCase(exams), w.app,
            key(EditExamStudentsNavigationKey(exam.guid, exam.sectionGuid, exam.subjectGuid))
        ).injected()
        // loadStudents lists the section's students and load lists the exam's; after addExam both
        // hold the two students.
        assertEquals(setOf(ALI, ZAINAB), model.loadStudents().data().map { it.studentGuid }.toSet())
        assertEquals(setOf(ALI, ZAINAB), model.load().data().map { it.studentGuid }.toSet())
        // send replaces the exam's students, so load then lists only ZAINAB.
        model.send(listOf(ZAINAB)).data()
        assertEquals(listOf(ZAINAB), model.load().data().map { it.studentGuid })
    }

    @Test
    fun anExamIsDeletedOnceItStoppedAndHasNoAnswers() {
        val model = examsModel()
        val exam = addExam("Quiz 4")
        // Each refusal comes back with its own message and state: 2 while the exam is active, 3
        // for an unknown guid, 4 for QUIZ_0, which has answers.
        assertEquals(bad(R.string.exam_is_active, 2), model.deleteExam(exam.guid).await())
        assertEquals(bad(R.string.exam_not_fount, 3), model.deleteExam(UUID.randomUUID()).await())
        assertEquals(bad(R.string.exam_delete_has_answered, 4), model.deleteExam(QUIZ_0).await())

        // Once stopped, the exam that has no answers is deleted and no longer listed.
        stop(exam)
        model.deleteExam(exam.guid).data()
        assertTrue(remoteExams().none { it.guid == exam.guid })
    }

    // A null question makes a new question; a question's guid loads that question to be saved
    // again.
    private fun questionModel(exam: UUID, question: UUID?, type: ExamQuestionType) = AddQuestionViewModel_Factory.newInstance(
        GetLocalQuestionUseCase(exams), GetLocalExamUseCase(exams), AddQuestionUseCase(exams), GetByModelDownloadStateUseCase(downloads),
        UploadUseCase(UploadRepositoryImpl(w.remote(), w.gson), w.app), w.app, key(AddQuestionBaseNavigationKey(exam, question, type.name))
    ).injected()

    @Test
    fun questionsOfEachTypeAreAddedEditedAndDeleted() {
        val main = signedIn("T2001", "teacher123")
        val exam = addExam("Quiz 7")
        val list = ExamQuestionsViewModel_Factory.newInstance(
            GetRemoteQuestionsUseCase(exams), GetLocalExamUseCase(exams), DeleteQuestionUseCase(exams), w.app, key(ExamQuestionsNavigationKey(exam.guid))
        ).injected()
        list.listLiveData.observeForever {}
        list.load()
        list.listLiveData.next { it is StatefulResponse.Success }

        // Every type but AttachedFile is sent through a hand-made model. The file question goes
        // through its screen so its file can be picked, and then that screen's own model sends it.
        ExamQuestionType.values().forEach { type ->
            val model = if (type != ExamQuestionType.AttachedFile) questionModel(exam.guid, null, type) else {
                // the file question's file is picked in the system's picker on its form
                main.open(AddQuestionBaseNavigationKey(exam.guid, null, type.name)).findViewById<View>(R.id.attachFile).performClick()
                main.pick("brief.txt", "Answer in one page.\n".toByteArray())
                (main.screen as AddQuestionBaseFragment<*>).viewModel
            }
            assertEquals(type.name, model.load().data().questionType)
            // The first list holds the correct answers and the second the wrong ones, as the check
            // on the first question shows. The last flag is true only for the file question.
            model.send("${type.name}?", 2.0, "a hint", listOf("yes"), listOf("no"), type == ExamQuestionType.AttachedFile).data()
        }
        list.refresh()
        // Five questions come back, one per ExamQuestionType value in the enum's order, so the
        // first and last are the first and last types.
        val added = list.listLiveData.next { it is StatefulResponse.Success && it.data.size == 5 }.get()!!
        assertEquals(ExamQuestionType.values().map { it.name }, added.map { it.questionType })
        val one = added.first()
        assertEquals(listOf("yes" to true, "no" to false), one.questionAnswers.map { it.questionAnswer to it.isCorrect })
        val file = added.last()
        // The file question's fileUrl serves the bytes picked on its form.
        val served = w.okHttp().newCall(Request.Builder().url(file.fileUrl!!).build()).execute()
        assertEquals("Answer in one page.\n", served.body!!.string())

        // a new version of the file question keeps its file
        val edit = questionModel(exam.guid, file.guid, ExamQuestionType.AttachedFile)
        assertEquals(listOf("AttachedFile?", "a hint"), edit.load().data().let { listOf(it.question, it.questionHint) })
        // Sent with the file flag on but nothing picked, the question keeps its fileName while its
        // text changes.
        edit.send("Send one page", 3.0, null, emptyList(), emptyList(), true).data()
        // Removes the first question through the list model's deleteExam; the refreshed list then
        // holds four.
        list.deleteExam(one.guid).data()
        list.refresh()
        val left = list.listLiveData.next { it is StatefulResponse.Success && it.data.size == 4 }.get()!!
        assertEquals(listOf("Send one page" to file.fileName), left.filter { it.guid == file.guid }.map { it.question to it.fileName })
        assertTrue(left.none { it.guid == one.guid })
    }

    @Test
    fun randomQuestionsAreTurnedOnAndSaved() {
        val exam = addExam("Quiz 8")
        // Two one-choice questions and one blank question are added, then the exam is stopped
        // before its settings are loaded.
        runBlocking {
            listOf("OneChoice", "OneChoice", "FillInTheBlanks").forEach { type ->
                AddQuestionUseCase(exams).execute(AddQuestionUseCase.Params(exam.guid, type, "$type?", false, null, 2.0, null, listOf("a"), listOf("b"))).unwrap()
            }
        }
        stop(exam)
        val model = RandomQuestionsSettingsViewModel_Factory.newInstance(
            GetRemoteQuestionsUseCase(exams), ToggleRandomExamUseCase(exams), SaveRandomExamUseCase(exams), w.app,
            key(RandomQuestionsSettingsNavigationKey(exam.guid))
        ).injected()
        assertEquals(false, model.loadSettings().data().randomQuestionsEnable)
        // The one-choice group counts the two one-choice questions.
        assertEquals(2, model.settingsLiveData.next { true }.oneChoice.questionCount)
        model.toggleSettings(true).data()
        // The first argument is the one-choice count and the third the blank count; the saved
        // settings read back 1, 1 and 0 for multi-choice.
        model.send(1, 0, 1, 0, 0).data()
        // Asking for 3 one-choice questions when only 2 exist is refused with state 5.
        assertEquals(bad(R.string.random_questions_invalid_setting, 5), model.send(3, 0, 0, 0, 0).await())

        assertEquals(true, model.loadSettings().data().randomQuestionsEnable)
        val saved = model.settingsLiveData.next { it.oneChoice.numberOfQuestions == 1 }
        assertEquals(listOf(1, 0), listOf(saved.fillInTheBlanks.numberOfQuestions, saved.multiChoice.numberOfQuestions))
    }

    @Test
    fun aReExamIsMadeForChosenStudents() {
        // The key gives QUIZ_0 and its subject, so only department, stage and section are chosen
        // here.
        val model = ReExamViewModel_Factory.newInstance(subjects(), students(), ReExamUseCase(exams), w.app, key(ReExamNavigationKey(QUIZ_0, PROGRAMMING))).injected()
        model.loadDestinations().await()
        model.department.value = model.departments.next { it.isNotEmpty() }.single()
        model.stage.value = model.stages.next { it.isNotEmpty() }.single()
        val section = model.sections.next { it.size == 2 }.single { it.guid == SECTION_A }
        model.loadStudents(section.guid).await()
        val zainab = model.students.next { it.isNotEmpty() }.single { it.studentGuid == ZAINAB }

        model.send(START, END, section, listOf(zainab.studentGuid)).data()
        // The copy has QUIZ_0's title but a new guid, the given dates and only ZAINAB.
        val copy = remoteExams().single { it.title == "Quiz 0" && it.guid != QUIZ_0 }
        assertEquals(listOf(START, END), listOf(copy.startDate, copy.endDate))
        assertEquals(listOf(ZAINAB), examStudents(copy.guid).map { it.studentGuid })
    }

    @Test
    fun studentsWithDegreesAreCountedSearchedAutoGradedAndExported() {
        val model = ExamStudentsWithDegreesViewModel_Factory.newInstance(
            GetRemoteExamUseCase(exams), GetRemoteStudentWithDegreesUseCase(exams), GetLocalStudentWithDegreesUseCase(exams),
            AutoGradeAnswersUseCase(exams), ExportExamResultsToExcelUseCase(exams), GetLocalExamUseCase(exams), w.app,
            key(ExamStudentsWithDegreesNavigationKey("Quiz", QUIZ_0))
        ).injected()
        model.listLiveData.observeForever {}
        model.load()
        val before = model.listLiveData.next { it is StatefulResponse.Success }.get()!!
        assertEquals(setOf("Ali Hassan", "Zainab Ali"), before.map { it.studentName }.toSet())
        // Ali answered the three questions, Zainab one
        assertEquals(ExamStudentsWithDegreesViewModel.Counts(2, 2, 0, 1, 1), model.counts.value)
        model.searchString = "zain"
        // The search ignores case, and clearing it restores the full list.
        assertEquals(listOf(ZAINAB), model.listLiveData.next { it.get()?.size == 1 }.get()!!.map { it.studentGuid })
        model.searchString = null

        // the single choice and the blank are right: 2 + 3
        val ali = before.single { it.studentGuid == ALI }.degree + 5.0
        model.autoGrade().data()
        model.refresh()
        // Grading is checked only after refresh, by waiting until ALI's degree equals the sum
        // computed above.
        model.listLiveData.next { r -> r is StatefulResponse.Success && r.data.any { it.studentGuid == ALI && it.degree == ali } }

        assertEquals("Quiz 0", model.loadExam().data().title)
        val file = model.exportToExcel().data()
        // The export is named after the exam's title.
        assertEquals("Quiz 0.xlsx", file.name)
        assertEquals(Ok(file), model.openFile(file))
        // openFile starts an ACTION_VIEW activity on the app, whose data ends with the file name.
        val opened = shadowOf(w.app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "Quiz 0.xlsx"), listOf(opened.action, opened.data!!.lastPathSegment))
    }

    @Test
    fun anExtraDegreeIsSetThenSaved() {
        val model = ExtraDegreesViewModel_Factory.newInstance(
            GetRemoteStudentExtraDegreesUseCase(exams), GetLocalStudentExtraDegreesUseCase(exams), EditExamExtraDegreesUseCase(exams), w.app,
            key(ExtraDegreesNavigationKey("Quiz 0", QUIZ_0))
        ).injected()
        model.listLiveData.observeForever {}
        model.load()
        val zainab = model.listLiveData.next { it is StatefulResponse.Success }.get()!!.single { it.studentGuid == ZAINAB }
        // The edit is shown in the list at once, before anything is saved.
        model.edit(zainab, 1.5, "Effort")
        // listed as set before it is saved
        assertEquals(1.5 to "Effort", model.listLiveData.value!!.get()!!.single { it.studentGuid == ZAINAB }.let { it.extraDegree to it.note })

        model.save().data()
        // save empties edited, the set of unsaved changes.
        assertTrue(model.edited.isEmpty())
        // A stored row has a guid, which is how the test tells the saved row from the local edit.
        val saved = model.listLiveData.next { r -> r is StatefulResponse.Success && r.data.any { it.studentGuid == ZAINAB && it.guid != null } }.get()!!
        assertEquals(1.5 to "Effort", saved.single { it.studentGuid == ZAINAB }.let { it.extraDegree to it.note })
    }

    @Test
    fun aStudentsAnswerIsOpenedAndGraded() {
        // Registers OkDownload's provider, which Robolectric does not create by itself; the answer
        // file below is fetched through that library.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "iq.alkafeel.uims.com.liulishuo.okdownload")
        val questions = StudentExamQuestionsViewModel_Factory.newInstance(
            GetRemoteStudentExamUseCase(exams), GetLocalStudentExamUseCase(exams), w.app, key(StudentExamQuestionsNavigationKey("Ali Hassan", QUIZ_0, ALI))
        ).injected()
        questions.listLiveData.observeForever {}
        questions.load()
        // Three of the questions have answers from ALI.
        assertEquals(3, questions.listLiveData.next { it is StatefulResponse.Success }.get()!!.count { !it.studentAnswers.isNullOrEmpty() })

        val model = StudentQuestionViewModel_Factory.newInstance(
            GetLocalStudentQuestionUseCase(exams), GetByModelDownloadStateUseCase(downloads), GetLocalExamUseCase(exams), AddQuestionDegreeUseCase(exams),
            w.app, key(StudentQuestionNavigationKey("Upload", QUIZ_0, FILE_QUESTION, ALI, "AttachedFile"))
        ).injected()
        val answer = model.load().data().studentAnswers!!.single()
        // Waits for state 3 or 4 so that an ended download stops the wait, then requires 3, with
        // localUrl naming the file.
        val done = model.downloadFile(answer).next { it.state == 3 || it.state == 4 }
        assertEquals(3, done.state)
        assertEquals("fun square(x: Int) = x * x\n", File(done.localUrl).readText())
        // The answer is opened by the file name the answer gives, resolving to the same downloaded
        // file.
        assertEquals(Ok(File(done.localUrl)), model.openAnswerFile(answer.toFileName()))

        // 5.5 is refused as invalid with state 4; 4.0 is accepted.
        assertEquals(bad(R.string.invalid_degree, 4), model.send(5.5, "Too much").await())
        model.send(4.0, "Good").data()
        questions.refresh()
        // The refreshed list shows the grade and its note on the file question.
        val graded = questions.listLiveData.next { r -> r is StatefulResponse.Success && r.data.any { it.questionResult?.degree == 4.0 } }.get()!!
        assertEquals("Good", graded.single { it.guid == FILE_QUESTION }.questionResult!!.note)
    }

    /** The row of the screen's list that shows the first item found, once listed, scrolled to. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> BaseMainActivity.row(find: (T) -> Boolean): View {
        // The list on whichever screen is on top, which must use a RecyclerArrayAdapter of T.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as RecyclerArrayAdapter<T>
        waitFor { adapter.allData.any(find) }
        // The adapter's headers come before its data, so the row's position is its data index plus
        // headerCount.
        val position = adapter.headerCount + adapter.allData.indexOfFirst(find)
        // Scrolled to first because a view holder exists only for a position that has been laid
        // out, which is why the test waits again after scrolling.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // The title shown on the row of FILE_QUESTION in the current screen's list.
    private fun BaseMainActivity.fileQuestionTitle() = row<ExamQuestion> { it.guid == FILE_QUESTION }.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun quiz0sQuestionsAndAStudentsAnswersShowInTheApp() {
        val main = signedIn("T2001", "teacher123")
        // Clicking QUIZ_0 opens its questions; the title is read there, then the app goes back to
        // the exams list.
        main.mainViewModel.navigate(ExamsNavigationKey())
        settle()
        main.row<Exam> { it.guid == QUIZ_0 }.performClick()
        settle()
        assertEquals("Upload your solution.", main.fileQuestionTitle())
        main.mainViewModel.goBack()
        settle()
        // the exam's actions offer its degrees (the fifth), where Ali's answers open
        main.row<Exam> { it.guid == QUIZ_0 }.performLongClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(4, 0)
        settle()
        // On the degrees screen, ALI's answers button opens that student's questions, where the
        // same question title shows.
        main.row<StudentExamDegree> { it.studentGuid == ALI }.findViewById<View>(R.id.answers).performClick()
        settle()
        assertEquals("Upload your solution.", main.fileQuestionTitle())
    }

    /** The exam's questions, then the form the add button's menu opens for the type. */
    private fun BaseMainActivity.newQuestionForm(exam: UUID, type: ExamQuestionType): View {
        // The add button's popup menu uses each type's ordinal as its item id, so
        // performIdentifierAction with the ordinal opens that type's form.
        mainViewModel.navigate(ExamQuestionsNavigationKey(exam))
        settle()
        screen.requireView().findViewById<View>(R.id.fab).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(type.ordinal, 0)
        settle()
        return screen.requireView()
    }

    private fun View.submit(vararg fields: Pair<Int, String>) {
        // Every field is filled before submit is clicked, and settle lets the screen finish
        // reacting.
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        findViewById<View>(R.id.submit).performClick()
        settle()
    }

    @Test
    fun aBlankQuestionIsSavedFromItsFormOnlyWithItsTextFilled() {
        val main = signedIn("T2001", "teacher123")
        val exam = addExam("Quiz 9")
        val form = main.newQuestionForm(exam.guid, ExamQuestionType.FillInTheBlanks)
        // switched on with no file picked, the question holds no file
        form.findViewById<CompoundButton>(R.id.showAttachment).isChecked = true
        fun save(question: String) =
            form.submit(R.id.question to question, R.id.degree to "2", R.id.hint to "Add", R.id.correctAnswer to "4")
        // An empty question text shows the please-fill-all-fields toast and keeps the
        // blank-question form open.
        save("")
        assertEquals(main.getString(R.string.please_fill_all_fields), ShadowToast.getTextOfLatestToast())
        assertTrue(main.screen is AddBlankQuestionFragment)

        save("2 + 2 = ___")
        // A filled form returns to the questions list, which shows the new question.
        waitFor { main.screen is ExamQuestionsFragment }
        assertEquals("2 + 2 = ___", main.row<ExamQuestion> { it.question == "2 + 2 = ___" }.findViewById<TextView>(R.id.title).text.toString())
        // The saved question is read back from the server: its mark, hint, single answer and file
        // flag are checked against what was typed.
        val saved = runBlocking { GetRemoteQuestionsUseCase(exams).execute(GetRemoteQuestionsUseCase.Params(exam.guid)) }.unwrap().examQuestions!!.single()
        assertEquals(listOf(2.0, "Add", listOf("4"), false), listOf(saved.questionMark, saved.questionHint, saved.questionAnswers.map { it.questionAnswer }, saved.containsFile))
    }

    @Test
    fun aNumberQuestionIsSavedOnlyWithANumberAsItsAnswer() {
        val main = signedIn("T2001", "teacher123")
        val exam = addExam("Quiz 10")
        val form = main.newQuestionForm(exam.guid, ExamQuestionType.Number)
        fun save(answer: String) = form.submit(R.id.question to "2 + 2", R.id.degree to "2", R.id.correctAnswer to answer)
        // An empty answer is refused with the same toast, and the number form stays open.
        save("")
        assertEquals(main.getString(R.string.please_fill_all_fields), ShadowToast.getTextOfLatestToast())
        assertTrue(main.screen is AddNumberQuestionFragment)

        // With a number as the answer, the form saves and closes, and the answer is stored as the
        // text "4".
        save("4")
        waitFor { main.screen is ExamQuestionsFragment }
        val saved = runBlocking { GetRemoteQuestionsUseCase(exams).execute(GetRemoteQuestionsUseCase.Params(exam.guid)) }.unwrap().examQuestions!!.single()
        assertEquals(listOf("2 + 2", listOf("4")), listOf(saved.question, saved.questionAnswers.map { it.questionAnswer }))
    }

    @Test
    fun layoutsBindWithTheirBindings() {
        // Inflated through the app theme so theme attributes resolve. Each binding's inflate
        // throws if its layout lacks a required view.
        val inflater = LayoutInflater.from(ContextThemeWrapper(w.app, iq.alkafeel.uims.R.style.AppTheme))
        listOf(
            { FragmentExamsBinding.inflate(inflater) }, { ItemExamTeBinding.inflate(inflater) }, { FragmentAddExamBinding.inflate(inflater) },
            { FragmentEditExamBinding.inflate(inflater) }, { FragmentEditExamStudentsBinding.inflate(inflater) },
            { FragmentRandomQuestionsSettingsBinding.inflate(inflater) }, { FragmentExamQuestionsBinding.inflate(inflater) },
            { ItemExamQuestionTeBinding.inflate(inflater) }, { FragmentAddQuestionBinding.inflate(inflater) },
            { FragmentAddQuestionBlankBinding.inflate(inflater) }, { ItemQuestionChoiceTeBinding.inflate(inflater) },
            { ItemQuestionChoiceSingleTeBinding.inflate(inflater) }, { LyAddBinding.inflate(inflater) }, { FragmentExamDegreesBinding.inflate(inflater) },
            { ItemStudentExamDegreeBinding.inflate(inflater) }, { FragmentExtraDegreesBinding.inflate(inflater) }, { TeItemDegreeBinding.inflate(inflater) },
            { DiEditStudentDegreeBinding.inflate(inflater) }, { FragmentStudentQuestionBinding.inflate(inflater) },
            { FragmentStudentQuestionBlankBinding.inflate(inflater) }, { ItemQuestionStChoiceTeBinding.inflate(inflater) },
            { ItemQuestionSingleStChoiceTeBinding.inflate(inflater) }, { LyStudentQuestionFileBinding.inflate(inflater) }
        ).forEach { it() }
    }
}
