/*
 * Action for opening a production's reviews from news, carrying the production as mutable
 * LiveData.
 */
package com.galbelix.archibien.app.news.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class ClickNewsProductionReviews(val production : MutableLiveData<Production>) : Action()
