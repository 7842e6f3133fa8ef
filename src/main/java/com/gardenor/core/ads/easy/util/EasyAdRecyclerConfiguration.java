/*
 * Describes where ads go in a recycler list and which request arguments each ad slot uses.
 * Position type 0 repeats ads by frequency, with an optional offset and first-slot flag. Type 1
 * places ads at an explicit list of SpecificAdIndex entries, and the repeating() and specific()
 * factories pick the type by choosing the matching Builder constructor. AdMob and DFP argument
 * maps are keyed by integer index, and a lookup falls back to the largest key. The built object
 * stays mutable through its setters.
 */
package com.gardenor.core.ads.easy.util;

import androidx.annotation.NonNull;

import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class EasyAdRecyclerConfiguration {

    /**
     * NONE has type 2, frequency 0 and no args or indices, so getLoadThreshold gives 0 / 2 = 0.
     */
    public static EasyAdRecyclerConfiguration NONE = new EasyAdRecyclerConfiguration(null, null, 2, 0, 0, false, null, null);
    protected HashMap<Integer, EasyAdMobNativeArgs> mAdMobArgs;
    protected HashMap<Integer, EasyDfpArgs> mDfpArgs;
    protected int mPositionType;
    protected int mFrequency;
    protected int mOffset;
    protected boolean mHasFirst;
    protected List<SpecificAdIndex> mIndices;
    /**
     * Null means no explicit threshold, so getLoadThreshold derives one from the position type.
     */
    protected Integer mLoadThreshold;

    public static class Builder {
        protected HashMap<Integer, EasyAdMobNativeArgs> mAdMobArgs;
        protected HashMap<Integer, EasyDfpArgs> mDfpArgs;
        protected int mPositionType = 0;
        protected int mFrequency;
        protected int mOffset;
        protected boolean mHasFirst;
        protected List<SpecificAdIndex> mIndices;
        protected Integer mLoadThreshold;

        public Builder(int frequency) {
            super();
            this.mFrequency = frequency;
        }

        /**
         * Position type 1, where the first index is required and any extra indices follow it in
         * the given order.
         */
        public Builder(@NonNull SpecificAdIndex index, SpecificAdIndex... additionalIndex) {
            super();
            this.mPositionType = 1;
            mIndices = new ArrayList<>();
            mIndices.add(index);
            if (additionalIndex != null) {
                mIndices.addAll(Arrays.asList(additionalIndex));
            }
        }

        /**
         * Copies the collection, so later changes to the caller's collection are not seen.
         */
        public Builder(@NonNull final Collection<SpecificAdIndex> indices) {
            super();
            this.mPositionType = 1;
            mIndices = new ArrayList<>(indices);
        }

        public Builder adMobArgs(final HashMap<Integer, EasyAdMobNativeArgs> adMobArgs) {
            this.mAdMobArgs = adMobArgs;
            return this;
        }

        public Builder addDfpArgs(final HashMap<Integer, EasyDfpArgs> dfpArgs) {
            this.mDfpArgs = dfpArgs;
            return this;
        }

        /**
         * Only valid on a builder made by a specific-index constructor, since only those create
         * mIndices.
         */
        public Builder addSpecificIndices(@NonNull SpecificAdIndex index, SpecificAdIndex... additionalIndex) {
            mIndices.add(index);
            if (additionalIndex != null) {
                mIndices.addAll(Arrays.asList(additionalIndex));
            }
            return this;
        }

        /**
         * Hands over the builder's map and list references as they are, so the built configuration
         * shares them.
         */
        public EasyAdRecyclerConfiguration build() {
            return new EasyAdRecyclerConfiguration(mAdMobArgs, mDfpArgs, mPositionType, mFrequency, mOffset, mHasFirst, mIndices, mLoadThreshold);
        }

        public Builder loadThreshold(final int loadThreshold) {
            mLoadThreshold = loadThreshold;
            return this;
        }

        public Builder repeatingOffset(final int offset) {
            this.mOffset = offset;
            return this;
        }

        public Builder withFirst() {
            mHasFirst = true;
            return this;
        }
    }

    public static Builder repeating(final int frequency) {
        return new Builder(frequency);
    }

    public static Builder specific(@NonNull SpecificAdIndex index, SpecificAdIndex... additionalIndex) {
        return new Builder(index, additionalIndex);
    }

    public static Builder specific(@NonNull Collection<SpecificAdIndex> indices) {
        return new Builder(indices);
    }

    public EasyAdRecyclerConfiguration() {
    }

    public EasyAdRecyclerConfiguration(HashMap<Integer, EasyAdMobNativeArgs> mAdMobArgs, HashMap<Integer, EasyDfpArgs> mDfpArgs, int mPositionType, int mFrequency, int mOffset, boolean mHasFirst, List<SpecificAdIndex> mIndices, Integer loadThreshold) {
        this.mAdMobArgs = mAdMobArgs;
        this.mDfpArgs = mDfpArgs;
        this.mPositionType = mPositionType;
        this.mFrequency = mFrequency;
        this.mOffset = mOffset;
        this.mHasFirst = mHasFirst;
        this.mIndices = mIndices;
        mLoadThreshold = loadThreshold;
    }

    /**
     * Returns the exact entry if present, otherwise the entry under the largest key, so for keys
     * {0, 2} an index of 5 gets the args for 2. An empty map makes Collections.max throw
     * NoSuchElementException.
     */
    public EasyAdMobNativeArgs getAdMobArgs(final int index) {
        if (mAdMobArgs == null) {
            return null;
        }
        return mAdMobArgs.containsKey(index) ? mAdMobArgs.get(index)
                : (mAdMobArgs.get(Collections.max(mAdMobArgs.keySet())));
    }

    public EasyDfpArgs getDfpArgs(final int index) {
        if (mDfpArgs == null) {
            return null;
        }
        return mDfpArgs.containsKey(index) ? mDfpArgs.get(index)
                : (mDfpArgs.get(Collections.max(mDfpArgs.keySet())));
    }

    public int getFrequency() {
        return mFrequency;
    }

    public List<SpecificAdIndex> getIndices() {
        return mIndices;
    }

    /**
     * Without an explicit value, type 1 uses 3 and any other type uses half the frequency with
     * integer division, so a frequency of 7 gives 3.
     */
    public int getLoadThreshold() {
        if (null == mLoadThreshold) {
            return mPositionType == 1 ? 3 : mFrequency / 2;
        } else {
            return mLoadThreshold;
        }
    }

    public int getOffset() {
        return mOffset;
    }

    public int getPositionType() {
        return mPositionType;
    }

    public boolean hasFirst() {
        return mHasFirst;
    }

    public void setAdMobArgs(HashMap<Integer, EasyAdMobNativeArgs> mAdMobArgs) {
        this.mAdMobArgs = mAdMobArgs;
    }

    public void setDfpArgs(HashMap<Integer, EasyDfpArgs> mDfpArgs) {
        this.mDfpArgs = mDfpArgs;
    }

    public void setFrequency(int oftenEveryXElement) {
        this.mFrequency = oftenEveryXElement;
    }

    public void setHasFirst(boolean mHasFirst) {
        this.mHasFirst = mHasFirst;
    }

    public void setIndices(List<SpecificAdIndex> mIndices) {
        this.mIndices = mIndices;
    }

    public void setLoadThreshold(final Integer loadThreshold) {
        mLoadThreshold = loadThreshold;
    }

    public void setOffset(int offset) {
        this.mOffset = offset;
    }

    public void setPositionType(int positionType) {
        this.mPositionType = positionType;
    }
}
