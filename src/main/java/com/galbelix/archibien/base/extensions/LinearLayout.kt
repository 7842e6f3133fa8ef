/*
 * Binds a map of showtime lists into a LinearLayout, one row per map entry, reusing existing child
 * rows by position before inflating new ones.
 */
package com.galbelix.archibien.base.extensions

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.databinding.ViewShowtimeRowBinding

@BindingAdapter("format_showtimes_map")
fun LinearLayout.setFormatShowtimesMap(map: Map<String, List<Showtime>>?) {
    var idx = 0
    // Map keys are unused, and each entry's list gets a fresh ShowtimeRowVM; a reused child
    // without a data binding throws NullPointerException.
    map?.forEach { e ->
        val binding = if (getChildAt(idx) == null) {
            ViewShowtimeRowBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            DataBindingUtil.getBinding<ViewShowtimeRowBinding>(getChildAt(idx)) ?: throw NullPointerException()
        }
        val vm = ShowtimeRowVM()
        vm.updateBinding(ShowtimeList(e.value))
        binding.autobind(vm)

        // Afterwards idx is the row count: with 3 children and 2 entries, one view is removed, and
        // a null map removes every child.
        idx++
    }

    // Remove unused
    removeViews(idx, childCount - idx)
}
