// A stand-in for the university's LMS API (the Remote and NewsRemote endpoints) over HTTPS on 127.0.0.1:443, state in memory seeded from seed.json.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.conscrypt.Conscrypt

class LmsServer(
    seed: File = File("stubs/server/seed.json"),
    private val keyStore: File = File(System.getProperty("fake.lms.keystore", "target/tls/server.p12")),
) : AutoCloseable {
    internal val gson = Gson()
    private val data = JsonParser.parseString(seed.readText()).asJsonObject
    private fun list(name: String) = data[name].asJsonArray.map { it.asJsonObject }.toMutableList()
    internal val accounts = list("accounts")
    internal val subjects = list("subjects")
    internal val alerts = list("alerts")
    internal val notifications = list("notifications")
    internal val schedule = list("schedule")
    internal val news = list("news")
    /** What is taught: a subject to a section by a teacher (see seed.json's "_"); the student and teacher endpoints share these lists. */
    internal val sections = list("sections")
    internal val lectures = list("lectures")
    internal val exams = list("exams")
    internal val examAnswers = list("examAnswers")
    internal val degreeCards = list("degreeCards")
    internal val studentDegrees = list("studentDegrees")
    internal val attendance = list("attendance")
    internal val examEntries = list("examEntries")
    internal val cities = list("cities")
    private val tokens = HashMap<String, JsonObject>()
    private val mails = mutableListOf<Mail>()
    private val copies = mutableListOf<Copy>()
    private val uploads = HashMap<String, MutableList<ByteArray>>()
    internal val files = HashMap<String, Pair<String, ByteArray>>()
    private var server: HttpsServer? = null

    private class Mail(
        val guid: UUID, val collectionGuid: UUID, val from: JsonObject, val to: List<JsonObject>, val title: String,
        val details: String, val subject: JsonObject, val sectionPath: String?, val date: String, val replyOn: Mail?,
        val fileName: String?
    )

    private class Copy(val mail: Mail, val owner: JsonObject, val sent: Boolean, var read: Boolean, var archived: Boolean = false)

    init {
        data["files"].asJsonArray.map { it.asJsonObject }.forEach { files[it.s("name")!!] = it.s("mimeType")!! to it.s("text")!!.toByteArray() }
        list("mails").forEach { m ->
            deliver(
                Mail(
                    UUID.fromString(m.s("guid")), UUID.fromString(m.s("guid")), account(m.s("fromGuid"))!!,
                    m["toGuid"].asJsonArray.map { account(it.asString)!! }, m.s("title")!!, m.s("detailsHTML")!!,
                    subject(m.s("subjectGuid"))!!, sectionPath(m.s("sectionGuid")), m.s("datex")!!, null, null
                )
            )
        }
    }

    fun start(): LmsServer {
        val password = "changeit".toCharArray()
        val ks = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, password) }
        val s = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
        // Conscrypt: the JDK's own TLS server fails to start its handshakes once Robolectric has put Conscrypt first
        val tls = SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply { init(kmf.keyManagers, null, null) }
        s.httpsConfigurator = HttpsConfigurator(tls)
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                send(ex, 500, ByteArray(0), "text/plain")
            }
        }
        s.start()
        server = s
        return this
    }

    /** stop(0) frees 443 at once, so the next test class can start its own server. */
    override fun close() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val body = ex.requestBody.readBytes()
        val req by lazy { JsonParser.parseString(String(body, Charsets.UTF_8)) }
        if (path.startsWith("/files/")) {
            val file = files[path.removePrefix("/files/")] ?: return send(ex, 404, ByteArray(0), "text/plain")
            return send(ex, 200, file.second, file.first)
        }
        if (path.startsWith("/news/api/")) return json(ex, news(path.removePrefix("/news/api/"), q))
        val api = path.removePrefix("/clientapi/api/")
        if (api == "Account/Authenticate") return json(ex, authenticate(req.asJsonObject))
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val me = tokens[token] ?: return send(ex, 401, ByteArray(0), "text/plain")
        json(ex, when (api) {
            "Account/Logout" -> ok().also { tokens.remove(token) }
            "Account/ChangePassword" -> changePassword(me, token!!, req.asJsonObject)
            "Account/UpdateFcm" -> ok().also { me.addProperty("fcmToken", q["FcmToken"]) }
            "Alerts/Get" -> ok(alerts.filter { a -> a["to"].asJsonArray.any { it.asString == me.s("guid") } })
            // the API has no call that marks a notification read: those handed out are read from then on (shown as they were)
            "Notifications/Get" -> mine(me).drop(q["skip"]!!.toInt()).take(q["take"]!!.toInt()).let { page ->
                ok(page.map { it.deepCopy() }).also { page.forEach { it.addProperty("isRead", true) } }
            }
            "Notifications/GetUnReadCount" -> ok(listOf(mapOf("count" to mine(me).count { !it["isRead"].asBoolean })))
            "Mails/Get" -> ok(copies.filter {
                it.owner === me && it.sent == (q["mailType"] == "1") && it.archived == (q["archiving"] == "1")
            }.sortedByDescending { it.mail.date }.map { dto(it) })
            // the copy in the asked box first, else the user's other copy (the app opens the mail a reply answers as sent)
            "Mails/Preview" -> copies.filter { it.owner === me && it.mail.guid.toString() == q["mailGuid"] }
                .maxByOrNull { it.sent == (q["mailType"] == "1") }?.let { c ->
                ok(mapOf("mail" to dto(c), "replies" to mails.filter { it.replyOn === c.mail }.map { replyDto(it, me) }))
            } ?: fail(3)
            "Mails/Send" -> sendMail(me, req.asJsonObject)
            "Mails/Reply" -> replyMail(me, req.asJsonObject)
            "Mails/MarkAsRead" -> ok().also { mineOf(me, req.asJsonArray.map { it.asString }).forEach { it.read = true } }
            "Mails/Archiving" -> req.asJsonObject.let { r ->
                ok().also {
                    mineOf(me, r["guids"].asJsonArray.map { it.asString })
                        .filter { it.sent == (r["mailType"].asInt == 1) }.forEach { it.archived = r["archive"].asBoolean }
                }
            }
            "Mails/Delete" -> ok().also { copies.removeAll(mineOf(me, req.asJsonArray.map { it.asString }).toSet()) }
            "Schedule/Get" -> ok(schedule.filter {
                it.s("sectionGuid") == q["SectionGuid"] && it["scheduleType"].asInt == (q["ScheduleType"]?.toInt() ?: 1)
            })
            "Uploader/UploadFile" -> upload(ex, body)
            else -> Call(api, me, q, body, ex).let { studentApi(it) ?: teacherApi(it) } ?: return send(ex, 404, ByteArray(0), "text/plain")
        })
    }

    private fun authenticate(r: JsonObject): Map<String, Any?> {
        val token = r.s("accessToken")
        val account = (if (token != null) tokens[token]
        else accounts.find { it.s("code") == r.s("code") && it.s("password") == r.s("password") }) ?: return fail(2)
        val issued = token ?: UUID.randomUUID().toString().also { tokens[it] = account }
        return mapOf(
            "statusCode" to 1,
            "account" to account.deepCopy().apply { remove("password"); remove("fcmToken"); addProperty("accessToken", issued) },
            "apiUrl" to "$HOST/clientapi", "newsUrl" to "$HOST/news", "fcmToken" to account.s("fcmToken")
        )
    }

    private fun changePassword(me: JsonObject, token: String, r: JsonObject): Map<String, Any?> {
        if (r.s("currentPassword") != me.s("password") || r.s("newPassword") != r.s("renewPassword")) return fail(2)
        me.addProperty("password", r.s("newPassword"))
        if (r["logout"].asBoolean) tokens.entries.removeAll { it.value === me && it.key != token }
        return ok()
    }

    private fun sendMail(me: JsonObject, r: JsonObject): Map<String, Any?> {
        val to = r["toGuid"].asJsonArray.map { account(it.asString) ?: return fail(3) }
        val subject = subject(r.s("subjectGuid")) ?: return fail(3)
        val guid = UUID.randomUUID()
        deliver(Mail(guid, guid, me, to, r.s("title")!!, r.s("detailsHTML")!!, subject, sectionPath(r.s("sectionGuid")), now(), null, r.s("fileName")))
        return ok()
    }

    /** A reply goes to the mail's sender, or to its recipients when the sender answers, in the same collection. */
    private fun replyMail(me: JsonObject, r: JsonObject): Map<String, Any?> {
        val on = copies.find { it.owner === me && it.mail.guid.toString() == r.s("replayGuid") }?.mail ?: return fail(3)
        val to = if (on.from === me) on.to else listOf(on.from)
        deliver(Mail(UUID.randomUUID(), on.collectionGuid, me, to, r.s("title")!!, r.s("detailsHTML")!!, on.subject, on.sectionPath, now(), on, r.s("fileName")))
        return ok()
    }

    private fun deliver(m: Mail) {
        mails += m
        copies += Copy(m, m.from, sent = true, read = true)
        m.to.forEach {
            copies += Copy(m, it, sent = false, read = false)
            notifications += gson.toJsonTree(
                mapOf(
                    "guid" to UUID.randomUUID(), "sourceGuid" to m.guid, "fromName" to m.from.s("fullName"), "notifyType" to 8,
                    "title" to m.title, "datex" to m.date, "isRead" to false, "to" to it.s("guid")
                )
            ).asJsonObject
        }
    }

    private fun dto(c: Copy) = c.mail.run {
        mapOf(
            "guid" to guid, "collectionGuid" to collectionGuid, "collectionCount" to mails.count { it.collectionGuid == collectionGuid },
            "title" to title, "destinations" to to.map { mapOf("guid" to it.s("guid"), "name" to it.s("fullName")) },
            "fromGuid" to from.s("guid"), "mailType" to (if (c.sent) 1 else 0), "fromName" to from.s("fullName"),
            "fromCode" to from.s("code"), "subjectCode" to subject.s("code"), "subjectName" to subject.s("name"),
            "subjectGuid" to subject.s("guid"), "datex" to date, "isRead" to c.read, "detailsHTML" to details,
            "fullSectionPath" to sectionPath, "replyOnGuid" to replyOn?.guid, "replyOnTitle" to replyOn?.title,
            "attachment" to fileName?.let { mapOf("fileName" to it, "attachedFileURL" to "$HOST/files/$it") }
        )
    }

    private fun replyDto(m: Mail, me: JsonObject) = mapOf(
        "guid" to m.guid, "collectionGuid" to m.collectionGuid, "replyOnGuid" to m.replyOn!!.guid, "fromGuid" to m.from.s("guid"),
        "toGuid" to m.to.first().s("guid"), "title" to m.title, "detailsHTML" to m.details, "datex" to m.date,
        "mailType" to (if (m.from === me) 1 else 0)
    )

    /** Chunks of one upload guid are appended in index order; the last one stores the file. */
    private fun upload(ex: HttpExchange, body: ByteArray): Map<String, Any?> {
        val boundary = "--" + ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val parts = String(body, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).associate { p ->
            val head = p.substringBefore("\r\n\r\n")
            head.substringAfter("name=\"").substringBefore('"') to p.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val meta = JsonParser.parseString(parts["junkMetadata"] ?: return fail(2)).asJsonObject
        val guid = meta.s("guid")!!
        val chunks = uploads.getOrPut(guid) { mutableListOf() }
        if (meta["index"].asInt != chunks.size) return fail(2)
        chunks += (parts["file"] ?: return fail(2)).toByteArray(Charsets.ISO_8859_1)
        var name: String? = null
        if (chunks.size == meta["totalCount"].asInt) {
            val ext = meta.s("title")!!.substringAfterLast('.', "")
            name = if (ext.isEmpty()) guid else "$guid.$ext"
            files[name] = (meta.s("mimeType") ?: "application/octet-stream") to chunks.fold(ByteArray(0)) { a, b -> a + b }
            uploads.remove(guid)
        }
        return ok(mapOf("fileName" to name, "fileUrl" to name?.let { "$HOST/files/$it" }, "uploadedChunks" to chunks.size, "chunkStatus" to meta))
    }

    /** News are public: newest first, page from 1, and single by id. */
    private fun news(call: String, q: Map<String, String>): Map<String, Any?> = when (call) {
        "list" -> q["count"]!!.toInt().let { count ->
            ok(news.sortedByDescending { it["date"].asLong }.drop((q["page"]!!.toInt() - 1).coerceAtLeast(0) * count).take(count))
        }
        "single" -> news.find { it["id"].asLong == q["id"]?.toLong() }?.let { ok(it) } ?: fail(3)
        else -> fail(3)
    }

    private fun mine(me: JsonObject) = notifications.filter { it.s("to") == me.s("guid") }.sortedByDescending { it.s("datex") }
    internal fun unreadMails(me: JsonObject) = copies.filter { it.owner === me && !it.sent && !it.read && !it.archived }.sortedByDescending { it.mail.date }.map { dto(it) }
    private fun mineOf(me: JsonObject, guids: List<String>) = copies.filter { it.owner === me && it.mail.guid.toString() in guids }
    internal fun account(guid: String?) = accounts.find { it.s("guid") == guid }
    internal fun inbox(me: JsonObject) = copies.filter { it.owner === me && !it.sent && !it.archived }.sortedByDescending { it.mail.date }.map { dto(it) }
    internal fun subject(guid: String?) = subjects.find { it.s("guid") == guid }
    private fun sectionPath(guid: String?) = accounts.find { it.s("sectionGuid") == guid }?.let { a ->
        listOf("collegeName", "departmentName", "stageName", "sectionName").joinToString(" / ") { a.s(it).orEmpty() }
    }
    internal fun now() = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    internal fun ok(data: Any? = null) = mapOf("statusCode" to 1, "data" to data)
    internal fun fail(code: Int) = mapOf("statusCode" to code)
    internal fun JsonObject.s(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString
    /** An answer with "_file" (its type to its bytes) is that file itself. */
    private fun json(ex: HttpExchange, answer: Map<String, Any?>) = (answer["_file"] as? Pair<*, *>)?.let { send(ex, 200, it.second as ByteArray, it.first as String) }
        ?: send(ex, 200, gson.toJson(answer).toByteArray(), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        // a HEAD answer names the length of the body that a GET would carry, and carries none
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.add("Content-Length", "${body.size}")
            ex.sendResponseHeaders(code, -1)
            return ex.close()
        }
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** One call of an endpoint that handle() leaves to StudentApi.kt or TeacherApi.kt: path under /clientapi/api/, the signed-in account, query, body. */
    internal class Call(val api: String, val me: JsonObject, val q: Map<String, String>, val body: ByteArray, val ex: HttpExchange) {
        val json by lazy { JsonParser.parseString(String(body, Charsets.UTF_8)) }
    }

    companion object {
        const val HOST = "https://lms.school.example"
    }
}
