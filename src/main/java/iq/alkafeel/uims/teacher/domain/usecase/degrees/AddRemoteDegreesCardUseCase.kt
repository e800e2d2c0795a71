/*
 * Asks the repository to create a degrees card remotely for a subject, section and exam, passing
 * the params unchanged and returning Unit or an error.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class AddRemoteDegreesCardUseCase @Inject constructor(
    private val degreesRepository: DegreesRepository
) : UseCase<AddRemoteDegreesCardUseCase.Params, Unit> {

    override suspend fun execute(params: Params): Result<Unit, Error> {
        return degreesRepository.addCard(params)
    }

    /**
     * examMonth and date stay strings, so their format is whatever the repository expects.
     */
    data class Params(
        val subjectGuid: UUID,
        val sectionGuid: UUID,
        val examMonth: String,
        val date: String,
        val examType: Int
    )
}
