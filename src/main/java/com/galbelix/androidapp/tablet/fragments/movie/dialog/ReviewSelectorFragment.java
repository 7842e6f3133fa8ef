/*
 * Supplies the review-type tabs for a selector. It maps each review-type enum to the label shown
 * for it and to the fragment that lists those reviews. Once the view exists, it takes the shown
 * items from the "ENABLED_ITEM" argument and puts a login-check click handler on the friends tab.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.review.ReviewFriendsListFragment;
import com.galbelix.androidapp.fragments.review.ReviewListFragment;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtSelectorFragment;
import com.galbelix.androidsdk.queries.ReviewQueries;

import java.util.List;

public class ReviewSelectorFragment extends AbsrtSelectorFragment {

    @Override
    public Fragment getFragmentForItem(Enum tagEnum) {

        // The plain Fragment is replaced on every branch below, so it never reaches the caller.
        Fragment fragment = new Fragment();
        if(ReviewQueries.REVIEW_TYPE.public_users.equals(tagEnum)){
            fragment = new UserReviewFragment();
            // "INTENT_FILTER" is forwarded only when this selector has arguments;
            // UserReviewFragment reads it as the note to filter by, and getInt gives 0 when the
            // key is absent.
            if(getArguments()!=null){
                Bundle args = new Bundle();
                args.putInt("INTENT_FILTER", getArguments().getInt("INTENT_FILTER"));
                fragment.setArguments(args);
            }

        } else if(ReviewQueries.REVIEW_TYPE.friends.equals(tagEnum)){
            fragment = new ReviewFriendsListFragment();

            Bundle args = new Bundle();
            args.putSerializable("INTENT_TAB_TYPE", ReviewQueries.REVIEW_TYPE.friends);
            args.putInt("INTENT_TAB_INDEX", 0);
            fragment.setArguments(args);
        } else {
            // Any other type, such as press or desk, gets a ReviewListFragment keyed by the enum
            // itself, so a new enum value lands here unless it is given its own branch.
            fragment = new ReviewListFragment();

            Bundle args = new Bundle();
            args.putSerializable("INTENT_TAB_INDEX", 0);
            args.putSerializable("INTENT_TAB_TYPE", tagEnum);
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public String getSelectorLabel(Enum selectorItem) {
        // A type with no branch below gets an empty label rather than null.
        String label = "";
        if(ReviewQueries.REVIEW_TYPE.press.equals(selectorItem)){
            label = getString(R.string.MENU_MOVIES_press);
        } else if(ReviewQueries.REVIEW_TYPE.public_users.equals(selectorItem)){
            label = getString(R.string.MENU_MOVIES_users);
        } else if(ReviewQueries.REVIEW_TYPE.friends.equals(selectorItem)){
            label = getString(R.string.MOVIE_review_friends);

        } else if(ReviewQueries.REVIEW_TYPE.desk.equals(selectorItem)){
            label = getString(R.string.MOVIE_review_edito);
        }
        return label;
    }

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires arguments holding an "ENABLED_ITEM" list of REVIEW_TYPE values;
        // ReviewsDialogFragment supplies them, and the cast to List is unchecked.
        setSelectorItems((List)getArguments().getSerializable("ENABLED_ITEM"));

        // Looked up after setSelectorItems so that the tabs have been built; the null check covers
        // a selector that has no friends view.
        final View view1 = getViewByTag(ReviewQueries.REVIEW_TYPE.friends);

        if(view1!= null){
            view1.setOnClickListener(new LoginCheckCallback(ReviewSelectorFragment.this));
        }
    }
}
