package com.galbelix.archibien.app.speednoter.action

import com.galbelix.archibien.base.action.Action

class SpeedNoterCloseAction : Action()
