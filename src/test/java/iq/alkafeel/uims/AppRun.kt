package iq.alkafeel.uims

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LmsServer

/**
 * The README's start command: the app under Robolectric from its launcher, on the LMS stand-in; signs in
 * with -Dcode and -Dpassword when given, and prints what each screen shows. Not a test (its name is
 * outside surefire's test patterns): it runs only when asked for with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is EditText -> listOf("[${v.text.ifEmpty { v.hint ?: "" }}]")
        v is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    private fun show(activity: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("== ${activity.javaClass.name}\n" + texts(activity.window.decorView).joinToString(" | "))
        return activity
    }

    /** The activity the given one starts next, shown. */
    private fun next(activity: Activity): Activity {
        var intent: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return show(Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get())
    }

    @Test
    fun run() {
        LmsServer().start().use {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "iq.alkafeel.uims.firebaseinitprovider")
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val login = next(show(Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()))
            val code = System.getProperty("code") ?: return
            login.findViewById<EditText>(R.id.code).setText(code)
            login.findViewById<EditText>(R.id.password).setText(System.getProperty("password").orEmpty())
            login.findViewById<View>(R.id.login).performClick()
            waitFor { shadowOf(login).peekNextStartedActivity() != null || login.findViewById<TextView>(R.id.message).text.isNotEmpty() }
            if (shadowOf(login).peekNextStartedActivity() == null) show(login) else next(login)
        }
    }
}
