/*
 * Declares the Retrofit endpoints for news: a paged list request and a single-item lookup by id,
 * both suspending and returning the shared list and single response wrappers.
 */
package iq.alkafeel.uims.core.data.network

import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.core.domain.model.NewsItem
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsRemote {

    /**
     * The lastId argument is sent as the page query parameter, not as an item id.
     */
    @GET("list")
    suspend fun getList(
        @Query("page") lastId: Long,
        @Query("count") count: Int,
        @Query("lang") langString: String
    ): ListResponse<NewsItem>

    @GET("single")
    suspend fun getSingle(
        @Query("id") id: Long
    ): SingleResponse<NewsItem>
}
