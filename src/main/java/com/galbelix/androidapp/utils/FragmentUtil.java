/*
 * Wraps layout inflation and fragment transactions so callers skip work once their activity is
 * gone. replaceFragment checks isActivityNullOrDestroyed first. Both transaction helpers commit
 * with commitAllowingStateLoss, so they do not throw after state is saved, but the change can be
 * lost when state is restored.
 */
package com.galbelix.androidapp.utils;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.activities.base.BaseActivity;

public class FragmentUtil {

    /**
     * attachToParent is false: the parent only supplies layout params, and the caller must add the
     * binding's root view itself.
     */
    public static ViewDataBinding inflate(ViewGroup vg, @LayoutRes int layoutRes) {
        return DataBindingUtil.inflate(LayoutInflater.from(vg.getContext()), layoutRes, vg, false);
    }

    /**
     * A BaseActivity answers through its own isDestroyed, checked before the API-level branch.
     * Below API 17, other activities fall back to isFinishing.
     */
    public static boolean isActivityNullOrDestroyed(@Nullable Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).isDestroyed();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isDestroyed();
        } else {
            return activity.isFinishing();
        }
    }

    /**
     * Does nothing when no fragment carries the tag.
     */
    public static void removeFragment(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public static void replaceFragment(Activity activity, FragmentManager fragmentManager, @IdRes int layoutId, Fragment fragment, String tag) {
        if (isActivityNullOrDestroyed(activity)) {
            return;
        }
        fragmentManager.beginTransaction()
                    .replace(layoutId, fragment, tag)
                    .commitAllowingStateLoss();
    }

    /**
     * Passes a null tag, so the fragment cannot later be looked up by tag.
     */
    public static void replaceFragment(Activity activity, FragmentManager fragmentManager, @IdRes int layoutId, Fragment fragment) {
        FragmentUtil.replaceFragment(activity, fragmentManager, layoutId, fragment, null);
    }
}
