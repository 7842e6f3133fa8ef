package com.galbelix.archibien

import android.view.View
import android.widget.EditText
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class DiscussionCommentsTest {
    /** An episode's link (what the site's episode address turns into) opens its page; its comments header opens the thread, where a signed-in user posts a comment. */
    @Test fun episodeCommentsOpenTheThread() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val episode = StartApp.open("galbelix://open/episode?code=4121")
            StartApp.waitFor(episode, "Comments")
            StartApp.tap(episode, "Comments")
            val comments = StartApp.follow(episode)
            val shown = StartApp.waitFor(comments, "What a cliffhanger.")
            println("=== ${comments.javaClass.simpleName}: $shown")
            assertTrue(comments.javaClass.simpleName == "DisqusCommentListActivity" && shown.contains("What a cliffhanger."))
            comments.findViewById<EditText>(R.id.edit_text_comment).setText("Saw it live.") // a signed-in user writes a comment and sends it
            comments.findViewById<View>(R.id.send_comment).performClick()
            StartApp.settle()
            assertTrue(URL("http://127.0.0.1:8080/disqus/threads/listPostsThreaded.json?thread:ident=Episode:4121").readText().contains("Saw it live."))
        } finally {
            server.stop()
        }
    }
}
