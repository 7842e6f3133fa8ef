/*
 * Carries the chosen share target for a share-apps click.
 */
package com.galbelix.archibien.app.production.actions

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.util.share.ShareApp

data class ClickShareAppsAction(val shareApp: ShareApp): Action()
