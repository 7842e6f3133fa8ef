package com.galbelix.androidapp.analytics.ga;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/** Carries a ProfileGridFragmentTaggerInterface in fragment arguments; the tagger stays in this process, the parcel holds its key. */
public class ProfileGridFragmentTagger implements Parcelable {
    private static final SparseArray<ProfileGridFragmentTaggerInterface> TAGGERS = new SparseArray<>();

    private final ProfileGridFragmentTaggerInterface mInterface;

    public ProfileGridFragmentTagger(ProfileGridFragmentTaggerInterface tagger) {
        mInterface = tagger;
    }

    public ProfileGridFragmentTaggerInterface getInterface() {
        return mInterface;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int key = System.identityHashCode(mInterface);
        TAGGERS.put(key, mInterface);
        dest.writeInt(key);
    }

    public static final Creator<ProfileGridFragmentTagger> CREATOR = new Creator<ProfileGridFragmentTagger>() {
        @Override
        public ProfileGridFragmentTagger createFromParcel(Parcel in) {
            return new ProfileGridFragmentTagger(TAGGERS.get(in.readInt()));
        }

        @Override
        public ProfileGridFragmentTagger[] newArray(int size) {
            return new ProfileGridFragmentTagger[size];
        }
    };
}
