/*
 * Links shared-element activity transitions through the launching activity's hash code. On the
 * source side, registerTransition names each view as the transition name plus the hash code and
 * records the pair. startActivity or startActivityForResult then adds the bar backgrounds, builds
 * a scene-transition bundle from every recorded pair and puts the hash code into the intent. On
 * the destination side, startTransition reads the id back, gives its view the same name and
 * releases the postponed enter transition once the view is laid out. An id of 0 means no
 * transition is pending.
 */
package com.gardenor.core.transition.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.gardenor.core.transition.models.EasyTransition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EasyTransitionHelper {

    /**
     * Intent extra holding the source activity's hash code; a missing extra and the value 0 are
     * treated the same.
     */
    private static final String ARG_UNIQUE_ID_TRANSITION = "arg_unique_id_transition";

    public static class EasyTransitionBuilderImpl extends EasyTransitionBuilder {

        /**
         * Pairs accumulate across registerTransition and getBundleForAnimation calls and are not
         * cleared by this class.
         */
        final List<Pair<View, String>> pairs = new ArrayList<>();
        /**
         * Held weakly so that a kept builder does not keep the activity alive; each public method
         * that reads it does nothing once it is cleared.
         */
        final WeakReference<Activity> activityRef;

        public EasyTransitionBuilderImpl(final Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        private Bundle getBundleForAnimation(Activity activity) {
            final View decorView = activity.getWindow().getDecorView();

            // Either bar background may be absent, for example when the window has no navigation
            // bar, and then it is simply not shared.
            final View navigationBar = decorView.findViewById(android.R.id.navigationBarBackground);
            final View statusBar = decorView.findViewById(android.R.id.statusBarBackground);

            if (navigationBar != null) {
                pairs.add(Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
            }

            if (statusBar != null) {
                pairs.add(Pair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
            }
            // A zero-length array lets toArray size the result; the cast is unchecked because Java
            // cannot create generic arrays.
            final Pair<View, String>[] pairsArray = pairs.toArray(new Pair[0]);
            return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairsArray).toBundle();
        }

        private void setTransitionName(View view, EasyTransition easyTransition, int hashCode) {
            view.setTransitionName(easyTransition.getTransitionName() + hashCode);
        }

        private void startAnimationWhenViewIsAvailable(final View viewToBeLaid) {
            // If the view is already laid out, the transition is released at once; otherwise the
            // listener waits for the first pre-draw pass and removes itself so that it fires only
            // once.
            if (viewToBeLaid.isLaidOut()) {
                startTransitionImmediately();
            } else {
                viewToBeLaid.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        viewToBeLaid.getViewTreeObserver().removeOnPreDrawListener(this);
                        startTransitionImmediately();
                        // Returning true lets the pending frame draw.
                        return true;
                    }
                });
            }
        }

        //region EasyTransitionBuilder implementation
        @Override
        public EasyTransitionBuilder registerTransition(View view, EasyTransition transition) {
            final Activity activity = activityRef.get();
            if (activity == null) {
                return this;
            }

            // TODO: use unique id instead of hash code
            final int hashCode = activity.hashCode();

            // This also calls startPostponedEnterTransition on the source activity once the view
            // is laid out.
            startTransition(view, transition, hashCode);

            pairs.add(Pair.create(view, transition.getTransitionName() + hashCode));
            return this;
        }

        @Override
        public void startActivity(Activity activity, Intent intent) {
            final Bundle bundle = getBundleForAnimation(activity);
            // This is the same hashCode that registerTransition appended, so names on both sides
            // match.
            intent.putExtra(ARG_UNIQUE_ID_TRANSITION, activity.hashCode());
            activity.startActivity(intent, bundle);
        }

        @Override
        public void startActivityForResult(Activity activity, int requestCode, Intent intent) {
            final Bundle bundle = getBundleForAnimation(activity);
            intent.putExtra(ARG_UNIQUE_ID_TRANSITION, activity.hashCode());
            activity.startActivityForResult(intent, requestCode, bundle);
        }

        @Override
        public EasyTransitionBuilder startTransition(View view, EasyTransition transition) {
            final Activity activity = activityRef.get();
            if (activity == null) {
                return this;
            }

            // 0 means the activity was not started through startActivity or startActivityForResult
            // here, or its id was reset by removePendingTransitionAnimation; the view is then left
            // unnamed.
            final int uniqueId = activity.getIntent().getIntExtra(ARG_UNIQUE_ID_TRANSITION, 0);
            if (uniqueId != 0) {
                setTransitionName(view, transition, uniqueId);
                startAnimationWhenViewIsAvailable(view);
            }
            return this;
        }

        @Override
        public void startTransitionImmediately() {
            final Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Resumes the enter transition that EasyTransitionActivityDelegate.beforeOnCreate
            // postponed.
            activity.startPostponedEnterTransition();
        }

        private void startTransition(View view, EasyTransition easyTransition, int hashCode) {
            setTransitionName(view, easyTransition, hashCode);
            startAnimationWhenViewIsAvailable(view);
        }

        //endregion
    }

    public static EasyTransitionBuilder getBuilder(Activity activity) {
        return new EasyTransitionBuilderImpl(activity);
    }

    public static boolean hasPendingTransitionAnimation(Activity activity) {
        return activity.getIntent().getIntExtra(ARG_UNIQUE_ID_TRANSITION, 0) != 0;
    }

    // TODO: should also clean in the case we come back via FLAG_ACTIVITY_REORDER_TO_FRONT
    public static void removePendingTransitionAnimation(Activity activity) {
        // Overwrites the extra with 0 instead of removing it.
        activity.getIntent().putExtra(ARG_UNIQUE_ID_TRANSITION, 0);
    }

    public static abstract class EasyTransitionBuilder {
        public abstract EasyTransitionBuilder registerTransition(View view, EasyTransition transition);

        public abstract void startActivity(Activity activity, Intent intent);

        public abstract void startActivityForResult(Activity activity, int requestCode, Intent intent);

        public abstract EasyTransitionBuilder startTransition(View view, EasyTransition transition);

        public abstract void startTransitionImmediately();

    }
}
