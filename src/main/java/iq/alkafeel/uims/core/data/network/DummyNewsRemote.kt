/*
 * Implements NewsRemote without any network access. getList always returns an empty list, whatever
 * its arguments. getSingle always returns one fixed item, whatever id is asked for.
 */
package iq.alkafeel.uims.core.data.network

import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.core.domain.model.NewsItem
import java.time.LocalDateTime

class DummyNewsRemote : NewsRemote {

    override suspend fun getList(lastId: Long, count: Int, langString: String): ListResponse<NewsItem> {
        return ListResponse(emptyList())
    }

    override suspend fun getSingle(id: Long): SingleResponse<NewsItem> {
        // Every field is zero, empty or LocalDateTime.MIN, so each call yields an equal item.
        val item = NewsItem(
            0L,
            "",
            "",
            "",
            "",
            "",
            emptyList(),
            LocalDateTime.MIN
        )
        return SingleResponse("", "", 0, "", item)
    }
}
