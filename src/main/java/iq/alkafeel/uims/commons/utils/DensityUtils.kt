package iq.alkafeel.uims.commons.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts with the screen's density, so no context is needed.
 */
object DensityUtils {
    private val density get() = Resources.getSystem().displayMetrics.density

    val dp8 get() = dp2Px(8)

    fun dp2Px(dp: Int): Int = (dp * density).roundToInt()

    fun px2Dp(px: Int): Int = (px / density).roundToInt()
}
