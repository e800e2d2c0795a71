/*
 * Reads the stored lectures of one subject by passing the parameters straight to the repository's
 * local query and returning its result, success or error, unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase.lectures

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.LecturesRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalLecturesUseCase @Inject constructor(
    private val repository: LecturesRepository,
    private val downloadStatesRepository: DownloadStatesRepository,
) : UseCase<GetLocalLecturesUseCase.Params, List<Lecture>> {

    override suspend fun execute(parameters: Params): Result<List<Lecture>, iq.alkafeel.uims.domain.Error> {
        return repository.getLocal(parameters)
    }

    /**
     * Holds only the subject GUID; the remote use case builds this same type to read stored
     * lectures before replacing them.
     */
    data class Params(
        val subjectGuid: UUID,
    )

}
