/*
 * Checks the alerts, seen-mark, notifications, schedule and download-state use cases against a
 * stub server that the companion starts once for the class. Each test builds its repositories over
 * the same Wiring's database and remote source, calls the use cases inside runBlocking, and
 * unwraps their results. The seen repository is shared by the helpers, so marks saved through the
 * use cases are read back through the same store.
 */
package iq.alkafeel.uims.domain.usecase

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl
import iq.alkafeel.uims.data.repository.NotificationsRepositoryImpl
import iq.alkafeel.uims.data.repository.ScheduleRepositoryImpl
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteUnreadNotificationsUseCase
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase
import iq.alkafeel.uims.domain.utils.Pagination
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

@RunWith(RobolectricTestRunner::class)
class UseCasesTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()
    /**
     * This single instance is used both to save seen marks and to read them back in every test.
     */
    private val seen = IsSeenRepositoryImpl(w.db)
    /**
     * Fetches the first page of alerts with a fresh repository each call; unwrap makes a failed
     * fetch fail the test.
     */
    private suspend fun fetchAlerts() =
        GetRemoteAlertsUseCase(AlertRepositoryImpl(w.remote(), w.db), seen).execute(GetRemoteAlertsUseCase.Params(Pagination())).unwrap()
    /**
     * Reads the seen mark of one alert under the model name "alert", the same name that the save
     * use cases are given.
     */
    private suspend fun seen(guid: UUID) = seen.seen(guid, "alert").unwrap()

    @Test
    fun alertsAreFetchedAndCached() = runBlocking {
        w.login("S1001", "student123")
        assertEquals(listOf("Exams week", "Library hours"), fetchAlerts().map { it.title })
        val cached = GetLocalAlertsUseCase(AlertRepositoryImpl(w.remote(), w.db)).execute(GetLocalAlertsUseCase.Params(Pagination())).unwrap()
        // The cached item's date comes back from the local store as the full date and time of the
        // server's alert.
        assertEquals(LocalDateTime.of(2024, 3, 1, 9, 0), cached.single { it.title == "Exams week" }.date)
        assertEquals(2, cached.size)
    }

    @Test
    fun seenMarksAreSavedByItemAndByModel() = runBlocking {
        w.login("S1001", "student123")
        // Destructuring takes the first two guids, so the fetch must return at least two alerts.
        val (first, second) = fetchAlerts().map { it.guid }
        assertEquals(Ok(Unit), SaveGuidSeenUseCase(seen).execute(SaveGuidSeenUseCase.Params(first, "alert")))
        // Marking one alert leaves the other unseen.
        assertEquals(listOf(true, false), listOf(seen(first), seen(second)))
        // Marking the whole model marks every alert under "alert", including the one that was
        // still unseen.
        SaveModelSeenUseCase(seen).execute(SaveModelSeenUseCase.Params("alert"))
        assertEquals(true, seen(second))
    }

    @Test
    fun fetchingAlertsAgainKeepsTheirSeenMarks() = runBlocking {
        w.login("S1001", "student123")
        val guid = fetchAlerts().first().guid
        // The mark is saved between two fetches; the check after the second fetch shows that
        // storing the list again keeps the mark.
        SaveGuidSeenUseCase(seen).execute(SaveGuidSeenUseCase.Params(guid, "alert"))
        fetchAlerts()
        assertEquals(true, seen(guid))
    }

    @Test
    fun notificationsArePagedNewestFirstAndUnreadAreCounted() = runBlocking {
        w.login("S1001", "student123")
        val repository = NotificationsRepositoryImpl(w.remote(), w.db)
        val fetch = GetRemoteNotificationsUseCase(repository)
        // counted before the list is seen: those it hands out are read from then on
        val unread = GetRemoteUnreadNotificationsUseCase(repository).execute(Unit).unwrap().count
        val all = fetch.execute(GetRemoteNotificationsUseCase.Params(Pagination(0, 100))).unwrap()
        // The full list, with up to 100 items, comes back sorted newest first.
        assertEquals(all.sortedByDescending { it.date }, all)

        // Pagination(1, 1) yields exactly one item, the one at index 1 of the full list.
        assertEquals(all.subList(1, 2), fetch.execute(GetRemoteNotificationsUseCase.Params(Pagination(1, 1))).unwrap())
        // The local store then holds only the last page fetched, not the earlier full list.
        assertEquals(all.subList(1, 2), GetLocalNotificationsUseCase(repository).execute(GetLocalNotificationsUseCase.Params(Pagination())).unwrap())
        // The unread count taken before any fetch equals the number of items marked unread in the
        // full list, because fetching marks them read.
        assertEquals(all.count { !it.isRead }, unread)
    }

    @Test
    fun theSectionScheduleIsFetchedAndCached() = runBlocking {
        // The section comes from the signed-in account, so the schedule is fetched for the
        // student's own section.
        val section = w.login("S1001", "student123").unwrap().account.sectionGuid
        val repository = ScheduleRepositoryImpl(w.remote(), w.db)
        val week = GetRemoteScheduleUseCase(repository).execute(GetRemoteScheduleUseCase.Params(section)).unwrap()
        // The week's items come in the server's order: two rooms and then the lab.
        assertEquals(listOf("Hall 1", "Room 12", "Lab 3"), week.map { it.roomName })
        // The cached schedule keeps the same items in the same order, compared by start time.
        assertEquals(week.map { it.fromTime }, GetLocalScheduleUseCase(repository).execute(GetLocalScheduleUseCase.Params()).unwrap().map { it.fromTime })
    }

    @Test
    fun aDownloadStateIsSavedAndFoundByItsModel() = runBlocking {
        val repository = DownloadStatesRepositoryImpl(w.db)
        // state 3 is an arbitrary value; the check that follows only needs it to round-trip
        // unchanged.
        val item = DownloadableItem(UUID.randomUUID(), UUID.randomUUID(), DownloadableItem.Models.MAILS.name, "https://lms.school.example/files/a.pdf", "/sdcard/a.pdf", "a.pdf", state = 3)
        SaveDownloadStateUseCase(repository).execute(SaveDownloadStateUseCase.Params(item))

        val find = GetByModelDownloadStateUseCase(repository)
        // The lookup matches by model guid, URL and model kind together.
        assertEquals(Ok(item), find.execute(GetByModelDownloadStateUseCase.Params(item.modelGuid, item.httpUrl, DownloadableItem.Models.MAILS)))
        // With the same guid and URL but another kind, the lookup gives NotFoundError.
        assertEquals(Err(Error.NotFoundError), find.execute(GetByModelDownloadStateUseCase.Params(item.modelGuid, item.httpUrl, DownloadableItem.Models.LECTURES)))
    }
}
