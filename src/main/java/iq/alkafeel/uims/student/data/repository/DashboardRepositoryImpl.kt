/*
 * Fetches the student's dashboard from the remote service and turns the response into a Result. On
 * success it drops lectures, alerts and degrees that the local seen table already records, then
 * returns a new DTO. Exams, schedule and mails pass through as received. The private dump
 * functions build fixed sample lists of each model kind. Those samples get fresh random UUIDs and
 * clock-based timestamps, so no two calls return equal objects.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.dao.AlertsDao
import iq.alkafeel.uims.database.dao.IsSeenDao
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.student.data.database.StudentDatabase
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.domain.model.DashboardDataDto
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.model.Subject
import iq.alkafeel.uims.student.domain.repository.DashboardRepository
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject

/**
 * Both DAOs are taken from the injected database once, at construction, and kept for the
 * repository's lifetime.
 */
class DashboardRepositoryImpl @Inject constructor(
    private val studentRemote: StudentRemote,
    private val studentDatabase: StudentDatabase,
    private val downloadStateRepository: DownloadStatesRepository,
    database: UimsDatabase
) : BaseRepository(), DashboardRepository {

    /**
     * Looked up once per lecture, alert and degree, keyed by the item's guid plus a kind string; a
     * null answer means the item has not been seen.
     */
    val isSeenDao: IsSeenDao = database.isSeenDao()
    val alertsDao: AlertsDao = database.alertsDao()

    // Lectures, alerts and degrees already marked as seen are left out of the result

    override suspend fun getDashboardData(): Result<DashboardDataDto, Error> {
        // andThen runs the block only when responseToResult gives Ok, so a remote error is
        // returned unchanged and no seen lookups are made.
        return responseToResult(studentRemote.dashboard()).andThen { data ->
            val loadedDto: DashboardDataDto = data.data

            // Each lecture triggers its own seen query under the "lecture" key; for example, three
            // lectures with one recorded as seen leave two in the new list.
            val lectures = loadedDto.lectures.filterTo(arrayListOf()) { isSeenDao.seen(it.guid, "lecture") == null }

            // Exams are not checked against the seen table and are kept as received.
            val exams = loadedDto.exams

            // Same per-item lookup as lectures, but under the "alert" key, so a guid seen as a
            // lecture does not hide an alert with that guid.
            val alerts = loadedDto.alerts.filterTo(arrayListOf()) { isSeenDao.seen(it.guid, "alert") == null }

            val schedule = loadedDto.schedule

            val mails = loadedDto.mails

            // Degrees use the "degree" key; the kind string must match the one used when the item
            // was stored as seen, or it will never be filtered out.
            val degrees = loadedDto.degrees.filterTo(arrayListOf()) { isSeenDao.seen(it.guid, "degree") == null }

            // A new DTO is built rather than editing loadedDto; named arguments make the order
            // independent of the constructor's parameter order.
            val dto = DashboardDataDto(exams = exams, alerts = alerts, schedule = schedule, mails = mails, degrees = degrees, lectures = lectures)
            // Once the remote call has succeeded this step always yields Ok; any exception thrown
            // by the DAO is not caught here and propagates to the caller.
            Ok(dto)
        }
    }

    /**
     * Arguments are positional, so they must follow the Exam constructor's parameter order
     * exactly. Both exams share their subject text and code but get separate random ids.
     */
    private fun dumpExams(): List<Exam> {
        val e1 = Exam(
            UUID.randomUUID(),
            "امتحان جديد",
            "",
            LocalDateTime.now(),
            LocalDateTime.now(),
            "TE-20180731-111",
            "سامر نبيل الراشد",
            UUID.randomUUID(),
            "",
            "",
            "",
            "",
            "123",
            "Computer fundamentals",
            UUID.randomUUID(),
            true,
            1,
            LocalDateTime.now(),
            false,
            emptyList()
        )
        // Differs from the first exam in title, code and the ordinal value 2; the timestamps are
        // taken from the clock again, so they trail e1's slightly.
        val e2 = Exam(
            UUID.randomUUID(),
            "OOP in Java",
            "",
            LocalDateTime.now(),
            LocalDateTime.now(),
            "TE-20180731-3",
            "كريم ناصر ال...",
            UUID.randomUUID(),
            "",
            "",
            "",
            "",
            "123",
            "Computer fundamentals",
            UUID.randomUUID(),
            true,
            2,
            LocalDateTime.now(),
            false,
            emptyList()
        )

        return listOf(e1, e2)
    }

    /**
     * Both alerts carry the same numeric value 1L and the same level 1 and differ only in their
     * text, with a fresh random id each.
     */
    private fun dumpAlerts(): List<Alert> {
        val al1 = Alert(
            UUID.randomUUID(),
            1L,
            "تبليغ قصير",
            "",
            1,
            LocalDateTime.now()
        )

        val al2 = Alert(
            UUID.randomUUID(),
            1L,
            "هذا النص هو مثال لنص يمكن أن يستبدل في نفس المساحة، لقد تم توليد هذا النص من مولد النص العربى، ",
            "",
            1,
            LocalDateTime.now()
        )

        return listOf(al1, al2)
    }

    /**
     * Two subjects whose six UUID fields are each generated independently, so no ids are shared
     * between them or across calls.
     */
    private fun dumpSubjects(): List<Subject> {
        val s1 = Subject(
            UUID.randomUUID(),
            "مادة بالعربي",
            "123",
            UUID.randomUUID(),
            UUID.randomUUID(),
            "",
            "",
            "",
            "",
            UUID.randomUUID(),
            "TE-20180731-2",
            "يوسف طارق الحسن",
        )

        val s2 = Subject(
            UUID.randomUUID(),
            "Data Structures second edition",
            "311",
            UUID.randomUUID(),
            UUID.randomUUID(),
            "",
            "",
            "",
            "",
            UUID.randomUUID(),
            "TE-20180731-233",
            "سامر نبيل الراشد",
        )

        return listOf(s1, s2)
    }

    /**
     * The size 1000L and the size label are set separately, so the label is not derived from the
     * byte count; the file type strings are pdf and doc.
     */
    private fun dumpLectures(): List<Lecture> {
        val l1 = Lecture(
            UUID.randomUUID(),
            UUID.randomUUID(),
            "123",
            "ألفية إبن ماجد",
            UUID.randomUUID(),
            "",
            "",
            "Lecture name",
            LocalDateTime.now(),
            "",
            "",
            1000L,
            "134KB",
            "",
            "يوسف طارق الحسن",
            "pdf",
            1,
            true
        )
        val l2 = Lecture(
            UUID.randomUUID(),
            UUID.randomUUID(),
            "123",
            "Data Structures second edition",
            UUID.randomUUID(),
            "",
            "",
            "عنوان طويل كلش كشل كشل",
            LocalDateTime.now(),
            "",
            "",
            1000L,
            "531KB",
            "",
            "يوسف طارق الحسن",
            "doc",
            2,
            true
        )

        return listOf(l1, l2)
    }

    /**
     * Both mails carry empty attachment lists, three null fields and false flags, and differ only
     * in their text and name fields.
     */
    private fun dumpMails(): List<Mail> {
        val m1 = Mail(
            UUID.randomUUID(),
            UUID.randomUUID(),
            1,
            "هذا النص هو مثال لنص يمكن أن يستبدل في نفس المساحة، لقد تم توليد هذا النص من مولد النص العربى، ",
            emptyList(),
            UUID.randomUUID(),
            1L,
            "عمر فراس خالد",
            "TE-20180731-2",
            "123",
            "",
            UUID.randomUUID(),
            LocalDateTime.now(),
            false,
            "",
            "",
            null,
            null,
            null,
            false,
            false,
        )

        val m2 = Mail(
            UUID.randomUUID(),
            UUID.randomUUID(),
            1,
            "عنوان قصير",
            emptyList(),
            UUID.randomUUID(),
            1L,
            "رامي وليد سعد",
            "TE-20180731-2",
            "123",
            "",
            UUID.randomUUID(),
            LocalDateTime.now(),
            false,
            "",
            "",
            null,
            null,
            null,
            false,
            false,
        )

        return listOf(m1, m2)
    }

    /**
     * Three degrees with scores 33.0, 88.0 and 50.0 and ordinals 1 to 3, each dated at the moment
     * of the call.
     */
    private fun dumpDegrees(): List<Degree> {
        val e1 = Degree(
            UUID.randomUUID(),
            1L,
            UUID.randomUUID(),
            UUID.randomUUID(),
            "123",
            "علم الحاسوب",
            UUID.randomUUID(),
            "TE-20180731-2",
            "ليلى ماهر عادل",
            "الشهر الثالث اعادة للراسبين",
            LocalDateTime.now(),
            1,
            33.0,
            ""
        )

        val e2 = Degree(
            UUID.randomUUID(),
            1L,
            UUID.randomUUID(),
            UUID.randomUUID(),
            "123",
            "Data Structure",
            UUID.randomUUID(),
            "TE-20180731-2",
            "مروان رائد فؤاد",
            "شهري",
            LocalDateTime.now(),
            2,
            88.0,
            ""
        )

        val e3 = Degree(
            UUID.randomUUID(),
            1L,
            UUID.randomUUID(),
            UUID.randomUUID(),
            "123",
            "Data Structure",
            UUID.randomUUID(),
            "TE-20180731-2",
            "هادي منير جواد",
            "test",
            LocalDateTime.now(),
            3,
            50.0,
            ""
        )

        return listOf(e1, e2, e3)
    }

    /**
     * Times are relative to the call moment: the first slot ran from four to two hours before now,
     * the second starts now and lasts one hour, and the third runs from two to four hours ahead.
     */
    private fun dumpSchedule(): List<ScheduleItem> {
        val sc1 = ScheduleItem(
            UUID.randomUUID(),
            "",
            "C++ Programming Language",
            LocalDateTime.now().minusHours(4),
            LocalDateTime.now().minusHours(2),
            0L,
            0L,
            1,
            0,
            0,
            "",
            "قاعة 3",
            "",
            2,
            "",
            "سامر نبيل الراشد",
        )

        // Each LocalDateTime.now() call reads the clock again, so this item's start can be a few
        // microseconds after the first item's reference time.
        val sc2 = ScheduleItem(
            UUID.randomUUID(),
            "",
            "قواعد اللغة العربية",
            LocalDateTime.now(),
            LocalDateTime.now().plusHours(1),
            0L,
            0L,
            1,
            0,
            1,
            "",
            "قاعة 5",
            "",
            2,
            "",
            "باسل ناجي العطار",
        )

        val sc3 = ScheduleItem(
            UUID.randomUUID(),
            "",
            "Database",
            LocalDateTime.now().plusHours(2),
            LocalDateTime.now().plusHours(4),
            0L,
            0L,
            1,
            0,
            2,
            "",
            "قاعة الربيع",
            "",
            2,
            "",
            "نزار الخياط",
        )

        // The list is in chronological order of start time, and the tenth argument counts up 0, 1,
        // 2 in that same order.
        return listOf(sc1, sc2, sc3)
    }
}
