package com.galbelix.androidsdk.interfaces;

import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.List;

/**
 * An interface to simplify the relationship between media and bean able to use them.
 *
 */

public interface MediaInterface extends Serializable {
    /**
     * Get the id of the bean.
     * @return id
     */
    public String getCode();

    /**
     * Get the model type of the bean.
     * @return model type
     */
    public MetaModel.MODEL_TYPE getModelType();

    /**
     * Get the lst of medias from the bean.
     * @return list of medias
     */
    public List<Media> getMedia();
}
