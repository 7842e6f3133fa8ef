/*
 * View holder that optionally carries a data binding and hands it the list's lifecycle owner while
 * bound. onBind sets the owner and onRecycled clears it. The holder observes the owner and drops
 * its reference when the owner is destroyed, so a holder that outlives it passes null afterwards.
 */
package com.gardenor.core.list.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.core.list.BR

/**
 * Private so that a null binding is only possible through the View constructor.
 */
open class BindingViewHolder private constructor(
    lifecycleOwner: LifecycleOwner?,
    val dataBinding: ViewDataBinding?,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    constructor(
        lifecycleOwner: LifecycleOwner,
        dataBinding: ViewDataBinding
    ) : this(lifecycleOwner, dataBinding, dataBinding.root)

    constructor(
        lifecycleOwner: LifecycleOwner,
        itemView: View
    ) : this(lifecycleOwner, null, itemView)

    private var lifecycleOwner: LifecycleOwner? = lifecycleOwner

    private val lifecycleObserver: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                this@BindingViewHolder.lifecycleOwner = null
                // The observer removes itself so the destroyed lifecycle keeps no reference to
                // this holder.
                owner.lifecycle.removeObserver(this)
            }
        }

    init {
        this.lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    open fun onBind() {
        dataBinding?.lifecycleOwner = lifecycleOwner
    }

    open fun onRecycled() {
        dataBinding?.lifecycleOwner = null
    }

    /**
     * The owner is set before the variable. A layout without a viewModel variable ignores the
     * value.
     */
    open fun onBind(viewModel: Any?) {
        onBind()
        dataBinding?.setVariable(BR.viewModel, viewModel)
    }
}
