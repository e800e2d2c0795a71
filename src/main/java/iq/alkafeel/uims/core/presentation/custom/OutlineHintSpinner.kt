/*
 * A dropdown field built on OutlineHintLayout. Tapping the field opens a PopupWindow holding a
 * list of T items, turns the arrow and recolours the border and hint; any dismissal turns them
 * back. The inner SpinnerAdapter holds the selected item. A row click, a setSelection call or the
 * header row that clears the choice all update it, and setText then shows either the item's label
 * or the emptyText placeholder. setItems replaces the list, clears the selection and rebuilds the
 * header, so call it before setSelection.
 */
package iq.alkafeel.uims.core.presentation.custom

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.transition.Fade
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.platform.Hold
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import com.jude.easyrecyclerview.common.RecyclerAdapter

import iq.alkafeel.uims.commons.addCircleRipple
import iq.alkafeel.uims.commons.addRipple
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.core.R

/**
 * Item labels come from customToString when it is set, otherwise from toString.
 */
class OutlineHintSpinner<T> : OutlineHintLayout {

    val popupWindow: PopupWindow
    val recyclerView: RecyclerView
    val textView: AppCompatTextView
    val emptyTextView: AppCompatTextView
    val arrowImageView: AppCompatImageView

    /**
     * Initialised before the constructor body runs, so the adapter already exists when the body
     * attaches it and builds the header.
     */
    private val adapter = SpinnerAdapter(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        popupWindow = PopupWindow(context, null, R.attr.popupWindowStyle)
        recyclerView = RecyclerView(context)
        textView = AppCompatTextView(context)
        emptyTextView = AppCompatTextView(context)
        arrowImageView = AppCompatImageView(context)

        @ColorInt
        val activeColor: Int = ContextCompat.getColor(context, R.color.colorAccent)

        @ColorInt
        val normalColor: Int = ContextCompat.getColor(context, R.color.icon_tint)

        // Opening the popup: the arrow turns and the border and hint switch to their highlighted
        // colours before onOpen is called.
        setOnClickListener {
            popupWindow.width = width
            // The popup matches the field's current width and sizes its height to the list.
            popupWindow.update(this, width, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.showAsDropDown(this, 0, 0)
            // Turns 0 to 180 degrees about the arrow's centre over 200 ms; fillAfter keeps it
            // pointing up while the list is open.
            val rotateAnimation = RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.fillAfter = true
            rotateAnimation.fillBefore = true
            rotateAnimation.duration = 200
            // Clearing first restarts the turn from a clean state when the field is tapped again
            // before the previous animation ends.
            arrowImageView.clearAnimation()
            arrowImageView.startAnimation(rotateAnimation)
            arrowImageView.imageTintList = ColorStateList.valueOf(activeColor)
            _binding.border.background = ContextCompat.getDrawable(context, R.drawable.bg_border_primary_color_bold)
            _binding.hint.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            onOpen?.invoke()
        }
        // Runs on every dismissal: an outside tap, a row click or a header click. It turns the
        // arrow back to 0 degrees, restores the normal colours, then calls onClose.
        popupWindow.setOnDismissListener {
            val rotateAnimation = RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.fillAfter = true
            rotateAnimation.fillBefore = true
            rotateAnimation.duration = 200
            arrowImageView.clearAnimation()
            arrowImageView.startAnimation(rotateAnimation)
            arrowImageView.imageTintList = ColorStateList.valueOf(normalColor)
            _binding.border.background = ContextCompat.getDrawable(context, R.drawable.bg_border)
            _binding.hint.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            onClose?.invoke()
        }
        // CardView lays its children on top of each other; emptyTextView is only visible when
        // setItems got an empty list.
        val container = CardView(context)
        container.addView(emptyTextView)
        container.addView(recyclerView)
        popupWindow.contentView = container
        popupWindow.elevation = DensityUtils.dp2Px(2).toFloat()
        // A focusable popup that is touchable outside closes on a tap outside it, which then runs
        // the dismiss listener.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // PopupWindow enter and exit transitions need API 23, so older devices show the popup
        // without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.enterTransition = Hold()
            popupWindow.exitTransition = Fade()
        }

        // A generated id gives the arrow a unique id inside the RelativeLayout.
        arrowImageView.id = View.generateViewId()
        arrowImageView.setImageResource(R.drawable.ic_arrow_drop_down)
        // A 56 dp square with 16 dp padding on each side leaves a 24 dp icon and a large touch
        // target.
        val arrowParams = RelativeLayout.LayoutParams(DensityUtils.dp2Px(56), DensityUtils.dp2Px(56))
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        arrowParams.addRule(RelativeLayout.CENTER_VERTICAL)
        arrowImageView.layoutParams = arrowParams
        arrowImageView.addCircleRipple()
        val iconPaddings: Int = DensityUtils.dp2Px(16)
        arrowImageView.setPadding(iconPaddings, iconPaddings, iconPaddings, iconPaddings)

        val textParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        textParams.gravity = Gravity.CENTER_VERTICAL
        textView.layoutParams = textParams
        textView.setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
        textView.textDirection = View.TEXT_DIRECTION_LOCALE

        addView(arrowImageView)
        _binding.content.addView(textView)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        emptyTextView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        emptyTextView.gravity = Gravity.CENTER
        emptyTextView.setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
        emptyTextView.text = context.getString(R.string.no_result)

        // The header is only added when the adapter has items, so here it mostly just clears old
        // headers.
        addNoneSelectedHeader(emptyText)
    }

    /**
     * null shows emptyText in the secondary colour at 16 sp. A real label switches to the primary
     * colour but keeps the text size set earlier.
     */
    private fun setText(text: String?) {
        if (text == null) {
            textView.text = emptyText
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            textView.text = text
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        }
    }

    /**
     * For an empty list the "no result" text is shown and no header is added. Any earlier
     * selection and label are cleared.
     */
    fun setItems(items: List<T>) {
        if (items.isEmpty()) emptyTextView.visibility = View.VISIBLE else emptyTextView.visibility = View.GONE
        setText(null)
        adapter.submitList(items)
        adapter.selected = null
        addNoneSelectedHeader(emptyText)
    }

    val selectedItem: T?
        get() = adapter.selected

    /**
     * An item that is not in the list (position -1) clears the selection and shows the
     * placeholder. A found item sets the selection and its label. onSelection is not called.
     */
    fun setSelection(item: T?) {
        if (item == null) {
            adapter.setSelectedPosition(-1)
            setText(null)
            return
        }
        val position = adapter.getItemPosition(item)
        if (position == -1) {
            adapter.setSelectedPosition(position)
            setText(null)
            return
        }
        if (position >= 0 && position < adapter.count) {
            adapter.setSelectedPosition(position)
            setText(customToString?.invoke(adapter.selected as T) ?: adapter.selected?.toString())
        }
    }

    /**
     * -1 clears the selection. Any other position outside 0 until count, e.g. 5 with 3 items, is
     * ignored and leaves the selection and label unchanged.
     */
    fun setSelection(position: Int) {
        if (position == -1) {
            adapter.setSelectedPosition(position)
            setText(null)
            return
        }
        if (position >= 0 && position < adapter.count) {
            adapter.setSelectedPosition(position)
            setText(customToString?.invoke(adapter.selected as T) ?: adapter.selected?.toString())
        }
    }

    var onOpen: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    /**
     * Called only for user taps: a row gives its position and item, the header gives (-1, null).
     */
    var onSelection: ((position: Int, item: T?) -> Unit)? = null
    var customToString: ((item: T) -> String)? = null
    /**
     * Applied to the label and header only while the label is empty, for example when emptyText is
     * first set after construction.
     */
    var emptyText: String? = null
        set(value) {
            field = value
            if (textView.text.isNullOrEmpty()) {
                setText(null)
                addNoneSelectedHeader(value)
            }
        }

    // Header row that clears the current selection when tapped
    private fun addNoneSelectedHeader(text: String?) {
        // Removing first keeps repeated calls from stacking several header rows.
        adapter.removeAllHeader()
        // A list with no items gets no header, so the popup shows only the "no result" text.
        if (adapter.count > 0) adapter.addHeader(object : RecyclerAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                val itemTextView = AppCompatTextView(context)
                itemTextView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                itemTextView.setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
                itemTextView.text = text
                itemTextView.addRipple()
                // Reports (-1, null), clears the selection, then dismisses, which restores the
                // closed look, and shows the placeholder.
                itemTextView.setOnClickListener {
                    onSelection?.invoke(-1, null)
                    adapter.selected = null
                    popupWindow.dismiss()
                    setText(null)
                }
                return itemTextView
            }

            override fun onBindView(headerView: View) {}
        })
    }

    /**
     * An inner class, so rows can reach customToString, onSelection, setText and popupWindow of
     * the owning spinner.
     */
    private inner class SpinnerAdapter(context: Context?) : RecyclerArrayAdapter<T>(context) {
        var selected: T? = null

        /**
         * Any position outside 0 until count, including -1, gives a null selection.
         */
        fun setSelectedPosition(position: Int) {
            selected = if (position in 0 until count) getItem(position) else null
        }

        /**
         * Each row is a plain text view with 8 dp padding and a ripple; headers are built
         * separately in addNoneSelectedHeader.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
            val textView = AppCompatTextView(context)
            textView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            textView.setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
            textView.addRipple()
            return ViewHolder(textView)
        }

        inner class ViewHolder(val itemTextView: AppCompatTextView) : BaseViewHolder<T>(itemTextView) {
            /**
             * Runs on every bind, so the label and the click listener always match the item now in
             * this holder.
             */
            override fun setData(data: T) {
                super.setData(data)
                if (customToString != null) {
                    itemTextView.text = customToString?.invoke(data as T)
                } else {
                    itemTextView.text = data.toString()
                }
                // Order on a tap: show the label, call onSelection with the holder's dataPosition,
                // store the selection, then dismiss, which runs the close handling.
                itemView.setOnClickListener {
                    setText(if (customToString != null) customToString?.invoke(data as T) else data.toString())
                    onSelection?.invoke(dataPosition, data as T)
                    this@SpinnerAdapter.selected = data as T?
                    popupWindow.dismiss()
                }
            }
        }
    }
}
