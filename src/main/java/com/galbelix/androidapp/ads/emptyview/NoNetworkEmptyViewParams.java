/*
 * Gives the no-network empty view its title string resource and the analytics screen name it
 * reports.
 */
package com.galbelix.androidapp.ads.emptyview;

import com.galbelix.androidapp.R;

public class NoNetworkEmptyViewParams extends EmptyViewParams {
    @Override
    public int getTitle() {
        return R.string.empty_view_no_network_title;
    }

    @Override
    public String getGaScreen() {
        return "Error_Netflix_Cellular";
    }
}
