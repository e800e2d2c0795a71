/*
 * Uploads a file through UploadUseCase and through UploadService against the LmsServer, which is
 * started once for the class. Each test signs in as the teacher account first, so the wired remote
 * is built from that session's API URL and token. The first test checks the chunking and that the
 * returned file URL serves the same bytes. The second checks how the service ends once its upload
 * finishes.
 */
package iq.alkafeel.uims.core.domain.usecase

import android.content.Intent
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.core.UploadService
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.data.repository.UploadRepositoryImpl
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.waitFor
import java.io.File
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class UploadUseCaseTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    @Test
    fun aFileIsUploadedInChunksAndServedBack() = runBlocking {
        val w = Wiring()
        w.login("T2001", "teacher123")
        // The data is two full chunks plus 10 bytes, so the upload takes exactly three chunks,
        // numbered 0, 1 and 2. The fixed seed keeps the bytes the same on every run.
        val bytes = Random(7).nextBytes(UploadRepositoryImpl.CHUNK_SIZE * 2 + 10)
        val file = File.createTempFile("notes", ".pdf").apply { writeBytes(bytes) }
        val guid = UUID.randomUUID()
        val reports = mutableListOf<Pair<UUID, Int>>()

        val answer = UploadUseCase(UploadRepositoryImpl(w.remote(), w.gson), w.app).execute(
            UploadUseCase.Params(guid, ToUploadFile(file, "notes.pdf", "application/pdf", UploadRepository.UploadType.Mails),
                onProgress = { reports += it.uploadGuid to it.chunk })
        ).unwrap()
        // distinct() is used because a chunk may be reported more than once. Only the sequence of
        // chunks is asserted.
        assertEquals(listOf(guid to 0, guid to 1, guid to 2), reports.distinct())
        assertEquals(3, answer.uploadedChunks)
        val download = w.okHttp().newCall(Request.Builder().url(answer.fileUrl!!).build()).execute()
        assertArrayEquals(bytes, download.body!!.bytes())
    }

    @Test
    fun theUploadServiceLeavesTheForegroundAndStopsWhenItsUploadEnds() {
        val w = Wiring()
        w.login("T2001", "teacher123")
        val file = File.createTempFile("notes", ".pdf").apply { writeBytes(Random(3).nextBytes(10)) }
        val intent = Intent(w.app, UploadService::class.java).putExtra("title", "notes.pdf").putExtra("filePath", file.path)
            .putExtra("mimeType", "application/pdf").putExtra("uploadType", UploadRepository.UploadType.Mails).putExtra("uploadGuid", UUID.randomUUID())
        val controller = Robolectric.buildService(UploadService::class.java, intent).create()
        // The repository is set after create() and before startCommand, so the service uploads
        // through the session-wired remote.
        controller.get().uploadRepository = UploadRepositoryImpl(w.remote(), w.gson)
        controller.startCommand(0, 1)
        // waitFor gives up after 10 s even if the service never stops, so in that case the assert
        // below is what fails.
        waitFor { shadowOf(controller.get()).isStoppedBySelf }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertTrue(shadowOf(controller.get()).isForegroundStopped)
    }
}
