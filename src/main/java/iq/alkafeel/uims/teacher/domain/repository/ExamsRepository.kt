/*
 * Declares the teacher-side exam data contract as suspend functions: reads and writes against
 * stored exam data, plus fetches and commands that report their outcome. Fallible calls return a
 * Result holding either a value or the app's Error type. Every method without a Result return type
 * yields Unit, so a caller gets no outcome value to check. Most methods take a use case's Params
 * object that carries the request, and several pairs share one Params type across their stored and
 * fetched variants. Some fetches return network response models instead of domain models, which
 * leaves mapping to the caller.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.model.ExamResponse
import iq.alkafeel.uims.teacher.data.network.model.StudentExamResponse
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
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
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalRandomSettingsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase
import java.io.File
import java.util.UUID

interface ExamsRepository {

    /**
     * getLocal and get have identical signatures and both yield domain Exam lists, so only the
     * name separates the stored list from the fetched one.
     */
    suspend fun getLocal(
    ): Result<List<Exam>, Error>

    suspend fun get(
    ): Result<List<Exam>, Error>

    suspend fun getLocalExam(
        params: GetLocalExamUseCase.Params
    ): Result<Exam, Error>

    suspend fun getLocalStudentExam(
        params: GetLocalStudentExamUseCase.Params
    ): Result<Exam, Error>

    suspend fun getLocalStudentQuestion(
        params: GetLocalStudentQuestionUseCase.Params
    ): Result<ExamQuestion, Error>

    suspend fun getLocalQuestion(
        params: GetLocalQuestionUseCase.Params
    ): Result<ExamQuestion, Error>

    suspend fun getLocalStudents(
        params: GetLocalExamStudentsUseCase.Params
    ): Result<List<ExamStudent>, Error>

    suspend fun getLocalStudentsWithDegrees(
        params: GetLocalStudentWithDegreesUseCase.Params
    ): Result<List<StudentExamDegree>, Error>

    suspend fun getLocalStudentsExtraDegrees(
        params: GetLocalStudentExtraDegreesUseCase.Params
    ): Result<List<StudentExamExtraDegree>, Error>

    suspend fun getLocalRandomQuestions(
        params: GetLocalRandomSettingsUseCase.Params
    ): Result<Exam.RandomQuestionsSettings, Error>

    /**
     * Unlike getLocalExam, this returns the network-layer ExamResponse, so a caller that needs a
     * domain Exam must map it first.
     */
    suspend fun getExam(
        params: GetRemoteExamUseCase.Params
    ): Result<ExamResponse, Error>

    /**
     * Returns StudentExamResponse, the per-student counterpart of getExam's response type, rather
     * than the domain Exam that getLocalStudentExam gives.
     */
    suspend fun getStudentExam(
        params: GetRemoteStudentExamUseCase.Params
    ): Result<StudentExamResponse, Error>

    /**
     * Also returns ExamResponse, not a list of ExamQuestion, so turning it into what
     * insertQuestions accepts is left to the caller.
     */
    suspend fun getQuestions(
        params: GetRemoteQuestionsUseCase.Params
    ): Result<ExamResponse, Error>

    suspend fun getStudents(
        params: GetRemoteExamStudentsUseCase.Params
    ): Result<List<ExamStudent>, Error>

    suspend fun getStudentsWithDegrees(
        params: GetRemoteStudentWithDegreesUseCase.Params
    ): Result<List<StudentExamDegree>, Error>

    suspend fun getStudentsExtraDegrees(
        params: GetRemoteStudentExtraDegreesUseCase.Params
    ): Result<List<StudentExamExtraDegree>, Error>

    /**
     * Neither insert returns a value, so nothing here tells the caller whether a write succeeded.
     */
    suspend fun insertExams(
        exams: List<Exam>,
    )

    suspend fun insertExam(
        exam: Exam,
    )

    /**
     * The writes nest by key: questions sit under an examGuid, answers add a questionGuid, and
     * student answers and results also add a studentGuid, so each call names its full parent path.
     */
    suspend fun insertQuestions(
        examGuid: UUID,
        questions: List<ExamQuestion>
    )

    suspend fun insertAnswers(
        examGuid: UUID,
        questionGuid: UUID,
        answers: List<ExamQuestion.QuestionAnswer>
    )

    /**
     * Student answers are keyed by student, exam and question together, so the same question can
     * hold separate answer lists for different students.
     */
    suspend fun insertStudentAnswers(
        studentGuid: UUID,
        examGuid: UUID,
        questionGuid: UUID,
        answers: List<ExamQuestion.StudentAnswer>
    )

    suspend fun insertStudentQuestionResult(
        studentGuid: UUID,
        examGuid: UUID,
        questionGuid: UUID,
        questionResult: ExamQuestion.StudentQuestionResult,
    )

    /**
     * The clear calls take only an examGuid, so each one's scope is a single exam rather than a
     * single question or student.
     */
    suspend fun clearLocalAnswers(
        examGuid: UUID,
    )

    suspend fun clearLocalQuestions(
        examGuid: UUID,
    )

    suspend fun clearLocalStudentAnswers(
        examGuid: UUID,
    )

    suspend fun insertStudents(
        students: List<ExamStudent>,
    )

    /**
     * Each StudentExamDegree is keyed by examGuid and studentGuid, so a list holding the same pair
     * twice meets that composite key twice.
     */
    suspend fun insertStudentsDegrees(
        degrees: List<StudentExamDegree>,
    )

    suspend fun clearStudentsDegrees(
        examGuid: UUID,
    )

    suspend fun insertStudentsExtraDegrees(
        degrees: List<StudentExamExtraDegree>,
    )

    suspend fun clearStudentsExtraDegrees(
        examGuid: UUID,
    )

    /**
     * Unlike the other clear calls, this takes no argument, so its signature does not limit it to
     * one exam.
     */
    suspend fun clearLocal()

    suspend fun addExam(
        params: AddExamUseCase.Params
    ): Result<Unit, Error>

    /**
     * Shares EditExamUseCase.Params with editExam, but unlike editExam it returns no Result.
     */
    suspend fun editLocalExam(
        params: EditExamUseCase.Params
    )

    suspend fun editExtraDegrees(
        params: EditExamExtraDegreesUseCase.Params
    ): Result<Unit, Error>

    suspend fun editExamStudents(
        params: EditExamStudentsUseCase.Params
    ): Result<Unit, Error>

    suspend fun reExam(
        params: ReExamUseCase.Params
    ): Result<Unit, Error>

    suspend fun editExam(
        params: EditExamUseCase.Params
    ): Result<Unit, Error>

    suspend fun saveRandomQuestions(
        params: SaveRandomExamUseCase.Params
    ): Result<Unit, Error>

    /**
     * Takes the settings model directly rather than SaveRandomExamUseCase.Params, so a caller must
     * already hold an Exam.RandomQuestionsSettings.
     */
    suspend fun saveRandomQuestionsLocal(
        randomQuestionsSettings: Exam.RandomQuestionsSettings
    )

    suspend fun toggleRandomQuestions(
        params: ToggleRandomExamUseCase.Params
    ): Result<Unit, Error>

    /**
     * Takes the same Params as toggleRandomQuestions but returns nothing.
     */
    suspend fun toggleRandomQuestionsLocal(
        params: ToggleRandomExamUseCase.Params
    )

    /**
     * Removes settings by examGuid alone, the same key getLocalRandomQuestions reads through its
     * Params.
     */
    suspend fun deleteLocalRandomQuestionsSettings(
        examGuid: UUID
    )

    suspend fun deleteExam(
        params: DeleteExamUseCase.Params
    ): Result<Unit, Error>

    /**
     * Needs only the examGuid, whereas deleteExam takes the full DeleteExamUseCase.Params and
     * returns a Result.
     */
    suspend fun deleteExamLocal(
        examGuid: UUID
    )

    suspend fun addQuestion(
        params: AddQuestionUseCase.Params
    ): Result<Unit, Error>

    suspend fun addQuestionDegree(
        params: AddQuestionDegreeUseCase.Params
    ): Result<Unit, Error>

    suspend fun deleteQuestion(
        params: DeleteQuestionUseCase.Params
    ): Result<Unit, Error>

    /**
     * Shares Params with deleteQuestion but returns nothing.
     */
    suspend fun deleteQuestionLocal(
        params: DeleteQuestionUseCase.Params
    )

    suspend fun sendNotification(
        params: SendExamNotificationUseCase.Params
    ): Result<Unit, Error>

    suspend fun autoCorrectAnswers(
        params: AutoGradeAnswersUseCase.Params
    ): Result<Unit, Error>

    /**
     * The only method whose success value is a File; every other command succeeds with Unit.
     */
    suspend fun exportExamResultsToExcel(
        params: ExportExamResultsToExcelUseCase.Params
    ): Result<File, Error>

}
