/*
 * Shows one full-screen fragment at a time over the compositor's content and undoes it on back
 * press. Opening saves the collapsing toolbar's scroll flags, removes any current sub view, adds
 * the new fragment to fullscreen_fragment_container, takes its title, calls
 * enablePbOnScroll(false), pauses the player or moves it to "player_bar", sets the toolbar flags
 * to 0 and hides the footer. Closing reverses each of these steps. The ClickUserRating and
 * ClickPressRating handlers build a ReviewPagerFragment for the action's production and open it
 * this way. The host activity must be both a VideoPlayerWrapperActivity and a CoordinatorActivity,
 * or the casts throw.
 */
package com.galbelix.archibien.base.view

import android.view.View
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.fragment.ReviewPagerFragment
import com.galbelix.archibien.app.stats.actions.ClickPressRating
import com.galbelix.archibien.app.stats.actions.ClickUserRating
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.attachArguments
import com.galbelix.archibien.base.extensions.baseActivity
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.widget.GreatNestedScrollView
import com.galbelix.data.common.config.StartConfig
import com.google.android.material.appbar.AppBarLayout
import androidx.databinding.ViewDataBinding

/**
 *
 * A class to manage (want it or not) fullscreen sub views like comment, reviews, reviews pages .. etc
 *
 * @param V The data binding of the hosted view @see [ViewCompositorManager]
 * @param S The start configuration of the view
 */
abstract class BaseFullScreenFragmentHostViewCompositor<out V: ViewDataBinding, S: StartConfig> (binding: V,relevantLifecycle: Lifecycle? = null)
    : BaseViewCompositor<V, S> (binding,relevantLifecycle) {

    /**
     * Read once when the compositor is built, so a later change to the preference does not reach
     * this instance.
     */
    private val hasUserPlayBarEnabled = UserSharedPreferences.getUserUsePlayerBar()

    /**
     * Non-null exactly while a sub view is shown; onBackPressed and the flag saving in
     * openFragmentSubView both test it through hasSubViewFragmentOpen.
     */
    var activeSubViewFragment: BaseViewFragment<*,*>? = null

    /**
     * The toolbar's own scroll flags from before the first sub view opened; null until then, which
     * restores as 0.
     */
    private var activityScrollFlag: Int? = null


    /**
     * Used on close to check whether the carousel is visible inside this scroll view.
     */
    abstract fun scrollView (): GreatNestedScrollView
    open fun footerView (): View? = null
    open fun carouselView (): View? = null


    private fun closeCurrentFragmentSubView (){
        ctx.baseActivity()?.let {
            it.supportFragmentManager?.run {


                activeSubViewFragment?.let {
                    beginTransaction().remove(it).commit()
                }
                // Cleared even when nothing was removed, so after this hasSubViewFragmentOpen is
                // false and openFragmentSubView can assign its new fragment.
                activeSubViewFragment = null

                (activity as VideoPlayerWrapperActivity<*>).run {
                    if(toolBarTitle != null){
                        setToolbarTitle(toolBarTitle!!)
                    }

                    enablePbOnScroll(true)
                    // The player goes back to "embed" only when it is not "hidden" and the
                    // carousel is visible; otherwise it keeps its mode, e.g. stays "player_bar".
                    if(playerFragment.currentMode != "hidden"){

                        carouselView()?.let {
                            if(isViewVisible(it,scrollView())){
                                playerFragment.switchToMode("embed")
                            }
                        }
                    }

                }
                (activity as CoordinatorActivity<*>).run {
                    // Restore the activity's scroll flags on the tool bar
                    collapsingToolbarLayout.post {
                        var params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                        // If no flags were ever saved, 0 is applied, which leaves the toolbar not
                        // reacting to scrolling.
                        params.scrollFlags = activityScrollFlag ?: 0
                        collapsingToolbarLayout.layoutParams = params
                    }
                }
                // Counterpart of hiding the footer in openFragmentSubView.
                footerView()?.run {
                    visibility = View.VISIBLE
                }

            }
        }
    }

    /* Close the open sub view if any; false lets the caller go back */
    fun onBackPressed (): Boolean {
        return if(hasSubViewFragmentOpen()) {
            closeCurrentFragmentSubView()
            true
        }else false
    }

    fun hasSubViewFragmentOpen (): Boolean {
        return activeSubViewFragment !=null
    }

    /**
     * Steps run in this order: save the flags unless a sub view is open, close any previous sub view, add the new fragment,
     * then adjust title, player, toolbar and footer.
     */
    fun openFragmentSubView (fragment: BaseViewFragment<*,*>) {
        ctx.baseActivity()?.let {
            it.supportFragmentManager?.run {

                var headerActivity = activity as CoordinatorActivity<*>
                var lp = headerActivity.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                // Saved only on the first open: when one sub view replaces another, the flags are
                // already 0, and saving them again would lose the real ones.
                if (!hasSubViewFragmentOpen()) activityScrollFlag = lp.scrollFlags

                // Close previous fragment instead of activity
                closeCurrentFragmentSubView()

                // Assigned after the close call, because that call sets the field to null.
                activeSubViewFragment = fragment
                beginTransaction().add(R.id.fullscreen_fragment_container,activeSubViewFragment!!).commit()

                (activity as VideoPlayerWrapperActivity<*>).run {

                    activeSubViewFragment?.viewTitle?.let {
                        setToolbarTitle(it)
                    }
                    enablePbOnScroll(false)

                    // For example, if the player is playing and the bar preference is off, it
                    // pauses; if it is on, "embed" becomes "player_bar", while "hidden" stays; if
                    // it is not playing, nothing changes.
                    if(playerFragment.isPlaying){
                        if(!hasUserPlayBarEnabled){
                            playerFragment.pause()
                        }else{

                            if(playerFragment.currentMode != "hidden") {
                                playerFragment.switchToMode("player_bar")
                            }
                        }
                    }


                }
                (activity as CoordinatorActivity<*>).run {
                    // To open above the tool bar directly
                    collapsingToolbarLayout.post {
                        // The Runnable runs at once inside the posted block, so the effect is
                        // flags 0 applied on the next pass of the view's queue, pinning the
                        // toolbar while the sub view is open.
                        Runnable {
                            var params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                            params.scrollFlags = 0
                            collapsingToolbarLayout.layoutParams = params
                        }.run()
                    }
                }
                footerView()?.run {
                    visibility = View.GONE
                }
            }

        }
    }

    /**
     * Handlers are returned as lambdas and run later; the production is read when the lambda runs,
     * and a null value opens nothing.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickUserRating -> {
                {
                    action.production.value?.let { production: Production ->
                        val fragment = ReviewPagerFragment()
                        fragment.attachArguments(
                            ReviewPagerFragment.getArguments(
                                production.id,
                                if (production.isSeason()) ReviewType.getSeasonReviewType(MACLoginManager.isLoggedIn())
                                else ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn()),
                                ReviewType.USER,
                                production.title
                            )
                        )
                        openFragmentSubView(fragment)
                    }
                }
            }
            is ClickPressRating -> {
                {
                    action.production.value?.let { production: Production ->
                        val fragment = ReviewPagerFragment()
                        fragment.attachArguments(
                            ReviewPagerFragment.getArguments(
                                production.id,
                                ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn()),
                                ReviewType.PRESS,
                                production.title
                            )
                        )
                        openFragmentSubView(fragment)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

}
