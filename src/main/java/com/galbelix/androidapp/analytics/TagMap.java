package com.galbelix.androidapp.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.gardenor.analytics.TagManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The screen names of a page's tabs, by tab tag: GA screens (tagged when a tab is viewed) and Localytics screens
 * (tagged once a tab's content has loaded). Written from its callers.
 */
public class TagMap implements Parcelable {
    private final HashMap<String, String> mGAScreens;
    private final HashMap<String, String> mLocalyticsScreens;

    public TagMap(Map<String, String> gaScreens, Map<String, String> localyticsScreens) {
        mGAScreens = gaScreens != null ? new HashMap<>(gaScreens) : new HashMap<>();
        mLocalyticsScreens = localyticsScreens != null ? new HashMap<>(localyticsScreens) : new HashMap<>();
    }

    public String getGAScreenName(String key) {
        return mGAScreens.get(key);
    }

    public void tag(ACTagManager.TagInterface.Action action, String key) {
        tag(action, key, null);
    }

    public void tag(ACTagManager.TagInterface.Action action, String key, SparseArray<String> customDims) {
        String screen = getGAScreenName(key);
        if (action == ACTagManager.TagInterface.Action.VIEW && screen != null) {
            ACTagManager.tagScreen(TagManager.ga().screen(screen).customDimens(customDims).build());
        }
    }

    public void tagLoaded(String key) {
        String screen = mLocalyticsScreens.get(key);
        if (screen != null) {
            LocalyticsTagManager.getInstance().tagScreen(screen);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(mGAScreens);
        dest.writeSerializable(mLocalyticsScreens);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<TagMap> CREATOR = new Creator<TagMap>() {
        @Override
        public TagMap createFromParcel(Parcel in) {
            return new TagMap((HashMap<String, String>) in.readSerializable(), (HashMap<String, String>) in.readSerializable());
        }

        @Override
        public TagMap[] newArray(int size) {
            return new TagMap[size];
        }
    };
}
