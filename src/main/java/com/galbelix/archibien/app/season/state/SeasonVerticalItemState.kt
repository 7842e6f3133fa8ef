/*
 * Builds the vertical list item for a season on top of the shared production item. It fixes a
 * small trailer toggle and an SVOD providers brand button, chooses poster pills by release date,
 * and hands the same providers click action to the base item on every request. It then fills the
 * second and third labels from the season's start year and episode count.
 */
package com.galbelix.archibien.app.season.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.util.text.ReadableFormat

@StabilityInferred(parameters = 1)
class SeasonVerticalItemState(season: Season, providersClick: ClickWatchOnProvidersButton) :
    ProductionVerticalItemState(
        season,
        verticalItemParams = ProductionVerticalItemParams(
            toggleButtonType = ProductionVerticalItemToggleButtonType.TRAILER_SMALL,
            brandButtonType = ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS,
            posterParams = ProductionItemParams(
                pillsType = if (season.releaseDateIsBeforeOrToday()) {
                    /**
                     * Released seasons show a rating pill, and upcoming ones show a day count.
                     */
                    ProductionPosterPillsType.RATING
                } else {
                    ProductionPosterPillsType.DAY_COUNT
                }
            ),
        ),
        clickWatchOnProvidersActionProvider = { providersClick }
    ) {
    // Formats the year of startsAt with ReadableFormat.yearFormat, or gives an empty string when
    // there is no start date.
    override val secondLabel: String =
        ((data as Season).startsAt?.date?.let { ReadableFormat.yearFormat.format(it) }).orEmpty()
    // Gives null instead of text when the episode count is missing or zero; otherwise, with 8
    // episodes, the plural resource is picked for quantity 8 and formatted with 8.
    override val thirdLabel: String? = ((data as Season).episodes?.totalCount ?: 0).takeIf { it > 0 }?.let {
        applicationContext.resources.getQuantityString(
            R.plurals.X_episodes,
            it,
            it
        )
    }
}
