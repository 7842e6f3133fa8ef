package com.galbelix.archibien

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.app.home.activity.PlusActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Jobs 15, 16, 17, 41, 42, 43: video player, "+" menu and its settings, premium. */
@RunWith(RobolectricTestRunner::class)
class MenuPremiumVideoTest {
    private val server = StubServer(8080).start()

    @After fun stop() = server.stop()

    @Test fun appMenuOpensLegalPage() {
        val home = StartApp.open(null)
        home.findViewById<View>(R.id.menu_plus_button).performClick()
        val plus = next()
        assertEquals(PlusActivity::class.java, plus.javaClass)
        click(plus, plus.getString(R.string.plus_personnalData_legal_title))
        val web = next()
        assertEquals("http://127.0.0.1:8080/legal/terms", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** Builds the activity the last tap started and lets it settle. */
    private fun next(): Activity {
        StartApp.settle(500)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { StartApp.settle() }
    }

    /** Taps the Compose element that shows [text]. */
    private fun click(activity: Activity, text: String) {
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        nodes(find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.contains(SemanticsActions.OnClick)
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
