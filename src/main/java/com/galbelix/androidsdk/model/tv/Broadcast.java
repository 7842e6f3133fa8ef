/*
 * Holds one scheduled broadcast as read from JSON through Gson field mapping: what airs, on which
 * channel and when. The parent channel details lead to the TvChannel. The airing time is kept as
 * raw strings that getDatetime turns into a Date on first use and caches, and the shared time
 * comparator relies on that parsed Date for ordering.
 */
package com.galbelix.androidsdk.model.tv;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.series.Schedule;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

/**
 * Represent a "Broadcast".
 */
public class Broadcast extends MainBean implements Serializable {

  public static final long serialVersionUID = -563163762251362120L;

  /**
   * Comparator that can be used to sort {@link Broadcast}s by {@link Broadcast#datetime}
   */
  public static final Comparator<Broadcast> broadcastTimeComparator = new Comparator<Broadcast>() {
    @Override
    public int compare(Broadcast lhs, Broadcast rhs) {
      // Each comparison goes through getDatetime, so sorting may trigger the lazy parse of either
      // side's time strings.
      return lhs.getDatetime().compareTo(rhs.getDatetime());
    }
  };
  public GenericGalbelixBean country;
  public GenericGalbelixBean showType;
  public int duration;
  /**
   * Gson maps the JSON key "new" here, since new is a reserved word in Java and cannot name a
   * field.
   */
  @SerializedName("new")
  public String newStr;
  public String title;
  public AnyMainBean onShow;
  public Schedule schedule;
  public Boolean isUS = false;
  public String HD;
  public String CSALongLabel;
  public String CSAShortLabel;
  public ChannelDetails parentChannel;
  public String date;
  public String datetime;
  /**
   * Cache for getDatetime; while it is null the next call parses again, and because the field is
   * not transient it is serialized along with the object.
   */
  public Date datetimeDate = null;
  public Poster picture;
  public String description;

  public String getCSALongLabel() {
    return CSALongLabel;
  }

  public String getCSAShortLabel() {
    return CSAShortLabel;
  }

  public TvChannel getChannel() {
    // No parent details means no channel; otherwise the channel comes from the parent wrapper and
    // may itself be null.
    if (parentChannel == null) return null;
    return parentChannel.getChannel();
  }

  public GenericGalbelixBean getCountry() {
    return country;
  }

  public Date getDatetime() {
    // Once a parse succeeds its result is stored and returned directly by later calls; the full
    // date-time string takes precedence over the date-only one, and with neither present the
    // result is null.
    if (datetimeDate == null) {
      try {
        if (datetime != null) {
          datetimeDate = ModelDateUtils.sdfYYMMddThhmmss.parse(datetime);
        } else if (date != null) {
          datetimeDate = ModelDateUtils.sdfYYMMdd.parse(date);
        }
      } catch (ParseException e) {
        // A bad string leaves the cache null, so this call returns null and a later call tries the
        // parse again.
        e.printStackTrace();
      }
    }
    return datetimeDate;
  }

  public String getDescription() {
    return description;
  }

  public int getDuration() {
    return duration;
  }

  public String getHD() {
    return HD;
  }

  public Boolean getIsUS() {
    return isUS;
  }

  @Override
  public MetaModel.MODEL_TYPE getModelType() {
    return MetaModel.MODEL_TYPE.broadcast;
  }

  public String getNewStr() {
    return newStr;
  }

  public AnyMainBean getOnShow() {
    return onShow;
  }

  public ChannelDetails getParentChannel() {
    return parentChannel;
  }

  public Poster getPicture() {
    return picture;
  }

  public Schedule getSchedule() {
    return schedule;
  }

  public GenericGalbelixBean getShowType() {
    return showType;
  }

  public String getTitle() {
    return title;
  }

  public void setCSALongLabel(String CSALongLabel) {
    this.CSALongLabel = CSALongLabel;
  }

  public void setCSAShortLabel(String CSAShortLabel) {
    this.CSAShortLabel = CSAShortLabel;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public void setParentChannel(ChannelDetails parentChannel) {
    this.parentChannel = parentChannel;
  }

  public void setPicture(Poster picture) {
    this.picture = picture;
  }

  public void setShowType(GenericGalbelixBean showType) {
    this.showType = showType;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
