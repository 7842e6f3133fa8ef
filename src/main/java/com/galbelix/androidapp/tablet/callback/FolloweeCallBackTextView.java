/*
 * Hides a TextView behind a ProgressBar while a follow query runs. When the query ends, it shows
 * the text again and lets a subclass fill it from the bean's followee flag.
 */
package com.galbelix.androidapp.tablet.callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbelix.androidsdk.model.SocialBean;

/**
 * Callback to display and update the current status.
 */
public abstract class FolloweeCallBackTextView implements FolloweeClickListener.FolloweeCallBack {
    public TextView textView;
    public ProgressBar progressBar;

    /**
     * Called only after the query ends, with socialBean.isFollowee(), so subclasses decide how the
     * follow state reads in the text.
     */
    public abstract void updateTextView(TextView textView, boolean checkBoxValue);

    public FolloweeCallBackTextView(TextView textView, ProgressBar progressBar) {
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(SocialBean socialBean) {
        progressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    @Override
    public void onQueryFinished(SocialBean socialBean, boolean isSuccess) {
        progressBar.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        // isSuccess is not used here; the text is rebuilt from isFollowee() whether the query
        // succeeded or failed.
        updateTextView(textView, socialBean.isFollowee());
    }
}
