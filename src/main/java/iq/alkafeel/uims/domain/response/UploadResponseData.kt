package iq.alkafeel.uims.domain.response

import java.util.UUID

/**
 * Answer to one uploaded chunk; fileName and fileUrl are set once the last chunk is in.
 */
data class UploadResponseData(
    val fileName: String?,
    val fileUrl: String?,
    val uploadedChunks: Int,
    val chunkStatus: ChunkStatus?
) {
    /**
     * Metadata of one chunk (index from 0); guid names the upload that the chunks belong to.
     */
    data class ChunkStatus(
        val index: Int,
        val totalCount: Int,
        val fileSize: Long,
        val title: String,
        val mimeType: String?,
        val guid: UUID
    )
}
