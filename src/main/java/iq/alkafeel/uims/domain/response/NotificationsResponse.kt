/*
 * Server answer carrying notifications alongside the base status fields.
 */
package iq.alkafeel.uims.domain.response

import iq.alkafeel.uims.domain.model.Notification

class NotificationsResponse(val data: List<Notification>) : ApiBaseResponse()
