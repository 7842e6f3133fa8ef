/*
 * Inflates and fills theater-related list cells for two list mechanisms. In the older adapter
 * path, each build method takes a possibly recycled View, creates a CellHolder stored as the view
 * tag on first use, and then rebinds the data. In the RecyclerView path, onCreate methods inflate
 * a layout into a ViewHolder subclass and the matching onBind methods fill it. Some click
 * listeners are made once per holder and read the bean set at each bind; others are recreated on
 * every bind and capture the bound model. Fan-star clicks flip the star locally, record the change
 * through LocalyticsTagManager, and pass the theater and its new state on through
 * PoolCellCommunicator or BroadCastHelper.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.home.SeancesFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.activities.TheaterMovieShowtimeActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.callback.LoginCheckCallback;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.CircleDrawable;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ScreeningLineView;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Fare;
import com.galbelix.androidsdk.model.theaters.Screening;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.gardenor.analytics.ga.GATag;

import fr.teltaria.android.list.PoolCellCommunicator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Has no instance state: every member is static, and per-cell state lives in holders attached to
 * views or passed in by the caller.
 */
public class TheaterCellBuilderHelper {
    public enum TheaterCellType {
        THEATER_CELL_1,
        THEATER_CELL_2,
        THEATER_CELL_SHOWTIME,
        MOVIE_CELL_THEATER_SHOWTIME,
        THEATER_SHEARCH
    }

    /**
     * Picks the left icon of the home mini theater cell in buildHomeTheaterCell. FAVORITE gives
     * the heart drawable and HISTORY gives the clock drawable.
     */
    public enum HomeTheaterCellType {
        HISTORY,
        FAVORITE
    }

    /**
     * One holder type shared by all the older builders, stored as the view tag. Each builder fills
     * only the fields its own layout needs and leaves the rest null. A view passed back to a
     * different builder therefore carries a holder whose fields that builder reads may be null.
     */
    private static class CellHolder {
        public ViewGroup shadow;
        public ImageView bamFan;
        public ViewGroup distanceGroup;
        public TextView distance;
        public TextView title;
        public TextView address;
        public TextView address2;
        public ViewGroup subwayGroup;
        public TextView subway;
        public TextView macdoInfo;
        public View infoEclarColorLogo;
        /**
         * Per-holder map from screening code to true for screenings whose button row is open.
         * Closing a row removes its code, so a missing entry means closed. Because the map belongs
         * to the holder, a reused view remembers only the screenings opened while they were shown
         * in that same view.
         */
        public HashMap<String, Boolean> cellStates;
        public ViewGroup buttonMyTheaters;
        public ViewGroup buttonClean;
        /**
         * Created once when the movie cell is inflated. Each bind swaps its bean, so the seances
         * button opens showtimes for the movie currently shown.
         */
        public BeanClickListener<Movie> myTheaterClick;
        public ViewGroup global;
        public ImageViewAc poster;
        public EditText search;
        public TextView time;
        public TextView timePrefix;
        public TextView timeUnit;
        /**
         * Countdown ring whose progress and color follow the minutes until the screening starts.
         */
        public CircleDrawable circle;
        public TextView timeStartedSince;
        public ViewGroup showtimeStartedGroup;
        public ViewGroup showtimeStartingGroup;
        public ViewGroup showtimeComingGroup;
        public TextView runtime;
        public TextView theater;
        public TextView type;
        public TextView starttime;
        public ViewGroup buttons;
        public ViewGroup buttonMovie;
        public ViewGroup buttonShowtime;
        public ViewGroup buttonShare;
        public TextView textTicketing;
        public TextView directors;
        public TextView actors;
        public TextView runtimeAndGenresText;
        public View buttonBook;
        /**
         * Toggles the button row and records the state in cellStates under the bound screening's
         * code. Its bean is set only when the screening has a theater.
         */
        public BeanClickListener<Screening> cellClick;
        public BeanClickListener<Movie> movieClick;
        /**
         * Replaced on every bind because it captures that bind's theater. With a theater it opens
         * the theater page; without one it opens showtimes for the bean movie.
         */
        public BeanClickListener<Movie> showtimeClick;
        public BeanClickListener<Movie> shareClick;
        public ImageView icon;
        /**
         * One fan listener per holder. Its data is reset to the bound theater on every bind, so a
         * recycled view acts on the theater it now displays.
         */
        public PoolCellCommunicator.CellPooledClick<Theater, CellHolder> clickFan;
        public View dolbyLogo;
        public View dolbyCinemaLogo;
        public View dolbyAtmos;
        public TextView content;
    }

    /**
     * Appends one title and content row to the given container. A null content adds nothing, so
     * callers can pass optional values without checking them; an empty string still adds a row
     * with blank content. The row is inflated against the container for its layout params but not
     * attached, then added explicitly, so repeated calls stack rows in call order.
     */
    public static void addInfo(String title, String content,
                                LinearLayout cellInfosLayout) {
        if (content == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(cellInfosLayout.getContext());
        View v = inflater.inflate(R.layout.included_cell_theater_info, cellInfosLayout, false);
        TextView titleView = (TextView) v.findViewById(R.id.title);
        titleView.setText(title);
        TextView contentView = (TextView) v.findViewById(R.id.content);
        contentView.setText(content);
        ViewHelper.setRobotoRegular(cellInfosLayout.getContext(), titleView);
        ViewHelper.setRobotoRegular(cellInfosLayout.getContext(), contentView);
        cellInfosLayout.addView(v);
    }

    //BUILD HEADERS
    //////////////////////

    public static View buildFiltersHeader(Context ctx, View currentView, ArrayList<String> filters) {
        // Returns a header listing the active filters, or the plain header when the list is null
        // or empty.
        View view = currentView;
        CellHolder holder;
        // The layout is chosen when inflating. A reused view without a filters text view is
        // inflated again once filters are applied.
        int layoutId = filters != null && filters.size() > 0 ?  R.layout.header_movies_filters : R.layout.header_movie_none;

        // The cast assumes that a reused view was built by this method and carries a CellHolder
        // tag. A null title marks a view that came from the plain layout.
        if (view == null || (layoutId == R.layout.header_movies_filters && ((CellHolder) view.getTag()).title == null)) {
            view = LayoutInflater.from(ctx).inflate(layoutId, null);
            holder = new CellHolder();
            view.setTag(holder);
            holder.title = ViewHelper.findTextView(view, R.id.text_filters);
        } else {
            holder = (CellHolder) view.getTag();
        }

        // Only the filters layout fills title, so the plain header skips this step. A filters view
        // reused with an empty list gets empty text from the join.
        if (holder.title != null) {
            // Filters are joined with " - " and upper-cased. For example, [3d, vo] is shown as "3D
            // - VO".
            holder.title.setText(TextUtils.join(" - ", filters.toArray()).toUpperCase());
        }

        return view;
    }

    /**
     * Builds or reuses the search header. Listeners and the clear button are wired only when the
     * view is first inflated, so a reused view keeps the listeners from the call that created it
     * and ignores the listener arguments of later calls. The text and focus are refreshed on every
     * call.
     */
    public static View buildSearchHeader(
            Context ctx,
            View currentView,
            ViewGroup parent,
            String searchText,
            TextWatcher searchTextWatcher,
            View.OnFocusChangeListener searchFocusChangeListener,
            View.OnTouchListener searchTouchListener,
            View.OnHoverListener searchOnHoverListener,
            TextView.OnEditorActionListener searchEditorActionListener,
            View.OnClickListener cleanListener) {

        View view = currentView;
        CellHolder holder;

        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.header_search, parent, false);
            holder = new CellHolder();
            view.setTag(holder);

            holder.search = ViewHelper.findEditText(view, R.id.search_edit_text);
            holder.search.addTextChangedListener(searchTextWatcher);
            holder.search.setOnFocusChangeListener(searchFocusChangeListener);
            holder.search.setOnTouchListener(searchTouchListener);
            holder.search.setOnHoverListener(searchOnHoverListener);
            holder.search.setOnEditorActionListener(searchEditorActionListener);
            holder.buttonClean = ViewHelper.findLayout(view, R.id.button_clear);
            holder.buttonClean.setOnClickListener(cleanListener);
            // The clear button starts hidden. Showing it is left to the text watcher, which
            // receives the button below when it is a SeancesFragment.SearchTextWatcher.
            holder.buttonClean.setVisibility(View.GONE);

        } else {
            holder = (CellHolder) view.getTag();
        }

        // Runs on every call, so a watcher of this type always holds the clear button of the view
        // being returned.
        if (searchTextWatcher instanceof SeancesFragment.SearchTextWatcher) {
            ((SeancesFragment.SearchTextWatcher) searchTextWatcher).setClearButton(holder.buttonClean);
        }

        // check previous text
        if (searchText != null &&
            !searchText.equals(holder.search.getText().toString())) {
            // Setting the text fires the attached TextWatcher, so it happens only when the
            // incoming text differs. A null searchText leaves whatever is already in the field.
            holder.search.setText(searchText);
        }

        // Focus is requested on every build, so each rebuild of the header moves focus back to the
        // search field.
        holder.search.requestFocus();

        return view;
    }

    /**
     * Inflates the map header only once, using the fragment's activity for inflation. A reused
     * view is returned as it is, with no data bound.
     */
    public static View buildMapHeader(Fragment fragment, View currentView, ViewGroup parent) {
        View view = currentView;
        if (view == null) {
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.header_map, parent, false);
        }
        return view;
    }

    //BUILD CELLS
    //////////////////////

    public static View buildTheaterShowtimesCell(Context ctx, View currentView, ViewGroup parent, int position, Screening screening) {
        // Builds a screening cell: a time-until-start indicator, the movie poster, title and
        // runtime, the format and the start time. When the screening has a theater, it also binds
        // the theater name, the distance, the expandable button row and the booking button.
        View view = currentView;
        CellHolder holder;

        // Both movie and theater are null when the screening has no on-show entry. The theater is
        // tested again below, so the block at 378 is skipped in that case.
        Movie movie = screening.getOnShow() != null ? screening.getOnShow().getMovie() : null;

        Theater theater = screening.getOnShow() != null ? screening.getPlace().getTheater() : null;


        // Views and listeners that do not depend on the bound screening are created only here.
        // cellClick and movieClick read their bean at click time, so a rebind only swaps the bean.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.cell_theater_showtime, parent, false);
            holder = new CellHolder();
            view.setTag(holder);

            holder.timePrefix = ViewHelper.findTextView(view, R.id.text_time_prefix);
            holder.time = ViewHelper.findTextView(view, R.id.text_time);
            holder.timeUnit = ViewHelper.findTextView(view, R.id.text_time_unit);
            holder.circle = (CircleDrawable) view.findViewById(R.id.circle);
            holder.timeStartedSince = ViewHelper.findTextView(view, R.id.text_started_since);
            holder.showtimeStartedGroup = ViewHelper.findLayout(view, R.id.layout_showtime_started);
            holder.showtimeStartingGroup = ViewHelper.findLayout(view, R.id.layout_showtime_starting);
            holder.showtimeComingGroup = ViewHelper.findLayout(view, R.id.layout_showtime_coming);
            holder.poster = ViewHelper.findPoster(view);
            holder.title = ViewHelper.findTitle(view);
            holder.runtime = ViewHelper.findTextView(view, R.id.text_runtime);
            holder.theater = ViewHelper.findTextView(view, R.id.text_theater);
            holder.distance = ViewHelper.findTextView(view, R.id.text_distance);
            holder.type = ViewHelper.findTextView(view, R.id.text_type);
            holder.starttime = ViewHelper.findTextView(view, R.id.text_start_time);
            holder.textTicketing = ViewHelper.findTextView(view, R.id.text_ticketing);

            holder.buttons = ViewHelper.findLayout(view, R.id.layout_buttons);
            final ViewGroup buttons = holder.buttons;
            holder.cellStates = new HashMap<>();
            // Final copy, so the anonymous listener can reach this holder's button row and state
            // map.
            final CellHolder cellHolder = holder;
            holder.cellClick = new BeanClickListener<Screening>() {
                @Override
                public void onClick(View v) {
                    // The current visibility decides the direction: an open row is closed and its
                    // code forgotten, and a closed row is opened and stored as true.
                    if (cellHolder.buttons.getVisibility() == View.VISIBLE) {
                        cellHolder.cellStates.remove(bean.getCode());
                        buttons.setVisibility(View.GONE);
                    } else {
                        cellHolder.cellStates.put(bean.getCode(), true);
                        buttons.setVisibility(View.VISIBLE);
                    }
                }
            };
            // The whole cell is the tap target that toggles the button row.
            view.setOnClickListener(holder.cellClick);

            holder.buttonMovie = ViewHelper.findLayout(view, R.id.button_movie);

            holder.movieClick = new BeanClickListener<Movie>() {
                @Override
                public void onClick(View v) {
                    // Opens the movie page for the movie set as the bean during the last bind that
                    // had a theater.
                    ActivityOpener.openFiche(getActivity(), bean.getCode(), bean.getModelType(), NavigationOrigin.MOVIE_SHOWTIMES);
                }
            };
            holder.buttonMovie.setOnClickListener(holder.movieClick);

            holder.buttonShowtime = ViewHelper.findLayout(view, R.id.button_showtime);

            holder.buttonShare = ViewHelper.findLayout(view, R.id.button_share);
            // buttonBook may be absent from the layout, so it is checked before use below.
            holder.buttonBook = view.findViewById(R.id.button_book);

        } else {
            holder = (CellHolder) view.getTag();
        }

        // showtimeClick and shareClick capture this bind's theater and movie in finals. That is
        // why they are recreated on every bind instead of once with the holder.
        final Theater mytheater = theater;
        holder.showtimeClick = new BeanClickListener<Movie>() {
            @Override
            public void onClick(View v) {
                if (mytheater != null) {
                    ActivityOpener.openFiche(getActivity(), mytheater.getCode(), mytheater.getModelType(), NavigationOrigin.MOVIE_SHOWTIMES);
                } else
                    ActivityOpener.openShowtime(getActivity(), bean.getCode(), 1, null);
            }
        };
        holder.buttonShowtime.setOnClickListener(holder.showtimeClick);

        final Movie mymovie = movie;
        holder.shareClick = new BeanClickListener<Movie>() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = null;
                if(getActivity() != null)
                    activity = (FragmentActivity) getActivity();

                // ShareActions receives the theater and movie captured at bind time, with null for
                // the three arguments between the activity and the theater.
                ShareActions shareActions = new ShareActions(activity, null, null, null, mytheater, mymovie);
                    ShareDialogFragment shareDialogFragment = ShareDialogFragment.openMe(shareActions);
                shareDialogFragment.show(activity.getSupportFragmentManager(), "share_fragment");
            }
        };
        holder.buttonShare.setOnClickListener(holder.shareClick);

        // All three status groups are hidden first, so a reused view shows only the group chosen
        // below.
        holder.showtimeStartedGroup.setVisibility(View.GONE);
        holder.showtimeStartingGroup.setVisibility(View.GONE);
        holder.showtimeComingGroup.setVisibility(View.GONE);

        // Signed minutes until the start. toMinutes truncates toward zero: 90 seconds in the past
        // gives -1, and 3 minutes 30 seconds ahead gives 3.
        long diff = screening.getDate().getTime() - new Date().getTime();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

        // There are three bands. A value of -2 or less means started; for example, -3 shows 3 as
        // the minutes since the start. Values from -1 to 2 mean starting now, and values above 2
        // mean coming, with a countdown.
        if (minutes <= -2) {
            holder.showtimeStartedGroup.setVisibility(View.VISIBLE);
            String startedSince = ctx.getResources().getString(R.string.SHOWTIME_start_since, -minutes);
            holder.timeStartedSince.setText(startedSince);
        } else if (minutes <= 2) {
            holder.showtimeStartingGroup.setVisibility(View.VISIBLE);
        } else {
            holder.showtimeComingGroup.setVisibility(View.VISIBLE);
            String time = minutes <= 0 ? ctx.getResources().getString(R.string.SHOWTIME_started) : "" + minutes;
            holder.time.setText(time != null ? time : "");

            // Countdowns above 5 minutes are black. From 3 to 5 minutes, the text_selected color
            // is applied to the prefix, number, unit and ring alike.
            int colorSelected = minutes > 5 ? Color.BLACK : ctx.getResources().getColor(R.color.text_selected);

            holder.timePrefix.setTextColor(colorSelected);
            holder.time.setTextColor(colorSelected);
            holder.timeUnit.setTextColor(colorSelected);
            holder.circle.setProgressColor(colorSelected);
            holder.circle.invalidate();
            // Minutes are mapped onto 360 degrees per hour. For example, 10 minutes gives 60 and
            // 45 minutes gives 270.
            holder.circle.setProgress((int) (minutes * 360 / 60));
            holder.circle.invalidate();
        }

        // The poster is optional in the layout. When it is present, loadImage is called on every
        // bind, with an empty URL when there is no movie or no poster.
        if (holder.poster != null) {
            if (movie != null && movie.hasPoster()) {
                holder.poster.loadImage(movie.getPoster().getHref(), ctx);
            } else {
                holder.poster.loadImage("", ctx);
            }
        }

        holder.title.setText(movie != null ? movie.getTitle() : "");

        String runtime = movie != null ? movie.getFormattedRuntime() : null;
        // The runtime string is inserted into a localized template; a missing runtime gives empty
        // text.
        holder.runtime.setText(runtime != null ? ctx.getResources().getString(R.string.UPCOMING_SHOWTIMES_runtime, runtime) : "");

        // Without a screen format, the type text is not touched on this bind.
        if (screening.getScreenFormat() != null) {
            String format = screening.getScreenFormat().getValue();
            holder.type.setText(format != null ? format : "");
        }

        if (screening.getDate() != null) {
            // The start time is formatted with the hour-and-minute format that LocaleManager
            // supplies.
            String showtimeStartAt = LocaleManager.get().getSdfHHmm().format(screening.getDate());
            holder.starttime.setText(showtimeStartAt != null ? showtimeStartAt : "");
        }

        // Everything that needs a theater is bound only inside this block, including the beans of
        // the cell, movie, showtime and share listeners.
        if (theater != null) {
            String theaterName = theater.getName();
            holder.theater.setText(theaterName != null ? theaterName : "");

            // The distance arrives as a string in kilometres and is parsed with
            // Double.parseDouble, which throws for text that is not a number. StringUtilsAc turns
            // the parsed value into display text.
            final String distanceString = theater.getDistance() != null ? StringUtilsAc.distanceStringFromKmDouble(Double.parseDouble(theater.getDistance())) : "";
            holder.distance.setText(theater.getDistance() != null ? distanceString : "");

            holder.cellClick.setContext(ctx);
            holder.cellClick.setBean(screening);
            // Restores the open or closed button row for this screening from the holder's map; a
            // missing entry means closed.
            Boolean state = holder.cellStates.get(screening.getCode());
            holder.buttons.setVisibility(state != null && state.booleanValue() ? View.VISIBLE : View.GONE);

            holder.movieClick.setContext(ctx);
            holder.movieClick.setBean(movie);

            holder.showtimeClick.setContext(ctx);
            holder.showtimeClick.setBean(movie);

            holder.shareClick.setContext(ctx);
            holder.shareClick.setBean(movie);

            // Booking is offered only when the ticketing feature is on and DataManager reports the
            // theater open to sales. The same flag drives both the label and the book button.
            final boolean hasTicketing = Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater);
            if(holder.textTicketing != null) {
                if(hasTicketing) {
                    holder.textTicketing.setVisibility(View.VISIBLE);
                    holder.textTicketing.setText(ctx.getString(R.string.GLOBAL_buy_online).toUpperCase());
                } else {
                    holder.textTicketing.setVisibility(View.GONE);
                }
            }
            if(holder.buttonBook != null) {
                holder.buttonBook.setVisibility(hasTicketing ? View.VISIBLE : View.GONE);
                // The book listener is replaced on every bind and captures the current screening
                // and theater.
                holder.buttonBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String ticketingDate = ScreeningLineView.DATE_FORMAT_TICKETING.format(screening.getDate());
                        // The ticketing address keeps its own query and gets an extra app=galbelix
                        // parameter appended. With no ticketing address the uri is null and is
                        // passed on as such.
                        String uri = (screening.getTicketing() != null) ? Uri.parse(screening.getTicketing())
                                .buildUpon()
                                .appendQueryParameter("app", "galbelix")
                                .toString() : null;

                        ActivityOpener.openTicketingWebView(v.getContext(), uri, "", theater, null, ticketingDate);
                    }
                });
            }
        }

        return view;
    }

    /**
     * Builds a movie cell with the poster, title, directors, actors, runtime and genres, plus a
     * seances button that opens showtimes for the movie. movie must not be null: the title,
     * casting and runtime reads dereference it even though the poster step checks for null.
     */
    public static View buildMovieShowtimeCell(Context ctx, View currentView, ViewGroup parent, int position, Movie movie) {
        View view = currentView;
        CellHolder holder;

        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.cell_theater_movie, parent, false);
            holder = new CellHolder();
            view.setTag(holder);

            holder.timePrefix = ViewHelper.findTextView(view, R.id.text_time_prefix);
            holder.time = ViewHelper.findTextView(view, R.id.text_time);
            holder.timeUnit = ViewHelper.findTextView(view, R.id.text_time_unit);
            holder.circle = (CircleDrawable) view.findViewById(R.id.circle);
            holder.timeStartedSince = ViewHelper.findTextView(view, R.id.text_started_since);
            holder.showtimeStartedGroup = ViewHelper.findLayout(view, R.id.layout_showtime_started);
            holder.showtimeStartingGroup = ViewHelper.findLayout(view, R.id.layout_showtime_starting);
            holder.showtimeComingGroup = ViewHelper.findLayout(view, R.id.layout_showtime_coming);
            holder.poster = ViewHelper.findPoster(view);
            holder.title = ViewHelper.findTitle(view);
            holder.runtime = ViewHelper.findTextView(view, R.id.text_runtime);
            holder.theater = ViewHelper.findTextView(view, R.id.text_theater);
            holder.distance = ViewHelper.findTextView(view, R.id.text_distance);
            holder.type = ViewHelper.findTextView(view, R.id.text_type);
            holder.starttime = ViewHelper.findTextView(view, R.id.text_start_time);

            holder.buttons = ViewHelper.findLayout(view, R.id.layout_buttons);


            holder.directors = ViewHelper.findTextView(view, R.id.text_directors);
            holder.actors = ViewHelper.findTextView(view, R.id.text_actors);
            holder.runtimeAndGenresText = ViewHelper.findTextView(view, R.id.text_runtimeAndGenres);
            // Created once per inflated view, holding the context used for inflation. Only its
            // bean changes on a rebind, and it is set at the end of this method.
            holder.myTheaterClick = new BeanClickListener<Movie>() {
                @Override
                public void onClick(View v) {
                    ActivityOpener.openShowtime(getActivity(), bean.getCode(), 0, null);
                }
            };
            holder.myTheaterClick.setContext(ctx);
            holder.buttonMyTheaters = ViewHelper.findLayout(view, R.id.button_seances);
            holder.buttonMyTheaters.setOnClickListener(holder.myTheaterClick);
        } else {
            holder = (CellHolder) view.getTag();
        }

        if (holder.poster != null) {
            if (movie != null && movie.hasPoster()) {
                holder.poster.loadImage(movie.getPoster().getHref(), ctx);
            } else {
                holder.poster.loadImage("", ctx);
            }
        }

        holder.title.setText(movie.getTitle());

        // Each casting line is optional in the layout. Missing casting or a missing name list
        // gives empty text; otherwise the value fills a localized template.
        if (holder.directors != null) {
            String val = movie.getCastingShort() != null ? movie.getCastingShort().getDirectors() : null;
            holder.directors.setText(val != null ? ctx.getResources().getString(R.string.CELL_MOVIE_directors, val) : "");
        }
        if (holder.actors != null) {
            String val = movie.getCastingShort() != null ? movie.getCastingShort().getActors() : null;
            holder.actors.setText(val != null ? ctx.getResources().getString(R.string.CELL_MOVIE_actors, val) : "");
        }
        // Movie runtime and genres
        if (holder.runtimeAndGenresText != null) {
            // The runtime is added only when it is non-empty, while the genre text is always
            // added. For example, runtime "1h 45min" with genres "Drama" gives "1h 45min - Drama",
            // and with no runtime the text is just "Drama".
            ArrayList<String> list = new ArrayList<>();
            String runtime = movie.getFormattedRuntime();
            if (runtime != null && runtime.length() > 0) {
                list.add(runtime);
            }
            list.add(ModelHelper.getGenreList(movie));

            holder.runtimeAndGenresText.setText(TextUtils.join(" - ", list.toArray()));
        }

        // A rebind only swaps the bean; the listener and its context stay as set at inflation.
        holder.myTheaterClick.setBean(movie);

        return view;
    }

    /**
     * Fills an event cell: the title, the body parsed from HTML so that markup renders as styled
     * text, and the picture, with an empty URL when the event has none. Every field is rewritten
     * on each bind.
     */
    public static View buildTheaterEventCell(Context ctx, View currentView, ViewGroup parent, int position, TheaterEvent theaterEvent) {
        View view = currentView;
        CellHolder holder;

        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.cell_theater_event, parent, false);
            holder = new CellHolder();
            view.setTag(holder);

            holder.title = ViewHelper.findTitle(view);
            holder.content = ViewHelper.findTextView(view, R.id.text_content);
            holder.poster = ViewHelper.findPoster(view);

        } else {
            holder = (CellHolder) view.getTag();
        }

        holder.title.setText(theaterEvent.getTitle());
        holder.content.setText(Html.fromHtml(theaterEvent.getBodyFlat()));
        holder.poster.loadImage(theaterEvent.getPicture() == null ? "" : theaterEvent.getPicture().getHref(), ctx);

        return view;
    }

    /**
     * Builds a theater row in layout cell_theater_2 or cell_theater_1. Unlike most other builders
     * here, it creates the holder whenever the view has no tag, not only when the view is null, so
     * a view inflated elsewhere without a tag is accepted. Most steps check their own field first,
     * because the two layouts need not contain the same views.
     */
    public static View buildTheaterCell(PoolCellCommunicator communicator, Context ctx, View currentView, ViewGroup parent, int position, Theater theater, boolean firstCell, boolean useCell2) {
        View view = currentView;
        CellHolder holder;

        if (view == null) {

            // The layout is fixed at inflation: a reused view keeps the layout it was first
            // inflated with, whatever useCell2 says now.
            view = LayoutInflater.from(ctx).inflate(useCell2 ? R.layout.cell_theater_2 : R.layout.cell_theater_1, parent, false);
        }

        holder = (CellHolder) view.getTag();
        if (holder == null) {
            holder = new CellHolder();
            view.setTag(holder);

            holder.poster = ViewHelper.findPoster(view);
            holder.distance = ViewHelper.findTextView(view, R.id.text_distance);
            holder.title = ViewHelper.findTitle(view);
            holder.address = ViewHelper.findTextView(view, R.id.text_address);
            holder.address2 = ViewHelper.findTextView(view, R.id.text_address2);
            holder.subwayGroup = ViewHelper.findLayout(view, R.id.layout_subway);
            holder.subway = ViewHelper.findTextView(view, R.id.text_subway);

            holder.distanceGroup = ViewHelper.findLayout(view, R.id.group_distance);
            holder.shadow = ViewHelper.findLayout(view, R.id.layout_shadow);
            holder.global = ViewHelper.findLayout(view, R.id.layout_global);

            holder.bamFan = ViewHelper.findImageView(view, R.id.bam_fan);
            holder.macdoInfo = ViewHelper.findTextView(view, R.id.text_macdo);

            holder.textTicketing = ViewHelper.findTextView(view, R.id.text_ticketing);

            holder.dolbyAtmos = view.findViewById(R.id.line_dolby_atmos);

            // The fan listener exists only when the layout has a bamFan view, and it is built once
            // per holder.
            if (holder.bamFan != null) {
                final CellHolder cellHolder = holder;
                holder.clickFan = new PoolCellCommunicator.CellPooledClick<Theater, CellHolder>() {
                    @Override
                    public void onClick(View v) {
                        // we change locally to give visual feedback to user
                        boolean changeValue = !cellHolder.bamFan.isSelected();
                        cellHolder.bamFan.setSelected(changeValue);
                        //see if user click on star in favorites of not
                        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan",changeValue ? "YES" : "NO");

                        // The tint matches the new state: blue when selected and grey_c2
                        // otherwise.
                        if (changeValue) {
                            LocalyticsTagManager.getInstance().addTheater(data);
                            cellHolder.bamFan.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue));
                        } else {
                            LocalyticsTagManager.getInstance().removeTheater(data);
                            cellHolder.bamFan.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey_c2));
                        }

                        // Forwards the theater and its new state with code 154 and a null first
                        // argument. The communicator used is the one captured when this holder was
                        // created; the communicator passed to later calls is not used here.
                        communicator.sendMessageToCell(null, 154, data, changeValue);
                    }
                };
                holder.clickFan.setCellHolder(holder);
                holder.bamFan.setOnClickListener(holder.clickFan);
            }
        }

        if (holder.bamFan != null) {
            // Points the shared fan listener at this bind's theater, then restores the star. The
            // star is selected when the theater has a non-empty usertheaters list and is tinted
            // blue or grey_c2 to match.
            holder.clickFan.setData(theater);
            holder.bamFan.setSelected(theater.getUsertheaters() != null && theater.getUsertheaters().size() > 0);

            holder.bamFan.setColorFilter(ContextCompat.getColor(ctx, holder.bamFan.isSelected() ? R.color.blue : R.color.grey_c2));
        }

        // The shadow is hidden on every bind.
        if (holder.shadow != null) {
            holder.shadow.setVisibility(View.GONE);
        }

        if (holder.global != null) {
            // The first cell gets no top padding; every other cell gets 15 pixels.
            holder.global.setPadding(0, firstCell ? 0 : 15, 0, 0);
        }

        if (holder.poster != null) {
            // A theater with no picture shows the bundled theater placeholder drawable instead of
            // a network load.
            if (theater.getPicture() == null) {
                holder.poster.setImageDrawable(ctx.getResources().getDrawable(R.drawable.cine_placeholder_theater));
            } else {
                holder.poster.loadImage(theater.getPicture().getHref(), ctx);
            }
        }

        if (holder.distance != null) {
            // Without a distance, the whole distance group is hidden and the text is cleared;
            // otherwise the string is parsed as in the screening cell.
            holder.distanceGroup.setVisibility(theater.getDistance() != null ? View.VISIBLE : View.GONE);
            holder.distance.setText(theater.getDistance() != null ? StringUtilsAc.distanceStringFromKmDouble(Double.parseDouble(theater.getDistance())) : "");
        }

        if (holder.title != null) {
            holder.title.setText(theater.getName());
        }

        if (holder.address != null) {
            holder.address.setText(theater.getAddress());
        }

        if (holder.address2 != null) {
            holder.address2.setText(theater.getFullCity());
        }

        if (holder.subwayGroup != null) {
            // The subway row shows only for a non-empty subway string; both null and "" hide it.
            if (theater.getSubway() != null && theater.getSubway().length() > 0) {
                holder.subwayGroup.setVisibility(View.VISIBLE);
                holder.subway.setText(theater.getSubway());
            } else {
                holder.subwayGroup.setVisibility(View.GONE);
            }
        }

        if (holder.textTicketing != null) {
            if (Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater)) {
                holder.textTicketing.setVisibility(View.VISIBLE);
                holder.textTicketing.setText(ctx.getString(R.string.GLOBAL_buy_online).toUpperCase());
            } else {
                holder.textTicketing.setVisibility(View.GONE);
            }
        }

        if (holder.dolbyAtmos != null) {
            holder.dolbyAtmos.setVisibility(theater.hasAtmos() ? View.VISIBLE : View.GONE);
        }


        return view;
    }

    /**
     * Builds the compact home theater row: the name with a blue-tinted icon for the given type,
     * the distance, and a click that fires the optional GATag and opens the theater page by its
     * id. Like buildTheaterCell, it creates the holder whenever the view lacks a tag.
     */
    public static View buildHomeTheaterCell(final Context ctx, View currentView, ViewGroup parent, final Theater theater, HomeTheaterCellType type, final GATag gaEventOnClick) {
        View view = currentView;
        CellHolder holder;

        if (view == null) {

            view = LayoutInflater.from(ctx).inflate(R.layout.cell_theater_home_mini, parent, false);
        }

        holder = (CellHolder) view.getTag();
        if (holder == null) {
            holder = new CellHolder();
            view.setTag(holder);

            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.title = ViewHelper.findTitle(view);
            holder.distance = ViewHelper.findTextView(view, R.id.text_distance);
        }

        if (holder.title != null) {
            holder.title.setText(theater.getName());

            int icon = 0;
            // Switching on a null type throws NullPointerException. Both enum values set an icon,
            // so the left compound drawable exists for the tint below.
            switch (type) {
                case FAVORITE:
                    icon = R.drawable.ic_bam_heart;
                    break;
                case HISTORY:
                    icon = R.drawable.ic_homepage_salle_clock;
                    break;
            }

            holder.title.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

            // Tints the left drawable that was just set blue, using SRC_ATOP so that the
            // drawable's shape is kept and its color is replaced.
            holder.title.getCompoundDrawables()[0].setColorFilter(ContextCompat.getColor(ctx, R.color.blue), PorterDuff.Mode.SRC_ATOP);
        }

        if (holder.distance != null) {
            holder.distance.setText(theater.getDistance() != null ? StringUtilsAc.distanceStringFromKmDouble(Double.parseDouble(theater.getDistance())) : "");
        }

        // A new listener is set on every bind and captures this call's theater and tag, so a
        // reused view opens the theater it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gaEventOnClick != null) {
                    gaEventOnClick.tag();
                }
                ActivityOpener.openFiche(ctx, theater.getId(), theater.getModelType(), NavigationOrigin.HOME);
            }
        });

        return view;
    }


    //NEW LISTS (RECYCLER VIEW)
    //////////////////////

    public static ViewHolder onCreateTheaterViewHolder(ViewGroup parent, int viewType, AutoReloadRecyclerAdapter.ContentType contentType) {
        // Inflates cell_theater against the parent without attaching it, and passes true so that
        // the holder looks up its views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_theater, parent, false);
        return new SceancesViewHolder(view, true);
    }

    public static ViewHolder onCreateTheaterInfoViewHolder(ViewGroup parent, int viewType, AutoReloadRecyclerAdapter.ContentType contentType) {
        // Same pattern for cell_theater_info, handled by TheaterInfoViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_theater_info, parent, false);
        return new TheaterInfoViewHolder(view, true);
    }

    public static ViewHolder onCreateTheaterEventViewHolder(ViewGroup parent, int viewType, AutoReloadRecyclerAdapter.ContentType contentType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_theater_event, parent, false);
        return new TheaterEventViewHolder(view, true);
    }

    public static ViewHolder onCreateTheaterMovieShowViewHolder(ViewGroup parent, int viewType, AutoReloadRecyclerAdapter.ContentType contentType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_theater_showtime, parent, false);
        return new TheaterMovieShowTimesViewHolder(view, true);
    }

    /**
     * Holds the views of cell_theater and is filled by onBindTheaterCellViewHolder with a Theater.
     * With initViews false, no view is looked up and the view fields stay null.
     */
    public static class SceancesViewHolder extends ViewHolder {
        public ImageView bamFan;
        public TextView title;
        public RelativeLayout groupdistance;
        public TextView distance;
        public TextView address;
        public TextView city;
        public ViewGroup subwayGroup;
        public TextView subway;
        public PoolCellCommunicator.CellPooledClick<Theater, CellHolder> clickFan;


        public SceancesViewHolder(final View mainView, boolean initViews) {
            super(mainView);
            if (initViews) {
                Context ctx = mainView.getContext();

                // Header
                title = ViewHelper.findTextView(mainView, R.id.title);
                ViewHelper.setRobotoLight(ctx, title);
                groupdistance = (RelativeLayout) ViewHelper.findView(mainView, R.id.group_distance);
                distance = ViewHelper.findTextView(mainView, R.id.distance);
                address = ViewHelper.findTextView(mainView, R.id.adress);
                ViewHelper.setRobotoRegular(ctx, address);
                city = ViewHelper.findTextView(mainView, R.id.city);
                ViewHelper.setRobotoRegular(ctx, city);
                subway = ViewHelper.findTextView(mainView, R.id.subway);
                ViewHelper.setRobotoRegular(ctx, subway);
                subwayGroup = (ViewGroup) ViewHelper.findView(mainView, R.id.subwayGroup);

                // Bam fan
                bamFan = ViewHelper.findImageView(mainView, R.id.bam_fan);
            }
        }

        @Override
        public void onViewRecycled() {
        }
    }

    /**
     * Fills the theater row and wires the fan star. The star listener is replaced on every bind
     * and captures this theater, so a recycled holder always toggles the theater it shows. Clicks
     * pass through LoginCheckCallback before they reach the inner listener.
     */
    public static void onBindTheaterCellViewHolder(final SceancesViewHolder cellHolder, final Theater theater) {
        final Context ctx = cellHolder.mainView.getContext();

        cellHolder.title.setText(theater.getName());

        cellHolder.address.setText(theater.getAddress());

        cellHolder.city.setText(theater.getFullCity());

        // Same subway rule as buildTheaterCell: the row is hidden for a null or empty string.
        if (theater.getSubway() != null && theater.getSubway().length() > 0) {
            cellHolder.subwayGroup.setVisibility(View.VISIBLE);
            cellHolder.subway.setText(theater.getSubway());
        } else {
            cellHolder.subwayGroup.setVisibility(View.GONE);
        }

        // The distance group is shown only when a distance string exists, and the string is parsed
        // with Double.parseDouble as in the older builders.
        if (theater.getDistance() != null) {
            cellHolder.groupdistance.setVisibility(View.VISIBLE);
            cellHolder.distance.setText(theater.getDistance() != null ? StringUtilsAc.distanceStringFromKmDouble(Double.parseDouble(theater.getDistance())) : "");
        } else {
            cellHolder.groupdistance.setVisibility(View.GONE);
        }

        if (cellHolder.bamFan != null) {
            // The star state comes from whether the theater has any usertheaters entry.
            cellHolder.bamFan.setSelected(theater.getUsertheaters() != null && theater.getUsertheaters().size() > 0);
            cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, cellHolder.bamFan.isSelected() ? R.color.blue : R.color.grey_c2));
            cellHolder.bamFan.setOnClickListener(new LoginCheckCallback(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // we change locally to give visual feedback to user
                    boolean changeValue = !cellHolder.bamFan.isSelected();
                    cellHolder.bamFan.setSelected(changeValue);
                    cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, cellHolder.bamFan.isSelected() ? R.color.blue : R.color.grey_c2));

                    //see if user click on star in favorites of not
                    LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan", (changeValue ? "YES" : "NO"));

                    if (changeValue) {
                        LocalyticsTagManager.getInstance().addTheater(theater);
                        cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, R.color.blue));
                    } else {
                        LocalyticsTagManager.getInstance().removeTheater(theater);
                        cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, R.color.grey_c2));
                    }

                    // Sends the change through BroadCastHelper with the application context, the
                    // name of the SCEANCES content type, code 154, the theater and the new state.
                    BroadCastHelper.handleCellMessage(
                            cellHolder.getContext().getApplicationContext(),
                            AutoReloadRecyclerAdapter.ContentType.SCEANCES.toString(),
                            154,
                            theater,
                            changeValue);
                }
            }));
        }
    }

    /**
     * Views of cell_theater_info: a practical-info section and a fares section, each with a header
     * and a container for rows added by addInfo.
     */
    public static class TheaterInfoViewHolder extends ViewHolder {
        public TextView titleInfos;
        public LinearLayout infos;
        public LinearLayout infosCells;
        public TextView titleTarif;
        public LinearLayout tarifs;
        public LinearLayout tarifsCells;

        public TheaterInfoViewHolder(final View mainView, boolean initViews) {
            super(mainView);
            if (initViews) {
                Context ctx = mainView.getContext();

                // Infos

                titleInfos = ViewHelper.findTextView(mainView, R.id.header_pratique_title);
                ViewHelper.setRobotoLight(ctx, titleInfos);
                infos = (LinearLayout) ViewHelper.findView(mainView, R.id.zone_pratique);
                infosCells = (LinearLayout) ViewHelper.findView(mainView, R.id.zone_pratique_cell);

                // Tarifs

                titleTarif = ViewHelper.findTextView(mainView, R.id.header_tarif);
                ViewHelper.setRobotoLight(ctx, titleTarif);
                tarifs = (LinearLayout) ViewHelper.findView(mainView, R.id.zone_tarif);
                tarifsCells = (LinearLayout) ViewHelper.findView(mainView, R.id.zone_tarif_cell);
            }
        }

        @Override
        public void onViewRecycled() {
        }
    }

    /**
     * Rebuilds both sections from scratch on every bind. Headers are set, old rows removed and
     * containers shown; then rows are added, and any container that ends up empty is hidden.
     */
    public static void onBindTheaterInfoCellViewHolder(final TheaterInfoViewHolder cellHolder, final Theater theater) {
        final Context ctx = cellHolder.mainView.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View v = inflater.inflate(R.layout.cell_theater_event, null, false);

        // Infos

        cellHolder.titleInfos.setText(ctx.getResources().getString(R.string.THEATER_practical_info));
        cellHolder.titleTarif.setText(ctx.getResources().getString(R.string.THEATER_price));

        // Rows must be cleared first because the containers belong to a recycled holder. Without
        // this, each bind would append to the rows of earlier theaters.
        cellHolder.infosCells.removeAllViews();
        cellHolder.tarifsCells.removeAllViews();
        cellHolder.infosCells.setVisibility(View.VISIBLE);
        cellHolder.tarifsCells.setVisibility(View.VISIBLE);

        // Counts are turned into strings, so these rows are always added. For example, 12 screens
        // shows "12".
        addInfo(ctx.getResources().getString(R.string.THEATER_nb_screens),
                "" + theater.getScreenCount(), cellHolder.infosCells);

        addInfo(ctx.getResources().getString(R.string.THEATER_nb_seats), "" + theater.getSeatCount(),
                cellHolder.infosCells);

        // A flag of 0 shows the localized no; any other value shows yes.
        addInfo(ctx.getResources().getString(R.string.THEATER_candy_shop), theater.getCandyStore() == 0 ? ctx.getResources().getString(R.string.GLOBAL_no) : ctx.getResources().getString(R.string.GLOBAL_yes),
                cellHolder.infosCells);
        addInfo(ctx.getResources().getString(R.string.THEATER_pmr), theater.getHasPRMAccess() == 0 ? ctx.getResources().getString(R.string.GLOBAL_no) : ctx.getResources().getString(R.string.GLOBAL_yes),
                cellHolder.infosCells);

        // The comment may be null, in which case addInfo adds no row.
        addInfo(ctx.getResources().getString(R.string.THEATER_other_services),
                theater.getComment(), cellHolder.infosCells);

        // Tarifs

        if (theater.getFare() != null) {
            for (Fare fare : theater.getFare()) {
                addInfo(fare.getLabel(), ctx.getResources()
                                .getString(R.string.THEATER_price_format, fare.getPrice()).replace(".",
                                ",")
                                + (fare.getComment() != null && fare.getComment().length() > 0 ? "\n"
                                + fare.getComment() : ""), cellHolder.tarifsCells
                );
            }
        }

        // Rows from a previous bind are removed above and both containers shown again. A
        // container left empty is hidden.
        if (cellHolder.tarifsCells.getChildCount() == 0) {
            cellHolder.tarifsCells.setVisibility(View.GONE);
        }
        if (cellHolder.infosCells.getChildCount() == 0) {
            cellHolder.infosCells.setVisibility(View.GONE);
        }
    }

    /**
     * Views of cell_theater_event, filled by onBindTheaterEventCellViewHolder; the lookups run
     * only when initViews is true.
     */
    public static class TheaterEventViewHolder extends ViewHolder {
        public TextView title;
        public TextView content;
        public ImageViewAc poster;

        public TheaterEventViewHolder(final View mainView, boolean initViews) {
            super(mainView);
            if (initViews) {
                Context ctx = mainView.getContext();
                title = ViewHelper.findTextView(mainView, R.id.title);
                content = ViewHelper.findTextView(mainView, R.id.text_content);
                poster = ViewHelper.findPoster(mainView);
            }
        }

        @Override
        public void onViewRecycled() {
        }
    }

    /**
     * Same binding as buildTheaterEventCell, for the RecyclerView path: the title, the HTML body,
     * and the picture or an empty URL.
     */
    public static void onBindTheaterEventCellViewHolder(final TheaterEventViewHolder cellHolder, final TheaterEvent theaterEvent) {

        final Context ctx = cellHolder.mainView.getContext();

        cellHolder.title.setText(theaterEvent.getTitle());
        cellHolder.content.setText(Html.fromHtml(theaterEvent.getBodyFlat()));
        cellHolder.poster.loadImage(theaterEvent.getPicture() == null ? "" : theaterEvent.getPicture().getHref(), ctx);
    }

    /**
     * A single holder for cell_theater_showtime, which contains four sections: movie, showtime,
     * theater and a spacer. Each onBind method for this holder makes one section visible and hides
     * the other three, so the same recycled view can show any of them.
     */
    public static class TheaterMovieShowTimesViewHolder extends ViewHolder {
        public RelativeLayout movie;
        public TextView titleMovie;
        public TextView title;
        public ImageViewAc poster;
        public TextView directors;
        public TextView actors;
        public TextView runtimeAndGenresText;
        public RelativeLayout baButton;
        public RelativeLayout seancesButton;

        public LinearLayout showtime;
        public TextView preview;
        public TextView titleShowtime;
        public LinearLayout layouts;
        public TextView infos;
        public View viewNoScreening;

        public ViewGroup theater;

        public RelativeLayout groupdistance;
        public TextView distance;
        public TextView address;
        public TextView city;
        public ViewGroup subwayGroup;
        public TextView subway;
        public ImageView bamFan;
        public TextView textTicketing;

        public ViewGroup spacer;

        public TheaterMovieShowTimesViewHolder(final View mainView, boolean initViews) {
            super(mainView);

            if (initViews) {
                Context ctx = mainView.getContext();

                //movie
                movie = (RelativeLayout) ViewHelper.findView(mainView, R.id.one_cell_movie);
                titleMovie = ViewHelper.findTextView(mainView, R.id.title_movie);

                title = ViewHelper.findTextView(mainView, R.id.title);
                poster = ViewHelper.findPoster(mainView);
                directors = ViewHelper.findTextView(mainView, R.id.text_directors);
                actors = ViewHelper.findTextView(mainView, R.id.text_actors);
                runtimeAndGenresText = ViewHelper.findTextView(mainView, R.id.text_runtimeAndGenres);

                baButton = (RelativeLayout) ViewHelper.findLayout(mainView, R.id.button_ba);
                seancesButton = (RelativeLayout) ViewHelper.findLayout(mainView, R.id.button_seances);

                //showtime
                showtime = (LinearLayout) ViewHelper.findView(mainView, R.id.one_cell_showtime);
                preview = ViewHelper.findTextView(mainView, R.id.preview_showtime);
                titleShowtime = ViewHelper.findTextView(mainView, R.id.title_showtime);
                layouts = (LinearLayout) ViewHelper.findView(mainView, R.id.show_layouts);
                infos = ViewHelper.findTextView(mainView, R.id.text_info);
                viewNoScreening = mainView.findViewById(R.id.text_no_screening);

                ViewHelper.setRobotoLight(ctx, titleMovie);
                ViewHelper.setRobotoLight(ctx, title);
                ViewHelper.setRobotoRegular(ctx, directors);
                ViewHelper.setRobotoRegular(ctx, actors);
                ViewHelper.setRobotoRegular(ctx, runtimeAndGenresText);
                ViewHelper.setRobotoRegular(ctx, titleShowtime);

                //theater
                theater = (ViewGroup) ViewHelper.findView(mainView, R.id.one_cell_theater);
                groupdistance = (RelativeLayout) ViewHelper.findView(mainView, R.id.group_distance);
                distance = ViewHelper.findTextView(mainView, R.id.distance);
                address = ViewHelper.findTextView(mainView, R.id.adress);
                ViewHelper.setRobotoRegular(ctx, address);
                city = ViewHelper.findTextView(mainView, R.id.city);
                ViewHelper.setRobotoRegular(ctx, city);
                subway = ViewHelper.findTextView(mainView, R.id.subway);
                ViewHelper.setRobotoRegular(ctx, subway);
                subwayGroup = (ViewGroup) ViewHelper.findView(mainView, R.id.subwayGroup);

                // bam fan
                bamFan = ViewHelper.findImageView(mainView, R.id.bam_fan);

                // ticketing
                textTicketing = ViewHelper.findTextView(mainView, R.id.text_ticketing);

                spacer = (ViewGroup) ViewHelper.findView(mainView, R.id.one_spacer);
            }
        }

        @Override
        public void onViewRecycled() {
        }
    }

    /**
     * Empty section: only the spacer is shown.
     */
    public static void onBindEmptySectionCellViewHolder(final TheaterMovieShowTimesViewHolder cellHolder, EmptyBean emptyBean) {
        cellHolder.showtime.setVisibility(View.GONE);
        cellHolder.movie.setVisibility(View.GONE);
        cellHolder.theater.setVisibility(View.GONE);
        cellHolder.spacer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the movie section with the poster, title, casting, runtime and genres, and buttons for
     * the trailer and for the theaters showing the movie. Listeners are recreated on every bind
     * and capture this movie.
     */
    public static void onBindMovieCellViewHolder(final TheaterMovieShowTimesViewHolder cellHolder, final Movie movie) {
        final Context ctx = cellHolder.mainView.getContext();

        cellHolder.movie.setVisibility(View.VISIBLE);
        cellHolder.showtime.setVisibility(View.GONE);
        cellHolder.theater.setVisibility(View.GONE);
        cellHolder.spacer.setVisibility(View.GONE);


        if (cellHolder.poster != null) {
            if (movie != null && movie.hasPoster()) {
                cellHolder.poster.loadImage(movie.getPoster().getHref(), ctx);
            } else {
                cellHolder.poster.loadImage("", ctx);
            }

            // Tapping the poster opens the movie page with FICHE_THEATER as the navigation origin.
            cellHolder.poster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityOpener.openFiche(ctx, movie.getCode(), movie.getModelType(), NavigationOrigin.FICHE_THEATER);
                }
            });
        }

        cellHolder.titleMovie.setText(movie.getTitle());

        if (cellHolder.directors != null) {
            String val = movie.getCastingShort() != null ? movie.getCastingShort().getDirectors() : null;
            cellHolder.directors.setText(val != null ? ctx.getResources().getString(R.string.CELL_MOVIE_directors, val) : "");
        }

        if (cellHolder.actors != null) {
            String val = movie.getCastingShort() != null ? movie.getCastingShort().getActors() : null;
            cellHolder.actors.setText(val != null ? ctx.getResources().getString(R.string.CELL_MOVIE_actors, val) : "");
        }

        if (cellHolder.runtimeAndGenresText != null) {
            ArrayList<String> list = new ArrayList<>();
            String runtime = movie.getFormattedRuntime();
            if (runtime != null && runtime.length() > 0) {
                list.add(runtime);
            }
            list.add(ModelHelper.getGenreList(movie));

            cellHolder.runtimeAndGenresText.setText(TextUtils.join(" - ", list.toArray()));
        }


        // The trailer button is visible only when the movie has a trailer. Its click reads the
        // trailer code, and only a visible button can be tapped.
        if (cellHolder.baButton != null) {
            final boolean hasTrailer = movie.getTrailer() != null;

            cellHolder.baButton.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
            cellHolder.baButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trailer event is sent through BroadCastHelper before the video player
                    // opens.
                    BroadCastHelper.SendMovieShowtimesShowTrailerEvent(ctx, "", 0, movie);
                    VideoPlayerActivity.openMe(ctx, movie.getTrailer().getCode(), NavigationOrigin.FICHE_THEATER, movie.getCode(), movie.getModelType(), movie.getTitle());
                }
            });
        }

        // The seances button is always shown here. A tap sends the showtimes event and then opens
        // TheaterMovieShowtimeActivity for the movie.
        if (cellHolder.seancesButton != null) {
            cellHolder.seancesButton.setVisibility(View.VISIBLE);
            cellHolder.seancesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BroadCastHelper.SendMovieShowtimesShowTheatersEvent(ctx, "", 0, movie);
                    TheaterMovieShowtimeActivity.openMe(ctx, movie);
                }
            });
        }
    }

    /**
     * Shows the showtime section: the preview badge, a title made of format and version, screen
     * and seat info, and one ScreeningLineView per line built from the showtimes.
     */
    public static void onBindTheaterMovieShowTimesCellViewHolder(final TheaterMovieShowTimesViewHolder cellHolder, final MovieShowtimes showtimes) {
        final Context ctx = cellHolder.mainView.getContext();

        cellHolder.movie.setVisibility(View.GONE);
        cellHolder.theater.setVisibility(View.GONE);
        cellHolder.showtime.setVisibility(View.VISIBLE);
        cellHolder.spacer.setVisibility(View.GONE);

        // isPreview may be null; Boolean.TRUE.equals treats null as false.
        cellHolder.preview.setVisibility(Boolean.TRUE.equals(showtimes.isPreview()) ? View.VISIBLE : View.GONE);

        // The title is the screen format value, a space and the short version text. For example,
        // format "3D" and version "VO" give "3D VO"; without a format, the title is the version
        // alone.
        String version = InterUtils.getShowtimeVersionShort(ctx, showtimes.getVersion());
        if (showtimes.getScreenFormat() != null) {
            cellHolder.titleShowtime.setText(showtimes.getScreenFormat().getValue() + " " + version);
        } else {
            cellHolder.titleShowtime.setText(version);
        }

        // The info text joins the screen part and the seat part, each made from its own format
        // string. A null screen or a seat count of 0 leaves that part out, and if both are missing
        // the text is empty.
        String infoS = "";
        if (showtimes.getScreen() != null) {
            infoS += String.format(ctx.getString(R.string.THEATER_screen), showtimes.getScreen().getValue());
        }

        if (showtimes.getSeatCount() != 0) {
            infoS += String.format(ctx.getString(R.string.THEATER_seat_count), showtimes.getSeatCount());
        }

        cellHolder.infos.setText(infoS);


        // Old lines are removed first because the holder is recycled. The no-screening view then
        // shows only when buildLines returned an empty list.
        cellHolder.layouts.removeAllViews();

        List<ScreeningLineView> slvs = ScreeningLineView.buildLines(ctx, showtimes);

        for (ScreeningLineView slv : slvs) {
            cellHolder.layouts.addView(slv);
        }

        cellHolder.viewNoScreening.setVisibility(slvs.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the theater section of the shared showtimes holder. Unlike the SceancesViewHolder
     * overload, it also binds the ticketing label, and its star click sends THEATER_MOVIE_SHOWTIME
     * as the content type.
     */
    public static void onBindTheaterCellViewHolder(final TheaterMovieShowTimesViewHolder cellHolder, final Theater theater) {
        final Context ctx = cellHolder.mainView.getContext();

        cellHolder.showtime.setVisibility(View.GONE);
        cellHolder.movie.setVisibility(View.GONE);
        cellHolder.theater.setVisibility(View.VISIBLE);
        cellHolder.spacer.setVisibility(View.GONE);

        // The theater name goes into title, while the movie section uses titleMovie, so the two
        // never overwrite each other.
        cellHolder.title.setText(theater.getName());

        cellHolder.address.setText(theater.getAddress());

        cellHolder.city.setText(theater.getFullCity());

        if (theater.getSubway() != null && theater.getSubway().length() > 0) {
            cellHolder.subwayGroup.setVisibility(View.VISIBLE);
            cellHolder.subway.setText(theater.getSubway());
        } else {
            cellHolder.subwayGroup.setVisibility(View.GONE);
        }

        if (theater.getDistance() != null) {
            cellHolder.groupdistance.setVisibility(View.VISIBLE);
            cellHolder.distance.setText(theater.getDistance() != null ? StringUtilsAc.distanceStringFromKmDouble(Double.parseDouble(theater.getDistance())) : "");
        } else {
            cellHolder.groupdistance.setVisibility(View.GONE);
        }

        if (cellHolder.bamFan != null) {
            cellHolder.bamFan.setSelected(theater.getUsertheaters() != null && theater.getUsertheaters().size() > 0);
            cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, cellHolder.bamFan.isSelected() ? R.color.blue : R.color.grey_c2));
            cellHolder.bamFan.setOnClickListener(new LoginCheckCallback(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // we change locally to give visual feedback to user
                    boolean changeValue = !cellHolder.bamFan.isSelected();
                    cellHolder.bamFan.setSelected(changeValue);
                    cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, cellHolder.bamFan.isSelected() ? R.color.blue : R.color.grey_c2));

                    //see if user click on star in favorites of not
                    LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan", (changeValue ? "YES" : "NO"));

                    if (changeValue) {
                        LocalyticsTagManager.getInstance().addTheater(theater);
                    } else {
                        LocalyticsTagManager.getInstance().removeTheater(theater);
                    }

                    // Reports the toggle through BroadCastHelper with the application context,
                    // code 154, the theater and the new state.
                    BroadCastHelper.handleCellMessage(cellHolder.getContext().getApplicationContext(),
                            AutoReloadRecyclerAdapter.ContentType.THEATER_MOVIE_SHOWTIME.toString(),
                            154,
                            theater,
                            changeValue);
                }
            }));
        }

        // The ticketing label is shown only when the feature is on and DataManager reports the
        // theater open to sales.
        if (cellHolder.textTicketing != null) {
            if (Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater)) {
                cellHolder.textTicketing.setVisibility(View.VISIBLE);
                cellHolder.textTicketing.setText(ctx.getString(R.string.GLOBAL_buy_online).toUpperCase());
            } else {
                cellHolder.textTicketing.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Views of cell_theater_mac. The star drawable from the layout is kept in fanDrawable at
     * construction. onViewRecycled clears the image and onBindTheaterMAC sets it back, so a bind
     * must follow recycling for the star to reappear.
     */
    public static class TheaterMacViewHolder extends ViewHolder {
        public TextView title;
        public TextView address;
        public TextView textTicketing;
        public ImageView bamFan;
        /**
         * Drawable read from the layout once; it is the only source used to restore the star image
         * after recycling.
         */
        private Drawable fanDrawable;

        public TheaterMacViewHolder(View v) {
            super(v);

            title = ViewHelper.findTextView(v, R.id.text_title);
            address = ViewHelper.findTextView(v, R.id.text_address);
            textTicketing = ViewHelper.findTextView(v, R.id.text_ticketing);
            bamFan = (ImageView) v.findViewById(R.id.bam_fan);
            fanDrawable = bamFan.getDrawable();
        }

        @Override
        public void onViewRecycled() {
            // Clears the star image; onBindTheaterMAC restores it from fanDrawable.
            bamFan.setImageBitmap(null);
        }
    }

    /**
     * Inflates cell_theater_mac against the parent without attaching it.
     */
    public static TheaterMacViewHolder onCreateTheaterMAC(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_theater_mac, parent, false);
        return new TheaterMacViewHolder(view);
    }


    /**
     * Binds the title, full address, star and ticketing label. It uses getTitle and
     * getFullAddress, whereas the other theater binds use getName, getAddress and getFullCity.
     */
    public static void onBindTheaterMAC(TheaterMacViewHolder cellHolder, final Theater theater) {
        final Context ctx = cellHolder.getContext();

        cellHolder.title.setText(theater.getTitle());
        cellHolder.address.setText(theater.getFullAddress());

        // The image is restored before the selected state and tint are applied, because
        // onViewRecycled may have cleared it.
        cellHolder.bamFan.setImageDrawable(cellHolder.fanDrawable);

        cellHolder.bamFan.setSelected(theater.getUsertheaters() != null && theater.getUsertheaters().size() > 0);
        cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, cellHolder.bamFan.isSelected() ? R.color.blue : R.color.grey_c2));

        if (cellHolder.textTicketing != null) {
            if (Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater)) {
                cellHolder.textTicketing.setVisibility(View.VISIBLE);
                cellHolder.textTicketing.setText(ctx.getString(R.string.GLOBAL_buy_online).toUpperCase());
            } else {
                cellHolder.textTicketing.setVisibility(View.GONE);
            }
        }

        // This star listener is set directly, without LoginCheckCallback, and is replaced on every
        // bind with this theater captured.
        cellHolder.bamFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // we change locally to give visual feedback to user
                boolean changeValue = !cellHolder.bamFan.isSelected();
                cellHolder.bamFan.setSelected(changeValue);
                cellHolder.bamFan.setColorFilter(ContextCompat.getColor(ctx, cellHolder.bamFan.isSelected() ? R.color.blue : R.color.grey_c2));

                //see if user click on star in favorites of not
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan", (changeValue ? "YES" : "NO"));

                if (changeValue) {
                    LocalyticsTagManager.getInstance().addTheater(theater);
                } else {
                    LocalyticsTagManager.getInstance().removeTheater(theater);
                }

                // Reports the change with THEATER_MOVIE_SHOWTIME as the content type, code 154,
                // the theater and the new state.
                BroadCastHelper.handleCellMessage(
                        cellHolder.getContext().getApplicationContext(),
                        AutoReloadRecyclerAdapter.ContentType.THEATER_MOVIE_SHOWTIME.toString(),
                        154,
                        theater,
                        changeValue);
            }
        });
    }
}
