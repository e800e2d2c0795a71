/*
 * Draws a dashed vertical line through the middle of the view, in the icon tint color, 2dp thick,
 * with 4dp dashes and 4dp gaps.
 */
package iq.alkafeel.uims.core.presentation.dashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.core.R

/**
 * A dashed line down the middle of the view.
 */
class VerticalDashedLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.icon_tint)
        strokeWidth = DensityUtils.dp2Px(2).toFloat()
        // The intervals are dash length then gap length, both converted from dp to pixels. Phase 0
        // starts the pattern with a full dash at the top.
        pathEffect = DashPathEffect(floatArrayOf(DensityUtils.dp2Px(4).toFloat(), DensityUtils.dp2Px(4).toFloat()), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // x is half the width, so on a 9px-wide view the line sits at 4.5px; it runs from top to
        // the full height.
        canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
    }
}
