/*
 * Action for a click on a news folder item, carrying the page as mutable LiveData.
 */
package com.galbelix.archibien.app.news.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.news.model.NewsPage
import com.galbelix.archibien.base.action.Action

data class ClickNewsFolderItem(val news : MutableLiveData<NewsPage>) : Action()
