/*
 * Memberless Action subclass that works only as a type tag.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.base.action.Action

class ClickThematicList: Action()
