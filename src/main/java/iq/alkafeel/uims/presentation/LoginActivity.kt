/*
 * Reads a code and password, asks the view model to log in on each tap, and reflects the returned
 * state. It shows a spinner and disables the button while loading, shows the refusal or error
 * text, and on success opens the main screen for the account's role.
 */
package iq.alkafeel.uims.presentation

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.R
import iq.alkafeel.uims.core.response.StatefulResponse

/**
 * Sign-in with code and password; the server's refusal or a failure is shown, a success opens the
 * role's main screen.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val code = findViewById<EditText>(R.id.code)
        val password = findViewById<EditText>(R.id.password)
        val login = findViewById<Button>(R.id.login)
        val progress = findViewById<ProgressBar>(R.id.progress)
        val message = findViewById<TextView>(R.id.message)
        login.setOnClickListener {
            // Each tap observes a fresh LiveData tied to this activity. The code is trimmed, but
            // the password is sent exactly as typed.
            viewModel.login(code.text.toString().trim(), password.text.toString()).observe(this) { state ->
                progress.isVisible = state is StatefulResponse.Loading
                // Disabling the button while loading stops a second tap from starting a parallel
                // login.
                login.isEnabled = state !is StatefulResponse.Loading
                // Any other state, including Success, clears the message.
                message.text = when (state) {
                    is StatefulResponse.Bad -> state.message
                    is StatefulResponse.Error -> state.message
                    else -> null
                }
                if (state is StatefulResponse.Success) {
                    startActivity(mainScreenOf(state.data.account))
                    // finish removes the login screen from the back stack, so Back from the main
                    // screen does not return here.
                    finish()
                }
            }
        }
    }
}
