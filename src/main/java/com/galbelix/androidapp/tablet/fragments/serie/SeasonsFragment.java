/*
 * Hosts the tablet season pages of a series. A SeasonSelectorView lists the series' seasons taken
 * from the activity intent, and each selection swaps a new SeasonFragment into the season
 * container, sliding in a direction set by season order. It also feeds the ad banner for the
 * current season, building the banner target from the series code. When a "popup_end" local
 * broadcast arrives while resumed, it relaunches the banner and the view tag. The scroll and
 * collapsing hooks inherited from the base class return empty or neutral values.
 */
package com.galbelix.androidapp.tablet.fragments.serie;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ACTagManager.TagInterface.Action;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.view.SeasonSelectorView;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;

public class SeasonsFragment extends FloatingToolBarViewsFragment implements SeasonSelectorView.SeasonClickListener {

    public SeasonSelectorView selectorView;
    public Season currentSeason;
    public Series parentSerie;
    public SeasonFragment seasonFragment;
    /**
     * Season number of the previous selection; at -1 a first pick with a non-negative season
     * number slides in from the right.
     */
    public int lastPosition = -1;
    /**
     * Cached banner target built on the first getBannerTarget call that has a season; later season
     * changes reuse it.
     */
    public String SMART_TARGET;

    @Override
    public String getContentUrl() {
        return AdManager.getContentUrlFromBean(parentSerie);
    }

    @Override
    public String getBannerTarget() {
        // in Seasons, Smart target is just serie id
        if (currentSeason != null) {
            if (SMART_TARGET == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("");

                // Without a series or series code nothing is appended, and that result is still
                // cached.
                if (currentSeason.getSerie() != null && currentSeason.getSerie().getCode() != null) {
                    builder.append(currentSeason.getSerie().getCode());
                }
                SMART_TARGET = builder.toString();
            }
            return SMART_TARGET;
        }
        // Null until a season has been selected.
        return null;
    }

    @Override
    public void adjustViewWithBannerHeight(int height) {

    }

    @Override
    public void adjustScrollablePadding() {

    }

    @Override
    public void setRecyclerViewScroll(int i) {
        //don't care but needs to be implemented
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        // Takes the season-page slot from the shared ad configuration.
        return AdManager.get().getSmartAdsData().fiche_saison;
    }

    @Override
    public View[] getCollapsibleViews() {
        return new View[]{};
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        //don't care but needs to be implemented
    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouchListener) {
        //don't care but needs to be implemented
    }

    @Override
    public ScrollView getScrollView() {
        return null;
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_seasons, container, false);

        selectorView = (SeasonSelectorView) root.findViewById(R.id.seasonSelector);
        selectorView.setListener(this);
        // The series arrives in the activity extras under "LOADED_DATA"; without it or its season
        // list the selector gets no seasons.
        this.parentSerie = (Series) getActivity().getIntent().getExtras().get("LOADED_DATA");

        if (parentSerie != null && parentSerie.getSeason() != null) {
            // defaults to the last season when no index was passed
            int index = getActivity().getIntent().getIntExtra("INTENT_TAB_INDEX", parentSerie.getSeasonCount());
            selectorView.setSeasons(parentSerie.getSeason(), index);
        }

        return root;
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // After a popup closes, and only while resumed, the banner is relaunched and the
            // current season page re-sends its view tag.
            if (intent.getAction().equals("popup_end")) {
                if (getActivity() != null && isResumed()) {
                    launchBanner();
                    if (seasonFragment != null) {
                        seasonFragment.tagView();
                    }
                }
            }
        }
    };

    @Override
    public boolean useMediationForBanner() {
        // Mediation is turned off when DataManager.isNetflixSerie returns true for the series.
        return !DataManager.get().isNetflixSerie(parentSerie);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("popup_start");
        filter.addAction("popup_end");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, filter);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onSeasonSelected(Season bean) {

        if (getActivity() == null)
            return;

        // The selection is tagged as a swipe before the page is replaced.
        tag(Action.SWIPE, null, null);


        // The season code goes into the new fragment's arguments, which loadSeason reads, and into
        // the activity intent, whose extras SeasonFragment passes to ConstantsUtils.getModelId for
        // the ENABLED_ITEM check.
        Bundle mBundle = new Bundle();
        mBundle.putString("INTENT_MODEL_ID", bean.getCode());
        mBundle.putSerializable("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.season);

        getActivity().getIntent().putExtra("INTENT_MODEL_ID", bean.getCode());
        getActivity().getIntent().putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.season);

        seasonFragment = new SeasonFragment();
        seasonFragment.setArguments(mBundle);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.season_container, seasonFragment);
        // A lower season number slides in from the left, otherwise from the right: going from
        // season 3 to 1, 3 > 1 picks the left animations, while an equal number goes right.
        if (lastPosition > bean.getSeasonNumber()) {
            ft.setCustomAnimations(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
        } else {
            ft.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
        }
        ft.commit();
        // currentSeason is set before launchBanner so getBannerTarget sees a season; lastPosition
        // is updated last for the next comparison.
        currentSeason = bean;
        launchBanner();
        lastPosition = bean.getSeasonNumber();

    }

    @Override
    public void tag(Action action, Object... params) {

        // Non-tablet devices send no tags from here; unlike SeasonFragment there is no activity
        // check first.
        if (!getResources().getBoolean(R.bool.isTablet))
            return;

        ACTagManager.tagFicheSeason(action, params);
    }

}
