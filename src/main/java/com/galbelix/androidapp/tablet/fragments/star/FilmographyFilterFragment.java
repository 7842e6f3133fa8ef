/*
 * Shows a person's filmography as a grid, with a tab selector that narrows it to one activity.
 * onCreateView sizes the grid, reads the role filter and the model identifiers, and starts the
 * person query; onViewCreated then calls loadData. The filterData override collects every
 * participation and the distinct activities, then builds the tabs from a raw JSON navigation
 * template through showFilter. Picking a tab, or a matching role filter, rebuilds the adapter from
 * the stored participations. Screen analytics need the loaded person, so onResume either tags at
 * once or sets a flag that the query callback consumes.
 */
package com.galbelix.androidapp.tablet.fragments.star;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.FicheRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.tablet.views.GridHeaderView;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used to display the filmography
 */
public class FilmographyFilterFragment extends FicheRowFragment {

    /**
     * Activity codes read from the "INTENT_FILTER" argument; when non-empty they choose the tab
     * selected first and the list shown first.
     */
    public String[] roleFilter;

    public GridHeaderView mSelector;

    // Model
    public MetaModel.MODEL_TYPE modelType;
    public String modelId;
    public PersonFull star;

    /**
     * Distinct activities in first-seen order; tab position 0 is all activities and position n
     * maps to jobs.get(n - 1).
     */
    public List<GenericGalbelixBean> jobs;
    /**
     * Every participation passed to filterData, kept so any tab can be rebuilt without a new
     * query.
     */
    public List<Participation> allParticipations;

    /**
     * Set by onResume when the person has not loaded yet, so the callback sends the screen tag
     * once the person arrives.
     */
    public boolean mTagWhenDataArrived = false;

    @Override
    public int getLayout() {
        return R.layout.fragment_filmography_filter;
    }

    @Override
    public void updateCountText(final int count) {
        // not needed
    }

    public QueryCallback<PersonDetails> starCallback = new QueryCallback<PersonDetails>() {
        @Override
        public void onQueryFinished(final int queryId, final QueryResultInfo queryInfo, final PersonDetails result) {
            // Answers to any query other than the current one, failures and null results are
            // ignored, and star stays unchanged.
            if (currentQueryId == queryId && queryInfo.isSuccess() && result != null) {
                star = result.getPerson();

                // Tags only if a resume was waiting on this data, and clears the flag so that
                // resume is tagged once.
                if (mTagWhenDataArrived) {
                    tagGA();
                    mTagWhenDataArrived = false;
                }
            }
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filmography_filter, container, false);

        contentType = AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY_DIALOG;

        mProgressBar = view.findViewById(R.id.progressbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mSelector = (GridHeaderView) view.findViewById(R.id.selector_container);
        // Hidden until showFilter has filled in the tabs.
        mSelector.setVisibility(View.GONE);

        mSelector.setOnTabSelectedListener(new GridHeaderView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final NavigationN1 filter, final int posLvl1, final int posLvl2) {
                // posLvl2 uses the same numbering as updateRecyclerViewFromFilterIndex: 0 for all
                // activities, n for jobs.get(n - 1).
                updateRecyclerViewFromFilterIndex(posLvl2);

                tagGA();
            }
        });

        mSelector.setLayoutResourceId(R.layout.cell_navigation_header_without_top_padding);

        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        final ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
        // Measuring with unspecified specs (0, 0) gives the cell's natural width, which is used
        // below to count columns.
        viewHolder.mainView.measure(0, 0);
        // In a popup the grid fits the popup's default width; otherwise it fits the screen's
        // smallest width.
        int width = AbsrtDialogFragment.isFragmentInPopup(FilmographyFilterFragment.this) ? AbsrtDialogFragment.getDefaultPopupWidth(getActivity()) : ScreenUtil.getSmallestWidth(getActivity());
        // Integer division gives the number of whole cells that fit. For example, a width of 800
        // and a measured cell of 250 give 3 columns, and the next lines narrow the list to 750 so
        // no partial column remains.
        int columnsCount = width / (viewHolder.mainView.getMeasuredWidth());
        manager.setSpanCount(columnsCount);
        recyclerView.getLayoutParams().width = columnsCount * (viewHolder.mainView.getMeasuredWidth());

        jobs = new ArrayList<GenericGalbelixBean>();
        allParticipations = new ArrayList<>();

        if (getArguments() != null) {
            roleFilter = (String[]) getArguments().getSerializable("INTENT_FILTER");
        }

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
        // The current query id goes with the request so starCallback can discard answers to older
        // queries.
        StarQueries.getStar(currentQueryId, modelId, starCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        tag(ACTagManager.TagInterface.Action.SHOW_FILMOGRAPHY);
        // If the person is already loaded the screen is tagged now; otherwise tagging waits for
        // starCallback.
        if (star != null) {
            tagGA();
        } else {
            mTagWhenDataArrived = true;
        }
    }

    private void tagGA() {
        // Skips tagging while the person is unknown or the fragment is detached, since the tags
        // carry the person's dimensions and attributes.
        if (star != null && this.isAdded()) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Star_Filmography_Main").customDimens(GoogleAnalyticsTag.getStarCustomDims(star))).build());
            TagManager.krux().screen("Star_Filmography_Main")
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(star))
                    .tag();
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public List<MainBean> filterData(List<MainBean> data) {
        // Each item is cast to Participation, so every element of data must be one.
        for (MainBean item : data) {
            Participation p = (Participation) item;
            allParticipations.add(p);
            // Jobs keep first-seen order and are deduplicated by GenericGalbelixBean equality.
            // That order defines the tab positions.
            if (!jobs.contains(p.getActivity())) {
                jobs.add(p.getActivity());
            }
        }

        if (jobs.size() > 0) {
            // The default tab is set ahead of showFilter, which initializes the selector. When
            // getJobIndex finds no match it returns -1, which becomes tab 0, all activities.
            if (roleFilter != null && roleFilter.length > 0) {
                mSelector.setDefaultPosLvl2(getJobIndex(roleFilter) + 1);
            }
            showFilter();
            // Then the list itself is narrowed to the matching activity, with the same fallback
            // from -1 to tab 0.
            if (roleFilter != null && roleFilter.length > 0) {
                updateRecyclerViewFromFilterIndex(roleFilter);
            }
        }

        // The base implementation's result is returned unchanged; the per-activity views are built
        // separately from allParticipations.
        return super.filterData(data);
    }

    public void showFilter() {
        List<NavigationN1> strings = new ArrayList<>();
        // The raw resource holds a JSON navigation tree, parsed with Gson into FeedNavigationN1,
        // whose shape supplies the nesting the selector expects.
        InputStream in_s = getActivity().getResources().openRawResource(R.raw.filmography_filters);

        FeedNavigationN1 navigationN1 = null;
        try {
            navigationN1 = DataManager.get().getGson().fromJson(BaseUtils.inputStreamToString(in_s), FeedNavigationN1.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Labels are the all-activities string followed by each job's label in jobs order, so each
        // label's index matches its tab position.
        if (jobs.size() > 0) {
            strings.add(new NavigationN1(getActivity().getString(R.string.FILMOGRAPHY_all_activities)));
            for (GenericGalbelixBean bean : jobs) {
                strings.add(new NavigationN1(bean.get$()));
            }
        }

        ((NavigationN1) ((NavigationN1) navigationN1.getFilters().get(0)).getFilters().get(0)).setFilters(strings);

        // The labels have just been set as the children of the first child of the first top-level
        // filter. buildParents then runs on the whole tree, and the first top-level filter becomes
        // the selector's root.
        navigationN1.buildParents();
        mSelector.initialize((NavigationN1) navigationN1.getFilters().get(0));
        mSelector.setVisibility(View.VISIBLE);
    }

    /**
     * Scans the stored activities in order and returns the first whose code equals any given code,
     * so activity order wins over argument order. With jobs [A with code "x", B with code "y"] and
     * codes {"y", "x"}, the result is 0. Returns -1 when nothing matches.
     */
    private int getJobIndex(String... jobs) {
        if (this.jobs != null) {
            for (int i = 0; i < this.jobs.size(); i++) {
                for (int j = 0; j < jobs.length; j++) {
                    if (jobs[j].equals(this.jobs.get(i).getCode())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Shifts the activity index by one to get a tab position; no match (-1) gives 0, all
     * activities.
     */
    private void updateRecyclerViewFromFilterIndex(String... jobs) {
        updateRecyclerViewFromFilterIndex(getJobIndex(jobs) + 1);
    }

    private void updateRecyclerViewFromFilterIndex(int index) {
        List<MainBean> listData = new ArrayList<>();
        String title = getActivity().getString(R.string.FILMOGRAPHY_all_activities);
        // Tab 0 lists every participation. Any other tab lists only the participations of that
        // activity that have multimedia, and uses the activity's label as the title.
        if (index == 0) {
            listData.addAll(allParticipations);
        } else {
            GenericGalbelixBean activity = jobs.get(index - 1);
            title = activity.get$();
            for (Participation participation : allParticipations) {
                if (participation.getActivity().equals(activity)) {
                    if (participation.getMultimedia() != null) {
                        listData.add(participation);
                    }
                }
            }
        }

        // The title goes into the selected tab view when it is a TextView, otherwise into the
        // selector's title view.
        if (mSelector.getSelectedView() instanceof TextView) {
            ((TextView) mSelector.getSelectedView()).setText(title);
        } else {
            ((TextView) (mSelector.findViewById(R.id.title))).setText(title);
        }

        // The old adapter is detached and a fresh one is built from listData, rather than updating
        // the existing one.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        // Square grid mode applies only to PICTURE content; this fragment uses FILMOGRAPHY_DIALOG,
        // so NORMAL is chosen.
        AutoReloadRecyclerAdapter adapter = new AutoReloadRecyclerAdapter(listData, contentType, contentType != AutoReloadRecyclerAdapter.ContentType.PICTURE ? AutoReloadRecyclerAdapter.GridMode.NORMAL : AutoReloadRecyclerAdapter.GridMode.SQUARE, doLoadMore(), NavigationOrigin.FICHE_STAR);
        recyclerView.setAdapter(adapter);
        // The progress bar is hidden once a list is shown.
        mProgressBar.setVisibility(View.GONE);
    }
}
