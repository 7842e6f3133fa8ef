/*
 * Prepares native statuses for a reload: a loading one is cancelled, a loaded one is flagged as
 * needing reload, others stay untouched.
 */
package com.gardenor.core.list.ads

internal object ReloadNativesPredicate : (Int, AdListViewModel.NativeStatus) -> Boolean {
    override fun invoke(position: Int, info: AdListViewModel.NativeStatus): Boolean {
        when (info) {
            is AdListViewModel.NativeStatus.Loading -> info.cancel()
            is AdListViewModel.NativeStatus.Loaded -> info.needsReload = true
        }

        // The answer is false for every position and status.
        return false
    }
}
