/*
 * Base for view components that are their own lifecycle owner: a private LifecycleRegistry replays
 * host lifecycle events received through the annotated callbacks, but is attached to a host only
 * when the context resolves to an AppCompatActivity. start(params) stores the parameters and marks
 * the component as started. The one-shot hook fireOnActiveActions is tried on each resume and
 * whenever visible turns true, and re-armed on pause or when visible turns false.
 */
package com.galbelix.archibien.base.view

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.common.actions.CommonActionHandler
import com.galbelix.data.common.config.StartConfig
import com.gardenor.util.context.toComponentActivity

abstract class Base<S : StartConfig> constructor(
    val ctx: Context,
    relevantLifecycle: Lifecycle? = null
) : LifecycleOwner, LifecycleObserver, CommonActionHandler, ViewStartable<S> {
    //region Startables

    private var hasBeenStarted = false
    override fun hasBeenStart(): Boolean = hasBeenStarted

    /**
     * Set only by start(params); reading params or startableParams earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startParams: S

    override val startableParams: S
        get() = startParams
    val params: S get() = startParams

    override fun start() {
        ViewStartables.start(this)
    }

    override fun restart(params: S) {
        start(params)
    }

    /**
     * Overrides must call super, or params stays unset and hasBeenStart stays false.
     */
    @CallSuper
    override fun start(params: S) {
        startParams = params
        hasBeenStarted = true
    }

    //endregion

    //region Active fun

    private var fireOnActiveActions = true

    /**
     * Starts true, so the first resume fires the hook unless something hides the component first.
     */
    val visible = MutableLiveData<Boolean>().apply { value = true }
    val visibleInScroll = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Declared before init because addObserver there may replay the host's events into
     * onCreate/onStart/onResume at once, and those use this registry.
     */
    private var lifecycleRegistry = androidx.lifecycle.LifecycleRegistry(this)

    init {
        // For any other context the registry is not attached here, even when relevantLifecycle is
        // given.
        if (ctx.activity() is AppCompatActivity) {
            val lifecycle = relevantLifecycle ?: activity.lifecycle
            setOwnerLifecycle(lifecycle)
        }

        // Observed with this as owner, so values arrive only while the mirrored state is at least
        // STARTED.
        visible.observe(this) {
            if (it != null) {
                if (it)
                    tryFireOnActiveActions()
                else
                    fireOnActiveActions = true
            }
        }
    }

    /**
     * The method to implements to make some action once (only once) [visible] and [lifecycle.state] is [Lifecycle.State.RESUMED].
     */
    open fun fireOnActiveActions() = true

    // Try to make active fun.
    fun tryFireOnActiveActions() {
        // Needs the hook armed, visible exactly true (null counts as hidden) and the mirrored
        // state RESUMED.
        if (!fireOnActiveActions || visible.value != true || lifecycle.currentState != Lifecycle.State.RESUMED) return

        // A hook returning true disarms it until pause or hide re-arms it; false keeps it armed
        // for the next resume or show.
        fireOnActiveActions = !fireOnActiveActions()
    }

    // endregion

    //region LifecycleRegistry

    private fun setOwnerLifecycle(lifecycle: androidx.lifecycle.Lifecycle) = lifecycle.addObserver(this)

    override val lifecycle: androidx.lifecycle.Lifecycle get() = lifecycleRegistry

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // Runs after the registry moves to RESUMED, since the check reads that state.
        tryFireOnActiveActions()
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Re-arms the hook so it runs again on the next resume.
        fireOnActiveActions = true
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry.removeObserver(this)
        lifecycle.removeObserver(this)
    }

    //endregion

    //region Action

    override fun getHandler(action: Action) = CommonActionHandler.createActionHandler(this, action)

    override fun isHandling(action: Action) = super.isHandling(action)

    override fun handle(action: Action) = super.handle(action)

    //endregion

    //region Helper

    val activity: AppCompatActivity
    get() = ctx.activity() as AppCompatActivity

    /**
     * The cast throws when the resolved value is not a ComponentActivity.
     */
    val componentActivity: ComponentActivity
        get() = ctx.toComponentActivity() as ComponentActivity

    //endregion
}
