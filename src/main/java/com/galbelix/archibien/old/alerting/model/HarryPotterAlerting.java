/*
 * A universe that can be subscribed to alerting, defined by a fixed name and its own image, title,
 * description, switch-text and subscription resources.
 */
package com.galbelix.archibien.old.alerting.model;

import com.galbelix.archibien.R;

public class HarryPotterAlerting extends UniverseAlerting {
    public static final String NAME = "Harry Potter";

    public HarryPotterAlerting(){
        super(NAME, R.drawable.harry_potter_alerting_image, R.string.harry_potter_alerting_title, R.string.harry_potter_alerting_description, R.string.harry_potter_alerting_switchtext, R.string.harry_potter_alerting_subscription);
    }
}
