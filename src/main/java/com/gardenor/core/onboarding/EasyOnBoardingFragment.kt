/*
 * Shows one onboarding page: a Lottie animation, two captions and a button, each styled from an
 * EasyOnBoardingParams, plus an optional skip menu item. `newInstance` puts the params into the
 * fragment arguments, and `onCreate` reads them back into `easyOnBoardingParams`.
 * `onCreateOptionsMenu` and `onCreateView` read that property, so `onCreate` must run before
 * either of them. Callers use `onSelected` and `onUnselected` to start and pause the animation.
 * `onSelected` also records the page index and pager size and sends a screen tag built from the
 * 1-based index.
 */
package com.gardenor.core.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.gardenor.analytics.TagManager
import com.gardenor.core.R
import com.gardenor.core.base.activities.EasyBaseActivity
import com.gardenor.core.base.fragments.EasyBaseFragment
import com.gardenor.core.views.textview.EasyTextUiView

open class EasyOnBoardingFragment : EasyBaseFragment() {
    companion object {
        const val EASY_ONBOARDING_ARGS = "EASY_ONBOARDING_ARGS"

        /**
         * Builds the fragment with its params in a fresh argument bundle, because `onCreate` reads
         * them from `arguments` rather than from a field.
         */
        fun newInstance(easyOnBoardingParams: EasyOnBoardingParams): EasyOnBoardingFragment {
            val easyOnBoardingFragment = EasyOnBoardingFragment()
            val args = Bundle()
            easyOnBoardingFragment.appendOnBoardingArgs(args, easyOnBoardingParams)
            easyOnBoardingFragment.arguments = args
            return easyOnBoardingFragment
        }

    }

    /**
     * Puts the params under `EASY_ONBOARDING_ARGS` as a Parcelable and returns the same bundle, so
     * subclass factories can fill their own bundle the same way.
     */
    fun appendOnBoardingArgs(bundleEasyOnBoardingParams: Bundle, easyOnBoardingParams: EasyOnBoardingParams): Bundle {
        bundleEasyOnBoardingParams.putParcelable(EASY_ONBOARDING_ARGS, easyOnBoardingParams)
        return bundleEasyOnBoardingParams
    }

    // region LateInitProperty
    lateinit var easyOnBoardingParams: EasyOnBoardingParams

    // endregion

    lateinit var lottieAnimationView : LottieAnimationView
    lateinit var firstCaptionTextView : TextView
    lateinit var secondCaptionTextView : TextView
    lateinit var button : Button
    /**
     * `pagerSize` and `fragmentIndex` hold the last values passed to `onSelected` and stay 0 until
     * it is called.
     */
    var pagerSize = 0
    var fragmentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Uses default-constructed params when there are no arguments, the key is absent or the
        // stored Parcelable is null, so the lateinit property is always set after this point.
        easyOnBoardingParams = if (arguments != null && arguments.containsKey(EASY_ONBOARDING_ARGS)) {
            arguments.getParcelable(EASY_ONBOARDING_ARGS) ?: EasyOnBoardingParams()
        } else {
            EasyOnBoardingParams()
        }
        // Without this call `onCreateOptionsMenu` is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.easy_onboarding, menu)
        // The skip item stays hidden unless `showSkipOptionMenu` is true.
        menu.findItem(R.id.easy_onboarding_menu_skip_id).isVisible = easyOnBoardingParams.showSkipOptionMenu
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.easy_onboarding_fragment, container, false)
        lottieAnimationView = view.findViewById(R.id.easy_onboarding_lottie)
        // Until this assignment runs, `playAnimation` and `stopAnimation` do nothing.
        lottieAnimationView.setAnimation(easyOnBoardingParams.lottieFileName)

        firstCaptionTextView = view.findViewById(R.id.easy_onboarding_first_caption)
        secondCaptionTextView = view.findViewById(R.id.easy_onboarding_second_caption)
        EasyTextUiView.applyParams(firstCaptionTextView, easyOnBoardingParams.firstCaptionParams)
        EasyTextUiView.applyParams(secondCaptionTextView, easyOnBoardingParams.secondCaptionParams)
        button = view.findViewById(R.id.easy_onboarding_button)
        EasyTextUiView.applyParams(button, easyOnBoardingParams.buttonParams)
        // When `buttonClick` is null the button gets no listener here, which leaves subclasses
        // free to attach their own.
        easyOnBoardingParams.buttonClick?.let {
            button.setOnClickListener(EasyCardOnBoardingClickListener(it, "Clic_Button"))
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.easy_onboarding_menu_skip_id -> {
                // The close tag is sent and the activity finished only when
                // `isActivityExploitable` accepts the activity.
                if (EasyBaseActivity.isActivityExploitable(activity)) {
                    EasyOnBoardingActivity.tagClose()
                    activity?.finish()
                }
            }
            else -> { }
        }
        // Returns the superclass result even after handling skip.
        return super.onOptionsItemSelected(item)
    }

    fun onSelected(fragmentIndex: Int, pagerSize: Int) {
        this.fragmentIndex = fragmentIndex
        this.pagerSize = pagerSize
        playAnimation()
        // Index 0 gives "01" and the tag "Onboarding_01". Index 9 gives "Onboarding_10".
        val screenName = String.format("%02d", fragmentIndex + 1)
        val screenToTag = String.format("Onboarding_%s", screenName)
        TagManager.ga().screen(screenToTag).tag()
        TagManager.loca().tagScreen(screenToTag)
    }

    fun onUnselected() {
        stopAnimation()
    }

    fun playAnimation() {
        // Guards against calls made before `onCreateView` has assigned the view.
        if (::lottieAnimationView.isInitialized) {
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.playAnimation()
        }
    }

    fun stopAnimation() {
        if (::lottieAnimationView.isInitialized) {
            // INVISIBLE keeps the view's layout space while the animation is paused.
            lottieAnimationView.visibility = View.INVISIBLE
            lottieAnimationView.pauseAnimation()
        }
    }
}
