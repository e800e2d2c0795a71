/*
 * Archive or unarchive body for the listed mail guids of one mail type.
 */
package iq.alkafeel.uims.base.network.request.mail

import java.util.UUID

data class ArchiveMailsRequest(val archive: Boolean, val mailType: Int, val guids: List<UUID>)
