package com.galbelix.androidsdk.model.news;

import java.io.Serializable;
import java.util.List;

/**
 * Related content linked from a news item.
 */
public class Outbound implements Serializable {

    public List<News> news;

    public List<News> getNews() {
        return news;
    }
}
