/*
 * Base view model for one bound item. updateBinding stores the item in data and rebuilds the click
 * and long-click actions, stamping each with the current list position. The binding registers with
 * UpdatableBindings in afterBinding and is removed in beforeBinding. start records that the model
 * has run. startableParams wraps the current item, so updateBinding must come before anything
 * reads those params.
 */
package com.galbelix.archibien.base.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.actions.CommonActions
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig

abstract class SingleAsyncUpdatableBindingVM<D> : BaseVM(), SingleAsyncUpdatableBinding<D> {
    var data: MutableLiveData<D> = MutableLiveData()
    open val cellClickAction = MutableLiveData<Action?>()

    /**
     * Set to true by start; nothing here resets it to false.
     */
    private var hasBeenStarted: Boolean = false

    override var listPosition: Int? = null
        get() = super.listPosition
        set(value) {
            // Keeps the parent's position and this backing field in step. It then pushes the new
            // position into any existing actions so they report the cell's current row.
            super.listPosition = value
            field = value

            cellClickAction.value?.listPosition = value
            cellLongClickAction.value?.listPosition = value
        }
    open val cellLongClickAction: MutableLiveData<Action?> = MutableLiveData()

    val dataValue: D?
        get() = data.value

    override fun afterBinding() {
        UpdatableBindings.attachBinding(this)
    }

    override fun beforeBinding() {
        UpdatableBindings.detachBinding(this)
    }

    override fun getData(params: SingleConfig<out D>): SingleConfig<out D> = SingleBindingUtils.validateParams(
        this, params
    )

    override fun hasBeenStart(): Boolean {
        return hasBeenStarted
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun restart(params: SingleConfig<out D>) {
        super.restart(params)
    }

    override fun start(params: SingleConfig<out D>) {
        super.start(params)
        hasBeenStarted = true
    }

    override val startableParams: SingleConfig<out D>
        get() = SingleJustConfig(data.value!!)

    /**
     * update [cellClickAction] to be observed
     */
    @CallSuper
    override fun updateBinding(data: D) {
        this.data.value = data
        // Actions are rebuilt on every update and take the list position held at that moment.
        cellClickAction.value = updateCellClickAction()?.apply {
            this.listPosition = this@SingleAsyncUpdatableBindingVM.listPosition
        }

        cellLongClickAction.value = updateCellLongClickAction()?.apply {
            this.listPosition = this@SingleAsyncUpdatableBindingVM.listPosition
        }
    }

    open fun updateCellClickAction(): Action? {
        @Suppress("UNCHECKED_CAST")
        return CommonActions.getClickAction(data as MutableLiveData<Any>)
    }

    open fun updateCellLongClickAction(): Action? = null
}
