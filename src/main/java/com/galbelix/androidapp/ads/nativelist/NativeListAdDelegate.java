package com.galbelix.androidapp.ads.nativelist;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Loads a native-list ad for a host fragment and, once it arrives, adds a SharedRowFragment into
 * the given container under TAG_NATIVE_LIST.
 */
public class NativeListAdDelegate implements QueryCallback<SmartAdAnswer> {

    public static final String TAG_NATIVE_LIST = "tag-native-list";
    public static final String LOG_TAG = "NativeListAdDelegate";

    public Fragment mHost;
    public NavigationOrigin mNavOrigin;
    public SmartAdAnswer.SmartAdData mSmartAdData;
    public int mContainerId;

    /**
     * Constructor
     *
     * @param host        the host Fragment
     * @param navOrigin   the navigation origin
     * @param containerId the id used to inject the native list
     */
    public NativeListAdDelegate(@NonNull Fragment host, @NonNull NavigationOrigin navOrigin,
                                @IdRes int containerId) {
        mHost = host;
        mNavOrigin = navOrigin;
        mContainerId = containerId;
    }

    /**
     * Setup the native list, adding it under the TAG_NATIVE_LIST tag.
     *
     * @param smartAdData contains the data to be used to create the native list
     */
    private void setupNativeList(SmartAdAnswer.SmartAdData smartAdData) {
        // Checked again because the activity can go away between posting the runnable and running
        // it.
        if (smartAdData != null && mHost.getActivity() != null) {
            SharedRowFragment sharedRowFragment = SharedRowFragment.getInstanceFromNativeList(smartAdData, mNavOrigin, true);
            mHost.getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(mContainerId, sharedRowFragment, TAG_NATIVE_LIST)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * @return true if all settings are ok to display the native list
     */
    public boolean isActivated() {
        return DataManager.get().isNativeListActivated();
    }

    public void onCreateView() {
        if (DataManager.get().isNativeListActivated()) {
            // Passes hidden as false, so the PremiumManager check of the shorter overload is not
            // applied here. Only the DataManager switch gates loading.
            NativeListAdHelper.loadNativeListAd(mHost.getContext(), mNavOrigin , false, this);
        }
    }

    public void tagView() {
        // Nothing to report until a query result has stored ad data.
        if (mSmartAdData == null) {
            return;
        }
        NativeListAdHelper.hitVisible(mSmartAdData);
    }

    @Override
    public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, SmartAdAnswer smartAdAnswer) {
        // Every result replaces the stored data; a null answer clears it, so tagView stops
        // reporting.
        mSmartAdData = smartAdAnswer != null ? smartAdAnswer.getAd() : null;

        if ((mSmartAdData != null)
                && (mHost.getActivity() != null)) {
            // Fragment transactions must run on the main thread, and the query result may arrive
            // on another one. The runnable reads mSmartAdData when it runs, not when it is posted.
            mHost.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupNativeList(mSmartAdData);
                }
            });
        }
    }
}
