/*
 * Turns a nullable MACStatus into a drawable resource id held in LiveData, so observers redraw the
 * status icon each time updateBinding runs.
 */
package com.galbelix.archibien.app.myallocine.common.macstatus

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.common.viewmodel.delegates.BaseVMDelegate

class MACStatusVMDelegate(context: Context) : BaseVMDelegate(context) {

    val image = MutableLiveData<Int?>()

    /**
     * Setting value requires the main thread.
     */
    fun updateBinding(data: MACStatus?) {
        // A null status clears the icon. The when expression covers every enum constant, so adding
        // a status breaks compilation until it gets a branch.
        image.value = when (data) {
            null -> null
            MACStatus.SEEN -> R.drawable.ic_mac_blue_eye
            MACStatus.REVIEWED -> R.drawable.ic_mac_blue_pen
            MACStatus.BOOKMARKED -> R.drawable.ic_mac_bookmark
            MACStatus.RATED -> R.drawable.ic_mac_blue_star
        }
    }

    enum class MACStatus {
        SEEN, BOOKMARKED, REVIEWED, RATED;
    }
}
