/*
 * Fetches one page of news through the repository and, on success with non-null data, mirrors that
 * page into local storage. The original Result is then returned unchanged.
 */
package iq.alkafeel.uims.core.domain.usecase

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.repository.NewsRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

class GetRemoteNewsListUseCase @Inject constructor(
    private val repository: NewsRepository
) : UseCase<GetRemoteNewsListUseCase.Params, ListResponse<NewsItem>> {
    override suspend fun execute(
        params: Params
    ): Result<ListResponse<NewsItem>, Error> {
        val result = repository.getList(params)
        // A failed fetch returns its Error and leaves local storage untouched.
        if (result is Ok) {
            val response = result.value
            // The first page replaces the local cache; a later one is added to it
            if (response.data != null) {
                // Example: page 0 or 1 clears the cache first, while page 2 appends to it.
                if (params.page <= 1) repository.clear()
                repository.saveLocal(response.data ?: listOf())
            }
        }
        return result
    }

    /**
     * count defaults to 20, and the whole Params object goes to getList.
     */
    data class Params(
        val page: Long,
        val count: Int = 20
    )
}
