/*
 * Animation view that loads the download animation and loops it without end from the moment it is
 * built.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import iq.alkafeel.uims.commons.R

/**
 * Loops the download animation while shown.
 */
class ProgressLottieView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {
    init {
        setAnimation(R.raw.download)
        repeatCount = LottieDrawable.INFINITE
        // Playback starts at construction, before the view is attached.
        playAnimation()
    }
}
