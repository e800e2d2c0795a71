/*
 * Declares the exam data contract, which has two halves. One half is local storage of exams,
 * questions and answers as database entities. The other is remote calls that fetch domain Exam
 * objects and report entering, answering and finishing an exam. Reads and remote calls wrap their
 * outcome in a Result holding either the value or an Error. Inserts, selection updates and clears
 * return nothing, so callers get no Result to check. Several methods take the Params type of a
 * matching use case, which ties their inputs to those use cases.
 */
package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.data.database.model.ExamAndQuestionsAndAnswers
import iq.alkafeel.uims.student.data.database.model.ExamAnswerEntity
import iq.alkafeel.uims.student.data.database.model.ExamEntity
import iq.alkafeel.uims.student.data.database.model.ExamQuestionEntity
import iq.alkafeel.uims.student.data.database.model.QuestionsAndAnswers
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveDoneExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveEnterExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveExamQuestionAnswerUseCase

import java.util.UUID

interface ExamsRepository {

    suspend fun insertExam(exam: ExamEntity)
    suspend fun getLocalExams(): Result<List<ExamAndQuestionsAndAnswers>, Error>
    suspend fun getLocalExam(params: GetLocalExamUseCase.Params): Result<ExamAndQuestionsAndAnswers, Error>
    /**
     * Keyed by the exam's GUID, while getLocalQuestionAnswers below takes a question's GUID to
     * return the answers of one question.
     */
    suspend fun getLocalAnswers(examGuid: UUID): Result<List<ExamAnswerEntity>, Error>
    suspend fun getLocalQuestions(examGuid: UUID): Result<List<ExamQuestionEntity>, Error>
    suspend fun getLocalQuestionAnswers(questionGuid: UUID): Result<List<ExamAnswerEntity>, Error>
    suspend fun getQuestion(params: GetLocalQuestionUseCase.Params): Result<QuestionsAndAnswers, Error>
    suspend fun insertQuestion(question: ExamQuestionEntity)
    suspend fun insertQuestions(questions: List<ExamQuestionEntity>)
    suspend fun insertExams(exams: List<ExamEntity>)
    suspend fun insertAnswers(answers: List<ExamAnswerEntity>)
    /**
     * Marks answers chosen by their own GUIDs, whereas clearAnswerSelection takes the question
     * GUID to reset that question's choices.
     */
    suspend fun setAnswersSelected(guids: List<UUID>)
    /**
     * Stores the student's answers for one question as plain strings, separate from the selected
     * flags set on answer entities.
     */
    suspend fun setQuestionStudentAnswers(questionGuid: UUID, answers: List<String>)
    suspend fun clearAnswerSelection(questionGuid: UUID)
    /**
     * Clears one exam by its GUID, unlike clearLocal below, which takes no argument.
     */
    suspend fun clearLocalExam(examGuid: UUID)
    suspend fun getRemoteExams(): Result<List<Exam>, Error>
    suspend fun getRemoteExam(params: GetRemoteExamUseCase.Params): Result<Exam, Error>
    suspend fun enterExam(params: SaveEnterExamUseCase.Params): Result<Unit, Error>
    suspend fun answerQuestion(params: SaveExamQuestionAnswerUseCase.Params): Result<Unit, Error>
    suspend fun doneExam(params: SaveDoneExamUseCase.Params): Result<Unit, Error>
    suspend fun clearLocal()
}
