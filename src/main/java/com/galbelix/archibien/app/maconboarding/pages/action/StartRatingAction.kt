/*
 * Marker action whose handler opens the speed noter and closes onboarding.
 */
package com.galbelix.archibien.app.maconboarding.pages.action

import com.galbelix.archibien.base.action.Action

class StartRatingAction: Action()
