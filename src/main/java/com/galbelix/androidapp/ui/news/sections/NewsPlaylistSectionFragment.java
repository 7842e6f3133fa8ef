/*
 * Playlist section of a news article: binds a PlaylistVM built from the parent News playlist and
 * keeps it in step with video download state. A local broadcast receiver, registered in onAttach
 * and unregistered in onDetach, listens for the DOWNLOAD_VIDEO_STATE_RECEIVER action, reads the
 * mediaId extra and asks the bound view model to update that video's state.
 */
package com.galbelix.androidapp.ui.news.sections;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentNewsPlaylistBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.interfaces.NewsDataInterface;
import com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistVM;

public class NewsPlaylistSectionFragment extends AbstractSectionFragment {

    public static NewsPlaylistSectionFragment newInstance() {
        return new NewsPlaylistSectionFragment();
    }

    public FragmentNewsPlaylistBinding mBinding;

    @Override
    public BaseViewModel getBaseViewModel() {
        return mBinding == null ? null : mBinding.getViewModel();
    }

    @Override
    public void tag() {
        // No LocalyticsFragmentTag on this part
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registered at attach time, so broadcasts can arrive before any binding exists;
        // onDownloadVideoStateChanged allows for that.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mDownloadVideoStateReceiver, new IntentFilter("DOWNLOAD_VIDEO_STATE_RECEIVER"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_playlist, container, false);
        mBinding.setViewModel(PlaylistVM.build(getContext(), ((NewsDataInterface) getParentFragment()).getNews().getPlaylist()));
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Must receive the same receiver instance that onAttach registered.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mDownloadVideoStateReceiver);
    }

    public void onDownloadVideoStateChanged(String mediaId) {
        // Both checks cover broadcasts that arrive before onCreateView or while no view model is
        // bound.
        if (mBinding != null && mBinding.getViewModel() != null) {
            mBinding.getViewModel().updateVideoState(mediaId);
        }
    }

    public BroadcastReceiver mDownloadVideoStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getIntExtra("state", 0);
            // A missing extra gives null, which is passed on unchanged to the view model.
            String mediaId = intent.getStringExtra("mediaId");
            onDownloadVideoStateChanged(mediaId);
        }
    };

}
