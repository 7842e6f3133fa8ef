/*
 * Drives a sponsored showtime card. The constructor looks up the child views and creates the
 * classic and proximity delegates. bind fills the texts and poster from the ad data, then chooses
 * how to find a theater: a classic showtime request, a proximity request, or theater search.
 * cardStyle holds that mode, and switchView turns it into the displayed children of the two
 * ViewSwitchers. Delegate and search callbacks, plus onEmptyShow and onProximityError, move the
 * card between modes; consumeImpression needs bind to have run first.
 */
package com.galbelix.androidapp.ads.showtimecard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MovieActivity;
import com.galbelix.androidapp.ads.showtimecard.delegate.ShowtimeClassicDelegate;
import com.galbelix.androidapp.ads.showtimecard.delegate.ShowtimeProximityDelegate;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.utils.GlideChecker;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.bumptech.glide.Glide;
import com.gardenor.util.location.LocationUtil;

/**
 * View to present Cinema Card
 */

public class ShowtimeCard {

    /**
     * Recycler holder whose item view is the card's root container, so each holder keeps one card;
     * recycling leaves the card unchanged.
     */
    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

        public ShowtimeCard mShowtimeCard;

        public ViewHolder(ShowtimeCard mShowtimeCard) {
            super(mShowtimeCard.mMainContainer);
            this.mShowtimeCard = mShowtimeCard;
        }

        public ShowtimeCard getShowtimeCard() {
            return this.mShowtimeCard;
        }

        @Override
        public void onViewRecycled() {

        }
    }

    /**
     * How the card finds its theater: a theater fixed by the ad, nearby theaters, a search field
     * waiting for input, or a search that has picked a theater.
     */
    public enum CardStyle {
        CLASSIC,
        GEOLOC,
        AUTOCOMPLETE,
        AUTOCOMPLETE_DONE
    }

    public ViewGroup mMainContainer;

    /**
     * Data from the latest bind, and null until bind runs; consumeImpression and the poster click
     * handler read it.
     */
    public SmartAdAnswer.SmartAdData mSmartAdData;

    public CardStyle cardStyle = CardStyle.CLASSIC;

    public TextView textViewTitle;
    public TextView textViewTheaterName;
    public TextView textViewSponso;


    public ShowtimeClassicDelegate mShowTimeClassicDelegate;
    public ShowtimeProximityDelegate mShowTimeProximityDelegate;

    public ImageView imageViewPoster;

    public Spinner spinnerDate;
    public Spinner spinnerTheaters;
    public Spinner spinnerMovieFormat;

    public LinearLayout horizontalScrollViewContainer;

    public Drawable mDefaultSpinnerDateBackground;
    public Drawable mDefaultSpinnerTheatersBackground;
    public Drawable mDefaultSpinnerFormatBackground;

    public ViewSwitcher resultSwitcher;
    public ViewSwitcher findSwitcher;


    public ShowtimeCardAutoComplete mSearch;
    public TextView mSearchResult;
    public ViewGroup mSearchResultClose;

    public ViewGroup mErrorFindContainer;
    public ViewGroup mLoadingContainer;

    public ShowtimeCard(View mainContainer) {
        this.mMainContainer = (ViewGroup) mainContainer;

        imageViewPoster = mMainContainer.findViewById(R.id.card_seance_img);
        textViewTitle = mMainContainer.findViewById(R.id.card_seance_title);
        textViewSponso = mMainContainer.findViewById(R.id.card_seance_sponso);
        textViewTheaterName = mMainContainer.findViewById(R.id.card_seance_theater_name);

        spinnerDate = mMainContainer.findViewById(R.id.card_seance_spinner_date);
        spinnerTheaters = mMainContainer.findViewById(R.id.card_seance_spinner_theaters);
        horizontalScrollViewContainer = mMainContainer.findViewById(R.id.card_seance_timing_container);
        spinnerMovieFormat = mMainContainer.findViewById(R.id.card_seance_movie_format);

        resultSwitcher = (ViewSwitcher) mMainContainer.findViewById(R.id.resultSwitcher);
        findSwitcher = (ViewSwitcher) mMainContainer.findViewById(R.id.findSwitcher);


        // The delegates receive this card while the constructor is still running, so fields
        // assigned further down, such as mSearch and the error and loading containers, are still
        // null when their constructors run.
        mShowTimeClassicDelegate = new ShowtimeClassicDelegate(this);
        mShowTimeProximityDelegate = new ShowtimeProximityDelegate(this);


        mSearch = mMainContainer.findViewById(R.id.searchCard);
        mSearchResult = mMainContainer.findViewById(R.id.card_autocomplete_result);
        mSearchResultClose = mMainContainer.findViewById(R.id.close_container);

        mErrorFindContainer = mMainContainer.findViewById(R.id.errorFindContainer);


        mLoadingContainer = mMainContainer.findViewById(R.id.loadingContainer);


        mDefaultSpinnerDateBackground = spinnerDate.getBackground();
        mDefaultSpinnerTheatersBackground = spinnerTheaters.getBackground();
        mDefaultSpinnerFormatBackground = spinnerMovieFormat.getBackground();

    }

    /**
     * May run again on the same card when a recycled holder gets new data, so every listener is
     * set again on each call.
     */
    public void bind(SmartAdAnswer.SmartAdData smartAdData) {
        this.mSmartAdData = smartAdData;

        mShowTimeClassicDelegate.bind(mSmartAdData);
        // The proximity delegate gets mSelectedInterface, which sends a chosen nearby theater back
        // here to request its classic showtimes.
        mShowTimeProximityDelegate.bind(mSmartAdData, mSelectedInterface);

        mSearch.bind(mSearchInterface);

        // Closing the search result clears its no-result or error prompt, returns to the empty
        // search mode and shows the keyboard again for a new query.
        mSearchResultClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInitSearch();
                cardStyle = CardStyle.AUTOCOMPLETE;
                switchView();
                mSearch.showKeyboard();
            }
        });


        // An empty value leaves the text the view already shows, which on a rebound card is the
        // previous ad's text or the layout default.
        if (!TextUtils.isEmpty(mSmartAdData.getSponsorMention())) {
            textViewSponso.setText(mSmartAdData.getSponsorMention());
        }

        if (!TextUtils.isEmpty(mSmartAdData.getArticleTitle())) {
            textViewTitle.setText(mSmartAdData.getArticleTitle());
        }

        if (!TextUtils.isEmpty(mSmartAdData.getDescription())) {
            textViewTheaterName.setText(mSmartAdData.getDescription());
        }

        // Cleared first so that a rebound card whose data has no movie, or whose image can't load,
        // keeps no click handler from an earlier bind.
        imageViewPoster.setOnClickListener(null);
        if (mSmartAdData.isImageRequired()) {
            if (GlideChecker.canLoad(getContext())) {
                Glide.with(getContext()).load(mSmartAdData.getImage()).into(imageViewPoster);

                if (mSmartAdData.getMovie() != null) {
                    imageViewPoster.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ad's click counter is hit before the movie page opens with the
                            // PUB origin.
                            mSmartAdData.hitUrlCounter();
                            MovieActivity.openMe(getContext(), mSmartAdData.getMovie(), NavigationOrigin.PUB);
                        }
                    });
                }
            }
        }

        // Modes are chosen in priority order. A theater code from the ad wins. Next comes
        // location, but only when GPS is on and permission is granted. Search is the fallback and
        // makes no request.
        if (!TextUtils.isEmpty(mSmartAdData.getTheater())) {
            cardStyle = CardStyle.CLASSIC;
            switchView();
            mShowTimeClassicDelegate.requestClassic(mSmartAdData.getTheater());
        } else if (LocationUtil.isGPSActivated(getContext()) && PermissionHelper.isLocationPermissionsGranted(getContext())) {
            cardStyle = CardStyle.GEOLOC;
            switchView();
            mShowTimeProximityDelegate.requestProximity();
        } else {
            cardStyle = CardStyle.AUTOCOMPLETE;
            switchView();
        }

    }

    /**
     * Starts impression counting on the bound data.
     */
    public void consumeImpression() {
        mSmartAdData.startHitOnVisible();
    }

    /**
     * Hides both the result switcher and the error container first. Only AUTOCOMPLETE_DONE makes
     * the result switcher visible again, and any caller that wants the error container shown must
     * set it after this call.
     */
    private void switchView() {
        resultSwitcher.setVisibility(View.GONE);
        mErrorFindContainer.setVisibility(View.GONE);

        switch (cardStyle) {
            case CLASSIC: {
                if (resultSwitcher.getDisplayedChild() > 0) {
                    resultSwitcher.showPrevious();
                }
                if (findSwitcher.getDisplayedChild() == 1) {
                    findSwitcher.showPrevious();
                }
                break;
            }
            case GEOLOC: {

                if (resultSwitcher.getDisplayedChild() == 0) {
                    resultSwitcher.showNext();
                }
                if (resultSwitcher.getDisplayedChild() == 1) {
                    resultSwitcher.showPrevious();
                }
                break;
            }
            // In search mode, the find switcher moves to its second child; the result switcher is
            // set to its second child but stays hidden.
            case AUTOCOMPLETE: {

                if (findSwitcher.getDisplayedChild() == 0) {
                    findSwitcher.showNext();
                }
                if (resultSwitcher.getDisplayedChild() == 0) {
                    resultSwitcher.showNext();
                }

                resultSwitcher.setVisibility(View.GONE);
                break;
            }
            // Once a theater is picked, the find switcher returns to its first child and the
            // result switcher, on its second child, becomes visible.
            case AUTOCOMPLETE_DONE: {


                if (findSwitcher.getDisplayedChild() == 1) {
                    findSwitcher.showPrevious();
                }
                if (resultSwitcher.getDisplayedChild() == 0) {
                    resultSwitcher.showNext();
                }

                resultSwitcher.setVisibility(View.VISIBLE);

                break;

            }
        }
    }

    /**
     * Handles an empty result by first hiding the loading view. The message then depends on the
     * mode: AUTOCOMPLETE_DONE gives a no-result search prompt and GEOLOC gives the error
     * container. CLASSIC and AUTOCOMPLETE both use the classic path, which also forces CLASSIC
     * mode.
     */
    public void onEmptyShow() {

        mLoadingContainer.setVisibility(View.GONE);

        if (cardStyle == CardStyle.AUTOCOMPLETE_DONE) {
            onEmptySearch();
        } else if (cardStyle == CardStyle.GEOLOC) {
            onEmptyGeoloc();
        } else {
            onEmptyClassic();
        }
    }

    /**
     * Keeps the find switcher on its second child and swaps the search icon and text for the
     * no-result pair.
     */
    private void onEmptySearch() {
        if (findSwitcher.getDisplayedChild() == 0) {
            findSwitcher.showNext();
        }
        ((ImageView) mMainContainer.findViewById(R.id.pictoSearch)).setImageResource(R.drawable.pictocalendar);
        ((TextView) mMainContainer.findViewById(R.id.searchText)).setText(R.string.accardsceance_no_result);
    }

    private void onInitSearch() {
        ((ImageView) mMainContainer.findViewById(R.id.pictoSearch)).setImageResource(R.drawable.pictoticket);
        ((TextView) mMainContainer.findViewById(R.id.searchText)).setText(R.string.accardsceancesearch_title);
    }

    /**
     * Used when search gives no theater: it returns to search mode and shows the error icon and
     * text.
     */
    private void onErrorSearch() {
        cardStyle = CardStyle.AUTOCOMPLETE;
        switchView();
        ((ImageView) mMainContainer.findViewById(R.id.pictoSearch)).setImageResource(R.drawable.pictoerror);
        ((TextView) mMainContainer.findViewById(R.id.searchText)).setText(R.string.accardsceancesearch_no_result);
    }



    public Context getContext() {
        return mMainContainer.getContext();
    }

    /**
     * Unlike the classic case, the mode and switchers stay as they are; only the error container
     * appears, with its no-result text.
     */
    private void onEmptyGeoloc() {

        mErrorFindContainer.setVisibility(View.VISIBLE);
        ((TextView) mMainContainer.findViewById(R.id.sceancesText)).setText(R.string.accardsceance_no_result);

    }

    private void onEmptyClassic() {

        // switchView hides the error container, so it is made visible only after the switch.
        cardStyle = CardStyle.CLASSIC;
        switchView();
        mErrorFindContainer.setVisibility(View.VISIBLE);

    }


    /**
     * The find switcher is made visible before entering search mode, because switchView never
     * changes its visibility.
     */
    public void onProximityError() {
        cardStyle = CardStyle.AUTOCOMPLETE;
        findSwitcher.setVisibility(View.VISIBLE);
        switchView();
    }



    /**
     * When a nearby theater is chosen, showtimes are requested with the showtime entry's own code,
     * but only when its place carries a theater; otherwise the choice is ignored. cardStyle is not
     * changed.
     */
    public ShowtimeProximityDelegate.TheaterSelectedInterface mSelectedInterface = new ShowtimeProximityDelegate.TheaterSelectedInterface() {
        @Override
        public void onTheaterSelected(TheaterShowtimes theaterShowtime) {

            if (theaterShowtime.getPlace() != null) {
                if (theaterShowtime.getPlace().getTheater() != null) {
                    mErrorFindContainer.setVisibility(View.GONE);
                    mShowTimeClassicDelegate.requestClassic(theaterShowtime.getCode());
                }
            }
        }
    };


    /**
     * The search callback moves to AUTOCOMPLETE_DONE for a theater, shows its name and requests
     * its showtimes; a null theater leads to the error prompt in search mode.
     */
    public ShowtimeCardAutoComplete.AutoCompleteTheaterSelectedInterface mSearchInterface = new ShowtimeCardAutoComplete.AutoCompleteTheaterSelectedInterface() {
        @Override
        public void onTheaterSelected(Theater theater) {

            if (theater != null) {
                cardStyle = CardStyle.AUTOCOMPLETE_DONE;
                mSearchResult.setText(theater.getName());
                switchView();
                mShowTimeClassicDelegate.requestClassic(theater.getCode());

            } else {
                onErrorSearch();
            }
        }
    };

}
