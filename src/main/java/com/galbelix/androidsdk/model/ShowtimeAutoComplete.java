/*
 * Plain serializable record of one auto-complete result: ids, name, type and zip code.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class ShowtimeAutoComplete implements Serializable {
    public int id;
    public String id_theater_ac;
    public String name;
    public String type;
    public String zip_code;
}
