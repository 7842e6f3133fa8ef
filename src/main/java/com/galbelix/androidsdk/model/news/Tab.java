package com.galbelix.androidsdk.model.news;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of a feature news, made of pages.
 */
public class Tab implements Serializable {

    public List<Page> page;

    public List<Page> getPage() {
        return page;
    }
}
