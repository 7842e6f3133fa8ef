/*
 * Carries the link, possibly null, for a copy-link click.
 */
package com.galbelix.archibien.app.production.actions

import com.galbelix.archibien.base.action.Action

data class ClickCopyLinkAction(val link: String?): Action()
