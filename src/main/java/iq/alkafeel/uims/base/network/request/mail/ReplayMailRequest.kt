/*
 * Reply body for the mail that replayGuid names; fileName may be null.
 */
package iq.alkafeel.uims.base.network.request.mail

import java.util.UUID

data class ReplayMailRequest(
    val title: String,
    val detailsHTML: String,
    val replayGuid: UUID,
    val fileName: String?
)
