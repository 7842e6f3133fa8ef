package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.util.context.ContextUtil;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.application.DeviceData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Helper to build Movie cells objects.
 */
public class MovieCellAndHeaderBuilderHelper {

    /**
     * Returns a header view for a movie list. The layout is chosen from whether filters exist,
     * then replaced by header_movies when urlParameters maps to MOVIE_HEADER_1 (for example
     * "calendar"). The layout choice only matters when v is null; a passed view is reused with
     * whatever layout it was first inflated with, and its MovieHeaderHolder is read back from the
     * tag. filterList is dereferenced by the filters step, so it must be non-null whenever the
     * view holds text_filters.
     */
    public static View buildMovieHeader(Context context, View v, Movie movie, ArrayList<String> filterList, String urlParameters) {
        int layoutId;
        if (filterList != null && filterList.size() > 0) {
            layoutId = R.layout.header_movies_filters;
        } else {
            layoutId = R.layout.header_movie_none;
        }
        // urlParameters is treated as a query type. Null and unknown strings give
        // MOVIE_HEADER_NONE, which keeps the filter-based layout chosen above.
        MovieHeaderType headerType = headerTypeFromQueryType(urlParameters);

        switch (headerType) {
            case MOVIE_HEADER_1:
                layoutId = R.layout.header_movies;
                break;
            default:
                break;
        }

        MovieHeaderHolder holder;
        if (v == null) {
            // Inflated without a root, so the XML root's own layout parameters are not applied
            // here. The holder goes into the tag so later calls with this view skip the child
            // lookups.
            v = LayoutInflater.from(context).inflate(layoutId, null);
            holder = new MovieHeaderHolder();
            v.setTag(holder);
            // Both steps below test their holder field for null before writing, so a header layout
            // may omit either id.
            holder.titleReleaseDate = ViewHelper.findTextView(v, R.id.text_release_date);
            holder.titleFilters = ViewHelper.findTextView(v, R.id.text_filters);
        } else {
            holder = (MovieHeaderHolder) v.getTag();
        }
        if (v == null) {
            return null;
        }
        // Release date.
        if (holder.titleReleaseDate != null) {
            // Starts empty so that a reused header never keeps an earlier movie's date when this
            // movie has no release or release date. Otherwise the localized long date is shown in
            // upper case.
            String releaseTitle = "";
            if (movie.getRelease() != null && movie.getRelease().getReleaseDate() != null) {
                releaseTitle = LocaleManager.getStringLongDate(context, movie.getRelease().getReleaseDate()).toUpperCase();
            }
            holder.titleReleaseDate.setText(releaseTitle);
        }
        // Filters.
        if (holder.titleFilters != null) {
            // Example: filters ["drama", "comedy"] are joined with " - " and upper-cased into
            // "DRAMA - COMEDY".
            holder.titleFilters.setText(android.text.TextUtils.join(" - ", filterList.toArray()).toUpperCase());
        }
        return v;
    }

    /**
     * Uses the same filter-based layout choice and tag-held holder as buildMovieHeader, without
     * the query-type override. Only the filters line is written; the release-date view is looked
     * up but left as it is.
     */
    public static View buildVideoHeader(Context context, View v, Media media, ArrayList<String> filterList, String urlParameters) {
        int layoutId;
        if (filterList != null && filterList.size() > 0) {
            layoutId = R.layout.header_movies_filters;
        } else {
            layoutId = R.layout.header_movie_none;
        }
        MovieHeaderHolder holder;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(layoutId, null);
            holder = new MovieHeaderHolder();
            v.setTag(holder);
            holder.titleReleaseDate = ViewHelper.findTextView(v, R.id.text_release_date);
            holder.titleFilters = ViewHelper.findTextView(v, R.id.text_filters);
        } else {
            holder = (MovieHeaderHolder) v.getTag();
        }
        if (v == null) {
            return null;
        }
        // Filters.
        if (holder.titleFilters != null) {
            holder.titleFilters.setText(android.text.TextUtils.join(" - ", filterList.toArray()).toUpperCase());
        }
        return v;
    }


    /**
     * RecyclerView holder for the smartphone movie rows. Every optional child is looked up once
     * here, so the binders only test fields for null instead of searching the view tree on each
     * bind. Which fields end up set depends on the layout that was inflated.
     */
    public static class MovieCellHolderSmart extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public TextView    infoText;
        public ImageViewAc poster;
        public TextView    title;
        public TextView    titleWithRank;
        public TextView    boxofficeInfo;
        public ImageViewNotes stars;
        public TextView    textNote;
        public TextView    directors;
        public TextView    actors;
        public TextView    runtimeAndGenresText;
        public TextView    releaseDateText;
        public TextView    runtimeText;
        public RelativeLayout baButton;
        public View        seancesButton;
        public View        avpButton;
        public TextView    textBa;
        public TextView    textAvp;
        public ViewGroup   ripple;
        public ViewGroup   container;
        public TextView    text_sponso;
        public View        festivalWinner;
        public ImageView   badge;
        public BaClickListener clickBa;
        public BeanClickListener<Movie> clickSeance;
        public Date movieDate = new Date();

        /**
         * Binders test these fields for null before use, so a row layout may leave out most of
         * these ids.
         */
        public MovieCellHolderSmart(View view) {
            super(view);
            poster = ViewHelper.findPoster(view);
            title = ViewHelper.findTitle(view);
            titleWithRank = ViewHelper.findTextView(view, R.id.text_title_with_rank);
            boxofficeInfo = ViewHelper.findTextView(view, R.id.text_boxoffice);
            stars = ViewHelper.findStars(view);
            textNote = ViewHelper.findTextView(view, R.id.text_note);
            directors = ViewHelper.findTextView(view, R.id.text_directors);
            actors = ViewHelper.findTextView(view, R.id.text_actors);
            runtimeAndGenresText = ViewHelper.findTextView(view, R.id.text_runtimeAndGenres);
            releaseDateText = ViewHelper.findTextView(view, R.id.text_release_date);
            runtimeText = ViewHelper.findTextView(view, R.id.text_runtime);
            // The result is cast, so button_ba must be a RelativeLayout in any layout that
            // contains it.
            baButton = (RelativeLayout) ViewHelper.findLayout(view, R.id.button_ba);
            seancesButton = view.findViewById(R.id.button_seances);
            avpButton = view.findViewById(R.id.button_avp);
            textBa = (TextView) view.findViewById(R.id.text_ba);
            textAvp = ViewHelper.findTextView(view, R.id.text_avp);
            ripple = (ViewGroup) ViewHelper.findView(view, R.id.ripple);
            container = (ViewGroup) ViewHelper.findView(view, R.id.container);
            text_sponso = ViewHelper.findTextView(view, R.id.text_sponso);
            festivalWinner = ViewHelper.findView(view, R.id.festival_winner);
            badge = ViewHelper.findImageView(view, R.id.img_badge);

            // The trailer listener is created once per holder and attached once. Binders only
            // change its data and origin, so binding allocates no new listener.
            if (baButton != null) {
                clickBa = new BaClickListener();
                clickBa.setContext(view.getContext());
                baButton.setOnClickListener(clickBa);
            }

            // Reads the bean when the click happens, not when the listener is built, so a recycled
            // holder opens the showtimes of the movie it shows now. setBean in the binder must
            // therefore run on every bind.
            clickSeance = new BeanClickListener<Movie>() {
                @Override
                public void onClick(View v) {
                    ActivityOpener.openShowtime(getActivity(), bean.getCode(), 1, null);
                }
            };
            clickSeance.setContext(view.getContext());
        }

        @Override
        public void onViewRecycled() {
            // Nothing to do.
        }
    }

    /**
     * Holder for rows bound by onBindMovieCell. When bindViews is false, no child is looked up and
     * every view and listener field stays null, so the null-checked steps of onBindMovieCell skip
     * them.
     */
    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public ImageViewAc poster;
        public TextView    title;
        public TextView    infoText;
        public TextView    titleWithRank;
        public TextView    boxofficeInfo;

        public ImageViewNotes stars;
        public TextView    textNote;
        public TextView    directors;
        public TextView    actors;
        public TextView    runtimeAndGenresText;
        public TextView    runtimeText;
        public RelativeLayout baButton;
        public View        seancesButton;
        public RelativeLayout text_container_home;
        public View        festivalWinner;

        public ImageView   badge;
        public BaClickListener clickBa;
        public BeanClickListener<Movie> clickSeance;
        public int position = -1;

        public ViewHolder(View view, boolean bindViews) {
            super(view);
            if (bindViews) {
                Context context = view.getContext();

                poster = ViewHelper.findPoster(view);
                title = ViewHelper.findTitle(view);
                infoText = ViewHelper.findTextView(view, R.id.info_text);
                titleWithRank = ViewHelper.findTextView(view, R.id.text_title_with_rank);
                boxofficeInfo = ViewHelper.findTextView(view, R.id.text_boxoffice);
                stars = ViewHelper.findStars(view);
                textNote = ViewHelper.findTextView(view, R.id.text_note);
                directors = ViewHelper.findTextView(view, R.id.text_directors);
                actors = ViewHelper.findTextView(view, R.id.text_actors);
                runtimeAndGenresText = ViewHelper.findTextView(view, R.id.text_runtimeAndGenres);
                runtimeText = ViewHelper.findTextView(view, R.id.text_runtime);
                baButton = (RelativeLayout) ViewHelper.findLayout(view, R.id.button_ba);
                seancesButton = view.findViewById(R.id.button_seances);
                text_container_home = (RelativeLayout) ViewHelper.findLayout(view, R.id.text_container_home);
                festivalWinner = ViewHelper.findView(view, R.id.festival_winner);
                badge = ViewHelper.findImageView(view, R.id.img_badge);

                if (baButton != null) {
                    clickBa = new BaClickListener();
                    clickBa.setContext(context);
                    baButton.setOnClickListener(clickBa);
                }
                // The title font is applied once at creation rather than on every bind.
                if (title != null) {
                    ViewHelper.setRobotoMedium(title);
                }
                if (titleWithRank != null) {
                    ViewHelper.setRobotoMedium(titleWithRank);
                }

                clickSeance = new BeanClickListener<Movie>() {
                    @Override
                    public void onClick(View v) {
                        ActivityOpener.openShowtime(getActivity(), bean.getCode(), 1, null);
                    }
                };
                clickSeance.setContext(context);
            }
        }

        /**
         * Detaches the poster drawable's callback and clears the bitmap. This way the recycled row
         * holds no reference to the old image and does not show it while the next poster loads.
         */
        @Override
        public void onViewRecycled() {
            if (poster != null) {
                if (poster.getDrawable() != null) {
                    poster.getDrawable().setCallback(null);
                }
                poster.setImageBitmap(null);
            }
        }
    }

    /**
     * A layoutId of 0 selects cell_movie_1. Inflating with the parent but attachToRoot false gives
     * the view layout parameters suited to the parent without adding it; the RecyclerView attaches
     * it itself.
     */
    public static MovieCellHolderSmart onCreateViewHolderSmartphone(ViewGroup parent, int layoutId) {
        if (layoutId == 0) {
            layoutId = R.layout.cell_movie_1;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(layoutId, parent, false);

        return new MovieCellHolderSmart(view);
    }

    /**
     * Same pattern as the smartphone version, with cell_home_movie_row as the default. DDayOpe
     * colours the wording on the freshly inflated view, once per created holder rather than on
     * each bind, before the holder looks up its children.
     */
    public static ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        if (layoutId == 0) {
            layoutId = R.layout.cell_home_movie_row;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(layoutId, parent, false);

        DDayOpe.get().colorCellWording(v);

        return new ViewHolder(v, true);
    }

    /**
     * Fills a smartphone row from a movie. Steps that always write when their view exists (title,
     * directors, actors, runtime) overwrite whatever a previous movie left on a recycled holder.
     * rank is zero-based and is only used for the ranked title.
     */
    public static void onBindMovieSmartphone(MovieCellHolderSmart cellHolder, Movie movie, int rank,
                                             Map<String, String> params, Theater currentTheater, NavigationOrigin origin) {
        // Poster.
        if (cellHolder.poster != null) {
            if (movie.hasPoster()) {
                cellHolder.poster.loadImage(movie.getPoster().getHref(), cellHolder.getContext());
            } else {
                cellHolder.poster.loadImage("", cellHolder.getContext());
            }
        }

        // Title.
        String titleText = movie.getTitle();
        // A plain title view takes priority over the ranked one, so a layout with both only
        // receives the plain title.
        if (cellHolder.title != null) {
            cellHolder.title.setText((titleText == null ? "" : titleText));
        } else if (cellHolder.titleWithRank != null) {
            // Example: rank 0 and title T give "1. T". The span colours indices 0 to 3, the length
            // of "1. ", with text_standard_less, and the title keeps the default colour.
            String rankPart = (rank + 1) + ". ";
            SpannableString spannableString = new SpannableString(rankPart + (titleText == null ? "" : titleText));
            spannableString.setSpan(new ForegroundColorSpan(cellHolder.titleWithRank.getResources().getColor(R.color.text_standard_less)), 0, rankPart.length(), 0);
            cellHolder.titleWithRank.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        // Rest of movie data.
        if (cellHolder.boxofficeInfo != null && movie.getStatistics() != null) {
            // Uses Locale.US grouping with the separator swapped for a space, so an admission
            // count of 1234567 prints as "1 234 567" whatever the device locale.
            DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            DecimalFormatSymbols symbols = myFormatter.getDecimalFormatSymbols();

            symbols.setGroupingSeparator(' ');
            // getDecimalFormatSymbols returns a copy, so the edited symbols must be set back on
            // the formatter or the space separator would not apply.
            myFormatter.setDecimalFormatSymbols(symbols);
            String output = myFormatter.format(movie.getStatistics().getAdmissionCount());

            cellHolder.boxofficeInfo.setText(cellHolder.getContext().getResources().getString(R.string.CELL_MOVIE_boxoffice_s, output));
        }

        if (movie.getStatistics() != null && cellHolder.stars != null && params != null) {
            double rating;

            // containsValue searches the map's values, not its keys. Any entry whose value is
            // "rating:press" selects the press rating; otherwise the user rating is shown. Null
            // params skip the whole block and leave the stars as they were.
            if (params.containsValue("rating:press")) {
                rating = movie.getStatistics().getPressRating();
            } else {
                rating = movie.getStatistics().getUserRating();
            }
            ViewHelper.fillNoteLayout(cellHolder.textNote, cellHolder.stars, rating);
        }
        if (cellHolder.directors != null) {
            String directors = null;
            if (movie.getCastingShort() != null) {
                directors = movie.getCastingShort().getDirectors();
            }
            // A missing casting or directors string clears the view instead of leaving the
            // previous movie's names. Otherwise the names are wrapped by the CELL_MOVIE_directors
            // string.
            cellHolder.directors.setText(directors == null ? "" :
                    cellHolder.getContext().getResources().getString(R.string.CELL_MOVIE_directors, directors));
        }
        if (cellHolder.actors != null) {
            String actors = null;
            if (movie.getCastingShort() != null) {
                actors = movie.getCastingShort().getActors();
            }
            cellHolder.actors.setText(actors == null ? "" :
                    cellHolder.getContext().getResources().getString(R.string.CELL_MOVIE_actors, actors));
        }
        // A runtime R and genre text G are joined as "R - G". With a null or empty runtime only G
        // is shown, because the genre text is always added.
        if (cellHolder.runtimeAndGenresText != null) {
            ArrayList<String> arrayedList = new ArrayList<>();

            String runtime = movie.getFormattedRuntime();
            if (runtime != null && runtime.length() > 0) {
                arrayedList.add(runtime);
            }
            arrayedList.add(ModelHelper.getGenreList(movie));

            cellHolder.runtimeAndGenresText.setText(TextUtils.join(" - ", arrayedList.toArray()));
        }
        // The formatted runtime is written as it is; a null runtime leaves the TextView empty.
        if (cellHolder.runtimeText != null) {
            String runtime = movie.getFormattedRuntime();
            cellHolder.runtimeText.setText(runtime);
        }

        // Festival winner.
        if (cellHolder.festivalWinner != null) {
            cellHolder.festivalWinner.setVisibility(movie.isWinner() ? View.VISIBLE : View.GONE);
        }

        // Bouton Bande-Annonce + seul bouton affiché?
        boolean moved = false;
        if (cellHolder.baButton != null) {
            moved = movie.getTrailer() != null;
            cellHolder.baButton.setVisibility((movie.getTrailer() != null ? View.VISIBLE : View.GONE));
            // Click on bandes-annonces? Open it.
            if (movie.getTrailer() != null) {
                // The holder's single trailer listener is re-pointed at this movie's trailer. The
                // origin it receives is, in order of preference, the navigation origin, then the
                // current theater, then the movie itself.
                cellHolder.clickBa.setData(movie.getTrailer().getCode());

                if(origin != null){
                    cellHolder.clickBa.setOriginNavigation(origin);
                }
                else if (currentTheater != null) {
                    cellHolder.clickBa.setOriginBean(currentTheater);
                } else {
                    cellHolder.clickBa.setOriginBean(movie);
                }
            }
        }

        // Bouton séances.
        if (cellHolder.seancesButton != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the row keeps the same
            // geometry whether or not the movie has showtimes.
            cellHolder.seancesButton.setVisibility(movie.hasShowtime() ? View.VISIBLE : View.INVISIBLE);

            // Show on right if there is the trailer button.
            if (cellHolder.seancesButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams showListParams = (RelativeLayout.LayoutParams) cellHolder.seancesButton.getLayoutParams();

                // removeRule only exists from API 17, so below that level the alignment rule is
                // left as it was. setLayoutParams is called afterwards so that the changed rules
                // take effect.
                if (DeviceData.get().getSdk() >= 17) {
                    if (moved) {
                        showListParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    } else {
                        showListParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
                cellHolder.seancesButton.setLayoutParams(showListParams);
            }

            cellHolder.seancesButton.setOnClickListener(cellHolder.clickSeance);
            // The bean is set on every bind, and the listener reads it only when the button is
            // clicked.
            cellHolder.clickSeance.setBean(movie);
        }

        CellBuilderHelper.setMoviePosterBadge(cellHolder.badge, movie);
    }

    /**
     * Binds the shared fields with an empty params map (user rating, no theater, no origin) and
     * then adds the premiere details. textAvp, avpButton and the movie's statistics are used
     * without null checks, so this binder needs a layout with both views and a movie that carries
     * statistics.
     */
    public static void onBindPremiereMovieSmartphone(MovieCellHolderSmart cellHolder, final Movie movie, int rank) {
        onBindMovieSmartphone(cellHolder, movie, rank, Collections.<String, String>emptyMap(), null, null);

        // The release line is only written when a date exists, so a recycled row for a movie
        // without one keeps whatever releaseDateText already showed.
        if (movie.getRelease() != null && movie.getRelease().getReleaseDate() != null) {
            if (cellHolder.releaseDateText != null) {
                cellHolder.releaseDateText.setText(
                        cellHolder.getContext().getString(R.string.GLOBAL_release_on_param,
                                LocaleManager.get().sdfddMMMMyyyy.format(movie.getRelease().getReleaseDate())));
            }
        }

        // The premiere count is passed as the format argument of CELL_MOVIE_previews.
        cellHolder.textAvp.setText(cellHolder.getContext().getString(R.string.CELL_MOVIE_previews, movie.getStatistics().getPremiereCount()));

        // A new listener is created on each bind so that it captures this movie. A click sends a
        // local "openShowtimes" broadcast carrying the movie under the "movie" extra, and the
        // response is left to whatever receiver is registered for that action.
        cellHolder.avpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("openShowtimes");
                intent.putExtra("movie", movie);
                LocalBroadcastManager.getInstance(cellHolder.getContext()).sendBroadcast(intent);
            }
        });
    }

    /**
     * Holder for a movie's synopsis block: certificate caption and logo, short synopsis, and the
     * awards and box-office groups with their icons.
     */
    public static class ViewHolderSynopsis extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public TextView    certificateTv;
        public ImageView   certificateLogo;
        public TextView    content;
        public ViewGroup   awardsGroup;
        public ViewGroup   awardsGroupClick;
        public ViewGroup   boGroup;
        public ViewGroup   boGroupClick;
        public TextView    awards;
        public TextView    nominations;
        public TextView    boxoffice;
        public ImageView   imageBO;
        public ImageView   imageAwardsNominations;

        public ViewHolderSynopsis(View view) {
            super(view);
            certificateTv = ViewHelper.findTextView(view, R.id.text_certificate);
            certificateLogo = ViewHelper.findImageView(view, R.id.image_certificate);
            content = ViewHelper.findTextView(view, R.id.text_synopsis);
            awardsGroup = ViewHelper.findLayout(view, R.id.layout_awards);
            awardsGroupClick = ViewHelper.findLayout(view, R.id.layout_awards_click);
            boGroup = ViewHelper.findLayout(view, R.id.layout_bo);
            boGroupClick = ViewHelper.findLayout(view, R.id.layout_bo_click);
            awards = ViewHelper.findTextView(view, R.id.text_awards);
            nominations = ViewHelper.findTextView(view, R.id.text_nominations);
            boxoffice = ViewHelper.findTextView(view, R.id.text_boxoffice);
            imageBO = ViewHelper.findImageView(view, R.id.image_boxoffice);
            imageAwardsNominations = ViewHelper.findImageView(view, R.id.image_awards_nominations);
        }

        /**
         * Releases each of the three images the same way ViewHolder releases its poster, so a
         * recycled synopsis cell keeps no drawable from the previous movie.
         */
        @Override
        public void onViewRecycled() {
            if (certificateLogo != null) {
                if (certificateLogo.getDrawable() != null) {
                    certificateLogo.getDrawable().setCallback(null);
                }
                certificateLogo.setImageBitmap(null);
            }
            if (imageBO != null) {
                if (imageBO.getDrawable() != null) {
                    imageBO.getDrawable().setCallback(null);
                }
                imageBO.setImageBitmap(null);
            }
            if (imageAwardsNominations != null) {
                if (imageAwardsNominations.getDrawable() != null) {
                    imageAwardsNominations.getDrawable().setCallback(null);
                }
                imageAwardsNominations.setImageBitmap(null);
            }
        }
    }

    /**
     * Always inflates cell_movie_synopsis; the caller cannot choose the layout.
     */
    public static ViewHolderSynopsis onCreateViewHolderSynopsis(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_movie_synopsis, parent, false);

        return new ViewHolderSynopsis(view);
    }

    /**
     * Shows each section only when its data exists. certificateTv, content, awardsGroup, boGroup
     * and imageBO are used without null checks, so the layout must provide them. When the movie
     * has no statistics, the awards and box-office groups keep the visibility they already had.
     */
    public static void onBindSynopsisCell(ViewHolderSynopsis holder, Movie movie) {
        // Certificate.
        GenericGalbelixBean certificate = null;
        if (movie.getMovieCertificate() != null) {
            certificate = movie.getMovieCertificate().getCertificate();
        }
        // The caption and the logo resource both come from StringUtilsAc for the same certificate
        // bean, and both views are hidden when there is no certificate.
        if (certificate != null) {
            holder.certificateTv.setVisibility(View.VISIBLE);
            holder.certificateTv.setText(StringUtilsAc.getCaption(holder.getContext(), certificate));
        } else {
            holder.certificateTv.setVisibility(View.GONE);
        }
        if (holder.certificateLogo != null) {
            if (certificate != null) {
                holder.certificateLogo.setVisibility(View.VISIBLE);
                holder.certificateLogo.setImageResource(StringUtilsAc.getCaptionLogoResource(certificate));
            } else {
                holder.certificateLogo.setVisibility(View.GONE);
            }
        }

        // Synopsis.
        String synopsis = movie.getSynopsisShort();
        // Visibility follows whether the short synopsis is non-empty. Html.fromHtml drops the
        // markup and trim removes surrounding whitespace, so "<p>Text</p>" is shown as "Text".
        holder.content.setVisibility(synopsis != null && synopsis.length() > 0 ? View.VISIBLE : View.GONE);
        if (holder.content != null && movie.getSynopsisShort() != null) {
            holder.content.setText(Html.fromHtml(synopsis).toString().trim());
        }

        // Each clickable group is tagged with the MoreInfosActivity item type it stands for. The
        // tags are set on every bind, whether or not the group ends up visible.
        if (holder.awardsGroupClick != null) {
            holder.awardsGroupClick.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS);
        }
        if (holder.boGroupClick != null) {
            holder.boGroupClick.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO);
        }

        // Awards / Nominations / Boxoffice.
        if (movie.getStatistics() != null) {
            int awardCount = movie.getStatistics().getAwardCount();
            int nominationCount = movie.getStatistics().getNominationCount();
            // Admissions are cast to int here because the plural lookups below take an int count.
            int admissionCount = (int) movie.getStatistics().getAdmissionCount();
            // Example: 2 awards and 0 nominations give a sum of 2, so the group shows. awards
            // reads the MOVIE_awards plural for 2 and nominations is hidden.
            boolean showAwardsNominations = (awardCount + nominationCount > 0);

            holder.awardsGroup.setVisibility(showAwardsNominations ? View.VISIBLE : View.GONE);
            if (showAwardsNominations) {
                // Awards.
                if (awardCount > 0 && holder.awards != null) {
                    // getQuantityString picks the plural form from the count and also formats that
                    // count into the string.
                    holder.awards.setText(holder.awards.getResources().getQuantityString(R.plurals.MOVIE_awards, awardCount, awardCount));
                    holder.awards.setVisibility(View.VISIBLE);
                } else {
                    holder.awards.setVisibility(View.GONE);
                }

                // Awards Nominations.
                if (nominationCount > 0 && holder.nominations != null) {
                    holder.nominations.setText(holder.nominations.getResources().getQuantityString(R.plurals.MOVIE_nomination, nominationCount, nominationCount));
                    holder.nominations.setVisibility(View.VISIBLE);
                } else {
                    holder.nominations.setVisibility(View.GONE);
                }

            }
            // Example: an admission count of 0 hides the whole box-office group; 1500 shows it
            // with the MOVIE_pad_entry_boxoffice plural for 1500.
            boolean showBo = (admissionCount > 0);
            holder.boGroup.setVisibility(showBo ? View.VISIBLE : View.GONE);
            if (showBo) {
                // BO.
                if (admissionCount > 0 && holder.boxoffice != null) {
                    String boString = holder.boxoffice.getResources().getQuantityString(R.plurals.MOVIE_pad_entry_boxoffice,
                            admissionCount, admissionCount);
                    holder.boxoffice.setText(boString);
                    holder.boxoffice.setVisibility(View.VISIBLE);
                } else {
                    holder.boxoffice.setVisibility(View.GONE);
                }
                // The icon is set again on every bind while the group shows, because
                // onViewRecycled clears imageBO.
                holder.imageBO.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.ic_boxoffice));
            }
        }
    }

    /**
     * Maps a query type to a header type by exact, case-sensitive string match. Only "calendar",
     * "week_out", "disney:soon" and "marvel:soon" give MOVIE_HEADER_1. Null and any other string
     * give MOVIE_HEADER_NONE.
     */
    public static MovieHeaderType headerTypeFromQueryType(String queryType) {
        if (queryType == null) {
            return MovieHeaderType.MOVIE_HEADER_NONE;
        }
        switch (queryType) {
            case "calendar":
            case "week_out":
            case "disney:soon":
            case "marvel:soon":
                return MovieHeaderType.MOVIE_HEADER_1;
            default: return MovieHeaderType.MOVIE_HEADER_NONE;
        }
    }

    /**
     * Maps a query type to a cell type by exact string match, with several strings sharing a type;
     * for example, "users" and "press" both give MOVIE_CELL_3. Null and unknown strings give
     * MOVIE_CELL_LOAD_MORE, which buildMovieCell renders with the default cell_movie_1 layout.
     */
    public static MovieCellType cellTypeFromQueryType(String queryType) {
        if (queryType == null) {
            return MovieCellType.MOVIE_CELL_LOAD_MORE;
        }
        switch (queryType) {
            case "all":
            case "week_out":
                return MovieCellType.MOVIE_CELL_1;
            case "calendar":
                return MovieCellType.MOVIE_CELL_2;
            case "the_best":
            case "users":
            case "press":
                return MovieCellType.MOVIE_CELL_3;
            case "boxoffice":
                return MovieCellType.MOVIE_CELL_4;
            case "most_await":
                return MovieCellType.MOVIE_CELL_5;
            case "not_miss":
            case "most_recent":
            case "extract":
            case "bonus":
                return MovieCellType.VIDEO_CELL;
            default:
                return MovieCellType.MOVIE_CELL_LOAD_MORE;
        }
    }

    /**
     * Child views of a header, cached in the header view's tag by both header builders.
     */
    private static class MovieHeaderHolder {
        public TextView    titleReleaseDate;
        public TextView    titleFilters;
    }

    /**
     * Convenience overload. "all" maps to MOVIE_CELL_1, and with no params the rating block hides
     * the stars and note. With no theater or origin, the trailer origin is the movie itself.
     */
    public static View buildMovieCell(Context context, View view, ViewGroup parent, int position, Movie movie) {
        return buildMovieCell(context, view, parent, position, movie,
                cellTypeFromQueryType("all"), null, null, null);
    }

    /**
     * Resolves the cell type from a query string and binds without a current theater.
     */
    public static View buildMovieCell(Context context, View view, ViewGroup parent, int position, Movie movie,
                                      String queryType, Map<String, String> params,
                                      NavigationOrigin origin) {
        return buildMovieCell(context, view, parent, position, movie, cellTypeFromQueryType(queryType),
                params, null, origin);
    }

    /**
     * ListView-style builder. It inflates a layout chosen by cellType only when no view is passed,
     * caches the children in a MovieCellHolder tag, then binds the movie. A recycled view keeps
     * the layout it was first inflated with, whatever cellType is passed now, and its tag must be
     * a MovieCellHolder.
     */
    public static View buildMovieCell(Context context, View view, ViewGroup parent, int position, Movie movie,
                                      MovieCellType cellType, Map<String, String> params, Theater currentTheater,
                                      NavigationOrigin origin) {
        MovieCellHolder holder;
        if (view == null) {
            int viewId;
            // MOVIE_CELL_1 shares the default branch, so VIDEO_CELL, MOVIE_CELL_PREMIERE,
            // MOVIE_CELL_LOAD_MORE and every other type not listed also get cell_movie_1.
            switch (cellType) {
                case MOVIE_CELL_2:
                    viewId = R.layout.cell_movie_2;
                    break;
                case MOVIE_CELL_3:
                    viewId = R.layout.cell_movie_3;
                    break;
                case MOVIE_CELL_4:
                    viewId = R.layout.cell_movie_4;
                    break;
                case MOVIE_CELL_5:
                    viewId = R.layout.cell_movie_5;
                    break;
                case MOVIE_CELL_SHOWTIME:
                    viewId = R.layout.cell_movie_show;
                    break;
                case MOVIE_CELL_THEATER_SHOWTIME:
                    viewId = R.layout.cell_movie_theatershow;
                    break;
                case MOVIE_CELL_1:
                default:
                    viewId = R.layout.cell_movie_1;
                    break;
            }

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(viewId, parent, false);

            holder = new MovieCellHolder();
            view.setTag(holder);

            holder.poster = ViewHelper.findPoster(view);
            holder.title = ViewHelper.findTitle(view);
            holder.titleWithRank = ViewHelper.findTextView(view, R.id.text_title_with_rank);
            holder.boxofficeInfo = ViewHelper.findTextView(view, R.id.text_boxoffice);
            holder.stars = ViewHelper.findStars(view);
            holder.textNote = ViewHelper.findTextView(view, R.id.text_note);
            holder.directors = ViewHelper.findTextView(view, R.id.text_directors);
            holder.actors = ViewHelper.findTextView(view, R.id.text_actors);
            holder.runtimeAndGenresText = ViewHelper.findTextView(view, R.id.text_runtimeAndGenres);
            holder.runtimeText = ViewHelper.findTextView(view, R.id.text_runtime);
            holder.baButton = (RelativeLayout) ViewHelper.findLayout(view, R.id.button_ba);
            // Here button_seances is cast to RelativeLayout, so the inflated layout must use that
            // type for it.
            holder.seancesButton = (RelativeLayout) ViewHelper.findLayout(view, R.id.button_seances);
            holder.badge = ViewHelper.findImageView(view, R.id.img_badge);
            // The fresh holder records the position but leaves movie null.
            holder.position = position;

            if (holder.baButton != null) {
                holder.clickBa = new BaClickListener();
                holder.clickBa.setContext(context);
                holder.baButton.setOnClickListener(holder.clickBa);
            }

            holder.clickSeance = new BeanClickListener<Movie>() {
                @Override
                public void onClick(View v) {
                    ActivityOpener.openShowtime(getActivity(), bean.getCode(), 1, null);
                }
            };
            holder.clickSeance.setContext(context);
        } else {
            // The tag must be the MovieCellHolder set when this view was inflated by this method.
            holder = (MovieCellHolder) view.getTag();
            // Skip rebinding only when this recycled view already shows the same movie at the same
            // position with a holder date equal to the movie's date. Otherwise these are recorded below so the
            // next call for that row can return early. A freshly inflated holder keeps its
            // construction-time date, because only this reuse branch copies the movie date.
            if (holder.position == position && holder.movie == movie && holder.movieDate != null && holder.movieDate.equals(movie.getDate())) {
                return view;
            } // else the cell has been recycled by the listview.

            holder.position = position;
            holder.movie = movie;
            holder.movieDate = movie.getDate();
        }

        // Movie data.
        if (holder.poster != null) {
            if (movie.hasPoster()) {
                holder.poster.loadImage(movie.getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        }
        String titleText = movie.getTitle();
        if (holder.title != null) {
            holder.title.setText((titleText == null ? "" : titleText));
        } else if (holder.titleWithRank != null) {
            // Here the rank comes from the list position. Position 4 gives "5. ", and its three
            // characters are coloured.
            String rankPart = (position + 1) + ". ";

            SpannableString spannableString = new SpannableString(rankPart + (titleText == null ? "" : titleText));
            spannableString.setSpan(new ForegroundColorSpan(holder.titleWithRank.getResources().getColor(R.color.text_standard_less)), 0, rankPart.length(), 0);
            holder.titleWithRank.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
        if (holder.boxofficeInfo != null && movie.getStatistics() != null) {
            DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            DecimalFormatSymbols symbols = myFormatter.getDecimalFormatSymbols();

            symbols.setGroupingSeparator(' ');
            myFormatter.setDecimalFormatSymbols(symbols);
            String output = myFormatter.format(movie.getStatistics().getAdmissionCount());

            holder.boxofficeInfo.setText(context.getResources().getString(R.string.CELL_MOVIE_boxoffice_s, output));
        }
        // Every bind sets the visibility of the note and stars. They are shown and filled when
        // statistics, stars and params are all present, and hidden otherwise, so a recycled view
        // never keeps the previous row's rating state.
        if (movie.getStatistics() != null && holder.stars != null && params != null) {
            double rating;

            if ("press".equals(cellType) || params.containsValue("rating:press")) {
                rating = movie.getStatistics().getPressRating();
            } else {
                rating = movie.getStatistics().getUserRating();
            }
            if(holder.textNote != null){
                holder.textNote.setVisibility(View.VISIBLE);
            }
            if(holder.stars != null) {
                holder.stars.setVisibility(View.VISIBLE);
            }
            ViewHelper.fillNoteLayout(holder.textNote, holder.stars, rating);
        } else {
            if(holder.textNote != null){
                holder.textNote.setVisibility(View.GONE);
            }
            if(holder.stars != null) {
                holder.stars.setVisibility(View.GONE);
            }
        }
        if (holder.directors != null) {
            String directors = null;
            if (movie.getCastingShort() != null) {
                directors = movie.getCastingShort().getDirectors();
            }
            holder.directors.setText(directors == null ? "" :
                    context.getResources().getString(R.string.CELL_MOVIE_directors, directors));
        }
        if (holder.actors != null) {
            String actors = null;
            if (movie.getCastingShort() != null) {
                actors = movie.getCastingShort().getActors();
            }
            holder.actors.setText(actors == null ? "" :
                    context.getResources().getString(R.string.CELL_MOVIE_actors, actors));
        }
        if (holder.runtimeAndGenresText != null) {
            ArrayList<String> arrayedList = new ArrayList<>();

            String runtime = movie.getFormattedRuntime();
            if (runtime != null && runtime.length() > 0) {
                arrayedList.add(runtime);
            }
            arrayedList.add(ModelHelper.getGenreList(movie));

            holder.runtimeAndGenresText.setText(android.text.TextUtils.join(" - ", arrayedList.toArray()));
        }
        if (holder.runtimeText != null) {
            String runtime = movie.getFormattedRuntime();
            holder.runtimeText.setText(runtime);
        }
        // The trailer and showtime buttons follow the same rules as in onBindMovieSmartphone. The
        // holder's trailer listener is re-pointed, and the showtime button is aligned to the right
        // only when the trailer button shows.
        boolean moved = false;
        if (holder.baButton != null) {
            moved = movie.getTrailer() != null;
            holder.baButton.setVisibility((movie.getTrailer() != null ? View.VISIBLE : View.GONE));
            // Click on bandes-annonces? Open it.
            if (movie.getTrailer() != null) {
                holder.clickBa.setData(movie.getTrailer().getCode());

                if(origin != null){
                    holder.clickBa.setOriginNavigation(origin);
                }
                else if (currentTheater != null) {
                    holder.clickBa.setOriginBean(currentTheater);
                } else {
                    holder.clickBa.setOriginBean(movie);
                }
            }
        }
        if (holder.seancesButton != null) {
            holder.seancesButton.setVisibility(movie.hasShowtime() ? View.VISIBLE : View.INVISIBLE);

            // Show on right if there is the trailer button.
            if (holder.seancesButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams showListParams = (RelativeLayout.LayoutParams) holder.seancesButton.getLayoutParams();

                // Below API 17 removeRule is not available, so the alignment from an earlier bind
                // is left in place.
                if (DeviceData.get().getSdk() >= 17) {
                    if (moved) {
                        showListParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    } else {
                        showListParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
                holder.seancesButton.setLayoutParams(showListParams);
            }

            holder.seancesButton.setOnClickListener(holder.clickSeance);
            holder.clickSeance.setBean(movie);
        }

        CellBuilderHelper.setMoviePosterBadge(holder.badge, movie);
        return view;
    }

    /**
     * Uses the horizontal casting layout and skips the small-block runtime alignment.
     */
    public static View buildBlockMovieCell(Context context, View v, GenericMultimedia multimedia) {
        return buildBlockMovieCell(context, v, multimedia, R.layout.cell_horizontal_casting_movie, false);
    }

    /**
     * Builds a poster block for a movie or a series. A holder is created whenever the view has no
     * tag, which also covers views inflated elsewhere; a tagged view must hold a MovieCellHolder.
     * Any multimedia that is not a Series is cast to Movie, so only those two kinds may be passed.
     */
    public static View buildBlockMovieCell(Context context, View v, GenericMultimedia multimedia, int layoutId, final boolean smallBlock) {
        if (v == null) {
            // Inflated without a root, so the root layout parameters from XML are not applied
            // here.
            v = LayoutInflater.from(context).inflate(layoutId, null);
        }
        MovieCellHolder holder;
        if (v.getTag() == null) {
            holder = new MovieCellHolder();
            v.setTag(holder);
            holder.title = ViewHelper.findTitle(v);
            // In these block layouts, the directors line is written into the view whose id is
            // text_actors.
            holder.directors = (TextView) v.findViewById(R.id.text_actors);
            holder.poster = ViewHelper.findPoster(v);
            holder.runtimeText = ViewHelper.findTextView(v, R.id.text_runtime);
            holder.infoText = ViewHelper.findTextView(v, R.id.text_info);
            holder.badge = ViewHelper.findImageView(v, R.id.img_badge);
        } else {
            holder = (MovieCellHolder) v.getTag();
        }

        // Movie data.
        if (holder.poster != null) {
            if (multimedia.hasPoster()) {
                holder.poster.loadImage(multimedia.getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        }
        // The title is written without a null check, so every block layout needs a title view.
        holder.title.setText(multimedia.getTitle());
        if (holder.directors != null) {
            String directors = null;
            if (multimedia.getCastingShort() != null) {
                directors = multimedia.getCastingShort().getDirectors();
            }
            holder.directors.setText(directors == null ? "" :
                    context.getResources().getString(R.string.CELL_MOVIE_directors, directors));
        }
        if (holder.runtimeText != null) {
            if (multimedia instanceof Series) {
                // Series: display the start year.
                holder.runtimeText.setText(((Series) multimedia).getYearStart());
            } else {
                // Movies: display "soon" for upcoming releases, else the production year.
                Movie movie = (Movie) multimedia;
                // A movie with no release object falls through to its production year.
                if (movie.getRelease() != null && movie.getRelease().isSoon()) {
                    holder.runtimeText.setText(R.string.PERSON_participation_soon);
                } else {
                    holder.runtimeText.setText(movie.getProductionYear());
                }
            }
        }

        final TextView title = holder.title;
        final TextView runtime = holder.runtimeText;

        // Only small blocks that have both views get the layout listener. Any listener left from
        // an earlier bind of this holder is removed first; otherwise each rebind would add another
        // listener to the same observer.
        if (title != null && runtime != null && smallBlock) {
            ViewTreeObserver vto = runtime.getViewTreeObserver();

            if (vto.isAlive()) {
                if (holder.runtimeLayoutListener != null) {
                    vto.removeGlobalOnLayoutListener(holder.runtimeLayoutListener);
                }
                holder.runtimeLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Move the runtime up if the title is only one line.
                        if (title.getLineCount() == 1) {
                            // Example: a one-line title 41 pixels high shifts the runtime up by
                            // 20, since -41/2 truncates toward zero. A wrapped title resets the
                            // shift to 0, so a reused block does not keep an earlier offset.
                            runtime.setTranslationY(-title.getHeight()/2);
                        } else {
                            runtime.setTranslationY(0);
                        }
                    }
                };
                vto.addOnGlobalLayoutListener(holder.runtimeLayoutListener);
            }
        }

        // The info text is cleared when absent, so a reused block does not show the previous
        // item's text.
        if (holder.infoText != null) {
            if (multimedia.getInfoText() != null) {
                holder.infoText.setText(multimedia.getInfoText());
            } else {
                holder.infoText.setText("");
            }
        }
        // Here the badge is looked up from the multimedia code, while the row builders pass the
        // movie itself.
        CellBuilderHelper.setMoviePosterBadge(holder.badge, multimedia.getCode());
        return v;
    }

    /**
     * Tag object shared by buildMovieCell and buildBlockMovieCell. Each builder fills only the
     * views its layout uses and leaves the rest null.
     */
    private static class MovieCellHolder {
        public ImageViewAc poster;
        public TextView    title;
        public TextView    isPreviewText;
        public TextView    infoText;
        public TextView    titleWithRank;
        public TextView    boxofficeInfo;
        public ImageViewNotes stars;
        public TextView    textNote;
        public TextView    directors;
        public TextView    actors;
        public TextView    runtimeAndGenresText;
        public TextView    runtimeText;
        public RelativeLayout baButton;
        public RelativeLayout seancesButton;
        public ImageView   badge;
        public BaClickListener clickBa;
        public BeanClickListener<Movie> clickSeance;

        /**
         * position, movie and movieDate form the reuse key tested in buildMovieCell; -1 and null
         * mean that no row has been bound through the reuse branch yet.
         */
        public int position = -1;
        public Date movieDate = new Date();
        public Movie movie;
        /**
         * Kept so that buildBlockMovieCell can remove the previous global-layout listener before
         * adding a new one.
         */
        public ViewTreeObserver.OnGlobalLayoutListener runtimeLayoutListener;
    }
    /**
     * The different types of movie header available.
     *
     * When adding a new header type, don't forget to modify the headerTypeFromQueryType method.
     */
    public enum MovieHeaderType {
        MOVIE_HEADER_1,
        /**
         * Not returned by headerTypeFromQueryType.
         */
        MOVIE_HEADER_NB_ITEMS,
        MOVIE_HEADER_NONE
    }

    /**
     * The different types of movie cell available, one type may be used for several tabs/query types.
     *
     * When adding a new cell type, don't forget to modify the cellTypeFromQueryType method.
     */
    public enum MovieCellType {
        MOVIE_CELL_1,
        MOVIE_CELL_2,
        MOVIE_CELL_3,
        MOVIE_CELL_4,
        MOVIE_CELL_5,
        /**
         * MOVIE_CELL_PREMIERE, MOVIE_CELL_SHOWTIME and MOVIE_CELL_THEATER_SHOWTIME are not
         * returned by cellTypeFromQueryType. The two showtime types only apply when passed
         * directly to buildMovieCell, which gives them their own layouts.
         */
        MOVIE_CELL_PREMIERE,
        MOVIE_CELL_SHOWTIME,
        MOVIE_CELL_THEATER_SHOWTIME,
        VIDEO_CELL,
        MOVIE_CELL_LOAD_MORE,
        /**
         * Neither MOVIE_CELL_NB_ITEMS nor MOVIE_CELL_UNKNOWN is returned by cellTypeFromQueryType.
         */
        MOVIE_CELL_NB_ITEMS,
        MOVIE_CELL_UNKNOWN
    }

    /**
     * RecyclerView binder for ViewHolder rows, following onBindMovieSmartphone step by step. The
     * differences are the width fix on text_container_home, the tablet colour for the rank prefix,
     * and the box-office line, which passes the raw admission count to CELL_MOVIE_boxoffice. As in
     * the smartphone binder, the stars are filled only when params and statistics exist.
     */
    public static void onBindMovieCell(ViewHolder h, final Movie movie, int position,
                                       Map<String, String> params, Theater currentTheater,
                                       NavigationOrigin origin) {
        Context context = h.mainView.getContext();
        if (h.poster != null) {
            if (movie.hasPoster()) {
                h.poster.loadImage(movie.getPoster().getHref(), context);
            } else {
                h.poster.loadImage("", context);
            }
        }

        if (h.text_container_home != null){
            // The text block width is a third of the smallest screen width minus twice page_space,
            // then minus twice page_padding_horizontal_half. Example: a smallest width of 768 and
            // a page_space of 16 give (768 - 32) / 3 = 245 after the int cast and integer
            // division. A half padding of 8 then leaves 245 - 16 = 229.
            int width = (int) (ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext()) -
                    (context.getResources().getDimension(R.dimen.page_space) * 2))/3;
            int lesserWidth = (int) (width - (context.getResources().getDimension(R.dimen.page_padding_horizontal_half) * 2));
            // The existing layout params object is changed in place rather than replaced.
            h.text_container_home.getLayoutParams().width = lesserWidth;

        }

        // Title.
        String titleText = movie.getTitle();
        if (h.title != null) {
            h.title.setText((titleText == null ? "" : titleText));
        } else if (h.titleWithRank != null) {
            String rankPart = (position + 1) + ". ";
            SpannableString spannableString = new SpannableString(rankPart + (titleText == null ? "" : titleText));
            // Same rank prefix as the other row binders, coloured with text_standard_less_tablet.
            spannableString.setSpan(new ForegroundColorSpan(h.titleWithRank.getResources().getColor(R.color.text_standard_less_tablet)), 0, rankPart.length(), 0);
            h.titleWithRank.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        // Rest of movie data.
        if (h.boxofficeInfo != null && movie.getStatistics() != null) {
            // The admission count goes straight into the format string, without the space grouping
            // used in the smartphone rows.
            h.boxofficeInfo.setText(context.getResources().getString(R.string.CELL_MOVIE_boxoffice, movie.getStatistics().getAdmissionCount()));
        }
        if (movie.getStatistics() != null && h.stars != null && params != null) {
            double rating;

            if (params.containsValue("rating:press")) {
                rating = movie.getStatistics().getPressRating();
            } else {
                rating = movie.getStatistics().getUserRating();
            }
            ViewHelper.fillNoteLayout(h.textNote, h.stars, rating);

        }
        if (h.directors != null) {
            String directors = null;
            if (movie.getCastingShort() != null) {
                directors = movie.getCastingShort().getDirectors();
            }
            h.directors.setText(directors == null ? "" :
                    context.getResources().getString(R.string.CELL_MOVIE_directors, directors));
        }
        if (h.actors != null) {
            String actors = null;
            if (movie.getCastingShort() != null) {
                actors = movie.getCastingShort().getActors();
            }
            h.actors.setText(actors == null ? "" :
                    context.getResources().getString(R.string.CELL_MOVIE_actors, actors));
        }
        if (h.runtimeAndGenresText != null) {
            ArrayList<String> arrayedList = new ArrayList<>();

            String runtime = movie.getFormattedRuntime();
            if (runtime != null && runtime.length() > 0) {
                arrayedList.add(runtime);
            }
            arrayedList.add(ModelHelper.getGenreList(movie));

            h.runtimeAndGenresText.setText(android.text.TextUtils.join(" - ", arrayedList.toArray()));
        }
        if (h.runtimeText != null) {
            String runtime = movie.getFormattedRuntime();
            h.runtimeText.setText(runtime);
        }

        // Festival winner.
        if (h.festivalWinner != null) {
            h.festivalWinner.setVisibility(movie.isWinner() ? View.VISIBLE : View.GONE);
        }

        // Bouton Bande-Annonce + seul bouton affiché?
        boolean moved = false;
        if (h.baButton != null) {
            moved = movie.getTrailer() != null;
            h.baButton.setVisibility((movie.getTrailer() != null ? View.VISIBLE : View.GONE));
            // Click on bandes-annonces? Open it.
            if (movie.getTrailer() != null) {
                h.clickBa.setData(movie.getTrailer().getCode());

                if(origin != null){
                    h.clickBa.setOriginNavigation(origin);
                }
                else if (currentTheater != null) {
                    h.clickBa.setOriginBean(currentTheater);
                } else {
                    h.clickBa.setOriginBean(movie);
                }
            }
        }

        // Bouton séances.
        if (h.seancesButton != null) {
            h.seancesButton.setVisibility(movie.hasShowtime() ? View.VISIBLE : View.INVISIBLE);

            // Show on right if there is the trailer button.
            if (h.seancesButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams showListParams = (RelativeLayout.LayoutParams) h.seancesButton.getLayoutParams();

                if (DeviceData.get().getSdk() >= 17) {
                    if (moved) {
                        showListParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    } else {
                        showListParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
                h.seancesButton.setLayoutParams(showListParams);
            }

            h.seancesButton.setOnClickListener(h.clickSeance);
            h.clickSeance.setBean(movie);
        }

        CellBuilderHelper.setMoviePosterBadge(h.badge, movie);
    }

    /**
     * Turns a smartphone movie row into a sponsored row. The ObjectBean must wrap a SmartAdData,
     * which is cast without a check. The title, the directors line and the trailer button carry
     * the ad's title, sponsor mention and call to action, and the movie-only views are hidden.
     */
    public static void onBindMovieAdCell(MovieCellHolderSmart h, ObjectBean smartResponse, int position,
                                         Map<String, String> params, Theater currentTheater,
                                         NavigationOrigin origin) {

        final Context ctx = h.mainView.getContext();
        final SmartAdAnswer.SmartAdData smartAdData = (SmartAdAnswer.SmartAdData) smartResponse.getObject();

        // The ad background goes on the ripple view when the layout has one, and otherwise on the
        // container.
        if(h.ripple != null){
            h.ripple.setBackgroundResource(R.drawable.ripple_selection_ad);
        } else if(h.container != null) {
            h.container.setBackgroundResource(R.drawable.ripple_selection_ad);
        }

        if (smartAdData.getImage() != null) {
            // getImageSize is called for the poster first. The width and height the poster then
            // reports are copied into its layout params before the ad image loads, scaled to fit
            // inside that box.
            ImageViewAc.getImageSize(2, h.poster);
            h.poster.setScaleType(ImageView.ScaleType.FIT_CENTER);

            h.poster.getLayoutParams().width = h.poster.getCalculatedWidth();
            h.poster.getLayoutParams().height = h.poster.getCalculatedHeight();

            h.poster.loadImage(smartAdData.getImage(), ctx, true);
        }

        if (smartAdData.getArticleTitle() != null) {
            if (h.title != null) {
                // Ad titles may wrap to two lines. setSingleLine(false) lifts any single-line
                // setting the row layout gives the title.
                h.title.setSingleLine(false);
                h.title.setMinLines(1);
                h.title.setMaxLines(2);
                h.title.setText(smartAdData.getArticleTitle());
            } else if (h.titleWithRank != null) {
                h.titleWithRank.setSingleLine(false);
                h.titleWithRank.setMinLines(1);
                h.titleWithRank.setMaxLines(2);
                h.titleWithRank.setText(smartAdData.getArticleTitle(), TextView.BufferType.SPANNABLE);
            }

        }

        // Movie-only fields are hidden and the sponsored label is shown.
        if (h.boxofficeInfo != null) {
            h.boxofficeInfo.setVisibility(View.GONE);
        }
        if (h.textNote != null) {
            h.textNote.setVisibility(View.GONE);
        }
        if (h.stars != null) {
            h.stars.setVisibility(View.GONE);
        }
        if (h.text_sponso != null) {
            h.text_sponso.setVisibility(View.VISIBLE);
        }
        // The sponsor mention reuses the directors line, with up to two lines. directors is used
        // without a null check here.
        if (smartAdData.getSponsorMention() != null) {
            h.directors.setSingleLine(false);
            h.directors.setMinLines(1);
            h.directors.setMaxLines(2);
            h.directors.setText(smartAdData.getSponsorMention());
        }

        // The trailer button becomes the call to action only when the text is non-empty and both
        // the button and its text view exist. Its new listener replaces the BaClickListener
        // attached in the holder's constructor. A click passes the ad data to SmartClickListener
        // when an activity can be found from the context, and does nothing otherwise.
        if (smartAdData.getCallToAction() != null && !smartAdData.getCallToAction().isEmpty() && h.textBa != null && h.baButton != null) {
            h.baButton.setVisibility(View.VISIBLE);

            h.baButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppCompatActivity rpActivity = ContextUtil.scanForActivity(ctx);
                    if(rpActivity != null){
                        SmartClickListener.SmartResponseFacade smartResponseFacade = new SmartClickListener.SmartResponseFacade(smartAdData);
                        SmartClickListener.handleSmartClick(rpActivity, smartResponseFacade);
                    }
                }
            });
            h.baButton.setBackgroundResource(R.drawable.selector_ba_btn_list_ad);
            // One padding value, page_padding_horizontal, is applied to all four sides of the
            // button.
            int padding = h.getContext().getResources().getDimensionPixelSize(R.dimen.page_padding_horizontal);
            h.baButton.setPadding(padding, padding, padding, padding);
            h.textBa.setText(smartAdData.getCallToAction().toUpperCase());
        } else if (h.baButton != null) {
            h.baButton.setVisibility(View.GONE);
        }

        // Hidden without null checks, so any layout used for ads must contain text_actors and
        // text_runtimeAndGenres.
        h.actors.setVisibility(View.GONE);
        h.runtimeAndGenresText.setVisibility(View.GONE);

        if (h.seancesButton != null) {
            h.seancesButton.setVisibility(View.GONE);
        }

        // Runs at the end of each bind, after every view of the ad row has been set.
        smartAdData.startHitOnVisible();

    }
}
