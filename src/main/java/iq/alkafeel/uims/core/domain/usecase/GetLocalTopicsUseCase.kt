/*
 * Reads the locally stored topics, taking no input and returning the repository's Result
 * unchanged, so any Error comes from the repository's get call rather than from this class.
 */
package iq.alkafeel.uims.core.domain.usecase

import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.core.domain.model.Topic
import iq.alkafeel.uims.core.domain.repository.TopicsRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

@Reusable
class GetLocalTopicsUseCase @Inject constructor(
    private val repository: TopicsRepository
) : UseCase<Unit, List<Topic>> {
    override suspend fun execute(params: Unit): Result<List<Topic>, Error> {
        return repository.get()
    }
}
