/*
 * Holds one theater's details as a Serializable model, and typeToken gives Gson the Theater type
 * to parse into. Most getters return fields as stored. The derived getters build address strings,
 * trim the name, turn 0/1 integer flags into booleans and keep a lazily made copy of the POI list.
 * setPoi and getOrderedPoi share the sortedPoi cache, so a new list must go through setPoi for the
 * copy to follow it.
 */
package com.galbelix.archibien.old;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.app.image.model.Image;
import com.galbelix.archibien.base.model.POI;
import com.galbelix.archibien.common.model.Location;
import com.google.gson.reflect.TypeToken;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Theater implements Serializable {

    private static final long serialVersionUID = -4498328265303038005L;
    /**
     * The anonymous subclass keeps the Theater type available at runtime for Gson.
     */
    public static final Type typeToken = (new TypeToken<Theater>() {
    }).getType();
    public String id;
    private Location geoloc;
    private String address;
    private String city;
    private String postalCode;
    private String name;
    private String comment;
    private String distance;
    private String code;
    private int seatCount;
    private int screenCount;
    private int candyStore;
    private int openToSales;
    private int openToExternalSales;
    private int hasPRMAccess;
    private String area;
    /**
     * hasAtmos and hasPreview read as true only when they equal exactly 1, so 0, 2 or -1 all read
     * as false. The other integer flags are returned raw.
     */
    private int hasAtmos;
    private int hasPreview;
    private Image picture;
    private List<POI> poi;
    private String subway;
    /**
     * The copy is filled lazily and reset by setPoi. It is not transient, so it is serialized
     * along with the object.
     */
    protected List<POI> sortedPoi;

    public Theater() {
    }

    public String getAddress() {
        return this.address;
    }

    public String getArea() {
        return this.area;
    }

    public int getCandyStore() {
        return this.candyStore;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Returns the first entry of the cached copy, or null when IterUtil reports poi empty. The
     * copy does not see changes made in place to poi after it was built.
     */
    @Nullable
    public POI getClosestPoi() {
        if (IterUtil.isEmpty(this.poi)) {
            return null;
        }
        return this.getOrderedPoi().get(0);
    }

    public String getComment() {
        return this.comment;
    }

    public String getDistance() {
        return this.distance;
    }

    /**
     * Joins address, postal code and city with single spaces and skips nulls. Example: a null
     * address with 75001 and Paris gives " 75001 Paris" with a leading space, unlike getFullCity.
     */
    public String getFullAddress() {
        String fullAddress = "";
        if (this.address != null) {
            fullAddress = "" + this.address;
        }
        if (this.postalCode != null) {
            fullAddress = fullAddress + " " + this.postalCode;
        }
        if (this.city != null) {
            fullAddress = fullAddress + " " + this.city;
        }
        return fullAddress;
    }

    /**
     * A space is added only when something comes before the city. 75001 and Paris give "75001
     * Paris", null and Paris give "Paris", and both null give "".
     */
    public String getFullCity() {
        String fullCity = "";
        if (this.postalCode != null) {
            fullCity += this.postalCode;
        }
        if (this.city != null) {
            fullCity += (fullCity.length() > 0 ? " " : "") + this.city;
        }
        return fullCity;
    }

    public Location getGeoloc() {
        return this.geoloc;
    }

    public int getHasPRMAccess() {
        return this.hasPRMAccess;
    }

    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.theater;
    }

    /**
     * Returns the name trimmed, while getTitle and toString return it untrimmed. Example: " Grand
     * " gives "Grand" here and " Grand " there.
     */
    public String getName() {
        if (this.name == null) {
            return null;
        }
        return this.name.trim();
    }

    public int getOpenToExternalSales() {
        return openToExternalSales;
    }

    public int getOpenToSales() {
        return this.openToSales;
    }

    /**
     * Copies poi once and returns the same cached copy afterwards. setPoi clears the cache, and
     * edits to the returned list persist.
     */
    public List<POI> getOrderedPoi() {
        if (this.poi == null) {
            return null;
        }

        if (this.sortedPoi == null) {
            this.sortedPoi = new ArrayList<>(this.poi);
        }
        return this.sortedPoi;
    }

    public Image getPicture() {
        return this.picture;
    }

    public List<POI> getPoi() {
        return this.poi;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    /**
     * Gives the same result as getFullCity by joining the non-null parts, and an empty list joins
     * to "".
     */
    public String getPostalCodeCity() {
        ArrayList<String> postalCodeNCity = new ArrayList<>();
        if (this.getPostalCode() != null) {
            postalCodeNCity.add(this.getPostalCode());
        }
        if (this.getCity() != null) {
            postalCodeNCity.add(this.getCity());
        }
        return TextUtils.join(" ", postalCodeNCity);
    }

    public int getScreenCount() {
        return this.screenCount;
    }

    public int getSeatCount() {
        return this.seatCount;
    }

    public String getSubway() {
        return this.subway;
    }


    public String getTitle() {
        return this.name;
    }

    public boolean hasAtmos() {
        return this.hasAtmos == 1;
    }

    public boolean hasPreview() {
        return this.hasPreview == 1;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setCandyStore(final int candyStore) {
        this.candyStore = candyStore;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setDistance(final String distance) {
        this.distance = distance;
    }

    public void setGeoloc(final Location geoloc) {
        this.geoloc = geoloc;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOpenToSales(final int openToSales) {
        this.openToSales = openToSales;
    }

    public void setPicture(final Image picture) {
        this.picture = picture;
    }

    /**
     * Clearing the cache makes the next getOrderedPoi call copy the new list.
     */
    public void setPoi(final List<POI> poi) {
        this.poi = poi;
        this.sortedPoi = null;
    }


    public void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    public void setScreenCount(final int screenCount) {
        this.screenCount = screenCount;
    }

    public void setSeatCount(final int seatCount) {
        this.seatCount = seatCount;
    }

    public void setSubway(final String subway) {
        this.subway = subway;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public Theater(String code) {
        this.code = code;
    }

    public Theater(final String code, final String name) {
        this.code = code;
        this.name = name;
    }
}
