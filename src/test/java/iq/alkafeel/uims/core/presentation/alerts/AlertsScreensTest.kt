/*
 * Tests the alerts feature against a stub LMS server shared by the whole class. The first test
 * works at view-model level: it lists alerts through the remote use case, checks that one is not
 * yet seen, then loads its preview from a saved state handle holding an AlertNavigationKey and
 * checks that only that alert became seen. The second test drives the real screens from a
 * signed-in main activity: it checks that both rows show the new-mark icon, opens one alert, goes
 * back, and checks that only the opened row lost its mark.
 */
package iq.alkafeel.uims.core.presentation.alerts

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.github.michaelbull.result.Ok
import iq.alkafeel.uims.R
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalSingleAlertUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase
import iq.alkafeel.uims.screen
import iq.alkafeel.uims.settle
import iq.alkafeel.uims.shownRow
import iq.alkafeel.uims.signedIn
import iq.alkafeel.uims.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class AlertsScreensTest {
    /**
     * One server serves every test in the class; it is started before the first and closed after
     * the last.
     */
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()

    @Test
    fun alertsAreListedAndAnOpenedOneIsMarkedSeen() {
        w.login("S1001", "student123")
        val alerts = AlertRepositoryImpl(w.remote(), w.db)
        val seen = IsSeenRepositoryImpl(w.db)
        // Builds the view model through its generated factory, outside dependency injection;
        // load() starts the fetch and await() waits for the list.
        val list = AlertsViewModel_Factory.newInstance(
            GetRemoteAlertsUseCase(alerts, seen), GetLocalAlertsUseCase(alerts), w.app
        ).load().await() as StatefulResponse.Success
        // single fails the test unless exactly one alert has this title.
        val library = list.data.single { it.title == "Library hours" }
        assertEquals(setOf("Exams week", "Library hours"), list.data.map { it.title }.toSet())
        // Seen state is checked before the preview opens, so the true below can only come from
        // opening it.
        assertEquals(Ok(false), runBlocking { seen.seen(library.guid, "alert") })

        val key = AlertNavigationKey(library.guid, library.title)
        // The handle holds the key under the Simple Stack argument tag, as a fragment's arguments
        // would.
        val preview = AlertPreviewViewModel_Factory.newInstance(
            GetLocalSingleAlertUseCase(alerts), SaveGuidSeenUseCase(seen), w.app,
            SavedStateHandle(mapOf("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___" to key))
        )
        // Loading the preview is what records the alert as seen, as the next assertion shows.
        val shown = preview.load().await() as StatefulResponse.Success<Alert>
        assertEquals("The library opens until 8 pm.", shown.data.details)
        assertEquals(Ok(true), runBlocking { seen.seen(library.guid, "alert") })
        // The other alert must stay unseen, so marking applies to the opened guid only.
        assertEquals(Ok(false), runBlocking { seen.seen(list.data.single { it.title == "Exams week" }.guid, "alert") })
    }

    @Test
    fun theListMarksAnAlertUntilItsPreviewIsOpened() {
        val main = signedIn("S1001", "student123")
        main.mainViewModel.navigate(AlertsNavigationKey())
        settle()
        // Rows are looked up again on each call, because the list rebinds its views after the
        // preview is closed; it expects exactly two shown rows, keyed by their title text.
        val rows = {
            val list = main.screen.requireView().findViewById<RecyclerView>(R.id.list)
            (0..1).map { list.shownRow(it) }.associateBy { it.findViewById<TextView>(R.id.title).text.toString() }
        }
        // Maps each title to whether its new-mark icon is visible.
        val marks = { rows().mapValues { it.value.findViewById<View>(R.id.newIcon).isVisible } }
        assertEquals(mapOf("Exams week" to true, "Library hours" to true), marks())

        rows().getValue("Library hours").performClick()
        // Waits until the preview's content view shows the alert's text, meaning the preview has
        // loaded.
        waitFor { main.screen.view?.findViewById<TextView>(R.id.content)?.text == "The library opens until 8 pm." }
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // After going back only the opened alert loses its mark.
        assertEquals(mapOf("Exams week" to true, "Library hours" to false), marks())
    }
}
