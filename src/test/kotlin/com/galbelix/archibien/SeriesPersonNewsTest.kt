package com.galbelix.archibien

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.app.broadcastlist.activity.BroadcastListActivity
import com.galbelix.archibien.app.disqus.activity.DisqusCommentListActivity
import com.galbelix.archibien.app.person.activity.StarImageListActivityCompose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

// Jobs: series and season pages, an episode, TV air times, a person's page, photos, news, discussion comments.
// One class per Compose screen: Compose keeps process-wide state that a second test in the same JVM does not get back.

/** Series page, then a season page, from their links. */
@RunWith(RobolectricTestRunner::class)
class SeriesPageTest : W3Base() {
    @Test fun seriesAndSeasonPages() {
        assertTrue(waitFor(StartApp.open("galbelix://open/tvseries?code=4001"), "Tvshow seasons title").contains("Night Ferry"))
        assertTrue(waitFor(StartApp.open("galbelix://open/season?code=4102"), "Return Ticket").contains("Season episodes title"))
    }
}


/** TV air times: the series page's broadcast header opens the list of air times by channel. */
@RunWith(RobolectricTestRunner::class)
class BroadcastListTest : W3Base() {
    @Test fun seriesAirTimes() {
        val series = StartApp.open("galbelix://open/tvseries?code=4001")
        waitFor(series, "Tvshow broadcast title")
        tap(series, "Tvshow broadcast title")
        val list = next()
        assertEquals(BroadcastListActivity::class.java, list.javaClass)
        assertTrue(waitFor(list, "Harbour Master").contains("Channel Nine"))
    }
}

/** A person's page from its link. */
@RunWith(RobolectricTestRunner::class)
class PersonPageTest : W3Base() {
    @Test fun personPage() {
        assertTrue(waitFor(StartApp.open("galbelix://open/person?code=2001"), "The Glass Harbor").containsAll(listOf("Lena Marchal", "14 March 1978 (Lyon)")))
    }
}

/** Photos: the person page's photo header opens the person's photos. */
@RunWith(RobolectricTestRunner::class)
class PhotosTest : W3Base() {
    @Test fun personPhotos() {
        val star = StartApp.open("galbelix://open/person?code=2001")
        waitFor(star, "Star slideshow header title")
        tap(star, "Star slideshow header title")
        val photos = next()
        assertEquals(StarImageListActivityCompose::class.java, photos.javaClass)
        assertTrue(waitFor(photos, "Star slideshow header title").contains("Content description image")) // the photo

    }
}

/** News from its link. */
@RunWith(RobolectricTestRunner::class)
class SeriesPersonNewsTest : W3Base() {
    @Test fun readNews() {
        assertTrue(waitFor(StartApp.open("galbelix://open/news?code=6001"), "The film opens in theaters.").contains("The Glass Harbor opens this week"))
    }
}


abstract class W3Base {
    private lateinit var server: StubServer

    @Before fun start() { server = StubServer(8080).start() }

    @After fun stop() = server.stop()

    /** Settles until the screen shows [text] (or a while has passed); returns what it shows. */
    fun waitFor(a: Activity, text: String): List<String> {
        repeat(30) { if (StartApp.screenText(a.window.decorView).any { it.contains(text) }) return StartApp.screenText(a.window.decorView); StartApp.settle(500) }
        return StartApp.screenText(a.window.decorView).also { println("=== no \"$text\" in $it") }
    }

    /** Taps the Compose element or view that shows [text], as a person would. */
    fun tap(a: Activity, text: String) {
        fun roots(v: View): List<View> = if (v is RootForTest || v is TextView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        for (r in roots(a.window.decorView)) {
            if (r is TextView && r.isShown && r.text.contains(text)) {
                var v: View? = r
                while (v != null && !v.isClickable) v = v.parent as? View
                v!!.performClick(); StartApp.settle(); return
            }
            if (r !is RootForTest) continue
            var n = nodes(r.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } } ?: continue
            while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
            n.config[SemanticsActions.OnClick].action!!.invoke(); StartApp.settle(); return
        }
        error("nothing shows \"$text\"")
    }

    /** Creates the activity the app last started, as the platform would, and lets it settle. */
    fun next(): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { StartApp.settle() }
    }
}
