/*
 * Tests MainViewModel, built through its generated factory from repositories over the test
 * database and a stub LMS server. One test checks how navigate places keys on the backstack:
 * single-top keys, repeated keys and keys that clear the whole history. Another checks that the
 * unread count comes from the server. The last saves an account, a token, a topic and alerts, logs
 * out, and checks that each of them is gone locally and that the server refuses the old session.
 */
package iq.alkafeel.uims.core.presentation.base

import android.os.Parcel
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.unwrap
import com.google.firebase.provider.FirebaseInitProvider
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.data.repository.TopicsRepositoryImpl
import iq.alkafeel.uims.core.domain.model.Topic
import iq.alkafeel.uims.core.domain.usecase.GetLocalTopicsUseCase
import iq.alkafeel.uims.core.domain.usecase.SaveLocalTopicsUseCase
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl
import iq.alkafeel.uims.data.repository.NotificationsRepositoryImpl
import iq.alkafeel.uims.di.Module_AccountFactory
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.response.UnreadNotificationResponse
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.LogoutUseCase
import iq.alkafeel.uims.domain.usecase.account.RefreshAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteUnreadNotificationsUseCase
import iq.alkafeel.uims.domain.utils.Pagination
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * One server serves every test in the class; it is started before the first and closed after
     * the last.
     */
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    /**
     * A test key whose equality and hash depend only on its name, so a new Key("mails") counts as
     * equal to one already in the history; it defaults to single top.
     */
    class Key(val name: String, isSingleTop: Boolean = true, popAllPrevious: Boolean = false) :
        BaseNavigationKey(isSingleTop = isSingleTop, popAllPrevious = popAllPrevious) {
        override val title = name
        override val titleRes = 0
        override fun instantiateFragment() = Fragment()
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {}
        override fun equals(other: Any?) = other is Key && other.name == name
        override fun hashCode() = name.hashCode()
    }

    private val w = Wiring()

    /**
     * Builds a fresh view model on each call from the same database and account holder, so a model
     * made after login sees that session.
     */
    private fun model(): MainViewModel {
        val accounts = w.accounts()
        val topics = TopicsRepositoryImpl(w.db)
        return MainViewModel_Factory.newInstance(
            w.app, Module_AccountFactory.account(w.holder), GetLocalAccountUseCase(accounts), LogoutUseCase(accounts),
            GetRemoteUnreadNotificationsUseCase(NotificationsRepositoryImpl(w.remote(), w.db)), RefreshAccountUseCase(accounts),
            SendFcmTokenUseCase(accounts), w.holder, GetLocalTopicsUseCase(topics), w.db
        )
    }

    /**
     * Names of the history entries; it casts every entry, so any key other than Key would throw.
     */
    private fun MainViewModel.history() = backstack.history.map { (it as Key).name }

    @Test
    fun screensOpenOnTopInPlaceOfTheirEqualOrAlone() {
        val model = model()
        model.navigate(Key("dashboard"))
        model.navigate(Key("mails"))
        model.navigate(Key("mail", isSingleTop = false))
        // Keys that are not single top stack up, so two equal "mail" keys sit on top of each
        // other.
        model.navigate(Key("mail", isSingleTop = false))
        assertEquals(listOf("dashboard", "mails", "mail", "mail"), model.history())
        // A single-top key equal to an entry already in the history drops everything above that
        // entry: dashboard, mails, mail, mail becomes dashboard, mails.
        model.navigate(Key("mails"))
        assertEquals(listOf("dashboard", "mails"), model.history())
        // popAllPrevious leaves only the new key, so going back from it has nowhere to go.
        model.navigate(Key("exam", popAllPrevious = true))
        assertEquals(listOf("exam"), model.history())
        assertEquals(false, model.goBack())
    }

    @Test
    fun theUnreadCountComesFromTheServer() {
        // The count request needs a session on the server.
        w.login("S1001", "student123")
        // the seeded unread notification and the welcome mail's
        assertEquals(StatefulResponse.Success(UnreadNotificationResponse(2)), model().getUnreadNotificationsCount().await())
    }

    @Test
    fun logoutEndsTheSessionAndClearsTopicsAndStoredData() {
        // the system starts the manifest's providers before the app; Robolectric leaves it to the test
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "iq.alkafeel.uims.firebaseinitprovider")
        w.login("S1001", "student123")
        // Stores a token, an account, one topic and the server's alerts, so logout has local data
        // of each kind to clear.
        runBlocking {
            w.accounts().saveAccessTokenLocal(w.holder.accessToken!!)
            w.accounts().saveAccountLocal(w.holder.account!!)
            SaveLocalTopicsUseCase(TopicsRepositoryImpl(w.db)).execute(SaveLocalTopicsUseCase.Params(listOf(Topic(UUID.randomUUID(), "Section"))))
            GetRemoteAlertsUseCase(AlertRepositoryImpl(w.remote(), w.db), IsSeenRepositoryImpl(w.db)).execute(GetRemoteAlertsUseCase.Params(Pagination()))
        }
        // The model is built after the data is stored, so it starts from the signed-in state.
        val model = model()
        // Taken while signed in, for the server-side check at the end.
        val remote = w.remote()

        assertTrue(model.logout().await() is StatefulResponse.Success)
        assertNull(w.holder.account)
        // With the local token gone, the lookup fails with NotFoundError.
        assertEquals(Err(Error.NotFoundError), runBlocking { GetLocalAccountUseCase(w.accounts()).getAccessToken() })
        assertEquals(emptyList<Topic>(), runBlocking { TopicsRepositoryImpl(w.db).get().unwrap() })
        // The alerts fetched above must be cleared from the database as well.
        assertEquals(0, runBlocking { w.db.alertsDao().getAll() }.size)
        // the server has ended the session too
        assertEquals(401, runCatching { runBlocking { remote.getAlerts(true) } }.exceptionOrNull().let { (it as retrofit2.HttpException).code() })
    }
}
