/*
 * Serializable wrapper around a single Media, exposed through a getter and setter.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class VideoDetails implements Serializable {

    public static final long serialVersionUID = 8065807318763855490L;

    public Media media;

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

}
