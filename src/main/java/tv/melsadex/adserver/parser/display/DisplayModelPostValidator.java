package tv.melsadex.adserver.parser.display;

import java.util.List;

import tv.melsadex.adserver.adData.MediaFile;
import tv.melsadex.adserver.parser.model.AdModel;
import tv.melsadex.adserver.parser.model.MediaFilePicker;
import tv.melsadex.logger.ConsoleLog;

/**
 * Validates DisplayModel
 */

public class DisplayModelPostValidator {

    private static final String TAG = "DisplayModelPostValidator";

    /**
     * A model is valid if it has a non-empty list of media files
     *
     * @param model to validate
     * @return true if model is valid, false if not
     */
    public static boolean validateModel(AdModel model) {
        ConsoleLog.d(TAG, "validateModel");
        // getMediaFiles caches its list, so the later call in validateAndSelect reads the same
        // list without parsing again. A null or empty list makes the model invalid.
        List<MediaFile> mediaFiles = model.getMediaFiles();
        if (mediaFiles == null || mediaFiles.size() == 0) {
            ConsoleLog.d(TAG, "Validator error: mediaFile list invalid");
            return false;
        }
        return true;
    }

    /**
     * Validates and selects a MediaFile from a Model, using a MediaFilePicker
     *
     * @param model              to validate and select mediaFile for
     * @param mediaFilePicker to select & find a suitable mediaFile
     * @return true if model is valid and a mediaFile was selected, false if not
     */
    public static boolean validateAndSelect(AdModel model, MediaFilePicker mediaFilePicker) {
        ConsoleLog.d(TAG, "validate");
        String resultLog = "Validator returns: ";
        boolean isSuccessful = validateModel(model);

        if (!isSuccessful) {
            resultLog += "not valid (invalid model)";
            ConsoleLog.d(TAG, resultLog);
            return false;
        }

        isSuccessful = false;
        // With no picker, or when the picker returns null, the model is reported invalid and no
        // media file is set on it.
        if (mediaFilePicker != null) {
            MediaFile mediaFile = mediaFilePicker.pickMediaFile(model.getMediaFiles());
            if (mediaFile != null) {
                model.setMediaFile(mediaFile);
                isSuccessful = true;
                ConsoleLog.d(TAG, "mediaPicker selected mediaFile with URL " + mediaFile.mediaFileURL);
            }
        }
        resultLog += isSuccessful ? "valid" : "not valid (no media file)";
        ConsoleLog.d(TAG, resultLog);
        return isSuccessful;
    }

}
