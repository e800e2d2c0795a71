/*
 * Contract for sending one file to the server with a type, MIME type and title. It reports
 * progress through a callback and returns the server's upload answer.
 */
package iq.alkafeel.uims.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.response.UploadResponseData
import java.io.File

interface UploadRepository {
    suspend fun upload(
        type: UploadType,
        file: File,
        mimeType: String,
        title: String,
        callback: UploadProgressCallback
    ): Result<UploadResponseData, Error>

    /**
     * The name is the upload's Location on the server.
     */
    enum class UploadType { Lectures, Mails, Exams, ExamAnswer }

    interface UploadProgressCallback {
        /**
         * Both callbacks have empty defaults, so a listener overrides only the one it needs.
         */
        fun onProgress(chunkId: Int, totalChunks: Int, chunkSize: Long, totalSize: Long) {}
        fun onPercentProgress(chunkId: Int, totalChunks: Int, progress: Float) {}
    }
}
