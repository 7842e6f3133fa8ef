/*
 * Shows a rating summary block for a movie, series or season, with tappable press, public, desk
 * and friends sections that open a reviews dialog. SimpleFragment.bindData checks canBeVisible and
 * then calls updateUI. updateUI binds the cell and, when a user is logged in, requests the
 * friends' average rating. Every request carries this instance's currentQueryId, and
 * friendRatingCallback only binds results with a matching id. While attached, the fragment is
 * registered as a login callback, so a later login triggers the same friends-rating load.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.ReviewsCellBuilder;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.ReviewsDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReviewFragment extends SimpleFragment implements View.OnClickListener, LoginManager.LoginCallBack {

    /**
     * Section containers found in onCreateView; each carries its REVIEW_TYPE as its view tag,
     * which onClick reads back.
     */
    public ViewGroup blockReviewUser;
    public ViewGroup blockReviewPress;
    public ViewGroup blockReviewDesk;
    public ViewGroup blockReviewFriends;

    /**
     * Last friends average received, stored before it is bound into viewHolder.
     */
    public RatingAverage friendsRatingAverage;
    /**
     * Fixed once per instance, so every friends-rating request from this fragment uses the same id
     * and callbacks carrying any other id are ignored.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Created in updateUI and written by addFriendsRatingAverage, so it stays null until updateUI
     * has run.
     */
    public ReviewsCellBuilder.ViewHolder viewHolder;

    public QueryCallback<RatingAverage> friendRatingCallback = new QueryCallback<RatingAverage>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, RatingAverage result) {
            // A null result, or a result for another query id, leaves the friends section
            // unchanged.
            if (currentQueryId == queryId && result != null) {
                addFriendsRatingAverage(result);
            }
        }
    };

    @Override
    public boolean canBeVisible(final MainDetailsBean bean) {
        // Visible only when statistics exist and at least one of the user, press or editorial
        // ratings is above zero. A movie must also have a release date that is not in the future.
        // Example: a movie with press rating 3 released yesterday is visible, and the same movie
        // released tomorrow is hidden.
        if (bean == null) {
            return false;
        }
        boolean visible = true;
        Statistics statistics = bean.getStatistics();
        if (statistics != null) {
            visible &= statistics.getUserRating() > 0 || statistics.getPressRating() > 0 || statistics.getEditorialRating() > 0;
        } else {
            visible = false;
        }
        if (bean instanceof Movie) {
            Movie movie = (Movie) bean;
            // compareTo returning zero or more means the current time equals or follows the
            // release date.
            visible &= movie.getRelease() != null && movie.getRelease().getReleaseDate() != null && new Date().compareTo(movie.getRelease().getReleaseDate()) >= 0;
        }

        return visible;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the removal in onDetach, so login callbacks only reach an attached fragment.
        LoginManager.get().addLoginCallback(this);
    }

    @Override
    public void onClick(final View view) {
        // The tag set in onCreateView identifies the section; a tap on a section whose rating is
        // zero does nothing.
        if (!isReviewEnabled((ReviewQueries.REVIEW_TYPE) view.getTag())) {
            return;
        }
        AbsrtDialogFragment dialogFragment = new ReviewsDialogFragment();
        Bundle bundle = new Bundle();
        // Both the tapped type and the full list of enabled types go to the dialog, so it can open
        // on the tapped section among the enabled ones.
        bundle.putSerializable("SELECTED_ITEM", (ReviewQueries.REVIEW_TYPE) view.getTag());
        bundle.putSerializable("ENABLED_ITEM", (Serializable) getReviewsEnabled());

        // getFragmentManager returns null when the fragment is not attached, and the tap is then
        // dropped.
        if (getFragmentManager() != null) {
            dialogFragment.show(getFragmentManager(), bean.getCode(), bean.getModelType(), bundle);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Read from the activity's intent extras; here it is only used to hide the press section
        // for seasons.
        MetaModel.MODEL_TYPE type = ConstantsUtils.getModelType(getActivity().getIntent().getExtras());
        blockReviewDesk = ViewHelper.findLayout(view, R.id.block_review_desk);
        blockReviewDesk.setTag(ReviewQueries.REVIEW_TYPE.desk);
        blockReviewDesk.setOnClickListener(this);
        blockReviewPress = ViewHelper.findLayout(view, R.id.block_review_press);
        blockReviewPress.setTag(ReviewQueries.REVIEW_TYPE.press);
        blockReviewPress.setOnClickListener(this);
        blockReviewUser = ViewHelper.findLayout(view, R.id.block_review_user);
        blockReviewUser.setTag(ReviewQueries.REVIEW_TYPE.public_users);
        blockReviewUser.setOnClickListener(this);
        blockReviewFriends = ViewHelper.findLayout(view, R.id.block_review_friends);
        blockReviewFriends.setTag(ReviewQueries.REVIEW_TYPE.friends);
        // Unlike the other three sections, which use this fragment directly as listener, the
        // friends section goes through a LoginCheckCallback built around this fragment.
        blockReviewFriends.setOnClickListener(new LoginCheckCallback(this));

        // A season's press section is removed from layout entirely with GONE.
        if (MetaModel.MODEL_TYPE.season.equals(type)) {
            blockReviewPress.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LoginManager.get().removeLoginCallback(this);
    }

    @Override
    public void onLoginFinished(boolean successLogin) {
        // Guards against a login finishing after the fragment has lost its activity; model type
        // and id come from the intent extras rather than from the bound bean.
        if (getActivity() != null) {
            // Load friends rating
            loadUserRatings(ConstantsUtils.getModelType(getActivity().getIntent().getExtras()),
                    ConstantsUtils.getModelId(getActivity().getIntent().getExtras()));
        }
    }

    @Override
    public void onNextClick() {
        // Title-block tap: opens the dialog with the enabled list only and no selected section.
        AbsrtDialogFragment dialogFragment = new ReviewsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENABLED_ITEM", (Serializable) getReviewsEnabled());
        dialogFragment.show(getFragmentManager(), bean.getCode(), bean.getModelType(), bundle);
    }

    @Override
    public void tag(final ACTagManager.TagInterface.Action action, final Object... obj) {
        Fragment fragment = getParentFragment();
        // Analytics tags are forwarded only to a parent TagFragment; without one they are dropped.
        if (action != null && fragment != null && fragment instanceof TagFragment) {
            ((TagFragment) fragment).tag(action, obj);
        }
    }

    @Override
    public void updateUI(final MainDetailsBean bean) {
        // A new holder is built on every bind, so a friends result that arrives later is written
        // into the latest holder.
        viewHolder = new ReviewsCellBuilder.ViewHolder(this.getView());

        ReviewsCellBuilder.onBindReviewsCell(viewHolder, bean);
        // The friends request runs after the static binding, so the friends section is filled in
        // asynchronously on top of it.
        loadUserRatings(bean);
    }

    @Override
    public int getLayout() {
        return R.layout.cell_movie_reviews;
    }

    //---------------------------- Private methods ----------------------------//
    private List<ReviewQueries.REVIEW_TYPE> getReviewsEnabled() {
        // The list order is fixed: desk, press, public users, then friends, skipping any type with
        // a zero rating. Example: press 0, user 3.5 and editorial 0 give [public_users, friends].
        List<ReviewQueries.REVIEW_TYPE> reviewTypes = new ArrayList<ReviewQueries.REVIEW_TYPE>();
        if (isReviewEnabled(ReviewQueries.REVIEW_TYPE.desk)) {
            reviewTypes.add(ReviewQueries.REVIEW_TYPE.desk);
        }
        if (isReviewEnabled(ReviewQueries.REVIEW_TYPE.press)) {
            reviewTypes.add(ReviewQueries.REVIEW_TYPE.press);
        }
        if (isReviewEnabled(ReviewQueries.REVIEW_TYPE.public_users)) {
            reviewTypes.add(ReviewQueries.REVIEW_TYPE.public_users);
        }
        if (isReviewEnabled(ReviewQueries.REVIEW_TYPE.friends)) {
            reviewTypes.add(ReviewQueries.REVIEW_TYPE.friends);
        }
        return reviewTypes;
    }

    private boolean isReviewEnabled(final ReviewQueries.REVIEW_TYPE type) {
        // Each rating is compared with exactly zero, so any non-zero value enables its section;
        // friends and any other type are always enabled.
        if (type.equals(ReviewQueries.REVIEW_TYPE.press)) {
            return ((MainDetailsBean) bean).getStatistics().getPressRating() != 0;

        } else if (type.equals(ReviewQueries.REVIEW_TYPE.public_users)) {
            return ((MainDetailsBean) bean).getStatistics().getUserRating() != 0;

        } else if (type.equals(ReviewQueries.REVIEW_TYPE.desk)) {
            return ((MainDetailsBean) bean).getStatistics().getEditorialRating() != 0;

        } else if (type.equals(ReviewQueries.REVIEW_TYPE.friends)) {
            return true;
        }

        return true;
    }

    private void loadUserRatings(MainDetailsBean bean) {
        loadUserRatings(bean.getModelType(), bean.getCode());
    }

    private void loadUserRatings(MetaModel.MODEL_TYPE type, String id) {
        // Both the network login state and a non-null user from LoginManager are required;
        // otherwise no request is made and the friends section keeps its current content.
        if (!MACLoginManager.isLoggedIn()) {
            return;
        }

        User user = LoginManager.get().getLoggedInUser();
        if (user == null) {
            return;
        }

        // Only movie, tvserie and season have a friends-rating query; other model types send
        // nothing.
        if (type.equals(MetaModel.MODEL_TYPE.movie)) {
            MovieQueries.getFriendAverageRating(currentQueryId, id, user.getId(), friendRatingCallback);

        } else if (type.equals(MetaModel.MODEL_TYPE.tvserie)) {
            SeriesQueries.getFriendAverageRating(currentQueryId, id, user.getId(), friendRatingCallback);

        } else if (type.equals(MetaModel.MODEL_TYPE.season)) {
            SeasonsQueries.getFriendAverageRating(currentQueryId, id, user.getId(), friendRatingCallback);
        }
    }

    /**
     * Stores the result and rebinds only the friends section of the current viewHolder.
     */
    public void addFriendsRatingAverage(RatingAverage friendsRatingAverage) {
        this.friendsRatingAverage = friendsRatingAverage;
        ReviewsCellBuilder.onBindReviewsFriendsCell(viewHolder, this.friendsRatingAverage);
    }
}
