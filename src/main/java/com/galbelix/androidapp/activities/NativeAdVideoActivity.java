/*
 * Plays a video from a URL passed in the intent, full screen on black, and closes itself when
 * playback ends or fails. The layout is built in code: a VideoView and a progress spinner are both
 * centered, with the spinner added second so it sits above the video. The activity is its own
 * listener: preparation starts playback and hides the spinner, while completion and errors both
 * call finish, with a toast on error.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;

public class NativeAdVideoActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

	public static final String ARG_URL = "arg_url";

	public VideoView mVideoView;
	public ProgressBar mProgress;

	public static void openMe(String url, Context context) {
		Intent intent = new Intent(context, NativeAdVideoActivity.class);
		intent.putExtra(ARG_URL, url);
		context.startActivity(intent);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RelativeLayout rl = new RelativeLayout(this);
		rl.setBackgroundColor(Color.BLACK);

		mVideoView = new VideoView(this);
		mProgress = new ProgressBar(this);
		ViewHelper.paintProgressBar(mProgress);

		// Full width, wrapped height, centered in the black layout.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		rl.addView(mVideoView, params);

		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		rl.addView(mProgress, params);

		setContentView(rl);

		mVideoView.setMediaController(new MediaController(this));
		mVideoView.setOnErrorListener(this);
		mVideoView.setOnCompletionListener(this);
		mVideoView.setOnPreparedListener(this);

		// Setting the URI does not start playback; that waits for onPrepared.
		mVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra(ARG_URL)));
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Toast.makeText(this, R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
        finish();
        // finish() has already been called, so the activity closes on any error whatever value is
        // returned.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        finish();
    }

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		mVideoView.start();
		mProgress.setVisibility(View.GONE);
	}
}
