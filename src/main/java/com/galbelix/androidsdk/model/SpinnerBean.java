/*
 * Serializable holder pairing a star count, kept as an Integer, with a review count kept as a
 * string.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class SpinnerBean implements Serializable {

    public static final long serialVersionUID = 5825867428444341786L;

    /**
     * Null when never set, unlike an int field.
     */
    public Integer starNumber;
    public String reviewCount;

    public String getReviewCount() {
        return reviewCount;
    }

    public Integer getStarNumber() {
        return starNumber;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setStarNumber(Integer starNumber) {
        this.starNumber = starNumber;
    }
}
