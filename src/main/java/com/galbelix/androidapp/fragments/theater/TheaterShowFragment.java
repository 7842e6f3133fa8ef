/*
 * Shows one theater's showtimes for a day picked in a sliding date spinner, plus a share menu and
 * analytics tags. onCreateView wires the spinner and loads the model. updateView and each day
 * change call updateList, which queries the theater's showtimes for the selected day and an
 * optional movie filter taken from the intent. filterData flattens the fetched TheaterShowtimes
 * into a single list, with each movie followed by its showtime rows. The cell builder maps each
 * row to one of three view types. The inherited bean field holds the theater, which theater()
 * casts and nearly every method reads.
 */
package com.galbelix.androidapp.fragments.theater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.TheaterShowtimeActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.adapters.cells.ShowTimeCellBuilder;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.view.SlidingDaySpinner;
import com.galbelix.androidapp.view.SlidingSpinner;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.list.ManagedAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment displaying theater content
 */
public class TheaterShowFragment extends DeeperDetailsListBaseFragment<Object> implements SlidingSpinner.OnItemSelectedListener<Calendar> {

    /**
     * Assigned in onCreateView; updateList and tagShowtime read its selected day, so they depend
     * on the view having been created first.
     */
    public SlidingDaySpinner dateSpinner;

    public List<Poi> poi;

    /**
     * Theater rows open the theater page, with a navigation origin derived from the theater's
     * model type and the host activity. Movie rows open the movie page with FICHE_THEATER as the
     * origin. Showtime rows and banner rows fall through and do nothing.
     */
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Object selectedItem = adapter.getTypedItem(i);

            if (selectedItem instanceof Theater) {
                ActivityOpener.openFiche(getActivity(), (Theater) selectedItem, ConstantsUtils.getNavigationFromModelTypeAndActivity(((Theater) selectedItem).getModelType(),
                        getActivity()));
            } else if (selectedItem instanceof Movie) {
                ActivityOpener.openFiche(getActivity(), (Movie) selectedItem, NavigationOrigin.FICHE_THEATER);
            }
        }
    };

    @Override
    public List<Object> filterData(List<Object> toFilter, boolean update) {

        // The doubled size is only an initial capacity guess, since each showtime may add a movie
        // header.
        List<Object> newDataList = new ArrayList<>(toFilter.size() * 2);

        // Lives across all theaters in the loop, so duplicates are detected only when the same
        // movie comes in consecutive entries, even across a theater boundary.
        Movie lastAddedMovie = null;

        long currentTimestamp = System.currentTimeMillis();

        // create a different list with one movie and after parse, all showtimes
        for (TheaterShowtimes theater : (List<TheaterShowtimes>) (List) toFilter) {

            // check if the theater has a screening still to come
            if (theater.hasScreeningAfter(currentTimestamp)) {

                // protection code check
                if (theater == null || theater.getMovieShowtimes() == null) {
                    continue;
                }

                for (MovieShowtimes showtimes : theater.getMovieShowtimes()) {

                    // protection code check
                    if (showtimes.getOnShow() == null || showtimes.getOnShow().getMovie() == null) {
                        continue;
                    }

                    Movie onShowMovie = showtimes.getOnShow().getMovie();

                    // protection code check
                    if (onShowMovie == null) {
                        continue;
                    }

                    // On the first pass lastAddedMovie is null, so equals returns false and the
                    // header is added. A repeated movie gets no second header, and its extra
                    // showtime row is marked as not a preview.
                    if (onShowMovie.equals(lastAddedMovie)) {
                        showtimes.setPreview(false);
                    } else {
                        newDataList.add(onShowMovie);
                        lastAddedMovie = onShowMovie;
                    }

                    // Attaches the theater to each showtime row so the row keeps its parent
                    // theater when the place data carries one.
                    if (theater.getPlace() != null && theater.getPlace().getTheater() != null) {
                        showtimes.setParentTheater(theater.getPlace().getTheater());
                    }
                    newDataList.add(showtimes);
                }
            }
        }

        return newDataList;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int pos, Object o, int viewType, View convertView, ViewGroup parent) {

                // protect against crash
                if (getActivity() == null) {
                    // Returns no view while the fragment is detached, because every builder below
                    // needs the activity or its context.
                    return null;
                }

                if (viewType == 0) {
                    Movie movie = (Movie) adapter.getTypedItem(pos);
                    // Flags the movie as having a showtime before the movie cell is built for the
                    // theater-showtime layout.
                    movie.setHasShowtime(1);
                    return MovieCellAndHeaderBuilderHelper.buildMovieCell(getActivity(), convertView, parent, pos, movie, MovieCellAndHeaderBuilderHelper.MovieCellType.MOVIE_CELL_THEATER_SHOWTIME, null, theater(), null);

                } else if (viewType == 1) {
                    MovieShowtimes showtimes = (MovieShowtimes) adapter.getTypedItem(pos);
                    return ShowTimeCellBuilder.buildShowtimeScrCell(ctxProvider, convertView, parent, pos, adapter, theater(), showtimes);

                } else if (viewType == 2) {
                    return ShowTimeCellBuilder.buildTheaterBamCell(adapter.getCellCommunicator(), getActivity(), convertView, parent, pos, theater());
                }

                // protect against crash
                return null;
            }

            @Override
            public int getItemViewType(ManagedAdapter managedAdapter, int pos) {
                // get item at this pos
                Object item = adapter.getTypedItem(pos);
                // check item type
                if (item instanceof Movie) {
                    return 0;
                } else if (item instanceof String) {
                    return 2;
                } else { // if nothing matched, we call this an MovieShowtimes object
                    return 1;
                }
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public boolean willReachEndOfList() {
                // Paging: updateList(true) skips clearing the adapter, so the next page is
                // appended to the rows already shown.
                super.willReachEndOfList();

                return updateList(true);
            }
        };
    }

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.theater;
    }

    @Override
    public String getEmptyTextMessage() {
        return getString(R.string.EMPTY_LIST_title_no_showtime);
    }

    @Override
    public String getEmptyTextMessageSub() {
        return getString(R.string.EMPTY_LIST_subtitle_no_showtime);
    }

    @Override
    public List<Object> getFromFeed(FeedGeneric model) {

        Poi poi = null;
        if (model != null && model.getFeed() != null && model.getFeed().getPoi() != null && !model.getFeed().getPoi().isEmpty()) {
            poi = model.getFeed().getPoi().get(0);
        }

        if (getActivity() != null && getActivity() instanceof TheaterShowtimeActivity) {
            ((TheaterShowtimeActivity) getActivity()).updateMacDoInfo(poi);
        }

        return super.getFromFeed(model);
    }

    /**
     * Tags only completed shares. The Krux share event is sent only when the bean maps to a Krux
     * id attribute, and that attribute is then paired with the bean's code.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {

        @Override
        public void shareFinished(boolean finished, boolean shouldClose, String targetPackageName, ShareActions.SHARE_TARGET targetID) {
            if (finished) {
                TagManager.ga().event(Category.CRM, "Share").label("Share_Theater").tag();
                if (KruxTagger.getKruxBeanIdAttribute(bean) != null) {
                    TagManager.krux().event(KruxEvents.SHARE).attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                            .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
                            .tag();
                }
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu is never invoked and the share item does not
        // appear.
        this.setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {

            ShareActions action = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, theater());
            FragmentManager fm = getFragmentManager();
            DialogFragment fragment = ShareDialogFragment.openMe(action);
            if (isAdded()) {
                try {
                    fragment.show(fm, "share_fragment");
                } catch (IllegalStateException exception) {
                    // the dialog can't be shown in the current fragment state
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void tag() {
        tagShowtime(false);
    }

    /**
     * With didChange true, the filtered-showtimes event and the Warner date-change event are sent
     * with the spinner's selected time. With didChange false, the theater page is tagged as a
     * screen across GA, Localytics, Krux, Warner and Tradelab.
     */
    public void tagShowtime(boolean didChange) {

        // if the date changed, we tag the filtered showtimes
        if (didChange) {
            DataManager.get().getTagModel().FICHE_SALLE_Fiche_salle_horaires_filtres.tag(new SuperAnyMainBean.DateFilter(dateSpinner.getSelectedItem().getTime()), bean);
            WarnerTag.tagTheaterDateChange(theater(), getActivity(), dateSpinner.getSelectedItem().getTime());
        } else {// otherwise we tag the theater showtimes screen

            DataManager.get().getTagModel().FICHE_SALLE_Fiche_salle_horaires.tag(bean);
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page").customDimens(GoogleAnalyticsTag.getTheaterCustomDims(theater()))).build());
            LocalyticsTagManager.getInstance().tagScreen("Theater details");
            TagManager.krux().screen("Theater_Page")
                    .pageAttributes(KruxTagger.getKruxPageAttributes(theater()))
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .tag();
            WarnerTag.tagTheater(theater(), getActivity());
            TradelabTagManager.get().tag("theaterpage");
        }

    }

    @Override
    public Theater theater() {
        return (Theater) bean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theater_showtime;
    }

    /**
     * With false, the adapter is emptied and redrawn before a fresh first-page query. With true,
     * the next page is requested and appended. The movie filter is the INTENT_FILTER_BY_MOVIE
     * extra, or null when there is no activity, intent or extras. The result arrives through
     * queryListCallback, and the method always returns true.
     */
    public boolean updateList(boolean isManualUpdate) {

        if (!isManualUpdate) {
            adapter.cleanAll();
            adapter.notifyDataSetChanged();
        }

        String filterByMovie = getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null ? getActivity().getIntent().getExtras().getString("INTENT_FILTER_BY_MOVIE") : null;

        ShowtimeQueries.getShowtimesOfTheater(useQueryId(), getPageCount(isManualUpdate), getModelId(), dateSpinner.getSelectedItem().getTime(), filterByMovie, null, queryListCallback);

        return true;
    }

    @Override
    public void updateView(boolean pageUpdate) {
        super.updateView(pageUpdate);

        if (pageUpdate) {
            return;
        }

        updateList(false);
    }

    @Override
    public String getAdTargetToLoad() {
        // A null target means no ad is loaded for this screen.
        return null;
    }

    @Override
    public int getEmptyImageMessage() {
        return R.drawable.vue_vide_clock;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The spinner takes its start date from the activity before this fragment registers as its
        // listener, and only then is the model loaded.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        dateSpinner = (SlidingDaySpinner) view.findViewById(R.id.date_spinner);
        dateSpinner.initDateFromActivity(getActivity());
        dateSpinner.setItemChangedListener(this);

        loadModel();

        // set a class specific onItemClick listener
        setCellClickListener(cellClickListener);

        return view;
    }

    @Override
    public void itemSelected(Calendar itemData) {
        updateList(false);

        tagShowtime(true);
    }

}
