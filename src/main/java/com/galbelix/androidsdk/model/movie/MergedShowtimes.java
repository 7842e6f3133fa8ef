/*
 * Holds a list of MergedShowtime entries and answers questions about them for display. It counts
 * screening times across a showtime's Scr entries and finds the entries whose first Scr has no
 * available screening time left. It joins the labels of those entries into one string, and picks a
 * single entry by a fixed VF/VO and 3D/numerical priority. The list travels through a Parcel as a
 * typed list written by writeToParcel and read back by the Parcel constructor;
 * MergedTheaterShowtimes writes its own data after it.
 */
package com.galbelix.androidsdk.model.movie;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class MergedShowtimes implements Parcelable
{

    /**
     * Null until addMergedShowtime, setMergedShowtimes or the Parcel constructor fills it; the
     * methods that loop over it directly need it non-null.
     */
    public List<MergedShowtime> mMergedShowtimes;


    public MergedShowtimes()
    {

    }


    /**
     * Creates the list on first use, so a list given earlier through setMergedShowtimes is
     * appended to, not replaced; duplicates are kept.
     */
    public void addMergedShowtime(MergedShowtime showtime)
    {
        if ( mMergedShowtimes == null )
            mMergedShowtimes = new ArrayList<>();

        mMergedShowtimes.add(showtime);
    }

    public boolean containsOutdatedMergedShowtime()
    {
        // Builds the whole outdated list only to test whether it is empty.
        return !IterUtil.isEmpty(getOutdatedMergedShowtime());
    }

    /**
     * Adds up the screening times of every Scr of the given showtime; a null showtime or one
     * without Scr entries gives 0. For example, two Scr with 3 and 0 available times give 3 when
     * keepOnlyNonOverdueAnswer is true.
     */
    public int getCountShowtime(MergedShowtime mergedShowtime, boolean keepOnlyNonOverdueAnswer)
    {
        int nbShowtime = 0;
        if (mergedShowtime == null || IterUtil.isEmpty(mergedShowtime.getScr()))
        {
            return nbShowtime;
        }
        for (Scr scr : mergedShowtime.getScr() )
        {
            List<ScreeningsTime> allTime;
            // True counts only the times getAvailableScreeningsTime still returns; false counts
            // every time from getT.
            if (keepOnlyNonOverdueAnswer)
            {
                allTime = scr.getAvailableScreeningsTime();
            }
            else
            {
                allTime = scr.getT();
            }
            if (!IterUtil.isEmpty(allTime))
            {
                nbShowtime+=allTime.size();
            }
        }

        return nbShowtime;
    }

    /**
     * Tries VF 3D, then VF numerical, then VO 3D, then VO numerical, and returns null if no entry
     * matches any of them; each has-check scans the list and the getter scans it again.
     */
    public MergedShowtime getMergedShowtime()
    {
        if (hasVf3D())
            return getVf3D();
        if (hasVfNumerical())
            return getVfNumerical();
        if (hasVo3D())
            return getVo3D();
        if (hasVoNumerical())
            return getVoNumerical();
        return null;
    }


    public List<MergedShowtime> getMergedShowtimes()
    {
        return mMergedShowtimes;
    }


    public List<MergedShowtime> getOutdatedMergedShowtime()
    {
        List<MergedShowtime> overdueList = new ArrayList<>();


        // Iterates the field directly, so the list must already be set.
        for (MergedShowtime mergedShowtime : mMergedShowtimes)
        {
            // Entries without any Scr are skipped, so they never count as outdated.
            if (IterUtil.isEmpty(mergedShowtime.getScr())) continue;

            // Only the first Scr decides: if it has no available time the entry is outdated, even
            // when a later Scr still has times.
            Scr scr = mergedShowtime.getScr().get(0);
            List<ScreeningsTime> availableList = scr.getAvailableScreeningsTime();

            if (IterUtil.isEmpty(availableList))
            {
                overdueList.add(mergedShowtime);
            }
        }

        return overdueList;
    }


    public String getOutdatedMergedShowtimeLabel(Context context)
    {
        List<MergedShowtime> outdatedMergedShowtime = getOutdatedMergedShowtime();
        List<String> labels = new ArrayList<>(outdatedMergedShowtime.size());
        for (MergedShowtime showtime : outdatedMergedShowtime)
        {
            String label = showtime.getLabel(context, false);
            // Removes duplicates and keeps the first-seen order, so the labels A, B, A become "A /
            // B".
            if (!labels.contains(label))
            {
                labels.add(label);
            }
        }
        // With no outdated entries this is the empty string.
        return TextUtils.join(" / ",labels);
    }


    @Deprecated
    public MergedShowtime getVf3D()
    {
        // Returns the first entry in list order that is both VF and 3D; the three sibling getters
        // work the same way with their own pair of flags.
        for (MergedShowtime mergedShowtime : mMergedShowtimes)
        {
            if (mergedShowtime.isVF() && mergedShowtime.is3D())
            {
                return mergedShowtime;
            }
        }
        return null;
    }


    @Deprecated
    public MergedShowtime getVfNumerical()
    {
        for (MergedShowtime mergedShowtime : mMergedShowtimes)
        {
            if (mergedShowtime.isVF() && mergedShowtime.isNumerical())
            {
                return mergedShowtime;
            }
        }
        return null;
    }


    @Deprecated
    public MergedShowtime getVo3D()
    {
        for (MergedShowtime mergedShowtime : mMergedShowtimes)
        {
            if (mergedShowtime.isVO() && mergedShowtime.is3D())
            {
                return mergedShowtime;
            }
        }
        return null;
    }


    @Deprecated
    public MergedShowtime getVoNumerical()
    {
        for (MergedShowtime mergedShowtime : mMergedShowtimes)
        {
            if (mergedShowtime.isVO() && mergedShowtime.isNumerical())
            {
                return mergedShowtime;
            }
        }
        return null;
    }


    @Deprecated
    public boolean hasVf3D()
    {
        return getVf3D() != null;
    }


    @Deprecated
    public boolean hasVfNumerical()
    {
        return getVfNumerical() != null;
    }


    @Deprecated
    public boolean hasVo3D()
    {
        return getVo3D() != null;
    }


    @Deprecated
    public boolean hasVoNumerical()
    {
        return getVoNumerical() != null;
    }

    public void setMergedShowtimes(List<MergedShowtime> mergedShowtimes)
    {
        this.mMergedShowtimes = mergedShowtimes;
    }

    public static final Creator<MergedShowtimes> CREATOR = new Creator<MergedShowtimes>() {
        @Override
        public MergedShowtimes createFromParcel(Parcel in) {
            return new MergedShowtimes(in);
        }

        @Override
        public MergedShowtimes[] newArray(int size) {
            return new MergedShowtimes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A null list is written as a negative length, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(mMergedShowtimes);

    }

    public MergedShowtimes(Parcel in) {

        // Must read exactly what writeToParcel writes, in the same order, because subclasses read
        // their own fields right after.
        mMergedShowtimes = in.createTypedArrayList(MergedShowtime.CREATOR);
    }

}
