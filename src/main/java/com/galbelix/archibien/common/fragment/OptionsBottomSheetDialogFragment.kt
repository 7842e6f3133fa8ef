/*
 * Base bottom sheet in which a subclass supplies the binding and the option-list view model, and
 * option clicks are handed to an owner. onCreateView gets the binding from getBinding and seeds
 * the view model only when a default option exists. It then passes the view model and this
 * fragment to autobind. Clicks arrive here as ClickBottomSheetOptionAction, and if
 * bottomSheetOwner is null they are dropped.
 */
package com.galbelix.archibien.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.actions.ClickBottomSheetOptionAction
import com.galbelix.archibien.common.config.SingleJustConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class OptionsBottomSheetDialogFragment<E> : BottomSheetDialogFragment(), ActionHandler {

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding
    abstract fun getVM(): SingleAsyncUpdatableBindingVM<E>
    fun getDefaultSelectedOption(): E? = null

    var bottomSheetOwner: OptionBottomSheetOwner<E>? = null

    override fun getHandler(action: Action): (() -> Unit)? = if(action is ClickBottomSheetOptionAction<*>){
        {
            // E is erased at runtime, so this cast to E is not checked here.
            bottomSheetOwner?.onOptionSelected(action.option as E, action.bundle)
        }
    } else {
        super<ActionHandler>.getHandler(action)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = getBinding(inflater, container, savedInstanceState)
        val viewModel = getVM()
        val defaultOption = getDefaultSelectedOption()
        if(defaultOption != null){
            viewModel.start(SingleJustConfig(defaultOption))
        }
        binding.autobind(viewModel, this)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Implemented by whatever opens the sheet; onOptionSelected receives the clicked option
     * together with the bundle carried on the action.
     */
    interface OptionBottomSheetOwner<E> {
        fun openOptionBottomSheet(bundle: Bundle? = null)
        fun onOptionSelected(option:E?, bundle: Bundle? = null)
    }
}
