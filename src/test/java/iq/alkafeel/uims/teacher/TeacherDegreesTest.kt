/*
 * Runs the degree-card use cases against a stub server: adding a card, listing cards remotely and
 * from the cache, fetching and setting the degrees inside a card, finishing it, and deleting it.
 * Each test adds its own card under a distinct month and finds it by that month in the fetched
 * list. Each card's sessionGuid then keys the degree fetches, edits, done flag and delete. Every
 * repository is built fresh from the signed-in teacher client and the teacher database.
 */
package iq.alkafeel.uims.teacher

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.request.EditDegreesRequest
import iq.alkafeel.uims.teacher.data.repository.DegreesRepositoryImpl
import iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.DeleteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreeCardsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetDegreesDoneUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetRemoteDegreesUseCase
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.PROGRAMMING
import iq.alkafeel.uims.teacher.TeacherClassesTest.Companion.SECTION_A
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

/** Degree cards and the degrees in them, through the use cases on DegreesRepositoryImpl as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class TeacherDegreesTest {
    /**
     * Same per-class server lifecycle as TeacherClassesTest. The JvmStatic annotations let JUnit 4
     * treat these as static.
     */
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    /**
     * The login runs in the initializer, so it happens each time JUnit constructs the class for a
     * test, before the test method runs.
     */
    private val w = Wiring().apply { login("T2001", "teacher123") }
    private val degrees get() = DegreesRepositoryImpl(w.teacherRemote(), w.teacherDb)
    private suspend fun cards() = GetRemoteDegreeCardsUseCase(degrees).execute(Unit).unwrap()
    /**
     * Adds a card for PROGRAMMING and section A under the given month label and exam date string.
     * The call is unwrapped, so a refusal fails the test at once.
     */
    private suspend fun addCard(month: String) =
        AddRemoteDegreesCardUseCase(degrees).execute(AddRemoteDegreesCardUseCase.Params(PROGRAMMING, SECTION_A, month, "2024-04-10", 1)).unwrap()
    /**
     * Fetches the degrees of a card's session for section A. Besides returning them, the fetch
     * stores them locally, which GetLocalDegreesUseCase reads later.
     */
    private suspend fun fetch(session: UUID) = GetRemoteDegreesUseCase(degrees).execute(GetRemoteDegreesUseCase.Params(session, SECTION_A)).unwrap()

    @Test
    fun degreeCardsAreAddedDegreesSetAndFinished() = runBlocking {
        addCard("April")
        // The card is found by month because the add call's result is not used. single also fails
        // the test if two cards share the month.
        val card = cards().single { it.examMonth == "April" }
        // The date string given to addCard comes back as a LocalDateTime at midnight of that day.
        // The count of 2 matches the two students of section A, and a new card is not done.
        assertEquals(listOf(LocalDateTime.of(2024, 4, 10, 0, 0), 2, false), listOf(card.examDate, card.studentCount, card.isDone))
        // cards() runs first as the left argument, fetching and caching the list. The local list
        // is then read and must hold the same number of cards.
        assertEquals(cards().size, GetLocalDegreeCardsUseCase(degrees).execute(Unit).unwrap().size)

        val ali = fetch(card.sessionGuid).single { it.fullName == "Ali Hassan" }
        // A fresh card starts every student at 0.0. The delta of 0.0 makes the comparison exact.
        assertEquals(0.0, ali.examDegree, 0.0)
        val edit = SetRemoteDegreesUseCase.Params(listOf(EditDegreesRequest(ali.guid, 17.5, "Well done")))
        assertEquals(Ok(Unit), SetRemoteDegreesUseCase(degrees).execute(edit))
        // Setting degrees also updated the cached rows, so the local read shows the new degree and
        // note without another fetch.
        val local = GetLocalDegreesUseCase(degrees).execute(GetLocalDegreesUseCase.Params(card.sessionGuid, SECTION_A)).unwrap()
        assertEquals(17.5 to "Well done", local.single { it.guid == ali.guid }.let { it.examDegree to it.note })
        assertEquals(17.5, fetch(card.sessionGuid).single { it.guid == ali.guid }.examDegree, 0.0)

        assertEquals(Ok(Unit), SetDegreesDoneUseCase(degrees).execute(SetDegreesDoneUseCase.Params(card.sessionGuid)))
        assertEquals(true, GetLocalDegreeCardUseCase(degrees).execute(GetLocalDegreeCardUseCase.Params(card.sessionGuid)).unwrap().isDone)
        // Once the card is marked done, the same edit that succeeded before is refused with
        // StateError(2).
        assertEquals(Err(Error.NetworkError.StateError(2)), SetRemoteDegreesUseCase(degrees).execute(edit))
    }

    @Test
    fun aDeletedCardLeavesServerAndDevice() = runBlocking {
        addCard("May")
        val card = cards().single { it.examMonth == "May" }
        assertEquals(Ok(Unit), DeleteDegreesCardUseCase(degrees).execute(DeleteDegreesCardUseCase.Params(card.sessionGuid)))
        // The delete removed the card locally too, so a lookup by its session returns
        // NotFoundError.
        assertEquals(Err(Error.NotFoundError), GetLocalDegreeCardUseCase(degrees).execute(GetLocalDegreeCardUseCase.Params(card.sessionGuid)))
        assertEquals(false, cards().any { it.examMonth == "May" })
        // A second delete of the same card is refused by the server with StateError(3).
        assertEquals(Err(Error.NetworkError.StateError(3)), DeleteDegreesCardUseCase(degrees).execute(DeleteDegreesCardUseCase.Params(card.sessionGuid)))
    }
}
