/*
 * Base type for a universe that can be subscribed to alerting, holding a name and five Android
 * resource ids for image, title, description, switch text and subscription text. Subclasses fix
 * all six values in a no-argument constructor, and the getters return them unchanged. The fields
 * are public and not final, so they can also be changed directly after construction.
 */
package com.galbelix.archibien.old.alerting.model;

/**
 * Class to define universe which can be subscribed to alerting service.
 */
public abstract class UniverseAlerting {
    public String name;
    public int image, title, description;
    public int switchText, subscription;

    /**
     * Constructor
     *
     * @param name : name of universe
     */
    public UniverseAlerting(String name, int image, int title, int description,   int switchText, int subscription) {
        this.name= name;
        this.image = image;
        this.title = title;
        this.description = description;
        this.switchText = switchText;
        this.subscription = subscription;
    }

    public int getImageResId() {
        return image;
    }
    public int getTitleResId() {
        return title;
    }
    public int getDescriptionResId() {
        return description;
    }
    public int getSwitchTextResId() {
        return switchText;
    }
    public int getSubscriptionResId() {
        return subscription;
    }

    public String getName() {
        return name;
    }


}
