/*
 * Drives ChipsSpinner's popup in an activity. Rows checked in the popup reach selectedItems and
 * onSelection only when Done is pressed, and Cancel throws them away. Select-all checks every item
 * and turns the field's text into a count.
 */
package iq.alkafeel.uims.teacher.presentation.custom

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import iq.alkafeel.uims.teacher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChipsSpinnerTest {

    @Test
    fun doneCommitsTheChecksCancelDropsThem() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built from an attribute set that gives a hint with hintEnabled on, so the hint view
        // shows that text.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.hint, "Students").addAttribute(R.attr.hintEnabled, "true").build()
        val spinner = ChipsSpinner<String>(activity, attrs)
        activity.setContentView(spinner)
        assertEquals("Students", spinner._binding.hint.text)
        var selection: List<String>? = null
        spinner.onSelection = { selection = it }
        spinner.items = listOf("Ali", "Sara", "Zaid")
        // The select-all row only shows once items are set.
        assertEquals(View.VISIBLE, spinner.popupView.selectAllContainer.visibility)

        fun open() {
            spinner.performClick()
            // Runs the main looper until idle so the popup shows and its list binds rows before a
            // row is looked up.
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun row(position: Int) = spinner.popupView.optionsList.findViewHolderForAdapterPosition(position)!!.itemView

        open()
        row(1).performClick()
        // Cancel after checking a row leaves nothing selected.
        spinner.popupView.cancel.performClick()
        assertTrue(spinner.selectedItems.isEmpty())

        open()
        row(1).performClick()
        spinner.popupView.done.performClick()
        // Done after checking the second row passes exactly that item to onSelection.
        assertEquals(listOf("Sara"), selection)

        open()
        spinner.popupView.selectAllContainer.performClick()
        spinner.popupView.done.performClick()
        assertEquals(setOf("Ali", "Sara", "Zaid"), selection!!.toSet())
        assertTrue(spinner.isAllSelected())
        // With all three selected, the field's text starts with the count and the items string,
        // each padded by a space.
        assertTrue(spinner._binding.editText.text.toString().startsWith(" 3 ${activity.getString(R.string.items)} "))
    }
}
