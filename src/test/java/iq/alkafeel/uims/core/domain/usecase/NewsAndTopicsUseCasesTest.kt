/*
 * Runs the news and topic use cases on real repositories. News travels through the wired OkHttp
 * stack to the LmsServer, which is started once for the class. Topics go only into the app's
 * database. The news test signs in first, because the news remote is built from the URL the holder
 * keeps after login. It then checks the fetched page, the local cache that fetch filled, and one
 * item read by id.
 */
package iq.alkafeel.uims.core.domain.usecase

import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.core.data.repository.NewsRepositoryImpl
import iq.alkafeel.uims.core.data.repository.TopicsRepositoryImpl
import iq.alkafeel.uims.core.di.ActivityModule_ProvideNewsRemoteFactory
import iq.alkafeel.uims.core.di.Module_ProvideNewsDatabaseFactory
import iq.alkafeel.uims.core.domain.model.Topic
import iq.alkafeel.uims.di.Module_NewsUrlFactory
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class NewsAndTopicsUseCasesTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()

    @Test
    fun newsAreListedAndCachedAndOneIsRead() = runBlocking {
        w.login("S1001", "student123")
        val remote = ActivityModule_ProvideNewsRemoteFactory.provideNewsRemote(Module_NewsUrlFactory.newsUrl(w.holder), w.okHttp(), w.gson)
        val repository = NewsRepositoryImpl(Module_ProvideNewsDatabaseFactory.provideNewsDatabase(w.app), remote)

        val page = GetRemoteNewsListUseCase(repository).execute(GetRemoteNewsListUseCase.Params(1, 2)).unwrap().data!!
        assertEquals(listOf("Graduation day", "Science fair"), page.map { it.title })
        // The local list equals the fetched page only because the remote fetch above stored that
        // page in the news database.
        assertEquals(page, GetLocalListNewsUseCase(repository).execute(Unit).unwrap())
        val single = GetSingleNewsUseCase(repository).execute(GetSingleNewsUseCase.Params(1)).unwrap().data
        assertEquals("New semester", single.title)
        // The item's date arrives as epoch seconds and is converted in the JVM's default zone, so
        // the expected value is built the same way rather than as a fixed wall time.
        assertEquals(LocalDateTime.ofInstant(Instant.ofEpochSecond(1709280000), ZoneId.systemDefault()), single.date)
    }

    @Test
    fun topicsAreSavedAndRead() = runBlocking {
        val repository = TopicsRepositoryImpl(w.db)
        val topics = listOf(Topic(UUID.randomUUID(), "University"), Topic(UUID.randomUUID(), "Section"))
        SaveLocalTopicsUseCase(repository).execute(SaveLocalTopicsUseCase.Params(topics))
        // The lists are compared as sets, so the order the rows come back in does not matter.
        assertEquals(topics.toSet(), GetLocalTopicsUseCase(repository).execute(Unit).unwrap().toSet())
    }
}
