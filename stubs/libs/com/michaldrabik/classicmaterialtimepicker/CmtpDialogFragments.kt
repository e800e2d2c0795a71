// Stand-in for classicmaterialtimepicker's date and date-time dialogs: Android's DatePicker and TimePicker in a dialog.
package com.michaldrabik.classicmaterialtimepicker

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.michaldrabik.classicmaterialtimepicker.model.CmtpDate
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime24
import java.util.Calendar

interface OnDatePickedListener {
    fun onDatePicked(date: CmtpDate)
}

interface OnDateTimePickedListener {
    fun onDatePicked(date: CmtpDate, time24: CmtpTime24, time12: CmtpTime12)
}

private fun DialogFragment.pickerDialog(content: View, onPicked: () -> Unit): Dialog =
    AlertDialog.Builder(requireContext(), theme)
        .setView(content)
        .setPositiveButton(requireArguments().getString("ok")) { _, _ -> onPicked() }
        .setNegativeButton(requireArguments().getString("cancel"), null)
        .create()

private fun DialogFragment.datePicker(initial: Calendar) = DatePicker(requireContext()).apply {
    updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH))
}

private fun DatePicker.date() = CmtpDate(year, month + 1, dayOfMonth)

class CmtpDateDialogFragment : DialogFragment() {
    private var initial: Calendar = Calendar.getInstance()
    private var yearRange: IntRange? = null
    private var listener: OnDatePickedListener? = null

    fun setCustomYearRange(minYear: Int, maxYear: Int) {
        yearRange = minYear..maxYear
    }

    fun setInitialDate(calendar: Calendar) {
        initial = calendar
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = datePicker(initial)
        yearRange?.let {
            picker.minDate = Calendar.getInstance().apply { set(it.first, Calendar.JANUARY, 1) }.timeInMillis
            picker.maxDate = Calendar.getInstance().apply { set(it.last, Calendar.DECEMBER, 31) }.timeInMillis
        }
        return pickerDialog(picker) { listener?.onDatePicked(picker.date()) }
    }

    companion object {
        fun newInstance(ok: String, cancel: String) =
            CmtpDateDialogFragment().apply { arguments = bundleOf("ok" to ok, "cancel" to cancel) }
    }
}

class CmtpDateTimeDialogFragment : DialogFragment() {
    private var initial: Calendar = Calendar.getInstance()
    private var listener: OnDateTimePickedListener? = null

    fun setInitialDateTime(calendar: Calendar) {
        initial = calendar
    }

    fun setOnDatePickedListener(listener: OnDateTimePickedListener) {
        this.listener = listener
    }

    @Suppress("DEPRECATION") // currentHour/currentMinute: hour/minute need API 23
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val datePicker = datePicker(initial)
        val timePicker = TimePicker(requireContext()).apply {
            currentHour = initial.get(Calendar.HOUR_OF_DAY)
            currentMinute = initial.get(Calendar.MINUTE)
        }
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(datePicker)
            addView(timePicker)
        }
        return pickerDialog(ScrollView(requireContext()).apply { addView(content) }) {
            val hour = timePicker.currentHour
            val minute = timePicker.currentMinute
            listener?.onDatePicked(datePicker.date(), CmtpTime24(hour, minute), CmtpTime12((hour + 11) % 12 + 1, minute, hour >= 12))
        }
    }

    companion object {
        fun newInstance(ok: String, cancel: String) =
            CmtpDateTimeDialogFragment().apply { arguments = bundleOf("ok" to ok, "cancel" to cancel) }
    }
}
