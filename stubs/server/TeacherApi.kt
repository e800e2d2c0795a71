// The teacher endpoints of LmsServer (the app's TeacherRemote), on the state it shares with the student endpoints.
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import org.dhatim.fastexcel.Workbook

/**
 * Failures: 3 not found (or not the teacher's), 2 the exam is running or the degree card done, 4 the exam has answers
 * (or a degree out of range), 5 a random setting beyond the questions there are.
 */
internal fun LmsServer.teacherApi(call: LmsServer.Call): Map<String, Any?>? {
    val me = call.me
    if (me.s("type") != "2") return null
    val q = call.q
    val r by lazy { call.json.asJsonObject }
    val exam by lazy { exams.find { it.s("guid") == (q["examGuid"] ?: r.s("examGuid")) && it.s("teacherCode") == me.s("code") } }
    return when (call.api) {
        "TeacherDashboard/Get" -> ok(mapOf(
            "exams" to exams.filter { it.s("teacherCode") == me.s("code") && running(it) },
            "alerts" to alerts.filter { a -> a["to"].asJsonArray.any { it.asString == me.s("guid") } },
            "schedule" to schedule.filter {
                it.s("teacherCode") == me.s("code") && it["scheduleType"].asInt == 1 && it["day"].asInt == LocalDate.now().dayOfWeek.value
            },
            "mails" to inbox(me)
        ))
        "TeacherSubjects/Get" -> taught(me).let { s ->
            ok(mapOf("subjects" to s.distinctBy { it.s("subjectGuid") }.map { it.pick("subjectGuid", "subjectName", "subjectCode") }, "sections" to s))
        }
        "TeacherStudents/Get" -> teaching(me, q["sectionGuid"], q["subjectGuid"])?.let { ok(students(q["sectionGuid"]).map { studentDto(it) }) } ?: fail(3)

        "TeacherLectures/Get" -> call.all("stages").let { stages ->
            ok(lectures.filter {
                it.s("subjectGuid") == q["subjectGuid"] && it.s("teacherCode") == me.s("code") && (stages.isEmpty() || it.s("stageGuid") in stages)
            })
        }
        "TeacherLectures/Add" -> addLecture(me, r)
        "TeacherLectures/Delete" -> lecture(me, q["lectureGuid"])?.let { lectures.remove(it); ok() } ?: fail(3)
        "TeacherLectures/Rename" -> lecture(me, r.s("lectureGuid"))?.let { it.addProperty("lectureName", r.s("lectureName")); ok() } ?: fail(3)

        "TeacherAttendance/Get" -> teaching(me, q["sectionGuid"], q["subjectGuid"])?.let {
            ok(students(q["sectionGuid"]).map { st ->
                absence(q["subjectGuid"], q["sectionGuid"], st.s("guid"), q["date"]!!) ?: mapOf(
                    "studentGuid" to st.s("guid"), "studentCode" to st.s("code"), "studentName" to st.s("fullName"),
                    "studentGender" to st["gender"].asInt, "datex" to "${q["date"]}T00:00:00"
                )
            })
        } ?: fail(3)
        "TeacherAttendance/Save" -> saveAttendance(me, r)

        "TeacherDegrees/GetCards" -> ok(degreeCards.filter { it.s("teacherGuid") == me.s("guid") })
        "TeacherDegrees/AddCard" -> addCard(me, r)
        "TeacherDegrees/DeleteCard" -> card(me, q["sessionGuid"])?.let { c ->
            degreeCards.remove(c)
            studentDegrees.removeAll { it.s("sessionGuid") == c.s("sessionGuid") }
            ok()
        } ?: fail(3)
        "TeacherDegrees/Get" -> card(me, q["sessionGuid"])?.let {
            ok(studentDegrees.filter { it.s("sessionGuid") == q["sessionGuid"] && it.s("sectionGuid") == q["sectionGuid"] })
        } ?: fail(3)
        "TeacherDegrees/Edit" -> editDegrees(me, call.json.asJsonArray.map { it.asJsonObject })
        "TeacherDegrees/Done" -> card(me, q["sessionGuid"])?.let { c ->
            c.addProperty("isDone", true)
            studentDegrees.filter { it.s("sessionGuid") == c.s("sessionGuid") }.forEach { it.addProperty("isDone", true) }
            ok()
        } ?: fail(3)

        "TeacherExams/Get" -> ok(exams.filter { it.s("teacherCode") == me.s("code") })
        "TeacherExams/Add" -> addExam(me, r)
        "TeacherExams/Edit" -> exams.find { it.s("guid") == r.s("guid") && it.s("teacherCode") == me.s("code") }?.let { e ->
            listOf("description", "startDate", "endDate", "isActive", "showResult", "examType").forEach { e.add(it, r[it]) }
            e.add("title", r["name"])
            ok()
        } ?: fail(3)
        "TeacherExams/Delete" -> exam?.let { e -> locked(e) ?: ok().also { exams.remove(e) } } ?: fail(3)
        "TeacherExams/GetExam", "TeacherExams/GetQuestions" -> exam?.let { ok(mapOf("exam" to it, "randomQuestionsSettings" to settings(it))) } ?: fail(3)
        "TeacherExams/AddQuestion" -> exam?.let { addQuestion(it, r) } ?: fail(3)
        "TeacherExams/DeleteQuestion" -> exams.filter { it.s("teacherCode") == me.s("code") }.firstNotNullOfOrNull { e ->
            questions(e).find { it.s("questionGuid") == q["questionGuid"] }?.let { e to it }
        }?.let { (e, question) ->
            e["examQuestions"].asJsonArray.remove(question)
            examAnswers.removeAll { it.s("questionGuid") == q["questionGuid"] }
            ok()
        } ?: fail(3)
        "TeacherExams/EditStudents" -> exam?.let { it.add("studentGuids", r["students"]); ok() } ?: fail(3)
        "TeacherExams/GetStudents" -> exam?.let { e -> ok(examStudents(e).map { studentDto(it) }) } ?: fail(3)
        "TeacherExams/GetStudentsDegrees" -> exam?.let { e -> ok(examStudents(e).map { degrees(e, it) }) } ?: fail(3)
        "TeacherExams/GetExtraDegrees" -> exam?.let { e ->
            ok(examStudents(e).map { st ->
                val extra = extraOf(e, st.s("guid"))
                mapOf(
                    "guid" to extra?.s("guid"), "examGuid" to e.s("guid"), "extraDegree" to (extra?.get("extraDegree")?.asDouble ?: 0.0),
                    "note" to extra?.s("note"), "studentGuid" to st.s("guid"), "studentName" to st.s("fullName"), "studentCode" to st.s("code")
                )
            })
        } ?: fail(3)
        "TeacherExams/EditExtraDegrees" -> exam?.let { editExtraDegrees(it, r["degrees"].asJsonArray.map { d -> d.asJsonObject }) } ?: fail(3)
        "TeacherExams/GetStudentQuestions" -> exam?.let { e ->
            val student = examStudents(e).find { it.s("guid") == q["studentGuid"] } ?: return fail(3)
            val answered = e.deepCopy().apply {
                questions(this).forEach { question ->
                    val answer = answerOf(e, question, q["studentGuid"]!!, false)
                    question.add("studentAnswers", gson.toJsonTree(answersOf(answer).map { mapOf("answerText" to it) }))
                    question.add("examResult", answer?.get("examResult"))
                }
            }
            ok(mapOf("exam" to answered, "student" to studentDto(student), "randomQuestionsSettings" to settings(e)))
        } ?: fail(3)
        "TeacherExams/AddQuestionDegree" -> exam?.let { grade(it, r) } ?: fail(3)
        "TeacherExams/AutoCorrect" -> exam?.let { autoCorrect(it); ok() } ?: fail(3)
        "TeacherExams/ToggleRandomQuestions" -> exam?.let { e ->
            locked(e) ?: ok().also { e.addProperty("randomQuestionsEnable", !e["randomQuestionsEnable"].asBoolean) }
        } ?: fail(3)
        "TeacherExams/SaveRandomQuestions" -> exam?.let { saveRandomQuestions(it, r) } ?: fail(3)
        "TeacherExams/ReExam" -> exam?.let { reExam(me, it, r) } ?: fail(3)
        "TeacherExams/SendNotification" -> exam?.let { e ->
            examStudents(e).forEach {
                notifications += gson.toJsonTree(mapOf(
                    "guid" to UUID.randomUUID(), "sourceGuid" to e.s("guid"), "fromName" to me.s("fullName"), "notifyType" to 9,
                    "title" to e.s("title"), "datex" to now(), "isRead" to false, "to" to it.s("guid")
                )).asJsonObject
            }
            ok()
        } ?: fail(3)
        "TeacherExams/ExportToExcel" -> exam?.let { e ->
            mapOf("_file" to ("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to excel(e, q["language"])))
        } ?: fail(3)
        else -> null
    }
}

private fun JsonObject.pick(vararg names: String) = names.associateWith { s(it) }
private fun JsonObject.obj(name: String) = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
private fun LmsServer.Call.all(name: String) = ex.requestURI.rawQuery.orEmpty().split('&')
    .filter { it.startsWith("$name=") }.map { URLDecoder.decode(it.substringAfter('='), "UTF-8") }

private fun LmsServer.taught(me: JsonObject) = sections.filter { it.s("teacherGuid") == me.s("guid") }
private fun LmsServer.teaching(me: JsonObject, section: String?, subject: String?) =
    taught(me).find { it.s("sectionGuid") == section && it.s("subjectGuid") == subject }
private fun LmsServer.students(section: String?) = accounts.filter { it["type"].asInt == 1 && it.s("sectionGuid") == section }
private fun LmsServer.studentDto(st: JsonObject) =
    mapOf("studentGuid" to st.s("guid"), "studentCode" to st.s("code"), "studentFullName" to st.s("fullName"))
private fun LmsServer.lecture(me: JsonObject, guid: String?) = lectures.find { it.s("guid") == guid && it.s("teacherCode") == me.s("code") }
private fun LmsServer.card(me: JsonObject, guid: String?) = degreeCards.find { it.s("sessionGuid") == guid && it.s("teacherGuid") == me.s("guid") }
private fun LmsServer.absence(subject: String?, section: String?, student: String?, date: String) = attendance.find {
    it.s("subjectGuid") == subject && it.s("sectionGuid") == section && it.s("studentGuid") == student && it.s("datex")!!.startsWith(date)
}

/** One lecture for each stage it is given to, on a file the uploader holds. */
private fun LmsServer.addLecture(me: JsonObject, r: JsonObject): Map<String, Any?> {
    val name = r.s("fileName")!!
    val file = files[name] ?: return fail(3)
    val stages = r["stages"].asJsonArray.map { st -> taught(me).find { it.s("stageGuid") == st.asString && it.s("subjectGuid") == r.s("subjectGuid") } ?: return fail(3) }
    val extension = name.substringAfterLast('.', "").lowercase()
    stages.forEach {
        lectures += gson.toJsonTree(it.pick("subjectGuid", "subjectCode", "subjectName", "stageGuid", "stageName", "studyName") + mapOf(
            "guid" to UUID.randomUUID(), "lectureName" to r.s("lectureName"), "date" to now(), "fileName" to name,
            "fileUrl" to "${LmsServer.HOST}/files/$name", "fileSize" to file.second.size, "fileSizeFormat" to "${file.second.size} B",
            "teacherCode" to me.s("code"), "teacherName" to me.s("fullName"), "extension" to extension,
            "fileType" to FILE_TYPES.indexOfFirst { extension in it.split(' ') } + 1
        )).asJsonObject
    }
    return ok()
}

private val FILE_TYPES = listOf("jpg jpeg png gif webp bmp", "mp4 mkv 3gp webm avi mov", "mp3 wav ogg m4a aac amr", "pdf", "doc docx xls xlsx ppt pptx txt rtf")

/** A student's record of the day replaces the one saved before. */
private fun LmsServer.saveAttendance(me: JsonObject, r: JsonObject): Map<String, Any?> {
    val section = r.s("sectionGuid")
    teaching(me, section, r.s("subjectGuid")) ?: return fail(3)
    val rows = r["students"].asJsonArray.map { it.asJsonObject }
    val students = rows.map { row -> students(section).find { it.s("guid") == row.s("studentGuid") } ?: return fail(3) }
    rows.zip(students).forEach { (row, st) ->
        absence(r.s("subjectGuid"), section, st.s("guid"), r.s("date")!!)?.let { attendance.remove(it) }
        attendance += gson.toJsonTree(mapOf(
            "absenceGuid" to UUID.randomUUID(), "subjectGuid" to r.s("subjectGuid"), "sectionGuid" to section, "studentGuid" to st.s("guid"),
            "studentCode" to st.s("code"), "studentName" to st.s("fullName"), "studentGender" to st["gender"].asInt,
            "notes" to row.s("notes"), "hoursCount" to row["hoursCount"], "datex" to "${r.s("date")}T00:00:00"
        )).asJsonObject
    }
    return ok()
}

/** A card of the section's students, each with a degree of 0 to be set. */
private fun LmsServer.addCard(me: JsonObject, r: JsonObject): Map<String, Any?> {
    val section = teaching(me, r.s("sectionGuid"), r.s("subjectGuid")) ?: return fail(3)
    val session = UUID.randomUUID().toString()
    val date = r.s("date")!!.let { if (it.length == 10) "${it}T00:00:00" else it }
    val students = students(section.s("sectionGuid"))
    val common = section.pick("subjectGuid", "sectionGuid", "subjectName", "subjectCode", "sectionName", "stageName") + mapOf(
        "sessionGuid" to session, "teacherGuid" to me.s("guid"), "teacherCode" to me.s("code"), "teacherName" to me.s("fullName"),
        "examMonth" to r.s("examMonth"), "examDate" to date, "isDone" to false, "examType" to r["examType"].asInt,
        "departmentsName" to section.s("departmentName")
    )
    degreeCards += gson.toJsonTree(common + mapOf("studyName" to section.s("studyName"), "studentCount" to students.size)).asJsonObject
    var id = studentDegrees.maxOfOrNull { it["id"].asLong } ?: 0
    students.forEach {
        studentDegrees += gson.toJsonTree(common + mapOf(
            "guid" to UUID.randomUUID(), "id" to ++id, "studentGuid" to it.s("guid"), "fullName" to it.s("fullName"),
            "studentCode" to it.s("code"), "examDegree" to 0.0
        )).asJsonObject
    }
    return ok()
}

private fun LmsServer.editDegrees(me: JsonObject, rows: List<JsonObject>): Map<String, Any?> {
    val degrees = rows.map { row -> studentDegrees.find { it.s("guid") == row.s("guid") } ?: return fail(3) }
    degrees.forEach { d -> if ((card(me, d.s("sessionGuid")) ?: return fail(3))["isDone"].asBoolean) return fail(2) }
    rows.zip(degrees).forEach { (row, d) ->
        d.add("examDegree", row["examDegree"])
        d.add("notex", row["note"])
    }
    return ok()
}

private fun running(e: JsonObject) = e["isActive"].asBoolean && LocalDateTime.parse(e.s("endDate")).isAfter(LocalDateTime.now())
private fun questions(e: JsonObject) = e["examQuestions"].asJsonArray.map { it.asJsonObject }
private fun LmsServer.examStudents(e: JsonObject) = e["studentGuids"].asJsonArray.mapNotNull { account(it.asString) }
private fun LmsServer.answered(e: JsonObject) = examAnswers.any { it.s("examGuid") == e.s("guid") }
private fun LmsServer.locked(e: JsonObject) = if (running(e)) fail(2) else if (answered(e)) fail(4) else null

private fun LmsServer.addExam(me: JsonObject, r: JsonObject): Map<String, Any?> {
    val section = teaching(me, r.s("sectionGuid"), r.s("subjectGuid")) ?: return fail(3)
    exams += gson.toJsonTree(section.pick(
        "sectionGuid", "sectionName", "stageName", "studyName", "departmentName", "subjectCode", "subjectName", "subjectGuid"
    ) + mapOf(
        "guid" to UUID.randomUUID(), "title" to r.s("name"), "description" to r.s("description"), "startDate" to r.s("startDate"),
        "endDate" to r.s("endDate"), "teacherCode" to me.s("code"), "teacherName" to me.s("fullName"), "isActive" to true,
        "examType" to r["examType"].asInt, "datex" to now(), "showResult" to false, "isLive" to false, "randomQuestionsEnable" to false,
        "studentGuids" to r["examStudents"], "examQuestions" to emptyList<Any>()
    )).asJsonObject
    return ok()
}

/** A new question, or a new version of questionGuid; choices are correct, invalidChoices wrong. */
private fun LmsServer.addQuestion(e: JsonObject, r: JsonObject): Map<String, Any?> {
    val list = e["examQuestions"].asJsonArray
    val old = r.s("questionGuid")?.let { guid -> list.find { it.asJsonObject.s("questionGuid") == guid } ?: return fail(3) }
    val choice = { text: JsonElement, correct: Boolean -> mapOf("answerGuid" to UUID.randomUUID(), "questionAnswer" to text.asString, "isCorrect" to correct) }
    val question = gson.toJsonTree(mapOf(
        "questionGuid" to (r.s("questionGuid") ?: UUID.randomUUID().toString()), "questionType" to r.s("type"), "question" to r.s("question"),
        "containsFile" to (r["anyFile"].asBoolean && r.s("fileName") != null), "fileName" to r.s("fileName"), "fileUrl" to r.s("fileName")?.let { "${LmsServer.HOST}/files/$it" },
        "questionMark" to r["questionMark"].asDouble, "questionHint" to r.s("questionHint"),
        "questionAnswers" to r["choices"].asJsonArray.map { choice(it, true) } + r["invalidChoices"].asJsonArray.map { choice(it, false) }
    ))
    if (old != null) list.set(list.indexOf(old), question) else list.add(question)
    return ok()
}

/** A student's answer texts, whether sent as strings or as {answerText}. */
private fun LmsServer.answersOf(answer: JsonObject?) = answer?.get("answers")?.takeIf { it.isJsonArray }?.asJsonArray
    ?.map { if (it.isJsonPrimitive) it.asString else it.asJsonObject.s("answerText")!! } ?: emptyList()

private fun LmsServer.answerOf(e: JsonObject, question: JsonObject, student: String, create: Boolean) = examAnswers.find {
    it.s("examGuid") == e.s("guid") && it.s("questionGuid") == question.s("questionGuid") && it.s("studentGuid") == student
} ?: if (!create) null else gson.toJsonTree(mapOf(
    "examGuid" to e.s("guid"), "questionGuid" to question.s("questionGuid"), "studentGuid" to student, "answers" to emptyList<String>()
)).asJsonObject.also { examAnswers += it }

private fun LmsServer.degrees(e: JsonObject, st: JsonObject): Map<String, Any?> {
    val answers = examAnswers.filter { it.s("examGuid") == e.s("guid") && it.s("studentGuid") == st.s("guid") }
    val answered = answers.count { answersOf(it).isNotEmpty() }
    val extra = extraOf(e, st.s("guid"))
    return mapOf(
        "examGuid" to e.s("guid"), "studentStatus" to answers.isNotEmpty(),
        "degree" to answers.sumOf { it.obj("examResult")?.get("degree")?.asDouble ?: 0.0 },
        "extraDegree" to (extra?.get("extraDegree")?.asDouble ?: 0.0), "extraDegreeNote" to extra?.s("note"), "studentGuid" to st.s("guid"),
        "studentName" to st.s("fullName"), "studentCode" to st.s("code"), "questionsCount" to questions(e).size,
        "questionsAnsweredCount" to answered, "questionsNotAnsweredCount" to questions(e).size - answered
    )
}

private fun extraOf(e: JsonObject, student: String?) = e.getAsJsonArray("extraDegrees")?.map { it.asJsonObject }?.find { it.s("studentGuid") == student }
private fun JsonObject.s(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString

private fun LmsServer.editExtraDegrees(e: JsonObject, rows: List<JsonObject>): Map<String, Any?> {
    if (rows.any { row -> examStudents(e).none { it.s("guid") == row.s("studentGuid") } }) return fail(3)
    val list = e.getAsJsonArray("extraDegrees") ?: gson.toJsonTree(emptyList<Any>()).asJsonArray.also { e.add("extraDegrees", it) }
    rows.forEach { row ->
        val old = extraOf(e, row.s("studentGuid"))
        old?.let { list.remove(it) }
        list.add(gson.toJsonTree(mapOf(
            "guid" to (old?.s("guid") ?: UUID.randomUUID().toString()), "studentGuid" to row.s("studentGuid"),
            "extraDegree" to row["extraDegree"].asDouble, "note" to row.s("note")
        )))
    }
    return ok()
}

/** The teacher's degree for one student's answer, between 0 and the question's mark, once the exam is over. */
private fun LmsServer.grade(e: JsonObject, r: JsonObject): Map<String, Any?> {
    val question = questions(e).find { it.s("questionGuid") == r.s("questionGuid") } ?: return fail(3)
    val student = examStudents(e).find { it.s("guid") == r.s("studentGuid") } ?: return fail(3)
    if (running(e)) return fail(2)
    val degree = r.s("questionMark")?.toDoubleOrNull()?.takeIf { it in 0.0..question["questionMark"].asDouble } ?: return fail(4)
    answerOf(e, question, student.s("guid")!!, true)!!.add("examResult", gson.toJsonTree(mapOf("degree" to degree, "notex" to r.s("note"))))
    return ok()
}

/**
 * Choice questions get their mark when exactly the correct choices (by guid or text) were picked; blanks and numbers
 * when every answer is a correct one. Attached files are left to the teacher.
 */
private fun LmsServer.autoCorrect(e: JsonObject) = examAnswers.filter { it.s("examGuid") == e.s("guid") }.forEach { answer ->
    val question = questions(e).find { it.s("questionGuid") == answer.s("questionGuid") } ?: return@forEach
    val choices = question["questionAnswers"].asJsonArray.map { it.asJsonObject }
    val correct = choices.filter { it["isCorrect"].asBoolean }
    val given = answersOf(answer)
    val right = when (question.s("questionType")) {
        "OneChoice", "MultiChoice" -> given.mapNotNull { g -> choices.find { it.s("answerGuid") == g || it.s("questionAnswer") == g }?.s("answerGuid") }
            .toSet().let { it.size == given.size && it == correct.map { c -> c.s("answerGuid") }.toSet() }
        "FillInTheBlanks", "Number" -> given.isNotEmpty() && given.all { g ->
            correct.any { c -> c.s("questionAnswer")!!.let { it.trim().equals(g.trim(), true) || it.toDoubleOrNull()?.equals(g.toDoubleOrNull()) == true } }
        }
        else -> return@forEach
    }
    answer.add("examResult", gson.toJsonTree(mapOf("degree" to if (right) question["questionMark"].asDouble else 0.0)))
}

private val RANDOM_TYPES = listOf(
    "fillInTheBlanks" to "FillInTheBlanks", "multiChoice" to "MultiChoice", "oneChoice" to "OneChoice", "number" to "Number", "attachedFile" to "AttachedFile"
)

/** How many questions of each type the exam has, their marks, and how many of them a student gets (as last saved). */
private fun settings(e: JsonObject): Map<String, Any?> = mapOf("examGuid" to e.s("guid")) + RANDOM_TYPES.map { (key, type) ->
    val list = questions(e).filter { it.s("questionType") == type }
    key to mapOf(
        "questionCount" to list.size, "totalMarks" to list.sumOf { it["questionMark"].asDouble },
        "numberOfQuestions" to (e.obj("randomQuestionsSettings")?.obj(key)?.get("numberOfQuestions")?.asInt ?: 0)
    )
}

private fun LmsServer.saveRandomQuestions(e: JsonObject, r: JsonObject): Map<String, Any?> {
    locked(e)?.let { return it }
    val numbers = listOf("numberOfFillInTheBlanks", "numberOfMultipleChoice", "numberOfMultipleChoiceWithPriority", "produceSet", "anyFile")
        .map { r[it].asInt }
    val counts = settings(e)
    if (RANDOM_TYPES.zip(numbers).any { (type, n) -> n !in 0..((counts[type.first] as Map<*, *>)["questionCount"] as Int) }) return fail(5)
    e.add("randomQuestionsSettings", gson.toJsonTree(RANDOM_TYPES.zip(numbers).associate { (type, n) -> type.first to mapOf("numberOfQuestions" to n) }))
    e.add("randomQuestionsSettings", gson.toJsonTree(settings(e)))
    return ok()
}

/** A copy of the exam, with its questions under new guids, for the given students of a section, between new dates. */
private fun LmsServer.reExam(me: JsonObject, e: JsonObject, r: JsonObject): Map<String, Any?> {
    val section = teaching(me, r.s("sectionSubjectGuid"), e.s("subjectGuid")) ?: return fail(3)
    exams += e.deepCopy().apply {
        section.pick("sectionGuid", "sectionName", "stageName", "studyName", "departmentName").forEach { (k, v) -> addProperty(k, v) }
        listOf("guid" to UUID.randomUUID().toString(), "datex" to now(), "startDate" to r.s("startDate"), "endDate" to r.s("endDate"))
            .forEach { (k, v) -> addProperty(k, v) }
        addProperty("isActive", true)
        add("studentGuids", r["studentsGuid"])
        remove("extraDegrees")
        questions(this).forEach { question ->
            question.addProperty("questionGuid", UUID.randomUUID().toString())
            question["questionAnswers"].asJsonArray.forEach { it.asJsonObject.addProperty("answerGuid", UUID.randomUUID().toString()) }
        }
    }
    return ok()
}

/** The results sheet: a heading row (Arabic for "ar") and each student's code, name, degree and extra degree. */
private fun LmsServer.excel(e: JsonObject, language: String?): ByteArray = ByteArrayOutputStream().also { out ->
    Workbook(out, "LMS", "1.0").apply {
        newWorksheet("Results").apply {
            (if (language == "ar") listOf("الرمز", "الاسم", "الدرجة", "الدرجة الإضافية") else listOf("Code", "Name", "Degree", "Extra degree"))
                .forEachIndexed { c, heading -> value(0, c, heading) }
            examStudents(e).forEachIndexed { i, st ->
                val d = degrees(e, st)
                listOf(st.s("code"), st.s("fullName"), d["degree"], d["extraDegree"]).forEachIndexed { c, v ->
                    if (v is Number) value(i + 1, c, v) else value(i + 1, c, v as String?)
                }
            }
        }
        finish()
    }
}.toByteArray()
