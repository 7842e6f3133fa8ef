package com.galbelix.androidsdk.model.metro;

/**
 * Kind of transit line (TYPE in the metro files).
 */
public enum METRO_TYPE {
    METRO, RER, TRAM, BUS
}
