/*
 * Serializable holder for a theater entry's label, type, id, picture and url.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class MacTheater implements Serializable {
    public String label;
    public String type;
    public String id;
    public String picture;
    public String url;

    public MacTheater() {
    }
}
