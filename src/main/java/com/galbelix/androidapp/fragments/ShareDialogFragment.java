/*
 * Shows a dialog listing the installed apps that accept a plain-text ACTION_SEND, sorted by
 * display name, and sends a share to the chosen one. openMe stores the ShareActions in the
 * arguments; onCreateDialog reads them back, queries the PackageManager and fills the adapter.
 * Picking an app builds a send intent for that package, with content and target taken from
 * ShareActions according to the package name. Closing without a pick reports shareFinished(false,
 * …) to the action's listener.
 */
package com.galbelix.androidapp.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.fragments.base.DialogListFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.utils.ViewHelper;
import com.gardenor.core.ads.interstitial.delegates.EasyBackgroundInterstitialDelegate;

import java.util.Collections;
import java.util.List;

public class ShareDialogFragment extends DialogListFragment<ResolveInfo> implements AdapterView.OnItemClickListener {

    public static final String ARG_ITEM = "arg_item";
    public ShareActions action;
    public PackageManager packageManager;
    public List<ResolveInfo> resInfo;
    /**
     * Set in onItemClick and read in onDismiss, so only a dismissal with no pick is reported as an
     * unshared result.
     */
    public boolean isShareSelected = false;

    /**
     * Handle GUI template.
     *
     * @param view actual convert view object.
     * @param item informations about the line to write.
     * @return complete view to write in list.
     */
    private View buildShareCell(final Context context, View view, ViewGroup parent, final int pos, final ResolveInfo item) {
        // Reuses a recycled row through the CellHolder stored in its tag; the label and icon are
        // loaded from packageManager on every bind.
        CellHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cell_share_target, parent, false);
            holder = new CellHolder();

            view.setTag(holder);
            holder.title = ViewHelper.findTitle(view);
            holder.image = ViewHelper.findImageView(view, R.id.image);
        } else
            holder = (CellHolder) view.getTag();

        holder.title.setText(item.loadLabel(packageManager));
        holder.image.setImageDrawable(item.loadIcon(packageManager));

        return (view);
    }

    private void initShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Flags 0 means no extra matching filters; the sort below reorders this same list in
        // place, by display name.
        resInfo = packageManager.queryIntentActivities(intent, 0);

        Collections.sort(resInfo, new ResolveInfo.DisplayNameComparator(packageManager));
    }

    /**
     * The action travels as a Serializable argument, so init can read it back in onCreateDialog.
     */
    public static ShareDialogFragment openMe(ShareActions action) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable(ARG_ITEM, action);
        fragment.setArguments(bundle);

        return (fragment);
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int pos, Object item, int style, View convertView, ViewGroup parent) {
                // The row content is taken from the adapter at pos, not from the item parameter.
                return buildShareCell(getActivity(), convertView, parent, pos, adapter.getTypedItem(pos));
            }
        };
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.GLOBAL_share_action);
    }

    @Override
    public void onPositiveClick() {

    }

    public void init() {
        if (getArguments() != null && getArguments().containsKey(ARG_ITEM))
            this.action = (ShareActions) getArguments().getSerializable(ARG_ITEM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // packageManager must be set before initShareIntent queries through it and before any cell
        // is built, and init must run before a click uses action.
        packageManager = getActivity().getPackageManager();
        init();
        initShareIntent();
        adapter.addDatas(resInfo);
        listView.setOnItemClickListener(this);

        return (dialog);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isShareSelected = true;
        ResolveInfo info = adapter.getTypedItem(position);
        Intent toShare = new Intent(Intent.ACTION_SEND);

        // The lowercased package name is matched in this order. A name containing facebook gets
        // only the URL as plain text. One containing android.gm or email gets HTML with a subject
        // and body. Any other app gets plain body text, and twitter or apps.plus only set the
        // target. For example, a package containing email is tagged MAIL.
        if (info.activityInfo.packageName.toLowerCase().contains("facebook")) {
            action.setTarget(ShareActions.SHARE_TARGET.FACEBOOK);
            toShare.putExtra(Intent.EXTRA_TEXT, action.getUrl());
            toShare.setType("text/plain");
        } else if (info.activityInfo.packageName.toLowerCase().contains("android.gm") || info.activityInfo.packageName.toLowerCase().contains("email")) {
            action.setTarget(ShareActions.SHARE_TARGET.MAIL);
            toShare.setType("text/html");
            toShare.putExtra(Intent.EXTRA_SUBJECT, action.getTitle(view.getContext()));
            toShare.putExtra(Intent.EXTRA_TEXT, action.getText(view.getContext()));
        } else {

            if (info.activityInfo.packageName.toLowerCase().contains("twitter"))
                action.setTarget(ShareActions.SHARE_TARGET.TWITTER);
            else if (info.activityInfo.packageName.toLowerCase().contains("apps.plus"))
                action.setTarget(ShareActions.SHARE_TARGET.GPLUS);

            toShare.putExtra(Intent.EXTRA_TEXT, action.getText(view.getContext()));
            toShare.setType("text/plain");
        }

        // Called before leaving the app for the chosen share target.
        EasyBackgroundInterstitialDelegate.ignoreNextInterstitial();
        // Restricting the intent to the picked package means the chooser offers only that app.
        toShare.setPackage(info.activityInfo.packageName);
        startActivity(Intent.createChooser(toShare, "Select"));

        action.tagShareAction();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Reports only when no app was picked and a listener reference exists; if the reference
        // yields null, nothing is reported.
        if (!isShareSelected && action != null && action.getListenerRef() != null) {
            ShareActions.ShareListener shareListener = (ShareActions.ShareListener) action.getListenerRef().get();

            if (shareListener != null)
                shareListener.shareFinished(false, false, "", action.getTarget());
        }
    }

    /**
     * Caches a row's title and image views so recycled rows skip the view lookups.
     */
    private static class CellHolder {
        public TextView title;
        public ImageView image;
    }
}
