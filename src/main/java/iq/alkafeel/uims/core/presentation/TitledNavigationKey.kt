package iq.alkafeel.uims.core.presentation

import androidx.annotation.StringRes

/**
 * A screen's title: the text when given, else the string resource (0 for none).
 */
interface TitledNavigationKey {
    val title: String?

    @get:StringRes
    val titleRes: Int
}
