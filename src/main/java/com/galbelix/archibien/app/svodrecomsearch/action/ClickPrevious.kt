/*
 * Action subclass with no payload; only its type marks a step back.
 */
package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action

class ClickPrevious: Action()
