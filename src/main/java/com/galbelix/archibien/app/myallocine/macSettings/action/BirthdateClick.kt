/*
 * Declares an empty Action subclass; instances add no state beyond Action's own.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class BirthdateClick : Action()
