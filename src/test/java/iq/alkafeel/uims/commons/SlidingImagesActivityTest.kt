package iq.alkafeel.uims.commons

import android.content.Intent
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SlidingImagesActivityTest {
    @Test
    fun opensOnImageUrlsAtGivenIndex() {
        val urls = arrayListOf("https://images.invalid/a.png", "https://images.invalid/b.png", "https://images.invalid/c.png")
        val intent = Intent(RuntimeEnvironment.getApplication(), SlidingImagesActivity::class.java)
            .putStringArrayListExtra("urls", urls)
            .putExtra("index", 2)
        val screen = Robolectric.buildActivity(SlidingImagesActivity::class.java, intent).setup()
        val activity = screen.get()
        val pager = activity.findViewById<ViewPager2>(R.id.container)
        // the placeholder animation loads off the main thread before the pages are set
        repeat(100) {
            if (pager.adapter == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(2, pager.currentItem)
        // left as a person leaves it: the pages' image loads still running touch no window in the next test's start
        screen.close()
    }
}
