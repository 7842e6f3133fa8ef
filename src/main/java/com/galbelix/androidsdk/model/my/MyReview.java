/*
 * Serializable review data: helpful and unhelpful vote counts, the author's URL, a date string and
 * the review value, with getters and setters for all fields but the date.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class MyReview implements Serializable {

    public int helpfulCount;
    public int unhelpfulCount;
    public String userUrl;
    public String date;
    public String value;

    public int getHelpfulCount() {
        return helpfulCount;
    }

    public int getUnhelpfulCount() {
        return unhelpfulCount;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getValue() {
        return value;
    }

    public void setHelpfulCount(int helpfulCount) {
        this.helpfulCount = helpfulCount;
    }

    public void setUnhelpfulCount(int unhelpfulCount) {
        this.unhelpfulCount = unhelpfulCount;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
