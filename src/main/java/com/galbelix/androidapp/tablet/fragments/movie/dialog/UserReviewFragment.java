/*
 * Lists public user reviews filtered by a note. The note from "INTENT_FILTER" is read in onCreate
 * and passed to a nested ReviewListFragment. When that list reports its data through the
 * OnDataLoaded callback, a header built from the loaded bean and the note is added to the header
 * frame.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.ReviewsCellBuilder;
import com.galbelix.androidapp.fragments.review.ReviewListFragment;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.queries.ReviewQueries;

public class UserReviewFragment extends Fragment implements ReviewListFragment.OnDataLoaded{


    public ReviewListFragment reviewListFragment;
    /**
     * Stays 0 when no arguments were given, and the nested list then receives 0 as its filter.
     */
    public int noteSelected;
    public FrameLayout frameLayoutHeader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null){
            noteSelected = getArguments().getInt("INTENT_FILTER");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_review, container, false);

        // Kept so that onDataLoaded can add the header to it later.
        frameLayoutHeader = (FrameLayout) view.findViewById(R.id.header_view);

        // A new list fragment with this fragment as its listener is built and swapped in each time
        // the view is created.
        reviewListFragment = new ReviewListFragment();
        reviewListFragment.setOnDataLoaded(this);

        Bundle args = new Bundle();
        args.putSerializable("INTENT_TAB_INDEX", 0);
        args.putSerializable("INTENT_TAB_TYPE", ReviewQueries.REVIEW_TYPE.public_users);
        args.putSerializable("INTENT_FILTER", noteSelected);

        reviewListFragment.setArguments(args);

        // Uses getChildFragmentManager(), the manager owned by this fragment, to fill
        // R.id.review_list_fragment in this layout.
        getChildFragmentManager().beginTransaction().replace(R.id.review_list_fragment, reviewListFragment).commit();

        return view;
    }

    @Override
    public void onDataLoaded(CastingBean castingBean) {

        // The callback can arrive after this fragment is detached, when getActivity() and
        // getView() are no longer usable, so it is ignored then.
        if(!isAdded()){
            return;
        }

        View viewHeader = ReviewsCellBuilder.buildReviewUserHeaderCellPopup(getActivity(), (ViewGroup) getView(), castingBean, noteSelected);
        // Each call adds another header view; existing children are not removed first.
        frameLayoutHeader.addView(viewHeader);

    }

}
