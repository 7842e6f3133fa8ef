package com.gardenor.analytics.ga;

import java.util.Locale;

/**
 * Google Analytics event categories. The name sent is the constant's name in lower case, words
 * joined by '-' (VIDEO_CONTENT is "video-content").
 */
public enum Category {
    AD, CRM, E_COMMERCE, LEGAL, OPEN, UX, VIDEO_CONTENT;

    public final String categoryName = name().toLowerCase(Locale.ROOT).replace('_', '-');

    /** The category whose name is the given one, or null. */
    public static Category fromName(String name) {
        for (Category category : values()) {
            if (category.categoryName.equals(name)) return category;
        }
        return null;
    }
}
