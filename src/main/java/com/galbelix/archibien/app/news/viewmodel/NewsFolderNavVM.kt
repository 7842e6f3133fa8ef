/*
 * Binds a news item for folder navigation, and each arrow method returns a new left or right
 * folder click action every time it is called.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.news.actions.ClickNewsFolderLeft
import com.galbelix.archibien.app.news.actions.ClickNewsFolderRight
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class NewsFolderNavVM: SingleAsyncUpdatableBindingVM<News>() {

    fun clickOnLeftArrow(): Action { return ClickNewsFolderLeft("") }
    fun clickOnRightArrow() : Action { return ClickNewsFolderRight("") }
}
