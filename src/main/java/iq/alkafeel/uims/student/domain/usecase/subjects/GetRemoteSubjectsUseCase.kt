/*
 * Fetches subjects through the repository's remote call and, only on success, replaces the stored
 * subjects with them. The list is returned unchanged, and a failure leaves the store as it was.
 */
package iq.alkafeel.uims.student.domain.usecase.subjects

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.Subject
import iq.alkafeel.uims.student.domain.repository.SubjectsRepository
import javax.inject.Inject

/**
 * The student's subjects from the server; they replace the stored ones.
 */
class GetRemoteSubjectsUseCase @Inject constructor(
    private val repository: SubjectsRepository
) : UseCase<Unit, List<Subject>> {
    override suspend fun execute(params: Unit): Result<List<Subject>, Error> = repository.getRemote().onSuccess {
        // Clearing first keeps subjects that are no longer sent from staying stored.
        repository.clearLocal()
        repository.insertLocal(it)
    }
}
