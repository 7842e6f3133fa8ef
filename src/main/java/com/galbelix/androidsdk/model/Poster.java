/*
 * Holds an image reference: a URL, a name, a class string and a position, with accessors and a
 * constructor that takes the URL.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class Poster implements Serializable {

    public static final long serialVersionUID = -460111231563508874L;
    public String href;
    public String name;
    /**
     * Transient, so Java serialization skips it and a deserialized Poster has null here.
     */
    public transient String classe;
    /**
     * Stays 0 until it is set.
     */
    public int realPosition;

    public String getClasse() {
        return classe;
    }

    public String getHref() {
        return href;
    }

    public String getName() {
        return name;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }

    public Poster(String href) {
        this.href = href;
    }

    public Poster() {
    }
}
