/*
 * Lists a person's participations and lets the user filter them by job through a spinner placed as
 * the first list header. updateView builds the job choices from the participations and preselects
 * a job whose code is in the INTENT_FILTER argument. It then resets the filter to the all-jobs
 * entry and renders the list; onItemSelected later changes currentFilter and renders again.
 * buildList alone fills the adapter and selected, which the count header reads. The all-jobs entry
 * is recognised by identity, so allJobs must be the same instance as the first element of jobs.
 */
package com.galbelix.androidapp.fragments.star;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Affiche la liste des medias avec le role d'un artiste (acteur, realisateur, ...)
 * passé dans {@link com.galbelix.androidsdk.model.stars.Participation}
 * Peut être filtré par le role d'un artiste
 */
public class FilmographyFilterFragment extends DeeperDetailsListBaseFragment<Participation> implements AdapterView.OnItemSelectedListener {

    public static final boolean IS_SPINNER_SCROLLABLE = true;
    /**
     * Created in code and served as header view 0; it takes the place of the layout's own
     * selector, which onCreateView hides.
     */
    public Spinner spinner;
    /**
     * False until the first onItemSelected call, so only later selections send the screen tags
     * from there.
     */
    public boolean mSpinnerInitialized = false;
    /**
     * Participations shown under the current filter; rebuilt by buildList and read by the count
     * header for its total.
     */
    public List<Participation> selected;
    public GenericGalbelixBean currentFilter;
    /**
     * The all-jobs entry, compared by reference in buildList.
     */
    public GenericGalbelixBean allJobs;
    public List<GenericGalbelixBean> jobs;

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object object, int type, View convertView, ViewGroup parent) {
                Participation p = adapter.getTypedItem(position);
                return StarCellBuilderHelper.buildParticipationCell(getActivity(), convertView, parent, position, p, false, bean);
            }

            @Override
            public int getTopHeaderId(int position, int column) {
                // Position 0 gets id 2 and every other header gets id 1, which keeps the spinner
                // header apart from the count header.
                return position == 0 ? 2 : 1;
            }

            @Override
            public View getTopHeaderView(int position, View convertView, ViewGroup parent) {
                if(position == 0) {
                    // The spinner instance itself is the header view, and a recycled convertView
                    // is returned as is.
                    return convertView == null ? spinner : convertView;
                }else {
                    // Shows the person's average rating and the size of selected, so it relies on
                    // buildList having run first.
                    String average = getResources().getString(R.string.FILMOGRAPHY_average_rating);
                    String reviewCount = getResources().getString(R.string.REVIEW_count_press, selected.size());
                    PersonFull person = person();
                    return StarCellBuilderHelper.buildStarCountCell(getActivity(), convertView, parent, position, average, person.getStatistics().getRatingAverage(), reviewCount);
                }
            }
        };
    }

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.person;
    }

    /**
     * onItemClickListener attaché aux cellules de la liste
     */
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Participation p = adapter.getTypedItem(position);
            if (p != null) {
                MainBean multi = null;
                if (p.getMovie() != null) {
                    multi = p.getMovie();
                } else {
                    multi = p.getSerie();
                }
                if (multi != null) {
                    ActivityOpener.openFiche(getActivity(), multi.getCode(), multi.getModelType(),
                            ConstantsUtils.getNavigationFromModelTypeAndActivity(multi.getModelType(),getActivity()));
                }
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setCellClickListener(cellClickListener);
        // The spinner built below replaces this selector as the first list header and stays hidden
        // until updateView has data.
        root.findViewById(R.id.spinner_selector).setVisibility(View.GONE);
        spinner = new Spinner(getActivity());
        spinner.setOnItemSelectedListener(this);
        spinner.setVisibility(View.GONE);
        loadModel();
        removeListSeparator();
        return root;
    }

    @Override
    public void updateView(boolean clearModel) {
        super.updateView(clearModel);
        if (clearModel) {
            return;
        }
        spinner.setVisibility(View.VISIBLE);

        // Spinner position to preselect; it stays 0, the all-jobs entry, when no activity code
        // matches the filter.
        int index = 0;
        List<Participation> participations = person().getParticipation();
        // Initialisation du spinner
        jobs = new ArrayList<GenericGalbelixBean>(5);
        GenericGalbelixBean allJobs = new GenericGalbelixBean();
        allJobs.setValue(getResources().getString(R.string.FILMOGRAPHY_all_activities));
        allJobs.setCode("0");
        jobs.add(allJobs);
        String[] intentFilter = null;
        try {
            // With no arguments the call throws; the exception is swallowed and intentFilter stays
            // null, so no job is preselected.
            Bundle args = getArguments();
            intentFilter = args.getStringArray("INTENT_FILTER");
        } catch (Exception e) {

        }
        // Spinner position of the next new job, counted after the all-jobs entry at 0.
        int position = 1;
        for (Participation participation : participations) {
            // contains uses equals, so each activity is listed once, in order of first appearance.
            if (!jobs.contains(participation.getActivity())) {
                jobs.add(participation.getActivity());
                String activCode = participation.getActivity().getCode();
                // binarySearch assumes INTENT_FILTER is sorted in ascending order; if several jobs
                // match, the last one found sets index.
                if (intentFilter != null && activCode != null && Arrays.binarySearch(intentFilter, activCode) >= 0) {
                    index = position;
                }
                position++;
            }
        }
        //configure spinner
        ArrayAdapter<GenericGalbelixBean> adapter =
                new ArrayAdapter<GenericGalbelixBean>(getActivity(), android.R.layout.simple_list_item_1,
                        android.R.id.text1, jobs);
        spinner.setAdapter(adapter);
        // currentFilter is not changed here: it is reset to all jobs below, and the preselected
        // job takes effect when the spinner reports it through onItemSelected.
        spinner.setSelection(index);
        // The field gets the same instance as the first element of jobs, which keeps the identity
        // checks in buildList true for the all-jobs choice.
        this.allJobs = allJobs;
        currentFilter = this.allJobs;
        buildList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filmography_filter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The matching instance from jobs is kept, so choosing the first entry makes currentFilter
        // identical to allJobs.
        GenericGalbelixBean newJob = (GenericGalbelixBean) parent.getItemAtPosition(position);
        for (GenericGalbelixBean job : jobs) {
            if (job.equals(newJob)) {
                currentFilter = job;
                break;
            }
        }

        // The job-filter event is tagged on every selection, but the screen tags only from the
        // second call on.
        DataManager.get().getTagModel().FICHE_STAR_undefinedFilmographie_filtre_par_metier.tag(new SuperAnyMainBean.Filter(currentFilter.getValue()), bean);
        if (mSpinnerInitialized) {
            tagGA();
        }
        mSpinnerInitialized = true;
        buildList();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void tag() {
        // Sends the all-jobs event and then the screen tags.
        DataManager.get().getTagModel().FICHE_STAR_undefinedFilmographie_tous_les_metiers.tag(bean);
        tagGA();
    }

    private void tagGA() {
        if (bean != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Star_Filmography_Main").customDimens(GoogleAnalyticsTag.getStarCustomDims((PersonFull) bean))).build());
            TagManager.krux().screen("Star_Filmography_Main").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((PersonFull) bean)).tag();
        }
    }

    /**
     * Render list with the participations matching {@link #currentFilter}
     */
    private void buildList() {
        // Clearing first makes each call replace the list rather than append to it; participations
        // without multimedia are left out.
        adapter.cleanAll();
        List<Participation> participations = person().getParticipation();
        selected = new ArrayList<Participation>(participations.size());
        for (Participation participation : participations) {
            if ((currentFilter == allJobs || currentFilter.equals(participation.getActivity()))) {
                if (participation.getMultimedia() != null) {
                    selected.add(participation);
                }
            }
        }
        // All jobs gets two headers, the spinner and the rating and count cell, while a single job
        // shows only the spinner.
        int headerCount = 1;
        headerCount	= currentFilter == allJobs ? (headerCount + 1) : headerCount;
        adapter.setTopHeaderCount(headerCount);
        adapter.setDatas(selected);
        ((ListView) getListView()).smoothScrollToPosition(0);
    }


}
