/*
 * Action subclass with no fields; only its type tells it apart.
 */
package com.galbelix.archibien.common.location

import com.galbelix.archibien.base.action.Action

class ClickRequestLocation : Action()
