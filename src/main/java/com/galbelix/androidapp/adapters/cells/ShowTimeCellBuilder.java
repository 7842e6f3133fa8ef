/*
 * Builds and fills list cells for showtimes and theaters. Each of the three adapter builders
 * inflates its layout only when no recycled view is passed, keeps the looked-up views in a
 * CellHolder stored as the view's tag, and then rebinds every field from the model on each call.
 * buildShowtimeScrCell fills a showtime cell with ScreeningLineViews and registers each one with
 * the adapter's PoolCellCommunicator. The two theater builders wire a fan toggle whose click sends
 * message 154 through the communicator and records the change with LocalyticsTagManager. A
 * separate RecyclerView path creates a ShowtimeShareViewHolder in onCreateShowtimeShareViewHolder,
 * and onBindShowtimesShareViewHolder binds its calendar and share buttons to one ScreeningsTime.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.ContextProvider;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ScreeningLineView;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.utils.BaseUtils;

import java.util.List;

public class ShowTimeCellBuilder {

    /**
     * One holder type serves three layouts, and each builder fills only the fields its layout has,
     * leaving the rest null. A recycled view should therefore be passed back only to the builder
     * that created it.
     */
    private static class CellHolder {
        public TextView infos;
        public TextView title;
        public TextView preview;
        public ViewGroup layouts;
        public View viewNoScreening;
        public ImageViewAc poster;
        public TextView textTicketing;
        public TextView subway;
        public ImageView imgSubway;
        public TextView address;
        public TextView distance;
        public ImageView bamFan;
        public TextView subtitle;
        public PoolCellCommunicator.CellPooledClick<Theater, CellHolder> clickFan;
    }

    /**
     * Build a cell about a theater and all its screenings for a specific movie
     * NOTE : it has ScreeningLineViews that will be added in the pool
     *
     * @param cc
     * @param view
     * @param parent
     * @param position
     * @param adapter ManagedAdapter
     * @param theater Theater
     * @param movieShowtime MovieShowtimes
     * @return View
     */
    public static View buildShowtimeScrCell(ContextProvider cc, View view, ViewGroup parent, int position, ManagedAdapter adapter, Theater theater, MovieShowtimes movieShowtime) {
        CellHolder cellHolder;
        // A null view means nothing is being recycled, so the layout is inflated and its child
        // lookups are done once and cached in the tag.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(cc.getContext());

            view = inflater.inflate(R.layout.old_cell_showtimes, parent, false);
            cellHolder = new CellHolder();
            view.setTag(cellHolder);

            cellHolder.layouts = (ViewGroup) ViewHelper.findView(view, R.id.show_layouts);
            cellHolder.preview = ViewHelper.findTextView(view, R.id.text_preview);
            cellHolder.title = ViewHelper.findTitle(view);
            cellHolder.infos = ViewHelper.findTextView(view, R.id.text_info);
            cellHolder.viewNoScreening = view.findViewById(R.id.text_no_screening);

        } else {
            // Reuse path: this expects the tag to be the CellHolder this method created, with
            // show_layouts, preview, title, info and no-screening views set.
            cellHolder = (CellHolder) view.getTag();
        }

        // Set preview
        cellHolder.preview.setVisibility(movieShowtime.isPreview() != null && movieShowtime.isPreview() ? View.VISIBLE : View.GONE);

        // Info about version
        String infoScr = InterUtils.getShowtimeVersionShort(cc.getContext(), movieShowtime.getVersion());

        // The title is the screen format value, a space, then the short version text. For format F
        // and version text V it reads "F V"; with no format it is V alone.
        if (movieShowtime.getScreenFormat() != null) {
            cellHolder.title.setText(movieShowtime.getScreenFormat().getValue() + " " + infoScr);
        } else {
            cellHolder.title.setText(infoScr);
        }

        // The screen text and the seat-count text are appended straight after each other, so any
        // separator must come from the string resources. A seat count of 0 is skipped, so info can
        // stay empty and the TextView is cleared.
        String info = "";

        if (movieShowtime.getScreen() != null) {
            info += String.format(cc.getContext().getString(R.string.THEATER_screen), movieShowtime.getScreen().getValue());
        }

        if (movieShowtime.getSeatCount() != 0) {
            info += String.format(cc.getContext().getString(R.string.THEATER_seat_count), movieShowtime.getSeatCount());
        }

        cellHolder.infos.setText(info);

        // Build screening line
        cellHolder.layouts.removeAllViews(); // Reset all current views

        // Fresh line views are built on every bind. The removeAllViews call just above is what
        // stops a recycled cell from piling up lines from earlier theaters.
        List<ScreeningLineView> lineViews = ScreeningLineView.buildLines(cc, theater, movieShowtime);
        for (ScreeningLineView lineView : lineViews) {
            cellHolder.layouts.addView(lineView);

            // Each line joins the adapter's pool and keeps a reference to the communicator, so
            // messages sent through that communicator can reach it.
            PoolCellCommunicator pool = adapter.getCellCommunicator();
            pool.addCellToPool(lineView);

            lineView.setCellCommunicator(pool);
        }

        // Show the no-screening view only when there is no screening line
        cellHolder.viewNoScreening.setVisibility(lineViews.size() > 0 ? View.GONE : View.VISIBLE);

        return view;
    }

    /**
     * Build a cell for a bam fan
     *
     * @param communicator
     * @param context
     * @param view
     * @param parent
     * @param position
     * @param theater
     * @return
     */
    public static View buildTheaterBamCell(final PoolCellCommunicator communicator, Context context, View view, ViewGroup parent, int position, final Theater theater) {

        final CellHolder cellHolder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);

            view = inflater.inflate(R.layout.cell_bam_fan, parent, false);
            cellHolder = new CellHolder();
            view.setTag(cellHolder);

            // TextView
            cellHolder.title = ViewHelper.findTextView(view, R.id.bam_title);
            cellHolder.subtitle = ViewHelper.findTextView(view, R.id.bam_descr);
            cellHolder.bamFan = ViewHelper.findImageView(view, R.id.bam_fan);

            // One listener is created per inflated view. It reads the holder and data fields of
            // CellPooledClick instead of captured locals, so after a recycle it acts on whichever
            // theater was bound last.
            cellHolder.clickFan = new PoolCellCommunicator.CellPooledClick<Theater, CellHolder>() {

                @Override
                public void onClick(View v) {

                    // The new state is the inverse of what the star shows now, so each click flips
                    // it.
                    boolean newSelected = !holder.bamFan.isSelected(); // Append click on fan

                    // Only logged-in users see the star and texts flip. The message and analytics
                    // below fire in either case with the same newSelected value.
                    if (MACLoginManager.isLoggedIn()) {
                        if (newSelected) {
                            holder.bamFan.setSelected(true);
                            holder.title.setText(R.string.MY_bam_theater_fan);
                            holder.subtitle.setText(R.string.MY_bam_theater_unfollow);
                        } else {
                            holder.bamFan.setSelected(false);
                            holder.title.setText(R.string.MY_bam_theater_notfan);
                            holder.subtitle.setText(R.string.MY_bam_theater_follow);
                        }
                    }

                    if (communicator != null) {
                        // Passes the theater bound to this cell and its new fan state to the
                        // pooled cells. A null communicator simply skips the message.
                        communicator.sendMessageToCell(null, 154, data, newSelected);
                    }

                    // Tags the last Localytics element with the YES/NO outcome, then adds the
                    // theater to or removes it from the tracked list to match.
                    LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan", (newSelected ? "YES" : "NO"));

                    if (newSelected) {
                        LocalyticsTagManager.getInstance().addTheater(data);
                    } else {
                        LocalyticsTagManager.getInstance().removeTheater(data);
                    }
                }
            };

            // This must be set before any click, because onClick dereferences holder.
            cellHolder.clickFan.setCellHolder(cellHolder);
            cellHolder.bamFan.setOnClickListener(cellHolder.clickFan); // Handle click on arrow

        } else {
            cellHolder = (CellHolder) view.getTag();
        }

        // Rebinding data on every call keeps the shared listener pointed at the theater now shown.
        // A null theater is stored as is.
        cellHolder.clickFan.setData(theater);

        // Fan state comes from the theater's usertheaters list being non-empty. A null theater or
        // a null or empty list shows the not-fan star and texts.
        if (theater != null && theater.getUsertheaters() != null && theater.getUsertheaters().size() > 0) {
            cellHolder.bamFan.setSelected(true);
            cellHolder.title.setText(R.string.MY_bam_theater_fan);
            cellHolder.subtitle.setText(R.string.MY_bam_theater_unfollow);
        } else {
            cellHolder.bamFan.setSelected(false);
            cellHolder.title.setText(R.string.MY_bam_theater_notfan);
            cellHolder.subtitle.setText(R.string.MY_bam_theater_follow);
        }

        return view;
    }

    /**
     * Build a cell for a theater mini
     *
     * @param communicator
     * @param context
     * @param view
     * @param parent
     * @param position
     * @param theater    Theater
     * @return View
     */
    public static View buildTheaterShowtimeListCell(final PoolCellCommunicator communicator, Context context, View view, ViewGroup parent, int position, final Theater theater) {
        CellHolder cellHolder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);

            view = inflater.inflate(R.layout.cell_theater_mini, parent, false);
            cellHolder = new CellHolder();
            view.setTag(cellHolder);

            // TextView
            cellHolder.title = ViewHelper.findTitle(view);
            cellHolder.subway = ViewHelper.findTextView(view, R.id.text_subway);
            cellHolder.address = ViewHelper.findTextView(view, R.id.text_address);

            // Image View
            cellHolder.imgSubway = ViewHelper.findImageView(view, R.id.image_subway);

            cellHolder.distance = ViewHelper.findTextView(view, R.id.text_distance);

            // Bam fav management if any
            cellHolder.bamFan = ViewHelper.findImageView(view, R.id.bam_fan);

            // Text for ticketing (enabled/disabled)
            cellHolder.textTicketing = ViewHelper.findTextView(view, R.id.text_ticketing);

            // The fan star is optional in cell_theater_mini. When it is absent, clickFan stays
            // null, and the bind step below checks bamFan before touching clickFan for that
            // reason.
            if (cellHolder.bamFan != null) {
                cellHolder.clickFan = new PoolCellCommunicator.CellPooledClick<Theater, CellHolder>() {
                    @Override
                    public void onClick(View v) {
                        boolean newSelected = !holder.bamFan.isSelected(); // Append click on fan

                        if (MACLoginManager.isLoggedIn()) {
                            // Logged-in users see the star take the new state; for others it stays
                            // unchanged.
                            holder.bamFan.setSelected(newSelected);
                        }

                        // There is no null check here, so this cell needs a non-null communicator
                        // once the fan star exists.
                        communicator.sendMessageToCell(null, 154, data, newSelected);

                        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did become fan", (newSelected ? "YES" : "NO"));

                        if (newSelected) {
                            LocalyticsTagManager.getInstance().addTheater(data);
                        } else {
                            LocalyticsTagManager.getInstance().removeTheater(data);
                        }
                    }
                };

                cellHolder.clickFan.setCellHolder(cellHolder);
                cellHolder.bamFan.setOnClickListener(cellHolder.clickFan); // Handle click on arrow
            }

        } else {
            cellHolder = (CellHolder) view.getTag();
        }

        // From here on, theater must be non-null.
        cellHolder.title.setText(theater.getName());
        cellHolder.address.setText(theater.getAddress());

        if (cellHolder.bamFan != null) {
            cellHolder.clickFan.setData(theater);
            cellHolder.bamFan.setSelected(theater.getUsertheaters() != null && theater.getUsertheaters().size() > 0);
        }

        // Null or empty subway text clears the label and hides the icon with INVISIBLE, which
        // keeps its space in the row, unlike GONE.
        if (BaseUtils.isNullOrEmpty(theater.getSubway())) {
            cellHolder.subway.setText("");
            cellHolder.imgSubway.setVisibility(View.INVISIBLE);
        } else {
            cellHolder.subway.setText(theater.getSubway());
            cellHolder.imgSubway.setVisibility(View.VISIBLE);
        }

        if (theater.getDistance() != null) {
            cellHolder.distance.setVisibility(View.VISIBLE);
            // Distance is held as a string in kilometres and parsed here. A value that is not a
            // number throws NumberFormatException.
            String meters = StringUtilsAc.distanceStringFromKmDouble(Double.parseDouble(theater.getDistance()));
            cellHolder.distance.setText(meters);
        } else {
            cellHolder.distance.setVisibility(View.GONE);
        }

        if (cellHolder.textTicketing != null) {
            // The buy-online label shows only when ticketing is enabled and the theater is open to
            // sales. Every bind, including rebinding a recycled cell, also logs "Tickets
            // available" YES or NO to the showtime summary.
            if (Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater)) {
                cellHolder.textTicketing.setVisibility(View.VISIBLE);
                cellHolder.textTicketing.setText(context.getString(R.string.GLOBAL_buy_online).toUpperCase());
                LocalyticsTagManager.getInstance().addCustomParamsShowtimeSummary("Tickets available", "YES");
            } else {
                cellHolder.textTicketing.setVisibility(View.GONE);
                LocalyticsTagManager.getInstance().addCustomParamsShowtimeSummary("Tickets available", "NO");
            }
        }

        return view;
    }

    /**
     * Returns the five characters around the first colon, from two before it to two after it. For
     * "Mon 14:30 pm" the colon is at index 6 and the length is 12, so 6 >= 2 and 6 < 10 give
     * substring(4, 9) = "14:30". Null, a missing colon, or a colon within two characters of either
     * end returns the input unchanged.
     */
    public static String getHoursFromScreening(String cleanScreening) {

        if (cleanScreening != null) {
            int i = cleanScreening.indexOf(":");
            if (i >= 2 && i < cleanScreening.length() - 2) {
                cleanScreening = cleanScreening.substring(i - 2, i + 3);
            }
        }

        return cleanScreening;
    }

    /**
     * RecyclerView holder for one screening time, with a title, an estimated end time, and share
     * and calendar buttons.
     */
    public static class ShowtimeShareViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

        public ShowtimeShareViewHolder(View view, boolean init) {
            super(view);

            // With init false no views are looked up and all four fields stay null.
            if (init) {
                Context context = view.getContext();

                title = ViewHelper.findTextView(view, R.id.title);
                time = ViewHelper.findTextView(view, R.id.time);
                share = ViewHelper.findImageView(view, R.id.share);
                calendar = ViewHelper.findImageView(view, R.id.calendar);
            }
        }

        public TextView title;
        public TextView time;
        public ImageView share;
        public ImageView calendar;

        /**
         * Nothing is held that needs releasing on recycle.
         */
        @Override
        public void onViewRecycled() {
        }
    }

    /**
     * onBindViewHolder for ShowtimeShareViewHolder
     *
     * @param cellHolder
     * @param bean
     */
    public static void onBindShowtimesShareViewHolder(final ShowtimeShareViewHolder cellHolder, final ObjectBean bean) {

        // The bean must wrap a ScreeningsTime, or the cast throws. Both click listeners are
        // replaced on every bind, so a recycled holder acts on the screening bound last.
        final ScreeningsTime screeningsTime = (ScreeningsTime) bean.getObject();

        // Html.fromHtml renders the screening value in bold, followed by " - " and the short
        // version of its parent showtime.
        cellHolder.title.setText(Html.fromHtml("<b>" + screeningsTime.getValue() + "</b> - " + InterUtils.getShowtimeVersionShort(cellHolder.getContext(), screeningsTime.getParenShowtime().getVersion())));

        // Estimated end
        cellHolder.time.setText(cellHolder.getContext().getResources().getString(R.string.GLOBAL_estimated_end) + " " + LocaleManager.get().sdfHHmm.format(screeningsTime.getHourEnd(screeningsTime.getParenShowtime())));

        // Calendar manage
        cellHolder.calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the first entry of the parent showtime's scr list, so that list must not be
                // empty. The GA event is sent after the calendar action.
                ShareActions.shareCalendar(cellHolder.getContext(), screeningsTime.getParenShowtime(), screeningsTime.getParenShowtime().getScr().get(0), screeningsTime, screeningsTime.getParenShowtime().getParentTheater());

                // Google Analytics event
                TagManager.ga().event(Category.CRM, "Calendar")
                        .label("Movie_Showtimes_Calendar")
                        .customDimens(GoogleAnalyticsTag.getScreenTime(screeningsTime))
                        .tag();
            }
        });

        // Share manage
        cellHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The holder's context is cast to FragmentActivity, so the holder must sit in one
                // for the dialog to be shown.
                FragmentActivity activity = cellHolder.getContext() != null ? (FragmentActivity) cellHolder.getContext() : null;

                // When the parent showtime has no onShow, an empty Movie is passed so ShareActions
                // still gets a movie object.
                Movie movie = screeningsTime.getParenShowtime().getOnShow() != null ? screeningsTime.getParenShowtime().getOnShow().getMovie() : new Movie();

                // Opens the share dialog under the tag "share_fragment", then records the share in
                // GA with the screening's time dimensions.
                ShareDialogFragment.openMe(new ShareActions(cellHolder.getContext(), null, screeningsTime.getParenShowtime().getScr().get(0), screeningsTime, screeningsTime.getParenShowtime().getParentTheater(), movie)).show(activity.getSupportFragmentManager(), "share_fragment");
                // Google Analytics event
                TagManager.ga().event(Category.CRM, "Share")
                        .label("Movie_Showtimes_Share")
                        .customDimens(GoogleAnalyticsTag.getScreenTime(screeningsTime))
                        .tag();
            }
        });
    }

    /**
     * onCreateViewHolder for ShowtimeShareViewHolder
     *
     * @param viewGroup
     * @return
     */
    public static ViewHolder onCreateShowtimeShareViewHolder(ViewGroup viewGroup, int viewType, AutoReloadRecyclerAdapter.ContentType contentType) {

        // Inflates without attaching to the parent and passes init true, so the returned holder
        // has all four views looked up.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.cell_showtimes_share, viewGroup, false);

        return new ShowtimeShareViewHolder(view, true);
    }
}
