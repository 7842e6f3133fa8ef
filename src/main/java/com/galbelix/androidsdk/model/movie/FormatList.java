/*
 * Groups a movie's format lists under the formatList model type; setters keep the list reference
 * they are given and getters hand that same reference back, so changes made through a returned
 * list show here.
 */
package com.galbelix.androidsdk.model.movie;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.List;

/**
 * Production, projection and sound format lists. Any list is null until set. Java serialization
 * needs every held GenericGalbelixBean to be serializable as well.
 */
public class FormatList extends MainBean implements Serializable {

    public List<GenericGalbelixBean> productionFormat;
    public List<GenericGalbelixBean> projectionFormat;
    public List<GenericGalbelixBean> soundFormat;

    /**
     * Returns the formatList tag; BoxOffice returns boxOffice from the same override.
     */
    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.formatList;
    }

    public List<GenericGalbelixBean> getProductionFormat() {
        return productionFormat;
    }


    public List<GenericGalbelixBean> getProjectionFormat() {
        return projectionFormat;
    }

    public List<GenericGalbelixBean> getSoundFormat() {
        return soundFormat;
    }

    public void setProductionFormat(List<GenericGalbelixBean> productionFormat) {
        this.productionFormat = productionFormat;
    }

    public void setProjectionFormat(List<GenericGalbelixBean> projectionFormat) {
        this.projectionFormat = projectionFormat;
    }

    public void setSoundFormat(List<GenericGalbelixBean> soundFormat) {
        this.soundFormat = soundFormat;
    }
}
