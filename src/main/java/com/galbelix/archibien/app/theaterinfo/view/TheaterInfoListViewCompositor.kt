/*
 * Builds the theater info screen's recycler: it registers four adapters, binds the list to
 * TheaterInfoVM with the given entity id, lays items out vertically and adds two decoration
 * groups. Each group pairs spacing with a background paint and applies only to the view types its
 * selector includes, so string headers get a grey background and all other rows a white one.
 */
package com.galbelix.archibien.app.theaterinfo.view

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theaterinfo.adapter.LoyaltyCardAdapter
import com.galbelix.archibien.app.theaterinfo.adapter.StringHeaderAdapter
import com.galbelix.archibien.app.theaterinfo.adapter.TheaterFareAdapter
import com.galbelix.archibien.app.theaterinfo.adapter.TheaterMiscellaneousAdapter
import com.galbelix.archibien.app.theaterinfo.viewmodel.TheaterInfoVM
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.DecorationComposer
import com.galbelix.archibien.base.recycler.ui.decoration.DumbSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.PaintingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelector
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class TheaterInfoListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<EntityIdentifier>(binding) {
	
	@CallSuper
	override fun composeRecycler(params: EntityIdentifier) {
		// Each addAdapter call returns the view type id that the decoration selectors use below;
		// thFareVTId holds the StringHeaderAdapter type and stringHeaderVTId the
		// TheaterFareAdapter type.
		val loyaltyCardVTId = addAdapter(LoyaltyCardAdapter())
		val thFareVTId = addAdapter(StringHeaderAdapter())
		val stringHeaderVTId = addAdapter(TheaterFareAdapter())
		val miscellaneousInfoVTId = addAdapter(TheaterMiscellaneousAdapter())
		
		// The list content comes from TheaterInfoVM, keyed by the params passed in.
		addRecyclerPageableVM(TheaterInfoVM::class, params)
		
		layoutManager = VerticalLayoutManager(defaultColumnsCount)
		
		addDecoration(DecorationComposer().also {
			// Header spacing uses the two-argument form, with 0 as the second value.
			it.sizingDecoration = DumbSpacingDecoration(ctx.getDimension(R.dimen.spacing_medium), 0)
			it.drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.grey_window_bg)))
			it.selectors += ViewTypeSelector().also { selector -> selector.include(thFareVTId) }
		})
		
		addDecoration(DecorationComposer().also {
			it.sizingDecoration = DumbSpacingDecoration(ctx.getDimension(R.dimen.spacing_medium))
			it.drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.white)))
			it.selectors += ViewTypeSelector().also { selector ->
				selector.include(loyaltyCardVTId, stringHeaderVTId, miscellaneousInfoVTId)
			}
		})
	}
}
