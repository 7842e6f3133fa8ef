/*
 * Gives the API-down empty view its title string resource and the analytics screen name it
 * reports.
 */
package com.galbelix.androidapp.ads.emptyview;

import com.galbelix.androidapp.R;

public class ApiDownEmptyViewParams extends EmptyViewParams {

    @Override
    public int getTitle() {
        return R.string.empty_view_api_down_title;
    }

    @Override
    public String getGaScreen() {
        return "Error_Netflix_NoAnswer";
    }
}
