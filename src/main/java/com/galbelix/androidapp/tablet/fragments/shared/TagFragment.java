/*
 * Base fragment that receives tag calls forwarded by child fragments and, on detach, sends the
 * Localytics event held in lEvent, if one was set.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidsdk.model.LocalyticsEvent;

public abstract class TagFragment extends Fragment implements ACTagManager.TagInterface {
    public LocalyticsEvent lEvent;

    @Override
    public void onDetach() {
        super.onDetach();
        if (lEvent != null) {
            LocalyticsTagManager.getInstance().tagEvent(lEvent);
        }
    }
}
