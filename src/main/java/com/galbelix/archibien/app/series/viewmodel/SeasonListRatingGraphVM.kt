/*
 * Drives a rating graph of season scores for a series through the visible, title, rates and labels
 * LiveData. On each binding update it keeps the seasons whose rating is exploitable. The graph is
 * shown only if at least three remain and every one has a user score. It then publishes the halved
 * scores with matching season labels.
 */
package com.galbelix.archibien.app.series.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SeasonListRatingGraphVM : SingleAsyncUpdatableBindingVM<Series>(), RatingGraphVM {
    override val visible = MutableLiveData<Boolean>()
    override val title = MutableLiveData<String>()
        .apply { value = context.getString(R.string.season_notes) }
    override val rates = MutableLiveData<List<Float>>()
    override val labels = MutableLiveData<List<String>>()

    override fun updateBinding(data: Series) {
        super.updateBinding(data)
        // A null season list counts as empty, so the graph is hidden.
        val seasonsWithRate = (data.lastSeasonsNotes?.dataList ?: emptyList())
            .filter { it.isRatingExploitable() }
        // The graph is only shown when at least three seasons all have a user rating
        val enoughSeasonsAvailable = seasonsWithRate.size >= 3
                && seasonsWithRate.all { it.stats?.userRating?.score != null }
        visible.value = enoughSeasonsAvailable
        // When the graph is hidden, rates and labels keep their previous values.
        if (enoughSeasonsAvailable) {
            val labelsOfSeason: MutableList<String> = mutableListOf()
            // The label is added inside the let, so labels and rates stay the same length and
            // order.
            val rates = seasonsWithRate.mapNotNull { season ->
                season.stats?.userRating?.score?.let { rate ->
                    labelsOfSeason.add(context.getString(R.string.season_number, season.number))
                    // Halves each score, so a score of 8 is plotted as 4.
                    rate / 2
                }
            }
            this.rates.value = rates
            this.labels.value = labelsOfSeason
        }
    }
}
