/*
 * Action for a news click, carrying the news item as mutable LiveData.
 */
package com.galbelix.archibien.app.news.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.action.Action

data class ClickNews(val news : MutableLiveData<News>) : Action()
