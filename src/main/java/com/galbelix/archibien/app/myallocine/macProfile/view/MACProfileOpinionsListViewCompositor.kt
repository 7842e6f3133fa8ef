/*
 * Shows a short list of a user's opinions on the profile screen, reusing the generic opinion list
 * compositor. composeRecycler wires a pageable view model, an adapter without counters,
 * separators, a loader and a header. The header title depends on whether the queried user is the
 * current user, and clicking the header opens the full opinion screen for that same user id.
 * hasNextPage allows only the first request, and the adapter is capped at three items.
 */
package com.galbelix.archibien.app.myallocine.macProfile.view

import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionActivity
import com.galbelix.archibien.app.myallocine.macOpinion.adapter.OpinionWithoutCountersAdapter
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.view.OpinionListViewCompositor
import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.MACOpinionPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACProfileOpinionsListViewCompositor(binding: ViewRecyclerCommonBinding) :
        OpinionListViewCompositor(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        super.getHandler(action)
        // ClickOnHeader returns a deferred launch that reads the user id from the final query and
        // casts it to String when clicked; every other action yields null.
        return when (action) {
            is ClickOnHeader -> {
                { MACOpinionActivity.startActivity(action.context, params.finalQuery.variables().userId().value as String) }
            }
            else -> null
        }
    }

    /**
     * Une seule page : il n'y a de page suivante qu'avant la première requête.
     */
    override fun hasNextPage(forceReload: Boolean): Boolean = lastObservable == null

    override fun composeRecycler(params: MACOpinionListQueryWrapper) {
        // The cast assumes addRecyclerPageableVM returns an instance of the class it was given.
        val vm = addRecyclerPageableVM(MACOpinionPageableVM::class, params) as MACOpinionPageableVM
        addAdapter(OpinionWithoutCountersAdapter())

        addDecoration(LineSeparatorDecoration(R.color.dark_grey, R.dimen.spacing_medium, R.dimen.half_smallest))
        addLoaderViewConfig(LoaderViewConfig().also {
            // Gives the loader the profile background colour.
            it.backgroundColor = ContextCompat.getColor(ctx, R.color.background_mac)
        })
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        val myTitle: String = ctx.getString(R.string.mac_my_opinion_title)
        // A null user id falls back to the "my opinions" title. A non-null id that is not the
        // current user gets the "their opinions" title, and the current user's own id also gets
        // "my opinions".
        val title = this.params.finalQuery.variables().userId().value?.let {
            if (!UserSharedPreferences.isThisUserIsCurrentUser(it))
                ctx.getString(R.string.mac_their_opinion_title) else myTitle
        } ?: myTitle
        headerDelegate.addMACHeader(title, false)

        // The cap of three items, together with the single-page rule in hasNextPage, keeps this a
        // fixed preview rather than a scrolling list.
        multiAdapter.setMaxItemSize(3)
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
    }
}
