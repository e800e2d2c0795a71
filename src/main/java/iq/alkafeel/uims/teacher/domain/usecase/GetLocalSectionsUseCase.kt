/*
 * Reads the sections stored locally for one subject. execute hands its Params unchanged to
 * SectionsRepository.getLocal and returns that Result as is.
 */
package iq.alkafeel.uims.teacher.domain.usecase

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.repository.SectionsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalSectionsUseCase @Inject constructor(
    private val sectionsRepository: SectionsRepository
) : UseCase<GetLocalSectionsUseCase.Params, List<Section>> {

    override suspend fun execute(params: Params): Result<List<Section>, Error> {
        return sectionsRepository.getLocal(params)
    }

    /**
     * The repository receives this whole object rather than the bare UUID.
     */
    data class Params(val subjectGuid: UUID)
}
