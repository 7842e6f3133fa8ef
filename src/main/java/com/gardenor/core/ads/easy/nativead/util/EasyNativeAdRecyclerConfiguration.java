/*
 * Holds the settings for placing native ads in a paged RecyclerView: either a repeating pattern
 * set by frequency and offset (position type 0) or a list of specific indices (position type 1),
 * plus the arguments and response class for the ad sources. The static repeating and specific
 * factories each return a Builder, and its build call passes every builder field to the
 * nine-argument constructor. A built configuration stays mutable through its setters, and
 * getLoadThreshold derives a default whenever no threshold was given.
 */
package com.gardenor.core.ads.easy.nativead.util;

import androidx.annotation.NonNull;

import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Model / Builder to be provided to inject smart native ads into a paged RecyclerView
 */
public class EasyNativeAdRecyclerConfiguration {
    /**
     * Position type 0 means repeating positions and 1 means specific indices; the Builder
     * constructors only ever set these two values, and getLoadThreshold checks for 1.
     */
    public int mPositionType;
    public int mFrequency;
    public int mOffset;
    public List<SpecificNativeIndex> mIndices;
    public Integer mLoadThreshold; // Default value is frequency/2, or 3 for specific indices

    public Class<? extends EasyBasicSmartResponse> mSmartResponseClass;
    public EasySmartArgs mSmartArgs;
    public EasyAdMobNativeArgs mAdMobArgs;

    /**
     * Starts as true here and in the Builder; the eight-argument constructor and the no-argument
     * constructor leave it at this default.
     */
    public boolean shouldUseLegacySmartNative = true;


    /**
     * NONE has no ad arguments, a position type of 2 that is neither repeating nor specific, zero
     * frequency and offset and a null threshold, so getLoadThreshold returns 0 / 2 = 0 for it.
     */
    public static EasyNativeAdRecyclerConfiguration NONE = new EasyNativeAdRecyclerConfiguration(null, null, null, 2, 0, 0, null, null);

    /**
     * Leaves every field at its Java default except shouldUseLegacySmartNative, which starts as
     * true.
     */
    public EasyNativeAdRecyclerConfiguration() {}

    public EasyNativeAdRecyclerConfiguration(EasySmartArgs smartArgs, Class<? extends EasyBasicSmartResponse> smartResponseClass, EasyAdMobNativeArgs adMobArgs, int positionType, int frequency, int offset, List<SpecificNativeIndex> indices, Integer loadThreshold) {
        this.mSmartArgs = smartArgs;
        this.mSmartResponseClass = smartResponseClass;
        this.mAdMobArgs = adMobArgs;
        this.mPositionType = positionType;
        this.mFrequency = frequency;
        this.mOffset = offset;
        this.mIndices = indices;
        this.mLoadThreshold = loadThreshold;
    }

    public EasyNativeAdRecyclerConfiguration(EasySmartArgs smartArgs, Class<? extends EasyBasicSmartResponse> smartResponseClass,
                                              EasyAdMobNativeArgs adMobArgs, int positionType, int frequency, int offset, List<SpecificNativeIndex>
                                                      indices, Integer loadThreshold, boolean shouldUseLegacySmartNative) {
        this.mSmartArgs = smartArgs;
        this.mSmartResponseClass = smartResponseClass;
        this.mAdMobArgs = adMobArgs;
        this.mPositionType = positionType;
        this.mFrequency = frequency;
        this.mOffset = offset;
        this.mIndices = indices;
        this.mLoadThreshold = loadThreshold;
        this.shouldUseLegacySmartNative = shouldUseLegacySmartNative;
    }

    public static Builder repeating(int frequency) {
        return new Builder(frequency);
    }

    /**
     * The separate first parameter means a call always supplies at least one index, even when no
     * varargs follow.
     */
    public static Builder specific(@NonNull SpecificNativeIndex first, SpecificNativeIndex... others) {
        return new Builder(first, others);
    }

    /**
     * The Builder copies the collection into a new ArrayList, so later changes to the caller's
     * collection don't reach the builder.
     */
    public static Builder specific(@NonNull Collection<SpecificNativeIndex> indices) {
        return new Builder(indices);
    }

    public int getPositionType() {
        return mPositionType;
    }

    public int getFrequency() {
        return mFrequency;
    }

    public int getOffset() {
        return mOffset;
    }

    public List<SpecificNativeIndex> getIndices() {
        return mIndices;
    }

    public EasySmartArgs getSmartArgs() {
        return mSmartArgs;
    }

    public Class<? extends EasyBasicSmartResponse> getSmartResponseClass() {
        return mSmartResponseClass;
    }

    public EasyAdMobNativeArgs getAdMobArgs() {
        return mAdMobArgs;
    }

    /**
     * An explicit threshold wins; otherwise specific indices use 3 and every other type uses half
     * the frequency rounded down, so a frequency of 7 gives 3 and a frequency of 1 gives 0.
     */
    public int getLoadThreshold() {
        // position type 1 means specific indices
        return (mLoadThreshold == null ? (mPositionType == 1 ? 3 : mFrequency / 2) : mLoadThreshold);
    }

    public boolean isShouldUseLegacySmartNative() {
        return shouldUseLegacySmartNative;
    }

    /* ACCESSORS */

    public void setPositionType(int positionType) {
        mPositionType = positionType;
    }

    public void setFrequency(int frequency) {
        mFrequency = frequency;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    /**
     * The list is stored as given, so the caller and this configuration share it.
     */
    public void setIndices(List<SpecificNativeIndex> indices) {
        mIndices = indices;
    }

    public void setSmartArgs(EasySmartArgs smartArgs) {
        this.mSmartArgs = smartArgs;
    }

    public void setSmartResponseClass(Class<? extends EasyBasicSmartResponse> smartResponseClass) {
        this.mSmartResponseClass = smartResponseClass;
    }

    public void setAdMobArgs(EasyAdMobNativeArgs adMobArgs) {
        this.mAdMobArgs = adMobArgs;
    }

    public void setLoadThreshold(Integer loadThreshold) {
        this.mLoadThreshold = loadThreshold;
    }

    public void setShouldUseLegacySmartNative(boolean shouldUseLegacySmartNative) {
        this.shouldUseLegacySmartNative = shouldUseLegacySmartNative;
    }



    /* BUILDER */

    public static class Builder {
        public int mPositionType;
        public int mFrequency;
        public int mOffset;
        public List<SpecificNativeIndex> mIndices;
        public Integer mLoadThreshold;

        /**
         * Unlike the configuration's own field, the builder starts with the base
         * EasyBasicSmartResponse class, so a built configuration has this class unless
         * smartNativeClass replaces it.
         */
        public Class<? extends EasyBasicSmartResponse> mSmartResponseClass = EasyBasicSmartResponse.class;
        public EasySmartArgs mSmartArgs;
        public EasyAdMobNativeArgs mAdMobArgs;

        public boolean shouldUseLegacySmartNative = true;


        /**
         * Frequency and offset stay 0 for specific-index builders; only the index list matters for
         * position type 1.
         */
        public Builder(@NonNull Collection<SpecificNativeIndex> indices) {
            mPositionType = 1;
            mIndices = new ArrayList<>(indices);
        }

        /**
         * A null varargs array is ignored, but null elements inside it are added to the list as
         * they are.
         */
        public Builder(@NonNull SpecificNativeIndex first, SpecificNativeIndex... others) {
            mPositionType = 1;
            mIndices = new ArrayList<>();
            mIndices.add(first);
            if (others != null) {
                mIndices.addAll(Arrays.asList(others));
            }
        }

        /**
         * A repeating builder leaves mIndices null and its offset at 0 until repeatingOffset is
         * called.
         */
        public Builder(int frequency) {
            mPositionType = 0;
            mFrequency = frequency;
        }


        /**
         * Add a specific native index
         *
         * @param index index
         * @return this builder for chaining
         */
        public Builder addSpecificIndices(@NonNull SpecificNativeIndex index, SpecificNativeIndex... others) {
            // Precondition: the builder was made with indices, because a builder made with
            // Builder(int frequency) has a null mIndices and this line then throws
            // NullPointerException.
            mIndices.add(index);
            if (others != null) {
                mIndices.addAll(Arrays.asList(others));
            }
            return this;
        }


        /**
         * Set the offset of repeating native positions
         *
         * @param offset offset value
         * @return this builder for chaining
         */
        public Builder repeatingOffset(int offset) {
            // The offset goes with the frequency to place repeating positions; a specific-index
            // builder stores it too, but it has no effect on getLoadThreshold.
            mOffset = offset;
            return this;
        }

        /**
         * Set the class for deserializing smart server response
         *
         * @param smartResponseClass class for deserializing smart server response
         * @return this builder for chaining
         */
        public Builder smartNativeClass(Class<? extends EasyBasicSmartResponse> smartResponseClass) {
            this.mSmartResponseClass = smartResponseClass;
            return this;
        }

        /**
         * Set the model holding arguments for smart native
         *
         * @param smartArgs smart arguments
         * @return this builder for chaining
         */
        public Builder smartArgs(EasySmartArgs smartArgs) {
            this.mSmartArgs = smartArgs;
            return this;
        }

        /**
         * Set the model holding arguments for admob native ads
         *
         * @param adMobArgs admob arguments
         * @return this builder for chaining
         */
        public Builder adMobArgs(EasyAdMobNativeArgs adMobArgs) {
            this.mAdMobArgs = adMobArgs;
            return this;
        }

        /**
         * Set a custom load threshold
         *
         * @param loadThreshold custom threshold
         * @return this builder for chaining
         */
        public Builder loadThreshold(int loadThreshold) {
            // The int is boxed into mLoadThreshold, so once this is called getLoadThreshold
            // returns this value instead of the derived default, and the builder offers no way
            // back to null.
            this.mLoadThreshold = loadThreshold;
            return this;
        }

        /**
         * Set whether the legacy smart native is used
         *
         * @param shouldUseLegacySmartNative true to use the legacy smart native
         * @return this builder for chaining
         */
        public Builder shouldUseLegacySmartNative(boolean shouldUseLegacySmartNative) {
            this.shouldUseLegacySmartNative = shouldUseLegacySmartNative;
            return this;
        }

        /**
         * The builder's own list is passed, not a copy, so a later addSpecificIndices call on the
         * same builder also changes the indices of any configuration it already built.
         */
        public EasyNativeAdRecyclerConfiguration build() {
            return new EasyNativeAdRecyclerConfiguration(mSmartArgs, mSmartResponseClass, mAdMobArgs, mPositionType, mFrequency, mOffset, mIndices, mLoadThreshold, shouldUseLegacySmartNative);
        }

    }
}
