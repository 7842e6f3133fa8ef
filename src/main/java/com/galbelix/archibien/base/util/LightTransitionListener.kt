/*
 * Gives empty bodies for the five Transition.TransitionListener callbacks, so an anonymous
 * subclass can override only, say, onTransitionEnd without stubbing the rest.
 */
package com.galbelix.archibien.base.util

import androidx.transition.Transition

open class LightTransitionListener : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) { }
    override fun onTransitionStart(transition: Transition) { }
    override fun onTransitionCancel(transition: Transition) { }
    override fun onTransitionPause(transition: Transition) { }
    override fun onTransitionResume(transition: Transition) { }
}
