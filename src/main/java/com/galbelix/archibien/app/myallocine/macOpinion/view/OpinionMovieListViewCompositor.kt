/*
 * Configures one user's movie-review list. Every action is claimed, and the empty-state action
 * opens that user's movies on the SEEN tab. Before the parent composes the recycler, an
 * empty-state adapter and a screen tagger are registered, and both depend on whether the queried
 * user id is the current user's.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMyMoviesActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

import io.reactivex.Single

class OpinionMovieListViewCompositor(
    binding: ViewRecyclerCommonBinding
) : OpinionListViewCompositor(binding) {

    /**
     * Claims every action, and getHandler returns the parent's handler for anything but
     * MACEmptyAction.
     */
    override fun isHandling(action: Action) = true

    /**
     * The returned lambda reads the user id from params only when it runs, not when it is built.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is MACEmptyAction -> {
            { MACMyMoviesActivity.startActivity(activity, params.finalQuery.variables().userId().value, MACMyOeuvresTab.SEEN) }
        }
        else -> super.getHandler(action)
    }

    override fun composeRecycler(params: MACOpinionListQueryWrapper) {
        // Reads the field this.params, not the parameter, and !! throws if the user id value is
        // null; only the current user gets the create-review second line.
        val message = if (isCurrentUser(this.params.finalQuery.variables().userId().value!!))
            ctx.getString(R.string.mac_opinion_create)
        else ""

        multiAdapter.addEmptyAdapter(
            MACEmptyAdapter(this),
            MACEmptyModel(ctx.getString(R.string.mac_opinion_empty_line_1), message)
        )

        // Single.just hands the tagger an empty MetaInfo straight away.
        viewCompoManager.addStartableView(
            MetaInfoTagger(ctx) {
                // Here params is the captured method parameter; for the current user both taggers
                // get "My_Reviews_Movies", otherwise "My_Other_Critics_Movie".
                val key = if (UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId().value)) {
                    "My_Reviews_Movies"
                } else {
                    "My_Other_Critics_Movie"
                }
                tag(GATagger(key))
                tag(BatchScreenTagger(key))
            },
            SingleConfig(Single.just(MetaInfo()))
        )
        super.composeRecycler(params)
    }
}
