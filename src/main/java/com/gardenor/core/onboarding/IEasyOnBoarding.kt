package com.gardenor.core.onboarding

/** The onboarding screen: its welcome page, then its pager. */
interface IEasyOnBoarding {
    fun displayWelcomeFragment()

    fun displayPagerFragment()
}
