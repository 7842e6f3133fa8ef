/*
 * Routes actions through one event stream. emitAction sets the value on the main thread. This view
 * model observes that stream itself and runs whatever handler getHandler returns, while one
 * exterior handler set through setActionSubscription also receives each value while its owner is
 * active. An action flagged canBeIntercepted first goes through InterstitialManager: when the
 * loader's canShow first yields true, showInterstitial is called and dispatch waits for
 * interstitialEndCallback, which also opens any deep link parsed from app events in the meantime.
 * Rx subscriptions added to the shared disposable end in onCleared.
 */
package com.galbelix.archibien.base.viewmodel

import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.galbelix.archibien.base.ads.InterstitialManager
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.extensions.startUri
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import com.gardenor.util.context.toComponentActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A base Compose VM, dispatches emitted actions to their handlers
 */
@Stable
abstract class BaseComposeVM : ViewModel(), ActionHandler, Observer<Action> {

    /**
     * Registered with observeForever on creation, so onChanged receives values without depending
     * on any lifecycle owner.
     */
    private val actionEvent = SingleLiveEvent<Action>().apply { observeForever(this@BaseComposeVM) }

    private var actionExteriorObserver: Observer<Action>? = null
    /**
     * Defaults to false, so isHandling relies only on the inherited check until an exterior
     * handler is set.
     */
    private var isExteriorHandling: (Action) -> Boolean = { false }

    val disposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) = this.disposable.add(disposable)

    fun emitAction(action: Action?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (action == null || !action.canBeIntercepted) {
                // action is null or does not trigger an interstitial, useless to go further
                actionEvent.value = action
                return@launch
            }

            // A null at any step (no loader, canShow first emits false, or no ComponentActivity
            // from the context) means the action is dispatched at once; first() suspends until
            // canShow emits.
            val flow = InterstitialManager.adLoader?.canShow
                ?.takeIf { it.first() }  // if we cannot show an interstitial, useless to check further
                ?.let { action.context.toComponentActivity() }
                ?.let { InterstitialManager.showInterstitial(it) }

            if (flow == null) {
                actionEvent.value = action
            } else {
                var deepLink: Uri? = null

                // This child coroutine keeps the deep link parsed from the latest app event, which
                // the end callback reads.
                launch {
                    // as we don't know when the flow will emit, we need to launch a coroutine to collect it
                    flow.filterIsInstance<EasyInterstitialLoader.Event.AppEvent>()
                        .collect { (name, info) ->
                            deepLink = InterstitialManager.parseDeeplinkAppEvent(
                                name,
                                info
                            )
                        }
                }

                // Assigned on the shared manager, so a later intercepted action replaces this
                // callback.
                InterstitialManager.interstitialEndCallback = {
                    actionEvent.value = action
                    deepLink?.let { action.context.startUri(it) }
                }
            }
        }
    }

    override fun getHandler(action: Action) = super.getHandler(action)

    override fun handle(action: Action) = super.handle(action)

    override fun isHandling(action: Action): Boolean = super.isHandling(action) ||
            isExteriorHandling(action)

    override fun onChanged(value: Action) {
        // Does nothing when getHandler finds no handler for the action.
        getHandler(value)?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Registers an exterior handler receiving the emitted actions while the given owner is active
     */
    fun setActionSubscription(owner: LifecycleOwner, handler: ActionHandler) {
        // Only one exterior observer is kept: the previous one is detached before the new one is
        // attached.
        actionExteriorObserver?.let(actionEvent::removeObserver)

        val observer = Observer<Action> {
            handler.handle(it)
        }
        actionEvent.observe(owner, observer)
        actionExteriorObserver = observer
        isExteriorHandling = { handler.isHandling(it) }
    }
}
