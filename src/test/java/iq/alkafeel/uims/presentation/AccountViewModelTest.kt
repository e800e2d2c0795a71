/*
 * Checks the account view model's login and stored-session loading against a stub server that the
 * companion starts once for the class. Work inside the view model finishes on the Robolectric main
 * looper, so the helpers poll the wanted condition while idling that looper, for up to ten
 * seconds. The view model is built by hand over Wiring's account repository, a topics repository
 * and Wiring's logged-user holder, and the tests check the LiveData answer together with what ends
 * up in the holder.
 */
package iq.alkafeel.uims.presentation

import android.os.Looper
import androidx.lifecycle.LiveData
import iq.alkafeel.uims.R
import iq.alkafeel.uims.domain.response.AuthenticationResponse
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.core.domain.usecase.SaveLocalTopicsUseCase
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.data.repository.TopicsRepositoryImpl
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase
import iq.alkafeel.uims.domain.usecase.account.LogoutUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenAfterLoginUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Shadows.shadowOf
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()

    /**
     * Built by hand from the same use cases the app's component would give it, so the holder
     * checked below is Wiring's own.
     */
    private fun model(): AccountViewModel {
        val accounts = w.accounts()
        return AccountViewModel(
            w.app, LoginUseCase(accounts), GetLocalAccountUseCase(accounts),
            SaveLocalTopicsUseCase(TopicsRepositoryImpl(w.db)), SendFcmTokenUseCase(accounts),
            SendFcmTokenAfterLoginUseCase(accounts), w.holder
        )
    }

    /**
     * Polls for up to ten seconds, running posted main-looper tasks on each pass. On timeout it
     * just returns, so the assertion after it reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * The observer makes the LiveData active; by default the wait ends at the first non-null
     * value, which may come back null after a timeout.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        observeForever {}
        waitFor { done(value) }
        return value
    }

    /**
     * Each call builds a new view model, so nothing from an earlier load is reused.
     */
    private fun loadAccount() = model().run { loadAccount(); accountLiveData.await() }

    @Test
    fun loginFillsLoggedUserHolderAndStoresTopicsOrSaysWrongCredentials() {
        // the system starts the manifest's providers before the app; Robolectric leaves it to the test
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "iq.alkafeel.uims.firebaseinitprovider")
        val model = model()
        assertEquals(
            StatefulResponse.Bad<AuthenticationResponse>(w.app.getString(R.string.login_invalid_credentials), null),
            model.login("S1001", "wrong").await { it !is StatefulResponse.Loading }
        )
        val answer = model.login("S1001", "student123").await { it !is StatefulResponse.Loading }
        assertEquals("Ali Hassan", (answer as StatefulResponse.Success).data.account.fullName)
        // The view model puts the new session's token in the holder.
        assertEquals(answer.data.accessToken, w.holder.accessToken)
        val topics = { runBlocking { TopicsRepositoryImpl(w.db).get().unwrap() } }
        // The topics are saved after login, not as part of it, so the test polls until all 5 are
        // stored.
        waitFor { topics().size == 5 }
        assertEquals(5, topics().size)
    }

    @Test
    fun storedSessionFillsLoggedUserHolderUntilLogout() {
        val session = w.login("S1001", "student123").unwrap()
        // The holder is emptied, so only the stored session can fill it again.
        w.holder.userLoggedOut()

        // loadAccount reads the stored session and fills the holder with its account, token and
        // API address.
        assertEquals(StatefulResponse.Success(session.account), loadAccount())
        assertEquals(session.account, w.holder.account)
        assertEquals(session.accessToken, w.holder.accessToken)
        assertEquals("https://lms.school.example/clientapi", w.holder.apiUrl)

        runBlocking { LogoutUseCase(w.accounts()).execute(Unit) }
        // Once logout has removed the stored session, loading the account answers NotAuthorized.
        assertEquals(StatefulResponse.NotAuthorized, loadAccount())
    }
}
