/*
 * The launcher stays expanded only while no scroll is in progress. The other two arguments are
 * ignored.
 */
package com.galbelix.archibien.app.home.view

import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM

internal class AtHomeScrollListener(private val vm: HomeAtHomeVM) : (Int, Boolean, Float) -> Unit by { _, isScrollInProgress, _ ->
    vm.svodEngineLauncherExpanded.value = !isScrollInProgress
}
