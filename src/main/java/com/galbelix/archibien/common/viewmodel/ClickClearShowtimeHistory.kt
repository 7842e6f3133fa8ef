/*
 * Action with no payload; as a plain class, instances compare by identity.
 */
package com.galbelix.archibien.common.viewmodel

import com.galbelix.archibien.base.action.Action

class ClickClearShowtimeHistory : Action()
