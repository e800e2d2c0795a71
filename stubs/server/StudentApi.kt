// The student endpoints of LmsServer (the app's StudentRemote), on the state it shares with the teacher endpoints.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * A student's calls; a teacher's go on to the teacher endpoints. Failures: 3 not found (or not the student's), 2 the exam
 * is not open to the student (not running, not entered, or done) or the basic info is invalid, 4 an image too large or
 * of a type not allowed.
 */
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
        "Exams/Get" -> ok(exams.filter { mine(me, it) }.map { studentExam(me, it, false) })
        "Exams/Preview" -> ok(mapOf("exam" to myExam(me, call.q["examGuid"])?.let { studentExam(me, it, true) }))
        "Exams/Enter" -> myExam(me, call.q["examGuid"])?.let { e ->
            if (!running(e) || entry(me, e)?.s("doneDate") != null) fail(2)
            else ok().also { entry(me, e) ?: examEntries.add(gson.toJsonTree(mapOf("examGuid" to e.s("guid"), "studentGuid" to me.s("guid"), "enterDate" to now())).asJsonObject) }
        } ?: fail(3)
        "Exams/Done" -> myExam(me, call.q["examGuid"])?.let { e -> closed(me, e) ?: ok().also { entry(me, e)!!.addProperty("doneDate", now()) } } ?: fail(3)
        "Exams/Answer" -> answer(me, call.json.asJsonObject)
        "Attendance/Attend" -> attend(me, call.q["token"])
        "Students/GetBasicInfo" -> ok(basicInfo(me))
        "Students/EditBasicInfo" -> editBasicInfo(me, call)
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
private fun LmsServer.openExams(me: JsonObject) = exams.filter { mine(me, it) && running(it) }
    .map { it.deepCopy().apply { remove("studentGuids"); remove("examQuestions") } }

private fun LmsServer.mine(me: JsonObject, e: JsonObject) = e["studentGuids"].asJsonArray.any { it.asString == me.s("guid") }
private fun LmsServer.myExam(me: JsonObject, guid: String?) = exams.find { it.s("guid") == guid && mine(me, it) }
private fun LmsServer.entry(me: JsonObject, e: JsonObject) = examEntries.find { it.s("examGuid") == e.s("guid") && it.s("studentGuid") == me.s("guid") }
private fun questions(e: JsonObject) = e["examQuestions"].asJsonArray.map { it.asJsonObject }
private fun started(e: JsonObject) = !LocalDateTime.parse(e.s("startDate")).isAfter(LocalDateTime.now())
private fun running(e: JsonObject) = e["isActive"].asBoolean && started(e) && LocalDateTime.parse(e.s("endDate")).isAfter(LocalDateTime.now())
private fun JsonObject.s(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString

/** Null while the student may answer: the exam runs, the student entered it and has not finished it; else the failure. */
private fun LmsServer.closed(me: JsonObject, e: JsonObject) = entry(me, e).let { if (!running(e) || it == null || it.s("doneDate") != null) fail(2) else null }

private fun LmsServer.answerOf(me: JsonObject, e: JsonObject, question: JsonObject) = examAnswers.find {
    it.s("examGuid") == e.s("guid") && it.s("questionGuid") == question.s("questionGuid") && it.s("studentGuid") == me.s("guid")
}

private fun given(answer: JsonObject?) = answer?.get("answers")?.asJsonArray?.map { it.asString } ?: emptyList()

/**
 * The exam as the student sees it: active while open to them, the total of its marks, and their own total when it shows
 * results. With its questions once started: each with the student's answers and, when results show, their result; without
 * results, choices are not marked correct and blanks and numbers carry no answer.
 */
private fun LmsServer.studentExam(me: JsonObject, e: JsonObject, withQuestions: Boolean) = e.deepCopy().apply {
    listOf("studentGuids", "examQuestions", "extraDegrees", "randomQuestionsSettings").forEach { remove(it) }
    addProperty("isActive", running(e) && entry(me, e)?.s("doneDate") == null)
    val show = e["showResult"].asBoolean
    addProperty("totalDegrees", questions(e).sumOf { it["questionMark"].asDouble })
    if (show) addProperty("totalStudentDegrees", questions(e).sumOf { answerOf(me, e, it)?.get("examResult")?.takeIf { r -> r.isJsonObject }?.asJsonObject?.get("degree")?.asDouble ?: 0.0 })
    if (withQuestions && started(e)) add("examQuestions", JsonArray().also { list ->
        questions(e).forEach { question ->
            val answer = answerOf(me, e, question)
            val choice = question.s("questionType") in CHOICES
            list.add(question.deepCopy().apply {
                add("questionAnswers", JsonArray().also { answers ->
                    question["questionAnswers"].asJsonArray.filter { show || choice }.map { it.asJsonObject.deepCopy() }.forEach { c ->
                        c.addProperty("isSelected", given(answer).any { it == c.s("answerGuid") || it == c.s("questionAnswer") })
                        if (!show) c.addProperty("isCorrect", false)
                        answers.add(c)
                    }
                })
                add("studentAnswers", gson.toJsonTree(given(answer).map { mapOf("answerText" to it) }))
                if (show) answer?.get("examResult")?.let { add("examResult", it) }
            })
        }
    })
}

private val CHOICES = listOf("OneChoice", "MultiChoice")

/** Stores the student's answers to a question in place of earlier ones, graded when the question has a correct answer. */
private fun LmsServer.answer(me: JsonObject, r: JsonObject): Map<String, Any?> {
    val e = myExam(me, r.s("examGuid")) ?: return fail(3)
    val question = questions(e).find { it.s("questionGuid") == r.s("questionGuid") } ?: return fail(3)
    closed(me, e)?.let { return it }
    answerOf(me, e, question)?.let { examAnswers.remove(it) }
    val given = r["answers"].asJsonArray.map { it.asString }
    examAnswers += gson.toJsonTree(mapOf(
        "examGuid" to e.s("guid"), "questionGuid" to question.s("questionGuid"), "studentGuid" to me.s("guid"), "answers" to given,
        "examResult" to grade(question, given)?.let { mapOf("degree" to it) }
    )).asJsonObject
    return ok()
}

/**
 * The question's mark for right answers, else 0: exactly the correct choices (by guid or text); blanks and numbers each
 * equal to a correct answer (text case aside, numbers by value). Null for an attached file, which the teacher grades.
 */
private fun grade(question: JsonObject, given: List<String>): Double? {
    val choices = question["questionAnswers"].asJsonArray.map { it.asJsonObject }
    val correct = choices.filter { it["isCorrect"].asBoolean }
    val right = when (question.s("questionType")) {
        in CHOICES -> given.map { g -> choices.find { it.s("answerGuid") == g || it.s("questionAnswer") == g } }
            .let { picked -> null !in picked && picked.size == correct.size && picked.toSet() == correct.toSet() }
        "FillInTheBlanks", "Number" -> given.isNotEmpty() && given.all { g ->
            correct.any { c -> c.s("questionAnswer")!!.trim().let { it.equals(g.trim(), true) || it.toDoubleOrNull()?.equals(g.trim().toDoubleOrNull()) == true } }
        }
        else -> return null
    }
    return if (right) question["questionMark"].asDouble else 0.0
}

/** The token is a session of the student's section in the weekly schedule: the student is recorded present in its subject today. */
private fun LmsServer.attend(me: JsonObject, token: String?): Map<String, Any?> {
    val session = schedule.find { it.s("guid") == token && it.s("sectionGuid") == me.s("sectionGuid") } ?: return fail(3)
    val subject = mySubjects(me).find { it.s("subjectCode") == session.s("subjectCode") } ?: return fail(3)
    val date = "${LocalDate.now()}T00:00:00"
    attendance.removeAll { it.s("subjectGuid") == subject.s("subjectGuid") && it.s("studentGuid") == me.s("guid") && it.s("datex") == date }
    attendance += gson.toJsonTree(mapOf(
        "absenceGuid" to UUID.randomUUID(), "subjectGuid" to subject.s("subjectGuid"), "sectionGuid" to me.s("sectionGuid"),
        "studentGuid" to me.s("guid"), "studentCode" to me.s("code"), "studentName" to me.s("fullName"), "studentGender" to me["gender"].asInt,
        "hoursCount" to 0.0, "datex" to date
    )).asJsonObject
    return ok()
}

private const val MAX_IMAGE_SIZE = 1_048_576L
private const val IMAGE_TYPES = "image/jpeg,image/png"

private fun LmsServer.city(guid: String?) = cities.find { it.s("cityGuid") == guid }

private fun LmsServer.basicInfo(me: JsonObject) = mapOf(
    "studentInfo" to mapOf(
        "studentCode" to me.s("code"), "studentFullName" to me.s("fullName"), "stageName" to me.s("stageName"), "studyName" to me.s("studyType"),
        "departmentName" to me.s("departmentName"), "sectionName" to me.s("sectionName"), "collegeName" to me.s("collegeName"),
        "universityName" to me.s("universityName"), "studentPhotoUrl" to me.s("personImageURL"), "studentPhoto" to me.s("personImageURL")?.substringAfterLast('/'),
        "countryNowText" to city(me.s("cityNowGuid"))?.s("country"), "countryPermanentText" to city(me.s("cityPermanentGuid"))?.s("country"),
        "cityNowText" to city(me.s("cityNowGuid"))?.s("city"), "cityPermanentText" to city(me.s("cityPermanentGuid"))?.s("city"),
        "countryNowGuid" to me.s("countryNowGuid"), "cityNowGuid" to me.s("cityNowGuid"), "countryPermanentGuid" to me.s("countryPermanentGuid"),
        "cityPermanentGuid" to me.s("cityPermanentGuid"), "studentDateOfBirth" to me.s("studentDateOfBirth"),
        "isModifiedByStudent" to (me["isModifiedByStudent"]?.asBoolean ?: false)
    ),
    "cities" to cities, "maxUploadImageFileSize" to MAX_IMAGE_SIZE, "imageExtensionsMime" to IMAGE_TYPES
)

/** Each city must be of its country and the birthday a date; a new image, when sent, becomes the account's photo. */
private fun LmsServer.editBasicInfo(me: JsonObject, call: LmsServer.Call): Map<String, Any?> {
    val boundary = "--" + call.ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
    val parts = String(call.body, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).associate { p ->
        val head = p.substringBefore("\r\n\r\n")
        head.substringAfter("name=\"").substringBefore('"') to (head to p.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }
    fun field(name: String) = parts[name]?.second
    listOf("Now", "Permanent").forEach { if (city(field("city${it}Guid"))?.s("countryGuid") != field("country${it}Guid")) return fail(2) }
    val birthday = field("studentBirthday")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return fail(2)
    val image = parts["image"]?.let { (head, text) ->
        val type = head.substringAfter("Content-Type:", "").substringBefore("\r\n").trim()
        val bytes = text.toByteArray(Charsets.ISO_8859_1)
        if (bytes.size > MAX_IMAGE_SIZE || type !in IMAGE_TYPES.split(',')) return fail(4)
        "${UUID.randomUUID()}.${type.substringAfter('/')}".also { files[it] = type to bytes }
    }
    listOf("countryNowGuid", "cityNowGuid", "countryPermanentGuid", "cityPermanentGuid").forEach { me.addProperty(it, field(it)) }
    me.addProperty("studentDateOfBirth", "${birthday}T00:00:00")
    me.addProperty("isModifiedByStudent", true)
    image?.let { me.addProperty("personImageURL", "${LmsServer.HOST}/files/$it") }
    return ok()
}
