package com.gardenor.core.recycler.models;

/**
 * One row of a list: a real data item (with its index in the data list), an insert (an ad placed
 * between items) or a section.
 */
public class DataContainer<T> {
    private final Object mData;
    private final int mOriginalIndex;
    private final boolean mRealData;

    private DataContainer(Object data, int originalIndex, boolean realData) {
        mData = data;
        mOriginalIndex = originalIndex;
        mRealData = realData;
    }

    public static <T> DataContainer<T> real(T data, int originalIndex) {
        return new DataContainer<>(data, originalIndex, true);
    }

    /** An insert placed with the given insert index. */
    public static <T> DataContainer<T> insert(Object data, int insertIndex) {
        return new DataContainer<>(data, insertIndex, false);
    }

    public static <T> DataContainer<T> section(Section section) {
        return new DataContainer<>(section, -1, false);
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) mData;
    }

    public int getOriginalIndex() {
        return mOriginalIndex;
    }

    public boolean isRealData() {
        return mRealData;
    }

    public boolean isSection() {
        return mData instanceof Section && !mRealData;
    }

    public boolean isInsert() {
        return !mRealData && !isSection();
    }
}
