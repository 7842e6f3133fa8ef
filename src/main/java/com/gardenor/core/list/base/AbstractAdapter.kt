package com.gardenor.core.list.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

/**
 * Base class for RecyclerView.Adapters
 * It needs a viewModel to be passed as it is used to compare the items and to know their classic types
 */
abstract class AbstractAdapter<T, LVM : AbstractListViewModel<T>>(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: LVM
) : ListAdapter<Container<*>, BindingViewHolder>(ItemComparator(viewModel)) {

    /**
     * Simple class constructor, works exactly like the main one
     */
    constructor(fragment: AbstractListFragment<T, LVM>) : this(
        fragment.requireContext(),
        fragment.viewLifecycleOwner,
        fragment.viewModel
    )

    /**
     * Layout inflater to inflate a layout so it can be bound to a viewHolder
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Attempts to get a layoutRes corresponding to the specific viewType of the cell
     */
    @LayoutRes
    abstract fun getCellLayoutId(viewType: Int): Int

    /**
     * Gets a Container<E> (a class that ensures that the item has an inner type and provides an initialIndex)
     * If you pass as E something different from the expected Container<E>, you will get a ClassCastException
     * @param position position of the item in the list
     * @return the Container<E> at the required position
     */
    fun <E> getContainer(position: Int): Container<E> = super.getItem(position) as Container<E>

    /**
     * The container's type is the view type, so onBindViewHolder can check it against
     * viewModel.classicTypes.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    open fun inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup): BindingViewHolder {
        // attempts to infer the layout using databinding
        val binding: ViewDataBinding? = try {
            // A NoClassDefFoundError or a null binding both fall through to plain inflation below.
            DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)
        } catch (e: NoClassDefFoundError) {
            // no binding class available for this layout
            null
        }

        // The inner return leaves inflateLayout at once, so the run branch only runs when binding
        // is null.
        return binding?.let {
            // if we are able to find the binding, use it to create a viewHolder
            return createViewHolder(lifecycleOwner, binding.root, it)
        } ?: run {
            // if we can't find it, inflate the layout and assign this view to the viewHolder
            val view = layoutInflater.inflate(layoutId, parent, false)
            createViewHolder(lifecycleOwner, view)
        }
    }

    /**
     * When a binding is given, the holder is built from it and the view argument is not used.
     */
    open fun createViewHolder(
        lifecycleOwner: LifecycleOwner,
        view: View,
        binding: ViewDataBinding? = null
    ) =
        if (binding == null) BindingViewHolder(
            lifecycleOwner,
            view
        ) else BindingViewHolder(lifecycleOwner, binding)


    /**
     * Builds a specific itemViewModel using the base class of the item (T), the initialIndex and the type of the item
     * It is only called for items whose type is one of the classic types of the viewModel
     */
    abstract fun createItemViewModel(item: T, index: Int, type: Int): Any?

    override fun getItem(position: Int): Container<*> = super.getItem(position) as Container<*>

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // itemViewType is the value getItemViewType returned when this holder was bound, so the
        // check matches the container's type.
        when (holder.itemViewType) {
            in viewModel.classicTypes -> {
                // gets the item from the dataset at current position and generate a vm for the item
                val container = getContainer<T>(position)
                // The container's initialIndex is passed rather than the adapter position, so the
                // index stays the one stored in the container.
                val vm =
                    createItemViewModel(container.content, container.initialIndex, container.type)
                // vm may be null, because createItemViewModel is allowed to return null.
                holder.onBind(vm)
            }
            else -> {
                // if the items doesn't require a classic viewHolder, simply bind the holder
                holder.onBind()
            }
        }
    }

    /**
     * Attempts to inflate a layout and create a viewHolder for it
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        inflateLayout(getCellLayoutId(viewType), parent)

    /**
     * This only forwards to the holder and never calls the superclass method.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        // pass up the onRecycled method to the viewHolder
        holder.onRecycled()
    }
}
