/*
 * Stores the given topics in local storage through the repository's insert.
 */
package iq.alkafeel.uims.core.domain.usecase

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.core.domain.model.Topic
import iq.alkafeel.uims.core.domain.repository.TopicsRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

@Reusable
class SaveLocalTopicsUseCase @Inject constructor(
    private val repository: TopicsRepository
) : UseCase<SaveLocalTopicsUseCase.Params, Unit> {
    override suspend fun execute(
        params: Params
    ): Result<Unit, Error> {
        // insert's return is wrapped in Ok, so no Error result is produced here; an empty list is
        // passed to insert as is.
        return Ok(repository.insert(params.topics))
    }

    data class Params(
        val topics: List<Topic>
    )
}
