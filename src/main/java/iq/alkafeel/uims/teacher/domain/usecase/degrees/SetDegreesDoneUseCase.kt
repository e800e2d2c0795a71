/*
 * Marks a session's degrees as done on the server through the degrees repository, then records
 * that session as done locally, but only when the remote call succeeded.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class SetDegreesDoneUseCase @Inject constructor(
	private val degreesRepository: DegreesRepository
) : UseCase<SetDegreesDoneUseCase.Params, Unit> {

	data class Params(
		val sessionGuid: UUID
	)

	override suspend fun execute(params: Params): Result<Unit, Error> {
		/**
		 * also hands back the remote result unchanged, so an Err skips the local save and reaches
		 * the caller as is.
		 */
		return degreesRepository.degreesDone(params).also {
			if (it is Ok) degreesRepository.saveDegreesDoneLocal(params.sessionGuid)
		}
	}

}
