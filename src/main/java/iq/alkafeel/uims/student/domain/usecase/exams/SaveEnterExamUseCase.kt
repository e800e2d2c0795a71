/*
 * Use case that passes the exam's identifier, wrapped in Params, to the repository's enterExam
 * call and returns that call's result unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

public class SaveEnterExamUseCase @Inject constructor(
	private val repository: ExamsRepository,
) : UseCase<SaveEnterExamUseCase.Params, Unit> {
	
	override suspend fun execute(params: Params) =
		repository.enterExam(params)
	
	data class Params(
		val examGuid: UUID,
	)
	
}
