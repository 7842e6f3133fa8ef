package com.galbelix.archibien

import android.app.Activity
import android.os.Looper
import com.galbelix.archibien.StartApp.Companion.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.svodrecomresults.activity.SvodRecomResultsActivity
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import com.galbelix.archibien.base.ads.adapter.AdsNativeAdapter
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The streaming recommendation quiz link opens the quiz's three steps; its answers lead to the results. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamingQuizTest {
    @Test fun quizShowsItsStepsAndResults() {
        val server = StubServer(8080).start()
        try {
            val quiz = StartApp.open("galbelix://open/svodreco")
            assertEquals(SvodRecomPagerActivity::class.java, quiz.javaClass)
            val shown = StartApp.screenText(quiz.window.decorView)
            val steps = listOf(R.string.svodReco_stepOne_title, R.string.svodReco_stepTwo_title, R.string.svodReco_stepThree_title).map(quiz::getString)
            assertTrue(shown.toString(), shown.containsAll(steps) && "Comedy" in shown && quiz.getString(R.string.svodReco_stepOne_movie_button) in shown)
            // answers: a movie, science fiction, then the results button of the last step
            val results = answer(quiz, 0, "Science fiction")
            // the answers (a science fiction movie) reach the results screen, whose first card shows the server's movie by its title
            assertEquals("MOVIE [SCIENCE_FICTION]", results.userSelection.run { "$serieMovie $genre" })
            val listed = StartApp.waitFor(results, "Northbound Static")
            assertTrue(listed.toString(), "Northbound Static" in listed)
            // its first list (no order tab tapped) holds the science-fiction films only
            assertEquals(listOf("Northbound Static", "Quiet Orbit"), titles(results))
            // so does the series list: Series and Comedy list the comedy series alone
            val series = answer(StartApp.open("galbelix://open/svodreco"), 1, "Comedy", results)
            StartApp.waitFor(series, "Paper Kingdom")
            assertEquals(listOf("Paper Kingdom"), titles(series))
        } finally { server.stop() }
    }

    /** A first loader shown under the results is notified as inserted, not as a change of the last row. */
    @Test fun firstLoaderIsInserted() =
        assertEquals(listOf("inserted 2 1"), notified(listOf("a", "b")) { it.displayLoadingExtraView() })

    /** A native ad placed at its frequency while the list is laid out is notified as inserted. */
    @Test fun nativeAdIsInserted() {
        var at = 0
        val seen = notified(List(50) { "$it" }) {
            at = it.newRecyclerView.nativeAdFrequency()
            it.setAdsNative(AdsNativeAdapter(EasyNativeAdLayout.DEFAULT), Single.just(EasyDfpNativeArgs(null, AdManagerAdRequest.Builder(), NativeAdOptions.Builder().build(), false, null)))
            it.getItemViewType(at)
        }
        assertEquals(listOf("inserted $at 1"), seen)
    }

    /** A page arriving under a loader of a LoaderViewConfig subclass takes the loader's place. */
    @Test fun pageReplacesSubclassLoader() =
        assertEquals(listOf("removed 1 1", "inserted 1 1"), notified(listOf("a", object : LoaderViewConfig() {})) { it.onDataReceived(listOf("b")) })

    /** A title refreshed by its internal id refreshes its own row, after rows of other kinds. */
    @Test fun titleRefreshedByInternalIdIsItsRow() =
        assertEquals(listOf("changed 1 1"), notified(listOf("a", object : BaseGraphModelObject() { override val internalId = "7" })) { it.notifyItemChangedByInternalId("7") })

    /** Removing rows that are apart notifies each removed row. */
    @Test fun apartRowsAreRemovedEach() =
        assertEquals(listOf("removed 2 1", "removed 0 1"), notified(listOf("a", "b", "c")) { it.removeData(listOf("a", "c")) })

    /** A fresh adapter on the results list, holding [rows], with what [act] notifies on it. */
    private fun notified(rows: List<Any>, act: (MultiBindingAdapter) -> Unit): List<String> {
        val server = StubServer(8080).start()
        try {
            val adapter = MultiBindingAdapter(answer(StartApp.open("galbelix://open/svodreco"), 0, "Science fiction").viewCompositor.listRowViewCompositor).apply { dataList.addAll(rows) }
            val seen = mutableListOf<String>()
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(start: Int, count: Int) { seen += "inserted $start $count" }
                override fun onItemRangeChanged(start: Int, count: Int) { seen += "changed $start $count" }
                override fun onItemRangeRemoved(start: Int, count: Int) { seen += "removed $start $count" }
            })
            act(adapter)
            shadowOf(Looper.getMainLooper()).idle()
            return seen
        } finally { server.stop() }
    }

    /** Picks the [kind]th answer and [genre], finishes the quiz; the results screen the link opened (below it) receives the answers. */
    private fun answer(quiz: Activity, kind: Int, genre: String, earlier: Activity? = null): SvodRecomResultsActivity {
        views(quiz.window.decorView).filter { it is AppCompatRadioButton }[kind].performClick()
        assertTrue(tap(quiz.window.decorView, genre))
        views(quiz.window.decorView).last { it.id == R.id.btn_next }.performClick()
        StartApp.settle()
        assertTrue(quiz.isFinishing)
        val results = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<SvodRecomResultsActivity>().single { it !== earlier }
        shadowOf(results).receiveResult(shadowOf(results).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(quiz).resultIntent)
        return results
    }

    private fun titles(results: SvodRecomResultsActivity) =
        results.viewCompositor.listRowViewCompositor.multiAdapter.getData().mapNotNull { (it as? Movie)?.title ?: (it as? Series)?.title }.sorted()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
