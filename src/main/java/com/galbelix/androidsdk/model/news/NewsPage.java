/*
 * Holds one page of a news item: rank, title, body text and a single Media. News reads the first
 * page's body and media for previews, creates a single page from its body in
 * newsSlidesAsStandardNews, and can turn one page into a standalone News.
 */
package com.galbelix.androidsdk.model.news;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

/**
 * News page bean
 */

public class NewsPage extends MainBean implements Serializable {

    public static final long serialVersionUID = 3023943750800584194L;

    /**
     * Rank field
     */
    public int rank;
    public String title;
    public String body;
    public Media media;

    public NewsPage() {
    }

    public String getBody() {
        return body;
    }

    public Media getMedia() {
        return media;
    }

    /**
     * Get rank
     */
    public int getRank() {
        return rank;
    }

    /**
     * Get title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Setters
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        // Always null: pages carry no model type of their own, so code switching on MODEL_TYPE
        // must handle null.
        return null;
    }
}
