/*
 * Sends a list of degree edits to the server through the degrees repository and, only when that
 * returns Ok, applies the same params to the local copy.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.data.network.request.EditDegreesRequest
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import javax.inject.Inject

class SetRemoteDegreesUseCase @Inject constructor(
	private val degreesRepository: DegreesRepository
) : UseCase<SetRemoteDegreesUseCase.Params, Unit> {

	data class Params(
		val list: List<EditDegreesRequest>
	)

	override suspend fun execute(params: Params): Result<Unit, Error> {
		/**
		 * The remote result is returned either way, so a caller seeing Err knows the local copy
		 * was not edited by this call.
		 */
		return degreesRepository.editDegrees(params).also {
			if (it is Ok) degreesRepository.editDegreesLocal(params)
		}
	}

}
