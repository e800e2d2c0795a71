/*
 * Uploads one file or a list of files through UploadRepository and turns the repository's
 * per-chunk percent callbacks into UploadService.UploadInfo snapshots handed to the caller's
 * onProgress lambda. execute sends a single ToUploadFile and returns the repository's Result as
 * is, while executeMultiFile uploads the files one after another in list order and collects one
 * Result per file. Params and MultiParams carry the upload GUID, the file data and optional
 * callbacks; every progress snapshot is tagged with that GUID so the caller can match it to its
 * upload.
 */
package iq.alkafeel.uims.core.domain.usecase

import android.content.Context
import android.content.Intent

import com.github.michaelbull.result.Result

import dagger.hilt.android.qualifiers.ApplicationContext

import iq.alkafeel.uims.core.UploadService
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.domain.response.UploadResponseData
import iq.alkafeel.uims.domain.usecase.UseCase

import java.util.UUID

import javax.inject.Inject

/**
 * Injected with the repository that does the transfer and the application context, which is only
 * used to build the UploadService intent.
 */
class UploadUseCase @Inject constructor(
    private val uploadRepository: UploadRepository,
    @ApplicationContext private val context: Context
) : UseCase<UploadUseCase.Params, UploadResponseData> {

    /**
     * The file's type, file, MIME type and title go to the repository in that order, and its
     * Result, success or Error, is returned without change.
     */
    override suspend fun execute(params: Params): Result<UploadResponseData, Error> {
        // The intent is filled in but never started; the upload runs directly below.
        Intent(context, UploadService::class.java).apply {
            putExtra("title", params.toUploadFile.title)
            putExtra("filePath", params.toUploadFile.file.path)
            putExtra("mimeType", params.toUploadFile.mimeType)
            putExtra("uploadType", params.toUploadFile.type)
            // UUID is Serializable, so this resolves to the Serializable overload of putExtra.
            putExtra("uploadGuid", params.uploadGuid)
        }
        return uploadRepository.upload(
            params.toUploadFile.type,
            params.toUploadFile.file,
            params.toUploadFile.mimeType,
            params.toUploadFile.title,
            object : UploadRepository.UploadProgressCallback {
                // Byte-level progress only goes to the interface default and is not forwarded to
                // the caller.
                override fun onProgress(
                    chunkId: Int,
                    totalChunks: Int,
                    chunkSize: Long,
                    totalSize: Long
                ) {
                    super.onProgress(chunkId, totalChunks, chunkSize, totalSize)
                }

                override fun onPercentProgress(
                    chunkId: Int,
                    totalChunks: Int,
                    progress: Float
                ) {
                    super.onPercentProgress(chunkId, totalChunks, progress)
                    // With no onProgress set, percent updates are dropped and the upload still
                    // runs.
                    params.onProgress?.let {
                        // A new UploadInfo is built per update; its response holds only the chunk
                        // index and count from the callback plus title and GUID, with the other
                        // arguments null or zero. For example, chunk 3 of 10 at progress 0.3 gives
                        // ChunkStatus(3, 10, 0L, title, null, guid) and progress 0.3.
                        it(
                            UploadService.UploadInfo(
                                uploadGuid = params.uploadGuid,
                                uploadType = params.toUploadFile.type,
                                title = params.toUploadFile.title,
                                filePath = params.toUploadFile.file.path,
                                uploadResponse = UploadResponseData(
                                    null,
                                    null,
                                    0,
                                    UploadResponseData.ChunkStatus(
                                        chunkId,
                                        totalChunks,
                                        0L,
                                        params.toUploadFile.title,
                                        null,
                                        params.uploadGuid
                                    )
                                ),
                                progress = progress
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Because map is inline, each suspending upload finishes before the next starts; an Error for
     * one file does not stop later ones, result i belongs to file i, and an empty list returns an
     * empty list without calling the repository.
     */
    suspend fun executeMultiFile(params: MultiParams): List<Result<UploadResponseData, Error>> {
        return params.toUploadFiles.map { file ->
            uploadRepository.upload(
                file.type,
                file.file,
                file.mimeType,
                file.title,
                object : UploadRepository.UploadProgressCallback {
                    override fun onProgress(
                        chunkId: Int,
                        totalChunks: Int,
                        chunkSize: Long,
                        totalSize: Long
                    ) {
                        super.onProgress(chunkId, totalChunks, chunkSize, totalSize)
                    }

                    override fun onPercentProgress(
                        chunkId: Int,
                        totalChunks: Int,
                        progress: Float
                    ) {
                        super.onPercentProgress(chunkId, totalChunks, progress)
                        // All files report through the same onProgress and the same uploadGuid, so
                        // only uploadType, title and filePath tell the files apart.
                        params.onProgress?.let {
                            it(
                                UploadService.UploadInfo(
                                    uploadGuid = params.uploadGuid,
                                    uploadType = file.type,
                                    title = file.title,
                                    filePath = file.file.path,
                                    uploadResponse = UploadResponseData(
                                        null,
                                        null,
                                        0,
                                        UploadResponseData.ChunkStatus(
                                            chunkId,
                                            totalChunks,
                                            0L,
                                            file.title,
                                            null,
                                            params.uploadGuid
                                        )
                                    ),
                                    progress = progress
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Input for execute; uploadGuid tags every progress snapshot, and each callback is optional
     * and null by default.
     */
    data class Params(
        val uploadGuid: UUID,
        val toUploadFile: ToUploadFile,
        val postUpload: ((UploadService.UploadInfo, UploadResponseData) -> Unit)? = null,
        val onFailedUpload: ((UploadService.UploadInfo, Error) -> Unit)? = null,
        val onProgress: ((UploadService.UploadInfo) -> Unit)? = null
    )

    /**
     * Input for executeMultiFile; a single uploadGuid is shared by every file in toUploadFiles.
     */
    data class MultiParams(
        val uploadGuid: UUID,
        val toUploadFiles: List<ToUploadFile>,
        val postUpload: ((UploadService.UploadInfo, UploadResponseData) -> Unit)? = null,
        val onFailedUpload: ((UploadService.UploadInfo, Error) -> Unit)? = null,
        val onProgress: ((UploadService.UploadInfo) -> Unit)? = null
    )
}
