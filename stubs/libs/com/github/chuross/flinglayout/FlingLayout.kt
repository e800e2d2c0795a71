// Stand-in for FlingLayout: a frame whose child is dragged vertically and, dragged or flung far enough, dismisses.
package com.github.chuross.flinglayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs
import kotlin.math.min

class FlingLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Gets the child's left and top and the drag progress, 0 at rest to 1 at half the height. */
    var positionChangeListener: ((Int, Int, Float) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null
    var isDragEnabled = true

    private val dragHelper: ViewDragHelper by lazy { ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = isDragEnabled

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = top

        override fun getViewVerticalDragRange(child: View) = height

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            positionChangeListener?.invoke(left, top, min(1f, abs(top) * 2f / height))
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (abs(releasedChild.top) > height / 4 || abs(yvel) > dragHelper.minVelocity * 20) {
                dismissListener?.invoke()
            } else if (dragHelper.settleCapturedViewAt(0, 0)) {
                postInvalidateOnAnimation()
            }
        }
    }) }

    override fun onInterceptTouchEvent(ev: MotionEvent) = isDragEnabled && ev.pointerCount == 1 && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isDragEnabled) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
