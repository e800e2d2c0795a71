/*
 * Subclass of SquareImageView that adds no behavior.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.util.AttributeSet

class SquareImageView2(context: Context, attrs: AttributeSet?) : SquareImageView(context, attrs)
