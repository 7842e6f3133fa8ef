/*
 * Marker Action with no state, told apart from other actions by its type.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.base.action.Action

class ClickSliderSeries : Action()
