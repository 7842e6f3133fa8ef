/*
 * Gives a production list adapter an affinity tooltip: one popup binding is inflated, each bind
 * builds a new UserAffinityVM and popup window, and clicking the affinity view shows the popup
 * below it. Call order matters: createTooltipBinding before bindTooltip, since createTooltip wraps
 * popupBinding, and bindTooltip before openTooltipIfNeeded, which reads vmAffinity. The popup
 * content and triangle position are set only when the popup root lays out, through one listener
 * that each display replaces. For users who are not logged in, an automatic first display happens
 * once and is recorded in shared preferences.
 */
package com.galbelix.archibien.app.useraffinity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.galbelix.archibien.R
import com.galbelix.archibien.app.useraffinity.viewmodel.TooltipAffinityVM
import com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewAffinityAndRightLabelBinding
import com.galbelix.archibien.databinding.ViewAffinityBinding
import com.galbelix.archibien.databinding.ViewAffinityTooltipBinding
import io.reactivex.Single

abstract class ProductionAdapterWithTooltip<D : Production> : RecyclerAdapterDelegate<D>() {

    /**
     * Recreated on each bindTooltip around the same popupBinding root.
     */
    lateinit var popupWindow: PopupWindow
    lateinit var popupBinding: ViewAffinityTooltipBinding
    /**
     * Replaced on every bindTooltip; openTooltipIfNeeded observes the VM current when it is called.
     */
    lateinit var vmAffinity: UserAffinityVM
    /**
     * Kept so the next display can remove it before adding its own, leaving at most one attached.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null

    private fun createTooltip() {
        // Closes any window already showing before the field is replaced.
        if (::popupWindow.isInitialized) popupWindow.dismiss()
        // The false argument makes the window non-focusable.
        popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        popupWindow.isOutsideTouchable = true
    }

    /**
     * Measures the popup with unbounded specs so its widths are known before showing, then anchors
     * it below the given view.
     */
    fun displayTooltip(item: Production, view: ViewDataBinding, actionHandler: ActionHandler?) {
        popupBinding.tooltipTriangle.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popupBinding.root.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Anchor's screen x, read now and used later by the layout listener.
        val location = IntArray(2)
        view.root.getLocationOnScreen(location)
        val viewLocationX = location[0]

        val viewWidth = view.root.width
        val heightTriangle = popupBinding.tooltipTriangle.measuredWidth
        val widthPopup = popupBinding.root.measuredWidth

        layoutListener?.let { popupBinding.root.removeOnLayoutChangeListener(it) }
        // Fires on each layout change of the popup root, rebinding it to a new TooltipAffinityVM
        // for this item every time.
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val vm = TooltipAffinityVM()
            vm.start(SingleConfig(Single.just(item)))
            popupBinding.autobind(vm, actionHandler)

            val locationPopup = IntArray(2)
            popupBinding.root.getLocationOnScreen(locationPopup)
            val tooltipLocation = locationPopup[0]

            // Center the triangle under the anchor view, shifting it left when it would overflow the popup
            val positionTriangle =
                (viewLocationX + viewWidth / 2) - tooltipLocation - heightTriangle / 2
            // Example: anchor x 100 and width 40, popup x 80, triangle 20 gives 100+20-80-10 = 30;
            // with popup width 200 the limit is 160, so x stays 30, while 170 would become 150.
            if (positionTriangle > widthPopup - heightTriangle * 2) {
                popupBinding.tooltipTriangle.x = (positionTriangle - heightTriangle).toFloat()
                return@OnLayoutChangeListener
            }
            popupBinding.tooltipTriangle.x = positionTriangle.toFloat()

        }
        layoutListener = listener
        popupBinding.root.addOnLayoutChangeListener(listener)
        this.popupWindow.showAsDropDown(view.root)
    }

    /**
     * Fills a new VM from the item, replaces the popup window, binds the view, and makes a click
     * on it show this item's tooltip.
     */
    fun bindTooltip(
        item: Production,
        view: ViewAffinityBinding,
        actionHandler: ActionHandler?
    ) {
        vmAffinity = UserAffinityVM()
        vmAffinity.updateBinding(item)
        // Needs popupBinding from createTooltipBinding, or the lateinit access throws.
        createTooltip()
        view.autobind(vmAffinity, actionHandler)
        view.root.setOnClickListener {
            displayTooltip(item, view, actionHandler)
        }
    }

    /**
     * Inflates the tooltip layout with no parent; this must run before any bindTooltip or
     * displayTooltip.
     */
    fun createTooltipBinding(context: Context) {
        popupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_affinity_tooltip, null, false
        )
    }

    fun openTooltipIfNeeded(
        lifecycleOwner: LifecycleOwner,
        item: Production,
        view: ViewAffinityBinding,
        actionHandler: ActionHandler?
    ) {
        // Skips the automatic display if the tooltip was already seen or the user is logged in.
        if (UserSharedPreferences.hasSeenSvodRecoTooltip() || MACLoginManager.isLoggedIn()) return
        // Captures the current VM so a later bindTooltip that replaces vmAffinity doesn't change
        // what is observed.
        val vm = vmAffinity
        // Registers the observer later, through the score view's message queue.
        view.affinityScore.post {
            vm.visible.observe(lifecycleOwner) {
                // The flag is checked again because it may have been set after the early return,
                // such as by another row's observer.
                if (it && !UserSharedPreferences.hasSeenSvodRecoTooltip()) {
                    displayTooltip(item, view, actionHandler)
                    UserSharedPreferences.setSeenSvodRecoTooltip()
                }
            }
        }
    }

    /**
     * Same steps as the ViewAffinityBinding overload, for the layout that also has a right label.
     */
    fun bindTooltip(
        item: Production,
        view: ViewAffinityAndRightLabelBinding,
        actionHandler: ActionHandler?
    ) {
        vmAffinity = UserAffinityVM()
        vmAffinity.updateBinding(item)
        createTooltip()
        view.autobind(vmAffinity, actionHandler)
        view.root.setOnClickListener {
            displayTooltip(item, view, actionHandler)
        }
    }
}
