// Stand-in for PhotoView: an ImageView that pinch-zooms (1x to 3x) about the fingers while zoomable.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var isZoomable = true

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            pivotX = detector.focusX
            pivotY = detector.focusY
            scaleX = (scaleX * detector.scaleFactor).coerceIn(1f, 3f)
            scaleY = scaleX
            return true
        }
    })

    /**
     * Unlike the library's PhotoView, this stub offers no double-tap zoom or panning, only pinch
     * scaling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isZoomable) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        return true
    }
}
