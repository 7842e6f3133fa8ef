/*
 * A universe that can be subscribed to alerting, with its own name, logo, description and switch
 * text, and one shared resource used for both title and subscription.
 */
package com.galbelix.archibien.old.alerting.model;

import com.galbelix.archibien.R;

public class NetflixUniverseAlerting extends UniverseAlerting {
    public static final String NAME = "NetflixOriginals";

    public NetflixUniverseAlerting(){
        super(NAME, R.drawable.img_logo_netflix, R.string.GLOBAL_string_empty, R.string.netflix_alerting_description, R.string.netflix_alerting_switchtext, R.string.GLOBAL_string_empty);
    }
}
