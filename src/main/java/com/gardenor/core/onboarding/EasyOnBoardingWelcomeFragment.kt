/*
 * Provides the welcome page, which reuses the parent's layout and params but replaces the button
 * action. A click tags the button and, when the host activity implements IEasyOnBoarding, asks it
 * to display the pager. Its animation starts as soon as the view exists instead of waiting for
 * `onSelected`.
 */
package com.gardenor.core.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardenor.core.base.activities.EasyBaseActivity

class EasyOnBoardingWelcomeFragment : EasyOnBoardingFragment(), View.OnClickListener {
    companion object {

        fun newInstance(easyOnBoardingParams: EasyOnBoardingParams): EasyOnBoardingWelcomeFragment {
            val easyOnBoardingWelcomeFragment = EasyOnBoardingWelcomeFragment()
            val argsEasyOnBoardingWelcome = Bundle()
            easyOnBoardingWelcomeFragment.appendOnBoardingArgs(argsEasyOnBoardingWelcome, easyOnBoardingParams)
            easyOnBoardingWelcomeFragment.arguments = argsEasyOnBoardingWelcome
            return easyOnBoardingWelcomeFragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playAnimation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after `super.onCreateView`, so it replaces any listener the parent attached from
        // `buttonClick`.
        button.setOnClickListener(this)
        return view
    }

    override fun onClick(view: View) {
        EasyCardOnBoardingClickListener.tagClick("Clic_Button")
        // The click is tagged even when the activity is not exploitable.
        if (!EasyBaseActivity.isActivityExploitable(activity)) {
            return
        }
        // Hosts that do not implement IEasyOnBoarding only get the tag.
        if (activity is IEasyOnBoarding) {
            (activity as IEasyOnBoarding).displayPagerFragment()
        }
    }

}
