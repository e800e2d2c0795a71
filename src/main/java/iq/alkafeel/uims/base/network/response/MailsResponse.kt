/*
 * Response carrying a list of mail DTOs, and the mapping from one DTO to the domain Mail. The JSON
 * field datex is read into date through @SerializedName, and the LocalDateTime deserializer
 * registered in Gson parses it.
 */
package iq.alkafeel.uims.base.network.response

import com.google.gson.annotations.SerializedName
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.model.MailAttachment
import iq.alkafeel.uims.domain.model.MailDestination
import iq.alkafeel.uims.domain.model.MailReply
import iq.alkafeel.uims.domain.response.ApiBaseResponse
import java.time.LocalDateTime
import java.util.UUID

class MailsResponse(val data: List<MailDto>) : ApiBaseResponse()

data class MailDto(
    val guid: UUID,
    val collectionGuid: UUID,
    val collectionCount: Int,
    val title: String,
    val destinations: List<MailDestination>,
    val fromGuid: UUID,
    val mailType: Long,
    val fromName: String,
    val fromCode: String,
    val subjectCode: String,
    val subjectName: String,
    val subjectGuid: UUID,
    @SerializedName("datex")
    val date: LocalDateTime,
    val isRead: Boolean,
    val detailsHTML: String,
    val fullSectionPath: String?,
    val replyOnGuid: UUID?,
    val replyOnTitle: String?,
    val attachment: MailAttachment?
) {
    /**
     * Passes the fields by position and adds the sent and archived flags, which the caller
     * supplies because the DTO doesn't carry them. Replies default to an empty list.
     */
    fun toDomainModel(sent: Boolean, archived: Boolean, replies: List<MailReply> = emptyList()): Mail = Mail(
        guid, collectionGuid, collectionCount, title, destinations, fromGuid, mailType, fromName, fromCode,
        subjectCode, subjectName, subjectGuid, date, isRead, detailsHTML, fullSectionPath, replyOnGuid,
        replyOnTitle, attachment, sent, archived, replies
    )
}
