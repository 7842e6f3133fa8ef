/*
 * Holds rating buckets for one target key; each bucket has a value string and counts of ratings
 * and reviews.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;
import java.util.List;

public class RatingAverage implements Serializable {

    public String targetKey;

    public List<Rating> values;

    /**
     * An inner, non-static class, so each Rating holds a reference to its enclosing RatingAverage.
     */
    public class Rating implements Serializable {
        public int count;
        public int reviewCount;
        public String value;

        public void setCount(int count) {
            this.count = count;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Returns the value, parsed as a double, of the last bucket in list order whose reviewCount is
     * above zero, or 0 if none has one. Example: buckets ("3", reviewCount 2) then ("4.5",
     * reviewCount 0) give 3.0. A null values list throws, and so does a value that Double.valueOf
     * cannot parse.
     */
    public double getFriendsAverage() {
        double friendsAverage = 0;
        for(Rating r : values) {
            if (r.reviewCount > 0) {
                friendsAverage = Double.valueOf(r.value);
            }
        }
        return friendsAverage;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public void setValues(List<Rating> values) {
        this.values = values;
    }
}
