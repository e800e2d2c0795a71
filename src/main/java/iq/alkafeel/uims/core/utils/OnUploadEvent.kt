package iq.alkafeel.uims.core.utils

import iq.alkafeel.uims.core.UploadService
import iq.alkafeel.uims.core.response.StatefulResponse
import java.util.UUID

/**
 * Posted on EventBus by UploadService at each step of the upload uploadGuid.
 */
data class OnUploadEvent(val uploadGuid: UUID, val event: StatefulResponse<UploadService.UploadInfo>)
