/*
 * Renders a tappable field whose selected items appear as chip images inside an edit text, with a
 * popup checklist for changing the selection. Opening the popup copies the committed selectedItems
 * into tempSelectedItems, the checklist rows and the select-all box edit only that copy, and Done
 * writes it back, redraws the chips and calls onSelection. Cancel or an outside touch dismisses
 * without committing, and the next open recopies selectedItems, dropping unsaved changes. Opening
 * and dismissing each rotate the arrow and swap border and hint colours, then call onOpen or
 * onClose.
 */
package iq.alkafeel.uims.teacher.presentation.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.transition.Fade
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.chip.ChipDrawable
import com.google.android.material.transition.platform.Hold

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.CChipPopupDialogBinding
import iq.alkafeel.uims.teacher.databinding.CChipPopupViewBinding
import iq.alkafeel.uims.teacher.databinding.CSpinnerCheckItemBinding

@Suppress("DEPRECATION")
class ChipsSpinner<T> : RelativeLayout {

    // region Properties

    val popupWindow: PopupWindow = PopupWindow(context, null, R.attr.popupWindowStyle)
    /**
     * Inflated and attached to this layout; popupView below is inflated without attaching because
     * it becomes the popup's content.
     */
    val _binding: CChipPopupViewBinding =
        CChipPopupViewBinding.inflate(LayoutInflater.from(context), this, true)
    val popupView: CChipPopupDialogBinding =
        CChipPopupDialogBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Gate for resetChips: it rebuilds the chip text only while this is true and clears it after
     * rebuilding.
     */
    var selectionChanged: Boolean = true

    var selectionMode = SELECTION_MODE_MULTIPLE

    /**
     * Replacing the list clears both selection sets before the adapter gets the new rows, so no
     * selection can refer to items from the old list.
     */
    var items: List<T> = ArrayList()
        set(value) {
            field = value
            clearSelection()
            setMenuItems(value)
        }

    /**
     * Committed selection shown as chips; changed only by Done and the select, unSelect and
     * clearSelection methods.
     */
    val selectedItems: MutableSet<T> = mutableSetOf()

    /**
     * Working copy edited while the popup is open; refilled from selectedItems on each open.
     */
    val tempSelectedItems: MutableSet<T> = mutableSetOf()

    var emptyText: String? = null
        set(value) {
            field = value
            _binding.editText.hint = value
        }

    /**
     * When set, supplies the label for both checklist rows and chips; otherwise toString() is
     * used.
     */
    var customItemString: ((T) -> String)? = null

    var onSelection: ((List<T>) -> Unit)? = null

    var onItemRemoved: ((T) -> Unit)? = null

    var onOpen: (() -> Unit)? = null

    var onClose: (() -> Unit)? = null

    private val adapter: RecyclerArrayAdapter<T> = object : RecyclerArrayAdapter<T>(context) {
        private val spinner: ChipsSpinner<T> = this@ChipsSpinner
        private val layoutInflater = LayoutInflater.from(context)

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(CSpinnerCheckItemBinding.inflate(layoutInflater, parent, false))

        inner class ViewHolder(val _binding: CSpinnerCheckItemBinding) : BaseViewHolder<T>(_binding.root) {
            init {
                // Keeps the working copy in step with each row's checkbox and ticks select-all
                // once the copy holds at least as many entries as items.
                _binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    val item = getItem(dataPosition) ?: return@setOnCheckedChangeListener
                    if (isChecked) {
                        spinner.tempSelectedItems.add(item)
                    } else {
                        spinner.tempSelectedItems.remove(item)
                    }

                    spinner.popupView.selectAllCheckbox.isChecked =
                        spinner.tempSelectedItems.size >= spinner.items.size
                }
            }

            override fun setData(data: T) {
                super.setData(data)
                // Assigning isChecked here runs the listener above, which mirrors the box back
                // into tempSelectedItems.
                _binding.checkbox.isChecked = spinner.tempSelectedItems.contains(data)
                _binding.text.text = spinner.customItemString?.invoke(data) ?: data.toString()

                // A row tap marks the selection as changed so that Done's resetChips redraws, then
                // flips the checkbox, which updates the working copy.
                itemView.setOnClickListener {
                    spinner.selectionChanged = true

                    _binding.checkbox.toggle()
                }
            }
        }
    }

    // endregion

    // region Constructors

    init {
        popupWindow.elevation = DensityUtils.dp2Px(2).toFloat()

        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.enterTransition = Hold()
            popupWindow.exitTransition = Fade()
        }

        popupWindow.contentView = popupView.root

        // Commit order matters: the sets are copied before resetChips reads selectedItems, and
        // onSelection receives a snapshot list rather than the live set.
        popupView.done.setOnClickListener {
            selectedItems.clear()
            selectedItems.addAll(tempSelectedItems)
            resetChips()
            onSelection?.invoke(selectedItems.toList())
            popupWindow.dismiss()
        }

        popupView.cancel.setOnClickListener { popupWindow.dismiss() }

        popupView.optionsList.layoutManager = LinearLayoutManager(context)
        popupView.optionsList.adapter = adapter

        _binding.dropDownImage.pivotY = DensityUtils.px2Dp(38).toFloat()

        val primaryColor = ContextCompat.getColor(context, R.color.colorAccent)
        val secondaryColor = ContextCompat.getColor(context, R.color.icon_tint)

        // Reopening discards any uncommitted edits by recopying the committed set, sizes the popup
        // to this view's width and anchors it directly below; notifyDataSetChanged then makes the
        // checkboxes show the fresh copy.
        setOnClickListener {
            tempSelectedItems.clear()
            tempSelectedItems.addAll(selectedItems)

            popupWindow.width = width
            popupWindow.update(this, width, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.showAsDropDown(this, 0, 0)
            adapter.notifyDataSetChanged()

            // Start animations ...
            val animation = RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            animation.interpolator = LinearInterpolator()
            animation.fillAfter = true
            animation.fillBefore = true
            animation.duration = 200

            _binding.dropDownImage.clearAnimation()
            _binding.dropDownImage.startAnimation(animation)
            _binding.dropDownImage.imageTintList = ColorStateList.valueOf(primaryColor)
            _binding.spinnerContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_border_primary_color_bold)
            _binding.hint.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

            onOpen?.invoke()
        }

        // The scroll view takes the touch itself, so its click is forwarded to this view's
        // listener, but only while enabled.
        _binding.scrollView.setOnClickListener { if (isEnabled) callOnClick() }

        popupWindow.setOnDismissListener {
            // Start animations ...
            val animation = RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            animation.interpolator = LinearInterpolator()
            animation.fillAfter = true
            animation.fillBefore = true
            animation.duration = 200

            _binding.dropDownImage.clearAnimation()
            _binding.dropDownImage.startAnimation(animation)
            _binding.dropDownImage.imageTintList = ColorStateList.valueOf(secondaryColor)
            _binding.spinnerContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_border)
            _binding.hint.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))

            onClose?.invoke()
        }

        popupView.selectAllContainer.setOnClickListener {
            popupView.selectAllCheckbox.toggle()
        }

        // Checking only adds every item to the working copy; unchecking removes nothing.
        popupView.selectAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectionChanged = true

                tempSelectedItems.addAll(items)

                // This listener can fire during row binding through the item listener, and
                // RecyclerView does not allow notifying while it computes layout, so the refresh
                // is posted and is skipped if a layout is in progress.
                if (!popupView.optionsList.isComputingLayout) {
                    popupView.optionsList.post { adapter.notifyDataSetChanged() }
                }
            }
        }
        // Stays hidden until setMenuItems receives a non-empty list.
        popupView.selectAllContainer.visibility = View.GONE

        _binding.editText.setHintTextColor(ContextCompat.getColor(context, R.color.text_secondary))
    }

    /**
     * No attributes are read here, so the hint label keeps its default visibility.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
    }

    fun initAttr(attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ChipsSpinner)

        val hint = arr.getString(R.styleable.ChipsSpinner_android_hint)
        val enableHint = arr.getBoolean(R.styleable.ChipsSpinner_hintEnabled, false)

        // The label shows only when android:hint is present and hintEnabled is true; otherwise the
        // label, the border and the top margin are removed. The cast requires spinnerContainer to
        // sit in a RelativeLayout, or it throws.
        if (hint != null && enableHint) {
            _binding.hint.text = hint
        } else {
            _binding.hint.visibility = View.GONE
            _binding.spinnerContainer.background = null
            _binding.spinnerContainer.layoutParams = (_binding.spinnerContainer.layoutParams as LayoutParams).apply {
                topMargin = 0
            }
        }

        arr.recycle()
    }

    // endregion

    // region Selection

    private fun resetChips() {
        if (!selectionChanged) return
        selectionChanged = false

        // For example, 3 selected items give " 3 " plus the items string, then three chips; 10 or
        // more use the items2 string; 1 or 2 items give chips only; none leaves the text empty so
        // the hint shows.
        val spannableStringBuilder = SpannableStringBuilder()
        if (selectedItems.isNotEmpty()) {
            if (selectedItems.size > 9) {
                spannableStringBuilder.append(" ${selectedItems.size} ${context.getString(R.string.items2)} ")
            } else if (selectedItems.size > 2) {
                spannableStringBuilder.append(" ${selectedItems.size} ${context.getString(R.string.items)} ")
            }

            for (value in selectedItems) {
                val chip = ChipDrawable.createFromResource(context, R.xml.chip)

                val chipText =
                    customItemString?.invoke(value) ?: value.toString()

                chip.text = chipText
                chip.setTextAppearanceResource(R.style.TextAppearance_AppCompat_Small_Chip)

                val textPaint = Paint().apply {
                    typeface = ResourcesCompat.getFont(context, R.font.droid_kufi)
                    textSize = DensityUtils.dp2Px(14).toFloat()
                }

                // Chip width is the label measured in the Droid Kufi font at 14dp, plus 24dp of
                // padding.
                val textLength = textPaint.measureText(chipText).toInt()
                chip.setBounds(0, 0, textLength + DensityUtils.dp2Px(24), chip.intrinsicHeight)

                chip.chipCornerRadius = DensityUtils.dp8.toFloat()

                chip.isCloseIconVisible = false

                val span = ImageSpan(chip)
                // The image span covers only the label's characters; the space appended after it
                // stays outside and separates adjacent chips.
                val spanStart = spannableStringBuilder.length
                val spanEnd = spanStart + chipText.length

                spannableStringBuilder.append(chipText)
                spannableStringBuilder.append(" ")

                spannableStringBuilder.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        _binding.editText.setText(spannableStringBuilder)
        _binding.editText.invalidate()

        // Scrolled back to the start now, after the next frame and after 200 ms, so the field
        // still shows the first chip once the new text has been laid out.
        _binding.scrollView.scrollTo(0, 0)
        _binding.scrollView.post { _binding.scrollView.scrollTo(0, 0) }
        _binding.scrollView.postDelayed({ _binding.scrollView.scrollTo(0, 0) }, 200)
    }

    /**
     * The empty view and the select-all row swap visibility: empty view for an empty list,
     * select-all otherwise.
     */
    private fun setMenuItems(items: List<T>) {
        adapter.submitList(items)

        if (items.isEmpty()) {
            popupView.emptyView.visibility = View.VISIBLE
            popupView.selectAllContainer.visibility = View.GONE
        } else {
            popupView.emptyView.visibility = View.GONE
            popupView.selectAllContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Programmatic changes update both sets and redraw the chips, but do not call onSelection.
     */
    fun select(item: T) {
        selectionChanged = true

        selectedItems.add(item)
        tempSelectedItems.add(item)

        adapter.notifyDataSetChanged()
        resetChips()
    }

    fun unSelect(item: T) {
        selectionChanged = true

        selectedItems.remove(item)
        tempSelectedItems.remove(item)

        adapter.notifyDataSetChanged()
        resetChips()
    }

    /**
     * The sets ignore duplicates, so items already selected are not repeated as chips.
     */
    fun select(items: List<T>) {
        selectionChanged = true

        selectedItems.addAll(items)
        tempSelectedItems.addAll(items)

        adapter.notifyDataSetChanged()
        resetChips()
    }

    fun clearSelection() {
        selectionChanged = true

        selectedItems.clear()
        tempSelectedItems.clear()

        adapter.notifyDataSetChanged()
        resetChips()
    }

    /**
     * True only while the select-all box is ticked and the committed set is at least as large as
     * items.
     */
    fun isAllSelected(): Boolean {
        return popupView.selectAllCheckbox.isChecked && selectedItems.size >= items.size
    }

    /**
     * Passes the state on to the arrow image so it can draw its disabled look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        _binding.dropDownImage.isEnabled = enabled
    }

    // endregion

    companion object {
        const val SELECTION_MODE_SINGLE = 1

        const val SELECTION_MODE_MULTIPLE = 2
    }
}
