/*
 * Domain value for one mail: sender, recipients, subject, body, optional attachment, reply link,
 * flags and replies.
 */
package iq.alkafeel.uims.domain.model

import java.time.LocalDateTime
import java.util.UUID

/**
 * replies defaults to empty. Data-class equality covers every field, so a copy with replies is
 * unequal to one without.
 */
data class Mail(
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
    val date: LocalDateTime,
    val isRead: Boolean,
    val detailsHTML: String,
    val fullSectionPath: String?,
    val replyOnGuid: UUID?,
    val replyOnTitle: String?,
    val attachment: MailAttachment?,
    val sent: Boolean,
    val archived: Boolean,
    val replies: List<MailReply> = emptyList()
)
