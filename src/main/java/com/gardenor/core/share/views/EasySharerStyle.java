package com.gardenor.core.share.views;

/**
 * Chooses which dialog class the builder creates, and is passed to EasySharerManager.
 */
public enum EasySharerStyle {
    /**
     * Appearance of the easy sharer
     */
    DIALOG, BOTTOM_SHEET
}
