package tv.melsadex.adserver.parser.model;

import java.util.List;

import tv.melsadex.adserver.adData.MediaFile;

/** Chooses the media file to play among those of an ad; null when none fits. */
public interface MediaFilePicker {
    MediaFile pickMediaFile(List<MediaFile> mediaFiles);
}
