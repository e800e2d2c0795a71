/*
 * Inflates the core news row layout through its generated binding under the app's AppTheme. It
 * checks that the binding's image field is the same view the image id finds.
 */
package iq.alkafeel.uims.commons.views

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import iq.alkafeel.uims.R
import iq.alkafeel.uims.core.databinding.ItemNewsBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemNewsBindingTest {
    @Test
    fun inflatesInAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ItemNewsBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.image, binding.root.findViewById(R.id.image))
    }
}
