/*
 * Records one student's degree for one question of an exam by forwarding the params to the exams
 * repository and returning its result unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class AddQuestionDegreeUseCase @Inject constructor(
	private val repository: ExamsRepository
) : UseCase<AddQuestionDegreeUseCase.Params, Unit> {

	/**
	 * degree is not range-checked here, and note must be non-null, so callers pass an empty string
	 * for no note.
	 */
	data class Params(
		val examGuid: UUID,
		val questionGuid: UUID,
		val studentGuid: UUID,
		val degree: Double,
		val note: String
	)

	override suspend fun execute(params: Params): Result<Unit, Error> {
		return repository.addQuestionDegree(params)
	}
}
