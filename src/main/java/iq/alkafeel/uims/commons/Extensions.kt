package iq.alkafeel.uims.commons

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * The patterns the date inputs parse typed text with, so formatted values read back unchanged.
 */
fun LocalDate.format(): String = format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

fun LocalDateTime.format(): String = format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a"))

fun LocalTime.format(): String = format(DateTimeFormatter.ofPattern("hh:mm a"))

fun LocalDate.toCalendar(): Calendar = atStartOfDay().toCalendar()

fun LocalDateTime.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, monthValue - 1, dayOfMonth, hour, minute, second)
}

/**
 * Hides the soft keyboard from the activity's focused view; a context that is no activity does
 * nothing.
 */
fun hideKeyboard(context: Context?) {
    (context as? Activity)?.hideKeyboard()
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

private fun View.themeBackground(attr: Int) {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    setBackgroundResource(value.resourceId)
}

fun View.addRipple() = themeBackground(android.R.attr.selectableItemBackground)

fun View.addCircleRipple() = themeBackground(android.R.attr.selectableItemBackgroundBorderless)
