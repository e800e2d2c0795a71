/*
 * Checks the mail use cases between a teacher and a student against a stub server that the
 * companion starts once for the class. Each helper builds a fresh MailsRepositoryImpl over the
 * same Wiring. The box helpers read one page of received or sent, live or archived mail, either
 * from the server or from the local store. Which box is read depends on who signed in last through
 * Wiring, so each test signs in before it reads. teacherSends therefore ends by signing the
 * student back in.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.utils.Pagination
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class MailsUseCasesTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()
    /**
     * A fresh repository for each call, over the shared database and the remote source of whoever
     * is signed in at that moment.
     */
    private fun mails() = MailsRepositoryImpl(w.remote(), w.db)
    private suspend fun remoteBox(sent: Boolean, archived: Boolean = false) =
        GetRemoteMailsUseCase(mails()).execute(GetRemoteMailsUseCase.Params(Pagination(), sent, archived)).unwrap()
    private suspend fun localBox(sent: Boolean, archived: Boolean = false) =
        GetLocalMailsUseCase(mails()).execute(GetLocalMailsUseCase.Params(Pagination(), sent, archived)).unwrap()
    /**
     * single fails the test when no mail, or more than one mail, has the title.
     */
    private fun List<Mail>.titled(title: String) = single { it.title == title }

    /** The teacher mails the student about the first subject; the student is signed in afterwards. */
    private suspend fun teacherSends(title: String) {
        // Both sign in, so the student's guid and the teacher's section are known; the teacher,
        // signed in last, is the sender.
        val student = w.login("S1001", "student123").unwrap().account
        val teacher = w.login("T2001", "teacher123").unwrap().account
        val params = SendMailUseCase.Params(title, "<p>$title</p>", listOf(student.guid), UUID.fromString("66666666-0000-4000-8000-000000000001"), teacher.sectionGuid)
        assertEquals(Ok(Unit), SendMailUseCase(mails()).execute(params))
        // The sent copy lists exactly one recipient, the student.
        assertEquals("Ali Hassan", remoteBox(sent = true).titled(title).destinations.single().name)
        w.login("S1001", "student123")
    }

    @Test
    fun aSentMailReachesTheRecipientsBox() = runBlocking {
        teacherSends("Homework")
        // Read as the student, the mail is in the received box, from the teacher, and unread.
        val mail = remoteBox(sent = false).titled("Homework")
        assertEquals("Sara Kareem", mail.fromName)
        assertFalse(mail.isRead)
        // The remote fetch also stored the mail, so the local box has the same guid.
        assertEquals(mail.guid, localBox(sent = false).titled("Homework").guid)
    }

    @Test
    fun previewShowsTheBodyAndItsRepliesAndAnUnknownMailIsNotFound() = runBlocking {
        w.login("S1001", "student123")
        val welcome = remoteBox(sent = false).titled("Welcome")
        // The second argument is 0 when the student reads a mail they received; the teacher passes
        // 1 below for a mail they sent.
        val preview = GetRemoteSingleMailUseCase(mails()).execute(GetRemoteSingleMailUseCase.Params(welcome.guid, 0)).unwrap()
        assertEquals("<p>Welcome to Programming.</p>", preview.detailsHTML)
        assertEquals(preview.detailsHTML, GetLocalSingleMailUseCase(mails()).execute(GetLocalSingleMailUseCase.Params(welcome.guid)).unwrap().detailsHTML)
        // An unknown guid is refused with StateError(3).
        assertEquals(Err(Error.NetworkError.StateError(3)), GetRemoteSingleMailUseCase(mails()).execute(GetRemoteSingleMailUseCase.Params(UUID.randomUUID(), 0)))

        // A reply names only the mail it answers, with no recipients.
        assertEquals(Ok(Unit), SendMailUseCase(mails()).execute(SendMailUseCase.Params("Re: Welcome", "<p>Thanks</p>", replayGuid = welcome.guid)))
        w.login("T2001", "teacher123")
        // The teacher, signed in again, gets the reply linked to the original mail.
        assertEquals(welcome.guid, remoteBox(sent = false).titled("Re: Welcome").replyOnGuid)
        // The teacher's view of the welcome mail now holds the student's reply.
        val sent = GetRemoteSingleMailUseCase(mails()).execute(GetRemoteSingleMailUseCase.Params(welcome.guid, 1)).unwrap()
        assertEquals("<p>Thanks</p>", sent.replies.single().detailsHTML)
    }

    @Test
    fun aMailIsMarkedReadThenArchivedThenDeleted() = runBlocking {
        teacherSends("Read me")
        val guids = listOf(remoteBox(sent = false).titled("Read me").guid)

        assertEquals(Ok(Unit), SetMailIsReadUseCase(mails()).execute(SetMailIsReadUseCase.Params(guids)))
        assertTrue(localBox(sent = false).titled("Read me").isRead)
        // The read mark is saved both locally and on the server.
        assertTrue(remoteBox(sent = false).titled("Read me").isRead)

        assertEquals(Ok(Unit), SetMailArchivedUseCase(mails()).execute(SetMailArchivedUseCase.Params(guids, true, 0)))
        assertEquals(guids, localBox(sent = false, archived = true).map { it.guid })
        assertTrue(remoteBox(sent = false).none { it.guid in guids })
        // Archiving moves the mail out of the live box and into the archived box, locally and on
        // the server.
        assertEquals(guids, remoteBox(sent = false, archived = true).map { it.guid })

        assertEquals(Ok(Unit), DeleteMailsUseCase(mails()).execute(DeleteMailsUseCase.Params(guids)))
        assertTrue(localBox(sent = false, archived = true).isEmpty())
        // Deleting removes it from the archived box in both places.
        assertTrue(remoteBox(sent = false, archived = true).isEmpty())
    }

    @Test
    fun refreshingTheSentBoxKeepsTheReceivedOne() = runBlocking {
        w.login("S1001", "student123")
        remoteBox(sent = false)
        remoteBox(sent = true)
        // Fetching the sent box after the received box keeps the received mails in the local
        // store, with their recipients.
        assertEquals("Ali Hassan", localBox(sent = false).titled("Welcome").destinations.single().name)
    }
}
