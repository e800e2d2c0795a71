package iq.alkafeel.uims

import android.app.Application
import android.app.Instrumentation
import iq.alkafeel.uims.core.utils.ConfigurationChanger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The app's start on this host (robolectric.properties names it for every run): Robolectric sets the
 * app's resources back to the device's configuration after the app attached, which a device doesn't, so
 * the language and night mode that the app gave them there (ConfigurationChanger) are given again before
 * its onCreate, as a device keeps them.
 */
@Implements(Instrumentation::class)
class HostInstrumentation : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        ConfigurationChanger.overrideLocale(app)
        reflector(Real::class.java, realObject).callApplicationOnCreate(app)
    }

    @ForType(Instrumentation::class)
    private interface Real {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }
}
