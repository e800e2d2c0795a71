/*
 * Optional attachment of a mail: a file name and a download URL, either of which may be null.
 */
package iq.alkafeel.uims.domain.model

data class MailAttachment(
    val fileName: String?,
    val attachedFileURL: String?
)
