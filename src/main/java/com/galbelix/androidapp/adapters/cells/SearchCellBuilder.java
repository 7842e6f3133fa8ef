/*
 * Builds and fills the row views of search lists: promoted movie cells with a release countdown,
 * "more" or "all results" cells, autocomplete suggestions, typed search results, past search
 * entries and plain text headers. Builders that take a possibly recycled cellView use the
 * view-holder pattern. When the view is null they inflate a layout, look up its child views once
 * into a CellHolder and store it with setTag. When the view is reused they read the holder back
 * with getTag, then bind the data on every call. Autocomplete descriptions are assembled from the
 * entity type, director or creator names, year, activities and nationality.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.SearchedItem;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.util.InterExceptionUtils;

import fr.teltaria.android.utils.BaseUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

/**
 * Classe generant la vue d'un item (film, artiste ou cinema) pour la search.
 */
public class SearchCellBuilder {

    /**
     * Tag for the Log.e calls made when a description resource for a search entity type cannot be
     * resolved.
     */
    public static final String LOG_TAG = "SearchCellBuilder";

    /**
     * data must be a Movie, because it is cast below and any other MainBean type throws
     * ClassCastException. A reused cellView is expected to come from this builder, since
     * setupEmergenceCell reads the image, sponso and releaseDate fields from its tag holder.
     */
    public static View buildEmergenceCell(Context context, View cellView, ViewGroup vGroup, MainBean data) {
        View searchItemView = cellView;
        /* Get holder */
        CellHolder holder;

        // A null view means there is nothing to recycle, so the layout is inflated and its child
        // lookups are cached in a new holder.
        if (searchItemView == null) {
            searchItemView = inflateEmergenceCell(context, vGroup);
            holder = new CellHolder();
            // find title
            holder.title = ViewHelper.findTitle(searchItemView);
            // find poster
            holder.image = (ImageView) searchItemView.findViewById(R.id.image_poster);
            // find sponsored
            holder.sponso = (TextView) searchItemView.findViewById(R.id.text_sponso);
            // find release date
            holder.releaseDate = (TextView) searchItemView.findViewById(R.id.days_to_release_date);
            // The holder is kept as the view tag so that later binds of the same view skip
            // findViewById.
            searchItemView.setTag(holder);
        } else {
            holder = (CellHolder) searchItemView.getTag();
        }

        Movie movie = (Movie) data;
        // Inflation and binding are split so that setupEmergenceCell can also bind a holder that
        // was built elsewhere.
        setupEmergenceCell(context, holder, movie, searchItemView);
        return searchItemView;
    }

    /**
     * Returns an empty View with no layout or content, usable as a placeholder header.
     */
    public static View buildFakeHeader(Context context) {
        return new View(context);
    }

    /**
     * With an entityType, the label is the string resource named "SEARCH_entity_" + type +
     * "_more", for example "SEARCH_entity_movie_more". Without one, the CELL_SEARCH_all_results
     * format is filled with the query. text must be non-null because its length is read.
     */
    public static View buildNextCell(Context context, View cellView, ViewGroup vGroup, String text,
                                     MetaModel.MODEL_TYPE entityType) {

        View searchItemView = cellView;
        /* Get holder */
        CellHolder holder;
        if (searchItemView == null) {

            searchItemView = LayoutInflater.from(context).inflate(R.layout.cell_search_next, vGroup, false);
            holder = new CellHolder();
            searchItemView.setTag(holder);

            // find title
            holder.title = ViewHelper.findTitle(searchItemView);
        } else {
            holder = (CellHolder) searchItemView.getTag();
        }
        // truncate search query text
        if (text.length() > 25) {
            // A 30-character query keeps only its first 25 characters. Only the all-results branch
            // below uses the text.
            text = text.substring(0, 25);
        }

        if (holder.title != null) {
            if (entityType != null) {
                int resId;
                // Defaults to empty, so a missing resource leaves the title blank instead of
                // propagating NotFoundException out of getString.
                String moreText = "";
                try {
                    resId = BaseUtils.getResourceString(context, "SEARCH_entity_" + entityType.toString() + "_more");
                    moreText = context.getResources().getString(resId);
                } catch (Resources.NotFoundException ignore) {
                    // we can't find it, then set an empty text
                }
                holder.title.setText(moreText);
            } else {
                // The truncated query is passed as the format argument of the all-results string.
                holder.title.setText(context.getResources().getString(R.string.CELL_SEARCH_all_results, text));
            }
        }
        return searchItemView;
    }

    /**
     * Binds an AutoCompleteItem into a view the caller already has. The holder is rebuilt on every
     * call from findViewById and is not stored as a tag. Unlike the adapter overload, it shows a
     * camera placeholder when there is no thumbnail, has fixed labels for city and theater, and
     * hides the description on failure.
     */
    public static void buildSearchAutocompleteCell(Context context, View view, AutoCompleteItem data, boolean addIcon) {

        CellHolder holder = new CellHolder();
        // find title
        holder.title = ViewHelper.findTitle(view);
        // find small description
        holder.descr = ViewHelper.findTextView(view, R.id.text_descr);
        // find sponsbox
        holder.sponso = ViewHelper.findTextView(view, R.id.text_sponso);
        // find poster
        holder.image = (ImageView) view.findViewById(R.id.image_poster);
        // hide release date
        if (holder.releaseDate != null) {
            holder.releaseDate.setVisibility(View.GONE);
        }

        // With no data, the texts are cleared, and resource 0 removes the current drawable from
        // the image.
        if (data == null) {
            holder.title.setText(null);
            holder.descr.setText(null);
            holder.sponso.setText(null);
            holder.image.setImageResource(0);
        } else {
            // set title
            if (data.getTitle() != null) {
                holder.title.setText(data.getTitle());
            }
            // Keeps long titles to a single line in the suggestion list.
            holder.title.setLines(1);

            // A non-empty thumbnail URL is loaded. A null or empty one gets 8dp padding and the
            // camera drawable instead.
            if (data.getThumbnail() != null && !data.getThumbnail().isEmpty()) {
                ImageViewKt.loadImage(holder.image, data.getThumbnail());
            } else {
                // image view placeholder
                int pad = context.getResources().getDimensionPixelOffset(R.dimen.space_8dp);
                holder.image.setPadding(pad, pad, pad, pad);
                ImageViewKt.loadImage(holder.image, R.drawable.ic_camera);
            }
            holder.image.setVisibility(View.VISIBLE);

            // hide the == cross == button
            ImageView crossButton = (ImageView) view.findViewById(R.id.but_delete);
            // Suggestions never show the delete cross. buildSearchedItemCell shows it for past
            // searches.
            if (crossButton != null) {
                crossButton.setVisibility(View.GONE);
            }

            if (holder.descr != null) {

                // Any exception while building the description, such as an unresolvable resource
                // name, is caught below and hides the description view.
                try {
                    holder.descr.setVisibility(View.VISIBLE);
                    boolean first = true;
                    String entityTypeSpecification = "";
                    // Movie format is GLOBAL_film, then GLOBAL_de before the first director, then
                    // comma-separated names, then the year. Directors ["A","B"] with year 2010
                    // give "<film> <de> A, B, 2010". With no directors the result is "<film>
                    // 2010", because first is still true.
                    if ("movie".equals(data.getEntitytype()) && data.getData() != null) {
                        String descriptionMovieCast = view.getContext().getString(R.string.GLOBAL_film);
                        for (String elt : data.getData().getDirectorList()) {
                            descriptionMovieCast += (first ? " " + view.getContext().getString(R.string.GLOBAL_de) + " " : ", ") + elt;
                            first = false;
                        }
                        entityTypeSpecification = descriptionMovieCast + (first ? " " : ", ") + data.getData().getYear();
                        holder.descr.setText(entityTypeSpecification);
                    } else if ("series".equals(data.getEntitytype()) && data.getData() != null) {
                        String descriptionSeriesCast = view.getContext().getString(R.string.GLOBAL_serie);
                        for (String elt : data.getData().getCreatorList()) {
                            descriptionSeriesCast += (first ? " " + view.getContext().getString(R.string.GLOBAL_de) + " " : ", ") + elt;
                            first = false;
                        }
                        entityTypeSpecification = descriptionSeriesCast + (first ? " " : ", ") + data.getData().getYear();
                        holder.descr.setText(entityTypeSpecification);
                    } else if ("person".equals(data.getEntitytype()) && data.getData() != null) {
                        for (String elt : data.getData().getActivities()) {
                            entityTypeSpecification += (first ? " " : ", ") + elt;
                            first = false;
                        }
                        entityTypeSpecification += (first ? " " : ", ") + data.getNationalityLabel();
                        holder.descr.setText(entityTypeSpecification);
                    } else if ("city".equals(data.getEntitytype())) {
                        entityTypeSpecification = view.getContext().getString(R.string.city);
                        holder.descr.setText(entityTypeSpecification);
                    } else if ("theater".equals(data.getEntitytype())) {
                        entityTypeSpecification = view.getContext().getString(R.string.GLOBAL_salle);
                        holder.descr.setText(entityTypeSpecification);
                    } else {
                        // Other types use the resource named "SEARCH_entity_" + entity type. If
                        // the name cannot be resolved, control goes to the catch.
                        int resId = BaseUtils.getResourceString(view.getContext(), "SEARCH_entity_" + data.getEntitytype());
                        holder.descr.setText(resId);
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "No identifier when getting value for resource SEARCH_entity_" + data.getEntitytype());
                    // Hiding the view keeps an empty or stale description from showing.
                    holder.descr.setVisibility(View.GONE);
                }
            }

            // The sponsored flag is visible only for ad items, and is reset to GONE otherwise so a
            // recycled view does not keep it.
            if (holder.sponso != null) {
                // Display sponso flag if necessary.
                if (data.isAd()) {
                    holder.sponso.setVisibility(View.VISIBLE);
                } else {
                    holder.sponso.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Binds a search result according to data.getModelType(). The row title, description and image
     * are set by type, and only for the six listed model types. A reused cellView must carry a
     * CellHolder tag.
     */
    public static View buildSearchItemCell(Context context, View cellView, ViewGroup vGroup, int locationId, MainBean data) {
        View searchItemView = cellView;
        /* Get holder */
        CellHolder holder;
        if (searchItemView == null) {
            searchItemView = LayoutInflater.from(context).inflate(R.layout.cell_search_item, vGroup, false);
            holder = new CellHolder();
            searchItemView.setTag(holder);

            // find title
            holder.title = ViewHelper.findTitle(searchItemView);
            // find small description
            holder.descr = ViewHelper.findTextView(searchItemView, R.id.text_descr);
            // find poster
            holder.image = (ImageView) searchItemView.findViewById(R.id.image_poster);
            // find sponsbox
            holder.sponso = ViewHelper.findTextView(searchItemView, R.id.text_sponso);
            // The sponsored flag is hidden only once, at inflation. Later binds of this view never
            // change it.
            holder.sponso.setVisibility(View.GONE);
        } else {
            holder = (CellHolder) searchItemView.getTag();
        }
        // hide release date
        if (holder.releaseDate != null) {
            // Only holders built by buildEmergenceCell hold a release date view. This hides it
            // when such a view is rebound here.
            holder.releaseDate.setVisibility(View.GONE);
        }

        // filter by type
        String imageUrl = null;
        // imageUrl stays null unless the entity has a picture. It is still passed to loadImage, so
        // every listed case rebinds the image of a recycled row.
        switch (data.getModelType()) {

            case movie:
                // The model type decides the cast. A bean whose type does not match its class
                // throws ClassCastException.
                Movie movie = (Movie) data;
                holder.title.setText(movie.getTitle());
                if (holder.descr != null) {
                    if (movie.getCastingShort() != null) {
                        // A missing casting empties the description, so a recycled row does not
                        // keep the previous actors.
                        holder.descr.setText(movie.getCastingShort().getActors());
                    } else {
                        holder.descr.setText("");
                    }
                }

                if (movie.getPoster() != null) {
                    imageUrl = movie.getPoster().getHref();
                }
                ImageViewKt.loadImage(holder.image, imageUrl);
                break;

            case tvserie:
                Series series = (Series) data;
                holder.title.setText(series.getTitle());
                if (holder.descr != null) {
                    if (series.getCastingShort() != null) {
                        holder.descr.setText(series.getCastingShort().getActors());
                    } else {
                        holder.descr.setText("");
                    }
                }

                if (series.getPoster() != null) {
                    imageUrl = series.getPoster().getHref();
                }
                ImageViewKt.loadImage(holder.image, imageUrl);
                break;

            case theater:
                Theater theater = (Theater) data;
                holder.title.setText(theater.getName());
                if (holder.descr != null) {
                    // Theaters show their full address in place of a casting.
                    holder.descr.setText(theater.getFullAddress());
                }

                if (theater.getPicture() != null) {
                    imageUrl = theater.getPicture().getHref();
                }
                ImageViewKt.loadImage(holder.image, imageUrl);
                break;

            case media:
                Media media = (Media) data;
                // Media rows use the description as title and clear the description line.
                holder.title.setText(media.getDescription());
                if (holder.descr != null) {
                    holder.descr.setText("");
                }
                if (media.getThumbnail() != null) {
                    imageUrl = media.getThumbnail().getHref();
                }
                ImageViewKt.loadImage(holder.image, imageUrl);
                break;

            case person:
                PersonFull person = (PersonFull) data;
                holder.title.setText(person.getTitle());
                if (holder.descr != null) {
                    if (person.getActivity() != null) {
                        // Activities are joined with ", ". For example, ["Actor","Writer"] becomes
                        // "Actor, Writer".
                        holder.descr.setText(TextUtils.join(", ", person.getActivity().toArray()));
                    } else {
                        holder.descr.setText("");
                    }
                }

                if (person.getPoster() != null) {
                    imageUrl = person.getPoster().getHref();
                }
                ImageViewKt.loadImage(holder.image, imageUrl);
                break;

            case news:
                News news = (News) data;
                holder.title.setText(news.getTitle());
                if (holder.descr != null) {
                    if (news.getCategory() != null) {
                        // News categories are joined the same way as person activities.
                        holder.descr.setText(TextUtils.join(", ", news.getCategory().toArray()));
                    } else {
                        holder.descr.setText("");
                    }
                }

                if (news.getPicture() != null) {
                    imageUrl = news.getPicture().getHref();
                }
                ImageViewKt.loadImage(holder.image, imageUrl);
                break;

            // Other model types leave every view of the row as it was, including content from a
            // previous bind.
            default:
                break;
        }
        return searchItemView;
    }

    /**
     * Binds a past search entry. It finds the child views on every call, sets an 18sp title with
     * the search pictogram, hides the description and shows the delete cross.
     */
    public static void buildSearchedItemCell(View cellView, SearchedItem item) {

        TextView title = (TextView) cellView.findViewById(R.id.text_title);
        TextView descr = (TextView) cellView.findViewById(R.id.text_descr);
        TextView sponso = (TextView) cellView.findViewById(R.id.text_sponso);
        ImageView image = (ImageView) cellView.findViewById(R.id.image_poster);
        // Past search entries never show the sponsored flag.
        sponso.setVisibility(View.GONE);

        // set title
        title.setText(item.getTitle());
        // COMPLEX_UNIT_SP makes the 18 scale with the user's font size setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        if (descr != null) {
            descr.setVisibility(View.GONE);
        }
        if (image != null) {
            image.setImageResource(R.drawable.picto_search);
            // CENTER_INSIDE keeps the pictogram at its own size inside the poster slot, only
            // shrinking it when it is larger than the slot.
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setVisibility(View.VISIBLE);
        }

        // show the == cross == button
        ImageView crossButton = (ImageView) cellView.findViewById(R.id.but_delete);
        if (crossButton != null) {
            // The cross is shown only for past searches, while both autocomplete cell builders
            // hide or ignore it.
            crossButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No parent is passed to inflate, so the layout attributes on the root of cell_header_text are
     * not turned into layout params.
     */
    public static View buildSimpleHeader(Context context, View cellView, ViewGroup vGroup, String headerText) {

        View searchItemView = cellView;
        /* Get holder */
        CellHolder holder;

        if (searchItemView == null) {
            searchItemView = LayoutInflater.from(context).inflate(R.layout.cell_header_text, null);
            holder = new CellHolder();
            searchItemView.setTag(holder);
            // find title
            holder.title = ViewHelper.findTitle(searchItemView);
        } else {
            holder = (CellHolder) searchItemView.getTag();
        }
        // set header text
        holder.title.setText(headerText);
        return searchItemView;
    }

    /**
     * Caches child views of a cell. Each builder fills only some fields: the emergence builder
     * sets title, image, sponso and releaseDate; the next and header builders set only title; the
     * item and autocomplete builders set title, descr, sponso and image. The rest stay null.
     */
    public static class CellHolder {
        public TextView title;
        public TextView descr;
        public TextView sponso;
        public ImageView image;
        public TextView releaseDate;
    }


//-------------------------- SEARCH EMERGENCE ----------------//

    public static View inflateEmergenceCell(Context context, ViewGroup vGroup) {
        // create layout
        return LayoutInflater.from(context).inflate(R.layout.cell_search_emergence_item, vGroup, false);
    }

    /**
     * Fills an emergence cell with title, poster, a visible sponsored flag and a whole-day
     * countdown to release. When the movie has no release, the date defaults to now, which gives a
     * negative difference, so the countdown is hidden.
     */
    public static void setupEmergenceCell(Context context, CellHolder holder, Movie movie, View searchItemView) {
        Date releaseDate = new Date();
        if (movie.getRelease() != null) {
            releaseDate = movie.getRelease().getReleaseDate();
        }

        // Cette portion de code vise uniquement remplacer l'heure de releaseDate par 0:0:0
        Calendar dateToCompare = new GregorianCalendar();
        // Hours, minutes and seconds are zeroed, but MILLISECOND keeps its value, so up to 999ms
        // can remain in the comparison.
        dateToCompare.setTime(releaseDate);
        dateToCompare.set(Calendar.HOUR_OF_DAY, 0);
        dateToCompare.set(Calendar.MINUTE, 0);
        dateToCompare.set(Calendar.SECOND, 0);
        // The result is release midnight minus the current time. For a release 3 days ahead and a
        // current time of 10:00, this is 2 days 14 hours, which toDays truncates to 2.
        long days = dateToCompare.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        // Truncation toward zero means a release tomorrow, viewed at 18:00 today, gives 6 hours
        // and so 0 days. The countdown is hidden in that case.
        long dtr = TimeUnit.MILLISECONDS.toDays(days);
        // set title
        holder.title.setText(movie.getTitle());
        // get poster url
        String couvertureUrl = null;
        if (movie.getPoster() != null) {
            couvertureUrl = movie.getPoster().getHref();
        }
        // set cover
        ImageViewKt.loadImage(holder.image, couvertureUrl);
        // set sponso
        holder.sponso.setVisibility(View.VISIBLE);

        // set release date
        if (dtr > 0 && holder.releaseDate != null) {
            // The countdown text is built by getCountDown from the positive day count.
            String count = InterExceptionUtils.INSTANCE.getCountDown(context, dtr);
            holder.releaseDate.setText(count);
            // The release-date background is optional in the layout, so it is null-checked before
            // being shown.
            View bg = searchItemView.findViewById(R.id.bg_release_date);
            if (bg != null) {
                bg.setVisibility(View.VISIBLE);
            }
        } else {
            // the  release date can be null -> if we have no idea about movie release date or release date is wrong
            // So to avoid this kind of case -> hide the image containing release date
            View v = searchItemView.findViewById(R.id.bg_release_date);
            // Zero or negative days, or a layout with no release date text view, hide the
            // background instead.
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

//--------------------------- SEARCH AUTOCOMPLETE --------------//

    public static View buildSearchAutocompleteCell(Context context, View cellView, ViewGroup vGroup, int position,
                                                   AutoCompleteItem data) {
        // Adapter overload of the autocomplete cell with view recycling. It differs from the other
        // overload in three ways: the thumbnail goes straight to loadImage with no placeholder,
        // cities and theaters use the named-resource path, and a failure only blanks the
        // description.
        View searchItemView = cellView;
        /* Get holder */
        CellHolder holder;

        if (searchItemView == null) {
            searchItemView = LayoutInflater.from(context).inflate(R.layout.cell_search_item, vGroup, false);
            holder = new CellHolder();
            searchItemView.setTag(holder);

            // find title
            holder.title = ViewHelper.findTitle(searchItemView);
            // find small description
            holder.descr = ViewHelper.findTextView(searchItemView, R.id.text_descr);
            // find sponsbox
            holder.sponso = ViewHelper.findTextView(searchItemView, R.id.text_sponso);
            // find poster
            holder.image = (ImageView) searchItemView.findViewById(R.id.image_poster);
        } else {
            holder = (CellHolder) searchItemView.getTag();
        }

        // With no data, the texts are cleared and resource 0 removes the image drawable.
        if (data == null) {
            holder.title.setText(null);
            holder.descr.setText(null);
            holder.sponso.setText(null);
            holder.image.setImageResource(0);
        } else {

            // hide release date
            if (holder.releaseDate != null) {
                // This is non-null only when the recycled view was built by buildEmergenceCell.
                holder.releaseDate.setVisibility(View.GONE);
            }

            // set title
            holder.title.setText(data.getTitle());

            // A null or empty thumbnail is passed as is. No camera placeholder is set here.
            ImageViewKt.loadImage(holder.image, data.getThumbnail());

            // set small description
            if (holder.descr != null) {
                try {
                    boolean first = true;
                    String entityTypeSpecification = "";
                    // The format is the same as in the other overload. For example, directors
                    // ["A","B"] with year 2010 give "<film> <de> A, B, 2010".
                    if ("movie".equals(data.getEntitytype()) && data.getData() != null) {
                        String descriptionMovieCast = searchItemView.getContext().getString(R.string.GLOBAL_film);
                        for (String elt : data.getData().getDirectorList()) {
                            descriptionMovieCast += (first ? " " + searchItemView.getContext().getString(R.string.GLOBAL_de) + " " : ", ") + elt;
                            first = false;
                        }
                        entityTypeSpecification = descriptionMovieCast + (first ? " " : ", ") + data.getData().getYear();
                        holder.descr.setText(entityTypeSpecification);
                    } else if ("series".equals(data.getEntitytype()) && data.getData() != null) {
                        String descriptionSeriesCast = searchItemView.getContext().getString(R.string.GLOBAL_serie);
                        for (String elt : data.getData().getCreatorList()) {
                            descriptionSeriesCast += (first ? " " + searchItemView.getContext().getString(R.string.GLOBAL_de) + " " : ", ") + elt;
                            first = false;
                        }
                        entityTypeSpecification = descriptionSeriesCast + (first ? " " : ", ") + data.getData().getYear();
                        holder.descr.setText(entityTypeSpecification);
                    } else if ("person".equals(data.getEntitytype()) && data.getData() != null) {
                        // This also starts with a space. For example, activities ["Actor"] with
                        // nationality "French" give " Actor, French".
                        for (String elt : data.getData().getActivities()) {
                            entityTypeSpecification += (first ? " " : ", ") + elt;
                            first = false;
                        }
                        entityTypeSpecification += (first ? " " : ", ") + data.getNationalityLabel();
                        holder.descr.setText(entityTypeSpecification);
                    } else {
                        // Every other type, including city and theater, resolves "SEARCH_entity_"
                        // + type through the context parameter.
                        int resId = BaseUtils.getResourceString(context, "SEARCH_entity_" + data.getEntitytype());
                        holder.descr.setText(resId);
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "No identifier when getting value for resource SEARCH_entity_" + data.getEntitytype());
                    // The description is blanked but its visibility is left as it was.
                    holder.descr.setText("");
                }
            }

            // The sponsored flag is shown only for ads and hidden otherwise, so a recycled row
            // does not keep it.
            if (holder.sponso != null) {
                // Display sponso flag if necessary.
                if (data.isAd()) {
                    holder.sponso.setVisibility(View.VISIBLE);
                } else {
                    holder.sponso.setVisibility(View.GONE);
                }
            }

        }

        return searchItemView;
    }


}
