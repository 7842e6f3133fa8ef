/*
 * Holds the optional details of a slideshow event: either the fragment involved, or a content type
 * with an adapter position.
 */
package com.gardenor.slideshow.models;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class SlideshowEventParams {
    public Fragment fragment;
    public int contentType;
    /**
     * Defaults to RecyclerView.NO_POSITION (-1), which the fragment-only constructor keeps until
     * setPosition changes it; that constructor also leaves contentType at 0.
     */
    public int position = RecyclerView.NO_POSITION;

    public SlideshowEventParams(Fragment fragment) {
        this.fragment = fragment;
    }

    public SlideshowEventParams(int contentType, int position) {
        this.contentType = contentType;
        this.position = position;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getContentType() {
        return contentType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "SlideshowEventParams{" +
                "fragment=" + fragment +
                ", contentType=" + contentType +
                ", position=" + position +
                '}';
    }
}
