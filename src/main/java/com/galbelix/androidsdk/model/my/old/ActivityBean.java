/*
 * Describes one activity entry: who acted (actor), what was done (action), what it was done to
 * (target), an optional content bean and a timestamp held as a raw long. It reports itself as the
 * activity model type to code that switches on MetaModel types.
 */
package com.galbelix.androidsdk.model.my.old;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.my.Action;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.Date;

public class ActivityBean extends MainBean {

    public GenericGalbelixBean contentBean;

    public static final long serialVersionUID = -492577930619482665L;

    public long datetime;

    public User actor;

    public TargetTemp target;

    public Action action;

    /**
     * Constructor
     */
    public ActivityBean() {
    }

    /**
     * Returns the raw stored datetime value, unconverted; it is the only accessor here that
     * exposes that field.
     */
    public long getDateLong() {
        return datetime;
    }

    public String getDatetime() {
        return "";
    }

    public void setDatetime(String datetime) {
    }

    public Action getAction() {
        return action;
    }

    public User getActor() {
        return actor;
    }


    public void setAction(Action action) {
        this.action = action;
    }

    public void setActor(User actor) {
        this.actor = actor;
    }

    public TargetTemp getTarget() {
        return target;
    }


    public void setTarget(TargetTemp target) {
        this.target = target;
    }

    /**
     * contentBean has no setter, so it is filled only by direct field access.
     */
    public GenericGalbelixBean getContent() {
        return contentBean;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.activity;
    }

    @Override
    public Date getDateComparator() {
        return null;
    }

    @Override
    public int compareTo(MainBean another) {
        return 0;
    }

    public String getDatetimeForFullReview() {
        return "";
    }
}
