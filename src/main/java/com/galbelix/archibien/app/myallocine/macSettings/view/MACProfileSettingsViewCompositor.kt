/*
 * Connects the profile settings page to MACProfileSettingsViewModel. createViewStartable registers
 * the view model, then observes its focus, error, gender, birthdate and update-result values to
 * swap underline backgrounds, animate the pseudo subtitle and show toasts, and finally registers
 * screen tagging. User actions reach getHandler, which opens dialogs (logout, account deletion,
 * date picker, gender sheet) whose choices are written back into the view model. The vm property
 * is assigned only at the end of createViewStartable, so handlers and onGenderSelected rely on
 * that call having run first.
 */
package com.galbelix.archibien.app.myallocine.macSettings.view

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macSettings.action.BirthdateClick
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickDeleteAccount
import com.galbelix.archibien.app.myallocine.macSettings.action.GenderClick
import com.galbelix.archibien.app.myallocine.macSettings.action.LogoutClick
import com.galbelix.archibien.app.myallocine.macSettings.model.Gender
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageProfileSettingsBinding
import com.gardenor.util.animation.createHeightAnimator
import java.util.Calendar

class MACProfileSettingsViewCompositor(
        binding: PageProfileSettingsBinding,
        val fragmentManager: FragmentManager
) : BaseViewCompositor<PageProfileSettingsBinding, GraphIdConfig>(binding), MACGenderBottomSheetDialogFragment.GenderBottomSheetOwner {
    /**
     * Assigned at the end of createViewStartable; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: MACProfileSettingsViewModel
    private var genderBottomSheetFragment: MACGenderBottomSheetDialogFragment? = null
    /**
     * Holds the hide runnable scheduled by the latest collapse in revealView, so a later reveal
     * can cancel it before it sets the re-expanded view to GONE.
     */
    private var pendingHide: Runnable? = null
    /**
     * The returned closure reads focus when it runs, not when it is built; mail wins if both flags
     * are true, and nothing is cleared when neither is focused.
     */
    private fun clearText(): () -> Unit = {
        when {
            vm.mailFocus.value == true -> binding.mail.text?.clear()
            vm.pseudoFocus.value == true -> binding.pseudo.text?.clear()
        }
    }

    /**
     * A getter, so each read builds a new SingleConfig from the current params.graphId.
     */
    private val config: SingleConfig<User> get() = SingleConfig(Requester.macUser(UserQueryWrapper(params.graphId)))

    /**
     * Returns a lambda to run later rather than running it; the double braces are a block whose
     * value is that lambda, and unknown actions fall through to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickClearButton -> clearText()
        is LogoutClick -> { { openLogoutConfirmation(action.context) } }
        is GenderClick -> { { openGenderBottomSheet() } }
        is BirthdateClick -> { { openBirthdateDatePicker(action.context) } }
        is ClickDeleteAccount -> { { openDeleteAccountConfirmation(action.context) } }
        else -> super.getHandler(action)
    }

    /**
     * A null selection leaves gender values untouched, but the sheet is still dismissed.
     */
    override fun onGenderSelected(selectedGender: Gender?) {
        selectedGender?.let {
            vm.gender.value = it.value
            vm.readableGender.value = applicationContext.getString(it.associatedString)
        }
        genderBottomSheetFragment?.dismiss()
    }

    override fun openGenderBottomSheet() {
        // Each call makes a new sheet and overwrites the stored reference, so only the latest one
        // is dismissed by onGenderSelected.
        genderBottomSheetFragment = MACGenderBottomSheetDialogFragment.newInstance().apply {
            genderBottomSheetOwner = this@MACProfileSettingsViewCompositor
            show(this@MACProfileSettingsViewCompositor.fragmentManager, GENDER_BOTTOM_SHEET)
        }
    }

    private fun openBirthdateDatePicker(context: Context) {
        // The picker opens on today. The listener starts from the current time and replaces only
        // year, month and day, so the stored time keeps today's time of day. The month is
        // zero-based: picking 5 March 1990 gives monthOfYear 2.
        val datePickerDialog = DatePickerDialog(context,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val calendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, monthOfYear)
                        set(Calendar.DATE, dayOfMonth)
                    }
                    vm.birthdate.value = calendar.time
                    vm.readableBirthdate.value = ReadableFormat.dayMonthYearDateFormat.format(calendar.time)
                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        datePickerDialog.show()
        // Setting maxDate to now blocks birthdates in the future.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    }

    private fun openDeleteAccountConfirmation(context: Context) {
        // Only the positive button triggers deletion, using the dialog's context; cancel just
        // dismisses.
        AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.yes)) { _, _ -> vm.deleteAccount(context) }
                .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .setMessage(context.getString(R.string.mac_settings_delete_account_dialog_message))
                .setTitle(context.getString(R.string.mac_settings_delete_account_dialog_title))
                .show()
    }

    private fun openLogoutConfirmation(context: Context) {
        AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.yes)) { _, _ -> vm.logout(context) }
                .setNegativeButton(context.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
                .setMessage(context.getString(R.string.mac_settings_logout_dialog_message))
                .setTitle(context.getString(R.string.mac_settings_logout_dialog_title))
                .show()
    }

    /**
     * Hiding animates height to 0 over 500 ms, then sets GONE after the same delay. Showing
     * cancels any pending hide, sets VISIBLE at once and animates from 0 to the measured height.
     */
    private fun revealView(v: View, hideTheView: Boolean) {
        // Measuring at most the parent's width with unspecified height gives the full content
        // height used as the animation end point; the parent is cast to View.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        if (hideTheView) {
            v.createHeightAnimator(v.measuredHeight, 0, 500L, null, null).start()
            val hide = Runnable { v.visibility = View.GONE }
            pendingHide = hide
            v.postDelayed(hide, 500L)
        } else {
            pendingHide?.let { v.removeCallbacks(it) }
            v.createHeightAnimator(0, v.measuredHeight, 500L, null, null).start()
            v.visibility = View.VISIBLE
        }

    }

    /**
     * Red underline for an error, green otherwise; this replaces any focus background, so the last
     * observed event decides the look.
     */
    internal fun setBackgroundError(v: View, hasError: Boolean) {
        if (hasError) v.background = ContextCompat.getDrawable(ctx, R.drawable.red_underline_stroke) else v.background = ContextCompat.getDrawable(ctx, R.drawable.green_underline_stroke)
    }

    private fun setBackgroundFocus(v: View, hasFocus: Boolean) {
        // Yellow while focused, grey otherwise, replacing any error colour.
        if (hasFocus) v.background = ContextCompat.getDrawable(ctx, R.drawable.yellow_underline_stroke)
        else v.background = ContextCompat.getDrawable(ctx, R.drawable.grey_underline_stroke)
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        // The observers below capture this local vm; the property is set only afterwards.
        val vm = viewCompoManager.addStartableVM(MACProfileSettingsViewModel::class, binding, config)

        vm.mailFocus.nonNull().nonNullObserve(this) {
            setBackgroundFocus(binding.mailContainer, it)
        }

        vm.pseudoFocus.nonNull().nonNullObserve(this) {
            // The subtitle collapses when pseudo loses focus and expands when it gains it.
            revealView(binding.pseudoSubtitle, !it)
            setBackgroundFocus(binding.pseudoContainer, it)
        }

        // The error colour is applied only once a mail value exists, so an untouched field keeps
        // its focus styling.
        vm.hasMailError.nonNull().nonNullObserve(this) { hasError ->
            if (vm.mail.value != null)
                setBackgroundError(binding.mailContainer, hasError)
        }

        vm.hasPseudoError.nonNull().nonNullObserve(this) { hasError ->
            if (vm.pseudo.value != null)
                setBackgroundError(binding.pseudoContainer, hasError)
        }
        vm.readableGender.nonNull().nonNullObserve(this) {
            // nothing to do here for an error can't exist.
            setBackgroundError(binding.genderContainer, false)
            // A picked gender cannot be invalid, so the field is marked valid and the view model
            // recomputes whether the form can be validated.
            vm.updateCanValidate()
        }
        vm.readableBirthdate.nonNull().nonNullObserve(this) {
            // nothing to do here for an error can't exist.
            setBackgroundError(binding.birthdateContainer, false)
            vm.updateCanValidate()
        }

        // true shows the success toast; false shows the generic error toast.
        vm.updateSuccess.nonNull().nonNullObserve(this) {
            if (it) {
                toast(R.string.mac_settings_profile_success, true)
            } else {
                toastError()
            }
        }

        this.vm = vm
        // Tags the screen for GA and Batch under one name, fed by a meta-info request for the same
        // graphId.
        viewCompoManager.addStartableView(
                MetaInfoTagger(ctx) {
                    tag(GATagger("My_Settings_Profile"))
                    tag(BatchScreenTagger("My_Settings_Profile"))
                },
                SingleConfig(MetaInfoRequester.macMetaInfo(UserQueryWrapper(this.params.graphId)))
        )
    }

    companion object {
        /**
         * Fragment manager tag under which the gender sheet is shown.
         */
        const val GENDER_BOTTOM_SHEET = "gender_bottom_sheet"
    }
}
