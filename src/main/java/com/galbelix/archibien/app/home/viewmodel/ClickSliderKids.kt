/*
 * Empty Action subclass; handlers tell it apart from other actions by type.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.base.action.Action

class ClickSliderKids : Action()
