/*
 * Styles and wires the redirect button for one streaming provider. The provider held in data feeds
 * four LiveData maps for button text, background drawable, text colour and click action, and each
 * is recomputed when data changes. A click dispatches a ClickSpecificProviderButton action, which
 * getHandler turns into one providerBtnClickEvent emission for the view to observe.
 */
package com.galbelix.archibien.app.svod.cell

import com.gardenor.util.lifecycle.call
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

@StabilityInferred(parameters = 0)
class SvodProviderRedirectCellVM : SingleAsyncUpdatableBindingVM<SvodProvider>() {

    /**
     * Labels are read from string resources with getString when the mapping runs; providers not
     * listed here, SKY among them, get an empty label.
     */
    val actionButtonText = Transformations.map(data) { p ->
        when (p) {
            SvodProvider.NETFLIX -> getString(R.string.svodReco_netflix_button)
            SvodProvider.DISNEY -> getString(R.string.svodReco_disney_button)
            SvodProvider.AMAZON_PRIME -> getString(R.string.svodReco_prime_button)
            SvodProvider.MGM -> getString(R.string.svodReco_mgm_button)
            SvodProvider.PARAMOUNT -> getString(R.string.svodReco_paramountPlus_button)
            SvodProvider.ADRENALINA_PURA -> getString(R.string.svodReco_adrenalinaPura_button)
            SvodProvider.MAX_PVC -> getString(R.string.svodReco_hboMax_button)
            SvodProvider.DISCOVERY -> getString(R.string.svodReco_discovery_button)
            SvodProvider.LOOKE -> getString(R.string.svodReco_looke_button)
            SvodProvider.RESERVA_IMOVISION -> getString(R.string.svodReco_reservaImovision_button)
            SvodProvider.MUBI -> getString(R.string.svodReco_mubi_button)
            SvodProvider.LOVE_NATURE -> getString(R.string.svodReco_loveNature_button)
            SvodProvider.APPLE_TV -> getString(R.string.svodReco_appleTvPlus_button)
            SvodProvider.MAX -> getString(R.string.svodReco_max_button)
            SvodProvider.CINDIE -> getString(R.string.svodReco_cindie_button)
            SvodProvider.AQUARIUS -> getString(R.string.svodReco_aquarius_button)
            SvodProvider.CRUNCHYROLL -> getString(R.string.svodReco_crunchyroll_button)
            SvodProvider.UNIVERSAL -> getString(R.string.svodReco_universal_button)
            SvodProvider.TELECINE -> getString(R.string.svodReco_telecine_button)
            SvodProvider.GLOBOPLAY -> getString(R.string.svodReco_globoPlay_button)
            SvodProvider.SONY_ONE -> getString(R.string.svodReco_sonyOne_button)
            else -> ""
        }
    }

    /**
     * Most providers share the pvc background; any provider not listed falls back to the
     * brand-colour selector.
     */
    val actionButtonBackground = Transformations.map(data) { p ->
        when (p) {
            SvodProvider.NETFLIX -> R.drawable.background_color_svod_netflix
            SvodProvider.DISNEY -> R.drawable.background_color_svod_disney
            SvodProvider.AMAZON_PRIME -> R.drawable.background_color_svod_amazon_prime
            SvodProvider.MGM -> R.drawable.background_color_svod_pvc
            SvodProvider.PARAMOUNT -> R.drawable.background_color_svod_pvc
            SvodProvider.ADRENALINA_PURA -> R.drawable.background_color_svod_pvc
            SvodProvider.MAX_PVC -> R.drawable.background_color_svod_pvc
            SvodProvider.DISCOVERY -> R.drawable.background_color_svod_pvc
            SvodProvider.LOOKE -> R.drawable.background_color_svod_pvc
            SvodProvider.RESERVA_IMOVISION -> R.drawable.background_color_svod_pvc
            SvodProvider.UNIVERSAL -> R.drawable.background_color_svod_pvc
            SvodProvider.MUBI -> R.drawable.background_color_svod_pvc
            SvodProvider.LOVE_NATURE -> R.drawable.background_color_svod_pvc
            SvodProvider.APPLE_TV -> R.drawable.background_color_svod_appletv
            SvodProvider.MAX -> R.drawable.background_color_svod_max
            SvodProvider.CINDIE -> R.drawable.background_color_svod_pvc
            SvodProvider.AQUARIUS -> R.drawable.background_color_svod_pvc
            SvodProvider.CRUNCHYROLL -> R.drawable.background_color_svod_pvc
            SvodProvider.SONY_ONE -> R.drawable.background_color_svod_pvc
            SvodProvider.TELECINE -> R.drawable.background_color_svod_telecine
            SvodProvider.GLOBOPLAY -> R.drawable.background_color_svod_globoplay
            SvodProvider.SKY -> R.drawable.background_color_svod_skyticket
            else -> R.drawable.selector_bg_brand_color
        }
    }

    /**
     * Wraps the current provider in the action the button sends; getHandler checks only its type,
     * not which provider it holds.
     */
    val actionButtonClick = Transformations.map(data) { p ->
        ClickSpecificProviderButton(p)
    }

    /**
     * Carries no payload, so observers must read the provider from data themselves.
     */
    val providerBtnClickEvent = SingleLiveEvent<Unit>()

    /**
     * Six providers get white text and all others the pvc text colour; getColor resolves the
     * colour when the mapping runs.
     */
    val buttonTextColor = Transformations.map(data) { p ->
        getColor(
            when (p) {
                SvodProvider.NETFLIX, SvodProvider.DISNEY, SvodProvider.AMAZON_PRIME, SvodProvider.APPLE_TV, SvodProvider.TELECINE, SvodProvider.GLOBOPLAY -> R.color.white
                else -> R.color.pvc_btn_txt_color
            }
        )
    }

    /**
     * Returns a lambda instead of firing the event, so nothing is emitted until the caller invokes
     * it; other actions go to the parent handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = if (action is ClickSpecificProviderButton) {
        {
            providerBtnClickEvent.call()
        }
    } else super.getHandler(action)
}
