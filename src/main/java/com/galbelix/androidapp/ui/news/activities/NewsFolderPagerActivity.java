/*
 * Hosts a news pager inside the shared toolbar layout. A caller starts it through openMe, which
 * packs the position, the news list and a title into the intent with BundleManager. onCreate then
 * inflates the layout and places the fragment from getContentFragment, which reads back only the
 * title from the intent. updateToolbar replaces the navigation icon with a close button.
 */
package com.galbelix.androidapp.ui.news.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.ActivityToolbarBinding;
import com.galbelix.androidapp.ui.news.fragments.NewsFolderPagerFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.util.context.ContextUtil;

import java.util.ArrayList;

public class NewsFolderPagerActivity extends BaseActivity
{
    public ActivityToolbarBinding mBinding;

    public static void openMe(Context context, String title, ArrayList<News> news, int position, NavigationOrigin navigationOrigin)
    {
        Intent intent = new Intent(context, NewsFolderPagerActivity.class);
        new BundleManager().attachInt(position).attachNewsList(news).attachTitle(title).into(intent);
        context.startActivity(intent);
        // scanForActivity finds the Activity behind the given context; when none is found the
        // slide-up transition is skipped, but the activity has already been started.
        Activity activity = ContextUtil.scanForActivity(context);
        if (activity != null)
        {
            activity.overridePendingTransition(R.anim.move_up, android.R.anim.fade_out);
        }
    }

    public Fragment getContentFragment()
    {
        // Of the three values attached in openMe, only the title is read here and handed to the
        // fragment.
        return NewsFolderPagerFragment.getInstance(new BundleManager().from((this)).extractTitle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar);
        replaceFragment(R.id.fragment_container, getContentFragment());
    }

    @Override
    public void updateToolbar()
    {
        super.updateToolbar();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This runs after the base update, so the close icon replaces whatever icon the base class
        // set; a layout without that id leaves the toolbar as the base class left it.
        if (toolbar != null) toolbar.setNavigationIcon(R.drawable.bt_close);
    }
}
