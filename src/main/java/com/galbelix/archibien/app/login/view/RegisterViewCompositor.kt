/*
 * Drives the registration screen from a RegisterVM. createViewStartable creates the view model and
 * stores it in vm, then registers LiveData observers on it. Those observers recolour the mail,
 * password and pseudo underlines for errors and focus, slide the password and pseudo subtitles in
 * and out, and react to register and login outcomes. vm is lateinit and set only in
 * createViewStartable, so the clear-button handler and every observer depend on that method having
 * run first. The screen also turns two labels in the condition text into clickable links and tags
 * the screen on creation.
 */
package com.galbelix.archibien.app.login.view

import com.galbelix.archibien.common.config.SingleJustConfig
import android.app.Activity.RESULT_OK
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.ClickClearButton
import com.galbelix.archibien.app.login.activity.RegisterSuccessActivity
import com.galbelix.archibien.app.login.viewmodel.RegisterVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.view.GalbelixClickableSpan
import com.galbelix.archibien.databinding.PageRegisterBinding
import com.gardenor.util.animation.createHeightAnimator

class RegisterViewCompositor(binding: PageRegisterBinding) :
    BaseViewCompositor<PageRegisterBinding, NoConfig>(binding) {

    /**
     * Assigned in createViewStartable; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: RegisterVM

    // Clears the text of whichever field currently has the focus
    private fun clearText() : ()->Unit{
        // The lambda reads the focus flags when it runs, not when clearText is called. Flags are
        // checked in the order mail, password, pseudo, and the first true one picks the field. If
        // none is true, nothing is cleared.
        return {
            val et = when{
                vm.mailFocus.value == true -> binding.registerMail
                vm.passwordFocus.value == true ->  binding.registerPassword
                vm.pseudoFocus.value == true ->  binding.registerPseudo
                else -> null
            }
            et?.text?.clear()
        }
    }

    private fun revealView(v: View, hideTheView: Boolean) {
        // The parent's width is an AT_MOST bound and the height is UNSPECIFIED, so measuredHeight
        // is the height the view wants at that width, which is the animator's end (or start)
        // value.
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (hideTheView) {
            v.createHeightAnimator(v.measuredHeight, 0, 500L, null, null).start()
            // Visibility is switched right after start() returns, not when the 500 ms animation
            // ends.
            v.visibility = View.GONE
        } else {
            v.createHeightAnimator(0, v.measuredHeight, 500L, null, null).start()
            v.visibility = View.VISIBLE
        }
    }

    /**
     * The error and focus observers both write the same container background, so whichever
     * LiveData emits last decides the colour.
     */
    fun setBackgroundError(v: View, hasError: Boolean) {
        if (hasError)
            v.background = ContextCompat.getDrawable(ctx, R.drawable.red_underline_stroke)
        else
            v.background = ContextCompat.getDrawable(ctx, R.drawable.green_underline_stroke)
    }


    private fun setBackgroundFocus(v: View, hasFocus: Boolean) {
        if (hasFocus)
            v.background = ContextCompat.getDrawable(ctx, R.drawable.yellow_underline_stroke)
        else
            v.background = ContextCompat.getDrawable(ctx, R.drawable.grey_underline_stroke)
    }

    private fun setConditionView() {
        val cgu = ctx.getString(R.string.register_condition_2)
        val privacy = ctx.getString(R.string.register_condition_3)
        // register_condition_1 is a format string that receives the two link labels as its
        // arguments.
        val condition = ctx.getString(R.string.register_condition_1, cgu, privacy)
        val ss = SpannableString(condition)

        val spanCgu = GalbelixClickableSpan(ctx, ctx.getString(R.string.cgu_uri))
        // The span covers the first occurrence of the label in the formatted sentence.
        ss.setSpan(
            spanCgu,
            ss.indexOf(cgu),
            ss.indexOf(cgu) + cgu.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spanPrivacy = GalbelixClickableSpan(ctx, ctx.getString(R.string.privacy_policy))
        ss.setSpan(
            spanPrivacy,
            ss.indexOf(privacy),
            ss.indexOf(privacy) + privacy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.registerCondition.text = ss
        // Without LinkMovementMethod, taps on the clickable spans would not be dispatched to them.
        binding.registerCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only ClickClearButton is handled here; every other action goes to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when {
        action is ClickClearButton -> clearText()
        else -> super.getHandler(action)
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // Must come before the observers below, since each of them reads vm.
        this.vm = viewCompoManager.addStartableVM(RegisterVM::class, binding, NoConfig())

        // The underline is coloured only once the login field holds a non-null value, so an
        // untouched field keeps its focus colour.
        this.vm.hasMailError.nonNull().nonNullObserve(this) { hasError ->
            if (vm.login.get() != null)
                setBackgroundError(binding.registerMailContainer, hasError)
        }

        this.vm.hasPasswordError.nonNull().nonNullObserve(this) { hasError ->
            if (vm.password.get() != null)
                setBackgroundError(binding.registerPasswordContainer, hasError)
        }

        this.vm.hasPseudoError.nonNull().nonNullObserve(this) { hasError ->
            if (vm.pseudo.get() != null)
                setBackgroundError(binding.registerPseudoContainer, hasError)
        }


        // The subtitle is hidden when focus is lost (hide = !hasFocus), so it shows only while the
        // password field is focused.
        this.vm.passwordFocus.nonNull().nonNullObserve(this) { hasFocus ->
            revealView(binding.registerPassowrdSubtitle, !hasFocus)
            setBackgroundFocus(binding.registerPasswordContainer, hasFocus)
        }

        this.vm.pseudoFocus.nonNull().nonNullObserve(this) { hasFocus ->
            revealView(binding.registerPseudoSubtitle, !hasFocus)
            setBackgroundFocus(binding.registerPseudoContainer, hasFocus)
        }

        // The mail field has no subtitle, so only its underline changes.
        this.vm.mailFocus.nonNull().nonNullObserve(this) { hasFocus ->
            setBackgroundFocus(binding.registerMailContainer, hasFocus)
        }

        vm.apply {
            // true opens RegisterSuccessActivity for a result; false shows an error toast.
            registerSuccess.nonNull().nonNullObserve(this@RegisterViewCompositor) {
                if (it)
                    RegisterSuccessActivity.startActivityForResult(ctx, activity)
                else
                    toastError()
            }

            loginSuccess.nonNull().nonNullObserve(this@RegisterViewCompositor) {
                if (it) {
                    // Returns RESULT_OK to the activity that launched this screen and closes it.
                    activity.setResult(RESULT_OK)
                    activity.finish()
                } else
                    toastError()
            }
        }

        // The view model is started only after every observer above is attached.
        vm.start(SingleJustConfig(params))
        binding.registerPassword.transformationMethod = PasswordTransformationMethod()
        // The password starts masked, with the reveal toggle checked.
        binding.registerPasswordRevealButton.isChecked = true
        setConditionView()

        TaggingModule().apply {
            // The same screen name is sent to both GATagger and BatchScreenTagger, once per
            // createViewStartable call.
            GATagger("My_Register_Mail").tag()
            tag(BatchScreenTagger("My_Register_Mail"))
        }
    }
}
