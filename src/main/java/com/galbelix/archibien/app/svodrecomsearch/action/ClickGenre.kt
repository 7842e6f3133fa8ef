/*
 * Action subclass that carries a Genre; the value may be null.
 */
package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action
import request.type.Genre

class ClickGenre(val genre: Genre?) : Action()
