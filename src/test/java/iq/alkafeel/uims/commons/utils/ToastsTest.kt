/*
 * Shows a success toast from a freshly set-up plain Activity and checks through Robolectric's
 * ShadowToast that the latest toast carries exactly the text passed in.
 */
package iq.alkafeel.uims.commons.utils

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastsTest {
    @Test
    fun showsItsText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Toasts.success(activity, "Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }
}
