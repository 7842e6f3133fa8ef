/*
 * Action subclass with no fields; it is recognised only by its type.
 */
package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action

class ClickMovie: Action()
