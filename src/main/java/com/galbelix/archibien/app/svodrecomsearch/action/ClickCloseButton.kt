/*
 * Action subclass with no payload, so receivers can tell it apart only by its type.
 */
package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action

class ClickCloseButton: Action()
