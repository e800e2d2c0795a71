package iq.alkafeel.uims.core.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import iq.alkafeel.uims.core.databinding.LyOutlineHintLayoutBinding

/**
 * An outlined box with its android:hint as a label on the border; subclasses put their views in
 * the content frame.
 */
open class OutlineHintLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr) {

    val _binding = LyOutlineHintLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        _binding.hint.text = array.getText(0)
        array.recycle()
    }
}
