/*
 * Response wrapper whose data list is null unless one is given.
 */
package iq.alkafeel.uims.base.network.response

import iq.alkafeel.uims.domain.response.ApiBaseResponse

class ListResponse<T>(val data: List<T>? = null) : ApiBaseResponse()
