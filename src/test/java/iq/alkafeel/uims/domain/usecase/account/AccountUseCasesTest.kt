/*
 * Checks the account use cases against a stub server that the companion starts once for the class,
 * and checks what login, refresh and logout leave in the app's shared preferences. Login is driven
 * through Wiring, while refresh, logout and change-password go through their use cases over
 * Wiring's account repository. The tests then check both the returned results and the stored keys.
 * The server keeps its state for the whole class, so the password test puts the old password back
 * at its end.
 */
package iq.alkafeel.uims.domain.usecase.account

import android.content.Context
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Account
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class AccountUseCasesTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()
    /**
     * A getter, so each read gets the preferences again after the code under test has written
     * them.
     */
    private val stored get() = w.app.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    @Test
    fun loginStoresTheSessionThatTheAppRestoresAndRefusesAWrongPassword() {
        // A wrong password gives StateError(2) and stores no token.
        assertEquals(Err(Error.NetworkError.StateError(2)), w.login("S1001", "wrong"))
        assertFalse(stored.contains("token"))

        val session = w.login("S1001", "student123").unwrap()
        // The stored account is Gson JSON that can be read back as an Account.
        assertEquals("Section A", w.gson.fromJson(stored.getString("account", null), Account::class.java).sectionName)
        assertEquals(session.accessToken, stored.getString("token", null))
        // The API and news base addresses from the login answer are stored next to the token.
        assertEquals("https://lms.school.example/clientapi", stored.getString("apiUrl", null))
        assertEquals("https://lms.school.example/news", stored.getString("newsUrl", null))
    }

    @Test
    fun refreshKeepsTheSessionTokenAndRefusesAnUnknownOne() = runBlocking {
        val token = w.login("T2001", "teacher123").unwrap().accessToken
        val refresh = RefreshAccountUseCase(w.accounts())

        // An unknown token is refused with the same StateError(2).
        assertEquals(Err(Error.NetworkError.StateError(2)), refresh.execute(RefreshAccountUseCase.Params("unknown")))
        val session = refresh.execute(RefreshAccountUseCase.Params(token)).unwrap()
        assertEquals("Sara Kareem", session.account.fullName)
        // A refresh returns the account again but keeps the token it was given and the one already
        // stored.
        assertEquals(token, session.accessToken)
        assertEquals(token, stored.getString("token", null))
    }

    @Test
    fun logoutForgetsTheSessionHereAndOnTheServer() = runBlocking {
        w.login("S1001", "student123")
        // The remote source is taken while signed in, so the call after logout still sends the old
        // token.
        val remote = w.remote()

        assertTrue(LogoutUseCase(w.accounts()).execute(Unit) is Ok)
        // Logout clears every stored key except ClientId.
        assertEquals(setOf("ClientId"), stored.all.keys)
        val refused = runCatching { remote.getAlerts(true) }.exceptionOrNull()
        // The server now refuses the old token with 401, which Retrofit raises as an
        // HttpException.
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun changePasswordChecksTheCurrentOne() = runBlocking<Unit> {
        w.login("T2001", "teacher123")
        val change = ChangePasswordUseCase(w.accounts())

        assertEquals(Err(Error.NetworkError.StateError(2)), change.execute(ChangePasswordUseCase.Params("wrong", "new456", "new456", false)))
        assertEquals(Ok(Unit), change.execute(ChangePasswordUseCase.Params("teacher123", "new456", "new456", false)))
        // Once changed, the old password is refused at login.
        assertEquals(Err(Error.NetworkError.StateError(2)), w.login("T2001", "teacher123"))
        assertTrue(w.login("T2001", "new456") is Ok)
        // The teacher's password is put back, because the server keeps it for the other tests in
        // the class.
        change.execute(ChangePasswordUseCase.Params("new456", "teacher123", "teacher123", false))
    }
}
