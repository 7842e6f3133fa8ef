/*
 * Collects a movie's identifying codes into one list of strings.
 */
package com.galbelix.androidapp.ads.rework;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class SmartTargets {


    /**
     * The order is fixed: the movie code comes first, then one code per genre in the collection's
     * order, then the distributor code if both release and distributor exist. A movie with two
     * genres and a distributor gives four codes. The movie code is added even when it is null.
     */
    public static List<String> movieTargets(Movie movie) {

        List<String> targets = new ArrayList<>();

        targets.add(movie.getCode());

        if (!IterUtil.isEmpty(movie.getGenre())) {
            for (GenericGalbelixBean g : movie.getGenre()) {
                targets.add(g.getCode());
            }
        }

        if (null != movie.getRelease() && null != movie.getRelease().getDistributor()) {
            targets.add(movie.getRelease().getDistributor().getCode());
        }

        return targets;

    }

}
