/*
 * Shows a dialog for a point of interest passed in through the fragment arguments, with two
 * actions: an app link and a web page. When the dialog is built it reads the Poi, fills the icon
 * and button labels, and asks the package manager whether the Poi's app link can be handled. That
 * answer, kept in openApp, later decides in onClick whether the app link or a store page is
 * opened. Clicks log an analytics event and start a view intent.
 */
package com.galbelix.androidapp.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.base.DialogBaseFragment;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.Poi;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import java.util.List;

public class PoiDialogFragment extends DialogBaseFragment implements View.OnClickListener {

    public static final String ARG_POI = "ARG_POI";

    public Poi poi;

    public TextView action_openapp;
    public TextView action_web;
    public ImageViewAc img_mc;

    public boolean hasMacdoApp = false;
    public boolean openApp = false;

    /**
     * Stores the Poi as a Serializable in the arguments bundle, which onCreateDialog reads back;
     * arguments are kept when the system recreates the fragment.
     */
    public static PoiDialogFragment getInstance(Poi poi){
        Bundle b = new Bundle();
        b.putSerializable(ARG_POI, poi);
        PoiDialogFragment frag = new PoiDialogFragment();
        frag.setArguments(b);
        return frag;
    }

    @Override
    public int getViewId()
    {
        return R.layout.fragment_dialog_macdo;
    }

    @Override
    public String getTitle() {
        return "McDonald's";
    }

    @Override
    public boolean onPositiveClick() {
        return true;
    }

    @Override
    public String getButtonTitle() {
        // The base dialog's single button is labelled as a cancel action.
        return getString(R.string.GLOBAL_cancel);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The view fields below are set only when a Poi is present; with none, the dialog is
        // returned with no click listeners and the layout's own texts.
        poi = (Poi) getArguments().getSerializable(ARG_POI);
        if(poi!=null)
        {
            // The widgets are looked up in the inherited view only after super has built the base
            // dialog.
            action_openapp = (TextView)view.findViewById(R.id.action_openapp);
            action_web = (TextView)view.findViewById(R.id.action_web);
            img_mc = (ImageViewAc)view.findViewById(R.id.mc_icon);
            img_mc.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img_mc.getLayoutParams().width = 100;
            img_mc.getLayoutParams().height = 124;
            // Without a thumbnail, the icon keeps whatever the layout shows.
            if(poi.getThumbnail()!=null)
                img_mc.loadImage(poi.getThumbnail().getHref(), getActivity(), true);

            action_openapp.setOnClickListener(this);
            action_web.setOnClickListener(this);

            action_web.setText(R.string.action_SeeWebPage);
            // The download label is the default and is replaced only when the app link resolves
            // below.
            action_openapp.setText(R.string.action_DownloadApp);

            if(poi.getLinkIntent()!=null)
            {
                // If no activity resolves the link, openApp stays false, and a click on the first
                // action opens the store page instead.
                hasMacdoApp = getShareIntent(getActivity(), poi.getLinkIntent().getHref());
                if( hasMacdoApp )
                {
                    openApp = true;
                    action_openapp.setText(R.string.action_OpenApp);
                }
            }
        }
        return dialog;
    }

    /**
     * Tells whether an installed activity can handle the given link.
     */
    public static boolean getShareIntent(Context context, String link)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

        // Queries with no flags; a non-empty list of matching activities gives true, and an empty
        // list gives false.
        List<ResolveInfo> resList = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resList.size() > 0) {

            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = null;
        // Views are compared by identity with the fields set in onCreateDialog, so a click from
        // any other view leaves intent null and nothing starts.
        if(v==action_openapp)
        {
            TagManager.ga().event(Category.AD, "McDo").label("McDo_Download").tag();
            // openApp was fixed when the dialog was built: it picks the Poi's own app link if that
            // link resolved, and a store details link otherwise.
            if(openApp)
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(poi.getLinkIntent().getHref()));
            else
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.md.mcdonalds.gomcdo"));
        }
        else if(v==action_web)
        {
            // Without an http link, the web action neither logs an event nor starts anything.
            if(poi.getLinkHttp()!=null)
            {
                TagManager.ga().event(Category.AD, "McDo").label("McDo_Website").tag();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(poi.getLinkHttp().getHref()));
            }
        }

        if(intent!=null)
        {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed activity handles this link; nothing is started.
            }
        }
    }

}
