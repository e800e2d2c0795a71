/*
 * Checks the news list and news item view models against a local stub server that the companion
 * starts once for the whole class, after adding extra news to its seeded ones. Each test instance
 * gets its own Wiring signed in as a student and a news repository taken from it. Each test builds
 * its view model through its generated factory, feeds it use cases over that one repository, and
 * blocks on each returned result with await. The list test covers paging, the stored copy of both
 * pages and a refresh; the item test covers the stored copy shown while loading, then the server's
 * copy.
 */
package iq.alkafeel.uims.core.presentation.news

import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.unwrap
import com.google.gson.JsonObject
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.usecase.GetLocalListNewsUseCase
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase
import iq.alkafeel.uims.core.response.StatefulResponse
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() {
            // 25 news in all: a full first page of 20 and a second of 5
            (4..25).forEach { id ->
                server.news += JsonObject().apply {
                    addProperty("id", id); addProperty("title", "News $id"); addProperty("content", "<p>$id</p>")
                    // Each id adds 60 seconds to the same base, so a higher id is a newer item and
                    // the newest-first list starts at News 25.
                    addProperty("date", 1709452800L + id * 60)
                }
            }
            server.start()
        }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring().apply { login("S1001", "student123") }
    private val news = w.news()
    /**
     * The cast makes any response other than Success fail the test, including Loading, an error or
     * null.
     */
    private fun titles(response: StatefulResponse<List<NewsItem>>?) = (response as StatefulResponse.Success).data.map { it.title }

    @Test
    fun theListLoadsMoreAtItsEndAndRefreshesFromTheFirstPage() {
        val model = NewsViewModel_Factory.newInstance(GetRemoteNewsListUseCase(news), GetLocalListNewsUseCase(news), w.app, SavedStateHandle())
        // The empty observer gives listLiveData an active observer for the rest of the test.
        model.listLiveData.observeForever {}
        val first = titles(model.load().await())
        // The first page holds 20 items, ids 25 down to 6.
        assertEquals((25 downTo 6).map { "News $it" }, first)
        val second = titles(model.loadMore().await())
        // The second page has the 5 left: ids 5 and 4, then the three news the server already
        // held, which are older than all the added ones.
        assertEquals((5 downTo 4).map { "News $it" } + listOf("Graduation day", "Science fair", "New semester"), second)
        // the stored list holds both pages, shown while the list loads again
        assertEquals((first + second).toSet(), runBlocking { GetLocalListNewsUseCase(news).execute(Unit).unwrap() }.map { it.title }.toSet())
        // A third loadMore past the last item gives an empty list, not an error.
        assertEquals(emptyList<String>(), titles(model.loadMore().await()))

        // refresh starts again at the first page, so the loadMore after it gives the second page
        // again, which shows that the page count was reset.
        assertEquals(first, titles(model.refresh().await()))
        assertEquals(second, titles(model.loadMore().await()))
    }

    @Test
    fun anOpenedItemShowsTheStoredOneThenTheServersOne() {
        // Fetching page 1 first puts News 25 in the local store, so the preview has a stored copy
        // to show while it loads.
        runBlocking { GetRemoteNewsListUseCase(news).execute(GetRemoteNewsListUseCase.Params(1)) }
        val key = NewsPreviewNavigationKey(25, "News 25")
        // The view model reads its navigation key from the SavedStateHandle under this tag, as it
        // would from fragment arguments.
        val model = NewsPreviewViewModel_Factory.newInstance(
            GetSingleLocalNewsUseCase(news), GetSingleNewsUseCase(news), w.app,
            SavedStateHandle(mapOf("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___" to key))
        )
        val states = mutableListOf<StatefulResponse<NewsItem>>()
        // Every emitted state is kept in order, so the Loading state that carried the stored copy
        // can still be checked after load has finished.
        model.itemLiveData.observeForever { states += it }
        val item = (model.load().await() as StatefulResponse.Success).data
        assertEquals("<p>25</p>", item.content)
        assertEquals("News 25", states.firstNotNullOf { (it as? StatefulResponse.Loading)?.localData }.title)
        assertEquals(StatefulResponse.Success(item), model.itemLiveData.value)
    }
}
