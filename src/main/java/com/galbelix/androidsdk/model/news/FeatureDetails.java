/*
 * Wraps one Feature and exposes it through MediaInterface by forwarding media, code and model type
 * to it. Each forwarding getter returns null while no Feature is set, so callers must call
 * setFeature or fill the public field first.
 */
package com.galbelix.androidsdk.model.news;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

/**
 *
 * Feature details
 */

public class FeatureDetails implements MediaInterface {
    /**
     * Feature instance
     */
    public Feature feature;

    /**
     * Get media
     */
    @Override
    public List<Media> getMedia() {
        return feature != null ? feature.getMedia() : null;
    }

    /**
     * Get code
     */
    @Override
    public String getCode() {
        return feature != null ? feature.getCode() : null;
    }

    /**
     * Model type
     */
    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        // This is null, not a feature type, while the wrapper is empty, so callers switching on
        // the type must handle null.
        return feature != null ? feature.getModelType() : null;
    }

    public Feature getFeature() {
        return feature;
    }

    /**
     * Set feature
     */
    public void setFeature(Feature feature) {
        this.feature = feature;
    }


}
