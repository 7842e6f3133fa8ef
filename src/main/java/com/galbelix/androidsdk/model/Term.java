/*
 * Models a labelled term identified by its code. Equality and hashing use only the code, and the
 * shown label comes from $ when present, otherwise from label.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class Term implements Serializable {

    public static final long serialVersionUID = -8520782563709143146L;

    public String $;
    public String code;
    public String label;
    public String nameShort;
    public String scheme;

    public Term() {
    }

    public Term(String alias, String code) {
        // The alias goes into $, so getLabel returns it ahead of any label set later.
        this.$ = alias;
        this.code = code;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Term)) {
            return false;
        } else {
            if (object == this) {
                return true;
            }
            // Terms with the same code are equal whatever their labels, schemes or short names.
            return ((Term) object).getCode().equals(this.getCode());
        }
    }

    @Override
    public int hashCode() {
        // Uses the code alone, matching equals; a null code hashes to 0.
        return code != null ? code.hashCode() : 0;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return $ != null ? $ : label;
    }

    public String getNameShort() {
        return nameShort;
    }

    public String getScheme() {
        return scheme;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
