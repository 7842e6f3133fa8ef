/*
 * Defines an empty subclass of Action with no data or behavior of its own.
 */
package com.galbelix.archibien.app.autopromo.action

import com.galbelix.archibien.base.action.Action

class ClickSvodEnginePromo : Action()
