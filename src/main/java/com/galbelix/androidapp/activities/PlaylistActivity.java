/*
 * Playlist screen that inflates its layout and installs the toolbar as action bar with a back
 * icon. Two static openMe overloads start it, and both carry the navigation origin. One passes
 * only a playlist id plus a fixed playlist model type; the other passes the whole playlist bean.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class PlaylistActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);

    }

    /**
     * Sends the id with a model type fixed to playlist; INTENT_MODEL_INSTANCE is not set on this
     * path.
     */
    public static void openMe(Context context, String playlistId, NavigationOrigin origin) {
        Intent intent = new Intent();
        intent.setClass(context, PlaylistActivity.class);
        intent.putExtra("INTENT_MODEL_ID", playlistId);
        intent.putExtra("INTENT_ORIGIN", origin);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.playlist);
        context.startActivity(intent);
    }

    /**
     * Sends the bean itself under INTENT_MODEL_INSTANCE, with no id or model type extra.
     */
    public static void openMe(Context context, MainBean playlist, NavigationOrigin origin) {
        Intent intent = new Intent();
        intent.setClass(context, PlaylistActivity.class);
        intent.putExtra("INTENT_MODEL_INSTANCE", playlist);
        intent.putExtra("INTENT_ORIGIN", origin);
        context.startActivity(intent);
    }
}
