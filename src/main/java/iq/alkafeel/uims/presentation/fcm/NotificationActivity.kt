package iq.alkafeel.uims.presentation.fcm

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.presentation.LoginActivity
import iq.alkafeel.uims.presentation.mainScreenOf

/**
 * Opened by a tapped push notification: hands its extras (notifyType, sourceGuid, title, text) to
 * the stored account's main screen, which opens the screen the type names; without an account,
 * the login screen.
 */
@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    private val viewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadAccount().observe(this) { state ->
            when (state) {
                is StatefulResponse.Loading -> return@observe
                is StatefulResponse.Success -> startActivity(
                    mainScreenOf(state.data).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                else -> startActivity(Intent(this, LoginActivity::class.java))
            }
            finish()
        }
    }
}
