/*
 * Provider click action with no payload that sets canBeIntercepted to false.
 */
package com.galbelix.archibien.app.svod.action

import com.galbelix.archibien.base.action.Action

class ProviderClick : Action() {
    override var canBeIntercepted: Boolean = false
}
