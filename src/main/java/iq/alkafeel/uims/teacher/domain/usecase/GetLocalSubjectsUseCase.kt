/*
 * Returns the locally stored subjects by passing through to SubjectsRepository.getLocal. It adds
 * no filtering, and any Error comes straight from the repository.
 */
package iq.alkafeel.uims.teacher.domain.usecase

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.repository.SubjectsRepository
import javax.inject.Inject

class GetLocalSubjectsUseCase @Inject constructor(
    private val subjectsRepository: SubjectsRepository,
) : UseCase<Unit, List<Subject>> {
    override suspend fun execute(params: Unit): Result<List<Subject>, Error> {
        return subjectsRepository.getLocal()
    }
}
