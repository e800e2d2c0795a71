/*
 * Loads a subject's lectures via the repository's getLocal and turns each item into a domain
 * Lecture.
 */
package iq.alkafeel.uims.teacher.domain.usecase.lectures

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalLecturesUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
) : UseCase<GetLocalLecturesUseCase.Params, List<Lecture>> {

    data class Params(val subjectGuid: UUID)

    /**
     * Result.map converts only the Ok list, so an Err passes through untouched and an empty list
     * stays empty.
     */
    override suspend fun execute(params: Params): Result<List<Lecture>, Error> =
        lecturesRepository.getLocal(params).map { list ->
            list.map { it.toDomainModel() }
        }

}
