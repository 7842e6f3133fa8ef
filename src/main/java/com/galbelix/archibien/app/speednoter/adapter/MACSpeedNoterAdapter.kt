package com.galbelix.archibien.app.speednoter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.WantToSeeButtonVM
import com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterCellVM
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.data.common.config.StartConfig
import com.galbelix.archibien.databinding.CellMacSpeedNoterBinding

/** Speed noter cells: poster, infos toggle and want-to-see button, reported to the listener. */
class MACSpeedNoterAdapter(
    private val recycler: Herve<out StartConfig>,
    private val listener: OnItemClickListener
) : RecyclerAdapterDelegate<Production>(recycler) {

    interface OnItemClickListener {
        fun onItemInfoClick(position: Int)
        fun onItemWantToSeeClick(position: Int, onNow: Boolean)
    }

    override fun bind(view: ViewDataBinding, item: Production, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val binding = view as CellMacSpeedNoterBinding
        val cellVM = MACSpeedNoterCellVM().apply {
            onInfoClickLiveEvent.observe(recycler) { listener.onItemInfoClick(position) }
            start(SingleJustConfig(item))
        }
        WantToSeeButtonVM().apply {
            onMACButtonStateChangeListener = object : BaseMACButtonVM.OnMACButtonStateChangeListener {
                override fun onMACButtonStateChange(isOnNow: Boolean) {
                    listener.onItemWantToSeeClick(position, isOnNow)
                }
            }
            binding.wantToSeeButton.autobind(this)
            start(SingleJustConfig(item))
        }
        autobind(view, cellVM, position, null)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellMacSpeedNoterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
