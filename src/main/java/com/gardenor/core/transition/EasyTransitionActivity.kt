/*
 * Base activity that, unless a subclass turns it off, hands itself to a transition delegate before
 * the framework's onCreate runs and again after instance state is saved, and lets subclasses swap
 * in another delegate through the factory method.
 */
package com.gardenor.core.transition

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.gardenor.core.transition.delegates.EasyTransitionActivityDelegate

open class EasyTransitionActivity : AppCompatActivity() {

    /**
     * Built on first use in onCreate, after subclass construction has finished, so an overriding
     * factory can rely on subclass fields.
     */
    private val transitionDelegate by lazy { getEasyTransitionDelegate() }
    open fun getEasyTransitionDelegate(): EasyTransitionActivityDelegate = EasyTransitionActivityDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (enableSharedElementTransition()) {
            transitionDelegate.beforeOnCreate(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (enableSharedElementTransition()) {
            transitionDelegate.onSaveInstanceState(this)
        }
    }

    /**
     * Return false to skip the transition delegate calls in onCreate and onSaveInstanceState
     */
    open fun enableSharedElementTransition(): Boolean {
        return true
    }
}
