/*
 * Action for a left click in a news folder, carrying one non-null string.
 */
package com.galbelix.archibien.app.news.actions

import com.galbelix.archibien.base.action.Action

data class ClickNewsFolderLeft(val dummy: String) : Action()
