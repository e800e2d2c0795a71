package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.google.gson.Gson
import iq.alkafeel.uims.base.network.Remote
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.domain.response.UploadResponseData
import java.io.DataInputStream
import java.io.File
import java.util.UUID
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the file in chunks of [CHUNK_SIZE] bytes, in order, under one upload guid. Each chunk
 * carries its ChunkStatus as JSON in the "junkMetadata" part; the answer to the last chunk holds the
 * stored file name. The first failing chunk ends the upload with its error.
 */
class UploadRepositoryImpl @Inject constructor(
    private val remote: Remote,
    private val gson: Gson
) : BaseRepository(), UploadRepository {

    override suspend fun upload(
        type: UploadRepository.UploadType,
        file: File,
        mimeType: String,
        title: String,
        callback: UploadRepository.UploadProgressCallback
    ): Result<UploadResponseData, Error> {
        val totalSize = file.length()
        val totalChunks = maxOf(1, ((totalSize + CHUNK_SIZE - 1) / CHUNK_SIZE).toInt())
        val guid = UUID.randomUUID()
        val buffer = ByteArray(CHUNK_SIZE)
        var result: Result<UploadResponseData, Error>? = null
        DataInputStream(file.inputStream().buffered()).use { input ->
            for (index in 0 until totalChunks) {
                callback.onPercentProgress(index, totalChunks, 0f)
                val read = minOf(CHUNK_SIZE.toLong(), totalSize - index.toLong() * CHUNK_SIZE).toInt()
                input.readFully(buffer, 0, read)
                val metadata = UploadResponseData.ChunkStatus(index, totalChunks, totalSize, title, mimeType, guid)
                val chunk = responseToResult(
                    remote.uploadFile(
                        type.name,
                        MultipartBody.Part.createFormData(
                            "file", title, buffer.toRequestBody(mimeType.toMediaTypeOrNull(), 0, read)
                        ),
                        MultipartBody.Part.createFormData("junkMetadata", gson.toJson(metadata))
                    )
                ).map { it.data }
                if (chunk !is Ok) return chunk
                result = chunk
                callback.onProgress(index, totalChunks, read.toLong(), totalSize)
                callback.onPercentProgress(index, totalChunks, 100f)
            }
        }
        return result!!
    }

    companion object {
        const val CHUNK_SIZE = 1024 * 1024
    }
}
