/*
 * Holds one slide of a news slideshow: rank, title, description, links and a picture.
 * getMediaPoster adapts the picture into a Media so a slide can be shown where Media is expected.
 */
package com.galbelix.androidsdk.model.news;

import com.galbelix.androidsdk.model.LinkEntity;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;

import java.io.Serializable;
import java.util.List;

/**
 * new slide   bean
 */

public class NewsSlide implements Serializable {
    public static final long serialVersionUID = 3065943750800584198L;

    public int rank;
    public String title;
    public String description;
    public List<LinkEntity> link;
    public Poster picture;

    public String getDescription() {
        return description;
    }

    public Media getMediaPoster() {
        // A new Media is built on each call, with the slide picture as thumbnail and class
        // "picture"; a null picture still yields a Media.
        Media thumbnailPoster = new Media();
        thumbnailPoster.setThumbnail(getPicture());
        thumbnailPoster.setClasse("picture");
        return thumbnailPoster;
    }

    public List<LinkEntity> getLink() {
        return link;
    }

    public Poster getPicture() {
        return picture;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }


}
