package com.gardenor.core.recycler.models;

/** A titled group of rows; the list shows it as a section row before its items. */
public class Section {
    private final String mTitle;

    public Section(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
