/*
 * Base activity that wraps its context in LeakContextWrapper and runs the shared-element
 * transition delegate around onCreate and onSaveInstanceState unless a subclass turns it off. It
 * also tracks destruction itself for API levels below JELLY_BEAN_MR1, where Activity.isDestroyed
 * does not exist. isActivityExploitable combines these checks for any activity.
 */
package com.gardenor.core.base.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gardenor.core.transition.delegates.EasyTransitionActivityDelegate;
import com.gardenor.util.memory.LeakContextWrapper;

public abstract class EasyBaseActivity extends AppCompatActivity {

    public boolean mIsDestroyed = false;
    public EasyTransitionActivityDelegate mTransitionDelegate;

    public static boolean isActivityExploitable(Activity activity) {
        if (activity == null)
            return false;
        // Holds true while the activity is not destroyed. Below JELLY_BEAN_MR1 it starts true
        // because the platform check is unavailable, and the EasyBaseActivity flag then covers
        // that case.
        boolean isActivityDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !activity.isDestroyed() : true;
        if (activity instanceof EasyBaseActivity)
            isActivityDestroyed &= !((EasyBaseActivity) activity).isDestroyed();
        // Null gives false; otherwise the result is true only when the activity is neither
        // finishing nor destroyed.
        return !activity.isFinishing() & isActivityDestroyed;
    }

    public synchronized EasyTransitionActivityDelegate getEasyTransitionDelegate() {
        if (mTransitionDelegate == null)
            mTransitionDelegate = new EasyTransitionActivityDelegate();
        return mTransitionDelegate;
    }

    public boolean enableSharedElementTransition() {
        return true;
    }

    @Override
    public boolean isDestroyed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        }
        return mIsDestroyed;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(new LeakContextWrapper(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of the framework's own creation steps.
        if (enableSharedElementTransition())
            getEasyTransitionDelegate().beforeOnCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so isDestroyed already reports true during teardown on older
        // API levels.
        mIsDestroyed = true;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (enableSharedElementTransition())
            getEasyTransitionDelegate().onSaveInstanceState(this);
    }
}
