/*
 * Models a cinema with address parts, location, pictures, service flags stored as ints, member
 * cards, events, fares and nearby points of interest. The address helpers build display strings
 * from whichever of address, postalCode and city are non-null. The poi list is sorted lazily by
 * distance from the theater's geoloc with PoiDistanceComparator, and the sorted copy is kept in
 * sortedPoi until setPoi replaces the list. typeToken gives Gson the Type needed to deserialize a
 * Theater.
 */
package com.galbelix.androidsdk.model.theaters;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.Geolocalisation;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Theater extends SocialBean implements Serializable {

    /**
     * Serial
     */
    public static final long   serialVersionUID = -4498328265303038005L;


    /**
     * Built once from an anonymous TypeToken subclass; passing it to Gson's fromJson yields a
     * Theater.
     */
    public static final Type typeToken = new TypeToken<Theater>(){}.getType();
    public GenericGalbelixBean cinemaChain;
    public String              name;
    public String              address;
    public String              postalCode;
    public String              city;
    public String              area;
    public String              subway;
    public String              comment;
    public String              distance;
    public Geolocalisation     geoloc;
    public Poster              poster;
    public Poster              picture;
    /**
     * These int flags have no range check; hasAtmos and hasPreview treat only the value 1 as true.
     */
    public int                seatCount;
    public int                openToExternalSales;
    public int                candyStore;

    @SerializedName(value = "memberCard")
    public List<MemberCard> memberCard;
    public TheaterEmergence    emergence;
    public int                 openToSales;
    public int                 hasPreview;
    public int                 hasAtmos;
    public int                 hasPRMAccess;
    public int                 screenCount;
    public List<TheaterEvent>  theaterEvent;

    /**
     * Source list for getOrderedPoi. Assigning this public field directly leaves an old sortedPoi
     * in place, whereas setPoi clears it.
     */
    public List<Poi>           poi;

    /**
     * {@link #poi} triée par {@link PoiDistanceComparator}
     */
    public List<Poi> sortedPoi;

    public List<Fare> fare;

    public Theater() {}

    /**
     * code is an inherited field, set here after the superclass constructor runs.
     */
    public Theater(String code) {
        super();
        this.code = code;
    }

    public Theater(String code, String name) {
        this(code);
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getCandyStore() {
        return candyStore;
    }

    public GenericGalbelixBean getCinemaChain() {
        return cinemaChain;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns null when poi is empty; otherwise the first entry of the distance-sorted list. The
     * comparator reads the geoloc of the theater and of every poi, so none of those may be null.
     */
    @Nullable
    public Poi getClosestPoi() {
        if (IterUtil.isEmpty(poi)) {
            return null;
        }

        return getOrderedPoi().get(0);
    }

    /**
     * getComment
     *
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    public String getDistance() {
        return distance;
    }

    @Nullable
    public TheaterEmergence getEmergence() {
        return emergence;
    }

    public List<Fare> getFare() {
        return fare;
    }

    /**
     * Example: address "1 Main St", postalCode "75001" and city null give "1 Main St 75001". With
     * address null the result starts with a space, as in " 75001 Paris"; with all three null it is
     * "".
     */
    public String getFullAddress() {
        String fullAddress = "";
        if (address != null) {
            fullAddress += address;
        }
        if (postalCode != null) {
            fullAddress += " " + postalCode;
        }
        if (city != null) {
            fullAddress += " " + city;
        }
        return fullAddress;
    }

    /**
     * A space goes before city only when a postal code precedes it: postalCode null and city
     * "Lyon" give "Lyon", with no leading space.
     */
    public String getFullCity() {
        String fullCity = "";
        if (postalCode != null) {
            fullCity += postalCode;
        }
        if (city != null) {
            fullCity += fullCity.length() > 0 ? " " + city : city;
        }
        return fullCity;
    }

    public Geolocalisation getGeoloc() {
        return geoloc;
    }

    public int getHasPRMAccess() {
        return hasPRMAccess;
    }

    /**
     * getMemberCard
     *
     * @return memberCard
     */
    public List<MemberCard> getMemberCard() {
        return memberCard;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.theater;
    }

    /**
     * Trims surrounding spaces; getTitle and toString return the untrimmed name.
     */
    public String getName() {
        return name == null ? null : name.trim();
    }

    public int getOpenToExternalSales() {
        return openToExternalSales;
    }

    public int getOpenToSales() {
        return openToSales;
    }

    /**
     * getOrderedPoi
     *
     * @return la liste triée de la liste {@link #poi}
     */
    public List<Poi> getOrderedPoi() {
        // A null list gives null, while an empty list gives an empty sorted copy.
        if (poi == null) {
            return null;
        }

        // The sort runs once and works on a copy, so the order of poi itself is untouched. Each
        // comparison builds three Location objects and measures two distances.
        if (sortedPoi == null) {
            sortedPoi = new ArrayList<>(poi);
            Collections.sort(sortedPoi, new PoiDistanceComparator(this));
        }

        return sortedPoi;
    }

    /**
     * poster takes precedence, so setPicture has no visible effect while poster is non-null.
     */
    public Poster getPicture() {
        return poster == null ? picture : poster;
    }

    public List<Poi> getPoi() {
        return poi;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Gives the same text as getFullCity, using TextUtils.join: both parts present give "75001
     * Paris", one gives that part alone, and none gives "".
     */
    public String getPostalCodeCity() {
        ArrayList<String> stringCity = new ArrayList<>();
        if (getPostalCode() != null) {
            stringCity.add(getPostalCode());
        }
        if (getCity() != null) {
            stringCity.add(getCity());
        }
        return TextUtils.join(" ", stringCity);
    }

    public int getScreenCount() {
        return screenCount;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public String getSubway() {
        return subway;
    }

    /**
     * getTheaterEvent
     *
     * @return theaterEvent
     */
    public List<TheaterEvent> getTheaterEvent() {
        return theaterEvent;
    }

    public String getTitle() {
        return name;
    }

    /**
     * Only exactly 1 counts; 0, 2 or -1 all read as false.
     */
    public boolean hasAtmos() {
        return hasAtmos == 1;
    }

    public boolean hasPreview() {
        return hasPreview == 1;
    }

    /**
     * isHavingEvent
     *
     * @return true si la liste d'événement contient au moins un event
     */
    public boolean isHavingEvent() {
        // Negation of IterUtil.isEmpty on theaterEvent.
        return !IterUtil.isEmpty(theaterEvent);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCandyStore(int candyStore) {
        this.candyStore = candyStore;
    }

    public void setCinemaChain(GenericGalbelixBean cinemaChain) {
        this.cinemaChain = cinemaChain;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * setComment comment
     *
     * @param comment comment à définir
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFare(List<Fare> fare) {
        this.fare = fare;
    }

    public void setGeoloc(Geolocalisation geoloc) {
        this.geoloc = geoloc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenToSales(int openToSales) {
        this.openToSales = openToSales;
    }

    public void setPicture(Poster picture) {
        this.picture = picture;
    }

    /**
     * Clearing sortedPoi forces the next getOrderedPoi call to sort the new list.
     */
    public void setPoi(List<Poi> poi) {
        this.poi = poi;
        this.sortedPoi = null;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setScreenCount(int screenCount) {
        this.screenCount = screenCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public void setSubway(String subway) {
        this.subway = subway;
    }

    /**
     * Returns the raw name, null when it is unset.
     */
    public String toString() {
        return name;
    }

}
