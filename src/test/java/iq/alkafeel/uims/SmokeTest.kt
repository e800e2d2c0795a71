package iq.alkafeel.uims

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appName() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("UIMS", app.getString(R.string.app_name))
        println(app.javaClass)
    }
}
