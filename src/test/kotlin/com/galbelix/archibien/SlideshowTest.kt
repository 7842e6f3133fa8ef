package com.galbelix.archibien

import com.galbelix.archibien.app.slideshow.activity.SlideshowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlideshowTest {
    /** Tapping a photo in a person's photos opens the slideshow on that photo. */
    @Test fun photoOpensSlideshow() {
        val server = StubServer(8080).start()
        try {
            val star = StartApp.open("galbelix://open/person?code=2001")
            StartApp.waitFor(star, "Star slideshow header title")
            assertTrue(StartApp.tap(star.window.decorView, "Star slideshow header title"))
            val photos = StartApp.follow(star)
            StartApp.waitFor(photos, "Content description image")
            assertTrue(StartApp.tap(photos.window.decorView, "Content description image"))
            val slideshow = StartApp.follow(photos)
            assertEquals(SlideshowActivity::class.java, slideshow.javaClass)
            val shown = StartApp.waitFor(slideshow, "1 / 1") // the person's one photo, shown full screen
            assertTrue(shown.toString(), "1 / 1" in shown)
        } finally { server.stop() }
    }
}
