package iq.alkafeel.uims.presentation

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import iq.alkafeel.uims.R
import iq.alkafeel.uims.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private lateinit var server: LmsServer

        @BeforeClass @JvmStatic
        fun startServer() { server = LmsServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun aStudentSignsInFromTheLauncher() {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "iq.alkafeel.uims.firebaseinitprovider")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(splash)).setup().get()
        login.findViewById<EditText>(R.id.code).setText("S1001")
        login.findViewById<EditText>(R.id.password).setText("student123")
        login.findViewById<TextView>(R.id.login).performClick()
        val main = next(login)
        assertEquals(iq.alkafeel.uims.student.presentation.MainActivity::class.java.name, main.component!!.className)
        val activity = Robolectric.buildActivity(iq.alkafeel.uims.student.presentation.MainActivity::class.java, main).setup().get()
        waitFor { false }
        println(activity.supportFragmentManager.fragments)
        fun texts(v: android.view.View): List<String> = when {
            v.visibility != android.view.View.VISIBLE -> emptyList()
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            else -> emptyList()
        }
        println(texts(activity.window.decorView))
    }
}
