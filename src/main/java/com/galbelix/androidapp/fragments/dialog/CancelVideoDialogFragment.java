/*
 * Asks the user to confirm cancelling a video download. On yes, it passes the Media stored in the
 * arguments to DownloadVideoService.cancelDownload and sends an analytics event whose label
 * depends on where the dialog was opened. On no, it only dismisses. newInstance puts the media and
 * the origin into the arguments bundle, so onCreateDialog can read them back whenever the
 * framework creates the dialog.
 */
package com.galbelix.androidapp.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.premium.DownloadVideoService;
import com.galbelix.androidsdk.model.Media;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CancelVideoDialogFragment extends DialogFragment {

    /**
     * Origin values. With source retention the annotation is only checked at compile time, so any
     * int can still reach the bundle at runtime.
     */
    @IntDef({From.PLAYER, From.CELL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {
        int PLAYER = 0;
        int CELL = 1;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so all data travels
     * in the arguments set by newInstance.
     */
    public CancelVideoDialogFragment() {
    }

    public static CancelVideoDialogFragment newInstance(Media media, @From int from) {
        // The capacity of 2 matches the two entries, "media" and "from".
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("media", media);
        bundle.putInt("from", from);
        CancelVideoDialogFragment fragment = new CancelVideoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires arguments set by newInstance; the media is captured once here and reused by the
        // positive button.
        final Media media = (Media) getArguments().getSerializable("media");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.PREMIUM_cancel_download))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadVideoService.cancelDownload(getContext(), media);

                        // The origin is read when the button is clicked. Only CELL gets the video
                        // card label; PLAYER and any other value get the plain label.
                        int from = getArguments().getInt("from");
                        TagManager.ga().event(Category.E_COMMERCE, "Premium")
                                .label(from == From.CELL ? "Download_Cancelled_Premiumuser_VideoCard"
                                        : "Download_Cancelled_Premiumuser")
                                .tag();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining only closes the dialog and leaves the download untouched.
                        dismiss();
                    }
                });
        return builder.create();
    }
}
