/*
 * Lets a premium user pick a rendition of a video and starts its download. newInstance stores the
 * media and an origin code in the arguments. onCreateDialog builds an alert dialog whose rows come
 * from the inner adapter over the media's renditions. Tapping a row shows a toast, starts
 * DownloadVideoService for that rendition and sends two analytics events. The adapter and the
 * click handler index the same rendition list, so a tapped position maps directly to the rendition
 * that gets downloaded.
 */
package com.galbelix.androidapp.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidapp.premium.DownloadVideoService;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.video.Rendition;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class VideoQualityDialogFragment extends DialogFragment {

    /**
     * Source-retention marker for the int origin codes given to newInstance; the analytics label
     * names the video card for CELL and the player for any other value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {
        int PLAYER = 0;
        int CELL = 1;
    }

    public VideoQualityDialogFragment() {
        // No need to setArguments(Bundle) to the new instance. Save for bundle restoration at System triggers
    }

    public static VideoQualityDialogFragment newInstance(@NonNull Media media, @From int from) {
        Bundle args = new Bundle(2);
        args.putSerializable("media", media);
        args.putInt("from", from);

        VideoQualityDialogFragment fragment = new VideoQualityDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Media media = (Media) getArguments().getSerializable("media");

        // Use the Builder class for convenient dialog construction
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.premium_quality_switch_dialog_title))
                .setAdapter(new Adapter(getContext(), media.getRendition()), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getContext(), getString(R.string.PROMO_premium_download_in_progress, media.getTitle()), Toast.LENGTH_SHORT).show();

                        // which is the adapter position over the same media.getRendition() list,
                        // so the index picks the row the user saw.
                        Rendition rendition = media.getRendition().get(which);
                        DownloadVideoService.startDownload(getContext(), media, rendition);

                        @From final int from = getArguments().getInt("from");
                        TagManager.ga().event(Category.E_COMMERCE, "Premium")
                                .label(from == From.CELL ? "Download_PremiumUser_VideoCard" : "Download_PremiumUser_VideoPlayer")
                                .customDimens(media.customDimens())
                                .customDimens(GACustomDimensionsAC.VIDEO_QUALITY.getIndex(), String.format("%sp", rendition.getHeight()))
                                .tag();

                        TagManager.loca().event("Premium_User_Actions").attribute("MyVideos", "Download").tag();
                    }
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    private static class Adapter extends BaseAdapter {

        public final Context mContext;
        public final List<Rendition> mRenditions;

        public Adapter(Context context, List<Rendition> renditions) {
            mContext = context;
            mRenditions = renditions;
        }

        @Override
        public int getCount() {
            // A list that IterUtil reports as empty yields zero rows instead of having its size
            // read.
            return IterUtil.isEmpty(mRenditions) ? 0 : mRenditions.size();
        }

        @Override
        public Rendition getItem(int position) {
            return mRenditions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from the rendition code, which must be a numeric string; Long.parseLong
            // throws NumberFormatException otherwise.
            return Long.parseLong(mRenditions.get(position).getCode());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            // A new row is inflated once and its views are cached in a ViewHolder on the tag, so
            // recycled rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.cell_video_quality_dialog, parent, false);

                holder = new ViewHolder();
                convertView.setTag(holder);

                holder.title = ViewHelper.findTitle(convertView);
                holder.size = ViewHelper.findTextView(convertView, R.id.video_size);
                holder.logo = ViewHelper.findImageView(convertView, R.id.logo);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Rendition rendition = getItem(position);
            // The logo and the HD label test the same bandwidth code, so the logo shows only on
            // rows titled HD. INVISIBLE keeps the logo's layout space on the other rows.
            holder.logo.setVisibility("104004".equals(rendition.getBandwidth().getCode()) ? View.VISIBLE : View.INVISIBLE);
            // The height label is the default and is replaced when the bandwidth code matches
            // either literal below; for example, height 480 shows "480p" unless the code matches
            // the SD one.
            holder.title.setText(String.format("%sp", rendition.getHeight()));

            if ("104003".equals(rendition.getBandwidth().getCode())) {
                holder.title.setText("SD");
            }
            if ("104004".equals(rendition.getBandwidth().getCode())) {
                holder.title.setText("HD");
            }

            // The size is passed to Formatter as a byte count and shown in a short unit form.
            holder.size.setText(Formatter.formatShortFileSize(mContext, rendition.getSize()));
            return convertView;
        }
    }

    /**
     * Holds a row's three views between getView calls.
     */
    private static class ViewHolder {
        public ImageView logo;
        public TextView title;
        public TextView size;
    }
}
