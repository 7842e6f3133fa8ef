/*
 * Fills the generic ratings page from a Production. Each of the three rating getters returns the
 * matching field of the data unchanged. Each click action wraps the view model's data in the
 * matching click type, so a tap on a rating carries the whole production.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.stats.actions.ClickEditorialRating
import com.galbelix.archibien.app.stats.actions.ClickPressRating
import com.galbelix.archibien.app.stats.actions.ClickUserRating
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

abstract class ProductionRatingsPageVM<P : Production> : RatingsPageVM<P>() {
    override fun editorialRating(data: P): Float? {
        return data.editorialRating
    }

    override fun pressRating(data: P): Float? {
        return data.pressRating
    }

    override fun userRating(data: P): Float? {
        return data.userRating
    }

    /**
     * Uses the view model's own data property, not a parameter like the rating getters above.
     */
    override fun editorialClickAction(): Action? {
        return ClickEditorialRating(data)
    }

    override fun pressClickAction(): Action? {
        return ClickPressRating(data)
    }

    override fun userClickAction(): Action? {
        return ClickUserRating(data)
    }
}
