/*
 * Describes one screening: its time string, version, screen and format, ticketing value, place,
 * the related OnShow from the movie package and a delay. getDate parses datetime once with the
 * date-time format and keeps the result in the date field. getModelType reports the screening type
 * to MainBean.
 */
package com.galbelix.androidsdk.model.theaters;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class Screening extends MainBean implements Serializable {

    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = 6845749968963677047L;

    public String                                     datetime;
    public Date                                       date;
    public boolean                                    preview;
    /**
     * Version decides through isOriginal which label resource is shown.
     */
    public Version                                    version;
    public String                                     ticketing;
    public GenericGalbelixBean                        screen;
    public GenericGalbelixBean                        screenFormat;
    public Place                                      place;
    /**
     * Fully qualified because this package has its own OnShow class with a different shape.
     */
    public com.galbelix.androidsdk.model.movie.OnShow onShow;
    public int                                        delay;

    /**
     * A Date already in the date field wins over datetime. On a parse failure the stack trace is
     * printed and null is returned; date stays null, so each later call parses again. Unlike
     * Publication, there is no date-only fallback.
     */
    public Date getDate() {
        if (date == null && datetime != null) {
            try {
                date = ModelDateUtils.sdfYYMMddThhmmss.parse(datetime);
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return date;
    }

    public int getDelay() {
        return delay;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.screening;
    }

    public com.galbelix.androidsdk.model.movie.OnShow getOnShow() {
        return onShow;
    }

    public Place getPlace() {
        return place;
    }

    public GenericGalbelixBean getScreen() {
        return screen;
    }

    public GenericGalbelixBean getScreenFormat() {
        return screenFormat;
    }

    public String getTicketing() {
        return ticketing;
    }

    public Version getVersion() {
        return version;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setOnShow(com.galbelix.androidsdk.model.movie.OnShow onShow) {
        this.onShow = onShow;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setScreenFormat(GenericGalbelixBean screenFormat) {
        this.screenFormat = screenFormat;
    }

}
