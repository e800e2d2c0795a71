package iq.alkafeel.uims.presentation

import android.os.Looper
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
import org.robolectric.RobolectricTestRunner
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

    private fun loadAccount(): StatefulResponse<*>? {
        val accounts = w.accounts()
        val model = AccountViewModel(
            w.app, LoginUseCase(accounts), GetLocalAccountUseCase(accounts),
            SaveLocalTopicsUseCase(TopicsRepositoryImpl(w.db)), SendFcmTokenUseCase(accounts),
            SendFcmTokenAfterLoginUseCase(accounts), w.holder
        )
        model.loadAccount()
        val end = System.currentTimeMillis() + 10_000
        while (model.accountLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return model.accountLiveData.value
    }

    @Test
    fun storedSessionFillsLoggedUserHolderUntilLogout() {
        val session = w.login("S1001", "student123").unwrap()
        w.holder.userLoggedOut()

        assertEquals(StatefulResponse.Success(session.account), loadAccount())
        assertEquals(session.account, w.holder.account)
        assertEquals(session.accessToken, w.holder.accessToken)
        assertEquals("https://lms.school.example/clientapi", w.holder.apiUrl)

        runBlocking { LogoutUseCase(w.accounts()).execute(Unit) }
        assertEquals(StatefulResponse.NotAuthorized, loadAccount())
    }
}
