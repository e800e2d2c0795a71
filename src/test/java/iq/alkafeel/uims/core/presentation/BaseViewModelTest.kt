/*
 * Tests BaseViewModel's fetch and download helpers on an anonymous subclass over the test app.
 * fetchLiveData takes a remote loader, an optional local loader, a strategy and error mappers, and
 * returns a LiveData of StatefulResponse states. states() records those states until one is no
 * longer Loading. The download test serves a file from a JDK HttpServer on a free loopback port
 * and records saved states through a swapped-in provider. It then follows the file through to
 * opening it with the app's FileProvider.
 */
package iq.alkafeel.uims.core.presentation

import android.os.Looper
import androidx.lifecycle.LiveData
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.liulishuo.okdownload.OkDownloadProvider
import com.sun.net.httpserver.HttpServer
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseViewModel.Companion.FETCH_LOCAL_ONLY
import iq.alkafeel.uims.core.presentation.BaseViewModel.Companion.FETCH_REMOTE_OTHERWISE_LOCAL
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.response.StatefulResponse.Loading
import iq.alkafeel.uims.core.response.StatefulResponse.Success
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.util.UUID
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val model = object : BaseViewModel(app) {}

    /**
     * This is a local copy of the shared helper. It idles the main looper every 5 ms until done()
     * returns true or 10 s pass.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun <T> LiveData<StatefulResponse<T>>.states() = mutableListOf<StatefulResponse<T>>().also { seen ->
        observeForever { seen += it }
        // seen.last() throws on an empty list, so this relies on a first state being dispatched as
        // soon as the LiveData is observed.
        waitFor { seen.last() !is Loading }
    }

    @Test
    fun fetchStrategies() {
        var remoteCalls = 0
        val remote: suspend () -> Result<String, Error> = { remoteCalls++; Ok("remote") }
        val offline: suspend () -> Result<String, Error> = { Err(Error.NetworkError.ConnectionError) }
        val local: suspend () -> Result<String, Error> = { Ok("local") }

        // The default strategy shows the local value as a Loading state while the remote runs,
        // then ends with the remote's Success.
        assertEquals(listOf(Loading(), Loading("local"), Success("remote")), model.fetchLiveData(remote, local).states())
        assertEquals(listOf(Loading(), Success("local")), model.fetchLiveData(remote, local, FETCH_LOCAL_ONLY).states())
        assertEquals(1, remoteCalls)
        assertEquals(listOf(Loading(), Success("remote")), model.fetchLiveData(remote, local, FETCH_REMOTE_OTHERWISE_LOCAL).states())
        // When the remote fails, FETCH_REMOTE_OTHERWISE_LOCAL falls back to the local value as a
        // Success.
        assertEquals(Success("local"), model.fetchLiveData(offline, local, FETCH_REMOTE_OTHERWISE_LOCAL).states().last())
        // Under the default strategy, a failed remote instead ends in Error with the try-again
        // text, even though the local value was already shown.
        assertEquals(
            listOf(Loading(), Loading("local"), StatefulResponse.Error(app.getString(R.string.network_operation_failed_try_again))),
            model.fetchLiveData(offline, local).states()
        )
        // started at the call, with nobody observing
        model.fetchLiveData(remote)
        // The remote ran once each for the default and FETCH_REMOTE_OTHERWISE_LOCAL calls and
        // never for FETCH_LOCAL_ONLY. Reaching 3 with no observer therefore proves that the fetch
        // starts at the call.
        waitFor { remoteCalls == 3 }
        assertEquals(3, remoteCalls)
    }

    @Test
    fun fetchErrors() {
        fun answer(fetch: suspend () -> Result<Unit, Error>) = model.fetchLiveData(fetch, networkErrorMapper = { "state ${it.state}" }).states().last()
        val failed = app.getString(R.string.network_operation_failed)

        // With a networkErrorMapper, a StateError becomes Bad carrying the mapped text and its
        // state. Without a mapper, on the next line, it falls back to the plain failed text.
        assertEquals(StatefulResponse.Bad<Unit>("state 3", state = 3), answer { Err(Error.NetworkError.StateError(3)) })
        assertEquals(StatefulResponse.Error(failed), model.fetchLiveData<Unit>({ Err(Error.NetworkError.StateError(3)) }).states().last())
        // A Retrofit HTTP 401 becomes NotAuthorized. An IOException gives the try-again text, and
        // any other exception gives the plain failed text.
        assertEquals(StatefulResponse.NotAuthorized, answer { throw HttpException(Response.error<Unit>(401, "".toResponseBody())) })
        assertEquals(StatefulResponse.Error(app.getString(R.string.network_operation_failed_try_again)), answer { throw IOException() })
        assertEquals(StatefulResponse.Error(failed), answer { throw IllegalStateException() })
        assertEquals(
            StatefulResponse.Error("custom"),
            model.fetchLiveData<Unit>({ Err(Error.NotFoundError) }, onCustomError = { StatefulResponse.Error("custom") }).states().last()
        )
    }

    @Test
    fun downloadEndsDoneOrFailedSavesItsStatesAndOpens() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = "lecture".toByteArray()
            // Only /file.pdf exists. Any other path gets a 404 with no body, which is what the
            // second download hits.
            if (exchange.requestURI.path != "/file.pdf") exchange.sendResponseHeaders(404, -1)
            else if (exchange.requestMethod == "HEAD") {
                // a server's HEAD answer names the length of the file, which the downloader asks first
                exchange.responseHeaders.add("Content-Length", "${body.size}")
                exchange.sendResponseHeaders(200, -1)
            } else {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
        server.start()
        // what Android does at start for the provider that the manifest declares
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "iq.alkafeel.uims.com.liulishuo.okdownload")
        // Only inserts are recorded, as filename and state pairs. update and the lookups do
        // nothing.
        val saved = mutableListOf<Pair<String, Int>>()
        model.saveDownloadStateUseCase = javax.inject.Provider {
            SaveDownloadStateUseCase(object : DownloadStatesRepository {
                override suspend fun insert(downloadbleItem: DownloadableItem) {
                    synchronized(saved) { saved += downloadbleItem.filename to downloadbleItem.state }
                }
                override suspend fun update(downloadbleItem: DownloadableItem) {}
                override suspend fun get(guid: UUID): DownloadableItem? = null
                override suspend fun getByModel(modelGuid: UUID, url: String?, model: String): DownloadableItem? = null
            })
        }
        fun download(path: String, fileName: String) = DownloadableItem(
            UUID.randomUUID(), UUID.randomUUID(), DownloadableItem.Models.MAILS.name,
            "http://127.0.0.1:${server.address.port}$path", "", fileName
        ).also { item ->
            model.beginDownloadFile(item) {}
            // The wait needs both conditions: the item's state above 2, and two recorded inserts
            // for this filename.
            waitFor { item.state > 2 && synchronized(saved) { saved.count { it.first == fileName } == 2 } }
        }
        try {
            val done = download("/file.pdf", "done.pdf")
            assertEquals(3, done.state)
            // openFile looks in the same MAILS folder the download wrote to. It returns that file
            // and starts an activity whose data is the file's FileProvider content uri.
            val file = File(model.getDir(DownloadableItem.Models.MAILS), "done.pdf")
            assertEquals("lecture", file.readText())
            assertEquals(Ok(file), model.openFile("MAILS", "done.pdf"))
            assertEquals("content://iq.alkafeel.uims.fileprovider/files/MAILS/done.pdf", shadowOf(app).nextStartedActivity.dataString)
            assertEquals(Err(Error.FileErrors.NotFound), model.openFile("MAILS", "missing.pdf"))
            assertEquals(4, download("/missing.pdf", "missing.pdf").state)
            // Each download records state 2 first and then its end state: 3 for the served file
            // and 4 for the 404.
            assertEquals(listOf("done.pdf" to 2, "done.pdf" to 3, "missing.pdf" to 2, "missing.pdf" to 4), saved)
        } finally {
            // The server is stopped in finally, so a failed assert does not leave it running.
            server.stop(0)
        }
    }
}
