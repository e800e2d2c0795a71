/*
 * Tests OutlineHintSpinner inside a live activity: an empty item list shows the no-result text, a
 * non-empty list hides it, tapping a row in its popup list reports that row's item and position
 * and shows it, and setSelection selects by item value.
 */
package iq.alkafeel.uims.core.presentation.custom

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import iq.alkafeel.uims.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutlineHintSpinnerTest {

    @Test
    fun selectsAnItemAndShowsNoResultForNoItems() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val spinner = OutlineHintSpinner<String>(activity)
        activity.setContentView(spinner)
        var selection: Pair<Int, String?>? = null
        // Records the last position and item the callback reports.
        spinner.onSelection = { position, item -> selection = position to item }

        spinner.setItems(emptyList())
        assertEquals(View.VISIBLE, spinner.emptyTextView.visibility)
        assertEquals(activity.getString(R.string.no_result), spinner.emptyTextView.text)

        spinner.setItems(listOf("Math", "Physics"))
        assertEquals(View.GONE, spinner.emptyTextView.visibility)
        spinner.performClick()
        // Runs pending main-looper work so the popup's list has laid out its rows before a view
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // row 0 is the "none" header
        spinner.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // Adapter position 2 is item index 1, because the header takes position 0.
        assertEquals(1 to "Physics", selection)
        assertEquals("Physics", spinner.selectedItem)
        assertEquals("Physics", spinner.textView.text.toString())

        // Selection by item value, not by position.
        spinner.setSelection("Math")
        assertEquals("Math", spinner.selectedItem)
    }
}
