package com.galbelix.archibien.base.util.share

import com.galbelix.archibien.base.action.Action

/**
 * Action to share content
 */
class ShareEntityClick : Action()
