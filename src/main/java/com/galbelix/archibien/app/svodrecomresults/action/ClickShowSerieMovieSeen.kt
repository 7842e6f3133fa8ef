/*
 * Action carrying a single Boolean, showSerieMovieSeen, for its handlers.
 */
package com.galbelix.archibien.app.svodrecomresults.action

import com.galbelix.archibien.base.action.Action

class ClickShowSerieMovieSeen(
    val showSerieMovieSeen: Boolean
) : Action()
