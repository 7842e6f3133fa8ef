package com.galbelix.androidsdk.model.theaters;

import com.galbelix.androidsdk.model.movie.MovieOnScreen;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe qui correspond au bloc d'informations d'un {@link Theater}
 *
 */
public class OnShow implements Serializable {

    public String               code;
    public String               name;
    public List<MovieOnScreen> onScreen;

    public OnShow(String name, List<MovieOnScreen> onScreen) {
        this.name = name;
        this.onScreen = onScreen;
    }

    /**
     * Filtre sur les onScreen en fonction de leur état
     * @return les {@link MovieOnScreen} dont isOnScreen() est vrai
     */
    public List<MovieOnScreen> getAvailableOnScreen() {
        // Always returns a new list, never null, so callers can iterate without a check; a null or
        // empty onScreen gives an empty list.
        List<MovieOnScreen> availableOnScreens = new ArrayList<>();
        // CAS SANS RESULTAT
        if (IterUtil.isEmpty(onScreen)) {
            return availableOnScreens;
        }
        // CAS AVEC RESULTAT
        for (MovieOnScreen onScreen : onScreen) {
            // Only entries reporting isOnScreen() are kept, in their original order; onScreen
            // itself is left unchanged.
            if (onScreen.isOnScreen()) {
                availableOnScreens.add(onScreen);
            }
        }
        return availableOnScreens;

    }

    /**
     * getCode
     *
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * getName
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * getOnScreen
     *
     * @return onScreen
     */
    public List<MovieOnScreen> getOnScreen() {
        return onScreen;
    }
}
