/*
 * Holds the footer's visibility, which starts false, and handles a footer click by hiding the
 * footer and opening the coming-soon movie screen.
 */
package com.galbelix.archibien.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movielist.activity.MovieComingSoonActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.BaseComposeVM

class FooterComposableVM:BaseComposeVM() {
    var visibility = MutableLiveData<Boolean>(false)

    /**
     * Any other action goes to the base handler. The returned lambda holds off the work until the
     * caller invokes it.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when(action) {
            is FooterComposableClick -> {{
                visibility.value = false
                MovieComingSoonActivity.startActivity(action.context)
            }}
            else -> super.getHandler(action)
        }
    }
}
