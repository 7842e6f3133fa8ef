/*
 * Shows a choice list as an AlertDialog whose content is a data-bound layout driven by a view
 * model that each subclass supplies. In onCreate the view model is initialised with the fragment
 * arguments, and its close event is observed so that it dismisses the dialog. onCreateDialog then
 * binds the same view model to the inflated layout, and onDismiss clears its index. The setChoices
 * binding adapter fills a ViewGroup with one inflated row per item view model.
 */
package com.gardenor.core.player

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.BindingAdapter
import com.gardenor.core.player.vm.ChoiceItemViewModel
import com.gardenor.core.player.vm.ChoiceViewModel
import com.gardenor.core.playerwrapper.R
import com.gardenor.core.playerwrapper.databinding.ChoiceFragmentBinding
import com.gardenor.core.playerwrapper.databinding.PopupChoiceBinding

abstract class ChoiceDialogFragment<T, VM : ChoiceViewModel<T>> : AppCompatDialogFragment() {
    /**
     * If this is left null, onCreate skips observing and init, and the layout is bound with a null
     * vm.
     */
    abstract var viewModel: VM?
    private val inflater by lazy { LayoutInflater.from(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.run {
            closeEvent.observe(this@ChoiceDialogFragment) { dismissAllowingStateLoss() }
            // Missing arguments become an empty bundle, so init always receives a non-null Bundle.
            init(arguments ?: Bundle.EMPTY)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val binding: ChoiceFragmentBinding = ChoiceFragmentBinding.inflate(inflater)
        // Lets the binding observe data in the layout against the fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return builder.setView(binding.root).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel?.clearIndex()
    }
}

@BindingAdapter("choices")
fun ViewGroup.setChoices(choiceViewModels: List<ChoiceItemViewModel<*>>) {
    val inflater = LayoutInflater.from(context)
    choiceViewModels.forEachIndexed { index, choiceItemViewModel ->
        val binding: PopupChoiceBinding = PopupChoiceBinding.inflate(inflater, this, false)
        binding.vm = choiceItemViewModel
        val v = binding.root
        // Every choice after the first is spaced from the previous one
        if (index != 0) {
            // The row was inflated against this parent without being attached, so it carries
            // layout params made by this ViewGroup, and the cast expects them to be margin params.
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = v.resources.getDimensionPixelOffset(R.dimen.small_player_margin)
            layoutParams.setMargins(
                layoutParams.leftMargin,
                topMargin,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )

            v.layoutParams = layoutParams
        }

        addView(v)
    }
}
