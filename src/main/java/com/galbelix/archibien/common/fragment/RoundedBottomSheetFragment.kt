/*
 * Base for bottom sheet dialogs that show subclass content inside a shared rounded frame, sized to
 * the window height minus a top margin. onCreateDialog builds the dialog and resizes and expands
 * the sheet when it is shown. onCreateView inflates the frame, creates and binds the view model,
 * then calls onCreateContent, from which setContentView places the content binding. The param
 * picks the content container, the top margin, the Compose sheet to show and how back presses are
 * handled. onCreateView also ties loginVM to the host BaseActivity's Google sign-in launcher and
 * result handler.
 */
package com.galbelix.archibien.common.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.composable.FacebookAccountBottomSheet
import com.galbelix.archibien.app.login.composable.LoginBottomSheet
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.common.actions.ClickApply
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import com.galbelix.archibien.databinding.ViewComposeViewBottomSheetBinding
import com.galbelix.archibien.databinding.ViewRoundedBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class RoundedBottomSheetFragment<T : ViewDataBinding>(
    val param: RoundedBottomSheetParam = RoundedBottomSheetParam.NO_SPECIFIC
) : BottomSheetDialogFragment(), ActionHandler {

    enum class RoundedBottomSheetParam {
        NO_SPECIFIC,
        FACEBOOK,
        LOGIN
    }

    /**
     * Reads the display height in pixels from the host Activity's default display; the cast throws
     * if the context is not an Activity.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * Finds the material sheet container and sets its height to windowHeight minus topMargin. For
     * example, a 2000 px window with a 100 px margin gives 1900 px. It then opens the sheet fully
     * expanded.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {

        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.gardenor.util.R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        layoutParams?.height = windowHeight - topMargin()
        bottomSheet.layoutParams = layoutParams

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Assigned only in setContentView; reading it before that throws.
     */
    lateinit var binding: T
    lateinit var bottomSheetBinding: ViewRoundedBottomSheetBinding
    private lateinit var bottomSheetBodyView: View
    /**
     * Assigned in onCreateView before onCreateContent runs, so setContentView, which binds against
     * it, must not be called earlier.
     */
    private lateinit var vm: RoundedBottomSheetVM<*>
    var loginVM = LoginBottomSheetVM()

    fun getVM(): RoundedBottomSheetVM<*> = vm

    abstract fun onCreateContent()

    abstract fun createVM(): RoundedBottomSheetVM<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            object : BottomSheetDialog(requireContext(), theme) {
                override fun onBackPressed() {
                    // For LOGIN sheets, back presses go to loginVM instead of closing the dialog.
                    if (param == RoundedBottomSheetParam.LOGIN) loginVM.backPressed()
                    else super.onBackPressed()
                }
            }
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent_black))
        )
        // Runs in the show listener because the sheet container is only found and laid out once
        // the dialog is shown.
        bottomSheetDialog.setOnShowListener { dialog ->
            setupFullHeight((dialog as BottomSheetDialog))
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetBinding =
            ViewRoundedBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        // The view model must exist before the frame is bound and before subclass content is
        // created.
        vm = createVM()
        bottomSheetBinding.autobind(vm, this)
        bottomSheetBodyView = bottomSheetBinding.bottomSheetBody
        onCreateContent()

        val loginVM = loginVM
        // The host must be a BaseActivity, or this cast throws. Google sign-in results from the
        // activity are then routed to loginVM.
        val baseActivity = activity as BaseActivity
        baseActivity.googleSIgnInResultHandler = loginVM::handleGoogleSignInResult
        loginVM.googleSignInLauncher = baseActivity.googleSignInResultLauncher
        loginVM.googleSignInClient = LoginComposeVM.googleSignInClientFromActivity(baseActivity)
        return bottomSheetBinding.root
    }

    fun setContentView(
        layoutResID: Int,
        alertingFooterAvailable: ObservableBoolean = ObservableBoolean(false),
        notifSettingsAvailable: ObservableBoolean = ObservableBoolean(false)
    ) {
        // The cast to T is not checked here, so the layout's binding class must match T or a later
        // use of binding fails.
        @Suppress("UNCHECKED_CAST")
        setContentView(
            DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutResID, null, false) as T,
            alertingFooterAvailable,
            notifSettingsAvailable
        )
    }

    /**
     * Returns the pixel size of the margin dimension chosen by param, or 0 when the fragment has
     * no context.
     */
    open fun topMargin() =
        context?.resources?.getDimensionPixelSize(
            when (param) {
                RoundedBottomSheetParam.NO_SPECIFIC,
                RoundedBottomSheetParam.LOGIN -> R.dimen.rounded_bottom_sheet_top_margin
                RoundedBottomSheetParam.FACEBOOK -> R.dimen.rounded_bottom_sheet_top_margin_facebook
            }
        ) ?: 0

    fun setContentView(
        viewDataBinding: T,
        alertingFooterAvailable: ObservableBoolean = ObservableBoolean(false),
        notifSettingsAvailable: ObservableBoolean = ObservableBoolean(false)
    ) {
        binding = viewDataBinding

        // LOGIN content goes into the non-scrollable container, and nothing is added if that view
        // is absent. All other content goes into the scrollable one.
        if (param == RoundedBottomSheetParam.LOGIN) {
            bottomSheetBinding.bottomSheetContentNonScrollable?.addView(binding.root)
        } else {
            bottomSheetBinding.bottomSheetContent.addView(binding.root)
        }

        // FACEBOOK and LOGIN require T to be ViewComposeViewBottomSheetBinding. Their composition
        // is disposed when the view detaches from the window, and their dismiss callbacks close
        // this fragment.
        when (param) {
            RoundedBottomSheetParam.FACEBOOK -> {
                (binding as ViewComposeViewBottomSheetBinding).composeView.apply {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                    )
                    setContent { FacebookAccountBottomSheet(dismiss = { dismiss() }) }
                }
            }
            RoundedBottomSheetParam.LOGIN -> {
                (binding as ViewComposeViewBottomSheetBinding).composeView.apply {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                    )
                    setContent { LoginBottomSheet(loginVM, dismiss = { dismiss() }) }
                }
            }
            else -> Unit
        }

        // Binds the content to the same view model as the frame.
        binding.autobind(vm, this)
    }

    /**
     * ClickApply closes the sheet; every other action goes to the fallback handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickApply -> ::dismiss
            else -> getFallbackHandler(action)
        }

    override fun handle(action: Action) = super.handle(action)

    override fun isHandling(action: Action) = super.isHandling(action)

    /**
     * This theme is passed to the BottomSheetDialog built in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }
}
