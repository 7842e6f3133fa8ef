/*
 * Asks the user to confirm removing a downloaded video. On yes, it passes the Media from the
 * arguments to DownloadVideoService.removeDownload; on the negative button it only dismisses.
 * newInstance puts the media into the arguments bundle, so onCreateDialog can read it back
 * whenever the framework creates the dialog.
 */
package com.galbelix.androidapp.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.premium.DownloadVideoService;
import com.galbelix.androidsdk.model.Media;

public class RemoveVideoDialogFragment extends DialogFragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so the media travels
     * only in the arguments.
     */
    public RemoveVideoDialogFragment() {
    }

    public static RemoveVideoDialogFragment newInstance(Media media) {
        // The capacity of 1 matches the single "media" entry.
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("media", media);
        RemoveVideoDialogFragment fragment = new RemoveVideoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires arguments set by newInstance; the media is captured once here and used by the
        // positive button.
        final Media media = (Media) getArguments().getSerializable("media");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.PREMIUM_remove_download))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadVideoService.removeDownload(getContext(), media);
                    }
                })
                .setNegativeButton(R.string.PROMO_premium_ads_no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button uses its own string resource rather than a plain
                        // "no", and only closes the dialog without touching the download.
                        dismiss();
                    }
                });
        return builder.create();
    }
}
