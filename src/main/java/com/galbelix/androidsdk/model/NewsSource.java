package com.galbelix.androidsdk.model;

import java.io.Serializable;

/**
 * Press source of a review (name) or its link (href).
 */
public class NewsSource extends GenericGalbelixBean implements Serializable {

    public String href;

    public String getHref() {
        return href;
    }
}
