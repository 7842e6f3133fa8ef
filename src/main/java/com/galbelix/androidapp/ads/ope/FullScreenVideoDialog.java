/*
 * Plays a bundled D-Day video in a full-screen dialog and dismisses itself when playback ends. The
 * layout is created transparent and is only made visible once the video is prepared. On dismissal,
 * the host activity is told first if it listens for dismissals, and only then does the dialog go
 * away.
 */
package com.galbelix.androidapp.ads.ope;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;

public class FullScreenVideoDialog extends DialogFragment {
    public View layoutView;
    public VideoView videoView;

    @Override
    public void dismissAllowingStateLoss() {
        Activity activity = getActivity();
        // Passes null as the dialog, so the activity's listener must not rely on that argument.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(null);
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutView = inflater.inflate(R.layout.dday_ope_video_layout, container, false);
        // Stays hidden until the prepared listener sets alpha back to 1.
        layoutView.setAlpha(0);
        videoView = layoutView.findViewById(R.id.videoView);
        return layoutView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Builds an android.resource URI from the package name and the raw resource id returned by
        // getDDayVideo.
        String path = "android.resource://" + getActivity().getPackageName() + "/" + DDayOpe.get().getDDayVideo();
        videoView.setVideoURI(Uri.parse(path));
        videoView.setOnPreparedListener(mp -> layoutView.setAlpha(1));
        // Completion goes through the overridden dismiss, so the activity is notified too.
        videoView.setOnCompletionListener(mp -> dismissAllowingStateLoss());
        videoView.start();
    }
}
