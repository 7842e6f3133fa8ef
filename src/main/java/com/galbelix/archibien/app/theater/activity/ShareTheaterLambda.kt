package com.galbelix.archibien.app.theater.activity

import android.content.Context
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.base.util.share.ShareManager

internal class ShareTheaterLambda(
    private val vm: TheaterShowtimesVM,
    private val context: Context,
) : () -> Unit {
    override fun invoke() { share() }

    private fun share() {
        // Tapping share before the theater data is loaded does nothing.
        vm.theaterState.theaterData.value?.let { theater ->
            ShareManager.onShareClick(context, theater)
        }
    }
}
