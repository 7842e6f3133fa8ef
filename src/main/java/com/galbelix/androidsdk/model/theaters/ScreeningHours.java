/*
 * Pairs a string value with a string named p, both read and written through getters and setters.
 */
package com.galbelix.androidsdk.model.theaters;

import java.io.Serializable;

public class ScreeningHours implements Serializable {

    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = -5726139774826154187L;

    public String p;
    public String value;

    public String getP() {
        return p;
    }

    public String getValue() {
        return value;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns value directly, so printing the object shows that text, or null when value is unset.
     */
    @Override
    public String toString() {
        return value;
    }

}
