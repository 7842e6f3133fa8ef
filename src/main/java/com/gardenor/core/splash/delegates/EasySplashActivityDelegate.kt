package com.gardenor.core.splash.delegates

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.gardenor.core.ads.interstitial.delegates.EasyInterstitialDelegate
import com.gardenor.core.ads.interstitial.interfaces.IEasyInterstitialActivity
import com.gardenor.core.ads.interstitial.managers.EasyInterstitialManager
import com.gardenor.core.splash.interfaces.IEasySplashActivity
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.gardenor.util.lifecycle.observeNotNull
import com.gardenor.util.thread.mainHandler

@SuppressLint("CustomSplashScreen")
open class EasySplashActivityDelegate(activity: IEasySplashActivity) : EasyInterstitialDelegate(activity),
    LifecycleOwner {

    private companion object {
        private const val NO_ERROR = 0
        private const val RECOVERABLE_ERROR = 1
        private const val FATAL_ERROR = 2
        private const val MIN_DURATION = 1000L
        /**
         * Shared by every delegate instance, so a newly created splash can reach and finish any
         * older splash still observing.
         */
        private val splashOpenEvent = SingleLiveEvent<Int>()
    }

    /**
     * Read once at construction; onCreate resets remainingSteps to this value.
     */
    private val nbSplashSteps = activity.nbSplashSteps
    private val _lifecycle = activity.lifecycle
    override val lifecycle: Lifecycle get() = _lifecycle

    private val interstitialManager = EasyInterstitialManager.getInstance(activity.applicationContext)
    private val stateLock = Any()

    private var remainingSteps = 0
    private var fatalError = false
    private var startTimestamp = 0L

    var interstitialEnabled = true

    // Workflow :
    // 1. onCreate() waits for an interstitial or, when there is nothing to wait for, for MIN_DURATION
    //
    // 2. tryToGoToNext() waits for every step to be finished (ads and splash tasks)
    //
    // 3. interstitial flow :
    //      - onInterstitialDismissed() marks the interstitial flow as finished
    //      - a click or an interrupting dismissal sets the interrupted flag,
    //        onResume() then resumes the flow
    private var interrupted = false

    private var interFinished = false

    private var interDismissed = false
    private var interLoaded = false

    /**
     * Do not call this method directly, use onStepSuccess()/onStepError()
     * [stepState] NO_ERROR, RECOVERABLE_ERROR or FATAL_ERROR
     */
    private fun onStepFinished(stepState: Int) {
        synchronized(stateLock) {
            // A step reported twice can push this below zero; tryToGoToNext treats any value <= 0
            // as done.
            remainingSteps--
            fatalError = fatalError || (stepState == FATAL_ERROR)
        }
        tryToGoToNext(true)
    }

    open fun launchInterstitial(context: Context) {
        // Time since the last interstitial; it must exceed the adapter's ignoreTimeout, otherwise
        // onNoInterstitialToLoad ends the interstitial flow right away.
        val elapsed = System.currentTimeMillis() - interstitialManager.lastInterTimestamp
        // Check if interstitials are enabled and if we didn't met a "timeout"
        if (interstitialEnabled &&
                mInterstitialAdapter?.let { adapter ->
                    elapsed > adapter.ignoreTimeout &&
                            (mActivity?.get() as? IEasyInterstitialActivity)?.canLaunchInterstitial() == true
                } == true
        ) {
            mInterstitialAdapter?.loadInterstitial(context, this)
        } else {
            onNoInterstitialToLoad()
        }
    }

    override fun onCreate(context: Context?, savedInstanceState: Bundle?) {
        super.onCreate(context, savedInstanceState)
        // Reset flags and states :
        synchronized(stateLock) {
            // Without an adapter the interstitial flow counts as finished from the start.
            interFinished = mInterstitialAdapter == null
            interrupted = false

            // Initialize step counter
            remainingSteps = nbSplashSteps
            fatalError = false
            // startTimestamp stays unset here because the delayed check passes shouldWait=false.
            // With no adapter and no steps, goToNext runs 1000 ms after onCreate.
            if (interFinished && remainingSteps == 0) {
                // If no interstitial is to be shown and there is no task,
                // the check is delayed
                mainHandler.postDelayed(
                    {
                        tryToGoToNext(false)
                    },
                    MIN_DURATION
                )
            } else {
                startTimestamp = System.currentTimeMillis()
            }
        }

        splashOpenEvent.observeNotNull(this) {
            // If we received an hashcode and we're not the currently created splash : kill the activity.
            if (it != hashCode()) {
                (mActivity?.get() as? IEasyInterstitialActivity)?.finish()
            }
        }
        // Terminate last running splash if any.
        splashOpenEvent.postValue(hashCode())
    }

    open fun onStepSuccess() {
        onStepFinished(NO_ERROR)
    }

    @JvmOverloads
    open fun onStepError(fatal: Boolean = false) {
        onStepFinished(if (fatal) FATAL_ERROR else RECOVERABLE_ERROR)
    }

    /**
     * Goes to the next screen once the interstitial flow and every splash step are finished.
     * [onStepSuccess] or [onStepError] has to be called for each step of the splash screen,
     * otherwise it never goes further.
     */
    @UiThread
    open fun tryToGoToNext(shouldWait: Boolean) {
        synchronized(stateLock) {
            // Both the interstitial flow and all splash steps must be done before goToNext can
            // run.
            if (interFinished && remainingSteps <= 0) {
                val now = System.currentTimeMillis()
                // Be sure we waited enough for the user to see the splash screen
                if (shouldWait && (now - startTimestamp < MIN_DURATION)) {
                    // Example: started at t=0 and ready at t=300, so the check runs again after
                    // 700 ms with shouldWait=false, which skips any second delay.
                    mainHandler.postDelayed(
                        { tryToGoToNext(false) },
                        MIN_DURATION - now + startTimestamp
                    )
                } else {
                    ((mActivity?.get() as? IEasyInterstitialActivity) as? IEasySplashActivity)?.goToNext(
                        interrupted,
                        fatalError
                    )
                }
            }
        }
    }

    override fun onInterstitialLoaded() {
        super.onInterstitialLoaded()
        interLoaded = true
    }

    override fun onInterstitialDismissed(status: Int) {
        super.onInterstitialDismissed(status)
        // Set before the guard so onResume sees the dismissal even when the flow had already
        // ended.
        interDismissed = true
        // Guard keeps a repeated dismissal from calling tryToGoToNext again.
        if (!interFinished) {
            synchronized(stateLock) {
                // Status 6 or 1 marks the flow interrupted; only status 4 keeps the minimum
                // display duration.
                interrupted = interrupted || status == 6 ||
                        status == 1
                interFinished = true
            }
            tryToGoToNext(status == 4)
        }
    }

    override fun onInterstitialClicked() {
        synchronized(stateLock) {
            // A click makes goToNext receive interrupted=true unless onResume clears it first.
            interrupted = true
        }
        super.onInterstitialClicked()
    }

    override fun onNoInterstitialToLoad() {
        super.onNoInterstitialToLoad()
        if (!interFinished) {
            synchronized(stateLock) {
                interFinished = true
            }
            tryToGoToNext(true)
        }
    }

    override fun onBecameForeground(
        toActivity: Activity,
        millisInBackground: Long
    ) {
        //Not used
    }

    open fun onResume() {
        if (mInterstitialAdapter != null) {
            // Resumes only after a loaded interstitial was dismissed while interrupted. The flag
            // is cleared first, so goToNext gets interrupted=false.
            if (interrupted && interDismissed && interLoaded) {
                synchronized(stateLock) {
                    // Reset flag as we have used it.
                    interrupted = false
                }
                tryToGoToNext(false)
            }
        }
    }

    open fun onPostCreate(context: Context) {
        // Interstitial loading starts here, after onCreate has reset the flow flags.
        launchInterstitial(context)
    }
}
