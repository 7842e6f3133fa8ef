/*
 * Drives the speed-rating page: it sets up the rating view model, the cover list compositor and a
 * Compose counter, and relays events between them. Selecting a cover stores the production and
 * position, then restarts the view model with that production. When a rating finishes, the rating
 * view briefly pulses and is blocked, and the list compositor is told once the pulse ends. A close
 * action finishes the activity.
 */
package com.galbelix.archibien.app.speednoter.compositor

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galbelix.archibien.app.speednoter.action.SpeedNoterCloseAction
import com.galbelix.archibien.app.speednoter.composable.SpeedNoterCounterComposable
import com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.PageMacSpeedNoterBinding
import java.util.Calendar

class MACSpeedNoterCompositor(
        binding: PageMacSpeedNoterBinding,
        var speedNoterId: String
) : BaseViewCompositor<PageMacSpeedNoterBinding, NoConfig>(binding),
        MACSpeedNoterListCompositor.OnItemSelectedListener,
        MACSpeedNoterVM.OnRatingFinishListener {

    /**
     * Set in createViewStartable; the Compose counter reads it, so it must be assigned before
     * setContent runs.
     */
    lateinit var macSpeedNoterVM : MACSpeedNoterVM
    private var currentPosition = 0
    private var currentProduction : Production? = null

    /**
     * Built from the current user on each read; the !! throws if no user is stored.
     */
    private val identifier: EntityIdentifier get() {
        return UserSharedPreferences.currentUser?.run {
            EntityIdentifier(id, legacyId)
        }!!
    }

    /**
     * Scales the view up to 1.2 and back to 1 over 500 ms; the overshoot interpolator can push the
     * scale past these bounds mid-animation.
     */
    private fun pulse(view: View, onAnimationFinish: (() -> Unit)? = null) {

        val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f)

        // quick setup (duration, interpolator, listener...)
        animator.duration = 500
        animator.interpolator = OvershootInterpolator()
        animator.addUpdateListener {
            view.scaleX = animator.animatedValue as Float
            view.scaleY = animator.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // not used
            }

            // Runs the callback only when the animation ends, so callers can chain work after the
            // visual pulse.
            override fun onAnimationEnd(animation: Animator) {
                onAnimationFinish?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                // not used
            }

            override fun onAnimationStart(animation: Animator) {
                // not used
            }
        })


        animator.start()
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is SpeedNoterCloseAction -> {
                { activity.finish() }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onNewItemSelected(production: Production, position: Int) {
        currentProduction = production
        currentPosition = position
        // The rating and comment views are hidden until the first item (position 0) is selected;
        // later selections leave their visibility unchanged.
        if(position == 0 && binding.rating.visibility == View.GONE) {
            binding.rating.visibility = View.VISIBLE
            binding.comment.visibility = View.VISIBLE
        }

        updateStartables()
    }

    override fun onRatingFinish() {
        val rating = binding.rating
        // Blocks further ratings for 1000 ms, which outlasts the 500 ms pulse, so the list is
        // advanced before input reopens.
        rating.blockRating = true
        pulse(rating) {
            // The list compositor may not be registered, in which case nothing is forwarded.
            val macSpeedNoterListCompositor : MACSpeedNoterListCompositor? = viewCompoManager
                    .getStartableView(MACSpeedNoterListCompositor::class)
            macSpeedNoterListCompositor?.onRatingFinish(currentProduction, currentPosition)
        }
        rating.postDelayed({ binding.rating.blockRating = false }, 1000)
        // Compares against exactly 19, so the celebration plays only at that total and not for
        // higher counts.
        if(UserSharedPreferences.getMovieRatedTotalCount() == 19) {
            binding.speednoterCelebration.playAnimation()
        }
    }

    override fun updateStartables() {
        super.updateStartables()
        // Before any selection, currentProduction is null and the view model is not restarted.
        currentProduction?.let {
            viewCompoManager.getVM(MACSpeedNoterVM::class)
                    ?.restart(SingleJustConfig(it))
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        // The view model is registered and its listener set before the list compositor is added,
        // so rating callbacks have a target.
        val macSpeedNoterVM : MACSpeedNoterVM = viewCompoManager
                .addStartableVM(MACSpeedNoterVM::class, binding, NoConfig())

        macSpeedNoterVM.onRatingFinishListener = this

        this.macSpeedNoterVM = macSpeedNoterVM

        viewCompoManager
                .addStartableView(MACSpeedNoterListCompositor(binding.covers, this, speedNoterId), identifier)
        // With a stored timestamp, affinity is true once 1 hour 30 minutes have passed. For
        // example, 10:00 stored means true after 11:30. Without a timestamp, it falls back to
        // having at least 20 rated.
        val haveAffinity = UserSharedPreferences.getTimeWhenTwentyRatesAchieved()?.let {
            val now = Calendar.getInstance()
            val lastModifiedCal: Calendar? = ReadableFormat.fullDateFormat.parse(it)?.run {
                Calendar.getInstance().apply { time = this@run }
            }
            lastModifiedCal?.add(Calendar.HOUR_OF_DAY, 1)
            lastModifiedCal?.add(Calendar.MINUTE, 30)
            now.after(lastModifiedCal)
        } ?: (UserSharedPreferences.getMovieRatedTotalCount() >= 20)
        // Releases the composition when the view leaves the window or is returned to a pool.
        binding.composeCounterView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
        binding.composeCounterView.setContent {
            SpeedNoterCounterComposable(this.macSpeedNoterVM.userContentRated, haveAffinity)
        }
    }

}
