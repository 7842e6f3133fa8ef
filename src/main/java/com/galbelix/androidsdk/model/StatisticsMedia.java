/*
 * Serializable holder for a media item's view count, stored as a string, with a getter and setter.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class StatisticsMedia implements Serializable {

    public static final long serialVersionUID = -490826365495647007L;
    public String viewCount;

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
