/*
 * Drives one provider cell in a selectable list. The isOn flag sets the cell background, the bound
 * SvodProvider sets the logo, and a ProviderClick action becomes a one-shot event for observers.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import com.gardenor.util.lifecycle.call
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.action.ProviderClick
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.dday.DDayOpe

class SvodRecomProviderItemVM(val view: ViewDataBinding, selected: Boolean) : SingleAsyncUpdatableBindingVM<SvodProvider>() {

    val providerClickEvent = SingleLiveEvent<Unit>()

    var isOn: MutableLiveData<Boolean> = MutableLiveData(selected)
    /**
     * A selected cell uses the selected drawable. An unselected cell uses the dark drawable only
     * when the theme is dark and the current DDayOpe is not light-mode only.
     */
    val cellBackground : LiveData<Drawable?> = isOn.map { selected ->
        if (selected)
            ContextCompat.getDrawable(context, R.drawable.provider_selection_cell_background_selected)
        else
            ContextCompat.getDrawable(
                context,
                if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.drawable.provider_selection_cell_background_dark else R.drawable.provider_selection_cell_background
            )
    }

    /**
     * Emits the image id of the bound provider.
     */
    val providerLogo : LiveData<Int> = data.map { it.image }

    /**
     * ProviderClick fires providerClickEvent. Any other action falls back to the superclass
     * handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ProviderClick -> {
            { providerClickEvent.call() }
        }
        else             -> super.getHandler(action)
    }

    fun providerClick() = ProviderClick()
}
