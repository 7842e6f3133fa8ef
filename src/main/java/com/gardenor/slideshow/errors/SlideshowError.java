package com.gardenor.slideshow.errors;

/** A slideshow that cannot be shown. */
public class SlideshowError extends Exception {
    public SlideshowError(String message) {
        super(message);
    }
}
