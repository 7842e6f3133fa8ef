/*
 * Action subclass with no fields, identified only by its type.
 */
package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action

class ClickResult: Action()
