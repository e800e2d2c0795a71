package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.domain.repository.UploadRepository
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

/** Through the repository: UploadUseCase needs core's UploadService, which comes with the core presentation issue. */
@RunWith(RobolectricTestRunner::class)
class UploadRepositoryImplTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    @Test
    fun aFileIsUploadedInChunksAndServedBack() = runBlocking {
        val w = Wiring()
        w.login("T2001", "teacher123")
        val bytes = Random(7).nextBytes(UploadRepositoryImpl.CHUNK_SIZE * 2 + 10)
        val file = File.createTempFile("notes", ".pdf").apply { writeBytes(bytes) }
        val chunks = mutableListOf<Int>()

        val answer = UploadRepositoryImpl(w.remote(), w.gson).upload(UploadRepository.UploadType.Mails, file, "application/pdf", "notes.pdf",
            object : UploadRepository.UploadProgressCallback {
                override fun onProgress(chunkId: Int, totalChunks: Int, chunkSize: Long, totalSize: Long) { chunks += chunkId }
            }).unwrap()
        assertEquals(listOf(0, 1, 2), chunks)
        assertEquals(3, answer.uploadedChunks)
        val download = w.okHttp().newCall(Request.Builder().url(answer.fileUrl!!).build()).execute()
        assertArrayEquals(bytes, download.body!!.bytes())
    }
}
