/*
 * Shows a movie's box-office figures as a bar chart with one cell per entry, for one group chosen
 * in a spinner. onCreateView builds the views and the spinner adapter, then calls loadModel.
 * updateView reads movie().getBoxOffice() and groups the entries once into countries and
 * boxOfficeGroups, with a max and a total per group. It then refills the spinner and rebuilds the
 * cells of the group at currentContry. A layout listener stores the chart height in maxBoxHeight,
 * which a one-second animator uses to grow each bar. Picking a spinner item changes currentContry
 * and redraws; tags are sent from the second selection on.
 */
package com.galbelix.androidapp.fragments.movie;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.movie.BoxOffice;
import com.gardenor.analytics.TagManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment displaying the box office of a movie
 */
public class BoxOfficeFragment extends DeeperDetailsBaseFragment {

    public RelativeLayout mainLayout;
    public HorizontalScrollView scrollView;
    public LinearLayout listLayout;
    public Spinner spinner;
    /**
     * Stays false until the first selection event, so that first event, which may come from
     * filling the adapter rather than from the user, is not tagged.
     */
    public boolean mSpinnerInitialized = false;
    public TextView entriesTextView;
    public ArrayList<String> countries;
    public ArrayList<String> spinnerValues;
    public ArrayAdapter<String> spinnerAdapter;
    /**
     * Entries keyed by group name, each list in input order. countries holds the same keys in
     * first-seen order, and its index is shared by the spinner, maxForCountry and totalForCountry.
     */
    public HashMap<String, List<BoxOffice>> boxOfficeGroups;
    /**
     * Index into countries of the displayed group, taken from the spinner position.
     */
    public int currentContry = 0;
    public ArrayList<BoxOffice> boxOffices;
    /**
     * Per group, the largest and the summed value, where an entry's value is its gross, or its
     * admission count when gross is 0.
     */
    public int[] maxForCountry;
    public int[] totalForCountry;
    public ProgressBar progressBar;

    /**
     * Height of listLayout at the last global layout, used as the full bar height. It is 0 until
     * the first layout pass, so bars drawn before then have no height.
     */
    public int maxBoxHeight;

    /**
     * Day of month for the date range of a cell, and month plus year for its date label.
     */
    public final SimpleDateFormat dateD = new SimpleDateFormat("dd");
    public final SimpleDateFormat dateMMMMyyy = new SimpleDateFormat("MMMM yyy");

    public BoxOfficeFragment() {
        spinnerValues = new ArrayList<>();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        mainLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_boxoffice, null);
        spinner = (Spinner) mainLayout.findViewById(R.id.box_office_spinner);
        listLayout = (LinearLayout) mainLayout.findViewById(R.id.box_office_list);
        entriesTextView = (TextView) mainLayout.findViewById(R.id.box_office_title);
        progressBar = (ProgressBar) mainLayout.findViewById(R.id.spinner);
        ViewHelper.paintProgressBar(progressBar);
        scrollView = (HorizontalScrollView) mainLayout.findViewById(R.id.scrollviewBO);

        // Reset on each view creation, so the first selection of the new spinner is again not
        // tagged.
        mSpinnerInitialized = false;
        spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int pos, final long id) {
                // pos is a valid countries index because spinnerValues is built in the same order.
                currentContry = pos;
                updateView(false);
                if (mSpinnerInitialized) {
                    tag();
                }
                mSpinnerInitialized = true;
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });

        loadModel();

        // The listener stays registered, so maxBoxHeight follows every later layout as well.
        listLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                maxBoxHeight = listLayout.getHeight();

            }
        });

        return mainLayout;
    }

    @Override
    public void tag()
    {
        //Google
        ACTagManager.tagScreen(TagManager.ga().screen("Movie_Boxoffice").
                customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())).
                build());
        //Krux
        TagManager.krux().screen("Movie_Boxoffice").
                userAttributes(KruxTagger.getKruxUserAttributes()).
                pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();

        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_BOXOFFICE, getActivity());

        // Outside the group range, the tag is sent without a country filter.
        if (currentContry >= 0 && currentContry < countries.size()) {
            String page = countries.get(currentContry);
            // Group name to filter: a name containing USA, usa or U.S.A gives us, else one
            // containing paris gives paris, else france; a null name gives an empty filter. The
            // match is case-sensitive, so "Paris" gives france.
            String pageCountry = "france";
            if(page!= null) {
                if (page.contains("USA") || page.contains("usa") || page.contains("U.S.A")) {
                    pageCountry = "us";
                } else if (page.contains("paris")) {
                    pageCountry = "paris";
                }
            }else{
                pageCountry = "";
            }
            DataManager.get().getTagModel().FICHE_FILM_undefinedDetailsBox_officefiltre_par_pays.tag(new SuperAnyMainBean.Filter(pageCountry),bean);
        } else {
            DataManager.get().getTagModel().FICHE_FILM_undefinedDetailsBox_officefiltre_par_pays.tag(bean);
        }

    }

    @Override
    public void updateView(boolean withAnimation) {
        // Returns while detached, since getString, getResources and the package check below need
        // an activity.
        if(getActivity() == null){
            return;
        }
        progressBar.setVisibility(View.GONE);
        boxOffices = movie().getBoxOffice();
        scrollView.setScrollX(0);
        if (boxOffices == null) {
            return;
        }

        // Grouping runs only once. Later calls, such as spinner changes, reuse the groups and only
        // redraw.
        if (countries == null) {
            countries = new ArrayList<>();
            spinnerValues = new ArrayList<>();
            boxOfficeGroups = new HashMap<>();
            final int size = boxOffices.size();
            for (int i = 0; i < size; ++i) {
                final BoxOffice boxOffice = boxOffices.get(i);
                String country;
                // The key is the entry type. In the de.filmstarts.android package, or when the
                // type is null, the country is used instead.
                country = boxOffice.getType().get$();

                if (getActivity().getApplicationContext().getPackageName().equals("de.filmstarts.android")) {
                    country = boxOffice.getCountry().get$();
                }

                if (country == null) {
                    country = boxOffice.getCountry().get$();
                }
                // Repeated keys append to the existing group, so each name appears once in
                // countries and the spinner.
                if (boxOfficeGroups.containsKey(country)) {
                    boxOfficeGroups.get(country).add(boxOffice);
                }
                else {
                    countries.add(country);
                    spinnerValues.add(String.format(getString(R.string.BOXOFFICE_title_picker), country));
                    final ArrayList<BoxOffice> boList = new ArrayList<>();
                    boList.add(boxOffice);
                    boxOfficeGroups.put(country, boList);
                }
            }
            maxForCountry = new int[countries.size()];
            totalForCountry = new int[countries.size()];
            for (int j=0; j<maxForCountry.length; ++j) {
                final List<BoxOffice> boList = boxOfficeGroups.get(countries.get(j));
                maxForCountry[j] = 0;
                final int groupSize = boList.size();
                for (int i=0; i<groupSize; ++i) {
                    final int value;

                    // A gross of 0 makes the admission count count instead. For example, grosses
                    // 0, 500 and 300 with 40 admissions on the first give max 500 and total 840.
                    if(boList.get(i).getGross() == 0) {
                        value = boList.get(i).getAdmissionCount();
                    }else {
                        value = boList.get(i).getGross();
                    }
                    if (maxForCountry[j] < value) {
                        maxForCountry[j] = value;
                    }
                    totalForCountry[j] += value;
                }
            }
        }
        // Cells and spinner items are cleared and rebuilt on every call.
        listLayout.removeAllViews();
        spinnerAdapter.clear();
        spinnerAdapter.addAll(spinnerValues);
        spinner.setVisibility(View.VISIBLE);

        if (countries.isEmpty()) {
            return;
        }
        // currentContry is the spinner position, which indexes countries.
        final List<BoxOffice> boList = boxOfficeGroups.get(countries.get(currentContry));
        final int size = boList.size();
        if (size == 0) {
            return;
        }

        final String currency = boList.get(0).getCurrencySymbol();
        // The first entry fixes the mode for the whole group: gross 0 shows admissions with the
        // admission summary text, otherwise gross with the currency symbol.
        boolean showEntries = true;
        if (boList.get(0).getGross() != 0) {
            showEntries = false;
        }
        final boolean isEntries = showEntries;
        final Resources resources = getResources();
        if (showEntries) {
            entriesTextView.setText(String.format(resources.getString(R.string.BOXOFFICE_summary_admission),
                    Integer.toString(totalForCountry[currentContry]), Integer.toString(boxOfficeGroups.get(countries.get(currentContry)).size())));
        }
        else {
            entriesTextView.setText(String.format(getResources().getString(R.string.BOXOFFICE_summary_gross),
                    Integer.toString(totalForCountry[currentContry])+" "+currency, Integer.toString(boxOfficeGroups.get(countries.get(currentContry)).size())));
        }

        final ArrayList<Pair<Holder, BoxOffice>> boxes = new ArrayList<>();

        for (int i=0; i<size; ++i) {
            final BoxOffice boxOffice = boList.get(i);
            final LinearLayout cellBoxOffice = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.cell_box_office, listLayout, false);
            boxes.add(new Pair<>(new Holder((View) cellBoxOffice.findViewById(R.id.box_office_box),(TextView) cellBoxOffice.findViewById(R.id.box_office_count)), boxOffice));


            (cellBoxOffice.findViewById(R.id.entries_tv)).setVisibility(isEntries?View.VISIBLE:View.GONE);
            ((TextView) cellBoxOffice.findViewById(R.id.box_office_week)).setText(String.format(resources.getString(R.string.BOXOFFICE_week), i + 1));
            ((TextView) cellBoxOffice.findViewById(R.id.box_office_day_to_day)).setText(dateD.format(boxOffice.getStartDate()) + " - " + dateD.format(boxOffice.getEndDate()));
            ((TextView) cellBoxOffice.findViewById(R.id.box_office_date)).setText(dateMMMMyyy.format(boxOffice.getEndDate()).toUpperCase());
            listLayout.addView(cellBoxOffice);
        }
        // Each frame sets the bar height to maxBoxHeight * p * (count * p * k / max), so bars grow
        // with p squared. The largest entry peaks at k of maxBoxHeight, with k 0.58 for admissions
        // and 0.65 for gross. Example: height 400, max 500, gross 250 gives 400 * 250 * 0.65 / 500
        // = 130 at p = 1.
        final ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {

                final float animProgress = (Float) animation.getAnimatedValue();
                final int size = boxes.size();
                for (int i=0;i<size; ++i) {
                    final Holder holder = boxes.get(i).first;

                    final View box = holder.box;
                    final BoxOffice boxOffice = boxes.get(i).second;
                    final int count = (isEntries)?boxOffice.getAdmissionCount():boxOffice.getGross();
                    final float percentage = count * animProgress * ((isEntries?0.58f:0.65f));
                    holder.countTv.setText(String.format("%,d", count)+(isEntries?"":" "+currency));
                    box.getLayoutParams().height = (int) (maxBoxHeight * animProgress * (percentage / maxForCountry[currentContry]));
                    box.requestLayout();
                }
            }
        });
        anim.start();
    }

    /**
     * Bar view and count label of one cell, paired with its entry in boxes.
     */
    private static class Holder {
        public View box;
        public TextView countTv;

        public Holder(View box, TextView countTv) {
            this.box = box;
            this.countTv = countTv;
        }
    }
}
