@file:JvmName("DatesTabLayoutKt")

package com.galbelix.archibien.app.showtime.view

import androidx.databinding.BindingAdapter
import com.galbelix.archibien.app.showtime.viewmodel.DatesTabLayoutVM

/**
 * Lets layouts bind app:vm; binding null clears every tab.
 */
@BindingAdapter("vm")
fun DatesTabLayout.setDatesVM(datesVM: DatesTabLayoutVM?) {
    this.vm = datesVM
}
