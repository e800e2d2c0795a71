/*
 * Clears the locally stored topics, taking no input.
 */
package iq.alkafeel.uims.core.domain.usecase

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.core.domain.repository.TopicsRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

@Reusable
class ClearLocalTopicsUseCase @Inject constructor(
    private val repository: TopicsRepository
) : UseCase<Unit, Unit> {
    override suspend fun execute(params: Unit): Result<Unit, Error> {
        // Whatever clear returns is wrapped in Ok, so no Error result is ever produced here;
        // anything clear throws reaches the caller.
        return Ok(repository.clear())
    }
}
