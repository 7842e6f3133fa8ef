/*
 * Shows a fullscreen map of points of interest inside a coordinator layout and passes each
 * activity lifecycle callback on to the map. In onCreate the activity sets its content view and
 * registers a startable view model of the class the subclass picks, tied to the binding and
 * POIConfig. It then wires the refresh button and adds a collapsed bottom sheet for marker info
 * and the route buttons. The view manager starts only in onPostCreate, after all these views are
 * attached. Back presses go to the map first.
 */
package com.galbelix.archibien.common.map

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.view.ViewCompositorManager
import com.galbelix.archibien.common.actions.CommonActionHandler
import com.galbelix.archibien.common.ads.macdo.MacDo
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewPoiMapFullscreenBinding
import com.galbelix.archibien.databinding.ViewPoiMarkerInfoWindowBinding
import com.galbelix.archibien.databinding.ViewShowtimeRoadButtonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.reflect.KClass

abstract class POIMapActivity<VM : FullscreenPOIMapViewVM> : CoordinatorActivity<ViewPoiMapFullscreenBinding>(),
    CommonActionHandler {

    abstract val POIConfig: SingleConfig<POIList>

    val viewManager by lazy { ViewCompositorManager(this, this, this) }
    abstract val mapViewVMClass: KClass<VM>

    val map by lazy { binding.map }

    /**
     * When this is null, refreshButtonVisibility hides the button, so a subclass shows the button
     * by supplying a callback.
     */
    open val onRefreshButtonClick: (() -> Unit)? = null

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mapViewVM: VM

    open fun refreshButtonVisibility() = if (onRefreshButtonClick == null) {
        View.GONE
    } else {
        View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCoordinatorContentView(R.layout.view_poi_map_fullscreen)
        // This has to run before addShowtimePathButtons, which autobinds the inflated buttons to
        // mapViewVM.
        mapViewVM = viewManager.addStartableVM(mapViewVMClass, binding, POIConfig)
        // map lazily reads binding.map, so it is first touched only after
        // setCoordinatorContentView has run.
        map.onCreate(savedInstanceState)

        binding.btnRefresh.setOnClickListener {
            // Spins the button about its own center, one full turn every 500 ms, repeating without
            // limit and restarting from 0 each turn.
            val rotationAnimation = RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
                duration = 500L
            }
            it.startAnimation(rotationAnimation)
            onRefreshButtonClick?.invoke()
        }

        binding.btnRefresh.visibility = refreshButtonVisibility()

        addBottomSheet()
        addShowtimePathButtons()


    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Starting here, not in onCreate, means the view model starts after the bottom sheet and
        // route buttons exist.
        viewManager.start()
    }

    override fun onStart() {
        super.onStart()
        // In each lifecycle override below, the map receives the event after the activity's own
        // super call.
        map.onStart()
    }

    override fun onStop() {
        super.onStop()
        map.onStop()
    }

    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        map.onDestroy()
    }

    fun addBottomSheet() {
        // The behavior is built in code and set on the inflated root's layout params, so the sheet
        // begins collapsed.
        val bottomSheetBehavior = BottomSheetBehavior<View>().also {
            it.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Inflating with attachToParent false still gives coordinator layout params, which the
        // cast below needs; addCoordinatorContent does the attaching.
        ViewPoiMarkerInfoWindowBinding.inflate(
            layoutInflater(),
            activityBinding.coordinatorLayout,
            false
        ).apply {
            val params = root.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = bottomSheetBehavior
            addCoordinatorContent(root)
            // The map keeps this binding so it can fill the sheet itself.
            map.bottomSheetView = this
        }
    }

    fun addShowtimePathButtons() {
        ViewShowtimeRoadButtonBinding.inflate(
            layoutInflater(),
            activityBinding.coordinatorLayout,
            false
        ).apply {
            addCoordinatorContent(root)
            autobind(mapViewVM)
        }
    }

    /**
     * Only ClickPOIInfo is handled here; every other action falls through to the inherited
     * handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickPOIInfo -> {
                { macDoMoreInfoClicked() }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onBackPressed() {
        // The activity's own back handling runs only when map.onBackPressed returns false.
        if (!map.onBackPressed()) {
            super.onBackPressed()
        }
    }

    private fun macDoMoreInfoClicked() {
        MacDo.goToPlayStore(this)
    }

}
