/*
 * Adds a CountDownAdFragment to a host fragment's container under TAG_COUNTDOWN_AD, but only when
 * a countdown config exists whose date has not yet passed.
 */
package com.galbelix.androidapp.ads.countdown;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.application.DataManager;

import java.util.Date;

public class CountDownAdFragmentLauncher {

    public static final String TAG_COUNTDOWN_AD = "tag-count-down";

    public Fragment mHost;
    public int mContainerId;

    public CountDownAdFragmentLauncher(@NonNull Fragment host, @IdRes int containerId) {
        mHost = host;
        mContainerId = containerId;
    }

    /**
     * A date equal to now still passes; the added fragment then computes 0 and removes itself. The
     * host must be attached, because its activity's fragment manager is used.
     */
    public void onCreateView() {
        if(DataManager.get().getCountdownConfig() == null) {
            return;
        }

        if (DataManager.get().getCountdownConfig().getDate() == null) {
            return;
        }

        Date dt = new Date();
        if(DataManager.get().getCountdownConfig().getDate().getTime() - dt.getTime() < 0) {
            return;
        }

        FragmentManager fm = mHost.getActivity().getSupportFragmentManager();
        CountDownAdFragment f = new CountDownAdFragment();

        fm.beginTransaction().add(mContainerId, f, TAG_COUNTDOWN_AD).commitAllowingStateLoss();
    }
}
