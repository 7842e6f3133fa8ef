/*
 * Action with no payload; its type alone identifies the event.
 */
package com.galbelix.archibien.app.svodrecomresults.action

import com.galbelix.archibien.base.action.Action

class ClickConnect : Action()
