/*
 * Wraps a single Series in the tvseries field to match the XML shape and forwards the code, media
 * and model type to it for MediaInterface.
 */
package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper to match the XML structure
 *
 */
public class SeriesDetails implements Serializable, MediaInterface{
    public static final long serialVersionUID = 3541561234408973042L;

    public Series tvseries;

    public SeriesDetails(){

    }

    public SeriesDetails(Series series){
        this.tvseries = series;
    }

    @Override
    public String getCode() {
        // Each forwarding method returns null instead of failing when tvseries is unset.
        return tvseries != null?tvseries.getCode():null;
    }

    @Override
    public List<Media> getMedia() {
        return tvseries!=null?tvseries.getMedia():null;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return tvseries!=null?tvseries.getModelType():null;
    }

    public Series getTvseries() {
        return tvseries;
    }

    public void setTvseries(Series tvseries) {
        this.tvseries = tvseries;
    }


}
