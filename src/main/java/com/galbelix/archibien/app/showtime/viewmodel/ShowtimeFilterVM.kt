/*
 * Holds the choice lists and the current selections for a showtime filter screen, and turns the
 * selections into a ShowtimeFilter when the user validates. init fills the four choice lists once.
 * The views write into the four selected fields, and onValidation reads them all and publishes one
 * ShowtimeFilter through selectedFilter.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.base.model.LanguageFilter
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import request.type.LoyaltyCard
import request.type.ProjectionFormat
import request.type.TechnoFlag

class ShowtimeFilterVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    val availableVersion: MutableLiveData<List<LanguageFilter?>> = MutableLiveData()
    val availableFormats: MutableLiveData<List<ProjectionFormat?>> = MutableLiveData()
    val availableTechno: MutableLiveData<List<TechnoFlag?>> = MutableLiveData()
    val availableLoyaltyCards: MutableLiveData<List<LoyaltyCard?>> = MutableLiveData()

    var selectedVersion: MutableLiveData<LanguageFilter> = MutableLiveData()
    var selectedFormat: MutableLiveData<ProjectionFormat> = MutableLiveData()
    var selectedLoyaltyCard: MutableLiveData<LoyaltyCard> = MutableLiveData()
    var selectedTechno: MutableLiveData<TechnoFlag> = MutableLiveData()

    val selectedFilter: MutableLiveData<ShowtimeFilter> = MutableLiveData()

    init {
        val langVo:LanguageFilter? = LanguageFilter.VOST
        val langVf:LanguageFilter? = LanguageFilter.VF
        // Each list starts with a null entry before its options, so a list of n options has n+1
        // entries; version offers only VOST and VF rather than every LanguageFilter.
        availableVersion.value = listOf(null, langVo, langVf)
        availableFormats.value = listOf(null, *ProjectionFormat.values())
        availableTechno.value = listOf(null, *TechnoFlag.values())
        availableLoyaltyCards.value = listOf(null, *LoyaltyCard.values())
    }

    fun onValidation() {
        // A selection that was never set reads as null and gives a null field. The techno choice
        // is converted to an Experience by its raw value through safeValueOf; arguments go in the
        // order format, loyalty card, version, experience.
        selectedFilter.value = ShowtimeFilter(selectedFormat.value, selectedLoyaltyCard.value, selectedVersion.value, selectedTechno.value?.let { request.type.Experience.safeValueOf(it.rawValue()) })
    }
}
