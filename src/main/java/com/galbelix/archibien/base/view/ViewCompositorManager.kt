package com.galbelix.archibien.base.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.galbelix.archibien.BR
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.bindSingleAware
import com.galbelix.archibien.base.extensions.retrieveVM
import com.galbelix.archibien.base.extensions.setVariableVM
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.network.delegate.CommonSingleAware
import com.galbelix.archibien.base.viewmodel.BaseVM
import com.galbelix.archibien.base.viewmodel.Startable
import com.galbelix.archibien.base.viewmodel.ViewModelFactory
import com.galbelix.archibien.common.config.SingleConfig
import kotlin.reflect.KClass

/**
 * Holds the view models and view parts of a screen: binds them, starts them once [start] ran, passes visibility on.
 */
class ViewCompositorManager(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val actionHandler: ActionHandler? = null,
) {
    constructor(base: Base<*>) : this(base.ctx, base, base)

    private val vms = mutableListOf<BaseVM>()
    private val views = mutableListOf<ViewStartable<*>>()
    private val pending = mutableListOf<Pair<Startable<Any?>, Any?>>()
    private var started = false
    private var vmKeyPrefix: String? = null
    private var fm: FragmentManager? = null
    private val handler = Handler(Looper.getMainLooper())

    val fragmentManager: FragmentManager?
        get() = fm ?: context.activity()?.supportFragmentManager

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        fm = fragmentManager
    }

    fun setVmKeyPrefix(prefix: String?) {
        vmKeyPrefix = prefix
    }

    val singleAware = CommonSingleAware()

    @JvmName("singleAwareDelegate")
    fun getSingleAware(): CommonSingleAware = singleAware

    /** Binds [singleAware] to the layout and follows the loading of [config]. */
    fun setupSingleAware(binding: ViewDataBinding, config: SingleConfig<*>) {
        binding.setVariable(BR.singleAware, singleAware)
        config.single.bindSingleAware(singleAware)
    }

    /** The view model of this screen for [vmClass], given its feed [params]; [key] keeps apart several instances of one class. */
    fun <VM : BaseVM> retrieveVM(vmClass: KClass<VM>, params: Any? = null, key: String? = null): VM {
        val vm = context.activity()?.retrieveVM(vmClass, key?.let { "${vmKeyPrefix ?: ""}$it" }, vmKeyPrefix)
            ?: ViewModelFactory.create(vmClass.java)
        @Suppress("UNCHECKED_CAST")
        if (params != null && vm is DataFeedVM<*, *, *>) (vm as DataFeedVM<Any, *, *>).params = params
        return vm
    }

    fun <VM : BaseVM> addStartableVM(vmClass: KClass<VM>, binding: ViewDataBinding, params: Any?): VM {
        val vm = retrieveVM(vmClass)
        binding.setVariableVM(lifecycleOwner, vm)
        actionHandler?.let { vm.setActionSubscription(lifecycleOwner, it) }
        vms.add(vm)
        @Suppress("UNCHECKED_CAST")
        if (vm is Startable<*>) addStartable(vm as Startable<Any?>, params)
        return vm
    }

    fun <S, V : ViewStartable<S>> addStartableView(view: V, params: S): V {
        view.createViewStartable(params)
        views.add(view)
        @Suppress("UNCHECKED_CAST")
        val startable = view as Startable<Any?>
        // Not laid out yet (a page a pager adds): it starts at once if the screen has, so it lays out with its data.
        if ((view as? BaseViewCompositor<*, *>)?.view?.isLaidOut != true) addStartable(startable, params)
        else {
            // Added after start to what is on screen (a list its owner restarts with params of its own, which a load
            // already running would skip): it starts first thing once its caller's code has run, unless that started it.
            if (started && pending.isEmpty()) handler.postAtFrontOfQueue { start() }
            pending.add(startable to params)
        }
        return view
    }

    private fun addStartable(startable: Startable<Any?>, params: Any?) {
        if (started) startable.start(params) else pending.add(startable to params)
    }

    fun <VM : Any> getVM(vmClass: KClass<VM>): VM? = vms.firstOrNull { vmClass.isInstance(it) }?.let { vmClass.javaObjectType.cast(it) }

    fun <T : Any> getStartableView(viewClass: KClass<T>): T? =
        views.firstOrNull { viewClass.isInstance(it) }?.let { viewClass.javaObjectType.cast(it) }

    fun setVisible(visible: Boolean) {
        views.forEach { (it as? Base<*>)?.visible?.value = visible }
    }

    /** Starts what was added so far; what is added later starts at once or right after (see [addStartableView]). */
    fun start() {
        started = true
        val toStart = pending.toList()
        pending.clear()
        toStart.forEach { (startable, params) -> if (!startable.hasBeenStart()) startable.start(params) }
    }
}
