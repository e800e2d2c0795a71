package iq.alkafeel.uims.core.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import iq.alkafeel.uims.core.utils.ConfigurationChanger

/**
 * Creating a WebView sets the app's resources back to the system's language and night mode; this
 * one puts the chosen ones back.
 */
class ConfigurationSafeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        ConfigurationChanger.overrideLocale(context)
    }
}
