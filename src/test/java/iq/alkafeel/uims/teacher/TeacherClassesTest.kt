/*
 * Runs the teacher's class-level use cases against a stub LMS server and checks what each one
 * returns and what it leaves in the device cache. One server instance is started before the class
 * and closed after it. Each test gets its own Wiring and signs in as the teacher before it runs.
 * Repositories are built on demand from the signed-in remote client and a local database, and use
 * cases are built over those repositories. Remote use cases fetch and store. Local use cases read
 * back what was stored, so most tests compare the two and check that a later fetch under another
 * key leaves earlier rows alone.
 */
package iq.alkafeel.uims.teacher

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase
import iq.alkafeel.uims.domain.utils.Pagination
import iq.alkafeel.uims.teacher.data.network.request.SaveAttendanceRequest
import iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.DashboardRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.LecturesRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SectionsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.StudentsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SubjectsRepositoryImpl
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalAllSectionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetLocalAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.SaveAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.AddLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

/** The teacher's subjects, sections, students, lectures, attendance and dashboard, through the use cases as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class TeacherClassesTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }

        /**
         * Fixed GUIDs that the assertions expect to match the stub server's seeded subjects,
         * sections, stage and students. TeacherDegreesTest and TeacherExamsTest import them, so
         * changing one affects those classes too.
         */
        val PROGRAMMING: UUID = UUID.fromString("66666666-0000-4000-8000-000000000001")
        val CALCULUS: UUID = UUID.fromString("66666666-0000-4000-8000-000000000002")
        val SECTION_A: UUID = UUID.fromString("55555555-0000-4000-8000-000000000001")
        val SECTION_B: UUID = UUID.fromString("55555555-0000-4000-8000-000000000002")
        val STAGE: UUID = UUID.fromString("44444444-0000-4000-8000-000000000001")
        val ALI: UUID = UUID.fromString("aaaaaaaa-0000-4000-8000-000000000001")
        val ZAINAB: UUID = UUID.fromString("aaaaaaaa-0000-4000-8000-000000000002")
    }

    /**
     * JUnit creates a new instance of the class for each test method, so every test builds its own
     * Wiring.
     */
    private val w = Wiring()

    @Before
    fun signIn() {
        // The repository getters below call w.teacherRemote() only when a test touches them, which
        // is after this login has run.
        w.login("T2001", "teacher123")
    }

    /**
     * Each of these getters builds a new repository on every access, so no state is carried in a
     * repository instance. Anything a later call sees comes from the database or the server. The
     * lectures repository uses w.db where the other two use w.teacherDb.
     */
    private val students get() = StudentsRepositoryImpl(w.teacherRemote(), w.teacherDb)
    private val lectures get() = LecturesRepositoryImpl(w.teacherRemote(), w.db)
    private val attendance get() = AttendanceRepositoryImpl(w.teacherRemote(), w.teacherDb)
    /**
     * Fetches the lectures of PROGRAMMING for the single stage. unwrap throws on an Err, which
     * fails the calling test.
     */
    private suspend fun remoteLectures() = GetRemoteLecturesUseCase(lectures).execute(GetRemoteLecturesUseCase.Params(PROGRAMMING, listOf(STAGE))).unwrap()

    @Test
    fun subjectsAndSectionsAreFetchedAndCached() = runBlocking {
        // lastResult is a field on the use case's companion, shared by every instance. It is
        // cleared here so this test does not start from a value another test may have left.
        GetRemoteSubjectsUseCase.lastResult = null
        val sections = SectionsRepositoryImpl(w.teacherRemote(), w.teacherDb)
        // The fetch returns subjects in server order, Programming then Calculus. The local reads
        // below are sorted because the cache order is not part of the check.
        val data = GetRemoteSubjectsUseCase(SubjectsRepositoryImpl(w.teacherRemote(), w.teacherDb), sections).execute(Unit).unwrap()
        assertEquals(listOf("Programming", "Calculus"), data.subjects.map { it.subjectName })
        assertEquals(listOf("Calculus", "Programming"), GetLocalSubjectsUseCase(SubjectsRepositoryImpl(w.teacherRemote(), w.teacherDb)).execute(Unit).unwrap().map { it.subjectName }.sorted())
        assertEquals(listOf("Section A", "Section B"), GetLocalSectionsUseCase(sections).execute(GetLocalSectionsUseCase.Params(PROGRAMMING)).unwrap().map { it.sectionName }.sorted())
        // Programming alone has two sections, yet the whole section cache holds three. So the
        // subjects fetch above stored the sections of every subject, not only those of
        // PROGRAMMING.
        assertEquals(3, GetLocalAllSectionsUseCase(sections).execute(Unit).unwrap().size)
    }

    @Test
    fun aVersion1DatabaseIsMigratedToTheCommittedSchema() = runBlocking {
        // Creates the teacher database file by hand at version 1 with a one-column subjects table.
        // Opening w.teacherDb afterwards then has to migrate it. This depends on teacherDb not
        // having opened the file before this line.
        w.app.openOrCreateDatabase("te-db", 0, null).apply { execSQL("CREATE TABLE subjects (subjectGuid TEXT)"); version = 1; close() }
        val subject = Subject(PROGRAMMING, "Programming", "CS101")
        w.teacherDb.subjectsDao.insert(listOf(subject))
        assertEquals(listOf(subject), w.teacherDb.subjectsDao.getAll())
        // After the full Subject round-trips through the migrated table, the schema version must
        // read 3.
        assertEquals(3, w.teacherDb.openHelper.readableDatabase.version)
    }

    @Test
    fun studentsOfASectionAreFetchedAndCached() = runBlocking {
        // Section A holds two students, returned in server order. Each cached row carries the
        // section GUID, checked on the first row below.
        val fetched = GetRemoteStudentsUseCase(students).execute(GetRemoteStudentsUseCase.Params(PROGRAMMING, SECTION_A)).unwrap()
        assertEquals(listOf("Ali Hassan", "Zainab Ali"), fetched.map { it.studentFullName })
        assertEquals(fetched, GetLocalStudentsUseCase(students).execute(GetLocalStudentsUseCase.Params(PROGRAMMING, SECTION_A)).unwrap())
        assertEquals(SECTION_A, fetched.first().sectionGuid)
        // the same students fetched for another subject leave this subject's copy
        GetRemoteStudentsUseCase(students).execute(GetRemoteStudentsUseCase.Params(CALCULUS, SECTION_A)).unwrap()
        // The cache rows are kept per subject as well as per section, so the Calculus fetch for
        // the same students leaves the Programming rows equal to the first fetch.
        assertEquals(fetched, GetLocalStudentsUseCase(students).execute(GetLocalStudentsUseCase.Params(PROGRAMMING, SECTION_A)).unwrap())
    }

    @Test
    fun studentsOfASubjectNotTaughtThereAreRefusedAndKeepTheCache() = runBlocking {
        // Seeds the Calculus and section A cache so the failed fetch below has something to leave
        // untouched.
        GetRemoteStudentsUseCase(students).execute(GetRemoteStudentsUseCase.Params(CALCULUS, SECTION_A)).unwrap()
        // The refusal comes back as an Err value carrying StateError(3) rather than as a thrown
        // exception.
        assertEquals(Err(Error.NetworkError.StateError(3)), GetRemoteStudentsUseCase(students).execute(GetRemoteStudentsUseCase.Params(CALCULUS, SECTION_B)))
        // The refused fetch did not clear the two rows cached for Calculus in section A.
        assertEquals(2, GetLocalStudentsUseCase(students).execute(GetLocalStudentsUseCase.Params(CALCULUS, SECTION_A)).unwrap().size)
    }

    @Test
    fun lecturesAreFetchedAddedRenamedAndDeleted() = runBlocking {
        // The server starts with two lectures for this subject and stage.
        assertEquals(listOf("Introduction", "Loops"), remoteLectures().map { it.lectureName })
        // Uploads a file under the name Recursion. The result is compared whole, so any Err fails
        // here with its value shown.
        assertEquals(Ok(Unit), AddLectureUseCase(lectures).execute(AddLectureUseCase.Params(PROGRAMMING, listOf(STAGE), "Recursion", "intro.pdf")))
        val added = remoteLectures().single { it.lectureName == "Recursion" }
        // The added lecture is marked new and carries the file type 4 and size 45 that the server
        // reports for the upload.
        assertEquals(listOf(true, 4, 45L), listOf(added.isNew, added.fileType, added.fileSize))

        RenameLectureUseCase(lectures).execute(RenameLectureUseCase.Params(added.guid, "Recursion and loops")).unwrap()
        // A lambda with its own runBlocking, so every call rereads the cache at that moment. A
        // nested runBlocking simply blocks the same thread.
        val local = { runBlocking { GetLocalLecturesUseCase(lectures).execute(GetLocalLecturesUseCase.Params(PROGRAMMING)).unwrap().map { it.lectureName } } }
        assertEquals(true, "Recursion and loops" in local())
        DeleteLectureUseCase(lectures).execute(DeleteLectureUseCase.Params(added.guid)).unwrap()
        // The delete removed the row from the cache. Sorting keeps the check independent of cache
        // order.
        assertEquals(listOf("Introduction", "Loops"), local().sorted())
        assertEquals(listOf("Introduction", "Loops"), remoteLectures().map { it.lectureName })
        // the server refuses a lecture it no longer has
        assertEquals(Err(Error.NetworkError.StateError(3)), DeleteLectureUseCase(lectures).execute(DeleteLectureUseCase.Params(added.guid)))
        // A rename of the deleted lecture gets the same StateError(3) as the second delete.
        assertEquals(Err(Error.NetworkError.StateError(3)), RenameLectureUseCase(lectures).execute(RenameLectureUseCase.Params(added.guid, "Recursion")))
    }

    @Test
    fun attendanceIsFetchedCachedAndSaved() = runBlocking {
        val day = LocalDate.of(2024, 3, 5)
        // A lambda so the same remote fetch can be repeated after the save below.
        val fetch = { runBlocking { GetRemoteAttendanceUseCase(attendance).execute(GetRemoteAttendanceUseCase.Params(PROGRAMMING, SECTION_A, day)).unwrap() } }
        // The first student has 2.0 hours with a note and the second has neither. Pairing each
        // hour count with its note checks both fields in one assertion.
        assertEquals(listOf(2.0 to "Late", null to null), fetch().map { it.hoursCount to it.notes })
        val local = GetLocalAttendanceUseCase(attendance).execute(GetLocalAttendanceUseCase.Params(PROGRAMMING, SECTION_A, day)).unwrap()
        assertEquals(listOf(ALI, ZAINAB), local.map { it.studentGuid })
        GetRemoteAttendanceUseCase(attendance).execute(GetRemoteAttendanceUseCase.Params(CALCULUS, SECTION_A, day)).unwrap()
        // The Calculus fetch for the same section and day did not replace the Programming rows, so
        // attendance is cached per subject.
        assertEquals(local, GetLocalAttendanceUseCase(attendance).execute(GetLocalAttendanceUseCase.Params(PROGRAMMING, SECTION_A, day)).unwrap())

        // The request lists only the second student, with 1.5 hours. The day travels as
        // LocalDate.toString, the ISO yyyy-MM-dd form.
        val request = SaveAttendanceRequest(PROGRAMMING, SECTION_A, day.toString(), listOf(SaveAttendanceRequest.Student(ZAINAB, 1.5, null)))
        assertEquals(Ok(Unit), SaveAttendanceUseCase(attendance).execute(SaveAttendanceUseCase.Params(request)))
        // After the save the first student still has 2.0 and the second now has 1.5. The save
        // updated the listed student without clearing the one left out.
        assertEquals(listOf(2.0, 1.5), fetch().map { it.hoursCount })
        // A day with nothing cached yields an empty list, not an error.
        assertEquals(
            emptyList<Any>(),
            GetLocalAttendanceUseCase(attendance).execute(GetLocalAttendanceUseCase.Params(PROGRAMMING, SECTION_A, day.plusDays(1))).unwrap()
        )
    }

    @Test
    fun dashboardBringsRunningExamsAlertsScheduleAndInboxAndCachesThem() = runBlocking {
        // A student session sends a reply to a seeded mail, so the teacher's inbox has a message.
        // The teacher then signs back in before the dashboard call. The parameter name replayGuid
        // is used as the use case declares it.
        w.login("S1001", "student123")
        val welcome = UUID.fromString("99999999-0000-4000-8000-000000000001")
        SendMailUseCase(MailsRepositoryImpl(w.remote(), w.db)).execute(SendMailUseCase.Params("Re: Welcome", "<p>Thanks</p>", replayGuid = welcome)).unwrap()
        w.login("T2001", "teacher123")

        val alerts = AlertRepositoryImpl(w.remote(), w.db)
        val mails = MailsRepositoryImpl(w.remote(), w.db)
        // The dashboard use case combines the teacher dashboard repository with the alert and mail
        // repositories. Those two are built on the general w.remote() client, not the teacher one.
        val data = GetDashboardItemsUseCase(DashboardRepositoryImpl(w.teacherRemote()), alerts, mails).execute(Unit).unwrap()
        assertEquals(listOf("Quiz 1"), data.exams.map { it.title })
        assertEquals(listOf("Exams week"), data.alerts.map { it.title })
        // Every schedule entry must belong to this teacher and fall on today's ISO weekday, where
        // DayOfWeek.value runs from 1 for Monday to 7 for Sunday. all is also true for an empty
        // schedule.
        assertEquals(true, data.schedule.all { it.teacherCode == "T2001" && it.day == LocalDate.now().dayOfWeek.value })
        assertEquals(listOf("Re: Welcome"), data.mails.map { it.title })
        // The dashboard call also wrote its alerts and mails to the cache. Reading them back with
        // a default Pagination returns the same titles.
        assertEquals(listOf("Exams week"), GetLocalAlertsUseCase(alerts).execute(GetLocalAlertsUseCase.Params(Pagination())).unwrap().map { it.title })
        assertEquals(listOf("Re: Welcome"), GetLocalMailsUseCase(mails).execute(GetLocalMailsUseCase.Params(Pagination(), false, false)).unwrap().map { it.title })
    }
}
