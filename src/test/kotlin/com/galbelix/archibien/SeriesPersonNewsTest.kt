package com.galbelix.archibien

import com.galbelix.androidsdk.model.movie.Rating
import com.galbelix.androidsdk.model.movie.Statistics
import com.galbelix.archibien.StartApp.Companion.follow
import com.galbelix.archibien.StartApp.Companion.tap
import com.galbelix.archibien.StartApp.Companion.waitFor
import com.galbelix.archibien.app.broadcastlist.activity.BroadcastListActivity
import com.galbelix.archibien.app.person.activity.StarImageListActivityCompose
import com.galbelix.archibien.base.extensions.toTagStyledString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

// Jobs: series and season pages, an episode, TV air times, a person's page, photos, news, discussion comments.
// One class per Compose screen: Compose keeps process-wide state that a second test in the same JVM does not get back.

/** Series page, then a season page, from their links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp") // wide enough for the awards tab of its "learn more" section
class SeriesPageTest : StandInServerBase() {
    @Test fun seriesAndSeasonPages() {
        val page = StartApp.open("galbelix://open/tvseries?code=4001")
        val series = waitFor(page, "Tvshow seasons title")
        assertTrue(series.contains("Night Ferry"))
        assertTrue(series.toString(), series.any { it.contains("In progress") }) // its status code read by its name
        assertTrue(series.toString(), series.contains("General directors title: Ines Dalmau") && series.any { it.startsWith("2 tvshow seasons number") }) // its creator, its latest season
        tap(page, "Pager infos awards")
        assertEquals(1, waitFor(page, "Best Series").count { it == "Best Series" }) // each award of its awards tab once
        assertTrue(waitFor(StartApp.open("galbelix://open/season?code=4102"), "Return Ticket").contains("Season episodes title"))
    }
}


/** TV air times: the series page's broadcast header opens the list of air times by channel. */
@RunWith(RobolectricTestRunner::class)
class BroadcastListTest : StandInServerBase() {
    @Test fun seriesAirTimes() {
        val series = StartApp.open("galbelix://open/tvseries?code=4001")
        waitFor(series, "Tvshow broadcast title")
        tap(series, "Tvshow broadcast title")
        val list = follow(series)
        assertEquals(BroadcastListActivity::class.java, list.javaClass)
        assertTrue(waitFor(list, "Harbour Master").contains("Channel Nine"))
    }
}

/** A person's page from its link; its awards tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class PersonPageTest : StandInServerBase() {
    @Test fun personPage() {
        val star = StartApp.open("galbelix://open/person?code=2001")
        assertTrue(waitFor(star, "Northbound Static").containsAll(listOf("Lena Marchal", "14 March 1978 (Lyon)", "Northbound Static"))) // a film of the filmography
        tap(star, "Pager infos awards")
        val awards = waitFor(star, "Best Director") // the person's awards
        assertTrue(awards.toString(), awards.any { it.contains("Harbour Film Festival") })
    }

    /** A person's rating list without votes averages to 0, not NaN. */
    @Test fun ratingAverageWithoutVotes() {
        val stats = Statistics().apply { rating = listOf(Rating().apply { note = 4.0 }) }
        assertEquals(0.0, stats.ratingAverage, 0.0)
    }

    /** A filmography line keeps the space before a lone dash or digit: "2010 - 2015", "Season 2". */
    @Test fun loneDashOrDigitKeepsItsSpace() {
        assertEquals("2010 - 2015", "2010 - 2015".toTagStyledString(emptyMap()).text)
        assertEquals("Season 2", "Season 2".toTagStyledString(emptyMap()).text)
    }
}

/** Photos: the person page's photo header opens the person's photos. */
@RunWith(RobolectricTestRunner::class)
class PhotosTest : StandInServerBase() {
    @Test fun personPhotos() {
        val star = StartApp.open("galbelix://open/person?code=2001")
        waitFor(star, "Star slideshow header title")
        tap(star, "Star slideshow header title")
        val photos = follow(star)
        assertEquals(StarImageListActivityCompose::class.java, photos.javaClass)
        assertTrue(waitFor(photos, "Star slideshow header title").contains("Content description image")) // the photo

    }
}

/** News from its link. */
@RunWith(RobolectricTestRunner::class)
class SeriesPersonNewsTest : StandInServerBase() {
    @Test fun readNews() {
        val news = waitFor(StartApp.open("galbelix://open/news?code=6001"), "News related entities title")
        assertTrue(news.toString(), news.containsAll(listOf("The Glass Harbor opens this week", "The film opens in theaters.", "News related entities title", "The Glass Harbor"))) // the related movie
        assertFalse(news.contains("Empty no result found title")) // a news without slides shows no empty slides block
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class StandInServerBase {
    private lateinit var server: StubServer

    @Before fun start() { server = StubServer(8080).start() }

    @After fun stop() = server.stop()
}
