/*
 * Wraps a single OnShow, returned unchanged by its getter.
 */
package com.galbelix.androidsdk.model.theaters;

public class OnShowDetails {

    public OnShow onShow;

    public OnShow getOnShow() {
        return onShow;
    }
}
