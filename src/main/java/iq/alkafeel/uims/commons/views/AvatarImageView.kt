/*
 * Image view that clips its drawing to an oval outline matching its bounds.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows its image clipped to a circle.
 */
class AvatarImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            // The oval is built from the current size, so a view that isn't square shows an
            // ellipse rather than a circle.
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        clipToOutline = true
    }
}
