/*
 * Image view whose height follows its measured width.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * As tall as 9/16 of its width.
 */
class ImageView16R9(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Integer division truncates: width 100 gives height 56 (900 / 16 = 56.25). The height the
        // parent offered is ignored.
        setMeasuredDimension(measuredWidth, measuredWidth * 9 / 16)
    }
}
