/*
 * Common parent type for profile statistic click actions, itself an Action.
 */
package com.galbelix.archibien.app.myallocine.macProfile.action

import com.galbelix.archibien.base.action.Action

open class ClickProfileStat : Action()
