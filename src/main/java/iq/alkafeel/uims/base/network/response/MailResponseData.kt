/*
 * Pairs one mail DTO with its list of replies.
 */
package iq.alkafeel.uims.base.network.response

import iq.alkafeel.uims.domain.model.MailReply

data class MailResponseData(val mail: MailDto, val replies: List<MailReply>)
