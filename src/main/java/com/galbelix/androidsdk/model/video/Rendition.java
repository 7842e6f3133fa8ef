/*
 * Describes one encoded variant of a video, with its bandwidth, format, height, link, size and bit
 * rate, plus a comparator that sorts variants by bandwidth code from lowest to highest.
 */
package com.galbelix.androidsdk.model.video;

import com.galbelix.androidsdk.model.GenericGalbelixBean;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Represent a "Rendition" item.
 */
public class Rendition implements Serializable {

  public static final long serialVersionUID = -7477745560954258785L;
  /**
   * The sort bandwidth ascending method.
   */
  public static Comparator<Rendition> BANDWIDTH_ASC = new Comparator<Rendition>() {
    // Can sort lists that contain null entries, since the null checks come before every bandwidth
    // access.
    @Override
    public int compare(Rendition lhs, Rendition rhs) {

      // Null renditions and renditions without bandwidth go to the front. Among these null cases,
      // all compare equal.
      if ((lhs == null || lhs.getBandwidth() == null) && (rhs == null || rhs.getBandwidth() == null)) {
        return 0;
      } else if (lhs == null || lhs.getBandwidth() == null) {
        return -1;
      } else if (rhs == null || rhs.getBandwidth() == null) {
        return 1;
      }
      // Both sides carry a bandwidth here, and their codes are compared as Long values, so codes
      // 500 and 1000 order 500 first, even though the text "1000" would sort before "500".
      return Long.valueOf(lhs.getBandwidth().getCode()).compareTo(Long.valueOf(rhs
          .getBandwidth()
          .getCode()));
    }
  };
  public GenericGalbelixBean bandwidth;
  public String code;
  public GenericGalbelixBean format;
  public String height;
  public String href;
  /**
   * A primitive, so a missing size stays 0 rather than null.
   */
  public long size;
  public String videoMaxBitRate;

  public GenericGalbelixBean getBandwidth() {
    return bandwidth;
  }

  public String getCode() {
    return code;
  }

  public GenericGalbelixBean getFormat() {
    return format;
  }

  public String getHeight() {
    return height;
  }

  public String getHref() {
    return href;
  }

  public long getSize() {
    return size;
  }

  public String getVideoMaxBitRate() {
    return videoMaxBitRate;
  }

  public void setBandwidth(GenericGalbelixBean bandwidth) {
    this.bandwidth = bandwidth;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setFormat(GenericGalbelixBean format) {
    this.format = format;
  }

  public void setHeight(String height) {
    this.height = height;
  }

  public void setHref(String href) {
    this.href = href;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setVideoMaxBitRate(String videoMaxBitRate) {
    this.videoMaxBitRate = videoMaxBitRate;
  }
}
