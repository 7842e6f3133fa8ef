package com.galbelix.archibien

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.IntentFilter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.android.vending.billing.BillingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import java.time.Duration

/**
 * The start command (README): boots the app from its manifest under Robolectric, with the stand-in server on this
 * machine, opens the launcher activity or the link given as -Dlink=..., follows the activities it starts, lets
 * each settle, then prints the text the screen shows and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        val server = runCatching { StubServer(8080).also { it.start() } }.getOrNull()
        try {
            val activity = open(System.getProperty("link")?.takeIf { it.isNotBlank() })
            println("=== ${activity.javaClass.name}")
            screenText(activity.window.decorView).forEach { println(it) }
            runCatching {
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("=== screenshot: target/screen.png")
            }.onFailure { println("=== no screenshot: $it") }
        } finally {
            server?.stop()
        }
    }

    companion object {
        /** Creates the manifest's content providers as the platform does at process start (Robolectric does not). */
        fun installProviders() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }

        /** Installs the device's Play Store billing service (its stand-in, with the products of stubs/' file), which the
         *  billing library binds to. */
        fun installStore() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
            shadowOf(app.packageManager).addServiceIfNotPresent(store)
            shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
            shadowOf(app).setComponentNameAndServiceForBindService(store, BillingService(Path.of("stubs/sdk/com/android/vending/billing/products.json")))
        }

        /** Opens [link] as a tap on it would (or the launcher), follows started activities, returns the last one. */
        fun open(link: String?): Activity {
            ShadowChoreographer.setPaused(true) // frames run only as settle() moves the clock
            installProviders()
            installStore()
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            var intent: Intent? = if (link != null) Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
            else app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
                    ?: intent.component?.let { app.packageManager.getActivityInfo(it, 0) }
                    ?: error("no activity handles $intent")
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(info.name) as Class<out Activity>
                println("=== open ${info.name}")
                activity = Robolectric.buildActivity(cls, intent.setClassName(app, info.name)).setup().get()
                settle()
                intent = shadowOf(app).nextStartedActivity // the latest started is on top; the rest lie below it
                while (shadowOf(app).nextStartedActivity != null) Unit
            }
            return activity!!
        }

        /** Runs the main looper frame by frame for a while (background work gets time to answer; endless
         *  animations such as loading shimmers would keep a plain idle() from returning): at least [millis] of
         *  real time and of the app's clock, so that the app's own delays pass on a slow machine too. */
        fun settle(millis: Long = 3000) {
            val end = System.currentTimeMillis() + millis
            var clock = 0L
            while (System.currentTimeMillis() < end || clock < millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); clock += 16; Thread.sleep(16) }
        }

        /** The texts a person sees: TextViews, and the texts and descriptions of Compose content. */
        fun screenText(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is RootForTest -> composeText(view.semanticsOwner.unmergedRootSemanticsNode)
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps what shows [text] (a view or Compose node, or its nearest clickable parent); false if none. */
        fun tap(view: View, text: String): Boolean = when {
            view.visibility != View.VISIBLE -> false
            view is RootForTest -> tapNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
            view is TextView && view.text?.toString() == text -> generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick()
            view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
            else -> false
        }

        private fun tapNode(node: SemanticsNode, text: String): Boolean {
            val shows = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
            if (shows) generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.let { return it() }
            return node.children.any { tapNode(it, text) }
        }

        /** Taps what shows [text] in the activity's topmost window (a dialog first), then lets the app settle. */
        fun tap(activity: Activity, text: String) {
            check(windows(activity).reversed().any { tap(it, text) }) { "nothing shows \"$text\"" }
            settle()
        }

        /** The activity's window and the dialogs it shows. */
        fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

        /** The texts of the activity's windows. */
        fun texts(activity: Activity) = windows(activity).flatMap { screenText(it) }

        /** Starts the activity [from] started, if any, and returns the one now on top. */
        fun follow(from: Activity): Activity {
            settle(500)
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return from
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: app.packageManager.getActivityInfo(intent.component!!, 0)
            @Suppress("UNCHECKED_CAST")
            val next = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent.setClassName(app, info.name)).setup().get()
            StartApp.settle()
            return follow(next)
        }

        /** Lets the screen settle until it shows [text] (up to ~20 s); returns what it shows. */
        fun waitFor(activity: Activity, text: String): List<String> {
            var shown = emptyList<String>()
            for (i in 0 until 10) {
                draw(activity)
                shown = StartApp.screenText(activity.window.decorView)
                if (shown.any { it.contains(text) }) break
                StartApp.settle(2000)
            }
            return shown
        }

        /** Renders the window once, as the screen would (nested lazy lists compose their items when drawn). */
        fun draw(activity: Activity) {
            val root = activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
            StartApp.settle(500)
        }

        /** The Compose nodes (unmerged) of the Compose roots in [view]. */
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** [node] and the nodes under it. */
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

        /** Every window's root view, popups included. */
        @Suppress("UNCHECKED_CAST")
        fun roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
            (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>).toList() }

        /** Taps the last Compose node described [label] in [view] (with its nearest clickable parent). */
        fun tapLast(view: View, label: String) = generateSequence(
            nodes(view).last { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) }) { it.parent }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()

        /** The stand-in server's answer to a GraphQL [query] (JSON-escaped), as the user of [token] if given. */
        fun graph(query: String, token: String? = null): String = (URL("http://127.0.0.1:8080/v1/mobile/").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            outputStream.use { it.write("""{"query":"$query"}""".toByteArray()) }
            inputStream.reader().readText()
        }

        private fun composeText(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotBlank() } +
                node.children.flatMap { composeText(it) }
    }
}
