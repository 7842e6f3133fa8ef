package com.galbelix.androidsdk.model.news;

import com.galbelix.androidsdk.model.Poster;

import java.io.Serializable;

/**
 * Page bean
 */

public class Page implements Serializable {

    /**
     * Kept fixed so that serialized pages still deserialize after the class changes.
     */
    public static final long serialVersionUID = -188367743749654586L;

    /**
     * Rank field
     */
    public int rank;

    /**
     * The title field
     */
    public String title;

    /**
     * The body of the page field
     */
    public String body;

    /**
     * The poster field
     */
    public Poster pictureUrl;

    /**
     * @see Serializable
     */
    public Page() {
        super();
    }


    /**
     * Get rank
     */
    public int getRank() {
        return this.rank;
    }

    /**
     * Title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Poster
     */
    public Poster getPicture() {
        return pictureUrl;
    }

    /**
     * Get body
     */
    public String getBody() {
        return this.body;
    }

    /**
     * Setters
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
