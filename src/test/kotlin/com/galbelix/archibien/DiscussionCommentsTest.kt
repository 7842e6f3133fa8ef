package com.galbelix.archibien

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class DiscussionCommentsTest {
    /** Job 28: an episode's link (what the site's episode address turns into) opens its page; its comments header opens the thread. */
    @Test fun episodeCommentsOpenTheThread() {
        val server = StubServer(8080).start()
        try {
            val episode = StartApp.open("galbelix://open/episode?code=4121")
            StartApp.waitFor(episode, "Comments")
            StartApp.tap(episode, "Comments")
            val comments = StartApp.follow(episode)
            val shown = StartApp.waitFor(comments, "What a cliffhanger.")
            println("=== ${comments.javaClass.simpleName}: $shown")
            assertTrue(comments.javaClass.simpleName == "DisqusCommentListActivity" && shown.contains("What a cliffhanger."))
        } finally {
            server.stop()
        }
    }
}
