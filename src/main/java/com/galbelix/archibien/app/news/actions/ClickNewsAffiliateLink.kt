/*
 * Action for a click on a news affiliate link; the url may be null.
 */
package com.galbelix.archibien.app.news.actions

import com.galbelix.archibien.base.action.Action

data class ClickNewsAffiliateLink(val url : String?) : Action()
