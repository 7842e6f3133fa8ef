/*
 * Wraps a ReviewSelectorFragment in a dialog titled with the review string. The selected and
 * enabled items are copied from the dialog's own arguments to the selector. When a nonzero
 * "INTENT_FILTER" note is given, the filter is passed on too, the enabled list is narrowed to
 * public users, the selector bar is hidden and a back button is shown. Going back then sends a
 * tablet popup broadcast with an empty name.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidsdk.queries.ReviewQueries;

import java.util.ArrayList;

public class ReviewsDialogFragment extends AbsrtDialogFragment {

    @Override
    public Fragment getContainerFragment() {
        final ReviewSelectorFragment reviewSelectorFragment =  new ReviewSelectorFragment();

        // Without arguments the selector is returned with none set.
        if(getArguments()!=null) {

            Bundle args = new Bundle();
            args.putSerializable("SELECTED_ITEM", getArguments().getSerializable("SELECTED_ITEM"));
            args.putSerializable("ENABLED_ITEM", getArguments().getSerializable("ENABLED_ITEM"));
            // A filter of 0, which is also what getInt returns for a missing key, means no filter.
            // Example: a filter of 4 replaces the enabled list with [public_users], so only the
            // user-review tab shows and it forwards 4 to UserReviewFragment.
            if(getArguments()!=null && getArguments().getInt("INTENT_FILTER")!=0){
                enableBackButton();
                args.putInt("INTENT_FILTER", getArguments().getInt("INTENT_FILTER"));
                ArrayList<ReviewQueries.REVIEW_TYPE> list = new ArrayList<>();
                list.add(ReviewQueries.REVIEW_TYPE.public_users);
                args.putSerializable("ENABLED_ITEM", list);

                reviewSelectorFragment.hideSelector();
            }
            reviewSelectorFragment.setArguments(args);
        }

        return  reviewSelectorFragment;
    }

    @Override
    public void onBackButtonClicked() {
        super.onBackButtonClicked();
        // getSerializable returns the boxed Integer stored by putInt, so this test is true
        // whenever the key is present, zero included.
        if(getArguments().getSerializable("INTENT_FILTER") != null){
            BroadCastHelper.tagPopupForTablet(getActivity(), "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after super.onCreateView so the base view exists when the title is applied.
        setTitleBarText(getString(R.string.MOVIE_title_review));
        return  view;
    }
}
