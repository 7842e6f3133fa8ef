/*
 * Wires a binding to the FragmentActivity that hosts its root view. autobind sets that activity as
 * lifecycle owner, subscribes the optional action handler to the view model, then binds the view
 * model. If no activity is found, nothing is set.
 */
package com.galbelix.archibien.base.extensions

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.BaseVM

fun ViewDataBinding.activity(): FragmentActivity? =
    root.activity()

fun ViewDataBinding.autobind(
    vm: BaseVM,
    actionHandler: ActionHandler? = null
) {
    activity()?.let { activity ->
        lifecycleOwner = activity
        if (actionHandler != null) {
            vm.setActionSubscription(activity, actionHandler)
        }
        setVariableVM(activity, vm)
    }
}

fun ViewDataBinding.setVariableVM(
    lifecycleOwner: LifecycleOwner,
    vm: BaseVM
) {
    // 11 is the binding variable id of the view model
    setVariable(11, vm); this.lifecycleOwner = lifecycleOwner
}
