/*
 * Recycler delegate that shows a POIList on a lite map. createView inflates the map binding and
 * ties the map's onCreate and onResume to the owner's lifecycle. It also adds a
 * ShowtimePOIMapAdapter to the map and gives the view a fixed height. bind attaches a
 * ShowtimePOILiteMapViewVM fetched from the hosting activity, at most once per binding.
 */
package com.galbelix.archibien.app.showtime.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimePOILiteMapViewVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.retrieveVM
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewPoiMapLiteBinding

class ShowtimeLitePOIAdapter(
        val owner: LifecycleOwner,
        private var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<POIList>() {

    override fun bind(view: ViewDataBinding, item: POIList, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // Already bound to a view model
        if ((view as ViewPoiMapLiteBinding).vm != null) return

        view.activity()?.let {
            // Fetched without a key, unlike the dates adapter, which passes vmKey.
            val vm: SingleAsyncUpdatableBindingVM<POIList> = it.retrieveVM(ShowtimePOILiteMapViewVM::class)
            vm.start(SingleJustConfig(item))
            view.autobind(vm, position, actionHandler)
        }
    }

    override fun createView(parent: ViewGroup): ViewPoiMapLiteBinding {
        val binding = ViewPoiMapLiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A newly added lifecycle observer is brought up to the owner's current state, so a view
        // created after resume still receives onCreate and then onResume.
        owner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                try {
                    // Starts from an empty Bundle rather than saved state; a failure is printed
                    // and swallowed instead of ending the screen.
                    binding.map.onCreate(Bundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                binding.map.onResume()
            }
        })
        // Adds to the map's adapters rather than replacing them.
        binding.map.adapters += ShowtimePOIMapAdapter()
        // Fixed height from a dimension resource, not taken from the content.
        binding.root.layoutParams.height = parent.context.resources.getDimensionPixelSize(R.dimen.showtime_map_height)
        return binding
    }
}
