package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.series.model.Series

internal class MACSeriesProgressionFollowEmptyViewFollow(private val vm: MACMySeriesProgressionVM) : Function0<Unit> {
    override fun invoke() {
        // Throws if no series is loaded, because the cast does not allow null.
        vm.updateFollowStatusWithDefaults(checkFollowStatus = false, serie = vm.serie.value as Series)
        vm.hasFollowFromEmptyView = true
        // Clearing the empty view makes the page show the normal content instead.
        vm.showEmptyView.value = null
        vm.followingToggleState.value = true
    }
}
