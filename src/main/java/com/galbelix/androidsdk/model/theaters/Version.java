/*
 * Describes a screening version through code, lang, value and an original string flag, and maps
 * that flag to Android string resources. isOriginal is true unless original is exactly "false".
 * getLabel and getConfigurableLabel pick either the original-version resource or the other one
 * from that result.
 */
package com.galbelix.androidsdk.model.theaters;

import androidx.annotation.StringRes;

import com.galbelix.androidsdk.R;

import java.io.Serializable;

public class Version implements Serializable {

    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = 342162545765275281L;

    public String code;
    public String lang;
    public String value;
    public String original;

    public String getCode() {
        return code;
    }

    public @StringRes int getConfigurableLabel() {
        return isOriginal()
               ? R.string.in_vo_X
               : R.string.in_vf_X;
    }

    public @StringRes int getLabel() {
        return isOriginal() ? R.string.in_vo : R.string.in_vf;
    }

    public String getLang() {
        return lang;
    }

    public String getValue() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: null, "FALSE" or "no" all count as original.
     */
    public boolean isOriginal() {
        return !"false".equals(original);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
