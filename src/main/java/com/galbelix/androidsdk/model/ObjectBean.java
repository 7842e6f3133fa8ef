package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.utils.MetaModel;

/**
 * List row wrapping any object that is not a bean (ad, slide, screening time, product list...).
 */
public class ObjectBean extends MainBean {

    public transient Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return null;
    }
}
