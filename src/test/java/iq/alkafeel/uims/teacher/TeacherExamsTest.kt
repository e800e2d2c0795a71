/*
 * Runs the teacher's exam use cases against a stub server. Tests add exams and questions, set
 * random-question rules, grade answers, set extra degrees, export results, copy an exam and notify
 * its students. Exams created here use a window that is still open. Most grading tests work on the
 * seeded QUIZ_0, which is already over and answered. Helpers add an exam and find it by title in
 * the remote list, then edit it, add questions and fetch questions. Every repository is rebuilt on
 * access from the teacher client, the application and the teacher database. Each check pairs a
 * remote result with what the same call left in the cache.
 */
package iq.alkafeel.uims.teacher

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.data.repository.NotificationsRepositoryImpl
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase
import iq.alkafeel.uims.domain.utils.Pagination
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.ALI
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.PROGRAMMING
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.SECTION_A
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.ZAINAB
import iq.alkafeel.uims.teacher.data.network.request.EditExtraDegreeRequest
import iq.alkafeel.uims.teacher.data.repository.ExamsRepositoryImpl
import iq.alkafeel.uims.teacher.domain.model.Exam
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
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import java.time.LocalDateTime
import java.util.UUID
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

/** Exams, their questions and students, grading and results, through the use cases on ExamsRepositoryImpl as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class TeacherExamsTest {
    /**
     * The companion holds the per-class server lifecycle, as in the other teacher test classes,
     * plus the shared exam constants.
     */
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }

        /** Seeded: over, answered by both students; its third question asks for a file. */
        val QUIZ_0: UUID = UUID.fromString("eeeeeeee-0000-4000-8000-000000000002")
        /**
         * The question of QUIZ_0 that asks for a file. It gets no automatic degree and is graded
         * by hand below.
         */
        val FILE_QUESTION: UUID = UUID.fromString("eeeeeeee-0000-4000-8001-000000000005")
        /**
         * START is in the past and END lies decades ahead. An exam created with this window is
         * therefore running for the whole test.
         */
        val START: LocalDateTime = LocalDateTime.of(2024, 5, 1, 9, 0)
        val END: LocalDateTime = LocalDateTime.of(2099, 5, 1, 10, 0)
    }

    /**
     * Sign-in happens in the initializer, so it runs for every test instance before the test body.
     */
    private val w = Wiring().apply { login("T2001", "teacher123") }
    /**
     * Unlike the other repositories, this one also takes the application, and it is rebuilt on
     * each access like the others.
     */
    private val exams get() = ExamsRepositoryImpl(w.teacherRemote(), w.app, w.teacherDb)
    private suspend fun remoteExams() = GetRemoteExamsUseCase(exams).execute(Unit).unwrap()
    private suspend fun localExam(guid: UUID) = GetLocalExamUseCase(exams).execute(GetLocalExamUseCase.Params(guid)).unwrap()
    private suspend fun questions(guid: UUID) = GetRemoteQuestionsUseCase(exams).execute(GetRemoteQuestionsUseCase.Params(guid)).unwrap()
    /**
     * Creates a MONTHLY exam for both students of section A, then finds it in the fetched list by
     * title. single throws unless exactly one exam has that title, so every test passes a title no
     * other test uses.
     */
    private suspend fun addExam(title: String): Exam {
        val params = AddExamUseCase.Params(title, "About $title", START, END, PROGRAMMING, SECTION_A, listOf(ALI, ZAINAB), ExamsExamType.MONTHLY)
        AddExamUseCase(exams).execute(params).unwrap()
        return remoteExams().single { it.title == title }
    }
    /**
     * Sends a null description, showResult true and the DAILY type id along with the given title
     * and active flag. The Result is returned rather than unwrapped so tests can assert on it.
     */
    private suspend fun edit(exam: Exam, title: String, active: Boolean) =
        EditExamUseCase(exams).execute(EditExamUseCase.Params(exam.guid, title, null, START, END, active, true, ExamsExamType.DAILY.id))
    /**
     * Adds a question worth 2.0 with one correct answer and one wrong one. With guid left null it
     * adds a question. Passing an existing question's guid rewrites that question instead.
     */
    private suspend fun addQuestion(exam: UUID, text: String, type: String = "OneChoice", guid: UUID? = null) = AddQuestionUseCase(exams)
        .execute(AddQuestionUseCase.Params(exam, type, text, false, null, 2.0, null, listOf("yes"), listOf("no"), guid)).unwrap()

    @Test
    fun examsAreAddedEditedGivenStudentsAndDeleted() = runBlocking {
        val exam = addExam("Quiz 2")
        // The test expects examType 3 for an exam added as MONTHLY, and the section name resolved
        // from SECTION_A.
        assertEquals(listOf(3, true, "Section A"), listOf(exam.examType, exam.isActive, exam.sectionName))
        // A running exam cannot be deleted, and the refusal is StateError(2).
        assertEquals(Err(Error.NetworkError.StateError(2)), DeleteExamUseCase(exams).execute(DeleteExamUseCase.Params(exam.guid)))

        assertEquals(Ok(Unit), edit(exam, "Quiz 2b", false))
        val local = GetLocalExamsUseCase(exams).execute(Unit).unwrap().single { it.guid == exam.guid }
        // The cached exam reflects the edit: the description is null as sent, it is inactive,
        // results are shown, and examType is 0 after passing the DAILY id.
        assertEquals(listOf("Quiz 2b", null, false, true, 0), listOf(local.title, local.description, local.isActive, local.showResult, local.examType))
        assertEquals("Quiz 2b", remoteExams().single { it.guid == exam.guid }.title)

        // Narrows the exam to the ALI student alone, so the remote student list that follows has
        // one name.
        EditExamStudentsUseCase(exams).execute(EditExamStudentsUseCase.Params(exam.guid, PROGRAMMING, SECTION_A, listOf(ALI))).unwrap()
        val students = GetRemoteExamStudentsUseCase(exams).execute(GetRemoteExamStudentsUseCase.Params(exam.guid)).unwrap()
        assertEquals(listOf("Ali Hassan"), students.map { it.studentFullName })

        // After the edit above made the exam inactive, the delete refused at the start of this
        // test now succeeds.
        assertEquals(Ok(Unit), DeleteExamUseCase(exams).execute(DeleteExamUseCase.Params(exam.guid)))
        assertEquals(false, GetLocalExamsUseCase(exams).execute(Unit).unwrap().any { it.guid == exam.guid })
        assertEquals(false, remoteExams().any { it.guid == exam.guid })
    }

    @Test
    fun questionsAreAddedEditedFetchedAndDeleted() = runBlocking {
        val exam = addExam("Quiz 3")
        addQuestion(exam.guid, "Is Kotlin typed?")
        addQuestion(exam.guid, "2 + 2 = ___", "FillInTheBlanks")
        // Questions come back in the order they were added. The fetch also fills the cache that
        // localExam reads next.
        assertEquals(listOf("Is Kotlin typed?", "2 + 2 = ___"), questions(exam.guid).examQuestions!!.map { it.question })
        val first = localExam(exam.guid).examQuestions!!.single { it.questionType == "OneChoice" }
        // sortedBy on the negated flag puts correct answers first, because false sorts before
        // true.
        assertEquals(listOf("yes" to true, "no" to false), first.questionAnswers.map { it.questionAnswer to it.isCorrect }.sortedBy { !it.second })

        addQuestion(exam.guid, "Is Kotlin statically typed?", guid = first.guid)
        // Refetches so the cache holds the server's copy of the edited question before the local
        // read below.
        questions(exam.guid)
        assertEquals("Is Kotlin statically typed?", GetLocalQuestionUseCase(exams).execute(GetLocalQuestionUseCase.Params(first.guid)).unwrap().question)
        DeleteQuestionUseCase(exams).execute(DeleteQuestionUseCase.Params(first.guid)).unwrap()
        // Deleting the question removes it from the cache as well, so a local lookup returns
        // NotFoundError.
        assertEquals(Err(Error.NotFoundError), GetLocalQuestionUseCase(exams).execute(GetLocalQuestionUseCase.Params(first.guid)))
        assertEquals(listOf("2 + 2 = ___"), questions(exam.guid).examQuestions!!.map { it.question })
    }

    @Test
    fun randomQuestionsAreToggledAndSavedOnceTheExamStops() = runBlocking {
        val exam = addExam("Quiz 4")
        listOf("A?", "B?").forEach { addQuestion(exam.guid, it) }
        addQuestion(exam.guid, "C ___", "FillInTheBlanks")
        val toggle = ToggleRandomExamUseCase.Params(exam.guid, true)
        // The exam is still running from addExam, so turning on random questions is refused with
        // StateError(2) until the edit below makes it inactive.
        assertEquals(Err(Error.NetworkError.StateError(2)), ToggleRandomExamUseCase(exams).execute(toggle))
        edit(exam, exam.title, false).unwrap()
        assertEquals(Ok(Unit), ToggleRandomExamUseCase(exams).execute(toggle))
        assertEquals(true, GetLocalExamsUseCase(exams).execute(Unit).unwrap().single { it.guid == exam.guid }.randomQuestionsEnable)

        assertEquals(Ok(Unit), SaveRandomExamUseCase(exams).execute(SaveRandomExamUseCase.Params(exam.guid, 1, 0, 2, 0, 0)))
        val settings = questions(exam.guid).randomQuestionsSettings!!
        // Each Item's first two fields follow from the questions added. Two OneChoice questions
        // worth 2.0 each give 2 and 4.0, and one FillInTheBlanks question gives 1 and 2.0.
        assertEquals(listOf(Exam.RandomQuestionsSettings.Item(2, 4.0, 2), Exam.RandomQuestionsSettings.Item(1, 2.0, 1)), listOf(settings.oneChoice, settings.fillInTheBlanks))
        // The question fetch stored the same settings on the cached exam.
        assertEquals(settings, localExam(exam.guid).randomQuestionsSettings)
        // Raising the third count from 2 to 3 is refused with StateError(5), and the saved
        // settings stay as checked above.
        assertEquals(Err(Error.NetworkError.StateError(5)), SaveRandomExamUseCase(exams).execute(SaveRandomExamUseCase.Params(exam.guid, 1, 0, 3, 0, 0)))
        // The same toggle on QUIZ_0, which is over, is refused with StateError(4) instead.
        assertEquals(Err(Error.NetworkError.StateError(4)), ToggleRandomExamUseCase(exams).execute(ToggleRandomExamUseCase.Params(QUIZ_0, true)))
    }

    @Test
    fun answersAreAutoGradedAndGradedByHandOnceTheExamIsOver() = runBlocking {
        AutoGradeAnswersUseCase(exams).execute(AutoGradeAnswersUseCase.Params(QUIZ_0)).unwrap()
        val ali = GetRemoteStudentExamUseCase(exams).execute(GetRemoteStudentExamUseCase.Params(QUIZ_0, ALI)).unwrap()
        // Auto-grading filled the first two questions with 2.0 and 3.0. The file question has no
        // result, so the safe call yields null for it.
        assertEquals(listOf(2.0, 3.0, null), ali.examQuestions!!.map { it.questionResult?.degree })
        val local = GetLocalStudentExamUseCase(exams).execute(GetLocalStudentExamUseCase.Params(QUIZ_0, ALI)).unwrap()
        // The fetch above cached the student's paper. The second question's stored answer text is
        // read back from it.
        assertEquals(listOf("string"), local.examQuestions!![1].studentAnswers!!.map { it.answerText })
        val file = GetLocalStudentQuestionUseCase(exams).execute(GetLocalStudentQuestionUseCase.Params(FILE_QUESTION, ALI)).unwrap()
        // The file answer to FILE_QUESTION maps through toFileName to the uploaded file's name.
        assertEquals(listOf("solution.txt"), file.studentAnswers!!.map { it.toFileName() })

        val grade = { degree: Double -> AddQuestionDegreeUseCase.Params(QUIZ_0, FILE_QUESTION, ALI, degree, "Good") }
        // Hand grading the file question at 5.5 is refused with StateError(4), while 4.0 is
        // accepted.
        assertEquals(Err(Error.NetworkError.StateError(4)), AddQuestionDegreeUseCase(exams).execute(grade(5.5)))
        assertEquals(Ok(Unit), AddQuestionDegreeUseCase(exams).execute(grade(4.0)))
        // A seeded exam that is still running. Grading one of its questions is refused with
        // StateError(2), unlike QUIZ_0.
        val running = UUID.fromString("eeeeeeee-0000-4000-8000-000000000001")
        val onRunning = AddQuestionDegreeUseCase.Params(running, UUID.fromString("eeeeeeee-0000-4000-8001-000000000001"), ALI, 1.0, "")
        assertEquals(Err(Error.NetworkError.StateError(2)), AddQuestionDegreeUseCase(exams).execute(onRunning))

        val degrees = GetRemoteStudentWithDegreesUseCase(exams).execute(GetRemoteStudentWithDegreesUseCase.Params(QUIZ_0)).unwrap()
        // The ALI student's total is 2.0 + 3.0 from auto-grading plus the 4.0 given by hand, which
        // is 9.0 over 3 answered questions. The ZAINAB student has 0.0 over 1.
        assertEquals(listOf(9.0 to 3, 0.0 to 1), degrees.map { it.degree to it.questionsAnsweredCount })
        assertEquals(degrees, GetLocalStudentWithDegreesUseCase(exams).execute(GetLocalStudentWithDegreesUseCase.Params(QUIZ_0)).unwrap())
    }

    @Test
    fun extraDegreesAreSetAndListed() = runBlocking {
        val extra = EditExtraDegreeRequest.StudentDegree(ZAINAB, 1.5, "Effort")
        assertEquals(Ok(Unit), EditExamExtraDegreesUseCase(exams).execute(EditExamExtraDegreesUseCase.Params(QUIZ_0, listOf(extra))))
        val listed = GetRemoteStudentExtraDegreesUseCase(exams).execute(GetRemoteStudentExtraDegreesUseCase.Params(QUIZ_0)).unwrap()
        // The ALI student gets no extra degree and comes back with 0.0 and a null guid. Only the
        // ZAINAB student, given 1.5, comes back with a guid.
        assertEquals(listOf(0.0 to false, 1.5 to true), listed.map { it.extraDegree to (it.guid != null) })
        assertEquals(listed, GetLocalStudentExtraDegreesUseCase(exams).execute(GetLocalStudentExtraDegreesUseCase.Params(QUIZ_0)).unwrap())
    }

    @Test
    fun resultsAreExportedToAnXlsxFile() = runBlocking {
        // The export names the file from the given name with .xlsx added.
        val file = ExportExamResultsToExcelUseCase(exams).execute(ExportExamResultsToExcelUseCase.Params(QUIZ_0, "quiz-0")).unwrap()
        assertEquals("quiz-0.xlsx", file.name)
        // An xlsx file is a ZIP archive. The workbook path is checked as an entry name, and both
        // student names are checked in the concatenated text of all entries.
        ZipFile(file).use { zip ->
            val text = zip.entries().toList().joinToString { String(zip.getInputStream(it).readBytes()) }
            assertEquals(listOf(true, true, true), listOf("xl/workbook.xml", "Ali Hassan", "Zainab Ali").map { it in text || zip.getEntry(it) != null })
        }
    }

    @Test
    fun aReExamCopiesTheExamForTheGivenStudents() = runBlocking {
        // Copies QUIZ_0 into a new exam with the START and END window, for the ZAINAB student of
        // section A only.
        ReExamUseCase(exams).execute(ReExamUseCase.Params(QUIZ_0, START, END, SECTION_A, listOf(ZAINAB))).unwrap()
        // The copy keeps the title Quiz 0 but has a new guid, which is how it is told apart from
        // the original.
        val copy = remoteExams().single { it.title == "Quiz 0" && it.guid != QUIZ_0 }
        assertEquals(START, copy.startDate)
        val students = GetRemoteExamStudentsUseCase(exams).execute(GetRemoteExamStudentsUseCase.Params(copy.guid)).unwrap()
        assertEquals(listOf("Zainab Ali"), students.map { it.studentFullName })
        val copied = questions(copy.guid).examQuestions!!
        assertEquals(3, copied.size)
        // All three questions are copied, and none of the copied questions shares a GUID with the
        // original's questions.
        assertEquals(emptyList<Any>(), copied.map { it.guid }.intersect(questions(QUIZ_0).examQuestions!!.map { it.guid }.toSet()).toList())
    }

    @Test
    fun theExamsStudentsAreNotified() = runBlocking {
        // Sends the notification as the teacher, then signs in as a student of the exam to read it
        // through the general notifications repository.
        assertEquals(Ok(Unit), SendExamNotificationUseCase(exams).execute(SendExamNotificationUseCase.Params(QUIZ_0)))
        w.login("S1002", "s1002pass")
        val notifications = GetRemoteNotificationsUseCase(NotificationsRepositoryImpl(w.remote(), w.db))
            .execute(GetRemoteNotificationsUseCase.Params(Pagination())).unwrap()
        // The student must see exactly one Quiz 0 notification, of type 9, whose source is QUIZ_0.
        assertEquals(listOf(9 to QUIZ_0), notifications.filter { it.title == "Quiz 0" }.map { it.notifyType to it.sourceGuid })
    }
}
