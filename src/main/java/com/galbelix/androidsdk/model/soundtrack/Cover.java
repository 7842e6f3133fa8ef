package com.galbelix.androidsdk.model.soundtrack;

import java.io.Serializable;

/**
 * Cover picture of a soundtrack album.
 */
public class Cover implements Serializable {

    public String href;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
