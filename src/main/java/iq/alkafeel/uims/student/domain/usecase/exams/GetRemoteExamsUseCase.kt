/*
 * Fetches all exams and, only on success, clears the stored exams, inserts every fetched exam,
 * then stores each one's questions and answers through saveQuestions. Clearing comes first so the
 * fresh rows are not erased, and the list is returned unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase.exams

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.data.database.model.ExamEntity
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import javax.inject.Inject

/**
 * The student's exams from the server; they replace the stored exams with their questions and answers.
 */
class GetRemoteExamsUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<Unit, List<Exam>> {
    override suspend fun execute(params: Unit): Result<List<Exam>, Error> = repository.getRemoteExams().onSuccess { exams ->
        repository.clearLocal()
        repository.insertExams(exams.map { ExamEntity.fromDomainModel(it) })
        // Exams without a question list store no questions.
        exams.forEach { saveQuestions(repository, it) }
    }
}
