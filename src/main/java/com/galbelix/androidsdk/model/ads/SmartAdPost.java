/*
 * Request body fields with fixed version and platform values and a language set by the caller.
 */
package com.galbelix.androidsdk.model.ads;

import java.io.Serializable;

public class SmartAdPost implements Serializable {

    public String version = "4.0.0";
    public String platform = "Android";
    public String language;


    public void setLanguage(String language) {
        this.language = language;
    }
}
