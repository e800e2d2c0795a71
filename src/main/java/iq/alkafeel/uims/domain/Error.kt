/*
 * Sealed hierarchy of failure values, grouped into file and network cases so a when over Error can
 * be exhaustive; state variants carry an integer code.
 */
package iq.alkafeel.uims.domain

sealed class Error {

    object NotImplemented : Error()

    object NotFoundError : Error()

    sealed class FileErrors() : Error() {
        object NotFound : FileErrors()
        object NoApplicationCanOpen : FileErrors()
    }

    sealed class NetworkError() : Error() {
        object OldVersion : NetworkError()
        object ConnectionError : NetworkError()
        data class StateError(val state: Int) : NetworkError()
        data class StateErrorWithData<T>(val state: Int, val data: T? = null) : NetworkError()

    }

}
