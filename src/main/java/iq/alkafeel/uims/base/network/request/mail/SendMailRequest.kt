/*
 * Mail body for the toGuid recipients under one subject and section; fileName may be null.
 */
package iq.alkafeel.uims.base.network.request.mail

import java.util.UUID

data class SendMailRequest(
    val title: String,
    val detailsHTML: String,
    val toGuid: List<UUID>,
    val subjectGuid: UUID,
    val sectionGuid: UUID,
    val fileName: String?
)
