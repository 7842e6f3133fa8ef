/*
 * Action subclass with no members; only its type carries meaning.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.base.action.Action

class ClickSliderMovies : Action()
