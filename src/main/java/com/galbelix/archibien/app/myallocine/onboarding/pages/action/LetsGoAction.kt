/*
 * Action subclass with no members; MACOnBoardingPage1Compositor sends it to its ActionHandler.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.action

import com.galbelix.archibien.base.action.Action

class LetsGoAction : Action()
