package com.galbelix.androidsdk.model.metro;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galbelix.androidsdk.R;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gardenor.util.io.IOUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This object allow to manipulate the content of metro_paris_color.json and theater_metro.json.
 * Use get() so that the raw files are read only once.
 */
public class MetroNavigator {
    /**
     * Lazily created singleton without synchronization. The Context of the first get() call reads
     * the raw files; later contexts are ignored.
     */
    public static MetroNavigator instance = null;
    public List<MetroColor> mMetroColorList;
    public List<TheaterMetro> mTheaterMetros;

    /**
     * Both raw JSON files are parsed eagerly. Gson returns null for an empty document, which would
     * leave the list null for the loops below.
     */
    public MetroNavigator(Context context) {
        mTheaterMetros = readTheaterMetroFile(context);
        mMetroColorList = readMetroColorFile(context);
    }

    public static MetroNavigator get(Context context) {
        if (instance == null) {
            instance = new MetroNavigator(context);
        }
        return instance;
    }

    /**
     * Get the raw data inside theater_metro.json for a Theater and return a list of TheaterMetro
     *
     * @return list filled with theater_metro data, if theater code (from theater_metro json) doesn't exist this method will return
     * an empty list
     */
    private List<TheaterMetro> getTheaterMetroTo(Theater theater) {
        List<TheaterMetro> list = new ArrayList<>();

        // A theater code is matched against each row's NAME. A row with a null NAME throws here.
        for (TheaterMetro theaterMetro : mTheaterMetros) {
            if (theaterMetro.getName().equals(theater.getCode())) {
                list.add(theaterMetro);
            }
        }

        return list;
    }

    /**
     * Analyse the raw metro_paris_color.json file and return a list of MetroColor
     *
     * @param context allow to get the raw file
     * @return a List of MetroColor who represent all info inside metro_paris_color.json
     */
    private List<MetroColor> readMetroColorFile(Context context) {
        String json = IOUtil.getRawTextFile(context, R.raw.metro_paris_color);
        return new Gson().fromJson(json, new TypeToken<List<MetroColor>>() {}.getType());
    }

    /**
     * Analyse the raw theater_metro.json file and return a list of TheaterMetro
     *
     * @param context allow to get the raw file
     * @return a List of theaterMetro who represent all info inside theater_metro.json
     */
    private List<TheaterMetro> readTheaterMetroFile(Context context) {
        String json = IOUtil.getRawTextFile(context, R.raw.theater_metro);
        return new Gson().fromJson(json, new TypeToken<List<TheaterMetro>>() {}.getType());
    }

    /**
     * Find the MetroColor associate to TheaterMetro
     *
     * @param theaterMetro with ligne, region and type which are necessary to match to metro_paris_color
     * @return the MetroColor associate to TheaterMetro; if none matches in metro_paris_color
     * json, a MetroColor without color (shown gray) is returned
     */
    public MetroColor getColor(@NonNull TheaterMetro theaterMetro) {
        // The first matching entry wins, so later duplicates in metro_paris_color.json are never
        // returned.
        for (MetroColor metroColor : mMetroColorList) {
            if (metroColor.isAssociateTo(theaterMetro)) {
                return metroColor;
            }
        }
        // filet de sécurité
        return new MetroColor(theaterMetro);
    }

    /**
     * In theater_metro.json a stop can be served by multiple lines (bus & metro ...). The method allow
     * linking stop with all available MetroColor
     *
     * @return all stops with all linked MetroColor
     */
    public List<MetroStop> getStopTo(@NonNull Theater theater) {
        // Groups rows by stop name and keeps first-seen order. For example, rows (Opéra, 3),
        // (Opéra, 7) and (Madeleine, 8) give two stops, with Opéra holding two colours.
        List<MetroStop> metroStops = new ArrayList<>();

        for (TheaterMetro theaterMetro : getTheaterMetroTo(theater)) {
            boolean isMatching = false;

            for (MetroStop metroStop : metroStops) {
                // Stop names are compared with equals, so names that differ only in case or
                // spacing become separate stops.
                if (metroStop.stop.equals(theaterMetro.getStop())) {
                    metroStop.metroColors.add(getColor(theaterMetro));
                    isMatching = true;
                    break;
                }
            }

            if (!isMatching) {
                metroStops.add(new MetroStop(theaterMetro.getStop(), getColor(theaterMetro)));
            }
        }

        return metroStops;
    }
}
