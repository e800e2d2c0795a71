package iq.alkafeel.uims.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.R
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Account

/**
 * The launcher: the stored session opens its role's main screen, no session the login screen.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel.accountLiveData.observe(this) {
            when (it) {
                is StatefulResponse.Success -> startActivity(mainScreenOf(it.data))
                StatefulResponse.NotAuthorized -> startActivity(Intent(this, LoginActivity::class.java))
                else -> return@observe
            }
            finish()
        }
        viewModel.loadAccount()
    }
}

/** The main screen of the account's role: type 1 is a student, else a teacher. */
fun Context.mainScreenOf(account: Account) = Intent(
    this,
    if (account.type == 1) iq.alkafeel.uims.student.presentation.MainActivity::class.java
    else iq.alkafeel.uims.teacher.presentation.MainActivity::class.java
)
