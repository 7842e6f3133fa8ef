/*
 * Action subclass with no fields; only its type tells it apart.
 */
package com.galbelix.archibien.common.map

import com.galbelix.archibien.base.action.Action

class ClickCar : Action()
