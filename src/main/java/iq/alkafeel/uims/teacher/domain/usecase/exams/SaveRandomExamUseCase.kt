/*
 * Passes an exam id and five Int settings to the repository's random-question save and returns
 * that call's result unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class SaveRandomExamUseCase @Inject constructor(
	private val repository: ExamsRepository
) : UseCase<SaveRandomExamUseCase.Params, Unit> {

	/**
	 * The Int fields get no range check here, so zero or negative values reach the repository as
	 * given.
	 */
	data class Params(
		val examGuid: UUID,
		val fillInTheBlanks: Int,
		val multiChoice: Int,
		val oneChoice: Int,
		val number: Int,
		val attachedFile: Int,
	)

	override suspend fun execute(params: Params): Result<Unit, Error> {
		return repository.saveRandomQuestions(params)
	}

}
