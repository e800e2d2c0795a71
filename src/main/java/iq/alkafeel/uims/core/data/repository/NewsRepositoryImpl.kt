/*
 * Serves news from two sources. List and single requests go to NewsRemote, and their replies are
 * wrapped directly in Ok, so an exception thrown by the remote reaches the caller instead of
 * becoming an Err. Local reads, saves and clearing go through the NewsDao taken from NewsDatabase.
 * getLocal is the only method here that returns an Err.
 */
package iq.alkafeel.uims.core.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.core.data.database.model.NewsDao
import iq.alkafeel.uims.core.data.database.model.NewsDatabase
import iq.alkafeel.uims.core.data.network.NewsRemote
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.repository.NewsRepository
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase
import iq.alkafeel.uims.domain.Error
import java.util.Locale
import javax.inject.Inject

class NewsRepositoryImpl @Inject constructor(
    newsDatabase: NewsDatabase,
    val newsRemote: NewsRemote
) : NewsRepository {

    /**
     * Fetched once at construction, and every local method shares this DAO.
     */
    val dao: NewsDao = newsDatabase.newsDao

    override suspend fun getList(params: GetRemoteNewsListUseCase.Params): Result<ListResponse<NewsItem>, Error> {
        // The language is read from the device's default locale on each call, so an Arabic locale
        // sends lang=ar.
        return Ok(
            newsRemote.getList(params.page, params.count, Locale.getDefault().language)
        )
    }

    override suspend fun get(params: GetSingleNewsUseCase.Params): Result<SingleResponse<NewsItem>, Error> {
        return Ok(
            newsRemote.getSingle(params.id)
        )
    }

    override suspend fun getLocal(params: GetSingleLocalNewsUseCase.Params): Result<NewsItem, Error> {
        val results = dao.get(params.id)
        // When the DAO returns null for the id, the result is Err(Error.NotFoundError) rather than
        // a thrown exception.
        return results?.let { Ok(it) } ?: Err(Error.NotFoundError)
    }

    override suspend fun getLocalList(): Result<List<NewsItem>, Error> {
        return Ok(
            dao.getAll()
        )
    }

    override suspend fun saveLocal(list: List<NewsItem>) {
        dao.insert(list)
    }

    override suspend fun clear() {
        dao.clear()
    }
}
