/*
 * Marker action whose handler advances the onboarding pager by one page.
 */
package com.galbelix.archibien.app.maconboarding.pages.action

import com.galbelix.archibien.base.action.Action

class LetsGoAction: Action()
