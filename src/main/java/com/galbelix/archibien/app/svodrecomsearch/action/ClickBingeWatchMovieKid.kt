/*
 * Action subclass that carries a single Boolean flag for the binge-watch movie kid click.
 */
package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action

class ClickBingeWatchMovieKid(val bool: Boolean) : Action()
