/*
 * Moves exam data between the student API and the local exam database, behind the ExamsRepository
 * contract. Remote calls pass through responseToResult from BaseRepository and are then mapped
 * either to the payload the caller needs or to Unit. Local reads are wrapped in Ok, while
 * single-row lookups turn a missing row into Error.NotFoundError. Writes and deletes go straight
 * to the DAO and return whatever it returns, so callers decide the order of fetching, storing and
 * clearing.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.database.StringListToJsonConvertor
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.utils.CrashUtils
import iq.alkafeel.uims.student.data.database.ExamsDao
import iq.alkafeel.uims.student.data.database.StudentDatabase
import iq.alkafeel.uims.student.data.database.model.ExamAndQuestionsAndAnswers
import iq.alkafeel.uims.student.data.database.model.ExamAnswerEntity
import iq.alkafeel.uims.student.data.database.model.ExamEntity
import iq.alkafeel.uims.student.data.database.model.ExamQuestionEntity
import iq.alkafeel.uims.student.data.database.model.QuestionsAndAnswers
import iq.alkafeel.uims.student.data.network.AnswerQuestionRequest
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveDoneExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveEnterExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveExamQuestionAnswerUseCase
import java.util.UUID
import javax.inject.Inject

class ExamsRepositoryImpl @Inject constructor(
    private val remote: StudentRemote,
    database: StudentDatabase
) : BaseRepository(),
    ExamsRepository {

    /**
     * The DAO is obtained from the database once, at construction, and every local method uses it;
     * the database reference itself is not kept.
     */
    private val dao: ExamsDao = database.examsDao()

    override suspend fun getRemoteExams(): Result<List<Exam>, Error> {
        // This unwraps the response envelope. A success whose data is null throws here instead of
        // becoming an Err.
        return responseToResult(remote.getExams()).map {
            it.data!!
        }
    }

    override suspend fun insertExams(exams: List<ExamEntity>) = dao.insertExams(exams)

    override suspend fun getLocalExams(): Result<List<ExamAndQuestionsAndAnswers>, Error> = Ok(dao.getExams())

    override suspend fun getRemoteExam(params: GetRemoteExamUseCase.Params): Result<Exam, Error> {
        // A successful response without an exam is treated as not found
        return responseToResult(remote.getExam(params.examGuid)).andThen { response ->
            response.data?.exam?.let { Ok(it) } ?: Err(Error.NotFoundError)
        }
    }

    override suspend fun insertExam(exam: ExamEntity) = dao.insert(exam)

    override suspend fun getLocalExam(params: GetLocalExamUseCase.Params): Result<ExamAndQuestionsAndAnswers, Error> {
        return when (val exam = dao.getExam(params.examGuid)) {
            null -> Err(Error.NotFoundError)
            else -> Ok(exam)
        }
    }

    /**
     * Only the questions and answers linked to this exam are deleted; the exam row itself is kept.
     * Questions go first, then answers, each through its own DAO call.
     */
    override suspend fun clearLocalExam(examGuid: UUID) {
        dao.deleteQuestionsOfExam(examGuid)
        dao.deleteAnswersOfExam(examGuid)
    }

    /**
     * All exam, question and answer rows are removed, whatever exam they belong to, in three
     * separate DAO calls.
     */
    override suspend fun clearLocal() {
        dao.deleteExams()
        dao.deleteQuestions()
        dao.deleteAnswers()
    }

    override suspend fun insertQuestion(question: ExamQuestionEntity) = dao.insert(question)

    override suspend fun insertQuestions(list: List<ExamQuestionEntity>) = dao.insertQuestions(list)

    override suspend fun insertAnswers(list: List<ExamAnswerEntity>) = dao.insertAnswers(list)

    override suspend fun setAnswersSelected(list: List<UUID>) = dao.setAnswersSelected(list)

    /**
     * The whole answers list is serialized into one JSON string and written to a single field of
     * the question row, rather than being stored one row per answer.
     */
    override suspend fun setQuestionStudentAnswers(questionGuid: UUID, answers: List<String>) =
        dao.setQuestionStudentAnswers(questionGuid, StringListToJsonConvertor().jsonFromList(answers))

    override suspend fun clearAnswerSelection(questionGuid: UUID) =
        dao.clearAnswersSelection(questionGuid)


    override suspend fun getLocalQuestions(examGuid: UUID): Result<List<ExamQuestionEntity>, Error> =
        Ok(dao.getQuestions(examGuid))

    override suspend fun getLocalAnswers(examGuid: UUID): Result<List<ExamAnswerEntity>, Error> =
        Ok(dao.getExamAnswers(examGuid))

    override suspend fun getLocalQuestionAnswers(questionGuid: UUID): Result<List<ExamAnswerEntity>, Error> =
        Ok(dao.getAnswers(questionGuid))

    /**
     * The request carries the exam id, the question id and the questionAnswer text of each chosen
     * answer, in the order given. Any payload the server returns is dropped, so only success or
     * the mapped error reaches the caller.
     */
    override suspend fun answerQuestion(params: SaveExamQuestionAnswerUseCase.Params): Result<Unit, Error> {
        return responseToResult(
            remote.answerQuestion(
                AnswerQuestionRequest(
                    params.examGuid,
                    params.questionGuid,
                    params.answers.map { it.questionAnswer }
                )
            )
        ).map {
            Unit
        }
    }

    override suspend fun getQuestion(params: GetLocalQuestionUseCase.Params): Result<QuestionsAndAnswers, Error> {
        return when (val question = dao.getQuestion(params.guid)) {
            null -> Err(Error.NotFoundError)
            else -> Ok(question)
        }
    }

    override suspend fun enterExam(params: SaveEnterExamUseCase.Params): Result<Unit, Error> =
        responseToResult(remote.enterExam(params.examGuid)).map {}

    override suspend fun doneExam(params: SaveDoneExamUseCase.Params): Result<Unit, Error> {
        val response = remote.doneExam(params.examGuid)
        // On failure, the response's statusCode is logged through CrashUtils as a non-fatal
        // exception. The Err itself is still returned to the caller unchanged.
        return responseToResult(response).map {}.also { result ->
            if (result is Err) CrashUtils.logCrash(Exception("Exam finis failed ${response.statusCode}"))
        }
    }
}
