/*
 * Serializable model of a movie's screening state: a preview flag and the list of days the movie
 * is on screen. Movie keeps one of these in onShow.
 */
package com.galbelix.androidsdk.model.movie;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MovieOnShow implements Serializable
{

    public boolean preview;
    public List<MovieOnScreen> onScreen;

    /**
     * Transient, so Java serialization skips it and Gson ignores it by default; no method in this
     * class sets it.
     */
    public transient List<Date> mPreviewDates;


    public List<MovieOnScreen> getOnScreen()
    {
        return onScreen;
    }

    public boolean isPreview()
    {
        return preview;
    }

    public void setOnScreen(List<MovieOnScreen> onScreen)
    {
        this.onScreen = onScreen;
    }

    public void setPreview(boolean preview)
    {
        this.preview = preview;
    }

}
