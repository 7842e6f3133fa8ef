/*
 * Gives every home tab fragment a tab id, a back-press hook and a selection hook, and logs when a
 * tab becomes visible to the user.
 */
package com.galbelix.archibien.app.home.fragment

import android.util.Log
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.ViewStartable
import com.galbelix.data.common.config.StartConfig

abstract class HomeFragment<V : BaseViewCompositor<*, S>, S : StartConfig> : BaseViewFragment<V, S>(), ViewStartable<S> {
    /**
     * R.id value identifying the tab, supplied by each subclass.
     */
    abstract val fragmentId: Int

    /**
     * Return true when the tab consumed the back press; the default consumes nothing.
     */
    open fun interceptBackPress(): Boolean {
        return false
    }

    /**
     * Called when this tab is selected; empty here, so an override that skips super loses nothing.
     */
    open fun onItemSelected() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Log.d(HomeFragment::class.java.simpleName, "setUserVisibleHint tag=$tag, id=$id")
        }
    }
}
