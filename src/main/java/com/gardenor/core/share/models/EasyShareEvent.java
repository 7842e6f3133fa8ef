/*
 * Carries the result of a share: the intent that was sent and, when known, the description of the
 * chosen target.
 */
package com.gardenor.core.share.models;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EasyShareEvent {

    public ShareCandidateInfo mSharingInfos;
    public Intent mSharedIntent;

    public EasyShareEvent(@NonNull Intent sharedIntent) {
        this(sharedIntent, null);
    }

    public EasyShareEvent(@NonNull Intent sharedIntent, @Nullable ShareCandidateInfo sharingInfos) {
        mSharedIntent = sharedIntent;
        mSharingInfos = sharingInfos;
    }

    /**
     * Null when the event was built from the intent alone through the one-argument constructor.
     */
    @Nullable
    public ShareCandidateInfo getInfos() {
        return mSharingInfos;
    }

    @NonNull
    public Intent getSharedIntent() {
        return mSharedIntent;
    }
}
