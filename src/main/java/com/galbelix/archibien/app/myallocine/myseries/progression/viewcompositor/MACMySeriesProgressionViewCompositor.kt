/*
 * Builds the "my series progression" page for one entity, keyed by its graphId plus the current
 * user's id. The same progression request feeds the single-aware binding, a SeriesProgressionVM
 * and a header prologue. The same query wrapper is passed to a list compositor and to the
 * empty-state compositor. When the empty-state compositor signals reloadContent, the VM and both
 * child compositors are restarted after one second. updateStartables restarts only the prologue,
 * and only when the seen-series list is flagged as invalidated. createViewStartable must run
 * first, because it sets params and initializes the lateinit prologue VM.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewcompositor

import android.os.Handler

import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionPrologueVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionVM
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacMySeriesProgressionBinding

import io.reactivex.Single

class MACMySeriesProgressionViewCompositor(binding: PageMacMySeriesProgressionBinding) : BaseViewCompositor<PageMacMySeriesProgressionBinding, EntityIdentifier>(binding) {

    // Header prologue
    lateinit var macMySeriesProgressionVM: SeriesProgressionPrologueVM

    private fun addPrologue() {
        // The !! throws if no user is logged in; getQueryWrapper has the same requirement.
        macMySeriesProgressionVM = SeriesProgressionPrologueVM(false, false, UserSharedPreferences.getCurrentUser()?.id!!)
        // The prologue shows only the first entry of the list, and first() on an empty list makes
        // the Single fail with NoSuchElementException.
        macMySeriesProgressionVM.start(SingleConfig(getSeriesConfig().map { it.typedList.dataList.first() }))
        binding.viewFichePrologue.vm = macMySeriesProgressionVM
        binding.viewFichePrologue.autobind(macMySeriesProgressionVM, this)
    }

    private fun getQueryWrapper(): MACSeriesProgressionQueryWrapper {
        return MACSeriesProgressionQueryWrapper(params.graphId, UserSharedPreferences.getCurrentUser()?.id!!)
    }

    /**
     * Each consumer below calls this separately, so each one gets its own Single built from a
     * fresh query wrapper.
     */
    private fun getSeriesConfig(): Single<SerieAndActionsList> {
        return Requester.macSeriesProgression(getQueryWrapper())
    }

    /**
     * This touches the lateinit prologue VM, so calling it before createViewStartable throws
     * UninitializedPropertyAccessException.
     */
    override fun updateStartables() {
        if (ShouldRefreshRequestManager.isSeenSeriesListInvalidated) {
            macMySeriesProgressionVM.restart(SingleConfig(getSeriesConfig().map { it.typedList.dataList.first() }))
        }
    }

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        viewCompoManager.setupSingleAware(binding, SingleConfig(getSeriesConfig()))
        // This VM is the one looked up by class and restarted when reloadContent fires.
        viewCompoManager.addStartableVM<SeriesProgressionVM>(SeriesProgressionVM::class, binding, SingleConfig(getSeriesConfig()))

        //Header Infos series
        addPrologue()

        viewCompoManager.addStartableView(MACProgressionListViewCompositor(binding.viewMacProgression), getQueryWrapper())
        // The reloadContent observer is attached inside apply, before the child is registered and
        // started, so no signal is missed.
        viewCompoManager.addStartableView(MACEmptyProgressionViewCompositor(binding.viewEmptyProgression).apply {
            reloadContent.observe(this@MACMySeriesProgressionViewCompositor) {
                // Restart the progression views after a short delay
                Handler().postDelayed({
                    // getStartableView returns a nullable value, and ?. skips the restart when
                    // nothing of that class is registered.
                    this@MACMySeriesProgressionViewCompositor.viewCompoManager.getStartableView<SeriesProgressionVM>(SeriesProgressionVM::class)?.restart(SingleConfig(this@MACMySeriesProgressionViewCompositor.getSeriesConfig()))
                    this@MACMySeriesProgressionViewCompositor.viewCompoManager.getStartableView<MACProgressionListViewCompositor>(MACProgressionListViewCompositor::class)?.restart(getQueryWrapper())
                    // The empty-state compositor is restarted too, with a new wrapper that
                    // re-reads the current user id.
                    this@MACMySeriesProgressionViewCompositor.viewCompoManager.getStartableView<MACEmptyProgressionViewCompositor>(MACEmptyProgressionViewCompositor::class)?.restart(getQueryWrapper())
                }, 1000)
            }
        }, getQueryWrapper())

        // Both taggers use the same screen name, and the meta info they rely on is fetched by
        // graphId.
        viewCompoManager.addStartableView(MetaInfoTagger(ctx) {
            tag(GATagger("My_TVSeries_Progress"))
            tag(BatchScreenTagger("My_TVSeries_Progress"))
        }, SingleConfig(MetaInfoRequester.metaInfo(params.graphId)))
    }
}
