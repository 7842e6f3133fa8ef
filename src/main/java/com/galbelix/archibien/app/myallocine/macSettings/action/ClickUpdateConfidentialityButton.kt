package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

/**
 * Partie My Galbelix : Settings : Action.
 * Clique bouton "Modifier les paramètres de confidentialité".
 */
class ClickUpdateConfidentialityButton : Action()
