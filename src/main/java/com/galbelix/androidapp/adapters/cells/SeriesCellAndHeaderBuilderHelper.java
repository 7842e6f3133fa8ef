/*
 * Fills list cells with series, season, episode, broadcast, movie and sponsored-ad data, for two
 * kinds of list. The build* methods follow the adapter getView pattern. Each reuses the old view
 * when one is passed, otherwise inflates a layout, and keeps the found child views in a holder
 * stored as the view's tag, so a later call only rebinds data. The onCreateViewHolder* methods
 * inflate a layout and wrap it in one of the nested holder classes, and the matching onBind*
 * methods fill that holder. Click listeners are made once per holder and receive the current bean
 * on each bind, and a query type code picks the series cell variant and with it the layout.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.BroadcastActivity;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.callback.SeenItCallBack;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.ParentSeason;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.gardenor.util.context.ContextUtil;
import com.gardenor.util.screen.ScreenUtil;
import com.gardenor.util.string.StringUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.list.CellObjectClickListener;
import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.utils.BaseUtils;
import fr.teltaria.android.view.HttpImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Holds only static builders and nested holder types, so no data lives here between calls except
 * what is stored on views and their holders. Each layout contains only some of the looked-up ids,
 * so a holder field is null whenever its id is absent. That is why the binders mostly check a view
 * for null before using it. Adding a view to a layout means adding both its lookup and a guarded
 * bind step.
 */
public class SeriesCellAndHeaderBuilderHelper {
    public enum SerieHeaderType {
        SERIE_HEADER_1, SERIE_HEADER_NB_ITEMS,SERIE_HEADER_NONE
    }

    /**
     * Cell variants. SERIE_CELL_1 to SERIE_CELL_8 and the two showtime values each select their
     * own layout in buildSerieCell. Any other value, such as EPISODE_CELL, VIDEO_CELL or
     * SERIE_CELL_LOAD_MORE, falls to that switch's default label, which shares the SERIE_CELL_1
     * branch and so gets the ranked layout.
     */
    public enum SerieCellType {
        SERIE_CELL_1,
        SERIE_CELL_2,
        SERIE_CELL_3,
        SERIE_CELL_4,
        SERIE_CELL_5,
        SERIE_CELL_6,
        SERIE_CELL_7,
        SERIE_CELL_8,
        EPISODE_CELL,
        PARENT_SERIE_CELL,
        SERIE_CELL_LOAD_MORE,
        SERIE_CELL_SHOWTIME,
        SERIE_CELL_THEATER_SHOWTIME,
        VIDEO_CELL,
        NEWS_CELL,
        SERIE_CELL_NB_ITEMS, SERIE_CELL_UNKNOWN
    }

    /**
     * Maps a query type code to a cell variant by exact, case-sensitive comparison; the queryType
     * argument is never read. The literal is the receiver of equals, so a null code matches
     * nothing and reaches the final return. Example: "renewed_coming_soon" and "renewed_starting"
     * both give SERIE_CELL_7, "guide" gives SERIE_CELL_8, and "Top_most_checked" with a capital
     * letter gives SERIE_CELL_LOAD_MORE, which buildSerieCell renders with its default ranked
     * layout.
     */
    public static SerieCellType cellTypeFromQueryType(String queryTypeCod, String queryType) {
        if ("top_most_checked".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_1;
        }
        if ("top_most_trendy".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_2;
        }
        if ("top_best_rated".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_3;
        }
        if ("new_most_await".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_4;
        }
        if ("new_starting".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_5;
        }
        if ("renewed_most_await".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_6;
        }
        if ("renewed_starting".equals(queryTypeCod) || "renewed_coming_soon".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_7;
        }

        if ("episode_all".equals(queryTypeCod) || "guide".equals(queryTypeCod)){
            return SerieCellType.SERIE_CELL_8;
        }
        return SerieCellType.SERIE_CELL_LOAD_MORE;
    }

    /**
     * Binds a poster, a title and a year-like line into a compact block cell for a series or a
     * movie. The layout is inflated with no parent, so any layout parameters on the XML root are
     * not applied against a container. Child views are looked up only the first time a view is
     * used, when it has no tag yet. A reused view skips that work and goes straight to binding.
     */
    public static View buildBlockSerieCell(Context context, View oldView, GenericMultimedia data, int layoutRes) {
        View v = oldView;
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(context);
            v = vi.inflate(layoutRes, null, false);
        }

        SerieCellHolder holder = (SerieCellHolder) v.getTag();
        if (holder == null) {
            holder = new SerieCellHolder();
            v.setTag(holder);
            holder.title = ViewHelper.findTitle(v);
            holder.poster = ViewHelper.findPoster(v);
            holder.runtimeText = ViewHelper.findTextView(v, R.id.text_runtime);
        }

        // When there is no poster an empty URL is still passed, so the image view gets a load call
        // for this item instead of being left with what an earlier item put there.
        if (holder.poster != null) {
            if (data.hasPoster()) {
                holder.poster.loadImage(data.getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        }

        String title = data.getTitle();

        holder.title.setText(title);

        // Anything that is not a Series is cast to Movie, so data must be one of those two types.
        // A series shows its start year. A movie shows a fixed "soon" string when its release
        // reports isSoon, and its production year otherwise, including when the release is null.
        if(holder.runtimeText != null) {
            if(data instanceof Series) {
                holder.runtimeText.setText(((Series) data).getYearStart());
            } else {
                Movie current = (Movie) data;
                if(current.getRelease() != null && current.getRelease().isSoon()) {
                    holder.runtimeText.setText(R.string.PERSON_participation_soon);
                } else {
                    holder.runtimeText.setText(current.getProductionYear());
                }
            }
        }

        return v;
    }

    /**
     * Convenience overload that passes lastItem as true, which makes the separator visible in the
     * full version below.
     */
    public static View buildEpisodeBroadcastCell(PoolCellCommunicator poolMessageCommunicator, Context context, View oldView,
                                                 ViewGroup parent, int position,
                                                 Episode episode, Broadcast broadcast,
                                                 int contentManipulator, String titleEpisode, Series dataSerie) {
        return buildEpisodeBroadcastCell(poolMessageCommunicator,context,oldView,parent,position,episode,broadcast,contentManipulator,titleEpisode,true, dataSerie);
    }

    /**
     * Binds one episode airing row. contentManipulator is the layout resource to inflate. Either
     * episode or broadcast may be null, and when episode is null it is taken from the broadcast's
     * on-show data. titleEpisode goes into the episode-order text as given. dataSerie provides the
     * fallback channel and is captured by the calendar listener. The holder and its three click
     * listeners are built once per view, and later calls only push new data into those listeners.
     */
    public static View buildEpisodeBroadcastCell(final PoolCellCommunicator poolMessageCommunicator,
                                                 final Context context, View oldView,
                                                 ViewGroup parent, int position,
                                                 Episode episode, final  Broadcast broadcast,
                                                 int contentManipulator, String titleEpisode,
                                                 boolean lastItem, final Series dataSerie) {

        View v = oldView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(contentManipulator, parent, false);
        }

        SerieCellHolder holder = (SerieCellHolder) v.getTag();
        if (holder == null) {
            holder = new SerieCellHolder();
            v.setTag(holder);
            holder.title = ViewHelper.findTitle(v);
            holder.date = ViewHelper.findTextView(v, R.id.text_date);
            holder.episodeorder = ViewHelper.findTextView(v, R.id.text_episode_order);
            holder.textChannel = ViewHelper.findTextView(v, R.id.text_channel);
            holder.textChannelLastAired = ViewHelper.findTextView(v, R.id.text_channel_last_aired);
            holder.dateAndChannel = ViewHelper.findTextView(v, R.id.text_date_and_channel);
            holder.baButton = ViewHelper.findLayout(v, R.id.button_ba);
            holder.titleEpisodeOnlyNumber = ViewHelper.findTextView(v,R.id.text_title_only_number);
            holder.titleEpisodeWithNumber = ViewHelper.findTextView(v,R.id.text_title_with_number);
            holder.titleEpisodeSeasonAndNumber = ViewHelper.findTextView(v,R.id.text_title_season_and_number);
            holder.calendarButton = ViewHelper.findView(v, R.id.btn_calendar_add);
            // This anonymous listener is created only when the holder is built. It therefore keeps
            // the dataSerie and communicator of that first call. The episode and broadcast are
            // replaced through setData and setData2 on every bind, so only those two follow the
            // row's current item.
            holder.clickCalendarEpisode = new TwoBeanClickListener<Episode, Broadcast>() {
                @Override
                public void onClick(View v) {
                    ShareActions.shareCalendar(getActivity(), data, data2, dataSerie);
                }
            };
            holder.dejavuButton = ViewHelper.findView(v, R.id.btn_dejavu);
            // Each click reads the episode's current seen-it flag and inverts it. The button's
            // selected state is set to the new value, and the episode and value are forwarded to
            // the communicator captured at holder creation, with 158 as the first numeric
            // argument. The episode comes from setData further down, which runs on every bind.
            holder.clickDejaVuEpisode = new CellObjectClickListener<Episode>() {
                @Override
                public void onClick(View v) {
                    boolean isSeen = !data.isSocialAction(SocialActionType.SeenIt);
                    v.setSelected(isSeen);
                    poolMessageCommunicator.sendMessageToCell(null, 158, data, isSeen);
            }};
            holder.baButton = ViewHelper.findView(v, R.id.button_ba);
            holder.clickBaEpisode = new BaClickListener();
            // The listeners receive their context once, from the call that creates the holder;
            // later binds of the same view do not change it.
            holder.clickCalendarEpisode.setContext(context);
            holder.clickDejaVuEpisode.setContext(context);
            holder.clickBaEpisode.setContext(context);
            holder.separator = ViewHelper.findView(v, R.id.separator);
        }

        // A broadcast's on-show episode stands in when no episode was passed, so a row can be
        // built from a broadcast alone as long as its on-show data carries an episode.
        if(null == episode && broadcast != null && broadcast.getOnShow() != null) {
            episode = broadcast.getOnShow().getEpisode();
        }

        if (episode != null) {
            if (holder.title != null && episode != null) {

                // A null or empty title hides the title view with GONE, so the row closes up
                // instead of showing a blank line. A later bind with a title makes it visible
                // again.
                if (!BaseUtils.isNullOrEmpty(episode.getTitle())) {
                    holder.title.setText(episode.getTitle());
                    holder.title.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setVisibility(View.GONE);
                }
            }
            if(null != holder.titleEpisodeWithNumber && episode != null) {
                // The season number falls back to "0" when the episode has no season. The season
                // number and the episode number both pass through StringUtilsAc.getTwoDigit before
                // they are inserted, with the episode title, into the EPISODE_title string. The
                // same season logic is repeated for the season-and-number view below.
                String numSeason = StringUtilsAc.getTwoDigit((episode.getSeason() == null ? "0" : episode.getSeason().getSeasonNumber() + ""));
                holder.titleEpisodeWithNumber.setText(context.getResources().getString(R.string.EPISODE_title, numSeason, StringUtilsAc.getTwoDigit(episode.getEpisodeNumberSeason()), episode.getTitle()));
            }
            if(null != holder.titleEpisodeOnlyNumber && episode != null) {
                holder.titleEpisodeOnlyNumber.setText(context.getResources().getString(R.string.EPISODE_title_number_only, StringUtilsAc.getTwoDigit(episode.getEpisodeNumberSeason())));
            }

            if(null != holder.titleEpisodeSeasonAndNumber && episode != null) {
                String numSeason = StringUtilsAc.getTwoDigit((episode.getSeason() == null ? "0" : episode.getSeason().getSeasonNumber() + ""));
                holder.titleEpisodeSeasonAndNumber.setText(context.getResources().getString(R.string.EPISODE_title_trailer, numSeason, StringUtilsAc.getTwoDigit(episode.getEpisodeNumberSeason())));
            }
        } else {
            if (holder.title != null) {
                holder.title.setVisibility(View.GONE);
            }
        }

        // Of the two LocaleManager formats, the one chosen depends on whether the broadcast has a
        // channel. The first character of the result is then upper-cased and the rest kept as is,
        // e.g. "friday ..." becomes "Friday ...".
        if (holder.date != null && broadcast != null) {
            Date date = broadcast.getDatetime();
            String formated;
            if (broadcast.getChannel() == null) {
                formated = LocaleManager.get().sdfddddMMM.format(date);
            }else{
                formated = LocaleManager.get().sdfddddMMMhhmm.format(date);
            }
            formated = (formated.substring(0, 1).toUpperCase()) + (formated.substring(1));
            holder.date.setText(formated);
        }
        if (holder.episodeorder != null) {
            holder.episodeorder.setText(titleEpisode);
        }
        // This branch applies only when the broadcast has no channel of its own. If dataSerie or
        // its original channel is missing too, the view is hidden.
        if (holder.textChannel != null) {
            //if we have the broadcast channel we show it, else we fall back to the series' original channel
            if (broadcast != null && broadcast.getChannel() !=  null) {
                holder.textChannel.setText(ModelHelper.getChannelAired(context, broadcast.getChannel()));
                holder.textChannel.setVisibility(View.VISIBLE);
            } else if (broadcast != null && dataSerie != null &&
                    dataSerie.getOriginalChannel() != null && dataSerie.getOriginalChannel().getChannel() != null) {
                holder.textChannel.setText(ModelHelper.getChannelAired(context, dataSerie.getOriginalChannel().getChannel()));
                holder.textChannel.setVisibility(View.VISIBLE);
            } else {
                holder.textChannel.setVisibility(View.GONE);
            }
        }
        // The last-aired label has no fallback to the series channel: without a broadcast channel
        // it is hidden.
        if (holder.textChannelLastAired != null) {
            if (broadcast != null && broadcast.getChannel()!=  null) {
                holder.textChannelLastAired.setText(ModelHelper.getChannelLastAired(context, broadcast.getChannel()));
                holder.textChannelLastAired.setVisibility(View.VISIBLE);
            } else {
                holder.textChannelLastAired.setVisibility(View.GONE);
            }
        }
        // Uses the long date format and, when a channel is known, appends a space and the
        // aired-channel text. With no broadcast the view is emptied, so a reused row does not keep
        // the previous item's text.
        if (holder.dateAndChannel != null) {
            if (broadcast != null) {
                Date date = broadcast.getDatetime();
                String formated;
                formated = LocaleManager.get().sdfddddMMMMhhmm.format(date);

                if (broadcast.getChannel() != null) {
                    formated = formated + " " + ModelHelper.getChannelAired(context, broadcast.getChannel());
                }
                holder.dateAndChannel.setText(formated);
            } else {
                holder.dateAndChannel.setText("");
            }
        }
        // The listener is attached on every bind, but it gets a code and an origin bean only when
        // the episode has a trailer; without one the button is hidden.
        if (holder.baButton != null) {
            boolean hasTrailer = episode.getTrailer() != null;
            holder.baButton.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
            holder.baButton.setOnClickListener(holder.clickBaEpisode);
            if (hasTrailer) {
                holder.clickBaEpisode.setData(episode.getTrailer().getCode());
                holder.clickBaEpisode.setOriginBean(episode);
            }
        }
        // The calendar button is shown only for a broadcast whose datetime is still in the future.
        // A past or missing datetime, or no broadcast, hides it. Example: a broadcast one minute
        // before now has getTime below currentTimeMillis and gives GONE, and one an hour ahead
        // gives VISIBLE.
        if (holder.calendarButton != null) {
            if (broadcast != null && broadcast.getDatetime() != null){
                if (System.currentTimeMillis() > broadcast.getDatetime().getTime()){
                    holder.calendarButton.setVisibility(View.GONE);
                }else{
                    holder.calendarButton.setVisibility(View.VISIBLE);
                }
            }else{
                holder.calendarButton.setVisibility(View.GONE);
            }
            holder.calendarButton.setOnClickListener(holder.clickCalendarEpisode);
            holder.clickCalendarEpisode.setData(episode);
            holder.clickCalendarEpisode.setData2(broadcast);
        }
        // The selected state mirrors the seen-it flag at bind time. The listener then toggles
        // starting from that same flag, so button and model agree before the first click.
        if (holder.dejavuButton != null) {
            holder.dejavuButton.setSelected(episode.isSocialAction(SocialActionType.SeenIt));
            holder.dejavuButton.setOnClickListener(holder.clickDejaVuEpisode);
        }
        // The episode is passed to the seen-it listener even when the layout has no seen-it
        // button, since that listener is created for every holder built here.
        if (holder.clickDejaVuEpisode != null) {
            holder.clickDejaVuEpisode.setData(episode);
        }
        // The separator follows lastItem directly: visible when it is true, gone when it is false.
        if (holder.separator != null) {
            holder.separator.setVisibility(lastItem ? View.VISIBLE:View.GONE);
        }
        return v;

    }

    /**
     * Overload for a season cell that is not marked selected.
     */
    public static View buildSeasonCell(Context context, View oldView, ViewGroup parent, int position,
                                       Season data, int contentManipulator) {
        return buildSeasonCell(context, oldView, parent, position, data, contentManipulator, false);
    }

    /**
     * Binds a season row with title, start year, episode count, rating stars, next indicator,
     * local-broadcast badge and media button. Roboto fonts are applied once, when the holder is
     * created and the isTablet boolean resource is true; later binds leave fonts alone. The
     * selected state is set on the root view last, from isSelected, so the layout's state
     * selectors can highlight the current season.
     */
    public static View buildSeasonCell(Context context, View oldView, ViewGroup parent, int position,
                                       Season data, int contentManipulator, boolean isSelected) {

        View v = oldView;

        if (v == null) {
            v = LayoutInflater.from(context).inflate(contentManipulator, parent, false);
        }

        SerieCellHolder holder = (SerieCellHolder) v.getTag();
        if (holder == null) {
            holder = new SerieCellHolder();
            v.setTag(holder);
            holder.title = ViewHelper.findTitle(v);
            holder.date = ViewHelper.findTextView(v, R.id.text_date_year);
            holder.episodeCount = ViewHelper.findTextView(v, R.id.text_episode_count);
            holder.stars = ViewHelper.findStars(v);
            holder.textNote = ViewHelper.findTextView(v, R.id.text_note);
            holder.textNoteDisabled = ViewHelper.findView(v, R.id.text_note_zero);
            holder.nextIndicator = ViewHelper.findImageView(v, R.id.image_indicator);
            holder.broadcastActive = ViewHelper.findTextView(v, R.id.text_broadcast_active);
            holder.baButton = (RelativeLayout) ViewHelper.findLayout(v, R.id.button_ba);
            holder.clickBa = new BaClickListener();
            if (context.getResources().getBoolean(R.bool.isTablet)) {
                if (holder.title != null) {
                    ViewHelper.setRobotoBold(context, holder.title);
                }
                if (holder.episodeCount != null) {
                    ViewHelper.setRobotoRegular(context, holder.episodeCount);
                }
                if (holder.date != null) {
                    ViewHelper.setRobotoMedium(context, holder.date);
                }
            }
        }
        String s = ModelHelper.getTitleSeason(context, data);
        holder.title.setText(s);


        // A start year of 0 leaves the date text as it was, either the layout's own text or that
        // of an earlier bind of the same view.
        if (holder.date != null) {
            if (data.getYearStart() != 0) {
                holder.date.setText(data.getYearStart() + "");
            }
        }
        // The count text gets " - " when a year follows and three spaces otherwise. Example:
        // yearStart 2015 appends " - " after the count from ModelHelper, and yearStart 0 appends "
        // ".
        if (holder.episodeCount != null) {
            String episodeCountStr = ModelHelper.getEpisodeCountSeason(context, data);
            episodeCountStr+= data.getYearStart() != 0 ? " - " : "   ";
            holder.episodeCount.setText(episodeCountStr);

        }

        // The next indicator is shown only when the season reports at least one episode; an
        // episode count of 0 hides it.
        if(holder.nextIndicator != null) {
            int visibility = View.VISIBLE;
            if(data.getEpisodeCount() == 0) {
                visibility = View.GONE;
            }
            holder.nextIndicator.setVisibility(visibility);
        }

        // A season without statistics is drawn with a 0.0 rating. The disabled-note view is passed
        // along with the note text and stars to ViewHelper.fillNoteLayout.
        if (holder.stars != null) {
            double noteStars = 0.0;
            if (data.getStatistics() != null) {
                noteStars = data.getStatistics().getUserRating();
            }
            ViewHelper.fillNoteLayout(holder.textNote, holder.stars, noteStars, holder.textNoteDisabled);
        }

        if (holder.broadcastActive != null) {
            holder.broadcastActive.setVisibility(data.hasLocalBroadcast() ? View.VISIBLE : View.GONE);
        }

        // The button is visible only when the season's default media holds a media object. The
        // activity is found by scanning up from the context. When no activity is found, or there
        // is no media, the listener's activity and code are not updated on this bind.
        if (holder.baButton != null) {
            boolean hasDefaultMediaMedia = data.getDefaultMedia() != null && data.getDefaultMedia().getMedia() != null;
            holder.baButton.setVisibility(hasDefaultMediaMedia ? View.VISIBLE : View.GONE);

            holder.baButton.setOnClickListener(holder.clickBa);
            AppCompatActivity activity = ContextUtil.scanForActivity(context);
            if (hasDefaultMediaMedia && activity != null) {
                holder.clickBa.setActivity(activity);
                holder.clickBa.setData(data.getDefaultMedia().getMedia().getCode());
            }

        }

        v.setSelected(isSelected);
        return v;
    }

    /**
     * Overload that derives the cell variant from the query type code through
     * cellTypeFromQueryType.
     */
    public static View buildSerieCell(Context context, View oldView, ViewGroup parent, int position,
                                      Series data, String queryTypeCod, String queryType, Map<String, String> extras, NavigationOrigin nav) {
        return buildSerieCell(context, oldView, parent, position,
                data, cellTypeFromQueryType(queryTypeCod, queryType), extras, nav);
    }

    /**
     * Overload for the default ranked variant. The code passed maps to SERIE_CELL_1, and with no
     * extras and no navigation origin the star rating block below is skipped.
     */
    public static View buildSerieCell(Context context, View oldView, ViewGroup parent, int position,
                                      Series data) {
        return buildSerieCell(context, oldView, parent, position,
                data, cellTypeFromQueryType("top_most_checked", "top_most_checked"), null, null);
    }

    /**
     * Binds a series into one of several layouts chosen from cellType. The layout choice takes
     * effect only when a new view is inflated, because a passed old view is reused as it is, so
     * callers should only hand back views built for the same variant. A reused view whose holder
     * already records this position is returned at once without any rebinding.
     */
    public static View buildSerieCell(Context context, View oldView, ViewGroup parent, int position,
                                      Series data, SerieCellType cellType, Map<String, String> extras, NavigationOrigin nav) {
        View v = oldView;

        int resId = R.layout.cell_serie_with_rank;
        switch (cellType) {
            default:
            case SERIE_CELL_1:
                resId = R.layout.cell_serie_with_rank;
                break;
            case SERIE_CELL_2:
                resId = R.layout.cell_serie_trendy;
                break;
            case SERIE_CELL_3:
                resId = R.layout.cell_serie_with_rank_grade;
                break;
            case SERIE_CELL_4:
                resId = R.layout.cell_serie_rank_broadcast;
                break;
            case SERIE_CELL_5:
                resId = R.layout.cell_serie;
                break;
            case SERIE_CELL_6:
                resId = R.layout.cell_serie_rank_next_broadcast;
                break;
            case SERIE_CELL_7:
                resId = R.layout.cell_serie_next_broadcast;
                break;
            case SERIE_CELL_8:
                resId = R.layout.cell_serie_8;
                break;
            case SERIE_CELL_SHOWTIME:
                resId = R.layout.cell_movie_show;
                break;
            case SERIE_CELL_THEATER_SHOWTIME:
                resId = R.layout.cell_movie_theatershow;
                break;
        }
        SerieCellHolder holder;
        // Here holder creation is tied to inflation rather than to a missing tag. A passed old
        // view is expected to carry a SerieCellHolder as its tag, which the else branch casts and
        // reads.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(context);
            v = vi.inflate(resId, parent, false);
            holder = new SerieCellHolder();
            v.setTag(holder);
            holder.poster = ViewHelper.findPoster(v);
            holder.title = ViewHelper.findTitle(v);
            holder.progressionImage = ViewHelper.findImageView(v, R.id.image_progression);
            holder.titleWithRank = ViewHelper.findTextView(v, R.id.text_title_with_rank);
            holder.progressionInfo = ViewHelper.findTextView(v, R.id.text_progression);
            holder.rankInfo = ViewHelper.findTextView(v, R.id.text_rank);
            holder.stars = ViewHelper.findStars(v);
            holder.textNote = ViewHelper.findTextView(v, R.id.text_note);
            holder.creators = ViewHelper.findTextView(v, R.id.text_creators);
            holder.actors = ViewHelper.findTextView(v, R.id.text_actors);
            holder.genresText = ViewHelper.findTextView(v, R.id.text_genres);
            holder.runtimeText = ViewHelper.findTextView(v, R.id.text_runtime);
            holder.firstBroadcastDateText = ViewHelper.findTextView(v, R.id.text_broadcast_date);
            holder.nextBroadcastDateText = ViewHelper.findTextView(v, R.id.text_next_broadcast_date);
            holder.firstBroadcastChannelText = ViewHelper.findTextView(v, R.id.text_broadcast_channel);
            holder.baButton = (RelativeLayout) ViewHelper.findLayout(v, R.id.button_ba);
            holder.tvButton = (RelativeLayout) ViewHelper.findLayout(v, R.id.button_seances);
            // Storing the position at creation is what lets a later call with the same position
            // take the early return and skip all binding.
            holder.position = position;

            holder.clickBa = new BaClickListener();
            // The TV listener opens the broadcast screen with the code and model type of the bean
            // set by setBean further down, and a final argument of 0.
            holder.clickTv = new BeanClickListener<Series>() {
                @Override
                public void onClick(View v) {
                    BroadcastActivity.openMe(getActivity(),bean.getCode(),bean.getModelType(),0);
                }
            };
        } else {
            holder = (SerieCellHolder) v.getTag();
            if (holder.position == position) {
                return v;
            } else {
                holder.position = position;
            }
        }

        if(holder.poster != null) {
            if (data.hasPoster()) {
                holder.poster.loadImage(data.getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        }

        String title = data.getTitle();

        // Layouts have either a plain title or a ranked title. The ranked form prefixes the
        // 1-based position and tints only that prefix. Example: position 4 gives "5. " followed by
        // the title, and the span covers characters 0 to 3. A null title becomes empty in both
        // forms.
        if (holder.title != null) {
            holder.title.setText(title != null ? title : "");
        } else if (holder.titleWithRank != null) {
            String rank = (position + 1) + ". ";
            SpannableString spannableString = new SpannableString(rank + (title != null ? title : ""));
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(holder.titleWithRank.getResources().getColor(R.color.text_standard_less));
            spannableString.setSpan(foregroundSpan, 0, rank.length(), 0);
            holder.titleWithRank.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        // A variation of zero or more picks the up arrow and the happy colour, and a negative one
        // picks the down arrow and the other colour. The text uses the absolute value, e.g. -3 is
        // shown as 3 next to a down arrow, and 0 is shown as 0 with an up arrow.
        if (holder.progressionImage != null && data.getStatistics() != null) {
            Drawable arrow = context.getResources().getDrawable(data.getStatistics().getVariationTopSeries() >= 0 ? R.drawable.ic_up : R.drawable.ic_down);
            holder.progressionImage.setImageDrawable(arrow);
        }

        if (holder.progressionInfo != null && data.getStatistics() != null) {
            holder.progressionInfo.setTextColor(data.getStatistics().getVariationTopSeries() >= 0 ?context.getResources().getColor(R.color.text_happy) :  context.getResources().getColor(R.color.text_not_happy));
            holder.progressionInfo.setText(context.getResources().getString(R.string.CELL_SERIES_progression, Math.abs(data.getStatistics().getVariationTopSeries())));
        }

        if (holder.rankInfo != null && data.getStatistics() != null) {
            holder.rankInfo.setText(context.getResources().getString(R.string.CELL_SERIES_rank, data.getStatistics().getRankTopSeries()));
        }

        // Stars are filled only when statistics, a star view and an extras map are all present.
        // With a null extras map the stars are left as the layout or a previous bind set them.
        if (data.getStatistics() != null && holder.stars != null && extras != null) {
            double noteStars = 0.0;
            // press rating when the extras ask for it, user rating otherwise
            if ("press".equals(cellType) || extras.containsValue("rating:press")) {
                noteStars = data.getStatistics().getPressRating();
            } else {
                noteStars = data.getStatistics().getUserRating();
            }
            ViewHelper.fillNoteLayout(holder.textNote, holder.stars, noteStars);
        }

        if (holder.runtimeText != null) {
            holder.runtimeText.setText(ModelHelper.getRuntimeSeriesText(data, context));
        }
        // The text becomes empty when the original broadcast or its date is missing, which clears
        // anything left by an earlier bind. Otherwise the date is formatted, wrapped in the
        // date-prefix string and then in the first-broadcast string.
        if (holder.firstBroadcastDateText != null) {
            String broadcast = "";
            if (data.getOriginalBroadcast() != null && data.getOriginalBroadcast().getDate()!=null) {
                broadcast = context.getResources().getString(R.string.CELL_SERIES_first_broadcast_date, context.getResources().getString(R.string.GLOBAL_format_date_prefix, LocaleManager.get().sdfddMMMyyyy.format(data.getOriginalBroadcast().getDate())));
            }
            holder.firstBroadcastDateText.setText(broadcast);
        }
        // Unlike the first-broadcast text, this one always shows a message. It uses the dated
        // next-season string when a date is known and the unknown-date string otherwise, and both
        // receive the last season number as text.
        if (holder.nextBroadcastDateText != null) {
            String broadcast;
            if (data.getNextSeasonOriginalBroadcast() != null && data.getNextSeasonOriginalBroadcast().getDate()!=null) {
                broadcast = context.getResources().getString(R.string.CELL_SERIES_next_season_broadcast_date, "" + data.getLastSeasonNumber(), context.getResources().getString(R.string.GLOBAL_format_date_prefix, LocaleManager.get().sdfddMMMyyyy.format(data.getNextSeasonOriginalBroadcast().getDate())));
            }else{
                broadcast = context.getResources().getString(R.string.CELL_SERIES_next_season_broadcast_date_unknown, "" + data.getLastSeasonNumber());
            }
            holder.nextBroadcastDateText.setText(broadcast);
        }
        // Shows the aired-channel text of the original channel, or an empty string when the series
        // has no original channel or that channel is null.
        if (holder.firstBroadcastChannelText != null) {
            String broadcast = "";
            if (data.getOriginalChannel() != null && data.getOriginalChannel().getChannel()!=null) {
                broadcast = ModelHelper.getChannelAired(context, data.getOriginalChannel().getChannel());
            }
            holder.firstBroadcastChannelText.setText(broadcast);
        }

        // Creators and actors each fall back to an empty string when the short casting or the
        // value is missing. The creators line reuses the movie directors format string.
        if (holder.creators != null) {
            String creators = null;
            if (data.getCastingShort() != null) {
                creators = data.getCastingShort().getCreators();
            }
            holder.creators.setText(creators != null ? context.getResources().getString(R.string.CELL_MOVIE_directors, creators) : "");
        }

        if (holder.actors != null) {
            String actors = null;
            if (data.getCastingShort() != null) {
                actors = data.getCastingShort().getActors();
            }
            holder.actors.setText(actors != null ? context.getResources().getString(R.string.CELL_MOVIE_actors, actors) : "");
        }
        if (holder.genresText != null) {
            holder.genresText.setText(ModelHelper.getGenreList(data));
        }

        // The context is handed to the listener on every bind because the listener lives as long
        // as the holder. When a navigation origin is given, the listener receives it instead of
        // the series bean.
        if (holder.baButton != null) {
            boolean hasTrailer = data.getTrailer() != null;
            holder.clickBa.setContext(context);
            holder.baButton.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
            holder.baButton.setOnClickListener(holder.clickBa);
            if (hasTrailer) {
                holder.clickBa.setData(data.getTrailer().getCode());
                if (nav != null) {
                    holder.clickBa.setOriginNavigation(nav);
                } else {
                    holder.clickBa.setOriginBean(data);
                }
            }
        }
        // On API 17 and above, where removeRule exists, the TV button is aligned to the parent's
        // right only while the other button is visible. It therefore depends on the visibility set
        // just above. setLayoutParams is called again so the changed rule takes effect.
        if (holder.tvButton != null) {
            holder.tvButton.setVisibility(data != null && data.hasBroadcast() ? View.VISIBLE : View.INVISIBLE);
            if (holder.tvButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) holder.tvButton.getLayoutParams();
                if(DeviceData.get().getSdk()>= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if (holder.baButton != null && holder.baButton.getVisibility()==View.VISIBLE) {
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    } else {
                        relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
                holder.tvButton.setLayoutParams(relativeParams);
            }
            holder.tvButton.setOnClickListener(holder.clickTv);
            holder.clickTv.setBean(data);
            holder.clickTv.setContext(context);
            holder.tvButton.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Parent-season variant. It always uses the trendy layout and binds only the name, plain or
     * with a rank prefix. Its TV listener does nothing when clicked. The same position shortcut as
     * the series builder applies, a reused view must carry a SerieCellHolder tag, and the TV
     * button is used without a null check, so the layout must contain button_seances.
     */
    public static View buildSerieCell(Context context, View oldView, ViewGroup parent, int position,
            ParentSeason data) {
        View v = oldView;
        int resId = R.layout.cell_serie_trendy;

        SerieCellHolder holder;
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(context);
            v = vi.inflate(resId, parent, false);
            holder = new SerieCellHolder();
            v.setTag(holder);
            holder.poster = ViewHelper.findPoster(v);
            holder.title = ViewHelper.findTitle(v);
            holder.progressionImage = ViewHelper.findImageView(v, R.id.image_progression);
            holder.titleWithRank = ViewHelper.findTextView(v, R.id.text_title_with_rank);
            holder.progressionInfo = ViewHelper.findTextView(v, R.id.text_progression);
            holder.rankInfo = ViewHelper.findTextView(v, R.id.text_rank);
            holder.stars = ViewHelper.findStars(v);
            holder.textNote = ViewHelper.findTextView(v, R.id.text_note);
            holder.creators = ViewHelper.findTextView(v, R.id.text_creators);
            holder.actors = ViewHelper.findTextView(v, R.id.text_actors);
            holder.genresText = ViewHelper.findTextView(v, R.id.text_genres);
            holder.runtimeText = ViewHelper.findTextView(v, R.id.text_runtime);
            holder.firstBroadcastDateText = ViewHelper.findTextView(v, R.id.text_broadcast_date);
            holder.nextBroadcastDateText = ViewHelper.findTextView(v, R.id.text_next_broadcast_date);
            holder.firstBroadcastChannelText = ViewHelper.findTextView(v, R.id.text_broadcast_channel);
            holder.baButton = (RelativeLayout) ViewHelper.findLayout(v, R.id.button_ba);
            holder.tvButton = (RelativeLayout) ViewHelper.findLayout(v, R.id.button_seances);
            holder.position = position;

            holder.clickBa = new BaClickListener();
            holder.clickTv = new BeanClickListener<Series>() {
                @Override
                public void onClick(View v) {
                }
            };
        } else {
            holder = (SerieCellHolder) v.getTag();
            if (holder.position == position) {
                return v;
            } else {
                holder.position = position;
            }
        }



        holder.tvButton.setVisibility(View.GONE);
        holder.tvButton.setVisibility(View.GONE);


        String title = data.getName();

        if (holder.title != null) {
            holder.title.setText(title != null ? title : "");
        } else if (holder.titleWithRank != null) {
            String rank = (position + 1) + ". ";
            SpannableString spannableString = new SpannableString(rank + (title != null ? title : ""));
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(holder.titleWithRank.getResources().getColor(R.color.text_standard_less));
            spannableString.setSpan(foregroundSpan, 0, rank.length(), 0);
            holder.titleWithRank.setText(spannableString, TextView.BufferType.SPANNABLE);
        }


        return v;
    }

    /**
     * Festival row with poster, title and creators as subtitle. Views are looked up and cached on
     * first use of a view. The subtitle starts as an empty string and is replaced by the short
     * casting's creators value whenever short casting exists.
     */
    public static View buildSerieFestivalCell(Context context, View oldView, ViewGroup parent,
                                              Series data) {
        View v = oldView;

        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(context);
            v = vi.inflate(R.layout.cell_serie_festival_row, parent, false);
        }

        SerieCellHolder holder = (SerieCellHolder) v.getTag();
        if (holder == null) {
            holder = new SerieCellHolder();
            v.setTag(holder);
            holder.title = ViewHelper.findTitle(v);
            holder.poster = ViewHelper.findPoster(v);
            holder.creators = ViewHelper.findTextView(v, R.id.text_subtitle);
        }

        if(holder.poster != null) {
            if (data.hasPoster()) {
                holder.poster.loadImage(data.getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        }

        String title = data.getTitle();
        holder.title.setText(title);

        if (holder.creators != null) {
            String creators = "";
            if (data.getCastingShort() != null) {
                creators = data.getCastingShort().getCreators();
            }
            holder.creators.setText(creators);
        }


        return v;
    }

    /**
     * Builds a list header: the filters layout when at least one filter is given, the none layout
     * otherwise. The layout choice applies only on inflation. The release-date text is always
     * cleared. When the layout has a filters text, the filters are joined with " - " and
     * upper-cased, e.g. drama and comedy give "DRAMA - COMEDY".
     */
    public static View buildSerieHeader(Context context, View oldView, Series data, ArrayList<String> filterList, String queryTypeCod) {
        int resId = filterList != null && filterList.size() > 0 ? R.layout.header_movies_filters : R.layout.header_movie_none;
        SerieHeaderHolder holder;
        View v = oldView;
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(context);
            v = vi.inflate(resId, null, false);
            holder = new SerieHeaderHolder();
            v.setTag(holder);
            holder.titleReleaseDate = ViewHelper.findTextView(v, R.id.text_release_date);
            holder.titleFilters = ViewHelper.findTextView(v, R.id.text_filters);
        } else {
            holder = (SerieHeaderHolder) v.getTag();
        }
        if (v == null) {
            return null;
        }
        if (holder.titleReleaseDate != null) {
            holder.titleReleaseDate.setText("");
        }
        if (holder.titleFilters != null) {
            String s = TextUtils.join(" - ", filterList.toArray()).toUpperCase();
            holder.titleFilters.setText(s);
        }
        return v;
    }

    /**
     * Creates the holder for a series cell; a resId of 0 selects the default home row layout. On
     * tablets the inflated view is passed to DDayOpe.get().colorCellWording before the holder
     * looks up its children.
     */
    public static ViewHolder onCreateViewHolder(final ViewGroup parent, int resId) {
        View v = LayoutInflater.from(parent.getContext()).inflate(resId==0 ? R.layout.cell_home_serie_row : resId, parent, false);
        if (v.getContext().getResources().getBoolean(R.bool.isTablet)) {
            DDayOpe.get().colorCellWording(v);
        }
        return new ViewHolder(v,true);
    }

    /**
     * Holder for an episode row inflated from cell_episode_3.
     */
    public static ViewHolderEpisode onCreateViewHolderEpisode(final ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_episode_3, parent, false);

        return new ViewHolderEpisode(v);
    }

    /**
     * Fills a ViewHolder from a Series for RecyclerView lists. Unlike buildSerieCell there is no
     * position shortcut, so each bind rewrites every view the layout has. The rank prefix uses the
     * tablet variant of the dimmed colour. The poster badge is set last, through
     * CellBuilderHelper.
     */
    public static void onBindViewHolder(ViewHolder holder, Series data, final int position, final Map<String,String> extras, final NavigationOrigin nav) {
        Context context = holder.mainView.getContext();

        if (holder.poster != null) {
            if (data.hasPoster()) {
                holder.poster.loadImage(data.getPoster().getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        }

        // The home text block width is the smallest screen width minus two page spaces, divided by
        // three, minus two more page spaces. Each compound operator casts back to int. Example: a
        // smallest width of 1200 and a page space of 16 give 1200 - 32 = 1168, 1168 / 3 = 389 with
        // the remainder dropped, and 389 - 32 = 357.
        if(holder.text_container_home != null) {
            int width = ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext());
            width -= context.getResources().getDimension(R.dimen.page_space) * 2.0f;
            width /= 3;
            width -= context.getResources().getDimension(R.dimen.page_space) * 2.0f;

            holder.text_container_home.getLayoutParams().width = width;
        }

        String title = data.getTitle();

        if (holder.title != null) {
            holder.title.setText(title != null ? title : "");
        } else if (holder.titleWithRank != null) {
            String rank = (position + 1) + ". ";
            SpannableString spannableString = new SpannableString(rank + (title != null ? title : ""));
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(holder.titleWithRank.getResources().getColor(R.color.text_standard_less_tablet));
            spannableString.setSpan(foregroundSpan, 0, rank.length(), 0);
            holder.titleWithRank.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        if (holder.progressionImage != null && data.getStatistics() != null) {
            Drawable arrow = context.getResources().getDrawable(data.getStatistics().getVariationTopSeries() >= 0 ? R.drawable.ic_up : R.drawable.ic_down);
            holder.progressionImage.setImageDrawable(arrow);
        }

        if (holder.progressionInfo != null && data.getStatistics() != null) {
            holder.progressionInfo.setTextColor(data.getStatistics().getVariationTopSeries() >= 0 ?context.getResources().getColor(R.color.text_happy) :  context.getResources().getColor(R.color.text_not_happy));
            holder.progressionInfo.setText(context.getResources().getString(R.string.CELL_SERIES_progression, Math.abs(data.getStatistics().getVariationTopSeries())));
        }

        if (holder.rankInfo != null && data.getStatistics() != null) {
            holder.rankInfo.setText(context.getResources().getString(R.string.CELL_SERIES_rank, data.getStatistics().getRankTopSeries()));
        }

        // Here only the extras choose the rating source: any map value equal to "rating:press"
        // selects the press rating, otherwise the user rating is used.
        if (data.getStatistics() != null && holder.stars != null && extras != null) {
            double noteStars = 0.0;
            if (extras.containsValue("rating:press")) {
                noteStars = data.getStatistics().getPressRating();
            } else {
                noteStars = data.getStatistics().getUserRating();
            }

            ViewHelper.fillNoteLayout(holder.textNote, holder.stars, noteStars);
        }

        if (holder.runtimeText != null) {
            holder.runtimeText.setText(ModelHelper.getRuntimeSeriesText(data, context));
        }

        if (holder.firstBroadcastDateText != null) {
            String broadcast = "";
            if (data.getOriginalBroadcast() != null && data.getOriginalBroadcast().getDate()!=null) {
                broadcast = context.getResources().getString(R.string.CELL_SERIES_first_broadcast_date, context.getResources().getString(R.string.GLOBAL_format_date_prefix, LocaleManager.get().sdfddMMMyyyy.format(data.getOriginalBroadcast().getDate())));
            }

            holder.firstBroadcastDateText.setText(broadcast);
        }

        if (holder.nextBroadcastDateText != null) {
            String broadcast;
            if (data.getNextSeasonOriginalBroadcast() != null && data.getNextSeasonOriginalBroadcast().getDate() != null) {
                broadcast = context.getResources().getString(R.string.CELL_SERIES_next_season_broadcast_date, "" + data.getLastSeasonNumber(), context.getResources().getString(R.string.GLOBAL_format_date_prefix, LocaleManager.get().sdfddMMMyyyy.format(data.getNextSeasonOriginalBroadcast().getDate())));
            }else{
                broadcast = context.getResources().getString(R.string.CELL_SERIES_next_season_broadcast_date_unknown, "" + data.getLastSeasonNumber());
            }

            holder.nextBroadcastDateText.setText(broadcast);
        }

        if (holder.firstBroadcastChannelText != null) {
            String broadcast = "";
            if (data.getOriginalChannel() != null && data.getOriginalChannel().getChannel()!=null) {
                broadcast = ModelHelper.getChannelAired(context, data.getOriginalChannel().getChannel());
            }

            holder.firstBroadcastChannelText.setText(broadcast);
        }

        // Creators go into the creators view, or into the directors view when the layout has only
        // that one; either way the directors format string is used.
        if (holder.creators != null || holder.directors != null) {
            String creatorText = null;
            if (data.getCastingShort() != null) {
                creatorText = data.getCastingShort().getCreators();
            }

            TextView mainTV = holder.creators == null ? holder.directors : holder.creators;

            mainTV.setText(creatorText != null ? context.getResources().getString(R.string.CELL_MOVIE_directors, creatorText) : "");
        }

        if (holder.actors != null) {
            String actorsText = null;
            if (data.getCastingShort() != null) {
                actorsText = data.getCastingShort().getActors();
            }
            holder.actors.setText(actorsText != null ? context.getResources().getString(R.string.CELL_MOVIE_actors, actorsText) : "");
        }

        if (holder.genresText != null) {
            holder.genresText.setText(ModelHelper.getGenreList(data));
        }

        if (holder.baButton != null) {
            boolean hasTrailer = data.getTrailer() != null;
            holder.clickBa.setContext(context);
            holder.baButton.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
            holder.baButton.setOnClickListener(holder.clickBa);
            if (hasTrailer) {
                holder.clickBa.setData(data.getTrailer().getCode());
                if (nav != null) {
                    holder.clickBa.setOriginNavigation(nav);
                }else{
                    holder.clickBa.setOriginBean(data);
                }
            }
        }

        // The TV button is visible only when the series has broadcasts, and INVISIBLE otherwise so
        // it keeps its place in the row. The alignment step reads the other button's visibility,
        // which is set just above, so this block must stay after it.
        if (holder.tvButton != null) {
            holder.tvButton.setVisibility(data != null && data.hasBroadcast() ? View.VISIBLE : View.INVISIBLE);
            if (holder.tvButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) holder.tvButton.getLayoutParams();
                if(DeviceData.get().getSdk()>= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if (holder.baButton != null && holder.baButton.getVisibility()==View.VISIBLE) {
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    } else {
                        relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
                holder.tvButton.setLayoutParams(relativeParams);
            }
            holder.tvButton.setOnClickListener(holder.clickTv);
            holder.clickTv.setBean(data);
            holder.clickTv.setContext(context);
        }

        CellBuilderHelper.setSeriesPosterBadge(holder.badge,data);
    }

    /**
     * Binds either a Series or a Movie into the same holder. Any bean that is not a Series is cast
     * to Movie, so other MainBean types cannot be passed. Shared values are taken first, then each
     * optional view is filled. For a movie the creators slot shows directors, and the runtime slot
     * shows the production year only when one exists.
     */
    public static void onBindViewHolder(ViewHolder holder, MainBean bean, final int position, final NavigationOrigin nav) {
        String title;
        Poster poster;
        boolean hasPoster;

        if(bean instanceof Series) {
            Series data = (Series) bean;

            poster = data.getPoster();
            hasPoster = data.hasPoster();
            title = data.getTitle();
        }
        else {
            Movie data = (Movie) bean;

            poster = data.getPoster();
            hasPoster = data.hasPoster();
            title = data.getTitle();
        }

        Context context = holder.mainView.getContext();

        if(holder.poster != null) {
            if (hasPoster) {
                holder.poster.loadImage(poster.getHref(), context);
            } else {
                holder.poster.loadImage("", context);
            }
        }

        if(holder.text_container_home != null) {
            int width = ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext());
            width -= context.getResources().getDimension(R.dimen.page_space) * 2.0f;
            width /= 3;
            width -= context.getResources().getDimension(R.dimen.page_space) * 2.0f;

            holder.text_container_home.getLayoutParams().width = width;
        }

        // A null title becomes empty, so the ranked form reads "1. " rather than "1. null".
        if(title == null) title = "";

        if (holder.title != null) {
            holder.title.setText(title);
        } else if (holder.titleWithRank != null) {
            String rank = (position + 1) + ". ";
            SpannableString spannableString = new SpannableString(rank + title);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(holder.titleWithRank.getResources().getColor(R.color.text_standard_less_tablet));
            spannableString.setSpan(foregroundSpan, 0, rank.length(), 0);
            holder.titleWithRank.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        if (holder.runtimeText != null) {
            if(bean instanceof Series) {
                Series data = (Series) bean;
                holder.runtimeText.setText(ModelHelper.getRuntimeSeriesText(data, context));
            }
            else {
                Movie data = (Movie) bean;
                if(data.getProductionYear() != null) {
                    holder.runtimeText.setText(data.getProductionYear());
                }
            }
        }

        if (holder.creators != null || holder.directors != null) {
            String creators = null;

            if(bean instanceof Series) {
                Series data = (Series) bean;
                if (data.getCastingShort() != null) {
                    creators = data.getCastingShort().getCreators();
                }
            }
            else {
                Movie data = (Movie) bean;
                if (data.getCastingShort() != null) {
                    creators = data.getCastingShort().getDirectors();
                }
            }

            if(holder.creators == null) {
                holder.directors.setText(creators != null ? context.getResources().getString(R.string.CELL_MOVIE_directors, creators) : "");
            }
            else {
                holder.creators.setText(creators != null ? context.getResources().getString(R.string.CELL_MOVIE_directors, creators) : "");
            }
        }

        if (holder.actors != null) {
            String actors = null;
            if(bean instanceof Series) {
                Series data = (Series) bean;
                if (data.getCastingShort() != null) {
                    actors = data.getCastingShort().getActors();
                }
            }
            else {
                Movie data = (Movie) bean;
                if (data.getCastingShort() != null) {
                    actors = data.getCastingShort().getActors();
                }
            }
            holder.actors.setText(actors != null ? context.getResources().getString(R.string.CELL_MOVIE_actors, actors) : "");
        }
        if (holder.genresText != null) {
            if(bean instanceof Series) {
                holder.genresText.setText(ModelHelper.getGenreList((Series) bean));
            }
            else {
                holder.genresText.setText(ModelHelper.getGenreList((Movie) bean));
            }
        }

        CellBuilderHelper.setMovieOrSeriesPosterBadge(holder.badge,bean);
    }

    /**
     * Turns a series cell into a sponsored-ad cell. The ObjectBean must wrap a
     * SmartAdAnswer.SmartAdData. The ad selection background goes to the ripple view if there is
     * one, else to the container. Rating, rank, runtime and broadcast views are hidden, the title
     * and sponsor mention may wrap to two lines, and the sponsor label is shown. startHitOnVisible
     * is called on the ad data at the end of every bind.
     */
    public static void onBindSerieAdCell(ViewHolder holder, ObjectBean objectBean, final int position, final Map<String,String> extras, final NavigationOrigin nav) {
        Context context = holder.mainView.getContext();
        SmartAdAnswer.SmartAdData data = (SmartAdAnswer.SmartAdData) objectBean.getObject();

        if(holder.ripple != null) {
            holder.ripple.setBackgroundResource(R.drawable.ripple_selection_ad);
        }
        else if(holder.container != null) {
            holder.container.setBackgroundResource(R.drawable.ripple_selection_ad);
        }

        // The poster is sized by ImageViewAc.getImageSize with a first argument of 2. The width
        // and height it computes are written into the layout params before the image is loaded
        // with the third loadImage argument set to true.
        if(data.getImage() != null){
            ImageViewAc.getImageSize(2,holder.poster);
            holder.poster.getLayoutParams().width = holder.poster.getCalculatedWidth();
            holder.poster.getLayoutParams().height = holder.poster.getCalculatedHeight();
            holder.poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.poster.loadImage(data.getImage(), context, true);
        }

        // Single-line mode is turned off before the line limits are set, so a layout that declares
        // one line can still show the ad title on up to two lines.
        if(data.getArticleTitle() != null){
            if(holder.title != null) {
                holder.title.setSingleLine(false);
                holder.title.setMinLines(1);
                holder.title.setMaxLines(2);
                holder.title.setText(data.getArticleTitle());
            }
            else if(holder.titleWithRank != null) {
                holder.titleWithRank.setSingleLine(false);
                holder.titleWithRank.setMinLines(1);
                holder.titleWithRank.setMaxLines(2);
                holder.titleWithRank.setText(data.getArticleTitle(),TextView.BufferType.SPANNABLE);
            }
        }

        // These views are only hidden here; nothing in this method makes them visible again.
        if(holder.nextBroadcastDateText != null) holder.nextBroadcastDateText.setVisibility(View.GONE);
        if(holder.runtimeText != null) holder.runtimeText.setVisibility(View.GONE);
        if(holder.firstBroadcastChannelText != null) holder.firstBroadcastChannelText.setVisibility(View.GONE);
        if(holder.textNote != null) holder.textNote.setVisibility(View.GONE);
        if(holder.stars != null) holder.stars.setVisibility(View.GONE);
        if(holder.rankInfo != null) holder.rankInfo.setVisibility(View.GONE);
        if(holder.progressionInfo != null) holder.progressionInfo.setVisibility(View.GONE);



        // The sponsor mention takes the creators slot, falling back to the actors slot when the
        // layout has no creators view.
        if(data.getSponsorMention() != null){
            if(holder.creators != null) {
                holder.creators.setSingleLine(false);
                holder.creators.setMinLines(1);
                holder.creators.setMaxLines(2);
                holder.creators.setText(data.getSponsorMention());
            }
            else if(holder.actors != null) {
                holder.actors.setSingleLine(false);
                holder.actors.setMinLines(1);
                holder.actors.setMaxLines(2);
                holder.actors.setText(data.getSponsorMention());
            }
        }

        if(holder.text_sponso != null) holder.text_sponso.setVisibility(View.VISIBLE);

        // The call-to-action button needs both its text view and the button itself. It gets the ad
        // background, equal padding on all four sides from page_padding_horizontal, and the
        // upper-cased call to action. With no call to action or no text view, an existing button
        // is hidden.
        if(data.getCallToAction() != null && holder.textBa != null && holder.baButton != null) {
            holder.baButton.setVisibility(View.VISIBLE);
            holder.baButton.setBackgroundResource(R.drawable.selector_ba_btn_list_ad);
            int margin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.page_padding_horizontal);
            holder.baButton.setPadding(margin,margin,margin,margin);
            holder.textBa.setText(data.getCallToAction().toUpperCase());
        }
        else if(holder.baButton != null){
            holder.baButton.setVisibility(View.GONE);
        }

        if(holder.tvButton != null)
            holder.tvButton.setVisibility(View.GONE);

        data.startHitOnVisible();
    }

    /**
     * Fills the compact episode row. The episode number is passed straight to the format string,
     * without the two-digit step used in the airing row. The last-aired text comes from the final
     * entry of the episode's broadcast list. An empty or null list leaves that text as it was.
     */
    public static void onBindEpisode(ViewHolderEpisode holder, Episode episode) {
        holder.titleEpisodeNumber.setText(holder.getContext().getString(R.string.EPISODE_title_number_only, episode.getEpisodeNumberSeason()));
        holder.title.setText(episode.getTitle());
        if (episode.getBroadcast() != null && !episode.getBroadcast().isEmpty()) {
            Broadcast broadcast = episode.getBroadcast().get(episode.getBroadcast().size() - 1);
            holder.lastAired.setText(ModelHelper.getChannelLastAired(holder.getContext(),broadcast.getChannel()));
        }


        if (holder.baButton != null) {
            boolean hasTrailer = episode.getTrailer() != null;
            holder.clickBa.setContext(holder.getContext());
            holder.baButton.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
            holder.baButton.setOnClickListener(holder.clickBa);
            if (hasTrailer) {
                holder.clickBa.setData(episode.getTrailer().getCode());
                holder.clickBa.setOriginBean(episode);
            }
        }

        // The tag must be set on every bind, because the holder's receiver compares an incoming
        // episode code with the episode stored here.
        holder.dejavuButton.setSelected(episode.isSocialAction(SocialActionType.SeenIt));
        holder.dejavuButton.setClickable(true);
        holder.dejavuButton.setTag(episode);
    }

    public static ViewHolderEpisode onCreateViewHolderEpisodeHome(final ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_episode_home, parent, false);

        return new ViewHolderEpisode(v);
    }

    /**
     * Fills the home episode card. The card width is the smallest screen width minus four page
     * spaces, halved. Example: 1200 and 16 give (1200 - 64) / 2 = 568. Series title, creators and
     * images are bound only when the episode links to a parent series with a tvseries object;
     * otherwise those views keep what the layout or a previous bind set.
     */
    public static void onBindEpisodeHome(ViewHolderEpisode holder, Episode episode) {
        Context context = holder.getContext();

        if(holder.container != null) {
            int width = (int) (
                            ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext())
                            -
                            (4 * context.getResources().getDimension(R.dimen.page_space)));
            width /= 2;

            holder.container.getLayoutParams().width = width;
        }

        if(episode.getParentSeries() != null && episode.getParentSeries().getTvseries() != null) {
            String name = null;

            if(holder.titleSerie != null) {
                // The original title is preferred, and the other title is used only when it is
                // null. If both are null the view becomes INVISIBLE, keeping its space.
                if(episode.getParentSeries().getTvseries().getOriginalTitle() != null) {
                    name = episode.getParentSeries().getTvseries().getOriginalTitle();
                }
                else {
                    name = episode.getParentSeries().getTvseries().getTitle();
                }

                if (name != null) {
                    holder.titleSerie.setText(name);
                    holder.titleSerie.setVisibility(View.VISIBLE);
                }
                else {
                    holder.titleSerie.setVisibility(View.INVISIBLE);
                }
            }

            if(holder.authorSerie != null) {
                name = null;

                if(episode.getParentSeries().getTvseries().getCastingShort() != null) {
                    name = episode.getParentSeries().getTvseries().getCastingShort().getCreators();
                }

                if (name != null) {
                    holder.authorSerie.setText(holder.getContext().getString(R.string.CELL_TVSERIES_creators, name));
                    holder.authorSerie.setVisibility(View.VISIBLE);
                }
                else {
                    holder.authorSerie.setVisibility(View.INVISIBLE);
                }
            }

            // The episode's own poster is preferred, and the series poster is used only when the
            // episode has none. If neither exists, href stays null and is passed to both image
            // views as it is.
            Poster poster = null;

            if(episode.getPoster() != null) {
                poster = episode.getPoster();
            }
            else {
                poster = episode.getParentSeries().getTvseries().getPoster();
            }

            String href = null;

            if(poster != null) href = poster.getHref();

            if (holder.cover != null) {
                holder.cover.loadImage(href, holder.getContext());
            }

            if( holder.imageBackground != null){
                holder.imageBackground.setImageViewListener(holder.cropTop);
                // cropTop is set as the listener before loading, so it is in place when this load
                // finishes.
                holder.imageBackground.loadImage(href, holder.getContext());
            }
        }

        String text;

        // The number line is the SEASON_title format with the season number, then " - ", then the
        // episode picker format with the episode number as text. With no season the line is made
        // INVISIBLE, keeping its space.
        if(episode.getSeason() != null) {
            text = String.format(holder.getContext().getString(R.string.SEASON_title), episode.getSeason().getSeasonNumber()) + " - ";
            text += String.format(holder.getContext().getString(R.string.EPISODE_text_cell_picker), episode.getEpisodeNumberSeason() + "");
            holder.titleEpisodeNumber.setVisibility(View.VISIBLE);
            holder.titleEpisodeNumber.setText(text);
        }
        else {
            holder.titleEpisodeNumber.setVisibility(View.INVISIBLE);
        }

        // A null title hides the view with INVISIBLE; this method never sets it back to visible,
        // so only a layout default or another binder does that.
        if(episode.getTitle() != null) {
            holder.title.setText(episode.getTitle());
        }
        else {
            holder.title.setVisibility(View.INVISIBLE);
        }

        // A positive count shows "+N" followed by the episode word, e.g. 3 gives "+3 " and the
        // GLOBAL_episode string. A count of 0 or less hides the code with INVISIBLE.
        if(holder.episodeCode != null) {
            if(episode.getEpisodeCount() > 0) {
                text = "+" + episode.getEpisodeCount() + " " + holder.getContext().getResources().getString(R.string.GLOBAL_episode);
                holder.episodeCode.setText(text);
            }
            else {
                holder.episodeCode.setVisibility(View.INVISIBLE);
            }
        }

        // Channel and date come only from the original broadcast. The date is written only when
        // there is a date view and a datetime, and StringUtil.capitalize is applied after
        // formatting. Without an original broadcast both views keep their earlier content.
        if(null != episode.getOriginalBroadcast() && null != episode.getOriginalBroadcast().getBroadcast()) {
            Broadcast current = episode.getOriginalBroadcast().getBroadcast();
            holder.lastAired.setText(ModelHelper.getChannelAired(context,current.getChannel()));

            if(holder.dateAired != null) {
                Date date = current.getDatetime();

                if(date != null) {
                    text = LocaleManager.get().sdfddddMMMhhmm.format(date);
                    text = StringUtil.capitalize(text);

                    holder.dateAired.setText(text);
                }
            }
        }

        if (holder.baButton != null) {
            boolean hasTrailer = episode.getTrailer() != null;
            holder.clickBa.setContext(holder.getContext());
            holder.baButton.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
            holder.baButton.setOnClickListener(holder.clickBa);
            if (hasTrailer) {
                holder.clickBa.setData(episode.getTrailer().getCode());
                holder.clickBa.setOriginBean(episode);
            }
        }
    }

    /**
     * Holder for the synopsis block, built on the movie synopsis layout.
     */
    public static ViewHolderSynopsis onCreateViewHolderSynopsis(final ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_movie_synopsis, parent, false);

        return new ViewHolderSynopsis(v);
    }

    /**
     * Fills the synopsis cell. Certificate views are always hidden, the short synopsis is shown
     * only when non-empty, and the awards and box-office groups appear only for positive counts.
     * Each click group is tagged with the MoreInfosActivity item type matching it, so a view
     * holding the tag identifies which section was tapped.
     */
    public static void onBindSynopsisCell(ViewHolderSynopsis holder, Series data) {
        holder.certificateTv.setVisibility(View.GONE);
        holder.certificateLogo.setVisibility(View.GONE);

        String content = data.getSynopsisShort();

        holder.content.setVisibility(content != null && content.length() > 0 ? View.VISIBLE : View.GONE);

        if(holder.content != null && content != null) {
            // Html.fromHtml turns markup into styled text, toString keeps only the characters, and
            // trim removes surrounding whitespace, e.g. "<p>Text</p>" becomes "Text".
            content = Html.fromHtml(content).toString().trim();

            holder.content.setText(content);
        }

        if (holder.awardsGroupClick != null) {
            holder.awardsGroupClick.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS);
        }

        if (holder.boGroupClick != null) {
            holder.boGroupClick.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO);
        }

        // Awards and nominations share one group, shown when their sum is positive. Each line
        // inside it is shown only for its own positive count, using a plural string chosen by that
        // count. Example: 2 awards and 0 nominations show the group, fill the awards line through
        // MOVIE_awards with 2, and hide the nominations line.
        if(data.getStatistics() != null) {
            int nbAwards = data.getStatistics().getAwardCount();
            int nbNominations = data.getStatistics().getNominationCount();
            int nbAdmissions = (int) data.getStatistics().getAdmissionCount();

            boolean hasAwardsOuNominations = (nbAwards + nbNominations) > 0;
            holder.awardsGroup.setVisibility(hasAwardsOuNominations ? View.VISIBLE : View.GONE);
            if (hasAwardsOuNominations) {
                if (nbAwards > 0 && holder.awards != null) {
                    String result = holder.awards.getResources().getQuantityString(R.plurals.MOVIE_awards, nbAwards, nbAwards);
                    holder.awards.setText(result);
                    holder.awards.setVisibility(View.VISIBLE);
                } else {
                    holder.awards.setVisibility(View.GONE);
                }
                if (nbNominations > 0 && holder.nominations != null) {
                    String result = holder.nominations.getResources().getQuantityString(R.plurals.MOVIE_nomination, nbNominations, nbNominations);
                    holder.nominations.setText(result);
                    holder.nominations.setVisibility(View.VISIBLE);
                } else {
                    holder.nominations.setVisibility(View.GONE);
                }
            }

            // Box office is shown only for a positive admission count, after the count is cast to
            // int. The icon is set again on each bind that shows the group.
            boolean hasBoxOffice = nbAdmissions > 0;
            holder.boGroup.setVisibility(hasBoxOffice ? View.VISIBLE : View.GONE);
            if (hasBoxOffice) {
                if (nbAdmissions > 0 && holder.boxoffice != null) {
                    String result = holder.boxoffice.getResources().getQuantityString(R.plurals.MOVIE_pad_entry_boxoffice, nbAdmissions, nbAdmissions);
                    holder.boxoffice.setText(result);
                    holder.boxoffice.setVisibility(View.VISIBLE);

                } else {
                    holder.boxoffice.setVisibility(View.GONE);
                }
                holder.imageBO.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.ic_boxoffice));
            }
        }
    }

    /**
     * Holder for one airing line of an episode, inflated from broadcast_tv_line.
     */
    public static BroadcastEpisodeViewHolder onCreateViewHolderBroadcastEpisode(final ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_tv_line, parent, false);
        BroadcastEpisodeViewHolder viewHolder = new BroadcastEpisodeViewHolder(v);
        return viewHolder;

    }

    /**
     * Binds one airing line: a date with its first letter upper-cased, the channel name through
     * the EPISODE_channel string, and a calendar icon. The icon is INVISIBLE for past or undated
     * airings, so it keeps its space. For a future airing a new listener is attached on each bind,
     * and it passes the episode, the broadcast and the episode's parent tvseries to the calendar
     * share.
     */
    public static void onBindBroadcastEpisode(final BroadcastEpisodeViewHolder holder, final Broadcast broadcast, final Episode episode, boolean lastItem) {
        String formated = LocaleManager.get().sdfddddMMMhhmm.format(broadcast.getDatetime());
        formated = (formated.substring(0, 1).toUpperCase()) + (formated.substring(1));
        holder.textBroadcastDate.setText(formated);
        holder.textBroadcastChannel.setText(holder.getContext().getString(R.string.EPISODE_channel,broadcast.getChannel().getName()));
        if (broadcast != null && broadcast.getDatetime() != null){
            if (System.currentTimeMillis() > broadcast.getDatetime().getTime()){
                holder.imageViewCalendar.setVisibility(View.INVISIBLE);
            }else{
                holder.imageViewCalendar.setVisibility(View.VISIBLE);
                holder.imageViewCalendar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareActions.shareCalendar(holder.getContext(),episode,broadcast, episode.getParentSeries().getTvseries());
                    }
                });

            }
        }else{
            holder.imageViewCalendar.setVisibility(View.INVISIBLE);
        }
        // The separator is hidden for the last item and shown otherwise.
        holder.separator.setVisibility(lastItem ? View.GONE : View.VISIBLE);

    }

    /**
     * The guide cell has a series part and an episode part; its holder builds one sub-holder for
     * each.
     */
    public static SeriesEpisodeGuideViewHolder onCreateViewHolderSeriesEpisodeGuide(final ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_episode_guide, parent, false);

        return new SeriesEpisodeGuideViewHolder(v);
    }

    /**
     * isMini picks the horizontal block layout over the full season layout. It is stored on the
     * holder so the bind step can add the count suffix only in that mode.
     */
    public static ViewHolderSeasons onCreateViewHolderSeasonsList(final ViewGroup parent, boolean isMini) {
        View v = LayoutInflater.from(parent.getContext()).inflate(isMini ? R.layout.cell_horizontal_season_block : R.layout.cell_season_1, parent, false);
        return new ViewHolderSeasons(v,isMini);
    }

    /**
     * Season binding for RecyclerView lists. A zero start year hides the date view here, and the
     * episode count gets the " - " or three-space suffix only in mini mode. The media button
     * receives the media code and the season as origin when media exists. The selected state goes
     * to the holder's animated view rather than to the root.
     */
    public static void onBindSeasonsList(ViewHolderSeasons holder, Season data, boolean selected) {
        if (holder.title != null) {
            holder.title.setText(ModelHelper.getTitleSeason(holder.getContext(), data));
        }
        if (holder.date != null) {
            if (data.getYearStart() != 0) {
                holder.date.setText(data.getYearStart() + "");
            } else {
                holder.date.setVisibility(View.GONE);
            }
        }
        if (holder.episodeCount != null) {
            String episodesCount = ModelHelper.getEpisodeCountSeason(holder.getContext(), data);
            if (holder.isMini) {
                episodesCount += data.getYearStart() != 0 ? " - " : "   ";
            }

            holder.episodeCount.setText(episodesCount);
        }
        if (holder.stars != null) {
            double noteStars = 0.0;
            if (data.getStatistics() != null) {
                noteStars = data.getStatistics().getUserRating();
            }
            ViewHelper.fillNoteLayout(holder.textNote, holder.stars
                    , noteStars, holder.textNoteDisabled);
        }
        if (holder.textBroadcastActive != null) {
            holder.textBroadcastActive.setVisibility(data.hasLocalBroadcast() ? View.VISIBLE : View.GONE);
        }
        if (holder.baButton != null) {
            boolean hasDefaultMediaMedia = data.getDefaultMedia() != null && data.getDefaultMedia().getMedia() != null;
            holder.clickBa.setContext(holder.getContext());
            holder.baButton.setVisibility(hasDefaultMediaMedia ? View.VISIBLE : View.GONE);

            holder.baButton.setOnClickListener(holder.clickBa);
            if (hasDefaultMediaMedia) {
                holder.clickBa.setData(data.getDefaultMedia().getMedia().getCode());
                holder.clickBa.setOriginBean(data);
            }
        }
        holder.getViewToAnimate().setSelected(selected);
    }

    /**
     * Cached header views; either may be null depending on which header layout was inflated.
     */
    private static class SerieHeaderHolder {
        TextView titleReleaseDate;
        TextView titleFilters;
    }

    /**
     * Child-view cache for the build* methods, stored as the cell's tag. One class serves series,
     * season, parent-season, festival and episode rows, so many fields stay null in any single
     * layout. A field is null whenever its id is missing from the inflated view.
     */
    private static class SerieCellHolder {
        ImageViewAc poster;
        TextView title;
        TextView titleWithRank;
        ImageView progressionImage;
        TextView progressionInfo;
        TextView rankInfo;
        ImageViewNotes stars;
        TextView textNote;
        TextView creators;
        TextView actors;
        TextView genresText;
        TextView runtimeText;
        TextView firstBroadcastDateText;
        TextView nextBroadcastDateText;
        TextView firstBroadcastChannelText;
        TextView episodeCount;
        TextView date;
        BaClickListener clickBa;
        View baButton;
        View tvButton;
        BeanClickListener<Series> clickTv;
        /**
         * A value of -1 means no position has been recorded. The series builders set it when the
         * holder is created and compare it on reuse to skip rebinding.
         */
        int position = -1;
        ImageView nextIndicator;
        TextView broadcastActive;
        TextView titleEpisodeOnlyNumber;
        TextView titleEpisodeWithNumber;
        TextView titleEpisodeSeasonAndNumber;
        TextView episodeorder;
        TextView textChannel;
        TextView textChannelLastAired;
        TextView dateAndChannel;
        View separator;
        View textNoteDisabled;
        TwoBeanClickListener<Episode,Broadcast> clickCalendarEpisode;
        View calendarButton;
        View dejavuButton;
        CellObjectClickListener<Episode> clickDejaVuEpisode;
        BeanClickListener<Series> clickSeance;
        BaClickListener clickBaEpisode;
    }

    /**
     * RecyclerView holder shared by series, movie and ad cells. With findViews true it looks up
     * every optional child once and creates the two click listeners. With false every field stays
     * null and the caller must assign what it needs before any bind method reads them.
     */
    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public int position = -1;
        public ViewGroup ripple;
        public ViewGroup container;
        public ImageViewAc poster;
        public TextView title;
        public ImageView progressionImage;
        public TextView progressionInfo;
        public TextView titleWithRank;
        public TextView rankInfo;
        public TextView infoText;
        public ImageViewNotes stars;
        public TextView textNote;
        public TextView creators;
        public TextView directors;
        public TextView actors;
        public TextView genresText;
        public TextView runtimeText;
        public TextView firstBroadcastDateText;
        public TextView nextBroadcastDateText;
        public TextView firstBroadcastChannelText;
        public TextView episodeCount;
        public TextView date;
        public View baButton;
        public View tvButton;
        public View separator;
        public TextView textBa;
        public TextView text_sponso;
        public RelativeLayout text_container_home;
        public ImageView badge;
        public TextView broadcastActive;
        public BeanClickListener<Series> clickSeance;
        public BaClickListener clickBaEpisode;
        public BeanClickListener<Series> clickTv;
        public BaClickListener clickBa;
        public TextView dateAndChannel;
        public TwoBeanClickListener<Episode,Broadcast> clickCalendarEpisode;
        public View calendarButton;
        public View dejavuButton;
        public CellObjectClickListener<Episode> clickDejaVuEpisode;
        public TextView titleEpisodeOnlyNumber;
        public TextView titleEpisodeWithNumber;
        public TextView titleEpisodeSeasonAndNumber;
        public TextView episodeorder;
        public TextView textChannel;
        public TextView textChannelLastAired;
        public View textNoteDisabled;
        public ImageView nextIndicator;

        public ViewHolder(View v, boolean findViews) {
            super(v);

            if (findViews) {
                poster = ViewHelper.findPoster(v);
                title = ViewHelper.findTitle(v);
                progressionImage = ViewHelper.findImageView(v, R.id.image_progression);
                progressionInfo = ViewHelper.findTextView(v, R.id.text_progression);
                titleWithRank = ViewHelper.findTextView(v, R.id.text_title_with_rank);
                rankInfo = ViewHelper.findTextView(v, R.id.text_rank);
                infoText = ViewHelper.findTextView(v, R.id.info_text);
                stars = ViewHelper.findStars(v);
                textNote = ViewHelper.findTextView(v, R.id.text_note);
                creators = ViewHelper.findTextView(v, R.id.text_creators);
                directors = ViewHelper.findTextView(v, R.id.text_directors);
                actors = ViewHelper.findTextView(v, R.id.text_actors);
                genresText = ViewHelper.findTextView(v, R.id.text_genres);
                runtimeText = ViewHelper.findTextView(v, R.id.text_runtime);
                firstBroadcastDateText = ViewHelper.findTextView(v, R.id.text_broadcast_date);
                nextBroadcastDateText = ViewHelper.findTextView(v, R.id.text_next_broadcast_date);
                firstBroadcastChannelText = ViewHelper.findTextView(v, R.id.text_broadcast_channel);
                baButton = ViewHelper.findLayout(v, R.id.button_ba);
                tvButton = ViewHelper.findLayout(v, R.id.button_seances);
                episodeCount = ViewHelper.findTextView(v, R.id.text_episode_count);
                date = ViewHelper.findTextView(v, R.id.text_date_year);
                text_container_home = (RelativeLayout) ViewHelper.findLayout(v, R.id.text_container_home);
                textBa = (TextView) v.findViewById(R.id.text_ba);
                ripple = (ViewGroup) ViewHelper.findView(v, R.id.ripple);
                container = (ViewGroup) ViewHelper.findView(v, R.id.container);
                text_sponso = ViewHelper.findTextView(v, R.id.text_sponso);
                badge = ViewHelper.findImageView(v, R.id.img_badge);
                clickBa = new BaClickListener();
                clickTv = new BeanClickListener<Series>() {
                    @Override
                    public void onClick(View v) {
                        // Opens the broadcast screen for the bean last set through setBean in the
                        // series bind, with a final argument of 0.
                        BroadcastActivity.openMe(getActivity(),bean.getCode(),bean.getModelType(),0);
                    }
                };
                // Title fonts are applied once at creation, not on each bind.
                if (title != null) {
                    ViewHelper.setRobotoMedium(title);
                }
                if (titleWithRank != null) {
                    ViewHelper.setRobotoMedium(titleWithRank);
                }
            }
        }

        /**
         * On recycling, the poster drawable's callback is cleared and its bitmap removed, so the
         * recycled view no longer holds the old image or redraws for it.
         */
        @Override
        public void onViewRecycled() {
            if (poster != null) {
                if(poster.getDrawable() != null) {
                    poster.getDrawable().setCallback(null);
                }

                poster.setImageBitmap(null);
            }
        }
    }

    /**
     * Composite holder. The series part is found under include_serie and the episode part under
     * include_episode, and each gets its own holder so the regular bind methods can fill them.
     * Recycling needs no extra step here.
     */
    public static class SeriesEpisodeGuideViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public ViewHolder mSerieViewHolder;
        public ViewHolderEpisode mEpisodeViewHolder;

        public ViewHolderEpisode getEpisodeViewHolder() {
            return mEpisodeViewHolder;
        }

        public ViewHolder getSerieViewHolder() {
            return mSerieViewHolder;
        }

        public SeriesEpisodeGuideViewHolder(View view) {
            super(view);
            View v = view.findViewById(R.id.include_serie);
            mSerieViewHolder = new ViewHolder(v,true);
            v = view.findViewById(R.id.include_episode);
            mEpisodeViewHolder = new ViewHolderEpisode(v);
        }

        @Override
        public void onViewRecycled() {

        }
    }

    /**
     * Episode holder used by the compact row, the home card and the guide cell; fields missing
     * from a layout stay null. Its broadcast receiver keeps the seen-it button in step with
     * seen-it changes broadcast from elsewhere in the app.
     */
    public static class ViewHolderEpisode extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public TextView lastAired;
        public TextView title;
        public TextView titleEpisodeNumber;
        public ViewGroup baButton;
        public BaClickListener clickBa;
        public ImageViewAc cover;
        public TextView titleSerie;
        public TextView authorSerie;
        public TextView episodeCode;
        public TextView dateAired;
        public RelativeLayout container;
        public View dejavuButton;
        public ImageViewAc imageBackground;

        public ViewHolderEpisode(View v) {
            super(v);

            title = ViewHelper.findTitle(v);
            titleEpisodeNumber = ViewHelper.findTextView(v, R.id.text_title_only_number);
            lastAired = ViewHelper.findTextView(v, R.id.text_channel_last_aired);
            dateAired = ViewHelper.findTextView(v, R.id.text_date);
            baButton = ViewHelper.findLayout(v, R.id.button_ba);
            clickBa = new BaClickListener();
            dejavuButton = ViewHelper.findView(v, R.id.btn_dejavu);

            cover = ViewHelper.findPoster(v);
            titleSerie = ViewHelper.findTextView(v, R.id.title_serie);
            authorSerie = ViewHelper.findTextView(v, R.id.text_author);
            episodeCode = ViewHelper.findTextView(v, R.id.episode_code);

            container = (RelativeLayout) ViewHelper.findView(v, R.id.container);
            imageBackground = ViewHelper.findImageViewAc(v, R.id.image_background);
            // The receiver is registered while the view is attached, and removed when it is
            // detached or recycled.
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // Each attach registers this holder's single receiver instance for the
                    // INTENT_DEJAVU_EPISODE action on the local broadcast manager of the view's
                    // context.
                    LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(mMessageReceiver, new IntentFilter("INTENT_DEJAVU_EPISODE"));
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    LocalBroadcastManager.getInstance(view.getContext()).unregisterReceiver(mMessageReceiver);
                }
            });
        }

        @Override
        public void onViewRecycled() {
            // Unregistering here as well as on detach does no harm, because
            // LocalBroadcastManager.unregisterReceiver does nothing for a receiver it does not
            // hold.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        }

        /**
         * Reacts only to INTENT_DEJAVU_EPISODE. It reads the episode and target extras and updates
         * the seen-it button only when the button's tag, set by onBindEpisode, carries the same
         * episode code, so rows bound to other episodes ignore the message. The button is cast to
         * ImageView, so layouts using this holder must provide one for btn_dejavu.
         */
        public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!intent.getAction().equals("INTENT_DEJAVU_EPISODE")) return;

                Episode episode = (Episode) intent.getSerializableExtra("episode");
                ITarget data1 = (ITarget) intent.getSerializableExtra("data");

                Episode dejaVuEpisodeTag = (Episode) dejavuButton.getTag();
                if (dejaVuEpisodeTag != null && episode.getCode().equals(dejaVuEpisodeTag.getCode())) {
                    SeenItCallBack.updateImageView(episode, data1, (ImageView) dejavuButton);
                }
            }
        };

        /**
         * Set as the background listener by onBindEpisodeHome. A null bitmap returns at once.
         * Otherwise the background is made visible first, then ViewHelper.cropTopDimFromRes is
         * applied with the img_episode_top_height dimension.
         */
        public HttpImageView.ImageViewListener cropTop = new HttpImageView.ImageViewListener() {
            @Override
            public void onImageLoaded(Bitmap bitmap) {
                if( bitmap == null){
                    return;
                }
                if( imageBackground != null){
                    imageBackground.setVisibility(View.VISIBLE);
                }
                //on efface le haut
                ViewHelper.cropTopDimFromRes(imageBackground,bitmap, R.dimen.img_episode_top_height);
            }
        };
    }

    /**
     * Plain holder for one airing line. Views are found directly by id, and recycling needs no
     * cleanup.
     */
    public static class BroadcastEpisodeViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public TextView textBroadcastDate;
        public TextView textBroadcastChannel;
        public ImageView imageViewCalendar;
        public View separator;

        public BroadcastEpisodeViewHolder(View v) {
            super(v);
            this.textBroadcastDate = (TextView) v.findViewById(R.id.text_broadcast_date);
            this.textBroadcastChannel = (TextView) v.findViewById(R.id.text_broadcast_channel);
            this.imageViewCalendar = (ImageView) v.findViewById(R.id.img_calendar);
            this.separator = v.findViewById(R.id.separator);
        }


        @Override
        public void onViewRecycled() {

        }
    }

    /**
     * Season holder; isMini records which layout was inflated. Roboto fonts are applied once here
     * to each text view the layout contains, so the bind method never sets fonts.
     */
    public static class ViewHolderSeasons extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public ImageViewNotes stars;
        public TextView textNote;
        public TextView episodeCount;
        public TextView date;
        public TextView title;
        public TextView textBroadcastActive;
        public View baButton;
        public BaClickListener clickBa;
        public TextView textViewBa;
        public View textNoteDisabled;
        public boolean isMini;

        public ViewHolderSeasons(View v, boolean isMini) {
            super(v);
            this.isMini = isMini;
            title = ViewHelper.findTitle(v);
            episodeCount = ViewHelper.findTextView(v, R.id.text_episode_count);
            date = ViewHelper.findTextView(v, R.id.text_date_year);
            stars = ViewHelper.findStars(v);
            textNote = ViewHelper.findTextView(v, R.id.text_note);
            textNoteDisabled = ViewHelper.findView(v, R.id.text_note_zero);
            textBroadcastActive = ViewHelper.findTextView(v, R.id.text_broadcast_active);
            clickBa = new BaClickListener();
            baButton = ViewHelper.findLayout(v, R.id.button_ba);
            textViewBa = ViewHelper.findTextView(v, R.id.text_ba);
            if (title != null) {
                ViewHelper.setRobotoBold(getContext(),title);
            }
            if (episodeCount != null) {
                ViewHelper.setRobotoRegular(getContext(),episodeCount);
            }
            if (date != null) {
                ViewHelper.setRobotoMedium(getContext(),date);
            }
            if (textNote != null) {
                ViewHelper.setRobotoBold(getContext(),textNote);
            }
            if (textBroadcastActive != null) {
                ViewHelper.setRobotoRegular(getContext(),textBroadcastActive);
            }
            if (textViewBa != null) {
                ViewHelper.setRobotoMedium(getContext(),textViewBa);
            }
        }

        @Override
        public void onViewRecycled() {

        }
    }

    /**
     * Synopsis holder; any view missing from the inflated layout stays null.
     */
    public static class ViewHolderSynopsis extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public TextView certificateTv;
        public TextView content;
        public TextView awards;
        public TextView nominations;
        public TextView boxoffice;
        public ViewGroup awardsGroup;
        public ViewGroup boGroup;
        public ViewGroup awardsGroupClick;
        public ViewGroup boGroupClick;
        public ImageView certificateLogo;
        public ImageView imageAwardsNominations;
        public ImageView imageBO;

        public ViewHolderSynopsis(View v) {
            super(v);

            certificateTv = ViewHelper.findTextView(v, R.id.text_certificate);
            certificateLogo = ViewHelper.findImageView(v, R.id.image_certificate);
            content = ViewHelper.findTextView(v, R.id.text_synopsis);
            awardsGroup = ViewHelper.findLayout(v, R.id.layout_awards);
            awardsGroupClick = ViewHelper.findLayout(v, R.id.layout_awards_click);
            boGroup = ViewHelper.findLayout(v, R.id.layout_bo);
            boGroupClick = ViewHelper.findLayout(v, R.id.layout_bo_click);
            awards = ViewHelper.findTextView(v, R.id.text_awards);
            nominations = ViewHelper.findTextView(v, R.id.text_nominations);
            boxoffice = ViewHelper.findTextView(v, R.id.text_boxoffice);
            imageBO = ViewHelper.findImageView(v, R.id.image_boxoffice);
            imageAwardsNominations = ViewHelper.findImageView(v, R.id.image_awards_nominations);
        }

        @Override
        public void onViewRecycled() {

        }
    }
}
