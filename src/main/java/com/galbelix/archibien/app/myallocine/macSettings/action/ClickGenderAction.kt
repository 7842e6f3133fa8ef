package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.app.myallocine.macSettings.model.Gender
import com.galbelix.archibien.base.action.Action

/**
 * Action : Clique sur le chip "genre".
 *
 * @param gender le modele représentant le genre .
 */
class ClickGenderAction(val gender: Gender) : Action()
