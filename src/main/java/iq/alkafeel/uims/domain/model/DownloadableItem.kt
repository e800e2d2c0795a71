package iq.alkafeel.uims.domain.model

import java.util.UUID

/**
 * Download state of one file: 0/1 idle, 2 running, 3 done, 4 failed.
 */
data class DownloadableItem(
    val id: UUID,
    val modelGuid: UUID,
    val modelName: String,
    val httpUrl: String,
    var localUrl: String,
    val filename: String,
    var state: Int = 1,
    var progress: Int = 0
) {
    enum class Models { LECTURES, EXAMS, EXAM_ANSWER, MAILS }
}
