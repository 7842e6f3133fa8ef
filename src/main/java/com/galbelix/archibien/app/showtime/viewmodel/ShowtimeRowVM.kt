/*
 * Binds one showtime list to observable row state. updateBinding keeps only the displayable
 * showtimes and records whether any remain. It takes format and preview from the first item of the
 * unfiltered list.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class ShowtimeRowVM : SingleAsyncUpdatableBindingVM<ShowtimeList>() {
    val format: MutableLiveData<String?> = MutableLiveData()
    val showtimes : MutableLiveData<List<Showtime>?> = MutableLiveData()
    val hasShowtimes : MutableLiveData<Boolean?> = MutableLiveData()
    val isPreview : MutableLiveData<Boolean?> = MutableLiveData()

    fun getShowtimesToDisplay(showtimeList: ShowtimeList): List<Showtime> = showtimeList.filter { it.isDisplayable() }

    override fun updateBinding(data: ShowtimeList) {
        super.updateBinding(data)
        showtimes.value = getShowtimesToDisplay(data)
        // This is false when every showtime is filtered out, while format and preview below can
        // still be set; those two are null only for an empty list.
        hasShowtimes.value = showtimes.value?.isNotEmpty()
        format.value = data.firstOrNull()?.prettyFormat
        isPreview.value = data.firstOrNull()?.isPreview
    }
}
