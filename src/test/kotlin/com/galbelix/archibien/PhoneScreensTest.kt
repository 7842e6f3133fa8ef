package com.galbelix.archibien

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.home.activity.PlusActivity
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.common.webview.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** On a 360 x 740 dp phone, the ways in from the first screen are reached by touch (a tap at the control's
 *  middle, as a finger gives it), and every control and text they show has a size and lies on the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreensTest {
    @Test fun waysInFromTheStartAreOnScreen() {
        val server = StubServer(8080).start()
        try {
            val home = StartApp.open(null)
            assertEquals(HomeActivity::class.java, home.javaClass)
            StartApp.waitFor(home, "The Glass Harbor")
            assertOnScreen(home)
            touch(home, home.findViewById(R.id.actus))
            assertEquals(R.id.actus, home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
            StartApp.waitFor(home, "Five summer comedies")
            assertOnScreen(home)
            touch(home, "Five summer comedies")
            val news = StartApp.follow(home)
            assertEquals(NewsPagerActivity::class.java, news.javaClass)
            assertTrue("Five summer comedies" in StartApp.waitFor(news, "Five summer comedies"))
            assertOnScreen(news)
            touch(home, home.findViewById(R.id.menu_plus_button))
            val plus = StartApp.follow(home)
            assertEquals(PlusActivity::class.java, plus.javaClass)
            assertOnScreen(plus)
            touch(plus, plus.getString(R.string.plus_personnalData_legal_title))
            val legal = StartApp.follow(plus)
            assertEquals(WebViewActivity::class.java, legal.javaClass)
            assertOnScreen(legal)
            touch(home, home.findViewById(R.id.profile))
            assertOnScreen(home)
            touch(home, home.getString(R.string.mac_connect_home_login_button))
            assertTrue(home.getString(R.string.mac_connect_login_intro_title) in StartApp.texts(home))
        } finally {
            server.stop()
        }
    }

    /** Taps the middle of [view] with a finger's down and up on its window. */
    private fun touch(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(activity, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Taps the middle of the Compose text [text]. */
    private fun touch(activity: Activity, text: String) {
        val node = StartApp.nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        touchAt(activity, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
    }

    private fun touchAt(activity: Activity, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        StartApp.settle(100)
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
        StartApp.settle()
    }

    /** Every shown control, text and picture of [activity]'s window has a size and, outside scrolling content, lies on
     *  the screen; so does every scrolling container that holds something. */
    private fun assertOnScreen(activity: Activity) {
        StartApp.draw(activity)
        val root = activity.window.decorView
        fun check(view: View, scrolled: Boolean) {
            if (view.visibility != View.VISIBLE) return
            val scrolls = view is RecyclerView || view is ViewPager || view is NestedScrollView || view is ScrollView
            val shown = view.isClickable || (view as? TextView)?.text?.isNotBlank() == true || (view as? ImageView)?.drawable != null ||
                (scrolls && (view as ViewGroup).childCount > 0)
            if (shown) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val name = "${view.javaClass.simpleName} ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""} " +
                    "[${at[0]},${at[1]} ${view.width}x${view.height}] on ${activity.javaClass.simpleName}"
                assertTrue("0 px: $name", view.width > 0 && view.height > 0)
                assertTrue("off the screen: $name", scrolled ||
                    (at[0] < root.width && at[1] < root.height && at[0] + view.width > 0 && at[1] + view.height > 0))
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), scrolled || scrolls)
        }
        check(root, false)
    }
}
