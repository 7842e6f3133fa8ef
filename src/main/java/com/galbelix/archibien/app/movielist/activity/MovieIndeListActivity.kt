/*
 * Shows the indes movie list as a vertical list screen. It starts with a placeholder state that
 * shows a single progress row. It then requests the INDELEBILE_HOME operation and replaces the
 * activity state with three segmented tabs, one per homepage roller target, titled from the
 * headings of the operation's first main entry. Once the new state is in place, onSuccess sets its
 * title from the intent extras written by getStartIntent. The first roller tab is selected by
 * default, and each tab loads its own movies through MovieIndeSegmentedConfig.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.model.graph.OperationMainData
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.state.BaseSegmentedVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalSingleListActivityState
import com.galbelix.archibien.base.util.BundleManager
import request.type.SpecialOperationCode
import request.type.SpecialOperationTargetCode
import androidx.compose.runtime.Composable
import com.galbelix.archibien.common.composable.DefaultListProgress

class MovieIndeListActivity : BaseVerticalListActivity() {

    /**
     * The placeholder list holds exactly one Unit item, so the content lambda runs once and shows
     * one progress indicator. A zero ad unit is passed here, while the loaded state uses the
     * movies indes ad unit resource.
     */
    override fun setupActivityState(): BaseVerticalListActivityState =
        BaseVerticalSingleListActivityState(
            defaultPageAdUnit = 0,
            pagingListVM = SimpleListVM(listOf(Unit)),
            dataConfig = BaseVerticalListDataConfig(
                content = movieIndeListProgress
            ),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This request carries only the operation code, with no target, and is used just for the
        // headings. Each tab later fetches its own roller through MovieIndePagingVM.
        AdsRequester.operation(
            operationRequest = OperationQueryWrapper(
                code = SpecialOperationCode.INDELEBILE_HOME,
            )
        )
            .subscribe(
                object : BaseObserver<Operation>() {
                    override fun onSuccess(t: Operation) {
                        // Once the operation is loaded, switch to one segmented tab per roller, titled by its heading
                        val data: OperationMainData? = t.main?.firstOrNull()?.data
                        // If main is null or empty, data is null and every heading is null.
                        // MovieIndeSegmentedConfig.title() then turns each null heading into an
                        // empty tab title.
                        activityStateHolder.activityState.value = BaseSegmentedVerticalListActivityState(
                            defaultPageAdUnit = R.string.dfp_ad_unit_home_movies_indes,
                            segmentedItems = listOf(
                                BaseVerticalListSegmentedItem(
                                    config = MovieIndeSegmentedConfig(
                                        target = SpecialOperationTargetCode.HOMEPAGE_ROLLER_1,
                                        title = data?.heading1
                                    ),
                                    selectedByDefault = true
                                ),
                                BaseVerticalListSegmentedItem(
                                    config = MovieIndeSegmentedConfig(
                                        target = SpecialOperationTargetCode.HOMEPAGE_ROLLER_2,
                                        title = data?.heading2
                                    )
                                ),
                                BaseVerticalListSegmentedItem(
                                    config = MovieIndeSegmentedConfig(
                                        target = SpecialOperationTargetCode.HOMEPAGE_ROLLER_3,
                                        title = data?.heading3
                                    )
                                )
                            ),
                        )
                        // The title is set after the state is replaced, because the new state
                        // object carries its own title holder, and a title set earlier would go
                        // with the old state. The !! relies on the value assigned just above.
                        activityStateHolder.activityState.value!!.title.value =
                            BundleManager().from(this@MovieIndeListActivity).extractTitle()
                    }
                }
            )
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        /**
         * Builds an intent for this activity and attaches the localized indes list title to its
         * extras through BundleManager; onSuccess reads that title back with extractTitle.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, MovieIndeListActivity::class.java).also {
            BundleManager()
                .attachTitle(
                    context
                        .getString(R.string.hp_cinema_inde_list_title)
                )
                .into(it)
        }
    }
}

/**
 * Row content for the placeholder list. It ignores its item and both Int arguments, and always
 * shows a progress indicator.
 */
internal val movieIndeListProgress: @Composable (Unit, Int, Int) -> Unit = { data, _, _ ->
    DefaultListProgress(true)
}
