/*
 * Drives DatePickerInput, set as an activity's whole content view, from both sides. Typing ISO
 * text into its date field sets selectedDate. Its end icon opens an AlertDialog that wraps a
 * DatePicker, and the dialog's positive button writes the picked date back into the field.
 * Malformed text clears the date and puts an error on the container until a valid date is selected
 * again.
 */
package iq.alkafeel.uims.commons.views

import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import iq.alkafeel.uims.commons.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DatePickerInputTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val input = DatePickerInput(activity).also {
        activity.setContentView(it)
        it.fragmentManager = activity.supportFragmentManager
    }
    private val text = input.findViewById<EditText>(R.id.date)!!
    private val container = input.findViewById<TextInputLayout>(R.id.dateContainer)!!

    @Test
    fun showsPickedDateAndParsesTypedOne() {
        text.setText("2024-02-29")
        assertEquals(LocalDate.of(2024, 2, 29), input.selectedDate)

        container.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as DatePicker
        // DatePicker months count from zero, so February 29 shows as month 1, and updateDate(2023,
        // 0, 15) below means January 15.
        assertEquals(listOf(2024, 1, 29), listOf(picker.year, picker.month, picker.dayOfMonth))
        picker.updateDate(2023, 0, 15)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2023-01-15", text.text.toString())
        assertEquals(LocalDate.of(2023, 1, 15), input.selectedDate)
    }

    @Test
    fun rejectsMalformedDate() {
        text.setText("2024-02-29")
        // This is typed over a valid date, so the asserts show that bad text clears the earlier
        // date instead of keeping it.
        text.setText("2024-13-40")
        assertEquals(activity.getString(R.string.invalid_date), container.error)
        assertNull(input.selectedDate)
        input.selectDate(LocalDate.of(2024, 2, 29))
        assertNull(container.error)
    }
}
