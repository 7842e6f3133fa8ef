package com.galbelix.androidapp.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.galbelix.androidsdk.model.series.Episode;

import java.util.ArrayList;
import java.util.List;

/** Lets the user pick one episode of a list (numbered titles); the listener gets the pick. Written from its callers. */
public class EpisodeDialogFragment extends DialogFragment {

    public interface EpisodeDialogFragmentListener {
        void onEpisodeSelected(Episode episode, int position);
    }

    private EpisodeDialogFragmentListener mListener;
    private List<Episode> mEpisodes = new ArrayList<>();

    public void setListener(EpisodeDialogFragmentListener listener) {
        mListener = listener;
    }

    public void setEpisodes(List<Episode> episodes) {
        mEpisodes = episodes != null ? episodes : new ArrayList<>();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] titles = new String[mEpisodes.size()];
        for (int i = 0; i < titles.length; i++) {
            Episode e = mEpisodes.get(i);
            titles[i] = e.getEpisodeNumberSeason() + ". " + (e.getTitle() != null ? e.getTitle() : "");
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(titles, (dialog, which) -> {
                    if (mListener != null) mListener.onEpisodeSelected(mEpisodes.get(which), which);
                })
                .create();
    }
}
