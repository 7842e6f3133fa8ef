package com.galbelix.archibien.base.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.InterstitialManager
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.extensions.startUri
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import com.gardenor.util.context.toComponentActivity
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

open class BaseVM : AndroidViewModel(GalbelixApplication.APP), Observable,
    ActionHandler, Observer<Action> {

    open var listPosition: Int? = null

    private var actionExteriorObserver: Observer<Action>? = null

    /**
     * This VM observes its own event forever, so every emitted action reaches onChanged even with
     * no view subscribed.
     */
    private val actionEvent: SingleLiveEvent<Action> = SingleLiveEvent<Action>().apply {
        observeForever(this@BaseVM)
    }

    val compositeDisposable = CompositeDisposable()
    var key : String? = null

    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The lock only guards creating the registry lazily, and the registry stays null until the
        // first callback is added.
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks?.add(callback)
    }

    /**
     * Notifies registered listeners that all properties of this instance have changed.
     */
    fun notifyChange() {
        synchronized(this) {
            mCallbacks ?: return
        }
        mCallbacks?.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with [Bindable] to generate a field in
     * [BR] to be used as `fieldId`.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            mCallbacks ?: return
        }
        mCallbacks?.notifyCallbacks(this, fieldId, null)
    }

    override fun onCleared() {
        // An observeForever observer is never removed automatically, so it is removed here.
        actionEvent.removeObserver(this)
        compositeDisposable.dispose()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks?.remove(callback)
    }

    /**
     * Emits an action to the [actionEvent] [SingleLiveEvent].
     * If the action [canBeIntercepted]. It will try to show an interstitial from [InterstitialManager]
     */
    fun emitAction(action: Action?) {
        // This runs on the main dispatcher because setting a LiveData value must happen on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Null actions and actions that cannot be intercepted are emitted at once, with no ad
            // check.
            if(action == null || !action.canBeIntercepted){
                actionEvent.value = action
                return@launch
            }

            // Check if an ad can be shown
            val canShowAd = InterstitialManager.adLoader?.canShow?.first()

            // If can't show an ad, just emit the original action and exit
            if(canShowAd != true){
                // A null result, when there is no ad loader, counts as being unable to show an ad.
                actionEvent.value = action
                return@launch
            }

            // Else could show an ad, try to show it
            val activity = action.context.toComponentActivity()
            // This is null when the action's context does not resolve to a ComponentActivity or
            // when no interstitial is shown. Either way, the action is emitted directly.
            val eventFlow = activity
                ?.let { InterstitialManager.showInterstitial(it) }

            // If failed to show an ad, just emit the original action and exit
            if(eventFlow == null) {
                actionEvent.value = action
                return@launch
            }

            // Else it will show an ad, then:
            // Collect if the ad should trigger an app action
            var appEventUri: Uri? = null
            // This child coroutine collects app events while the ad is on screen. Only the last
            // event's parsed uri is kept, and it is read when the ad closes.
            launch {
                eventFlow
                    .filterIsInstance<EasyInterstitialLoader.Event.AppEvent>()
                    .collect{
                        val appEvent = it.component1()
                        val data = it.component2()
                        appEventUri = InterstitialManager.parseDeeplinkAppEvent(appEvent, data)
                    }
            }

            // Set callback for exiting ad. Whatever action has been done
            // in the ad, finish it by emitting the original action and,
            // if the ad sent an app event, opening its uri
            InterstitialManager.interstitialEndCallback = {
                actionEvent.value = action
                appEventUri?.let { uri -> action.context.startUri(uri) }
            }
        }
    }

    /**
     * Returns the current app.
     */
    val app: GalbelixApplication
        get() = getApplication()

    /**
     * Returns a color int from resources.
     * @param resId The ID of color to retrieve.
     * @return An ARGB int, coded like 0xAARRGGBB.
     */
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * Returns application context using current viewModel's application context.
     * @return Application's context.
     */
    val context: Context
        get() = app
            .applicationContext

    /**
     * Returns the drawable of the id from resources using the current application
     * @param resId The id of drawable in resources.
     * @return The desired drawable, null if not found.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /**
     * Returns a rawString from resources using current application context.
     * @return The desired string.
     */
    fun getString(@StringRes stringId: Int): String = context.getString(stringId)

    /**
     * The Int varargs are boxed to pass as format arguments. For example, (id, 3, 5) becomes the
     * arguments [3, 5].
     */
    fun getString(@StringRes stringId: Int, vararg params: Int): String = context.getString(stringId, *params.toTypedArray())

    fun getString(@StringRes stringId: Int, vararg params: String): String = context.resources.getString(stringId, *params)

    private var isExteriorHandling: (Action) -> Boolean = { false }

    override fun isHandling(action: Action): Boolean {
        // Before setActionSubscription is called, the exterior check always returns false.
        return super.isHandling(action) || isExteriorHandling(action)
    }

    fun setActionSubscription(owner: LifecycleOwner, handler: ActionHandler) {
        // Only one exterior observer is kept. The previous one is removed so that subscribing
        // again does not deliver each action twice.
        actionExteriorObserver?.let { actionEvent.removeObserver(it) }
        Observer<Action> { handler.handle(it) }.apply {
            actionEvent.observe(owner, this)
            actionExteriorObserver = this
        }

        isExteriorHandling = { handler.isHandling(it) }
    }

    override fun onChanged(value: Action) {
        getHandler(value)?.invoke() // if for whatever random reason we don't have a handler, then we should do nothing
    }
}
