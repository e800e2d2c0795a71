package iq.alkafeel.uims.database.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.model.MailAttachment
import iq.alkafeel.uims.domain.model.MailDestination
import iq.alkafeel.uims.domain.model.MailReply
import java.time.LocalDateTime
import java.util.UUID

/**
 * A mail's own columns; its destinations, replies and detail live in their tables.
 */
@Entity
data class DbMail(
    @PrimaryKey val guid: UUID,
    val collectionGuid: UUID,
    val collectionCount: Int,
    val title: String,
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
    @Embedded val attachment: MailAttachment?,
    val sent: Boolean,
    val archived: Boolean
) {
    companion object {
        /**
         * Arguments are positional, so their order must match the DbMail constructor; swapping two
         * fields of one type, such as two UUIDs or two strings, would compile and store values in
         * the wrong columns.
         */
        fun fromDomainModel(mail: Mail): DbMail = with(mail) {
            DbMail(
                guid, collectionGuid, collectionCount, title, fromGuid, mailType, fromName, fromCode,
                subjectCode, subjectName, subjectGuid, date, isRead, detailsHTML, fullSectionPath,
                replyOnGuid, replyOnTitle, attachment, sent, archived
            )
        }
    }
}

/**
 * A stored mail with its destinations, the replies of its collection and its detail, if saved.
 */
data class DbMailWithRelations(
    @Embedded val mail: DbMail,
    @Relation(parentColumn = "guid", entityColumn = "mailGuid")
    val destinations: List<MailDestination>,
    @Relation(parentColumn = "collectionGuid", entityColumn = "collectionGuid")
    val replies: List<MailReply>,
    @Relation(parentColumn = "guid", entityColumn = "guid")
    val detail: MailDetail?
) {
    /**
     * A saved MailDetail body wins over the row's own detailsHTML; without a detail row, the row's
     * copy is used.
     */
    fun toDomainModel(): Mail = with(mail) {
        Mail(
            guid, collectionGuid, collectionCount, title, destinations, fromGuid, mailType, fromName,
            fromCode, subjectCode, subjectName, subjectGuid, date, isRead,
            detail?.detailsHTML ?: detailsHTML, fullSectionPath, replyOnGuid, replyOnTitle, attachment,
            sent, archived, replies
        )
    }
}
