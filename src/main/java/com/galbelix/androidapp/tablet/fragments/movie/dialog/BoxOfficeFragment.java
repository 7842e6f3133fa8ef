/*
 * Fetches a movie's details and draws one animated bar chart per country from its weekly
 * box-office entries. onQueryFinished passes the result to buildBoxOfficeGroups, which splits the
 * entries by country name into boxOfficeGroups and countries. One container view per country is
 * then inflated and filled by updateView. updateView writes the week cells and count labels, then
 * animates each bar's height against maxBoxHeight, a field that layout callbacks keep updating and
 * that all countries share. The screen is tagged once the charts are built.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.movie.BoxOffice;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This fragment show the movie box office
 */
public class BoxOfficeFragment extends TagFragment implements QueryCallback<MovieDetails> {

    /**
     * Both patterns use the default locale, so month names follow the device language.
     */
    public final SimpleDateFormat dateD = new SimpleDateFormat("dd");
    public final SimpleDateFormat dateMMMMyyy = new SimpleDateFormat("MMMM yyy");

    public LinearLayout boxOfficeContainer;
    public ProgressBar progressBar;

    public int[] maxForCountry;
    public int[] totalForCountry;
    public ArrayList<BoxOffice> boxOffices;
    public HashMap<String, List<BoxOffice>> boxOfficeGroups;
    public ArrayList<String> countries;
    public int maxBoxHeight;
    public Movie movie;
    /**
     * Unique id for this instance's query; onQueryFinished ignores responses that carry any other
     * id.
     */
    public int currentQueryId;

    public BoxOfficeFragment(){
        this.currentQueryId = VolleyHelper.getUniqueQueryId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_boxoffice, container, false);
        boxOfficeContainer = (LinearLayout) rootView.findViewById(R.id.box_office_container);
        progressBar = (ProgressBar) rootView.findViewById(R.id.spinner);
        ViewHelper.paintProgressBar(progressBar);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void loadData(){
        // The movie id comes from the hosting activity's intent extras, not from the fragment
        // arguments.
        MovieQueries.getMovie(currentQueryId, ConstantsUtils.getModelId(getActivity().getIntent().getExtras()), this);
    }

    private void buildBoxOfficeGroups(){
        // Groups entries by country name, while countries keeps the order in which each name first
        // appears: entries FR week 1, US week 1, FR week 2 give countries [FR, US], with FR
        // holding both of its weeks.
        boxOfficeGroups = new HashMap<String, List<BoxOffice>>();
        countries = new ArrayList<String>();
        for (int i = 0, length = boxOffices.size(); i < length; i++) {
            BoxOffice currentBoxOffice = boxOffices.get(i);
            String country = currentBoxOffice.getCountry().getName();
            if (boxOfficeGroups.containsKey(country))
                boxOfficeGroups.get(country).add(currentBoxOffice);
            else {
                countries.add(country);
                ArrayList<BoxOffice> list = new ArrayList<BoxOffice>();
                list.add(currentBoxOffice);
                boxOfficeGroups.put(country, list);
            }
        }
    }

    /**
     * Pairs a cell's bar view with its count label, so the label pass and the animation reach them
     * without looking them up again.
     */
    private static class Holder {

        public View box;
        public TextView countTv;

        public Holder(View box, TextView countTv) {
            this.box = box;
            this.countTv = countTv;
        }
    }

    /**
     * Draws every dates boxes for each country where the movie is aired
     */
    private void updateView(View view, final int currentCountry){

        if (getActivity() == null) {
            return;
        }

        final HorizontalScrollView scrollView = (HorizontalScrollView)view.findViewById(R.id.scrollviewBO);
        final LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.box_office_list);
        TextView titleTv = (TextView) view.findViewById(R.id.box_office_title);

        // The listener stays registered and stores the list height on each layout pass, and the
        // animation reads maxBoxHeight on every frame, so bars track the measured height. The
        // field is shared, so the container laid out last sets the height for every country.
        listLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                maxBoxHeight = listLayout.getHeight();
            }
        });

        // Hide progress
        progressBar.setVisibility(View.GONE);

        scrollView.setScrollX(0);

        // Max and total are recomputed for every country on each call, though only the current
        // country's values are used below.
        maxForCountry = new int[countries.size()];
        totalForCountry = new int[countries.size()];
        for( int country=0; country<maxForCountry.length; country++ ){
            List<BoxOffice> boxOffices = boxOfficeGroups.get(countries.get(country));
            maxForCountry[country]=0;

            for( int i = 0, length = boxOffices.size(); i<length; i++){
                // A zero gross falls back to admissions, so one country's values can mix both
                // measures.
                int value = (boxOffices.get(i).getGross()==0) ? boxOffices.get(i).getAdmissionCount() : boxOffices.get(i).getGross();
                if( maxForCountry[country] < value )
                    maxForCountry[country] = value;
                totalForCountry[country] += value;
            }
        }

        listLayout.removeAllViews();

        final List<BoxOffice> boxOfficesForCountry = boxOfficeGroups.get(countries.get(currentCountry));

        final int numBoxes = boxOfficesForCountry.size();

        if (numBoxes == 0)
            return;

        final String currency = boxOfficesForCountry.get(0).getCurrencySymbol();
        // The first entry alone decides whether the chart shows admissions or gross, and that
        // choice applies to every week of the country.
        final boolean isEntries = boxOfficesForCountry.get(0).getGross() == 0;

        // The summary shows the country's total and its number of weeks.
        titleTv.setText(getString(isEntries ? R.string.BOXOFFICE_summary_admission : R.string.BOXOFFICE_summary_gross,
                NumberFormat.getInstance().format(totalForCountry[currentCountry]),
                NumberFormat.getInstance().format(boxOfficeGroups.get(countries.get(currentCountry)).size())));

        final ArrayList<Pair<Holder,BoxOffice>> boxes = new ArrayList<Pair<Holder,BoxOffice>>();

        for (int i = 0; i < numBoxes; i++) {
            final BoxOffice boxOffice = boxOfficesForCountry.get(i);
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.cell_box_office, listLayout, false);
            Holder holder = new Holder((View) layout.findViewById(R.id.box_office_box),
                    (TextView) layout.findViewById(R.id.box_office_count));
            boxes.add(new Pair<Holder, BoxOffice>(holder, boxOffice));
            layout.findViewById(R.id.entries_tv).setVisibility(isEntries ? View.VISIBLE : View.GONE);
            TextView weekInYearTV = (TextView) layout.findViewById(R.id.box_office_week);
            // Week labels are list positions starting at 1, not calendar weeks.
            weekInYearTV.setText(getString(R.string.BOXOFFICE_week, String.valueOf(i+1)));
            TextView dayToDayTV = (TextView) layout.findViewById(R.id.box_office_day_to_day);
            // Shows only days, such as "03-09"; the month and year of the end date go in the label
            // below.
            dayToDayTV.setText(dateD.format(boxOffice.getStartDate()) + "-" + dateD.format(boxOffice.getEndDate()));
            TextView dateTV = (TextView) layout.findViewById(R.id.box_office_date);
            dateTV.setText(dateMMMMyyy.format(boxOffice.getEndDate()).toUpperCase());
            listLayout.addView(layout);
        }

        for (int i = 0; i < numBoxes; i++) {
            Holder holder = boxes.get(i).first;
            BoxOffice boxOffice = boxes.get(i).second;

            int count = isEntries ? boxOffice.getAdmissionCount() : boxOffice.getGross();
            holder.countTv.setText(String.format("%,d", count) + (isEntries ? "" : " " + currency));

        }

        // Over one second, coef runs from 0 to 1 with an ease-in-out curve.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float coef = (Float) animator.getAnimatedValue();

                for (int i = 0, length = boxes.size(); i < length; i++) {
                    final View box = boxes.get(i).first.box;
                    final BoxOffice boxOffice = boxes.get(i).second;

                    float boxCoef= (float)(isEntries ? boxOffice.getAdmissionCount() : boxOffice.getGross());

                    // coef is applied here and again in the height, so heights grow with coef
                    // squared. The factor caps the tallest bar at 58% of maxBoxHeight for
                    // admissions and 65% for gross.
                    boxCoef *= coef * (isEntries ? 0.58f : 0.65f);

                    ViewGroup.LayoutParams boxPrms = box.getLayoutParams();
                    // Example: maxBoxHeight 400, gross 500, country max 1000, at coef 1: 500 *
                    // 0.65 = 325, 325 / 1000 = 0.325, so the height is 400 * 0.325 = 130 px.
                    boxPrms.height = (int)(maxBoxHeight * coef * (boxCoef/(float)maxForCountry[currentCountry]));
                    box.requestLayout();
                }
            }
        });

        animator.start();
    }

    @Override
    public void onQueryFinished(int queryId, QueryResultInfo info, MovieDetails model) {
        // Responses with no movie, no box-office list or another query id are ignored, and the
        // progress bar keeps showing.
        if( model.getMovie() == null || model.getMovie().getBoxOffice() == null || currentQueryId!=queryId ){
            return;
        }

        movie = model.getMovie();
        // The cast requires the model to return an ArrayList.
        boxOffices = (ArrayList<BoxOffice>)movie.getBoxOffice();

        // Groups are built before the activity check, so a detached fragment still keeps the
        // parsed data.
        buildBoxOfficeGroups();

        if (getActivity() == null) {
            return;
        }

        for(int i=0; i<boxOfficeGroups.size();i++){
            // Each country's container is inflated with the fragment view as layout parent but not
            // attached, then added to the boxOfficeContainer field once updateView has filled it;
            // the local variable hides that field.
            View boxOfficeContainer = getLayoutInflater(null).inflate(R.layout.cell_box_office_container, (ViewGroup) getView(), false);
            ((TextView) boxOfficeContainer.findViewById(R.id.box_office_country)).setText(getString(R.string.MORE_INFOS_boxoffice_tab_title)+" "+countries.get(i).toUpperCase());
            updateView(boxOfficeContainer, i);
            this.boxOfficeContainer.addView(boxOfficeContainer);
        }

        //tag ga & krux
        tag(ACTagManager.TagInterface.Action.SHOW_BOXFFICE, movie);
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... additionalObjectsQueue) {
        // Screen tags need the loaded movie, but the fiche action tag is sent even while movie is
        // null.
        if(movie!=null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Boxoffice")
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie))).build());
            TagManager.krux().screen("Movie_Boxoffice")
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(movie))
                    .tag();
            WarnerTag.tagMovie(movie, WarnerTag.SiteRoute.MOVIE_BOXOFFICE, getActivity());
        }
        ACTagManager.tagFicheMovie(action, additionalObjectsQueue);
    }
}
