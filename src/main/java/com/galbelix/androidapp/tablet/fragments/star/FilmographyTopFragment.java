/*
 * Shows a person's top filmography as a grid sized to whole cells and sends screen analytics for
 * that person. onCreateView sets the FILMOGRAPHY_DIALOG_TOP content type, computes the column
 * count, reads the model identifiers from the activity intent and starts the person query;
 * onViewCreated then calls loadData. Tagging needs the loaded person, so onResume tags at once if
 * the person is present, or sets a flag that starCallback consumes when the query succeeds.
 */
package com.galbelix.androidapp.tablet.fragments.star;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.FicheRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Fragment used to display the filmography
 */
public class FilmographyTopFragment extends FicheRowFragment {

    // Model
    public MetaModel.MODEL_TYPE modelType;
    public String modelId;
    public PersonFull star;

    /**
     * True while a resume is waiting for the person to load before tagging.
     */
    public boolean mTagWhenDataArrived = false;

    public QueryCallback<PersonDetails> starCallback = new QueryCallback<PersonDetails>() {
        @Override
        public void onQueryFinished(final int queryId, final QueryResultInfo queryInfo, final PersonDetails result) {
            // Only a successful, non-null answer to the current query updates star.
            if (currentQueryId == queryId && queryInfo.isSuccess() && result != null) {
                star = result.getPerson();

                // Tags the waiting resume once and clears the flag.
                if (mTagWhenDataArrived) {
                    tagGA();
                    mTagWhenDataArrived = false;
                }
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_filmography_top;
    }

    @Override
    public void updateCountText(final int count) {
        // not needed
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filmography_top, container, false);

        contentType = AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY_DIALOG_TOP;

        mProgressBar = view.findViewById(R.id.progressbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        recyclerView.setHasFixedSize(true);

        // A sample cell is created and measured with unspecified specs to get its natural width.
        final ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
        viewHolder.mainView.measure(0, 0);
        int width = AbsrtDialogFragment.isFragmentInPopup(FilmographyTopFragment.this) ? AbsrtDialogFragment.getDefaultPopupWidth(getActivity()) : ScreenUtil.getSmallestWidth(getActivity());
        // Whole cells per row come from integer division; for example, a width of 900 with cells
        // 200 wide gives 4 columns and a list width of 800.
        int columnsCount = width / (viewHolder.mainView.getMeasuredWidth());
        manager.setSpanCount(columnsCount);
        recyclerView.getLayoutParams().width = columnsCount * (viewHolder.mainView.getMeasuredWidth());

        // The model identifiers come from the hosting activity's intent extras, not from the
        // fragment arguments.
        modelType = ConstantsUtils.getModelType(this.getActivity().getIntent().getExtras());
        modelId = ConstantsUtils.getModelId(this.getActivity().getIntent().getExtras());

        loadStar();
        return view;
    }

    private void loadStar() {
        final Bundle args = getActivity().getIntent().getExtras();
        final String modelId = ConstantsUtils.getModelId(args);
        // Passing currentQueryId lets starCallback ignore answers to earlier queries.
        StarQueries.getStar(currentQueryId, modelId, starCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action tag is sent on every resume; the screen tag waits for the person when it has
        // not loaded yet.
        tag(ACTagManager.TagInterface.Action.SHOW_FILMOGRAPHY_TOP);
        if (star != null) {
            tagGA();
        } else {
            mTagWhenDataArrived = true;
        }
    }

    private void tagGA() {
        // Nothing is tagged until the person is loaded and the fragment is attached, since both
        // tags carry the person's attributes.
        if (star != null && this.isAdded()) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Star_Filmography_Top").customDimens(GoogleAnalyticsTag.getStarCustomDims(star))).build());
            TagManager.krux().screen("Star_Filmography_Top")
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(star))
                    .tag();
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // Loading goes through the base class's loadData once the view exists.
        loadData();
    }
}
