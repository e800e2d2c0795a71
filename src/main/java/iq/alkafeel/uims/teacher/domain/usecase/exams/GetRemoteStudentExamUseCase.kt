/*
 * Fetches one student's exam from the repository, treats a response with no questions or no
 * student as NotFoundError, and only after both checks pass rewrites local storage. It clears
 * local student answers, then stores the exam, its questions, their answer options, and the
 * student's answers and per-question results, and finally attaches the response's random-question
 * settings before returning the exam.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository

import java.util.UUID

import javax.inject.Inject

class GetRemoteStudentExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetRemoteStudentExamUseCase.Params, Exam> {

    data class Params(
        val examGuid: UUID,
        val studentGuid: UUID,
    )

    override suspend fun execute(params: Params): Result<Exam, iq.alkafeel.uims.domain.Error> {
        return repository.getStudentExam(params)
            // A response without questions or without a student counts as not found
            .andThen {
                (it.exam.examQuestions?.let { Ok(it) } ?: Err(iq.alkafeel.uims.domain.Error.NotFoundError)).map { questions -> it }
            }
            .andThen {
                (it.student?.let { Ok(it) } ?: Err(iq.alkafeel.uims.domain.Error.NotFoundError)).map { student -> it }
            }
            .map { response ->
                response.exam.let { exam ->
                    repository.clearLocalStudentAnswers(exam.guid)
                    // Clearing before inserting keeps answers from an earlier fetch from mixing
                    // with this response's.
                    repository.insertExam(exam)

                    // The first andThen already rejected a null examQuestions, so these non-null
                    // assertions rely on that check.
                    repository.insertQuestions(exam.guid, exam.examQuestions!!)
                    exam.examQuestions!!.forEach { question ->
                        repository.insertAnswers(exam.guid, question.guid, question.questionAnswers)
                    }
                    // Answers and results are stored only when present, keyed by the student GUID
                    // from params, not the response's student.
                    exam.examQuestions!!.forEach { question ->
                        question.studentAnswers?.let { answers ->
                            repository.insertStudentAnswers(params.studentGuid, exam.guid, question.guid, answers)
                        }
                        question.questionResult?.let { result ->
                            repository.insertStudentQuestionResult(params.studentGuid, exam.guid, question.guid, result)
                        }
                    }

                    // Settings come from the response wrapper; when absent, the exam keeps
                    // whatever settings it already had.
                    response.randomQuestionsSettings?.let {
                        exam.randomQuestionsSettings = it
                    }
                    exam
                }
            }
    }
}
