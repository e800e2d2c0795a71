/*
 * Checks that the notifications view model pages the server's notifications ten at a time, against
 * a stub server that the companion starts once for the class. The test first has a teacher send
 * nine mails, because each mail adds a notification for its recipient. It then builds the view
 * model through its generated factory over one NotificationsRepositoryImpl, and checks load,
 * loadMore, loadMore past the end, then refresh followed by loadMore.
 */
package iq.alkafeel.uims.core.presentation.notifications

import androidx.lifecycle.SavedStateHandle
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.presentation.mails.MailsWiring
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.NotificationsRepositoryImpl
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class NotificationsScreensTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()
    /**
     * The cast makes anything but a Success fail the test.
     */
    private fun StatefulResponse<List<Notification>>?.titles() = (this as StatefulResponse.Success).data.map { it.title }

    @Test
    fun notificationsComeTenAtATime() {
        // 3 seeded (2 and the welcome mail's) and 9 mails: 12 in all
        MailsWiring(w).teacherSends(*Array(9) { "Mail $it" })
        // The repository is built after the mails are sent, over the same database and remote
        // source that the view model uses.
        val notifications = NotificationsRepositoryImpl(w.remote(), w.db)
        val model = NotificationsViewModel_Factory.newInstance(
            GetRemoteNotificationsUseCase(notifications), GetLocalNotificationsUseCase(notifications), w.app, SavedStateHandle()
        )
        val first = model.load().await().titles()
        // Of the 12 notifications, the first page holds 10.
        assertEquals(10, first.size)
        val second = model.loadMore().await().titles()
        // The second page holds the last 2, which are the oldest: the two seeded ones.
        assertEquals(listOf("New lecture", "Welcome"), second)
        assertEquals(emptyList<String>(), model.loadMore().await().titles())
        // refresh goes back to the first page, so the loadMore after it returns the second page
        // again rather than an empty one.
        assertEquals(first, model.refresh().await().titles())
        assertEquals(second, model.loadMore().await().titles())
    }
}
