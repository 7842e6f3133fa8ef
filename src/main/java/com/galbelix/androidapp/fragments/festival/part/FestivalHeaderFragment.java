/*
 * Turns a FestivalEdition into the HeaderModel shown at the top of a festival page, and tags
 * carousel swipes. The model's title joins the festival name and edition year. It carries the
 * edition's media as videos and the poster href. It also holds three infoTitle pairs in a fixed
 * order: sponsor, edition and dates. The sponsor comes from the FestivalConfig that DataManager
 * finds by the edition code.
 */
package com.galbelix.androidapp.fragments.festival.part;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.movie.part.HeaderFragment;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class FestivalHeaderFragment extends HeaderFragment<FestivalEdition> {

    @Override
    public void tagSwipeCarousel() {
        // The swipe is tagged only when the activity, its intent and a festival config extra are
        // all present; otherwise nothing is sent.
        if (getActivity() != null && getActivity().getIntent() != null) {
            FestivalConfig festivalConfig = (FestivalConfig) getActivity().getIntent().getSerializableExtra("INTENT_FESTIVAL_CFG_ID");
            if (festivalConfig != null) {
                TagManager.ga().event(Category.UX, "Clic")
                        .label(GoogleAnalyticsTag.getSwipeLabelForFestival(festivalConfig))
                        .tag();
            }
        }
    }

    @Override
    public HeaderModel convert(@Nullable FestivalEdition festivalEdition) {
        // A null edition yields a null model instead of an empty one.
        if (null == festivalEdition) {
            return null;
        }
        HeaderModel headerModel = new HeaderModel();
        // Name and year are joined with a single space, so "Fest" with year 12 gives "Fest 12".
        headerModel.title = festivalEdition.getFestivalName() + " " + festivalEdition.editionYear;
        headerModel.videos = festivalEdition.media;
        Poster poster = festivalEdition.poster;
        headerModel.poster = poster != null ? poster.getHref() : null;

        FestivalConfig festivalConfig = DataManager.get().getFestivalConfig(festivalEdition.getCode());
        String sponsorName = festivalConfig.sponsorName;
        String leftInfo = getString(R.string.FESTIVAL_sponsor, sponsorName);
        // The first pair holds the formatted sponsor line and the bare sponsor name.
        headerModel.infoTitle.add(new Pair<String, String>(leftInfo, sponsorName));

        // The second pair holds the edition number and country line with an empty second value.
        String rightInfo = getString(R.string.FESTIVAL_edition, String.valueOf(festivalEdition.editionNumber), festivalEdition.country.get$());
        headerModel.infoTitle.add(new Pair<String, String>(rightInfo, ""));

        FestivalEdition.Dates dates = festivalEdition.dates;
        // A missing end date falls back to the start date.
        if (dates != null && dates.dateStart != null) {
            String startDate = ModelDateUtils.sdfddMMMMyyyy.format(dates.getStartDate());
            String endDate = dates.getEndDate() != null ? ModelDateUtils.sdfddMMMMyyyy.format(dates.getEndDate()) : startDate;
            Pair<String, String> datePair;
            // The comparison is on formatted day strings, so start and end times that fall on the
            // same calendar day produce the one-day text, with the start date as the second value.
            // Differing days produce the range text with an empty second value.
            if (startDate.equals(endDate)) {
                String fullDateInfo = getString(R.string.FESTIVAL_date_one_day, startDate);
                datePair = new Pair<>(fullDateInfo, startDate);
            } else {
                String fullDateInfo = getString(R.string.FESTIVAL_date_multi_day, startDate, endDate);
                datePair = new Pair<>(fullDateInfo, "");
            }
            headerModel.infoTitle.add(datePair);
        } else {
            // A null entry keeps the date slot, so infoTitle always holds three entries with the
            // dates third.
            headerModel.infoTitle.add(null);
        }

        return headerModel;
    }

    @Override
    public SparseArray<String> getBeanCustomDims() {
        // This header adds no custom dimensions.
        return null;
    }
}
