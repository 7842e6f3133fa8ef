package com.galbelix.androidsdk.model.tv;

import com.galbelix.androidsdk.model.GenericGalbelixBean;

import java.io.Serializable;

/**
 * Group a TV channel belongs to (code and name).
 */
public class TvGroup extends GenericGalbelixBean implements Serializable {
}
