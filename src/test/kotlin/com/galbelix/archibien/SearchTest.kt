package com.galbelix.archibien

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 6: the home search bar finds titles and news from what the user types. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test fun typedQueryShowsMatchingTitlesAndNews() {
        val server = StubServer(8080).start()
        try {
            val home = StartApp.open(null)
            home.findViewById<View>(R.id.search_bar_view).performClick()
            StartApp.settle(1000)
            home.findViewById<EditText>(R.id.search_input).setText("glass")
            StartApp.settle(4000)
            val shown = StartApp.screenText(home.window.decorView)
            assertTrue(shown.toString(), "The Glass Harbor" in shown && "The Glass Harbor opens this week" in shown)
        } finally {
            server.stop()
        }
    }
}
