/*
 * Holds the date list for a tab layout: updateBinding runs the base update, then republishes the
 * list through dates. selectedTabDate, a date with a flag, is only declared here.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import java.util.Date

class DatesTabLayoutVM : SingleAsyncUpdatableBindingVM<ShowtimeDateList>() {
    val selectedTabDate: MutableLiveData<Pair<Date, Boolean>> = MutableLiveData()
    val dates: MutableLiveData<ShowtimeDateList> = MutableLiveData()

    override fun updateBinding(data: ShowtimeDateList) {
        super.updateBinding(data)
        dates.value = data
    }
}
