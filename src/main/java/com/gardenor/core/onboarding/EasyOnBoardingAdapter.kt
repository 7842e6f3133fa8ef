/*
 * Pager adapter that builds one EasyOnBoardingFragment for each params entry, at that entry's
 * position.
 */
package com.gardenor.core.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gardenor.util.fragment.FragmentStatelessPagerAdapter

class EasyOnBoardingAdapter(fm: FragmentManager, private var mEasyOnBoardingParams: List<EasyOnBoardingParams>) :
    FragmentStatelessPagerAdapter(fm) {

    override fun getCount(): Int = mEasyOnBoardingParams.size

    /**
     * Calls newInstance for the entry at position, which must be below getCount.
     */
    override fun getItem(position: Int): Fragment = EasyOnBoardingFragment.newInstance(mEasyOnBoardingParams[position])
}
