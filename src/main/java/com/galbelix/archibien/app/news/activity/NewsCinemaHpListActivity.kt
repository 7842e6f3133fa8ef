/*
 * Opens a vertical list screen whose title comes from a string resource, and first shows a single
 * progress item. It then requests an advertising operation targeted at news. When that succeeds,
 * the news from the first target is flagged as sponsored. That news and the first main entity are
 * passed to a NewsCinemaListState, which replaces the activity state and swaps the placeholder for
 * the paged cinema news feed.
 */
package com.galbelix.archibien.app.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalSingleListActivityState
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DefaultListProgress
import request.type.SpecialOperationTargetCode

class NewsCinemaHpListActivity : BaseVerticalListActivity() {

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, NewsCinemaHpListActivity::class.java).apply {
                // BundleManager attaches the localized title to this intent before it is returned,
                // so both entry points open the screen with the same title.
                BundleManager()
                    .attachTitle(context.getString(R.string.hp_cinema_news_list_title))
                    .into(this)
            }
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }

    // Placeholder state showing a progress item until the sponsored operation is loaded
    override fun setupActivityState(): BaseVerticalListActivityState {
        // A list holding one Unit yields exactly one row, so the placeholder draws a single
        // progress indicator and ignores the data argument.
        return BaseVerticalSingleListActivityState(
            0,
            SimpleListVM(listOf(Unit)),
            BaseVerticalListDataConfig(
                content = { data: Unit, _: Int, _: Int ->
                    DefaultListProgress(true)
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request starts after super.onCreate, so the placeholder state is already set. Only
        // onSuccess is overridden here, and any other outcome is left to BaseObserver.
        AdsRequester.operation(
            OperationQueryWrapper(target = SpecialOperationTargetCode.NEWS)
        ).subscribe(object : BaseObserver<Operation>() {
            override fun onSuccess(t: Operation) {
                // Both lookups are null-safe. A missing or empty target or main list gives null
                // (for example, target = [] gives clickThrough = null), and the state is still
                // built without a sponsored header.
                val clickThrough = t.target?.firstOrNull()?.news
                val linkedProd = t.main?.getOrNull(0)?.entity

                // Sets the flag on the News object itself before it goes into the new state. This
                // is skipped when there is no sponsored news.
                clickThrough?.isSponsored = true

                val activityState = NewsCinemaListState(clickThrough, linkedProd)
                // Replaces the one-item placeholder state with the paged news list state.
                activityStateHolder.activityState.value = activityState
            }
        })
    }

}
