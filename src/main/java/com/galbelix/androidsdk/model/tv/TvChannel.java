/*
 * Describes a TV channel with its country, logo, group and name, reported as the tvchannel model
 * type. Channels take no part in date or natural ordering, since both ordering overrides return
 * fixed values.
 */
package com.galbelix.androidsdk.model.tv;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Represent a "TvChannel" item.
 */
public class TvChannel extends MainBean implements Serializable {

  public static final long serialVersionUID = 661435884411371814L;
  public GenericGalbelixBean country;
  public Poster logo;
  public TvGroup group;
  public String name;
  public String $;

  public GenericGalbelixBean getCountry() {
    return country;
  }

  public TvGroup getGroup() {
    return group;
  }

  public Poster getLogo() {
    return logo;
  }

  @Override
  public MetaModel.MODEL_TYPE getModelType() {
    return MetaModel.MODEL_TYPE.tvchannel;
  }

  public String getName() {
    return name;
  }

  /**
   * Prefers the $ value when present and falls back to name, so a channel that has only a name
   * still yields a value.
   */
  public String getValue() {
    if ($ != null) {
      return $;
    }
    return name;
  }

  public void setGroup(TvGroup group) {
    this.group = group;
  }

  public void setLogo(Poster logo) {
    this.logo = logo;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public Date getDateComparator() {
    return null;
  }

  /**
   * Returns 0 for every argument, so any MainBean compares equal to a channel.
   */
  @Override
  public int compareTo(MainBean another) {
    return 0;
  }
}
