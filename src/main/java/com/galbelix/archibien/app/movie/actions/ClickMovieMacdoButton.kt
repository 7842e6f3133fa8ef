package com.galbelix.archibien.app.movie.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The url field holds LiveData of the ad (a NativeAd or a Smart response), not a string.
 */
data class ClickMovieMacdoButton(val url: MutableLiveData<out Any>) : Action()
