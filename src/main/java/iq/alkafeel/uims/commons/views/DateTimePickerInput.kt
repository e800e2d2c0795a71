/*
 * Provides a date-and-time field that is itself a TextInputLayout but shows an inflated inner
 * layout and edit text, keeping selectedDate in step with the text. Tapping the end icon opens a
 * date-time dialog, and a pick stores a LocalDateTime, rewrites the text and passes the value with
 * both time forms to onSelected. Typed text goes through a TextWatcher that parses a 12-hour
 * pattern with an AM/PM marker and sets or clears selectedDate and the error message.
 * fragmentManager must be set before the icon is tapped.
 */
package iq.alkafeel.uims.commons.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.michaldrabik.classicmaterialtimepicker.CmtpDateTimeDialogFragment
import com.michaldrabik.classicmaterialtimepicker.OnDateTimePickedListener
import com.michaldrabik.classicmaterialtimepicker.model.CmtpDate
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime24
import iq.alkafeel.uims.commons.R
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.toCalendar
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

class DateTimePickerInput : TextInputLayout {
    private lateinit var container: TextInputLayout
    private lateinit var ediText: TextInputEditText
    private var placeholderText: String? = null
    private var hint: String? = null
    var selectedDate: LocalDateTime? = null
        private set
    var fragmentManager: FragmentManager? = null
    /**
     * Receives the picked value together with the dialog's 24-hour and 12-hour time objects; it is
     * only called from the dialog, never for typed text.
     */
    var onSelected: ((LocalDateTime, CmtpTime24, CmtpTime12) -> Unit)? = null

    fun getPlaceholderTextValue(): String? {
        return placeholderText
    }

    fun setPlaceholderText(value: String?) {
        placeholderText = value
        // The inner layout exists only after init(), so an earlier value is just stored and
        // applied there.
        if (::container.isInitialized) {
            container.placeholderText = value
        }
    }

    fun getHintText(): String? {
        return hint
    }

    fun setHint(value: String?) {
        hint = value
        // Applies the hint to the inner edit text, not to the container that init() gives it, and
        // only once init() has created that edit text.
        if (::ediText.isInitialized) {
            ediText.hint = value
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reads the placeholder and android:hint attributes into fields for init() to apply to the
        // inner layout.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateTimePickerInput)
        placeholderText =
            typedArray.getString(R.styleable.DateTimePickerInput_placeholderText)?.toString()
        hint = typedArray.getString(R.styleable.DateTimePickerInput_android_hint)?.toString()
        typedArray.recycle()
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateTimePickerInput)
        placeholderText =
            typedArray.getString(R.styleable.DateTimePickerInput_placeholderText)?.toString()
        hint = typedArray.getString(R.styleable.DateTimePickerInput_android_hint)?.toString()
        typedArray.recycle()
        init()
    }

    companion object {
        /**
         * The !! on fragmentManager throws if it was never set, so it must be assigned before the
         * end icon can be tapped.
         */
        private fun showPicker(input: DateTimePickerInput, view: View) {
            val picker =
                CmtpDateTimeDialogFragment.newInstance(input.getString(R.string.ok), input.getString(R.string.cancel))
            with(picker) {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CmtpDialogThemeLarge)
                // Opens on the current selection, or on the current date and time when nothing is
                // selected.
                setInitialDateTime(
                    input.selectedDate?.toCalendar() ?: Calendar.getInstance()
                )
                setOnDatePickedListener(object : OnDateTimePickedListener {

                    override fun onDatePicked(
                        date: CmtpDate,
                        time24: CmtpTime24,
                        time12: CmtpTime12
                    ) {
                        // Builds the value from the 24-hour time, so seconds are zero. A pick of
                        // 2:30 PM gives hour 14 and minute 30.
                        val _date = LocalDateTime.of(
                            date.year,
                            date.month.toInt(),
                            date.day.toInt(),
                            time24.hour.toInt(),
                            time24.minute.toInt()
                        )
                        // Storing the value before setText makes the watcher find an equal value
                        // and return early.
                        input.selectedDate = _date
                        input.ediText.setText(_date.format())
                        input.container.error = null
                        input.onSelected?.invoke(_date,time24,time12)
                    }
                })
                show(input.fragmentManager!!, "Tag")
            }
        }
    }


    private fun init() {
        // The pattern uses hh for a clock hour from 1 to 12 plus an AM/PM marker, which is read in
        // the default locale. For example, 02:30 PM parses to hour 14.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a")
        LayoutInflater.from(context).inflate(R.layout.cu_datetime_picker, this, true)
        container = findViewById(R.id.dateContainer)
        ediText = findViewById(R.id.date)
        // Clears the outer layout's own hint and placeholder so that only the inner layout
        // displays them.
        super.setHint(null)
        super.setPlaceholderText(null)
        container.placeholderText = placeholderText
        container.hint = hint
        container.setEndIconOnClickListener { showPicker(this,it) }
        ediText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank text means no selection and clears any error.
                if (s.isNullOrBlank()) {
                    container.error = null
                    selectedDate = null
                    return
                }
                // Any exception while parsing shows the invalid-date message and drops the
                // previous selection.
                val date = try {
                    LocalDateTime.parse(s, formatter)
                } catch (e: Exception) {
                    container.error = getString(R.string.invalid_date)
                    selectedDate = null
                    return
                }
                // Ends the re-entry caused by the setText below, because the rewritten text parses
                // back to the value already stored.
                if (date == selectedDate || date == null) return
                selectedDate = date
                // Rewrite the text in the canonical format if it differs
                val datestr = date.format()
                if (datestr != s.toString()) {
                    ediText.setText(datestr)
                }
                container.error = null
            }
        })
    }

    /**
     * Changes the value from code without calling onSelected. A null clears the text, and the
     * watcher's blank branch then keeps the selection null.
     */
    fun selectDate(selectedDate: LocalDateTime?) {
        this.selectedDate = selectedDate
        ediText.setText(selectedDate?.format())
        container.error = null
    }

    /**
     * Gives the companion's showPicker and the watcher access to string resources through this
     * view's context.
     */
    private fun getString(res: Int) : String {
        return context.getString(res)
    }
}
