/*
 * Wraps a domain Mail for display, pairing it with an optional DownloadableItem supplied by the
 * caller. fromDomain copies each Mail field one for one and adds that item. Identity rests on guid
 * alone, so two instances with the same guid count as the same mail even when their other fields
 * differ.
 */
package iq.alkafeel.uims.core.domain.model

import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.model.MailAttachment
import iq.alkafeel.uims.domain.model.MailDestination
import iq.alkafeel.uims.domain.model.MailReply
import java.time.LocalDateTime
import java.util.UUID

/**
 * sent, archived and downloadableItem are vars and can change after construction; because hashCode
 * ignores them, changing them does not move an instance inside a hash-based set or map.
 */
data class UiMail(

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

    val replyOnGuid: UUID? = null,
    val replyOnTitle: String? = null,
    val attachment: MailAttachment? = null,
    var sent: Boolean,
    var archived: Boolean,
    var downloadableItem: DownloadableItem?,
    val replies: List<MailReply>,
) {

    companion object {
        /**
         * The DownloadableItem comes from the argument, not from mail, and may be null.
         */
        fun fromDomain(mail: Mail, downloadableItem: DownloadableItem?): UiMail = UiMail(
            guid = mail.guid,
            collectionGuid = mail.collectionGuid,
            collectionCount = mail.collectionCount,
            title = mail.title,
            destinations = mail.destinations,
            fromGuid = mail.fromGuid,
            mailType = mail.mailType,
            fromName = mail.fromName,
            fromCode = mail.fromCode,
            subjectCode = mail.subjectCode,
            subjectName = mail.subjectName,
            subjectGuid = mail.subjectGuid,
            date = mail.date,
            isRead = mail.isRead,
            detailsHTML = mail.detailsHTML,
            fullSectionPath = mail.fullSectionPath,
            replyOnGuid = mail.replyOnGuid,
            replyOnTitle = mail.replyOnTitle,
            attachment = mail.attachment,
            sent = mail.sent,
            archived = mail.archived,
            downloadableItem = downloadableItem,
            replies = mail.replies
        )
    }

    /**
     * Only guid is compared: two UiMail values with the same guid, one with isRead false and one
     * with isRead true, are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiMail

        if (guid != other.guid) return false

        return true
    }

    /**
     * Hashes guid alone, matching equals, so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }

}
