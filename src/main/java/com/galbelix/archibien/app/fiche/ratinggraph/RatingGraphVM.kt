/*
 * Observable state for a rating graph: visibility, title, per-column rates and column labels.
 */
package com.galbelix.archibien.app.fiche.ratinggraph

import androidx.lifecycle.MutableLiveData

interface RatingGraphVM {
    val visible: MutableLiveData<Boolean>
    val title: MutableLiveData<String>
    val rates: MutableLiveData<List<Float>>
    val labels: MutableLiveData<List<String>>
}
