/*
 * Holds one row of the user's alerts list and fills it from an Alerting: the poster image, the
 * label as title, and a description of which alert types are on. bind stores the alert as the
 * row's tag, and the shared click listener reads it back to open that alert's screen with the
 * alerting notification origin. Two static helpers format a broadcast channel and a list of
 * seasons as display text.
 */
package com.galbelix.androidapp.view.alerting.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.archibien.old.alerting.BroadcastChannel;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlertViewHolder extends RecyclerView.ViewHolder {

    /**
     * Context given at construction and used for image loading and string lookups in bind; the
     * click handler uses the item view's context instead.
     */
    public Context mContext;
    public ImageViewAc mImg;
    public TextView mTxtTitle;
    public TextView mTxtDescription;

    /**
     * The alert last passed to bind; the click handler reads the tag instead.
     */
    public Alerting mAlert;

    public View.OnClickListener alertingClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            AlertingActivity.openMe(itemView.getContext(), (Alerting) v.getTag(), NavigationOrigin.ALERTING_NOTIFICATION);
        }
    };

    public AlertViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        mImg = itemView.findViewById(R.id.image_poster);
        mTxtTitle = itemView.findViewById(R.id.text_title);
        mTxtDescription = itemView.findViewById(R.id.text_subtitle);
    }

    public static String formatBroadcast(Context context, BroadcastChannel chanel) {
        // Puts the channel's name and then its country name into the ALERTING_onChannel format
        // string, in that order.
        return String.format(context.getString(R.string.ALERTING_onChannel), chanel.getName(), chanel.getCountryName());
    }

    public static String formatSeasons(Context mContext, List<Integer> seasons) {
        // Sorts the given list in place, so the caller's list order changes too.
        Collections.sort(seasons);
        StringBuilder builder = new StringBuilder();
        // The plural form is chosen from the count, so [3, 1] becomes the plural label followed by
        // " 1, 3".
        builder.append(mContext.getResources().getQuantityString(R.plurals.GLOBAL_season, seasons.size())).append(" ");
        for (Integer numSeason : seasons) {
            builder.append(numSeason).append(", ");
        }
        // Drops the ", " left after the last season number; the list is expected to be non-empty.
        builder.setLength(builder.length() - 2);
        return builder.toString();
    }

    public void bind(Alerting alert) {
        mAlert = alert;
        mImg.loadImage(alert.getInfo().imgUrl, mContext);
        mTxtTitle.setText(alert.getInfo().label);
        List<String> descriptions = new ArrayList<>();
        // alert type ids as defined by Alerting
        if (alert.isChecked(Alerting.ALERT_ALL)) {
            // ALERT_ALL replaces every other label with the single all-alerts text, and the
            // individual checks below run only when it is off.
            descriptions.add(mContext.getString(R.string.ALERTING_all_alerts_cell_title));
        } else {
            if (alert.isChecked(Alerting.ALERT_OUT_IN_THEATERS)) {
                descriptions.add(mContext.getString(R.string.ALERTING_inTheaters));
            }
            if (alert.isChecked(Alerting.ALERT_OUT_THEATERS_AGAIN)) {
                descriptions.add(mContext.getString(R.string.ALERTING_inTheatersAgain));
            }

            // Adds one entry per checked channel, each formatted by formatBroadcast. A row with
            // in-theaters and one channel on reads as the theaters text, " - ", then the channel
            // text.
            List<BroadcastChannel> chanels = alert.copyOfCheckedBroadcasts();
            if (!IterUtil.isEmpty(chanels)) {
                for (BroadcastChannel chanel : chanels) {
                    descriptions.add(formatBroadcast(mContext, chanel));
                }
            }

            if (alert.isChecked(Alerting.ALERT_ON_TV)) {
                descriptions.add(mContext.getString(R.string.ALERTING_onTv));
            }

            if (alert.isChecked(Alerting.ALERT_DVD_VOD)) {
                descriptions.add(mContext.getString(R.string.ALERTING_dvd_broadcast));
            }

            if (alert.isChecked(Alerting.ALERT_NEWS)) {
                descriptions.add(mContext.getString(R.string.ALERTING_all_actus));
            }

            if (alert.isChecked(Alerting.ALERT_NEW_EPISODE)) {
                descriptions.add(mContext.getString(R.string.ALERTING_newShows));
            }
        }

        // Labels appear in the order added above. If none are checked
        // the text is empty and the view is hidden.
        final String txt = TextUtils.join(" - ", descriptions);
        mTxtDescription.setText(txt);
        mTxtDescription.setVisibility(!TextUtils.isEmpty(txt) ? View.VISIBLE : View.GONE);
        // The listener and tag are set on every bind because recycled rows are rebound to other
        // alerts, and the tag decides which alert a click opens.
        itemView.setOnClickListener(alertingClickListener);
        itemView.setTag(alert);
    }
}
