/*
 * Serializable type descriptor with a code and a display text drawn from optional fields.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class TypeBean implements Serializable {

    public static final long serialVersionUID = -2905215052338416531L;
    public String code;
    public String $;
    public String text;
    public String name;

    public String get$() {
        return $;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return getText();
    }

    public String getText() {
        // Prefers text, then name, then $: with text null and name "Drama" the result is "Drama".
        // getName returns this same chain.
        return text != null ? text : (name != null ? name : $);
    }

    public void setText(String text) {
        this.text = text;
    }
}
