/*
 * Extends the series page with a footer, a BAM friends block and a single-aware binding to the
 * series config. The footer is built only after the broadcast list resolves, and the footer VM is
 * started with the series config and that list. Once the series itself resolves, the footer is
 * taken down again in two cases: when the series has ended and has products or broadcast channels,
 * or when no right label is available.
 */
package com.galbelix.archibien.app.series.view

import com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM
import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACBamFriendsQueryWrapper
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.viewmodel.SeriesFooterVM
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageSeriesBinding
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewFooterBinding
import io.reactivex.Single
import java.util.Date

class SeriesPageCompositor(bannerBinding: ViewBannerAdCommonBinding, binding: PageSeriesBinding) : BaseSeriesPageCompositor(bannerBinding, binding) {

    private fun getBAMFriendsConfig(): Single<User> {
        // With no current user, an empty string is sent as the user id.
        return Requester.macBamFriends(MACBamFriendsQueryWrapper(UserSharedPreferences.currentUser?.id ?: "", params.graphId))
    }

    override fun addSerieFooter() {
        val coordinator = this.activity
        // Only a CoordinatorActivity can host the footer; any other activity gets no footer and no
        // broadcast request.
        if (coordinator is CoordinatorActivity<*>) {
            Requester.broadcastList(BroadcasListQueryWrapper(params.graphId).apply {
                // The broadcast query's from is set to the current time.
                this.from = Date()
            }).subscribe(object : BaseObserver<BroadcastList>() {
                override fun onSuccess(broadcastList: BroadcastList) {
                    // The footer is inflated against the coordinator layout without being
                    // attached; addFooter below attaches it.
                    val binding = ViewFooterBinding.inflate(ctx.layoutInflater(), coordinator.activityBinding.coordinatorLayout, false)
                    val seriesVM = this@SeriesPageCompositor.seriesConfig
                    // The view model is kept in a field so that the later series callback can ask
                    // it for the right label.
                    this@SeriesPageCompositor.footerVM = viewCompoManager.addStartableVM(SeriesFooterVM::class, binding, seriesVM) as SeriesFooterVM

                    val footerView = binding.root
                    coordinator.addFooter(footerView)

                    // The VM is started only after its view has been added to the coordinator.
                    this@SeriesPageCompositor.footerVM?.start(seriesVM, broadcastList)
                    seriesVM.single
                            .subscribe(object : BaseObserver<Series>() {
                                override fun onSuccess(vm: Series) {

                                    // Remove footer on finished series that have a direct link or a broadcast.
                                    if (vm.status == ProductionStatus.ENDED
                                            && (vm.hasProducts() || broadcastList.distinctChannel.orEmpty().size > 0)) {
                                        // For example, an ended series with no products and a null
                                        // distinctChannel counts zero channels, so it keeps the
                                        // footer here.
                                        coordinator.removeFooter()
                                    }

                                    // Just to be safe check if label stand to be displayed
                                    if (this@SeriesPageCompositor.footerVM?.rightLabel(vm) == null) {
                                        // A null footerVM also makes this comparison true, so the
                                        // footer is removed.
                                        coordinator.removeFooter()
                                    }
                                }
                            })
                }
            })
        }
    }

    /**
     * This page shows no product list.
     */
    override fun createProductList(graphId: String) {
        // Intentionally left empty
    }

    /**
     * The parent's BAM setup runs first. Then the friends VM is registered on the ratings view
     * with a request for the current user's BAM friends. The VM is set up with this series before
     * start() is called.
     */
    override fun setBAM(series: Series) {
        super.setBAM(series)
        (viewCompoManager.addStartableVM(BamFriendsVM::class, (binding as PageSeriesBinding).viewFicheRatings.bamFriends, SingleConfig(getBAMFriendsConfig())) as BamFriendsVM).setupProduction(series)
        start()
    }

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)

        // This runs after the parent has created its startables, so seriesConfig is bound to the
        // page binding once the base setup is done.
        viewCompoManager.setupSingleAware(binding, seriesConfig)
    }

}
