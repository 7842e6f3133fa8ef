/*
 * Base class for a horizontal row showing the items of one festival section. Its fluent setters
 * store the config, edition, section, award and position; they must run before the view is
 * created, because onViewCreated binds the section. Each setter returns the subclass type C so
 * calls can be chained. The title comes from two fixed section codes, then the award name for
 * award festivals, then the section name. Title clicks open the full list only for non-award
 * festivals, passing the subclass's content type and the row position. Item clicks open the item's
 * detail page.
 */
package com.galbelix.androidapp.fragments.festival.part;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.FestivalListActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.festival.FestivalListDialogFragment;
import com.galbelix.androidapp.fragments.movie.part.AbstractHorizontalListFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.gardenor.analytics.TagManager;

/**
 * C is meant to be the subclass itself, so the chained setters return that subclass.
 */
public abstract class FestivalHorizontalListFragment<U extends MainBean, C extends FestivalHorizontalListFragment> extends AbstractHorizontalListFragment<FestivalSection, U> {

    public FestivalEdition festivalEdition;
    public FestivalConfig festivalConfig;
    public FestivalSection award;
    public int position;

    /**
     * The unchecked cast to C holds only when C is the concrete subclass.
     */
    public C festivalConfig(FestivalConfig festivalConfig) {
        this.festivalConfig = festivalConfig;
        return (C) this;
    }

    public C festivalEdition(FestivalEdition festivalEdition) {
        this.festivalEdition = festivalEdition;
        return (C) this;
    }

    /**
     * The section goes into the inherited bean field, which onViewCreated passes to bindData and
     * getTitle reads.
     */
    public C festivalSection(FestivalSection festivalSection) {
        this.bean = festivalSection;
        return (C) this;
    }

    public C festivalAward(FestivalSection award) {
        this.award = award;
        return (C) this;
    }

    /**
     * Passed unchanged to the dialog or activity opened by onTitleClicked.
     */
    public C position(int position) {
        this.position = position;
        return (C) this;
    }

    public abstract AutoReloadRecyclerAdapter.ContentType getTitleClickedContentType();

    @Override
    public String getTitle() {
        // Two specific section codes get their own string resources, checked before the award and
        // section names.
        if (bean != null && "18351007".equals(bean.getCode())) {
            return getString(R.string.FESTIVAL_cannes_18351007);
        } else if (bean != null && "18351008".equals(bean.getCode())) {
            return getString(R.string.FESTIVAL_cannes_18351008);
        } else if (festivalConfig.isAward() && award != null) {
            return award.getName();
        }
        return bean.getName();
    }

    @Override
    public int getTitleResource() {
        return 0;
    }

    @Override
    public boolean showHeaderLineAndArrow() {
        // Award festivals hide the header line and arrow, and onTitleClicked then does nothing.
        return !festivalConfig.isAward();
    }

    /**
     * The trophy shows in exactly the cases where the header line and arrow are hidden.
     */
    public boolean showAwardTrophy() {
        return festivalConfig.isAward();
    }

    @Override
    public boolean showTitleCount() {
        return false;
    }

    @Override
    public void onItemClicked(U item, int position) {
        // The navigation passed along is derived from the item's model type and the current
        // activity.
        ActivityOpener.openFiche(getContext(), item.getCode(), item.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), getActivity()));
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

    @Override
    public void onTitleClicked() {
        if (showHeaderLineAndArrow()) {
            // The list opens in a dialog on tablets and in FestivalListActivity otherwise. Both
            // get the config, the subclass's content type and the row position.
            if (getResources().getBoolean(R.bool.isTablet)) {
                FestivalListDialogFragment.getInstance(festivalConfig, getTitleClickedContentType(), position).show(getActivity().getSupportFragmentManager());
            } else {
                FestivalListActivity.openMe(getContext(), festivalConfig, getTitleClickedContentType(), position);
            }
            // For a config named "F" and a title of "Shorts", the screen name is
            // "Festival_Page_F_Shorts".
            ACTagManager.tagScreen(TagManager.ga()
                    .screen("Festival_Page_" + festivalConfig.name + "_" + getTitle())
                    .build());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the section stored by festivalSection(), so that setter must have been called
        // before the view exists.
        bindData(bean);
    }
}
