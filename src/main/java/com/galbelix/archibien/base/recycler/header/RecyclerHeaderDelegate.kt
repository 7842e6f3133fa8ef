/*
 * Builds header views for a recycler screen and inserts them into the linear container held by its
 * binding. Title or BlockHeader overloads become a Single<BlockHeader> that either emits at once
 * or first fills in the recycler's total count. addHeaderBinding maps that Single to an inflated
 * header view bound to a view model of the chosen type, and addHeader subscribes and inserts the
 * view. setDelegateRecyclerView must run before any header is added, because headerContainer reads
 * recyclerView.
 */
package com.galbelix.archibien.base.recycler.header

import android.view.View
import android.widget.LinearLayout

import com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACBlockHeaderVM
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.RecyclerDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderCommonVM
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderWithIconVM
import com.galbelix.archibien.databinding.ViewBlockHeaderCommonBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.data.common.config.StartConfig
import com.google.android.material.tabs.TabLayout

import io.reactivex.Single

class RecyclerHeaderDelegate: RecyclerDelegate {

    /**
     * Assigned through setDelegateRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: Herve<out StartConfig>

    /**
     * Resolved once on first access, so a later setDelegateRecyclerView does not change it; the
     * cast throws if the binding is not a ViewRecyclerCommonBinding.
     */
    val headerContainer: LinearLayout by lazy {
        (recyclerView.binding as ViewRecyclerCommonBinding).recyclerHeaderContainer
    }

    override fun getDelegateRecyclerView(): Herve<out StartConfig> = recyclerView

    override fun setDelegateRecyclerView(recyclerView: Herve<out StartConfig>) {
        this.recyclerView = recyclerView
    }

    fun addDefaultHeader(title: String, overrideCount: Boolean = false, position: Int = 0) =
        addDefaultHeader(getBlockHeaderSingle(title, overrideCount), position)

    fun addDefaultHeader(blockHeader: BlockHeader, overrideCount: Boolean, position: Int = 0) =
        addDefaultHeader(getBlockHeaderSingle(blockHeader, overrideCount), position)

    fun addDefaultHeader(singleHeader: Single<BlockHeader>?, position: Int = 0) =
        addHeaderBinding<BlockHeaderCommonVM>(singleHeader, position)

    fun addMACHeader(title: String, overrideCount: Boolean = false, position: Int = 0) =
        addHeaderBinding<MACBlockHeaderVM>(getBlockHeaderSingle(title, overrideCount), position)

    fun addMACHeader(blockHeader: BlockHeader, overrideCount: Boolean, position: Int = 0) =
        addHeaderBinding<MACBlockHeaderVM>(getBlockHeaderSingle(blockHeader, overrideCount), position)

    fun addHeaderWithIcon(title: String, position: Int = 0) =
        addHeaderBinding<BlockHeaderWithIconVM>(getBlockHeaderSingle(title, false), position)

    /**
     * The reified T picks which view model class is retrieved, so the default, MAC and icon
     * headers share one layout binding; a null Single adds nothing and nothing is inflated until
     * it emits.
     */
    inline fun <reified T : BlockHeaderVM<BlockHeader>> addHeaderBinding(singleHeader: Single<BlockHeader>?, position: Int = 0) =
        addHeader(singleHeader?.map {
            val binding = ViewBlockHeaderCommonBinding.inflate(recyclerView.ctx.layoutInflater(), headerContainer, false)
            val vm = recyclerView.viewCompoManager.retrieveVM(T::class)
            binding.autobind(vm, getDelegateRecyclerView())
            // Only start the view model once
            if (!vm.hasBeenStart()) {
                // The emitted BlockHeader is wrapped in a SingleJustConfig as the view model's
                // start input.
                vm.start(SingleJustConfig(it))
            }
            binding.root
        }, position)

    fun getBlockHeaderSingle(title: String, overrideCount: Boolean = false): Single<BlockHeader> =
        getBlockHeaderSingle(BlockHeader(title), overrideCount)

    // When overrideCount is set, the header count is replaced by the recycler's total count
    fun getBlockHeaderSingle(blockHeader: BlockHeader, overrideCount: Boolean = false): Single<BlockHeader> =
        if (!overrideCount) {
            Single.just(blockHeader)
        } else {
            // The passed BlockHeader is changed in place, so a total of 12 sets count to 12 on the
            // caller's instance too.
            recyclerView.getTotalCountSingle().map {
                blockHeader.count = it
                blockHeader
            }
        }

    fun addTabLayout(single: Single<TabLayout>?, position: Int = 0) {
        // A null emitted tab layout is skipped.
        val ignored = single?.subscribe({ if (it != null) headerContainer.addView(it, position) }, {})
    }

    fun addHeader(singleHeader: Single<View>?, position: Int = 0) {
        // Each view is inserted at the given index, so two calls with the default 0 leave the
        // later header above the earlier one.
        singleHeader?.subscribe({ headerContainer.addView(it, position) }, {})
    }

}
