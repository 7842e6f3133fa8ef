package com.galbelix.androidsdk.model.metro;

/**
 * Region of a transit line (REGION in the metro files).
 */
public enum METRO_REGION {
    FR_IDF
}
