package tv.melsadex.adserver.adData;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.List;

import tv.melsadex.adserver.parser.display.DisplayModel;
import tv.melsadex.adserver.parser.display.DisplayModelFactory;
import tv.melsadex.adserver.parser.display.TrackingEvent;
import tv.melsadex.adserver.parser.json.JsonAdResponse;
import tv.melsadex.adserver.parser.model.AdModelFactory;
import tv.melsadex.adserver.parser.model.MediaFilePicker;

/** An image ad (Display markup). */
public class DisplayAdContentData extends AdContentData {
    /** Seconds the ad must stay visible over the threshold to count as seen. */
    private static final int VISIBLE_SECONDS = 1;
    private boolean visibleTracked;

    public DisplayAdContentData(String placementTag, JsonAdResponse.Ad ad, AdServerEvents events) {
        super(placementTag, ad, events);
    }

    @Override
    protected AdModelFactory createModelFactory() {
        return new DisplayModelFactory(new MediaFilePicker() {
            @Override
            public MediaFile pickMediaFile(List<MediaFile> mediaFiles) {
                for (MediaFile mediaFile : mediaFiles) {
                    if (mediaFile.mediaFileURL != null && !mediaFile.mediaFileURL.isEmpty()) {
                        return mediaFile;
                    }
                }
                return null;
            }
        });
    }

    @Override
    public CreativeDataType getCreativeDataType() {
        return CreativeDataType.CreativeDataDisplay;
    }

    @Nullable
    public String getClickThroughUrl() {
        return model instanceof DisplayModel ? ((DisplayModel) model).getClickThroughUrl() : null;
    }

    public void trackImpression(Context context) {
        track(TrackingEvent.impression);
    }

    public void trackClick(Context context) {
        track(TrackingEvent.click);
    }

    public void trackOpenExpand(Context context) {
        track(TrackingEvent.openExpand);
    }

    public void trackSkip(Context context) {
        track(TrackingEvent.skip);
    }

    public void trackClose(Context context) {
        track(TrackingEvent.close);
    }

    /** Tracks "visible" once, when the ad has been over its threshold for long enough. */
    public void trackVisible(Context context, int seconds) {
        if (!visibleTracked && seconds >= VISIBLE_SECONDS && visibility >= getContentValues().getThreshold()) {
            visibleTracked = true;
            track(TrackingEvent.visible);
        }
    }
}
