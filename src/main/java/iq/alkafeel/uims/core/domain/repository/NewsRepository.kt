/*
 * Contract for news data. It covers remote fetches of a list and of a single item, wrapped in
 * response types, plus local reads, saves and clears of the cached copy. Reads return a Result
 * holding either the value or an Error; saveLocal and clear report no outcome.
 */
package iq.alkafeel.uims.core.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase
import iq.alkafeel.uims.domain.Error

interface NewsRepository {
    suspend fun getList(params: GetRemoteNewsListUseCase.Params): Result<ListResponse<NewsItem>, Error>
    suspend fun get(params: GetSingleNewsUseCase.Params): Result<SingleResponse<NewsItem>, Error>
    suspend fun getLocal(params: GetSingleLocalNewsUseCase.Params): Result<NewsItem, Error>
    suspend fun getLocalList(): Result<List<NewsItem>, Error>
    suspend fun saveLocal(list: List<NewsItem>)
    suspend fun clear()
}
