/*
 * Animation view that starts out showing a static error drawable rather than a loaded animation.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import iq.alkafeel.uims.commons.R

/**
 * Shows the error image.
 */
class ErrorLottieView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {
    init {
        setImageResource(R.drawable.ic_error)
    }
}
