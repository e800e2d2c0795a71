/*
 * Opens AppBar's options popup in a bare activity, picks English and turns night mode on. It then
 * checks every place the choice lands: the "lang" preferences, the activity's resources, the
 * context ConfigurationChanger wraps, AppCompat's default night mode and the JVM default locale.
 * The listener passes both choices to ConfigurationChanger.setPrefConf, as a screen hosting the
 * bar would.
 */
package iq.alkafeel.uims.core.presentation

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.LyOptionsBinding
import iq.alkafeel.uims.core.utils.ConfigurationChanger
import iq.alkafeel.uims.forgetAppCaches
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBarTest {

    /**
     * The caches are cleared before and after each test, because ConfigurationChanger keeps its
     * preferences in a static field that outlives Robolectric's per-test app.
     */
    @Before
    fun forgetLanguage() = forgetAppCaches()

    @After
    fun followSystem() {
        forgetAppCaches()
        // AppCompat's default night mode is process-wide, so it is set back to follow the system
        // for the tests that run later.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun optionsSwitchLanguageAndNightMode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val appBar = AppBar(activity)
        appBar.popupInteractionsListener = object : AppBar.PopupInteractionsListener {
            override fun nightModeChanged(nightMode: Boolean) = ConfigurationChanger.setPrefConf(activity, nightMode = nightMode)
            override fun languageChanged(locale: Locale) = ConfigurationChanger.setPrefConf(activity, locale)
            override fun profileClicked() {}
            override fun notificationsClicked() {}
            override fun logoutClicked() {}
            override fun changePasswordClicked() {}
        }
        activity.setContentView(appBar)
        appBar.findViewById<View>(R.id.moreIcon).performClick()
        // The popup's content view is bound only after the more icon's click has shown the popup.
        val options = LyOptionsBinding.bind(appBar.optionsPopupWindow.contentView)

        options.englishLang.performClick()
        options.nightModeSwitch.isChecked = true

        val prefs = activity.getSharedPreferences("lang", Context.MODE_PRIVATE)
        assertEquals("en", prefs.getString("lang", null))
        assertEquals(Locale.ENGLISH, activity.resources.configuration.locales[0])
        assertTrue(prefs.getBoolean("night", false))
        val wrapped = ConfigurationChanger.wrapContext(activity)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, wrapped.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Locale.ENGLISH, Locale.getDefault())
    }
}
