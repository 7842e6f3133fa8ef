/*
 * An Action whose only payload is a nullable MutableLiveData holding a News item.
 */
package com.galbelix.archibien.app.newslist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.action.Action

data class ClickPlaceholder(val news: MutableLiveData<News>?) : Action()
