/*
 * Button subclass that adds nothing to AppCompatButton.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class Button(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
