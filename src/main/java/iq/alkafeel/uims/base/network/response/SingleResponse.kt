/*
 * Response wrapper that holds one data value and passes the status fields on to the base.
 */
package iq.alkafeel.uims.base.network.response

import iq.alkafeel.uims.domain.response.ApiBaseResponse

class SingleResponse<T>(title: String?, message: String?, statusCode: Int, error: String?, val data: T) :
    ApiBaseResponse(title, message, statusCode, error)
