/*
 * Holds one News and implements MediaInterface by forwarding media, code and model type to it.
 * Every forwarder returns null while the news field is unset, so callers must check for null
 * before using the result.
 */
package com.galbelix.androidsdk.model.news;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

/**
 * News details
 */

public class NewsDetails implements MediaInterface {
    public News news;

    @Override
    public List<Media> getMedia() {
        return news != null ? news.getMedia() : null;
    }

    @Override
    public String getCode() {
        return news != null ? news.getCode() : null;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return news != null ? news.getModelType() : null;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }
}
