/*
 * Hosts the onboarding flow. The companion helpers build and start it, passing a welcome params
 * object, a list of pager params and a pagination delay as intent extras. onCreate marks
 * onboarding as seen in the default shared preferences, reads those extras back into the fields,
 * inflates the layout and shows the welcome fragment. Through IEasyOnBoarding,
 * displayPagerFragment later swaps the pager into the same container. The lazy fragments read the
 * fields, so they must not be accessed before onCreate fills them.
 */
package com.gardenor.core.onboarding

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category
import com.gardenor.core.R
import com.gardenor.core.base.activities.EasyBaseActivity
import com.gardenor.util.application.isFirstLaunch

open class EasyOnBoardingActivity : EasyBaseActivity(), IEasyOnBoarding {

    companion object {
        const val IS_ONBOARDING_SEEN = "IS_ONBOARDING_SEEN"
        const val WELCOME_ONBOARDING_ARGS = "WELCOME_ONBOARDING_ARGS"
        const val PAGER_ONBOARDING_ARGS = "PAGER_ONBOARDING_ARGS"
        const val PAGINATION_DELAY_ARGS = "PAGINATION_DELAY_ARGS"
        const val DEFAULT_PAGINATION_DELAY = 5000L

        /**
         * Returns true only when the seen flag is unset and isFirstLaunch reports a first launch.
         * If either condition fails, opening is blocked.
         */
        fun canBeOpened(context: Context) : Boolean {
            return isOnBoardingSeen(context).not() && context.isFirstLaunch()
        }

        fun getLaunchingIntent(
            context: Context,
            welcomeOnBoardingParams: EasyOnBoardingParams,
            pagerOnBoardingParamsList: ArrayList<EasyOnBoardingParams>,
            paginationDelay: Long = DEFAULT_PAGINATION_DELAY
        ): Intent = Intent(context, EasyOnBoardingActivity::class.java).apply {
            putExtra(WELCOME_ONBOARDING_ARGS, welcomeOnBoardingParams)
            putParcelableArrayListExtra(PAGER_ONBOARDING_ARGS, pagerOnBoardingParamsList)
            putExtra(PAGINATION_DELAY_ARGS, paginationDelay)
        }

        /**
         * Reads the flag that onCreate writes. It defaults to false when the flag was never
         * written.
         */
        fun isOnBoardingSeen(context: Context): Boolean {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            return sp.getBoolean(IS_ONBOARDING_SEEN, false)
        }

        fun openMe(
            context: Context,
            welcomeOnBoardingParams: EasyOnBoardingParams,
            pagerOnBoardingParamsList: ArrayList<EasyOnBoardingParams>,
            paginationDelay: Long = DEFAULT_PAGINATION_DELAY
        ) {
            context.startActivity(getLaunchingIntent(
                context,
                welcomeOnBoardingParams,
                pagerOnBoardingParamsList,
                paginationDelay
            ))
        }

        /**
         * Always uses the default pagination delay of 5000 ms, since this helper takes no delay
         * parameter.
         */
        fun openMeIfFirstLaunch(
            context: Context,
            welcomeOnBoardingParams: EasyOnBoardingParams,
            pagerOnBoardingParamsList: ArrayList<EasyOnBoardingParams>
        ) {
            if (canBeOpened(context).not()) return

            openMe(context, welcomeOnBoardingParams, pagerOnBoardingParamsList)
        }

        internal fun tagClose() {
            TagManager.ga()
                .event(Category.CRM, "Onboarding")
                .label("Close_Onboarding")
                .tag()

            TagManager.loca()
                .event("Close_Onboarding")
                .tag()
        }
    }

    /**
     * Built once, on first access, from mWelcomeOnBoardingParams, so every replace reuses the same
     * instance.
     */
    val welcomeFragment: Fragment by lazy {
        EasyOnBoardingWelcomeFragment.newInstance(mWelcomeOnBoardingParams)
    }

    val pagerFragment: Fragment by lazy {
        EasyOnBoardingPagerFragment.newInstance(mPagerOnBoardingParamsList, mPaginationDelay)
    }

    lateinit var mWelcomeOnBoardingParams: EasyOnBoardingParams
    lateinit var mPagerOnBoardingParamsList: ArrayList<EasyOnBoardingParams>
    /**
     * Stays at the default when the launching intent lacks the extra, because getLongExtra falls
     * back to this value.
     */
    var mPaginationDelay = DEFAULT_PAGINATION_DELAY


    @LayoutRes
    fun getLayoutId(): Int = R.layout.easy_onboarding_activity

    /**
     *
     * @see EasyOnBoardingWelcomeFragment
     *
     */
    override fun displayWelcomeFragment() {
        TagManager.ga().screen("Onboarding_Welcome").tag()
        TagManager.loca().tagScreen("Onboarding_Welcome")
        supportFragmentManager.beginTransaction()
            .replace(R.id.easy_onboarding_activity_content, welcomeFragment)
            .commit()
    }

    /**
     *
     * @see EasyOnBoardingPagerFragment
     *
     */
    override fun displayPagerFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
            .replace(R.id.easy_onboarding_activity_content, pagerFragment)
            .commit()
    }

    /**
     * Tags the close after the default back handling runs, which may finish the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        tagClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Written at creation, so reaching this screen counts as seen even if the user leaves at
        // once. After this, canBeOpened returns false.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putBoolean(IS_ONBOARDING_SEEN, true)
            .apply()

        // When the easy_is_tablet resource is false, orientation is locked to portrait.
        if (resources.getBoolean(R.bool.easy_is_tablet).not())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // These extras must be read before the lazy fragments are first used, because the
        // fragments capture these fields.
        mWelcomeOnBoardingParams = intent.getParcelableExtra(WELCOME_ONBOARDING_ARGS)
        mPagerOnBoardingParamsList = intent.getParcelableArrayListExtra(PAGER_ONBOARDING_ARGS)
        mPaginationDelay =
            intent.getLongExtra(PAGINATION_DELAY_ARGS, DEFAULT_PAGINATION_DELAY)

        setContentView(getLayoutId())

        val toolbar = findViewById<Toolbar>(R.id.easy_onboarding_toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)

        // Runs on every creation, including recreation, so the welcome fragment replaces any
        // restored fragment in the container.
        displayWelcomeFragment()
    }
}
