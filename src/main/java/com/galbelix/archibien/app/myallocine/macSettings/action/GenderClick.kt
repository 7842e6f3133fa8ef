package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

/**
 * Partie My Galbelix : Settings : Profil : binding.
 * Clique chip gender.
 */
class GenderClick : Action()
