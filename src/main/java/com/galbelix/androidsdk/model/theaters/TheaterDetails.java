/*
 * Wraps a Theater as a MediaInterface: code and model type come from the wrapped theater, or are
 * null when none is set, and getMedia always returns null.
 */
package com.galbelix.androidsdk.model.theaters;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

public class TheaterDetails implements MediaInterface {

    public Theater theater;

    @Override
    public String getCode() {
            return (theater != null) ? theater.getCode() : null;
    }

    public Theater getTheater() {
        return theater;
    }

    public void setTheater(Theater theater) {
        this.theater = theater;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return (theater != null) ? theater.getModelType() : null;
    }

    @Override
    public List<Media> getMedia() {
        return null;
    }
}
