package com.gardenor.analytics.loca.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.localytics.android.Localytics;
import com.gardenor.analytics.TagConfig;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.logging.LocaLogging;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only name, attributes and customerValueIncrease are parcelled. A tag read back from a parcel has
 * countOccurrences left null.
 */
public class LocaEventTag implements Parcelable {
    public String name;
    public Map<String, String> attributes;
    public List<EventOccurrence> countOccurrences;
    public long customerValueIncrease;

    public LocaEventTag(LocaEventTagBuilder builder) {
        this.name = builder.name;
        // Shares the builder's map rather than copying it. tag() later adds occurrence entries to
        // that same map.
        this.attributes = builder.attributes;
        this.customerValueIncrease = builder. customerValueIncrease;
        // This is the list held in the static map for this name, not a copy. Later incr() calls on
        // any builder with the same name change it.
        this.countOccurrences = builder.getEventOccurrences();
    }

    /**
     * Checks that the manager is initialized, then tags the Loca event.
     */
    public void tag() {
        TagManager.checkInit();

        // Add occurrences to attributes
        if (!IterUtil.isEmpty(countOccurrences)) {
            if (attributes == null) attributes = new HashMap<>();
            for (EventOccurrence eventOccurrence : countOccurrences) {
                attributes.put(eventOccurrence.getAttributeName(), String.valueOf(eventOccurrence.getOccurrence()));
            }
        }

        // Empty attributes are sent as null
        if (attributes != null && attributes.size() == 0) attributes = null;
        // Negative increases are clamped to zero
        customerValueIncrease = Math.max(customerValueIncrease, 0);
        // Tag event
        Localytics.tagEvent(name, attributes, customerValueIncrease);
        // Log if needed
        if (TagConfig.DEBUG) LocaLogging.log(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);

        // Null is written as size 0, so reading it back yields an empty map, not null.
        if (attributes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(attributes.size());
            for(Map.Entry<String, String> entry : attributes.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }

        dest.writeLong(customerValueIncrease);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<LocaEventTag> CREATOR = new Creator<LocaEventTag>() {
        @Override
        public LocaEventTag createFromParcel(Parcel source) {
            return new LocaEventTag(source);
        }

        @Override
        public LocaEventTag[] newArray(int size) {
            return new LocaEventTag[size];
        }
    };

    /**
     * Constructor used with the "CREATOR" element to recreate the object
     * when loading from a parcel.
     */
    public LocaEventTag(Parcel source) {
        this.name = source.readString();
        // The read order must match writeToParcel exactly: name, size, key/value pairs, then the
        // long.
        int loc_attributes_size = source.readInt();
        this.attributes = new HashMap<>(loc_attributes_size);
        for(int i=0;i<loc_attributes_size;i++) {
            String key = source.readString();
            String value = source.readString();
            this.attributes.put(key, value);
        }
        this.customerValueIncrease = source.readLong();
    }

    /**
     * Builder for TagEvent objects.
     */
    public static class LocaEventTagBuilder {

        public String name;
        public Map<String, String> attributes;
        public long customerValueIncrease;

        //event occurrence map, keyed by event name.
        public static Map<String, List<EventOccurrence>> eventOccurrences = new HashMap<>();

        /**
         * Initializes a new {@code TagEvent.Builder} with the given name.
         *
         * @param name the name of the event
         */
        public LocaEventTagBuilder(String name) {
            this.name = name;
        }

        @NonNull
        private EventOccurrence getEventOccurrence(final String attributeName) {
            EventOccurrence value = null;

            List<EventOccurrence> eventValues = eventOccurrences.get(this.name);
            if (eventValues == null) {
                eventValues = new ArrayList<>();
                eventOccurrences.put(this.name, eventValues);
            }

            for (EventOccurrence eventOccurrence : eventValues) {
                if (eventOccurrence.getAttributeName().equals(attributeName)) {
                    value = eventOccurrence;
                    break;
                }
            }

            if (value == null) {
                value = new EventOccurrence(attributeName);
                eventValues.add(value);
            }
            return value;
        }


        @Nullable
        private List<EventOccurrence> getEventOccurrences() {
            return  eventOccurrences.get(name);
        }

        /**
         * Add an attribute to the builder. If the key or value are null,
         * the method will return without doing anything. If the attribute
         * is already added, the value will be overriden.
         *
         * @param key key of the attribute
         * @param value value of the attribute
         */
        public LocaEventTagBuilder attribute(String key, Object value) {
            if (key != null && value != null) {
                if ( attributes == null) {
                    attributes = new HashMap<>();
                }
                // The value is stored as its toString() text.
                this.attributes.put(key, value.toString());
            }
            return this;
        }

        /**
         * Put all non-null values of the map to the attributes.
         */
        public LocaEventTagBuilder attributes(@Nullable Map<String, ?> map) {
            if (map != null) {
                if ( attributes == null) {
                    attributes = new HashMap<>();
                }
                for (Map.Entry<String, ?> boxedEntry : map.entrySet()) {
                    if (boxedEntry.getValue() != null) {
                        // Entries with null values are skipped, and existing keys are overwritten.
                        attributes.put(boxedEntry.getKey(), boxedEntry.getValue().toString());
                    }
                }
            }
            return this;
        }

        /**
         * Remove an attribute from the builder. If the key is null,
         * the method will return without doing anything.
         *
         * @param key key of the attribute
         */
        public LocaEventTagBuilder removeAttribute(String key) {
            if (key != null && attributes != null) {
                if(attributes.containsKey(key)) {
                    this.attributes.remove(key);
                }
            }
            return this;
        }

        /**
         * Increase occurrence for an attribute name.
         * If there is no previous value, counting starts from zero.
         *
         * @param attributeName attribute used to count occurrence.
         * @return builder.
         */
        public LocaEventTagBuilder incr(String attributeName) {
            // The count changes in the shared static map right away, even if build() is never
            // called.
            getEventOccurrence(attributeName).incr();
            return this;
        }

        /**
         * Increase occurrence for the default attribute name.
         * @return builder.
         */
        public LocaEventTagBuilder incr() {
            return incr(EventOccurrence.DEFAULT_EVENT_OCCURRENCE_CUSTOM_DIM_NAME);
        }

        /**
         * Set the customer value increase.
         */
        public LocaEventTagBuilder customerValueIncrease(long customerValueIncrease) {
            this.customerValueIncrease = customerValueIncrease;
            return this;
        }

        /**
         * Used to get a built {@code TagEvent} .
         * @return the built {@code TagEvent}
         */
        public LocaEventTag build() {
            return new LocaEventTag(this);
        }

        /**
         * Build and tag an event.
         */
        public void tag() {
            build().tag();
        }


    }

    /**
     * A counter starts at 0, so the first incr() makes it 1.
     */
    public static class EventOccurrence {
        public static final String DEFAULT_EVENT_OCCURRENCE_CUSTOM_DIM_NAME = "EVENT_OCCURRENCE";

        public int occurrence;
        public String attributeName;

        public EventOccurrence(String attributeName) {
            this.attributeName = attributeName;
            this.occurrence = 0;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public int getOccurrence() {
            return occurrence;
        }

        public void incr() {
            occurrence++;
        }
    }

}
