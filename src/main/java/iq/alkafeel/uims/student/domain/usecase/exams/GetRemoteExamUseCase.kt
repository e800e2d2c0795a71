/*
 * Fetches one exam by guid and writes it locally only when the fetch succeeds. The exam row is
 * inserted, the exam's stored entries are cleared by its guid, and then saveQuestions stores the
 * fresh questions and answers. The fetched Exam is returned as is, and a failure passes through
 * with nothing written. saveQuestions is internal so the all-exams use case can share it.
 */
package iq.alkafeel.uims.student.domain.usecase.exams

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.data.database.model.ExamAnswerEntity
import iq.alkafeel.uims.student.data.database.model.ExamEntity
import iq.alkafeel.uims.student.data.database.model.ExamQuestionEntity
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

/**
 * One exam from the server; its stored copy, questions and answers are replaced.
 */
class GetRemoteExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetRemoteExamUseCase.Params, Exam> {
    override suspend fun execute(params: Params): Result<Exam, Error> = repository.getRemoteExam(params).onSuccess {
        repository.insertExam(ExamEntity.fromDomainModel(it))
        repository.clearLocalExam(it.guid)
        saveQuestions(repository, it)
    }

    data class Params(val examGuid: UUID)
}

/** Stores the exam's questions and their answers, when the exam carries them. */
internal suspend fun saveQuestions(repository: ExamsRepository, exam: Exam) {
    // An empty list, unlike null, still makes both insert calls, each with an empty list.
    val questions = exam.examQuestions ?: return
    repository.insertQuestions(questions.map { ExamQuestionEntity.fromDomainModel(it, exam.guid) })
    // Answers are flattened over all questions, and each is tagged with its question's guid and
    // the exam's guid. Null answers add none, so questions with 3 and 0 answers give 3 rows.
    repository.insertAnswers(questions.flatMap { question ->
        question.answers.orEmpty().map { ExamAnswerEntity.fromDomainModel(it, question.guid, exam.guid) }
    })
}
