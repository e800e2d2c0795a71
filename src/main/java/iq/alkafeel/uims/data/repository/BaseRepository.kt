/*
 * Turns API responses into Results: status code 1 passes the response through as Ok, and any other
 * code becomes a StateError carrying that code.
 */
package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.response.ApiBaseResponse

abstract class BaseRepository {
    //convert responses to Results; status code 1 means success
    fun <T : ApiBaseResponse> responseToResult(response : T ) : Result<T, Error> =
        if (response.statusCode == 1) Ok(response) else Err(Error.NetworkError.StateError(response.statusCode))

    /**
     * Both functions compile to JVM methods with the same name and parameter list, so without this
     * they would clash.
     */
    @JvmName("responseToResultOf")
    fun <T : ApiBaseResponse> T.responseToResult(): Result<T, Error> = responseToResult(this)

}
