package iq.alkafeel.uims.domain.response

/**
 * Every server answer carries statusCode: 1 is success, any other value a failure (2 = bad
 * credentials on login).
 */
open class ApiBaseResponse(
    val title: String? = null,
    val message: String? = null,
    val statusCode: Int = 0,
    val error: String? = null
)
