/*
 * Supplies a recycler delegate that draws each SvodRecoEngine item with the
 * ViewSvodRecoEnginePromoBinding layout. createView inflates the binding, and bind then builds a
 * new SvodRecoEnginePromoVM on every call. It sets that view model's promo type and provider,
 * starts it, and hands it with the action handler to autobind. The item, position and selection
 * arguments are never read, so every row looks the same.
 */
package com.galbelix.archibien.app.autopromo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.autopromo.model.SvodRecoEngine
import com.galbelix.archibien.app.autopromo.viewmodel.SvodRecoEnginePromoVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewSvodRecoEnginePromoBinding

class SvodEnginePromoAdapter(
        private var actionHandler: ActionHandler? = null,
        private var providerName: String?,
) : RecyclerAdapterDelegate<SvodRecoEngine>() {
    override fun bind(view: ViewDataBinding, item: SvodRecoEngine, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = SvodRecoEnginePromoVM().apply {
            this.promoType.value = "PROVIDER"
            // A null providerName becomes an empty string.
            this.provider = providerName.orEmpty()
            start(SingleJustConfig(NoConfig()))
        }

        view.autobind(vm, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ViewSvodRecoEnginePromoBinding.inflate(inflater, parent, false)
    }
}
