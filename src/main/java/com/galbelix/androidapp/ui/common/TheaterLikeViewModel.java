/*
 * View model behind a theater favorite button. It exposes isFavorite and color for data binding
 * and keeps them in step with the user's favorite theaters on the server. build looks up the
 * initial state through updateIconState, while onLikeButtonClick or a snackbar action calls
 * toggleFavoriteTheaterState. Both requests share mIsSecureRequestPending and mCurrentQueryId, so
 * only one runs at a time, and their answers arrive in mInitialStateCallback and
 * updateTheaterStateCallback. Results are shown in a snackbar on the layout from
 * mCoordinatorLayoutHolder, which destroy releases.
 */
package com.galbelix.androidapp.ui.common;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.my.UserTheater;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.google.android.material.snackbar.Snackbar;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;

public class TheaterLikeViewModel extends BaseViewModel {

    public ObservableBoolean isFavorite = new ObservableBoolean(false);

    /**
     * Holds a resolved color int, not a resource id. Only the callbacks set it, so it stays 0
     * until a result arrives.
     */
    public ObservableInt color = new ObservableInt();
    public LoginManager mLoginManager;
    public Theater mTheater;
    public CoordinatorLayoutHolder mCoordinatorLayoutHolder;
    /**
     * Guards both requests: while it is true, toggles and initial lookups are ignored.
     */
    public boolean mIsSecureRequestPending = false;
    /**
     * Random id of the latest request. Callbacks compare it with the id they receive, and it is
     * set to -1 once that request is answered.
     */
    public int mCurrentQueryId;

    public TheaterLikeViewModel(final Context context) {
        super(context);
    }

    public static TheaterLikeViewModel build(final Context context, final LoginManager loginManager, final Theater theater,
                                             final CoordinatorLayoutHolder coordinatorLayoutHolder) {
        final TheaterLikeViewModel theaterLikeViewModel = new TheaterLikeViewModel(context);
        theaterLikeViewModel.mLoginManager = loginManager;
        theaterLikeViewModel.mTheater = theater;
        theaterLikeViewModel.mCoordinatorLayoutHolder = coordinatorLayoutHolder;
        // The lookup runs only for a logged-in user; otherwise the state stays not-favorite.
        theaterLikeViewModel.updateIconState();
        // color() only returns the field; it does not compute anything.
        theaterLikeViewModel.color();
        return theaterLikeViewModel;
    }

    public ObservableInt color() {
        return color;
    }

    @Override
    public void destroy() {
        mCoordinatorLayoutHolder = null;
        super.destroy();
    }

    public ObservableBoolean isFavorite() {
        return isFavorite;
    }

    public void onLikeButtonClick() {
        toggleFavoriteTheaterState();
    }

    public void snack(final boolean success) {
        if (mCoordinatorLayoutHolder != null && mCoordinatorLayoutHolder.getCoordinatorLayout() != null) {
            // The message reflects the state after the change: added or removed on success, a
            // failure text otherwise. The action reads cancel on success and retry on failure, and
            // both call toggleFavoriteTheaterState again.
            final Snackbar snack = Snackbar.make(mCoordinatorLayoutHolder.getCoordinatorLayout(), success ?
                            (isFavorite.get() ? R.string.this_theater_has_been_added_to_your_favorite
                                    : R.string.this_theater_has_been_removed_to_your_favorite) : R.string.operation_failed,
                    Snackbar.LENGTH_LONG);
            snack.setActionTextColor(ContextCompat.getColor(getContext(), R.color.color_navbar));
            snack.setAction(success ? R.string.cancel : R.string.retry, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    toggleFavoriteTheaterState();
                }
            });
            snack.show();
        }
    }

    public void toggleFavoriteTheaterState() {
        if (!mIsSecureRequestPending) {
            mIsSecureRequestPending = true;
            // The id is stored before the call so the callback can recognise its own answer.
            mCurrentQueryId = OtherUtils.getRandomInt();
            UserTheaterQueries.setMyTheaterFavorite(mCurrentQueryId, mTheater, updateTheaterStateCallback);
        }
    }

    /**
     * Checks whether the theater is already in the user's favorite theaters to set the initial favorite state.
     */
    public void updateIconState() {
        if (mLoginManager.isLoggedIn() && !mIsSecureRequestPending) {
            final ArrayList<Theater> theaters = new ArrayList<>();
            theaters.add(mTheater);
            mIsSecureRequestPending = true;
            mCurrentQueryId = OtherUtils.getRandomInt();
            UserTheaterQueries.isMyTheaters(mCurrentQueryId, theaters, mInitialStateCallback);
        }
    }

    public QueryCallback<FeedGeneric> mInitialStateCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(final int queryId, final QueryResultInfo queryResultInfo, final FeedGeneric data) {
            // Unlike the update callback, this one clears the pending flag for any answer, even
            // one whose id does not match.
            if (queryId == mCurrentQueryId) {
                mCurrentQueryId = -1;
            }

            mIsSecureRequestPending = false;

            // Only a successful result whose first entry carries this theater's code marks it as a
            // favorite; any other answer leaves the state unchanged.
            if (queryResultInfo.isSuccess() && !IterUtil.isEmpty(data.getSocialBeans()) &&
                    data.getSocialBeans().get(0).getCode().equalsIgnoreCase(mTheater.getCode())) {

                if (!IterUtil.isEmpty(data.getSocialBeans().get(0).getUsertheaters())) {
                    // Keeps the first returned user-theater entry on the theater.
                    mTheater.addUserTheaters(data.getSocialBeans().get(0).getUsertheaters().get(0));
                }
                isFavorite.set(true);
                // isFavorite is true at this point, so this always picks blue.
                color.set(ContextCompat.getColor(getContext(), isFavorite.get() ? R.color.blue : R.color.grey_c2));
            }
        }
    };

    public QueryCallback<UserTheater> updateTheaterStateCallback = new QueryCallback<UserTheater>() {
        @Override
        public void onQueryFinished(final int queryId, final QueryResultInfo queryResultInfo, final UserTheater data) {
            // Answers carrying a different id are ignored entirely.
            if (queryId == mCurrentQueryId) {
                mIsSecureRequestPending = false;
                mCurrentQueryId = -1;
                if (queryResultInfo.isSuccess()) {

                    // A successful answer is taken to mean the state flipped, so the new value is
                    // the opposite of the current one.
                    final boolean isLiked = !isFavorite.get();
                    isFavorite.set(isLiked);
                    color.set(ContextCompat.getColor(getContext(), isFavorite.get() ? R.color.blue : R.color.grey_c2));
                    if (isLiked) {
                        mTheater.addUserTheaters(data);
                        TagManager.ga().event(Category.CRM, "Ratings")
                                .label("Add_Cinema")
                                .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))
                                .tag();
                    } else {
                        if (!IterUtil.isEmpty(mTheater.getUsertheaters())) {
                            // Once the theater is unliked, its user-theater entries are cleared.
                            mTheater.getUsertheaters().clear();
                        }
                    }
                }

                // The snackbar is shown only to logged-in users, for success and failure alike.
                if (mLoginManager.isLoggedIn()) {
                    snack(queryResultInfo.isSuccess());
                }
            }
        }
    };

}
