/*
 * Describes one share target by package name, app name and label, and can build that description
 * from a resolved intent match.
 */
package com.gardenor.core.share.models;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareCandidateInfo {
    public String mPackageName;
    public String mAppName;
    public String mLabel;

    public ShareCandidateInfo(String packageName, String appName, String label) {
        mPackageName = packageName;
        mAppName = appName;
        mLabel = label;
    }

    /**
     * Uses the first non-null of the match's activity, service and provider info. The app name
     * comes from that component's label and the label from the match itself. Returns null when all
     * three are absent, for example a provider match below SDK 19.
     */
    @Nullable
    public static ShareCandidateInfo from(@NonNull Context context, @NonNull ResolveInfo resolveInfo) {
        final PackageManager pm = context.getPackageManager();
        ComponentInfo ci = resolveInfo.activityInfo;
        if (ci == null) {
            ci = resolveInfo.serviceInfo;
        }
        if (ci == null) {
            ci = getProviderInfo(resolveInfo);
        }
        if (ci != null) {
            return new ShareCandidateInfo(ci.packageName, ci.loadLabel(pm).toString(), resolveInfo.loadLabel(pm).toString());
        }

        return null;
    }

    /**
     * Reads providerInfo only on SDK 19 or later; on older versions, or for a null match, it
     * returns null.
     */
    @Nullable
    public static ProviderInfo getProviderInfo(@Nullable ResolveInfo resolveInfo) {
        return Build.VERSION.SDK_INT >= 19 && resolveInfo != null ? resolveInfo.providerInfo : null;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getPackageName() {
        return mPackageName;
    }
}
