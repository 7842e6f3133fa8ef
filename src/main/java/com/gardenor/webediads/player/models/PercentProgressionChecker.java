/*
 * Reports which tracked progress percentages of a video have been reached, each at most once.
 * getPercentageWhen turns a position into a rounded-up percentage of videoDuration and returns
 * every remaining threshold at or below it. It also removes those thresholds from
 * trackedPercentages, so repeated calls report nothing new.
 */
package com.gardenor.webediads.player.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PercentProgressionChecker
{
    public List<Integer> trackedPercentages;
    public double videoDuration;

    public PercentProgressionChecker(double videoDuration, List<Integer> trackedPercentages)
    {
        this.videoDuration = videoDuration;
        // Keeps the caller's list itself, and getPercentageWhen removes from it, so the list must
        // be modifiable.
        this.trackedPercentages = trackedPercentages;
    }

    public PercentProgressionChecker(double videoDuration, int ... trackedPercentages)
    {
        this.videoDuration = videoDuration;

        this.trackedPercentages = new ArrayList<>();

        for (int i = 0; i < trackedPercentages.length; ++i)
        {
            this.trackedPercentages.add(trackedPercentages[i]);
        }
    }

    private int getPercentage(double currentPosition)
    {
        // Rounds up: duration 200 and position 51 give 25.5, reported as 26. A zero duration gives
        // Integer.MAX_VALUE for a positive position and 0 at position 0.
        return (int)Math.ceil( (currentPosition/videoDuration)*100 );
    }

    public List<Integer> getPercentageWhen(double currentPosition)
    {
        List<Integer> verifiedPercentage = new ArrayList<>();

        int percentage = getPercentage(currentPosition);

        // Walks backwards so that removing index i does not shift indices still to visit. Example:
        // tracked [25, 50, 75] at 60% collects 50 then 25 and leaves [75].
        for (int i = trackedPercentages.size() - 1; i >= 0; --i)
        {
            if(percentage >= trackedPercentages.get(i))
            {
                verifiedPercentage.add( trackedPercentages.get(i) );
                trackedPercentages.remove(i);
            }
        }

        // Restores list order, so the example returns [25, 50].
        Collections.reverse(verifiedPercentage);

        return verifiedPercentage;
    }
}
