// The student endpoints of LmsServer (the app's StudentRemote), on the state it shares with the teacher endpoints.
package stubs.server

import com.google.gson.JsonObject
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime

/** A student's calls; a teacher's go on to the teacher endpoints. */
internal fun LmsServer.studentApi(call: LmsServer.Call): Map<String, Any?>? {
    val me = call.me
    if (me["type"].asInt != 1) return null
    return when (call.api) {
        "Dashboard/Get" -> ok(
            mapOf(
                "exams" to openExams(me), "alerts" to alerts.filter { a -> a["to"].asJsonArray.any { it.asString == me.s("guid") } },
                "schedule" to schedule.filter { it.s("sectionGuid") == me.s("sectionGuid") && it["day"].asInt == LocalDate.now().dayOfWeek.value },
                "mails" to unreadMails(me), "degrees" to myDegrees(me), "lectures" to myLectures(me)
            )
        )
        "Subjects/Get" -> ok(mySubjects(me))
        "Lectures/Get" -> call.ex.requestURI.rawQuery.orEmpty().split('&').filter { it.startsWith("stages=") }
            .map { URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            .let { stages -> ok(myLectures(me).filter { it.s("subjectGuid") == call.q["subjectGuid"] && it.s("stageGuid") in stages }) }
        "Degrees/Get" -> ok(myDegrees(me).filter { it.s("subjectGuid") == call.q["subjectGuid"] })
        else -> null
    }
}

/** What the student's section is taught. */
private fun LmsServer.mySubjects(me: JsonObject) = sections.filter { it.s("sectionGuid") == me.s("sectionGuid") }

/** The lectures of the student's subjects for their stage. */
private fun LmsServer.myLectures(me: JsonObject) = mySubjects(me).map { it.s("subjectGuid") }.let { mine ->
    lectures.filter { it.s("subjectGuid") in mine && it.s("stageGuid") == me.s("stageGuid") }
}

private fun LmsServer.myDegrees(me: JsonObject) = studentDegrees.filter { it.s("studentGuid") == me.s("guid") }

/** The student's exams that are running now, without their students and questions. */
private fun LmsServer.openExams(me: JsonObject) = exams.filter { e ->
    e["studentGuids"].asJsonArray.any { it.asString == me.s("guid") } && e["isActive"].asBoolean &&
        LocalDateTime.parse(e.s("endDate")).isAfter(LocalDateTime.now())
}.map { it.deepCopy().apply { remove("studentGuids"); remove("examQuestions") } }
