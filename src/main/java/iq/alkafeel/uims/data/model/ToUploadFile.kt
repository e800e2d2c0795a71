package iq.alkafeel.uims.data.model

import iq.alkafeel.uims.domain.repository.UploadRepository
import java.io.File

data class ToUploadFile(
    val file: File,
    val title: String,
    val mimeType: String,
    val type: UploadRepository.UploadType
)
