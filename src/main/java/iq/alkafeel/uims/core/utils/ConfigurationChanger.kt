/*
 * Stores the app's chosen language and night mode in a private preferences file and applies them
 * to Android contexts and resources. Every read goes through getPerfsLocale, which opens the
 * preferences once into a shared field and fills in defaults for anything not yet saved.
 * setPrefConf saves new choices, pushes them into the application's resources through
 * overrideLocale, and announces a language change on the EventBus. wrapContext builds a configured
 * context, and restartActivity redraws a screen so it shows the change.
 */
package iq.alkafeel.uims.core.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import org.greenrobot.eventbus.EventBus

object ConfigurationChanger {

    private var sharedPreferences: SharedPreferences? = null

    /**
     * A stored "ar", or no stored value, gives Locale("ar","IQ"); any other string gives English.
     * Night mode falls back to the system's current setting when "night" was never saved.
     */
    private fun getPerfsLocale(context: Context): ConfigHolder {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("lang", Context.MODE_PRIVATE)

        val lang = sharedPreferences!!.getString("lang", "ar") ?: "ar"
        val nightMode =
            Resources.getSystem().configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return ConfigHolder(
            locale = if (lang == "ar") Locale("ar", "IQ") else Locale.ENGLISH,
            nightMode = sharedPreferences!!.getBoolean("night", nightMode)
        )
    }

    fun setPrefConf(context: Context, locale: Locale? = null, nightMode: Boolean? = null) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("lang", Context.MODE_PRIVATE)

        // Only non-null arguments are written, and commit saves synchronously, so the
        // overrideLocale call below reads the new values.
        sharedPreferences?.edit()?.apply {
            locale?.also {
                // Only the language code is kept, so Locale("ar","IQ") is saved as "ar" and reads
                // back as Arabic, while any other locale reads back as English.
                putString("lang", it.language)
            }
            nightMode?.also {
                putBoolean("night", it)
            }
            commit()
        }
        overrideLocale(context.applicationContext)
        // The event is posted only when a locale was passed, so a change to night mode alone posts
        // nothing.
        locale?.apply {
            EventBus.getDefault().post(OnLocalChangedEvent(this))
        }

    }

    fun wrapContext(context: Context): Context {
        val configHolder = getPerfsLocale(context)

        Locale.setDefault(configHolder.locale)
        val config = Configuration()
        config.setLocale(configHolder.locale)
        config.uiMode = if (configHolder.nightMode) Configuration.UI_MODE_NIGHT_YES
        else Configuration.UI_MODE_NIGHT_NO
        // Besides returning the new context, this sets the process-wide AppCompat night mode from
        // the stored value.
        AppCompatDelegate.setDefaultNightMode(if (configHolder.nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        return context.createConfigurationContext(config)
    }

    fun restartActivity(activity: AppCompatActivity, retain: Boolean = true) {
        // recreate keeps the current activity. Otherwise the same intent is started again with a
        // "dontAnimate" extra, and the old instance is finished with the transition animation
        // turned off.
        if (retain) {
            activity.recreate()
        } else {
            val intent = activity.intent
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // Clears the activities above this one
            intent.putExtra("dontAnimate", true)
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    fun overrideLocale(context: Context) {
        val configHolder = getPerfsLocale(context)

        Locale.setDefault(configHolder.locale)
        val config = Configuration()
        config.setLocale(configHolder.locale)
        config.uiMode = if (configHolder.nightMode) Configuration.UI_MODE_NIGHT_YES
        else Configuration.UI_MODE_NIGHT_NO
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        // When an activity or other non-application context is passed, the application's resources
        // are updated too, so both use the same configuration.
        if (context != context.applicationContext) {
            val resources = context.applicationContext.resources
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    fun isNightMode(context: Context): Boolean {
        val nm = Resources.getSystem().configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // An explicit AppCompat mode wins, and the device's uiMode decides only under
        // follow-system. The stored preference is not read here.
        return if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        else nm
    }

    private data class ConfigHolder(val locale: Locale, val nightMode: Boolean)


}
