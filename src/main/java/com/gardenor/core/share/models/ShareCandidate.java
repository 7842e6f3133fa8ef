/*
 * Pairs an icon with the text description of one share target so both travel as one value.
 */
package com.gardenor.core.share.models;

import android.graphics.drawable.Drawable;

public class ShareCandidate {
    public Drawable mIcon;
    public ShareCandidateInfo mInfos;

    public ShareCandidate(Drawable icon, ShareCandidateInfo infos) {
        mIcon = icon;
        mInfos = infos;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public ShareCandidateInfo getInfos() {
        return mInfos;
    }
}
