/*
 * Holds the captcha data returned within Captcha: an image URL, an encrypted string and a spec
 * string. All three are plain strings with getters and setters.
 */
package com.galbelix.androidsdk.model.my.account;

import java.io.Serializable;

public class ResultCaptcha implements Serializable {

    public String encrypted;
    public String imageUrl;
    public String spec;

    public String getEncrypted() {
        return encrypted;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSpec() {
        return spec;
    }

    public void setEncrypted(String encrypted) {
        this.encrypted = encrypted;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

}
