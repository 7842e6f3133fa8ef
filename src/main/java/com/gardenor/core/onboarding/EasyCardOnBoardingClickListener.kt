/*
 * Handles a tap on an onboarding card. It tags the click when an event name is set, opens the
 * params' link as a view intent and/or starts its intent, and then finishes the hosting activity
 * if asked to. The companion tagClick sends one event to each of two trackers.
 */
package com.gardenor.core.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category
import com.gardenor.core.base.activities.EasyBaseActivity
import com.gardenor.util.context.toAppCompatActivity

class EasyCardOnBoardingClickListener(
    var clickParams: EasyCardOnBoardingClickParams,
    var eventName: String?
) : View.OnClickListener {

    override fun onClick(view: View) {

        eventName?.run {
            tagClick(this)
        }

        // The link and the intent are independent of each other. When both are set, two activities
        // are started, the link first.
        clickParams.link?.let {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, it))
        }
        clickParams.intent?.let {
            view.context.startActivity(it)
        }

        val activity: Activity? = view.context.toAppCompatActivity()
        if (clickParams.closeActivity && EasyBaseActivity.isActivityExploitable(activity))
            activity?.finish()
    }

    companion object {
        fun tagClick(eventName: String) {
            TagManager.ga()
                .event(Category.CRM, "Onboarding")
                .label(eventName)
                .tag()

            TagManager.loca()
                .event("Clic_Button")
                .tag()
        }
    }
}
