/*
 * TextView subclass that adds nothing to AppCompatTextView.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
