/*
 * Hosts a RecyclerView inside a FrameLayout and ties it to a list view model. A subclass supplies
 * a ViewUIConfig and an inner Adapter. Construction inflates the configured layout, and
 * onViewAdded picks the RecyclerView out of it and hands it to the config. Assigning viewModel
 * rebinds the layout, the recycler and the adapter. It then starts coroutines in this view's own
 * scope: one collects visibleData into the adapter, and one may trigger the first load. Those
 * coroutines are cancelled when the view model is replaced or the lifecycle owner is destroyed.
 */
package com.gardenor.core.list.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.gardenor.core.list.BR
import com.gardenor.core.list.R
import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.base.BindingViewHolder
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.common.DefaultItemComparator
import com.gardenor.core.list.common.ErrorItemActionListener
import com.gardenor.core.list.common.ErrorItemViewModel
import com.gardenor.core.list.common.ListViewModel
import com.gardenor.util.context.toAppCompatActivity

import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The constructors call the abstract createUIConfig and createAdapter, so these run before the
 * subclass's own property initialisers. Their implementations must not rely on subclass fields set
 * in declarations.
 */
@Suppress("LeakingThis")
abstract class ListContainerView<T, LVM : AbstractListViewModel<T>> : FrameLayout, CoroutineScope {

    private lateinit var adapter: Adapter

    var recyclerView: RecyclerView? = null

    private lateinit var uiConfig: ViewUIConfig<T, LVM>

    var databinding: ViewDataBinding? = null
        private set
    /**
     * Replaced on every view model change, so coroutines launched for an old view model are
     * cancelled and never feed the adapter again.
     */
    private var viewModelJob: CompletableJob = SupervisorJob()
    private var isAttachedToLifecycle = false
    override val coroutineContext: CoroutineContext
        get() = viewModelJob + Dispatchers.Main.immediate

    /**
     * The order matters: adapter.viewModel is set before onViewModelChanged starts collecting, so
     * the first submitted list binds against the new view model. Setting null cancels the old work
     * and clears the adapter's model, but starts nothing new.
     */
    var viewModel: LVM? by Delegates.observable(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != newViewModel) {
            viewModelJob.cancel()
            viewModelJob = SupervisorJob()
            databinding?.setVariable(BR.viewModel, newViewModel)
            newViewModel?.let { newVM ->
                recyclerView?.let { rv -> uiConfig.setViewModel(rv, newVM) }
            }
            adapter.viewModel = newViewModel
            newViewModel?.let { newVM -> onViewModelChanged(newVM) }
        }
    }

    val lifecycleOwner: LifecycleOwner
        get() = findViewTreeLifecycleOwner() ?: requireNotNull(context.toAppCompatActivity())

    constructor(context: Context) : super(context) {
        commonInit(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        commonInit(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        commonInit(context)
    }

    /**
     * uiConfig and adapter must exist before inflation, because inflation adds children and
     * onViewAdded then uses both. A layoutId of 0 skips inflation, leaving the subclass to add
     * children itself.
     */
    private fun commonInit(context: Context) {
        uiConfig = createUIConfig()
        adapter = createAdapter(uiConfig)
        // The layout editor gets a bare RecyclerView instead of the real layout.
        if (isInEditMode) {
            val editRecycler = RecyclerView(context)
            editRecycler.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            addView(editRecycler)
        } else {
            if (uiConfig.layoutId != 0) {
                inflateLayout(LayoutInflater.from(context), uiConfig.layoutId)
            }
        }
    }

    open fun inflateLayout(inflater: LayoutInflater, @LayoutRes layoutId: Int) {
        // Any failure, or a null result from data binding, falls back to plain inflation below
        // when data binding attached no views.
        val childCountBefore = childCount
        val newDatabinding = try {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, this, true)
                ?.apply {
                    lifecycleOwner = this@ListContainerView.lifecycleOwner
                }
        } catch (exception: Exception) {
            null
        }
        // A null result keeps any previously stored binding instead of clearing it.
        newDatabinding?.let { databinding = it }
        // Layouts without data binding are inflated as plain views
        if (newDatabinding == null && childCount == childCountBefore) inflater.inflate(layoutId, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag keeps repeated attach and detach cycles from registering more than one
        // observer.
        if (!isAttachedToLifecycle) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Reads the field at destroy time, so whichever job is current then is the one
                    // cancelled.
                    viewModelJob.cancel()
                    owner.lifecycle.removeObserver(this)
                }
            })
            isAttachedToLifecycle = true
        }
    }

    /**
     * Runs for every added child, so the last child that matches becomes recyclerView. With
     * recyclerId 0 the child must itself be a RecyclerView; otherwise the id is searched inside
     * the child.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        (if (uiConfig.recyclerId == 0) child as? RecyclerView else child?.findViewById<RecyclerView>(uiConfig.recyclerId))
            ?.let { rv ->
                recyclerView = rv
                uiConfig.setupRecycler(rv, adapter)
            }
    }

    open fun onViewModelChanged(viewModel: LVM) {
        // Collection is started before the load is launched, so the items from the first load
        // reach the adapter.
        onBeforeLoadFirstData(viewModel)

        launch {
            // Loads only for a ListViewModel that asks to load at start and has not loaded yet. A
            // view model that is reassigned after its first load therefore only re-collects.
            if (viewModel is ListViewModel<*>
                && viewModel.loadAtStart
                && !viewModel.loadedFirstData.value
            ) {
                viewModel.loadNextData()
            }
        }
    }

    open fun onBeforeLoadFirstData(viewModel: LVM) {
        launch {
            viewModel.visibleData.collect { items -> adapter.submitList(items) }
        }
    }

    abstract fun createUIConfig(): ViewUIConfig<T, LVM>
    abstract fun createAdapter(uiConfig: ViewUIConfig<T, LVM>): Adapter

    /**
     * Items are Container wrappers whose type field is the view type. That type is either a
     * classic item type or one of the padding, progress and error ids handled here.
     */
    abstract inner class Adapter(
        private val uiConfig: ViewUIConfig<T, LVM>,
        itemComparator: DiffUtil.ItemCallback<Container<*>> = DefaultItemComparator<Any>(),
    ) : ListAdapter<Container<*>, BindingViewHolder>(itemComparator) {

        @LayoutRes
        abstract fun getCellLayoutId(viewType: Int): Int

        abstract fun createItemViewModel(
            viewModel: LVM,
            item: T,
            index: Int,
            type: Int,
        ): Any?

        private val layoutInflater = LayoutInflater.from(context)

        /**
         * For example, a VERTICAL orientation yields item_easy_list_progress, and any other
         * orientation yields the horizontal variant.
         */
        @get:LayoutRes
        open val progressLayoutId = if (uiConfig.orientation == LinearLayout.VERTICAL) {
            R.layout.item_easy_list_progress
        } else {
            R.layout.item_easy_list_progress_horizontal
        }

        /**
         * Subclasses that show error rows override this with a real layout.
         */
        @get:LayoutRes
        open val errorLayoutId: Int = 0
        var viewModel: LVM? = null

        /**
         * Unchecked cast: callers must request the content type that matches the item's view type.
         */
        fun <E> getContainer(position: Int): Container<E> = getItem(position) as Container<E>
        override fun getItemViewType(position: Int) = getItem(position).type
        public override fun getItem(position: Int): Container<*> = super.getItem(position)

        open fun inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup): BindingViewHolder {
            // NoClassDefFoundError means the data binding classes are unavailable; the layout is
            // then inflated as a plain view.
            val binding: ViewDataBinding? = try {
                DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)
            } catch (exception: NoClassDefFoundError) {
                null
            }
            return if (binding != null) {
                BindingViewHolder(lifecycleOwner, binding)
            } else {
                val view = layoutInflater.inflate(layoutId, parent, false)
                BindingViewHolder(lifecycleOwner, view)
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val vm = viewModel
            // Error rows get an ErrorItemViewModel built from the Throwable they carry, but only
            // when the view model implements ErrorItemActionListener. Classic types get a
            // subclass-built item model with the item's initialIndex. Everything else, such as
            // padding and progress rows or any row without a view model, is bound with no model.
            when {
                holder.itemViewType == R.id.el_error_view_type
                    && vm is ErrorItemActionListener
                    -> holder.onBind(
                    ErrorItemViewModel(
                        getContainer<Throwable>(position).content,
                        vm,
                    ),
                )

                vm != null
                    && holder.itemViewType in vm.classicTypes
                    -> {
                    getContainer<T>(position).apply {
                        holder.onBind(
                            createItemViewModel(
                                vm,
                                content,
                                initialIndex,
                                type,
                            ),
                        )
                    }
                }

                else -> holder.onBind()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            return when (viewType) {
                // The Space fills the cross axis and takes paddingFooterSize along the scroll
                // axis. For example, with VERTICAL orientation and a size of 48, it is
                // MATCH_PARENT wide and 48 pixels tall.
                R.id.el_padding_view_type -> BindingViewHolder(
                    lifecycleOwner,
                    Space(parent.context).apply {
                        layoutParams = when (uiConfig.orientation) {
                            LinearLayout.VERTICAL -> ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                uiConfig.paddingFooterSize,
                            )

                            else -> ViewGroup.LayoutParams(
                                uiConfig.paddingFooterSize,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                        }
                    },
                )

                R.id.el_progress_view_type -> inflateLayout(progressLayoutId, parent)
                R.id.el_error_view_type -> inflateLayout(errorLayoutId, parent)
                else -> inflateLayout(getCellLayoutId(viewType), parent)
            }
        }

        override fun onViewRecycled(holder: BindingViewHolder) {
            // Lets the holder release its bound state before the view is reused.
            holder.onRecycled()
        }
    }
}
