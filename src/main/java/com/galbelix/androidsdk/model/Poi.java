package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * A point of interest near a theater (e.g. a restaurant), with its address, place, picture,
 * opening hours and app/web links.
 */
public class Poi extends MainBean implements Serializable {

    public static final String LINK_INTENT_REL = "deep";
    public static final String LINK_HTTP_REL = "mobile";

    public String name;
    public String address;
    public String postalCode;
    public String city;
    public Geolocalisation geoloc;
    public Poster thumbnail;
    public GenericGalbelixBean operation;
    public List<OpeningHour> openingHours;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    /**
     * Address, postal code and city joined by spaces, skipping missing parts.
     */
    public String getFullAddress() {
        String fullAddress = address != null ? address : "";
        if (postalCode != null) fullAddress += (fullAddress.isEmpty() ? "" : " ") + postalCode;
        if (city != null) fullAddress += (fullAddress.isEmpty() ? "" : " ") + city;
        return fullAddress;
    }

    public Geolocalisation getGeoloc() {
        return geoloc;
    }

    public Poster getThumbnail() {
        return thumbnail;
    }

    public GenericGalbelixBean getOperation() {
        return operation;
    }

    public List<OpeningHour> getOpeningHours() {
        return openingHours;
    }

    /**
     * The opening hours of the current day of the week, or null.
     */
    public OpeningHour getTodayOpeningHours() {
        if (openingHours == null) return null;
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        for (OpeningHour hour : openingHours) {
            if (hour != null && hour.getCalendarDay() == today) return hour;
        }
        return null;
    }

    public LinkEntity getLinkIntent() {
        return getLinkEntity(LINK_INTENT_REL);
    }

    public LinkEntity getLinkHttp() {
        return getLinkEntity(LINK_HTTP_REL);
    }

    public LinkEntity getLinkEntity(String rel) {
        if (link != null) {
            for (LinkEntity l : link) {
                if (l != null && rel.equals(l.getRel())) return l;
            }
        }
        return null;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return null;
    }
}
