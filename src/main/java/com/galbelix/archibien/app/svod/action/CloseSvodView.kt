/*
 * Action with no payload that signals closing the SVOD view.
 */
package com.galbelix.archibien.app.svod.action

import com.galbelix.archibien.base.action.Action

class CloseSvodView : Action()
