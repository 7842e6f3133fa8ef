/*
 * Tracks which rating filter is checked and holds a five-star distribution value per filter for
 * binding. A ClickFilterRating action, resolved through getHandler, checks the clicked filter and
 * unchecks the rest, while updateBinding rebuilds the distribution values through the subclass's
 * createFiveStarDistributionValue.
 */
package com.galbelix.archibien.app.stats.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.stats.actions.ClickFilterRating
import com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue
import com.galbelix.archibien.app.stats.model.app.RatingFilter
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView

abstract class RatingFilterVM<D> :
    SingleAsyncUpdatableBindingVM<D>() {

    val fiveStarDistributionValues: MutableMap<RatingFilter, MutableLiveData<FiveStarDistributionValue>> = mutableMapOf()
    val checkedFilter: MutableMap<RatingFilter, MutableLiveData<Boolean>> = mutableMapOf()

    var starSize: FiveStarsView.Size = FiveStarsView.Size.SMALL

    init {
        RatingFilter.valuesWithoutAll().forEach {
            checkedFilter[it] = MutableLiveData<Boolean>().apply { value = false }
        }
        // Starts with every filter unchecked except RATING_ALL.
        checkedFilter[RatingFilter.RATING_ALL] = MutableLiveData<Boolean>().apply { value = true }
    }

    fun filterRatingAction(ratingFilter: RatingFilter): Action? =
        ClickFilterRating(MutableLiveData<RatingFilter>().apply { value = ratingFilter })

    override fun getHandler(action: Action): (() -> Unit)? = if (action is ClickFilterRating)
        { ->
            for ((f, l) in checkedFilter) {
                // Each flag becomes whether its key equals the clicked filter, so exactly one is
                // checked, or none if the value matches no key.
                l.value = f == action.ratingFilter.value
            }
        }
    else super.getHandler(action)

    /**
     * Reversed valuesWithoutAll; updateBinding walks this order, so RATING_ALL gets no
     * distribution value.
     */
    fun getRatingFilterArray(): Array<RatingFilter> = RatingFilter.valuesWithoutAll().reversedArray()

    override fun updateBinding(data: D) {
        super.updateBinding(data)

        getRatingFilterArray().forEach {
            val distributionValue = createFiveStarDistributionValue(it)
            fiveStarDistributionValues[it] = MutableLiveData<FiveStarDistributionValue>().apply { value = distributionValue }
        }
    }

    /**
     * Called once per non-ALL filter on every updateBinding.
     */
    abstract fun createFiveStarDistributionValue(ratingFilter: RatingFilter): FiveStarDistributionValue
}
