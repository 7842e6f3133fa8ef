/*
 * Typed view over an Android Bundle: each setter puts a value under one ARG_ key, and each getter
 * or has-check reads it back, so the whole Bundle can be passed on or merged. Content is a list of
 * ContentMedia plus a current index under ARG_POSITION_MEDIA. getContentMedia,
 * getNextContentMedia, the VAST checks and isValid all read that index. Google Analytics ids sit
 * in a static field outside the Bundle, so merge and clear leave them alone.
 */
package com.gardenor.webediads.player.models;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gardenor.webediads.player.models.tags.ga.GoogleAnalyticsIds;

import java.util.ArrayList;

public class PlayerParams
{
    public static final String ARG_VIDEO_CONFIGURATION = "arg_video_configuration";
    public static final String ARG_VIDEO_IMAGE_HD_URL = "arg_video_image_hd_url";
    public static final String ARG_VIDEO_IMAGE_LD_URL = "arg_video_image_ld_url";
    public static final String ARG_VIDEO_FLOATING_TEXT = "arg_video_floating_text";
    public static final String ARG_VIDEO_POST_ROLL_MESSAGE = "arg_video_postroll_message";
    public static final String ARG_CONTENT_MEDIA = "arg_content_media";
    public static final String ARG_ENABLE_LOCAL_PLAYING = "arg_enable_local_playing";
    public static final String ARG_DEFAULT_VIDEO_QUALITY = "arg_default_video_quality";
    public static final String ARG_VIDEO_ROTATION_REQUIRE_NEW_ADDITIONAL = "arg_video_rotation_require_new_additional";
    public static final String ARG_POSITION_MEDIA = "arg_position_media";

    public static final boolean DEFAULT_VIDEO_ROTATION_REQUIRE_NEW_ADDITIONAL = false;

    /**
     * Static, so one value is seen by every PlayerParams and PlayerConfig.
     */
    public static GoogleAnalyticsIds sGoogleAnalyticsIds;

    public static GoogleAnalyticsIds getGoogleAnalyticsIds()
    {
        return sGoogleAnalyticsIds;
    }

    public static boolean hasGoogleAnalyticsIds()
    {
        return sGoogleAnalyticsIds != null;
    }

    public static void setGoogleAnalyticsIds(GoogleAnalyticsIds googleAnalyticsIds)
    {
        sGoogleAnalyticsIds = googleAnalyticsIds;
    }

    public Bundle bundle;

    public PlayerParams()
    {
        bundle = new Bundle();
    }

    public PlayerParams(Bundle bundle)
    {
        // A null argument is replaced by an empty Bundle.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public void clear()
    {
        if (bundle != null)
        {
            bundle.clear();
        }
    }

    public void enableLocalPlaying(boolean enableLocalPlaying)
    {
        bundle.putBoolean(ARG_ENABLE_LOCAL_PLAYING, enableLocalPlaying);
    }

    public Bundle getBundle()
    {
        return bundle;
    }

    public String getChromecastImageHdUrl()
    {
        return bundle.getString(ARG_VIDEO_IMAGE_HD_URL);
    }

    public String getChromecastImageLdUrl()
    {
        return bundle.getString(ARG_VIDEO_IMAGE_LD_URL);
    }

    public ContentMedia getContentMedia()
    {
        return getContentMedia(getVideoPosition());
    }

    /**
     * Throws if no list is stored or position is out of range, so check hasContentMedia and the
     * list size first.
     */
    public ContentMedia getContentMedia(int position)
    {
        return getContentMedias().get(position);
    }

    public ArrayList<ContentMedia> getContentMedias()
    {
        return bundle.getParcelableArrayList(ARG_CONTENT_MEDIA);
    }

    @Nullable
    public String getDefaultVideoQuality()
    {
        return bundle.getString(ARG_DEFAULT_VIDEO_QUALITY);
    }

    public String getFloatingText()
    {
        return bundle.getString(ARG_VIDEO_FLOATING_TEXT);
    }

    /**
     * Example: with three items, position 1 gives item 2 and position 2 gives null.
     */
    public ContentMedia getNextContentMedia()
    {
        return isLastContentMedia() == false ? getContentMedia(getVideoPosition() + 1) : null;
    }

    public UiConfiguration getUiConfiguration()
    {
        // Builds a new UiConfiguration on each call from the nested Bundle, which is null when
        // setUiConfiguration was never called.
        return new UiConfiguration(bundle.getBundle(ARG_VIDEO_CONFIGURATION));
    }

    public int getVideoPosition()
    {
        // Defaults to 0, the first item, when never set.
        return bundle.getInt(ARG_POSITION_MEDIA, 0);
    }

    public String getVideoPostrollMessage()
    {
        return bundle.getString(ARG_VIDEO_POST_ROLL_MESSAGE);
    }

    public boolean hasChromecastImageHdUrl()
    {
        return isStringPresent(ARG_VIDEO_IMAGE_HD_URL);
    }

    public boolean hasChromecastImageLdUrl()
    {
        return isStringPresent(ARG_VIDEO_IMAGE_LD_URL);
    }

    public boolean hasContentMedia()
    {
        return isParcelablePresent(ARG_CONTENT_MEDIA);
    }

    public boolean hasFloatingText()
    {
        return isStringPresent(ARG_VIDEO_FLOATING_TEXT);
    }

    public boolean hasPostrollVastUrl()
    {
        // Looks only at the item at the current position, and throws like getContentMedia when
        // none is stored.
        return !TextUtils.isEmpty(getContentMedia().getPostrollVastUrl());
    }

    public boolean hasPrerollVastUrl()
    {
        return !TextUtils.isEmpty(getContentMedia().getPrerollVastUrl());
    }

    public boolean hasUiConfiguration()
    {
        return isBundlePresent(ARG_VIDEO_CONFIGURATION);
    }

    public boolean hasVideoPostrollMessage()
    {
        return isStringPresent(ARG_VIDEO_POST_ROLL_MESSAGE);
    }

    /**
     * Does not check the list size, so stepping past the last item makes getContentMedia throw;
     * check isLastContentMedia first.
     */
    public void incrementVideoPosition()
    {
        setVideoPosition(getVideoPosition() + 1);
    }

    public boolean isBundlePresent(String bundleKey)
    {
        return bundle.containsKey(bundleKey) && bundle.getBundle(bundleKey) != null;
    }

    public boolean isLastContentMedia()
    {
        // False when no list is stored. Example: with three items, this is true only at position
        // 2.
        return getContentMedias() != null && getVideoPosition() == getContentMedias().size() - 1;
    }

    public boolean isLocalPlayingEnabled()
    {
        return bundle.getBoolean(ARG_ENABLE_LOCAL_PLAYING);
    }

    public boolean isParcelablePresent(String parcelableKey)
    {
        // Uses the untyped get, so any non-null value counts.
        return bundle.containsKey(parcelableKey) && bundle.get(parcelableKey) != null;
    }

    public boolean isRotationRequireNewAdditionalLayout()
    {
        return bundle.getBoolean(ARG_VIDEO_ROTATION_REQUIRE_NEW_ADDITIONAL, DEFAULT_VIDEO_ROTATION_REQUIRE_NEW_ADDITIONAL);
    }

    public boolean isStringPresent(String stringKey)
    {
        // An empty string counts as absent, just like a missing or null one.
        return bundle.containsKey(stringKey) && bundle.getString(stringKey) != null && !bundle.getString(stringKey).isEmpty();
    }

    public boolean isValid()
    {
        // Checks only the item at the current position.
        return hasContentMedia() && getContentMedia().isValid();
    }

    public void merge(PlayerParams playerParams)
    {
        // putAll overwrites same-named keys with the other's values and replaces a nested
        // ARG_VIDEO_CONFIGURATION Bundle whole rather than merging inside it. Keys found only in
        // this Bundle stay.
        bundle.putAll(playerParams.getBundle());
    }

    public void setChromecastImageHdUrl(String mVideoImageHdURL)
    {
        bundle.putString(ARG_VIDEO_IMAGE_HD_URL, mVideoImageHdURL);
    }

    public void setChromecastImageLdUrl(String mVideoImageHdURL)
    {
        bundle.putString(ARG_VIDEO_IMAGE_LD_URL, mVideoImageHdURL);
    }

    public void setContentMedia(ContentMedia contentMedia)
    {
        // Replaces any stored list with a one-item list but leaves the position as is, so the
        // position must be 0 for getContentMedia to reach this item.
        ArrayList<ContentMedia> oneElementList = new ArrayList<>(1);
        oneElementList.add(contentMedia);
        setContentMedias(oneElementList);
    }

    public void setContentMedias(ArrayList<ContentMedia> contentMedias)
    {
        bundle.putParcelableArrayList(ARG_CONTENT_MEDIA, contentMedias);
    }

    public void setDefaultQualityVideo(String videoQuality)
    {
        bundle.putString(ARG_DEFAULT_VIDEO_QUALITY, videoQuality);
    }

    public void setFloatingText(String message)
    {
        bundle.putString(ARG_VIDEO_FLOATING_TEXT, message);
    }

    public void setRotationRequireNewAdditionalLayout(boolean requireNewAdditionalLayout)
    {
        bundle.putBoolean(ARG_VIDEO_ROTATION_REQUIRE_NEW_ADDITIONAL, requireNewAdditionalLayout);
    }

    public void setUiConfiguration(UiConfiguration uiConfiguration)
    {
        bundle.putBundle(ARG_VIDEO_CONFIGURATION, uiConfiguration.toBundle());
    }

    public void setVideoPosition(int position)
    {
        bundle.putInt(ARG_POSITION_MEDIA, position);
    }

    public void setVideoPostrollMessage(String pVideoPostrollMessage)
    {
        bundle.putString(ARG_VIDEO_POST_ROLL_MESSAGE, pVideoPostrollMessage);
    }

    @Override
    public String toString()
    {
        // Shows only the current item, the HD image URL, the floating text and the postroll
        // message.
        return "PlayerParams : "
                + "\n" + "contentMedia : " + (hasContentMedia() ? getContentMedia().toString() : null)
                + "\n" + "videoImageHdUrl : " + getChromecastImageHdUrl()
                + "\n" + "videoFloatingText : " + bundle.getString(ARG_VIDEO_FLOATING_TEXT)
                + "\n" + "videoPostRollMessage : " + bundle.getString(ARG_VIDEO_POST_ROLL_MESSAGE)
                + "\n";
    }
}
