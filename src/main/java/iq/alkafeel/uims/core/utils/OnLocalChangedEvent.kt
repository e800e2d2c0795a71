package iq.alkafeel.uims.core.utils

import java.util.Locale

/**
 * Posted on EventBus when the user picks another language.
 */
class OnLocalChangedEvent(val locale: Locale)
