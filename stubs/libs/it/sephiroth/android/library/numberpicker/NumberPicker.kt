// Stand-in for it.sephiroth's NumberPicker: Android's own NumberPicker.
package it.sephiroth.android.library.numberpicker

import android.content.Context
import android.util.AttributeSet

class NumberPicker(context: Context, attrs: AttributeSet?) : android.widget.NumberPicker(context, attrs)
