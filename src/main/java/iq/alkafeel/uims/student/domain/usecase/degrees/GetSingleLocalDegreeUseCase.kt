/*
 * Looks up one degree on the device by the degree's own guid, not a subject guid, and returns the
 * repository's result unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase.degrees

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class GetSingleLocalDegreeUseCase @Inject constructor(
    private val repository: DegreesRepository
): UseCase<GetSingleLocalDegreeUseCase.Params, Degree> {
    override suspend fun execute(params: Params): Result<Degree, Error> = repository.getSingleLocal(params)
    data class Params(val guid: UUID)
}
