/*
 * Exposes one Media item to data-bound views: duration, thumbnail, title and download state, plus
 * click handlers that start playback or open a download dialog. Only hasMedia checks for a null
 * media; the other members read mMedia directly, so build must receive a non-null media before
 * they are used.
 */
package com.galbelix.androidapp.ui.news.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.premium.DownloadVideoService;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.StringUtilsSdk;
import com.gardenor.util.collection.IterUtil;

public class MediaVM extends BaseViewModel {

	public Media mMedia;

	public MediaVM(Context context) {
		super(context);
	}

	public static MediaVM build(Context context, Media media) {
		MediaVM vm = new MediaVM(context);
        vm.mMedia = media;
        return vm;
	}

    public String getDuration() {
        // Empty unless the runtime is positive, so a zero runtime shows no duration text.
        return showDuration() ?
            StringUtilsSdk.runtimeToMinutes(mMedia.getRuntime()) : "";
    }

    public String getPicture() {
        // Returns an empty string when the thumbnail or its href is missing.
        return hasPicture() ? mMedia.getThumbnail().getHref() : "";
    }

    public int getPremiumResource() {
        return DownloadVideoService.getDownloadDrawableResState(mMedia);
    }

    public String getTitle() {
        return mMedia.getTitle();
    }

    public boolean hasMedia() {
        // A media with no code counts as absent, since onMediaClicked opens the player by that
        // code.
        return mMedia != null && !TextUtils.isEmpty(mMedia.getCode());
    }

    public boolean hasPicture() {
        return mMedia.getThumbnail() != null &&
			   !TextUtils.isEmpty(mMedia.getThumbnail().getHref());
    }

    public boolean isPremium() {
        return  PremiumManager.isPremium();
    }

    public void onMediaClicked() {
        VideoPlayerActivity.openMe(getContext(), mMedia.getCode(), NavigationOrigin.FICHE_NEWS);
    }

    public boolean hasRendition() {
        return !IterUtil.isEmpty(mMedia.getRendition());
    }

    public boolean hasMediaHD() {
        return mMedia.hasMediaHD();
    }

    public void onClickButtonDownload() {
        // Users without premium only get the promotion dialog; premium users get a dialog chosen
        // by the current download state.
        if (PremiumManager.isPremium()) {
            // State 1 opens the cancel dialog, state 2 the remove dialog, and any other value the
            // quality dialog.
            switch (DownloadVideoService.getDownloadState(mMedia)) {
                case 1:
                    VideoCellBuilderHelper.showCancelVideoDialog(getContext(), mMedia);
                    break;

                case 2:
                    VideoCellBuilderHelper.showRemoveVideoDialog(getContext(), mMedia);
                    break;

                default:
                    VideoCellBuilderHelper.showVideoQualityDialog(getContext(), mMedia);
                    break;
            }

        } else VideoCellBuilderHelper.showPromotePremiumDialog(getContext());
    }

    public boolean showDuration() {
        return mMedia.getRuntime() > 0;
    }
}
