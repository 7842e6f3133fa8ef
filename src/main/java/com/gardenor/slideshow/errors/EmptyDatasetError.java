package com.gardenor.slideshow.errors;

/** The slideshow has no item to show. */
public class EmptyDatasetError extends SlideshowError {
    public EmptyDatasetError() {
        super("Empty dataset");
    }
}
