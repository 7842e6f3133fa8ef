/*
 * Shows the detail of one theater event in a data-bound layout. The event comes in one of two
 * ways: as a full TheaterEvent, which is bound at once, or as a theater code plus an event id. In
 * the second case onCreateView starts a theater query, and theaterCallback searches that theater's
 * events for the matching id before binding it. All inputs pass through BundleManager arguments,
 * which the newInstance overloads write and onCreate reads.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.event;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentEventDetailBinding;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.galbelix.androidsdk.queries.TheaterQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class TheaterEventDetailFragment extends BasePartedFragment
{
    /**
     * Created in onCreateView; updateBinding and the callback use it, so neither may run before
     * the view exists.
     */
    public FragmentEventDetailBinding mBinding;
    /**
     * Either read from the arguments or set later by theaterCallback; while null, updateBinding
     * leaves the view unbound.
     */
    public TheaterEvent mTheaterEvent;
    public String mTheaterCode;
    public String mTheaterEventCode;

    @Override
    public void tag()
    {

    }

    public static TheaterEventDetailFragment newInstance(BundleManager bundleManager)
    {
        TheaterEventDetailFragment f = new TheaterEventDetailFragment();
        // Both other overloads come through here, so every input ends up as fragment arguments
        // that survive recreation.
        bundleManager.into(f);
        return f;
    }

    public static TheaterEventDetailFragment newInstance(TheaterEvent theaterEvent)
    {
        return newInstance(new BundleManager().attachTheaterEvent(theaterEvent));
    }

    public static Fragment newInstance(String theaterCode, String theaterEventCode)
    {
        return newInstance(new BundleManager().attachTheaterCode(theaterCode).attachTheaterEventCode(theaterEventCode));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A fragment opened with codes has a null event here, and one opened with an event has
        // null codes.
        BundleManager bundleManager = new BundleManager().from(this);
        mTheaterEvent = bundleManager.extractTheaterEvent();
        mTheaterCode = bundleManager.extractTheaterCode();
        mTheaterEventCode = bundleManager.extractTheaterEventCode();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false);
        // A ready event wins; the codes are only used when no event was passed.
        if (mTheaterEvent != null)
        {
            updateBinding();
        }
        else if (!TextUtils.isEmpty(mTheaterCode) && !TextUtils.isEmpty(mTheaterEventCode))
        {
            // If both code strings are empty as well, no query runs and the layout stays unbound.
            TheaterQueries.getTheater(currentQueryId, mTheaterCode, theaterCallback);
        }
        return mBinding.getRoot();
    }

    public void updateBinding()
    {
        if (mTheaterEvent != null)
        {
            // The two-argument view model has no Theater, so a click from this screen sends no
            // analytics event.
            mBinding.setViewModel(new TheaterEventViewModel(getContext(), mTheaterEvent));
        }
    }

    public QueryCallback<TheaterDetails> theaterCallback = new QueryCallback<TheaterDetails>()
    {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, TheaterDetails theaterDetails)
        {
            // Continues only for the reply to the current query, with a success result, non-null
            // details with a model type, and a fragment still attached to an activity; any other
            // reply is dropped.
            if (!(currentQueryId != queryId || !queryResultInfo.isSuccess() || theaterDetails == null || theaterDetails.getModelType() == null || getActivity() == null))
            {
                Theater theater = theaterDetails.getTheater();
                if (theater.isHavingEvent())
                {
                    for (TheaterEvent te : theater.getTheaterEvent())
                    {
                        // Matches the event id against mTheaterEventCode; TextUtils.equals treats
                        // two nulls as equal.
                        if (TextUtils.equals(te.getId(), mTheaterEventCode))
                        {
                            mTheaterEvent = te;
                            // Stops at the first match, so with duplicate ids the earliest event
                            // in the list is kept.
                            break;
                        }
                    }
                    // Runs even when nothing matched; mTheaterEvent then stays null and
                    // updateBinding does nothing.
                    updateBinding();
                }
            }
        }
    };
}
