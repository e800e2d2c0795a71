/*
 * Image view clipped to a rounded rectangle covering its bounds.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import iq.alkafeel.uims.commons.utils.DensityUtils

/**
 * Shows its image with corners rounded by 8dp.
 */
class RadiusImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, DensityUtils.dp8.toFloat())
        }
        clipToOutline = true
    }
}
