package com.galbelix.androidsdk.model;

import java.io.Serializable;

/**
 * A link of a bean: its relation (rel) and address (href).
 */
public class LinkEntity implements Serializable {

    public String rel;
    public String href;
    public String name;

    public String getRel() {
        return rel;
    }

    public String getHref() {
        return href;
    }

    public String getName() {
        return name;
    }
}
