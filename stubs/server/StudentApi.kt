// The student endpoints of LmsServer (the app's StudentRemote), on the state it shares with the teacher endpoints.
package stubs.server

internal fun LmsServer.studentApi(call: LmsServer.Call): Map<String, Any?>? = when (call.api) {
    else -> null
}
