/*
 * Describes one slideshow event as an int type plus optional parameters, and turns types into
 * readable labels for logging. EventType lists twelve codes from 0 to 11; its source retention
 * means lint checks arguments, but the constructors accept any int at run time.
 */
package com.gardenor.slideshow.models;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SlideshowEvent {
    /**
     * Order in this list does not matter: SWIPE_LEFT is listed before SWIPE_RIGHT though its
     * value, 10, is higher.
     */
    @IntDef({
            EventType.PREROLL_DISPLAYED,
            EventType.PREROLL_CLICKED,
            EventType.PREROLL_CLOSED,
            EventType.ITEM_CREATED,
            EventType.ITEM_BECOME_VISIBLE,
            EventType.ITEM_BECOME_INVISIBLE,
            EventType.ITEM_DESTROYED,
            EventType.PAGE_SELECTED,
            EventType.SLIDESHOW_OPENING,
            EventType.SWIPE_LEFT,
            EventType.SWIPE_RIGHT,
            EventType.CONTENT_LOADED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
        int PREROLL_DISPLAYED = 0;
        int PREROLL_CLICKED = 1;
        int PREROLL_CLOSED = 2;
        int ITEM_CREATED = 3;
        int ITEM_BECOME_VISIBLE = 4;
        int ITEM_BECOME_INVISIBLE = 5;
        int ITEM_DESTROYED = 6;
        int PAGE_SELECTED = 7;
        int SLIDESHOW_OPENING = 8;
        int SWIPE_RIGHT = 9;
        int SWIPE_LEFT = 10;
        int CONTENT_LOADED = 11;
    }

    public int mType;
    /**
     * Stays null when the one-argument constructor is used, so getParams can return null.
     */
    public SlideshowEventParams mEventParams;

    public SlideshowEvent(@EventType int type) {
        mType = type;
    }

    /**
     * Keeps the given params as passed, which may itself be null.
     */
    public SlideshowEvent(@EventType int type, SlideshowEventParams eventParam) {
        mType = type;
        mEventParams = eventParam;
    }

    public SlideshowEventParams getParams() {
        return mEventParams;
    }

    @EventType
    public int getType() {
        return mType;
    }

    @Override
    public String toString() {
        // The type is printed through typeToString, so a code without a label shows as null.
        return "SlideshowEvent{" +
                "mType=" + typeToString(mType) +
                ", mEventParams=" + mEventParams +
                '}';
    }

    /**
     * Maps each code to a fixed English label; any int with no case below, such as 42, returns
     * null rather than throwing, so callers must allow for a null label.
     */
    public static String typeToString(@EventType int type) {
        switch (type) {
            case EventType.PREROLL_DISPLAYED:
                return "Preroll displayed";
            case EventType.PREROLL_CLICKED:
                return "Preroll clicked";
            case EventType.PREROLL_CLOSED:
                return "Preroll closed";
            case EventType.ITEM_CREATED:
                return "Item created";
            case EventType.ITEM_BECOME_VISIBLE:
                return "Item became visible";
            case EventType.ITEM_BECOME_INVISIBLE:
                return "Item became invisible";
            case EventType.ITEM_DESTROYED:
                return "Item destroyed";
            case EventType.PAGE_SELECTED:
                return "Page selected";
            case EventType.SLIDESHOW_OPENING:
                return "Slideshow opening";
            case EventType.SWIPE_RIGHT:
                return "Swipe right";
            case EventType.SWIPE_LEFT:
                return "Swipe left";
            default:
                return null;
        }
    }


}
