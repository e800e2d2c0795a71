/*
 * Response wrapper around a list of schedule items.
 */
package iq.alkafeel.uims.base.network.response

import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.domain.response.ApiBaseResponse

class ScheduleResponse(val data: List<ScheduleItem>) : ApiBaseResponse()
