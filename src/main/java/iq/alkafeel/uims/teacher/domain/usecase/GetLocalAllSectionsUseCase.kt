/*
 * Returns every locally stored section, with no filter argument, by passing straight through to
 * SectionsRepository.getAllLocal. Its Result, including any Error, is exactly the repository's.
 */
package iq.alkafeel.uims.teacher.domain.usecase

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.repository.SectionsRepository
import javax.inject.Inject

class GetLocalAllSectionsUseCase @Inject constructor(
    private val sectionsRepository: SectionsRepository
) : UseCase<Unit, List<Section>> {
    override suspend fun execute(params: Unit): Result<List<Section>, Error> {
        return sectionsRepository.getAllLocal()
    }
}
