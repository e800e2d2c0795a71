/*
 * Reads a single stored lecture for a subject by handing the parameters to the repository's
 * single-item local query and returning its result unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase.lectures

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.LecturesRepository
import java.util.UUID
import javax.inject.Inject

class GetSingleLocalLecturesUseCase @Inject constructor(
    private val repository: LecturesRepository,
) : UseCase<GetSingleLocalLecturesUseCase.Params, Lecture> {

    override suspend fun execute(parameters: Params): Result<Lecture, iq.alkafeel.uims.domain.Error> {
        return repository.getSingleLocal(parameters)
    }

    /**
     * Keyed by subject GUID alone, so the repository decides which lecture comes back.
     */
    data class Params(
        val subjectGuid: UUID,
    )

}
