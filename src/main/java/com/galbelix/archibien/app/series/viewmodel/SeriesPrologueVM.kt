/*
 * Builds up to three prologue lines for a series from localized templates: creators, last-season
 * cast and status. Each line returns null when its source data is missing. A click action wraps
 * the current data in ClickOnSeriesPrologue.
 */
package com.galbelix.archibien.app.series.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.actions.ClickOnSeriesPrologue
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.production.viewmodel.ProductionPrologueVM
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString

class SeriesPrologueVM : ProductionPrologueVM<Series>() {
    override fun firstLine(data: Series) = if (!data.creditsCreator.isNullOrEmpty()) {
        context.getMagicString(
            R.string.from_X,
            Args(
                data.creditsCreator?.distinct()?.mapNotNull { it.person?.fullName() }
                    ?.joinToString().orEmpty()
            )
        )
    } else {
        null
    }

    override fun secondLine(data: Series) = if (data.lastSeason?.cast?.dataList.isNullOrEmpty().not()) {
        context.getMagicString(
            R.string.prologue_with_X,
            Args(data.lastSeason?.cast?.dataList?.mapNotNull { it.actor?.fullName() }
                ?.joinToString().orEmpty())
        )
    } else null

    override fun thirdLine(data: Series) = data.status?.let { status ->
        context.getMagicString(R.string.statut_X, Args(status.translation))
    }

    override fun updateCellClickAction(): ClickOnSeriesPrologue =
        ClickOnSeriesPrologue(data)
}
