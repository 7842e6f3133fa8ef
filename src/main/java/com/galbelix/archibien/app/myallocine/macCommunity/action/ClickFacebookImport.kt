/*
 * Declares an action with no fields, used to mark a Facebook import tap.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.action

import com.galbelix.archibien.base.action.Action

class ClickFacebookImport :Action() {
}
