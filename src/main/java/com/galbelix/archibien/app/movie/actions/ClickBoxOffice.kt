/*
 * Action subclass with no fields, so instances differ only by type.
 */
package com.galbelix.archibien.app.movie.actions

import com.galbelix.archibien.base.action.Action

class ClickBoxOffice: Action()
