/*
 * Typed response carrying a list of one MainBean subtype, a total result count and an optional
 * error, all as public fields.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;
import java.util.List;

/**
 * Handle the parsing of every API Call
 *
 */
public class FeedList<T extends MainBean> implements Serializable {

    public static final long serialVersionUID = 1226007933679497692L;

    public List<T> items;

    public int totalResults;

    public GenericGalbelixBean error;

    public GenericGalbelixBean getError() {
        return error;
    }

    public List<T> getItems() {
        return items;
    }
}
