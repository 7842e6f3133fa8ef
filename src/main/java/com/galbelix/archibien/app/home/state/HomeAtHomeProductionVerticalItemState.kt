/*
 * Sets up a home at-home vertical production item whose base class gets a small trailer toggle and
 * a VOD brand button. getHandler catches only ClickProductionVOD, returning a lambda that opens
 * the product tab pager for the action's production. Every other action is passed on to the base
 * class handler.
 */
package com.galbelix.archibien.app.home.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.product.actions.ClickProductionVOD
import com.galbelix.archibien.app.productlist.activity.ProductTabPagerActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionType

@Stable
internal class HomeAtHomeProductionVerticalItemState(
    production: Production,
) : ProductionVerticalItemState(
    production = production,
    verticalItemParams = ProductionVerticalItemParams(
        toggleButtonType = ProductionVerticalItemToggleButtonType.TRAILER_SMALL,
        brandButtonType = ProductionVerticalItemBrandButtonType.VOD,
    ),
) {
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            // A VOD click opens the production's product page
            is ClickProductionVOD -> {
                {
                    // The production is read when the lambda runs, not when it is built, and a
                    // null value opens nothing.
                    action.production.value?.also {
                        // A Movie opens with ProductionType.MOVIE, and any other production is
                        // opened as SERIES.
                        ProductTabPagerActivity.startActivity(
                            context = action.context,
                            entityId = it.id,
                            productionType = if (it is Movie) ProductionType.MOVIE else ProductionType.SERIES,
                        )
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }
}
