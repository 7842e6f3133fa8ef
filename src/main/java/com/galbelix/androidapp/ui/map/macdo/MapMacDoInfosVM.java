/*
 * View model for a Poi's map info cell. It formats the name, the address and today's hours, and it
 * compares today's OpeningHour bounds with the current time to pick an open or closed label and a
 * green or red circle. Tapping the cell shows MacDoPopinFragment through the held FragmentManager,
 * which destroy releases.
 */
package com.galbelix.androidapp.ui.map.macdo;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.OpeningHour;
import com.galbelix.androidsdk.model.Poi;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

import java.util.Date;

public class MapMacDoInfosVM extends BaseViewModel {

    public Poi mPoi;
    public FragmentManager mFragmentManager;

    public MapMacDoInfosVM(Context context, Poi poi, FragmentManager fragmentManager) {
        super(context);
        mPoi = poi;
        mFragmentManager = fragmentManager;
    }

    public String name() {
        // Joins the operation's get$() value and the Poi name with a single space.
        return mPoi.getOperation().get$() + " " + mPoi.getName();
    }

    public String address() {
        // Two lines: the street address, then the postal code and city, e.g. "1 Main St\n75001
        // Paris".
        return mPoi.getAddress() + "\n" + mPoi.getPostalCode() + " " + mPoi.getCity();
    }

    public String timesheet() {
        OpeningHour openingHour = mPoi.getTodayOpeningHours();
        // When there are no hours for today, an empty string is returned instead of a placeholder.
        if (openingHour == null) {
            return "";
        } else {
            return openingHour.getBeginHour() + " - " + openingHour.getEndHour();
        }
    }

    public String openState() {
        return getContext().getString((isCurrentlyOpen() ? R.string.open : R.string.closed));
    }

    /**
     * Checks the whole opening-hours collection, not just today's entry, so a Poi that has hours
     * only on other days counts as having data while isCurrentlyOpen reports closed for today.
     */
    public boolean isOpeningDataMissing() {
        return IterUtil.isEmpty(mPoi.getOpeningHours());
    }

    public boolean isOpeningDataAvailable() {
        return !isOpeningDataMissing();
    }

    public Drawable getOpenStateColor() {
        return ContextCompat.getDrawable(getContext(), (isCurrentlyOpen() ? R.drawable.green_circle : R.drawable.red_circle));
    }

    public boolean isCurrentlyOpen() {
        OpeningHour openingHour = mPoi.getTodayOpeningHours();
        if (openingHour == null) {
            return false;
        } else {
            Date now = new Date();
            Date begin = openingHour.getBeginHourDate();
            Date end = openingHour.getEndHourDate();
            // Both comparisons are strict, so the Poi counts as closed at exactly the begin or end
            // instant, and also when either date is missing. With hours 09:00 to 22:00, 21:59
            // counts as open.
            return begin != null && end != null && begin.before(now) && end.after(now);
        }
    }

    public void onCellClicked() {
        // The fragment is shown with an empty tag.
        MacDoPopinFragment.newInstance(mPoi).show(mFragmentManager, "");
        TagManager.ga().event(Category.AD, "McDo").label("McDo_MoreInformation").tag();
    }

    @Override
    public void destroy() {
        // Drops the FragmentManager reference so it is not kept after destroy; onCellClicked must
        // not run after this.
        mFragmentManager = null;
        super.destroy();
    }
}
