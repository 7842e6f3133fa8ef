/*
 * Shows the provider choices in a recycler and relays item clicks to an optional listener. What is
 * shown follows the shared selection LiveData: each emission replaces the adapter's provider list
 * and redraws it. Clicks only travel outward to the listener, and the selection screen posts the
 * new selection back into that LiveData.
 */
package com.galbelix.archibien.app.svodrecomsearch.view

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svodrecomsearch.adapter.SvodRecomProviderItemAdapter
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class SvodRecomProviderListViewCompositor(
    binding: ViewRecyclerCommonBinding,
    private val onProviderListChangeListener: OnProviderListChangeListener? = null,
    private val userSelection: MutableLiveData<SvodRecomUserSelection>)
    :Herve<NoConfig>(binding),
    SvodRecomProviderItemAdapter.OnProviderItemClickListener{

    /**
     * Created in composeRecycler; the selection observer set up there depends on it.
     */
    lateinit var itemAdapter: SvodRecomProviderItemAdapter

    interface OnProviderListChangeListener {
        fun onProviderListChange(svodProviderList: List<SvodProvider>)
    }

    /**
     * Forwards the full provider list from the adapter, not just the clicked position.
     */
    override fun onProviderItemClick(position: Int, svodProviderList: List<SvodProvider>) {
        onProviderListChangeListener?.onProviderListChange(svodProviderList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun composeRecycler(params: NoConfig) {
        itemAdapter = SvodRecomProviderItemAdapter(
            this,
            this,
            this)

        addRecyclerPageableVM(SvodRecomProviderListVM::class, params)

        addAdapter(itemAdapter)
        // The layout manager gets 8 on tablets and 4 on other devices.
        setLayoutManager(VerticalLayoutManager(if (DeviceConfig.isTablet(ctx)) 8 else 4))

        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        addDecoration(
            SpacingDecoration(
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_small),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_small)
            )
        )
        // Observing with this compositor as lifecycle owner ties delivery to its lifecycle. The
        // whole list is replaced, so every row is redrawn rather than diffed.
        userSelection.observe(this) {
            itemAdapter.providerList = it.providerList
            multiAdapter.notifyDataSetChanged()
        }
    }
}
