/*
 * Wraps a request's outcome in one of six cases, some carrying data, so UI code can branch on one
 * value.
 */
package iq.alkafeel.uims.core.response

sealed class StatefulResponse<out T> {
    data class Success<T>(val data: T) : StatefulResponse<T>()
    data class Loading<T>(val localData: T? = null) : StatefulResponse<T>()
    data class Bad<T>(val message: String, val data: T? = null, val state: Int? = null) : StatefulResponse<T>()
    data class Error(val message: String, val tag: Any? = null) : StatefulResponse<Nothing>()
    object NotAuthorized : StatefulResponse<Nothing>()
    object InitialState_NoThing : StatefulResponse<Nothing>()

    /**
     * Keeps the case and its message, tag or state, and runs mapper only on data that is present.
     */
    fun <E> map(mapper: (T) -> E): StatefulResponse<E> {
        return when (this) {
            is Success -> Success(mapper(data))
            is Loading -> Loading(localData?.let { mapper(it) })
            is Bad -> Bad(message, data?.let { mapper(it) }, state)
            is Error -> Error(message, tag)
            is NotAuthorized -> this
            is InitialState_NoThing -> this
        }
    }

    /**
     * Bad returns null here even when it carries data.
     */
    fun get() = when(this) {
        is Success -> data
        is Loading -> localData
        else -> null
    }
}
