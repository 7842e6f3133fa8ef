/*
 * Builds the paged vertical list of theaters from a query wrapper. composeRecycler registers a
 * pageable view model, two spacing decorations, the theater prologue adapter, the layout manager
 * and a two-line empty state. It then adds a startable view that tags the screen under one name to
 * two taggers. The compositor passes itself as the adapter's action handler, so clicks in cells
 * come back to it.
 */
package com.galbelix.archibien.app.theater.view

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.adapter.TheaterPrologueAdapter
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.theater.viewmodel.MACTheatersPageableVM
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.DefaultTwoEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.ColoredSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.DecorationComposer
import com.galbelix.archibien.base.recycler.ui.decoration.DumbSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.empty.model.TwoLinesEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

import io.reactivex.Single

class MACTheatersListViewCompositor(
    binding: ViewRecyclerCommonBinding
) : Herve<MACTheatersListQueryWrapper>(binding) {

    override fun composeRecycler(params: MACTheatersListQueryWrapper) {
        // The cast assumes that addRecyclerPageableVM returns an instance of the class it is
        // given.
        val pageableVM = addRecyclerPageableVM(MACTheatersPageableVM::class, params) as MACTheatersPageableVM

        // The composer holds only a sizing decoration. Its second argument is spacing_medium and
        // the other three are zero.
        addDecoration(
            DecorationComposer().apply {
                sizingDecoration =
                    DumbSpacingDecoration(0, ctx.getDimension(R.dimen.spacing_medium), 0, 0)
            }
        )
        // The adapter is registered inside this argument list. The single int that addAdapter
        // returns is spread into the decoration's vararg, which ties the white spacing to that
        // value.
        addDecoration(
            ColoredSpacingDecoration(
                ContextCompat.getColor(ctx, R.color.white),
                ctx.getDimension(R.dimen.spacing_medium),
                ctx.getDimension(R.dimen.theater_top_spacing),
                ctx.getDimension(R.dimen.spacing_medium),
                true,
                *intArrayOf(
                    addAdapter(
                        TheaterPrologueAdapter(this)
                    )
                )
            )
        )

        // The column count comes from defaultColumnsCount on the base compositor.
        layoutManager = VerticalLayoutManager(defaultColumnsCount)

        // When the list has no items, it shows the theaters icon with two lines of text instead.
        multiAdapter.addEmptyAdapter(
            DefaultTwoEmptyAdapter(), TwoLinesEmptyModel(
                drawable = ContextCompat.getDrawable(
                    ctx,
                    R.drawable.ic_mac_theaters
                ),
                firstLine = ctx.getString(R.string.mac_theaters_empty_line_1),
                secondLine = ctx.getString(R.string.mac_theaters_empty_line_2)
            )
        )

        // The tagger sends the same screen name to the GATagger and the BatchScreenTagger. It is
        // started with a Single that emits an empty MetaInfo.
        viewCompoManager.addStartableView(
            MetaInfoTagger(ctx) {
                tag(GATagger("Showtimes_My_Theaters"))
                tag(BatchScreenTagger("Showtimes_My_Theaters"))
            },
            SingleConfig(Single.just(MetaInfo()))
        )
    }

}
