/*
 * Binds a theater to an IMAX row. A click on the cell emits ClickTheaterImax carrying the bound
 * theater, and getHandler turns that action into opening the IMAX URL string resource in
 * WebViewActivity.
 */
package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.action.ClickTheaterImax
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.webview.WebViewActivity
import androidx.lifecycle.LifecycleObserver

class ImaxLineVM : SingleAsyncUpdatableBindingVM<Theater>(), LifecycleObserver {

    /**
     * Returns a lambda to run later, not the result of opening the page; any other action goes to
     * the parent's handler.
     */
    override fun getHandler(action: Action) =
        when (action) {
            is ClickTheaterImax -> {
                {
                    WebViewActivity.startActivity(
                        action.context,
                        action.context.getString(R.string.imax_url)
                    )
                }
            }
            else -> super.getHandler(action)
        }

    /**
     * The emitted action holds the current data, which is the action that getHandler matches.
     */
    override fun updateCellClickAction() = ClickTheaterImax(data)
}
