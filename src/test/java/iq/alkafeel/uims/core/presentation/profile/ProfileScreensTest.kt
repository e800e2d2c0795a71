/*
 * Checks the profile preview and the change-password view models against a stub server that the
 * companion starts once for the class. The preview test inflates the real layout binding and fills
 * it from the view model's account with show. It checks the text fields and that a container is
 * disabled when its value is missing. The password test signs in as a second student, so the
 * changed password does not affect the account that other tests use.
 */
package iq.alkafeel.uims.core.presentation.profile

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.unwrap
import iq.alkafeel.uims.R
import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.core.databinding.PreviewProfileBinding
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.account.ChangePasswordUseCase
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
class ProfileScreensTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()

    @Test
    fun theProfileShowsTheAccountAndDisablesWhatItLacks() {
        // stageName is set to null so the stage container must come out disabled, while the
        // section container, whose value is kept, stays enabled.
        val account = w.login("S1001", "student123").unwrap().account.copy(stageName = null)
        val model = ProfilePreviewViewModel_Factory.newInstance(account, w.app)
        // The layout is inflated through a context wrapped in AppTheme, so attributes the layout
        // takes from the theme can resolve.
        val screen = PreviewProfileBinding.inflate(LayoutInflater.from(ContextThemeWrapper(w.app, R.style.AppTheme)))
        screen.show(model.account)
        assertEquals("Ali Hassan", screen.name.text.toString())
        assertEquals("S1001", screen.code.text.toString())
        assertEquals("Computer Science", screen.department.text.toString())
        assertEquals("Morning", screen.studyType.text.toString())
        assertTrue(screen.sectionContainer.isEnabled)
        assertFalse(screen.stageContainer.isEnabled)
    }

    @Test
    fun aPasswordIsChangedAndRefusedWhenTheCurrentOneIsWrong() {
        // The server keeps the new password for the rest of the class, because it is started only
        // once.
        w.login("S1002", "s1002pass")
        val model = ChangePasswordViewModel_Factory.newInstance(ChangePasswordUseCase(w.accounts()), w.app)
        val refused = w.app.getString(iq.alkafeel.uims.core.R.string.password_change_refused)
        // A wrong current password comes back as Bad with the refused message and state 2, not as
        // Error.
        assertEquals(StatefulResponse.Bad<Unit>(refused, state = 2), model.changePassword("wrong", "fresh-pass", "fresh-pass", false).await())
        assertEquals(StatefulResponse.Success(Unit), model.changePassword("s1002pass", "fresh-pass", "fresh-pass", false).await())
        // After the change, the old password is refused with the same state 2 that a wrong
        // password gets at login.
        assertEquals(Err(Error.NetworkError.StateError(2)), w.login("S1002", "s1002pass"))
        assertTrue(w.login("S1002", "fresh-pass") is Ok)
    }
}
