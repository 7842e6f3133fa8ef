package com.galbelix.archibien

import android.app.Activity
import android.app.DownloadManager
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.app.home.activity.PlusActivity
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.plus.activity.NotificationPrefsActivity
import com.galbelix.archibien.app.plus.activity.VideosPreferencesActivity
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.app.video.actions.ClickDownloadVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.activity.SeriesTrailersListActivity
import com.galbelix.archibien.app.videolist.view.VideoListFullViewCompositor
import com.galbelix.archibien.base.data.AppSharedPreferences
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.util.CmpHelper
import com.batch.android.Batch
import com.batch.android.BatchInAppMessage
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.galbelix.archibien.StartApp.Companion.follow
import stubs.server.StubServer

/** Video player, "+" menu and its settings (consent), premium, rate the app. */
@RunWith(RobolectricTestRunner::class)
class MenuPremiumVideoTest {
    private val server = StubServer(8080).start()

    @After fun stop() = server.stop()

    @Test fun appMenuOpensLegalPage() {
        val plus = menu()
        click(plus, plus.getString(R.string.plus_personnalData_legal_title))
        val web = follow(plus)
        assertEquals("http://127.0.0.1:8080/legal/terms", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test fun appMenuConsentSetsChoice() {
        val plus = menu()
        click(plus, plus.getString(R.string.plus_personnalData_cmp_title))
        StartApp.settle(500)
        assertTrue(StartApp.texts(plus).toString(), "Agree to all" in StartApp.texts(plus))
        StartApp.tap(plus, "Disagree to all")
        assertTrue(CmpHelper.hasDeniedAll() && !CmpHelper.hasAcceptedAll())
    }

    @Test fun videoPreferencesOfferPremiumToFreeUser() {
        val plus = menu()
        click(plus, plus.getString(R.string.premium_offers_benefit_video_title))
        val prefs = follow(plus)
        assertEquals(VideosPreferencesActivity::class.java, prefs.javaClass)
        assertTrue(StartApp.screenText(prefs.window.decorView).contains(prefs.getString(R.string.premium_videopreference_autoplay_title)))
        click(prefs, prefs.getString(R.string.premium_promocard_discover_button))
        assertEquals(PremiumActivity::class.java, follow(prefs).javaClass)
    }

    @Test fun pushPreferencesLinkSavesChoice() {
        val prefs = StartApp.open("galbelix://open/notifview")
        assertEquals(NotificationPrefsActivity::class.java, prefs.javaClass)
        val before = UserSharedPreferences.isNotificationNewsPush()
        click(prefs, prefs.getString(R.string.notifications_push_news_title))
        StartApp.settle(500)
        assertEquals(!before, UserSharedPreferences.isNotificationNewsPush())
    }

    @Test fun premiumLinkShowsOffersAndStaysUnpaid() {
        val premium = StartApp.open("galbelix://open/premium")
        assertEquals(PremiumActivity::class.java, premium.javaClass)
        val shown = StartApp.screenText(premium.window.decorView)
        assertTrue(shown.toString(), premium.getString(R.string.premium_offers_benefit_video_title) in shown && "39,99 €" in shown && "4,99 €" in shown)
        StartApp.tap(premium, premium.getString(R.string.premium_offers_benefit_title)) // the store answers: cancelled by the user
        assertFalse(premium.getString(R.string.premium_transactionRestoreSuccess_message) in StartApp.texts(premium))
        assertFalse(PremiumManager.isPremium())
    }

    @Test fun videoLinkSetsUpPlayerWithVideo() {
        val player = StartApp.open("galbelix://open/video?code=7001") as NewVideoPlayerActivity
        assertEquals("The Glass Harbor - trailer", player.originalVideo?.title)
        assertTrue(StartApp.screenText(player.window.decorView).contains("The Glass Harbor - trailer"))
    }

    @Test fun downloadSendsFreeUserToPremium() {
        val list = StartApp.open("galbelix://open/list/tvseries?filter=trailers") as SeriesTrailersListActivity
        val video = Gson().fromJson("""{"id":"VmlkZW86NzAwMw==","internalId":"7003","files":[{"url":"http://127.0.0.1:8080/media/7003.mp4","quality":"HIGH"}]}""", Video::class.java)
        list.viewManager.getStartableView(VideoListFullViewCompositor::class)!!.getHandler(ClickDownloadVideo(MutableLiveData(video)))!!.invoke()
        assertEquals(PremiumActivity::class.java, follow(list).javaClass)
        assertEquals(0, shadowOf(list.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test fun rateAppPromptRunsOnceOnHome() {
        val listener = Batch.Messaging::class.java.getDeclaredField("lifecycleListener").apply { isAccessible = true }.get(null) as Batch.Messaging.LifecycleListener2
        assertTrue(listener.onBatchInAppMessageReady(object : BatchInAppMessage() { override fun getCustomPayload() = JSONObject("""{"rating":"1"}""") })) // as Batch delivers it
        assertTrue(AppSharedPreferences.shouldDisplayNotation())
        StartApp.open(null)
        assertFalse(AppSharedPreferences.shouldDisplayNotation())
    }

    /** Home, then the search bar's "+" button. */
    private fun menu(): Activity {
        val home = StartApp.open(null)
        home.findViewById<View>(R.id.menu_plus_button).performClick()
        return follow(home).also { assertEquals(PlusActivity::class.java, it.javaClass) }
    }

    /** Taps the smallest clickable Compose element on the line that shows [text] (a row, a button, a card's switch). */
    private fun click(activity: Activity, text: String) {
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val all = nodes(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        fun SemanticsNode.ys() = positionInRoot.y..positionInRoot.y + size.height
        val t = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.ys()
        all.filter { it.config.contains(SemanticsActions.OnClick) && it.ys().start < t.endInclusive && it.ys().endInclusive > t.start }
            .minBy { it.size.width * it.size.height }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
