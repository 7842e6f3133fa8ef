package com.gardenor.core.list.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first

abstract class AbstractListFragment<T, LVM : AbstractListViewModel<T>> :
    Fragment() {

    /**
     * These exist only between onCreateView and onDestroyView; the getters throw
     * IllegalArgumentException outside that window.
     */
    private var _adapter: AbstractAdapter<T, LVM>? = null
    private var _uiConfig: AbstractListUIConfig<T, LVM>? = null

    /**
     * Attempts to get the recyclerView displayed
     */
    abstract val recyclerView: RecyclerView

    /**
     * Attempts to get the view model related to the items displayed
     */
    abstract val viewModel: LVM

    /**
     * Adapter used to display the items for the fragment
     */
    val adapter: AbstractAdapter<T, LVM>
        get() =
            _adapter ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Configuration of the UI for the fragment
     */
    val uiConfig: AbstractListUIConfig<T, LVM>
        get() =
            _uiConfig ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Creates the adapter used to display the items for the fragment
     */
    abstract fun createAdapter(): AbstractAdapter<T, LVM>

    /**
     * Creates the uiConfig used to display all the items for the fragment
     */
    abstract fun createUIConfig(): AbstractListUIConfig<T, LVM>


    private var lastConfiguration: Configuration? = null

    /**
     * Inflates the fragment layout given by the uiConfig
     */
    open fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            uiConfig.layoutId,
            container,
            false
        )
    }

    /**
     * Method that returns the result of whether or not the fragment can use config changes
     */
    open fun canRefreshOnConfigurationChange(
        oldConfig: Configuration?,
        newConfig: Configuration
    ): Boolean = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // lastConfiguration is null after onDestroyView, so overrides must accept a null old
        // config.
        if (canRefreshOnConfigurationChange(lastConfiguration, newConfig)) {
            refreshOnConfigurationChange()
        }
        // The configuration is copied so the stored value keeps the old state when the next change
        // is compared.
        lastConfiguration = Configuration(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the baseline so the first configuration change has something to compare against.
        lastConfiguration = Configuration(requireContext().resources.configuration)

        // submits every visible data list to the current adapter
        lifecycleScope.launchWhenStarted {
            // adapter is read again on each emission, so lists go to whichever adapter is current,
            // including one rebuilt by refreshOnConfigurationChange.
            viewModel.visibleData.collect { adapter.submitList(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // creates the config and adapter if needed
        if (_uiConfig == null) {
            _uiConfig = createUIConfig()
        }

        if (_adapter == null) {
            _adapter = createAdapter()
        }

        // uiConfig must already be set here because inflateLayout takes the layout id from it.
        return inflateLayout(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _adapter = null
        _uiConfig = null
        lastConfiguration = null
    }

    /**
     * This runs after onCreateView, so uiConfig and adapter are already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // allows the recycler to setup its UI
        uiConfig.setupRecycler(viewLifecycleOwner, recyclerView, viewModel, adapter)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // fills a recreated adapter with the current list without waiting for a new emission
            adapter.submitList(viewModel.visibleData.first())
        }
    }

    /**
     * Method used to refresh the config and adapter
     */
    open fun refreshOnConfigurationChange() {
        // creates the config and adapter on config refresh
        _uiConfig = createUIConfig()
        // The new adapter starts empty until a list is submitted to it.
        _adapter = createAdapter()
        uiConfig.setupRecycler(this, recyclerView, viewModel, adapter)
        lifecycleScope.launchWhenStarted {
            // first() takes the current list once, so the new adapter is filled without waiting
            // for the next emission of visibleData.
            adapter.submitList(viewModel.visibleData.first())
        }
    }
}
