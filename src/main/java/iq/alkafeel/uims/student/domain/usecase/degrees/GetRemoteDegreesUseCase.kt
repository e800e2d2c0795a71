/*
 * Fetches a subject's degrees from the remote source. Only when that succeeds does it rewrite the
 * local copy and mark each degree unseen. A failed fetch returns its error and skips all writes.
 */
package iq.alkafeel.uims.student.domain.usecase.degrees

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.IsSeenModel
import iq.alkafeel.uims.domain.repository.IsSeenRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class GetRemoteDegreesUseCase @Inject constructor(
    private val repository: DegreesRepository,
    private val isSeenRepository: IsSeenRepository
) : UseCase<GetRemoteDegreesUseCase.Params, List<Degree>> {
    override suspend fun execute(params: Params): Result<List<Degree>, Error> = repository
        .getRemote(params)
        .onSuccess {
            // The clear runs before the save, so the new list is written after this subject's
            // local data has been cleared.
            repository.clearLocal(params.subjectGuid)
            repository.saveLocal(it)
            // onSuccess passes the original result through, so the caller still gets the remote
            // list. Each degree gets an IsSeenModel tagged "degree" with false.
            isSeenRepository.insert(it.map { degree ->
                IsSeenModel(degree.guid, "degree", false)
            })
        }
    data class  Params(val subjectGuid: UUID)
}
