/*
 * Server answer carrying a list of alerts alongside the base status fields.
 */
package iq.alkafeel.uims.domain.response

import iq.alkafeel.uims.domain.model.Alert

class AlertsResponse(val data: List<Alert>) : ApiBaseResponse()
