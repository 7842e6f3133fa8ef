/*
 * Data-binding model for a single theater event, used both in the list cells and on the detail
 * screen. It exposes the title, a formatted date range, the flat body text and the picture URL. A
 * click opens TheaterEventDetailsActivity with the event; the analytics event is sent only when a
 * Theater was supplied.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.event;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;

import java.util.Date;

public class TheaterEventViewModel extends BaseViewModel
{
    public TheaterEvent mMainDataModel;
    public Theater mTheater;

    public TheaterEventViewModel(Context context, TheaterEvent aMainDataModel)
    {
        // Leaves mTheater null, so onCellClicked sends no analytics event.
        this(context, aMainDataModel, null);
    }

    public TheaterEventViewModel(Context context, TheaterEvent aMainDataModel, Theater theater)
    {
        super(context);
        mMainDataModel = aMainDataModel;
        mTheater = theater;
    }

    public String title()
    {
        return mMainDataModel.getTitle();
    }

    /**
     * Example: with both start and end set, both are formatted into FESTIVAL_date_multi_day. With
     * only the end set, that date goes into FESTIVAL_date_one_day. With no publication, or with
     * neither date, the result is an empty string.
     */
    public String date()
    {
        if(mMainDataModel.getPublication()==null)
            return "";

        if (null != mMainDataModel.getPublication().getDateStart() && null != mMainDataModel.getPublication().getDateEnd())
        {
            String dayFrom = ModelDateUtils.sdfddMMMMyyyy.format(mMainDataModel.getPublication().getDateStart());
            String dayTo = ModelDateUtils.sdfddMMMMyyyy.format(mMainDataModel.getPublication().getDateEnd());

            return getContext().getString(R.string.FESTIVAL_date_multi_day, dayFrom, dayTo);
        }
        else
        {
            // Reached only when at least one of start or end is null, so whichever date exists is
            // used, and start is preferred.
            Date date = mMainDataModel.getPublication().getDateStart();
            if (date == null) {
                date = mMainDataModel.getPublication().getDateEnd();
            }

            if (date != null) {
                String mainDate = ModelDateUtils.sdfddMMMMyyyy.format(date);
                return getContext().getString(R.string.FESTIVAL_date_one_day, mainDate);
            }
        }

        return "";
    }

    public String description()
    {
        return mMainDataModel.getBodyFlat();
    }

    public String imageUrl()
    {
        // Returns null rather than an empty string when there is no picture.
        return (mMainDataModel.getPicture() == null) ? null: mMainDataModel.getPicture().getHref();
    }

    public void onCellClicked()
    {
        // The activity is opened before tagging, and the activity receives the full event, so no
        // new query is needed there.
        TheaterEventDetailsActivity.openMe(getContext(), mMainDataModel);
        if (mTheater != null)
        {
            ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.UX, "Clic").label("Theater_Page_Events").customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))).tag();
        }
    }
}
