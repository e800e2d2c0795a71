// The teacher endpoints of LmsServer (the app's TeacherRemote), on the state it shares with the student endpoints.
package stubs.server

internal fun LmsServer.teacherApi(call: LmsServer.Call): Map<String, Any?>? = when (call.api) {
    else -> null
}
