/*
 * Prepares an activity's window for content transitions at the start of its creation. It turns on
 * the transitions feature and allows enter transitions to overlap. When the launching intent
 * carries a pending transition id, it postpones the enter transition. It then installs inflated
 * fade and shared-element transitions, and subclasses can override the four getters to change
 * them. onSaveInstanceState clears the id so that a recreated activity does not postpone again.
 */
package com.gardenor.core.transition.delegates;

import android.app.Activity;
import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Window;

import com.gardenor.core.transition.R;
import com.gardenor.core.transition.helpers.EasyTransitionHelper;

public class EasyTransitionActivityDelegate {

    public void beforeOnCreate(final Activity activity) {
        // Window features must be requested before content is added, so beforeOnCreate has to run
        // before setContentView.
        activity.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        activity.getWindow().setAllowEnterTransitionOverlap(true);

        if (EasyTransitionHelper.hasPendingTransitionAnimation(activity)) {
            // EasyTransitionHelper's startTransition calls startPostponedEnterTransition to
            // release this once the matching view is laid out.
            activity.postponeEnterTransition();
        }

        activity.getWindow().setSharedElementEnterTransition(getSharedElementEnterTransition(activity));
        activity.getWindow().setSharedElementExitTransition(getSharedElementExitTransition(activity));

        activity.getWindow().setEnterTransition(getEnterTransition(activity));
        activity.getWindow().setExitTransition(getExitTransition(activity));
    }

    /**
     * Used to override the transition with the destination activity.
     * @param context Activity (transition)
     * @return Transition
     */
    public Transition getEnterTransition(Context context) {
        return TransitionInflater.from(context).inflateTransition(R.transition.easy_fade);
    }

    /**
     * Used to override the transition with the destination activity.
     * @param context Activity (transition)
     * @return Transition
     */
    public Transition getExitTransition(Context context) {
        return TransitionInflater.from(context).inflateTransition(R.transition.easy_fade);
    }

    public Transition getSharedElementEnterTransition(Context context) {
        return TransitionInflater.from(context).inflateTransition(R.transition.easy_change_bounds_and_image_transform);
    }

    public Transition getSharedElementExitTransition(Context context) {
        return TransitionInflater.from(context).inflateTransition(R.transition.easy_change_bounds_and_image_transform);
    }

    public void onSaveInstanceState(Activity activity) {
        // Writes 0 to the id in the activity's own intent, which hasPendingTransitionAnimation
        // then reads as "no pending transition".
        EasyTransitionHelper.removePendingTransitionAnimation(activity);
    }
}
