package com.galbelix.androidapp.adapters.cells;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.activities.premium.PremiumActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.dialog.CancelVideoDialogFragment;
import com.galbelix.androidapp.fragments.dialog.RemoveVideoDialogFragment;
import com.galbelix.androidapp.fragments.dialog.VideoQualityDialogFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.carousel.PlaylistItem;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Video cells (trailers, my videos, playlists, suggestions): poster, title and duration; written from its callers.
 */
public class VideoCellBuilderHelper {

    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public ImageViewAc poster;
        public ImageView image;
        public TextView title;
        public TextView duration;
        public TextView date;
        public Button installButton;
        public View play;

        public ViewHolder(View view) {
            super(view);
            View p = view.findViewById(R.id.image_poster);
            poster = p instanceof ImageViewAc ? (ImageViewAc) p : null;
            image = (ImageView) view.findViewById(R.id.image);
            title = ViewHelper.findTitle(view);
            duration = ViewHelper.findTextView(view, R.id.text_duration);
            date = ViewHelper.findTextView(view, R.id.text_date);
            installButton = (Button) ViewHelper.findView(view, R.id.button_install);
            play = view.findViewById(R.id.image_play);
        }

        @Override
        public void onViewRecycled() {
            if (poster != null) {
                poster.setImageBitmap(null);
            }
        }
    }

    public static class VideoViewHolder extends ViewHolder {
        public VideoViewHolder(View view) {
            super(view);
        }
    }

    public static class ViewHolderSuggestedVideos extends ViewHolder {
        public ViewHolderSuggestedVideos(View view) {
            super(view);
        }
    }

    private static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public static VideoViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent, R.layout.cell_default_video_row);
    }

    public static VideoViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        return new VideoViewHolder(inflate(parent, layout));
    }

    /** View type 9 is a mediation (native ad) cell. */
    public static ViewHolder onCreateViewHolderMediation(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, viewType == 9 ? R.layout.cell_admob_ad : R.layout.cell_default_video_row));
    }

    public static ViewHolderSuggestedVideos onCreateViewHolderSuggestedVideos(ViewGroup parent) {
        return new ViewHolderSuggestedVideos(inflate(parent, R.layout.cell_suggested_videos_more_video));
    }

    private static void bindMedia(ViewHolder holder, Media media) {
        Context context = holder.getContext();
        if (holder.poster != null) {
            if (media.getThumbnail() != null && media.getThumbnail().href != null) {
                holder.poster.loadImage(media.getThumbnail().href, context);
            } else {
                holder.poster.loadImage(media.getPoster(), context);
            }
        }
        ViewHelper.setTitle(holder.title, media.getTitle());
        if (holder.duration != null) {
            holder.duration.setText(media.getRuntime() > 0 ? DateUtils.formatElapsedTime(media.getRuntime()) : "");
        }
        if (holder.play != null) {
            holder.play.setVisibility(View.VISIBLE);
        }
    }

    public static void onBindViewHolder(VideoViewHolder holder, Media media, int position, AutoReloadRecyclerAdapter.ContentType contentType, boolean emergence) {
        bindMedia(holder, media);
        ViewHelper.applySponsoToCellIfNeed(holder.mainView, false);
    }

    public static void onBindSuggestedVideos(ViewHolderSuggestedVideos holder, Media media) {
        bindMedia(holder, media);
    }

    /** A SmartAd trailer: its image and title, counted as seen once visible. */
    public static void onBindAdTrailerCell(ViewHolder holder, ObjectBean bean, boolean premium) {
        SmartAdAnswer.SmartAdData ad = (SmartAdAnswer.SmartAdData) bean.getObject();
        if (holder.poster != null && ad.getImage() != null) {
            holder.poster.loadImage(ad.getImage(), holder.getContext(), true);
        }
        ViewHelper.setTitle(holder.title, ad.getArticleTitle());
        if (holder.play != null) {
            holder.play.setVisibility(View.GONE);
        }
        ad.startHitOnVisible();
        ViewHelper.applySponsoToCellIfNeed(holder.mainView, true);
    }

    public static void onBindMediationTrailerCell(ViewHolder holder, ObjectBean bean, boolean premium) {
        UnifiedNativeAd ad = (UnifiedNativeAd) bean.getObject();
        ViewHelper.setImage(holder.getContext(), holder.image, ViewHelper.getMediationImage(ad));
        ViewHelper.setTitle(holder.title, ViewHelper.getMediationTitle(ad));
        ViewHelper.setCallToAction(holder.installButton, ViewHelper.getMediationCallToAction(ad));
        ViewHelper.setSponso(holder.mainView, ViewHelper.getMediationSponso(ad));
        View adView = holder.mainView.findViewById(R.id.native_admob_container);
        if (adView instanceof UnifiedNativeAdView) {
            NewsCellBuilderHelper.registerViews((UnifiedNativeAdView) adView, ad, holder.image);
        }
    }

    /** A list cell for a video; reuses {@code convertView} when it is one. */
    public static View buildVideoCell(Context context, View convertView, ViewGroup parent, Media media, boolean big) {
        View view = convertView != null && convertView.getTag() instanceof ViewHolder ? convertView
                : LayoutInflater.from(context).inflate(big ? R.layout.cell_video_90p_width : R.layout.cell_default_video_row, parent, false);
        ViewHolder holder = view.getTag() instanceof ViewHolder ? (ViewHolder) view.getTag() : new ViewHolder(view);
        view.setTag(holder);
        bindMedia(holder, media);
        return view;
    }

    public static View buildVideoCell(Context context, View convertView, ViewGroup parent, int position, Media media) {
        return buildVideoCell(context, convertView, parent, media, false);
    }

    /** A playlist entry "position/count": opens its video on a tap. */
    public static View buildPlaylistCell(final Activity activity, View convertView, ViewGroup parent, int position, int count, final PlaylistItem item) {
        View view = buildVideoCell(activity, convertView, parent, item.getMedia() != null ? item.getMedia() : new Media(), false);
        ViewHolder holder = (ViewHolder) view.getTag();
        ViewHelper.setTitle(holder.title, item.getTitle());
        if (holder.date != null) {
            holder.date.setText(position + "/" + count);
        }
        view.setOnClickListener(v -> VideoPlayerActivity.openMe(activity, item.getMediaId(), NavigationOrigin.PLAYLIST));
        return view;
    }

    public static View buildPlaylistTabletCell(Activity activity, View convertView, ViewGroup parent, int position, int count, PlaylistItem item) {
        return buildPlaylistCell(activity, convertView, parent, position, count, item);
    }

    public static void showCancelVideoDialog(Context context, Media media) {
        CancelVideoDialogFragment.newInstance(media, CancelVideoDialogFragment.From.CELL)
                .show(((FragmentActivity) context).getSupportFragmentManager(), CancelVideoDialogFragment.class.getSimpleName());
    }

    public static void showRemoveVideoDialog(Context context, Media media) {
        RemoveVideoDialogFragment.newInstance(media)
                .show(((FragmentActivity) context).getSupportFragmentManager(), RemoveVideoDialogFragment.class.getSimpleName());
    }

    public static void showVideoQualityDialog(Context context, Media media) {
        VideoQualityDialogFragment.newInstance(media, VideoQualityDialogFragment.From.CELL)
                .show(((FragmentActivity) context).getSupportFragmentManager(), VideoQualityDialogFragment.class.getSimpleName());
    }

    /** Downloads are for premium users: shows the premium offers. */
    public static void showPromotePremiumDialog(Context context) {
        PremiumActivity.openMe(context);
    }
}
