/*
 * Requests one news item by id through the repository's get and returns the SingleResponse Result
 * unchanged. Unlike GetRemoteNewsListUseCase, it writes nothing to local storage.
 */
package iq.alkafeel.uims.core.domain.usecase

import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.repository.NewsRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

@Reusable
class GetSingleNewsUseCase @Inject constructor(
    private val repository: NewsRepository
) : UseCase<GetSingleNewsUseCase.Params, SingleResponse<NewsItem>> {
    override suspend fun execute(
        params: Params
    ): Result<SingleResponse<NewsItem>, Error> {
        return repository.get(
            params
        )
    }

    /**
     * This has the same shape as GetSingleLocalNewsUseCase.Params but is a separate type, so one
     * cannot be passed where the other is expected.
     */
    data class Params(
        val id: Long
    )
}
