/*
 * Generic record of code, name, type and value used for API items such as the response error,
 * typed results, genres and nationalities. The text value may sit in value or in $, and getValue
 * prefers $. Equality and hashing use only code.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

/**
 * Generic representation of Galbelix Api content
 *
 */
public class GenericGalbelixBean implements Serializable {

    public static final long serialVersionUID = -2367587211169805063L;

    public String code;

    public String name;

    public String nameShort;

    public String type;

    public String value;

    /**
     * Takes precedence over value in getValue and toString. Only setTheMFDollarPLZ writes it,
     * because set$ stores into value.
     */
    public String $;

    public String original;

    /**
     * Empty Constructor
     */
    public GenericGalbelixBean() {

    }

    /**
     * Constructor with given code
     *
     * @param code The code
     */
    public GenericGalbelixBean(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GenericGalbelixBean that = (GenericGalbelixBean) o;

        // code must be non-null on this instance. Two beans with the same code are equal even when
        // their names or values differ.
        if (!code.equals(that.code)) {
            return false;
        }

        return true;
    }

    public String get$() {
        return $;
    }

    public String getCode() {
        return code;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the nameShort
     */
    public String getNameShort() {
        return nameShort;
    }

    /**
     * @return the original
     */
    public String getOriginal() {
        return original;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @return the value
     */
    public String getValue() {
        // With $ "5" and value "7", this returns "5"; value is used only when $ is null.
        if ($ != null) {
            return $;
        } else {
            return value;
        }
    }

    @Override
    public int hashCode() {
        // Uses only code, matching equals, and likewise needs code to be non-null.
        return code.hashCode();
    }

    /**
     * Stores into value, so getValue still returns $ whenever $ is set.
     */
    public void set$(String value) {
        this.value = value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Alias that stores the id as code, so it takes part in equals and hashCode.
     */
    public void setId(String code) {
        setCode(code);
    }

    public void setLabel(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setTheMFDollarPLZ(String text) {
        this.$ = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // May return null when neither $ nor value is set.
        return getValue();
    }

}
