/*
 * Builds a share chooser as a RecyclerView adapter: the constructor asks the PackageManager once
 * for every activity that can handle the given intent, and the adapter shows one row per match,
 * binding icon and label through a ViewBuilder. A row click goes back to the manager's listener,
 * which first reports an EasyShareEvent to the optional OnShareListener and then starts a copy of
 * the intent aimed at the chosen activity. The adapter is created on the first getAdapter call, so
 * setViewBuilder must be called before that to take effect.
 */
package com.gardenor.core.share.managers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.core.R;
import com.gardenor.core.share.models.EasyShareEvent;
import com.gardenor.core.share.models.ShareCandidate;
import com.gardenor.core.share.models.ShareCandidateInfo;
import com.gardenor.core.share.views.EasySharerStyle;

import java.io.Serializable;
import java.util.List;

/**
 * Main manager class to create Sharer.
 */
public class EasySharerManager {

    public Context mContext;
    public Intent mIntent;
    public List<ResolveInfo> mDataModel;
    public EasySharerStyle mStyle;
    /**
     * Created lazily and then reused; the list, builder and click listener handed to it are fixed
     * at that moment.
     */
    public Adapter<? extends RecyclerView.ViewHolder> mAdapter;
    public ViewBuilder mViewBuilder = null;
    public OnShareListener mShareListener = null;

    public OnItemClickedListener mOnClickListItem = new OnItemClickedListener() {
        @Override
        public void onItemClick(int position) {

            // The position indexes the same mDataModel list the adapter was built from, so it maps
            // straight to the ResolveInfo shown in that row.
            final ResolveInfo info = mDataModel.get(position);

            if (mShareListener != null) {
                mShareListener.onShare(new EasyShareEvent(mIntent, ShareCandidateInfo.from(mContext, info)));
            }

            // Started from mContext as given, and only after the share listener has been notified.
            mContext.startActivity(buildSendIntent(info, mIntent));
        }
    };

    /**
     * Instantiate a new manager to help user to create their {@link android.widget.ShareActionProvider}.
     * @param pContext Mandatory context.
     * @param pIntent to share
     * @param pStyle style of the UI
     */
    public EasySharerManager(@NonNull Context pContext, @NonNull Intent pIntent, @Nullable EasySharerStyle pStyle) {
        mContext = pContext;
        mIntent = pIntent;
        // Queried once with no flags; apps installed or removed later are not reflected, and no
        // matching activity gives an empty list.
        mDataModel = mContext.getPackageManager().queryIntentActivities(mIntent,0);
        mStyle = pStyle;
    }

    /**
     * set OnShareListener
     * @param pShareListener call when user share content.
     */
    public void setOnShareListener(OnShareListener pShareListener) {
        mShareListener = pShareListener;
    }

    /**
     * set listener to build new ViewHolder from ViewBuilder. By default the used is a {@link DefaultViewBuilder}.
     *
     * @param pForceViewBuilder force specific ViewBuilder.
     * @see EasySharerStyle
     */
    public void setViewBuilder(ViewBuilder pForceViewBuilder ) {
        mViewBuilder = pForceViewBuilder;
    }

    /**
     * get adapter to connect with your ShareActionProvider.
     * @return Adapter
     */
    public RecyclerView.Adapter getAdapter() {
        if (mAdapter == null) {
            // A custom builder replaces the default one entirely; otherwise the style decides the
            // row layout. The raw Adapter type lets either builder's holder type through.
            mAdapter = new Adapter(mContext, (mViewBuilder != null) ? mViewBuilder: new DefaultViewBuilder(mStyle), mDataModel, mOnClickListItem);
        }
        return mAdapter;
    }

    public interface OnShareListener {
        void onShare(EasyShareEvent pShareEvent);
    }

    public interface OnItemClickedListener extends Serializable {
        void onItemClick(int pPosition);
    }

    private static class DefaultVH extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView text;

        public DefaultVH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.easy_img);
            text = itemView.findViewById(R.id.easy_txt);
        }
    }

    public static abstract class ViewBuilder<VH extends RecyclerView.ViewHolder> implements Serializable {

        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position, ShareCandidate pCandidate);
    }

    public static class DefaultViewBuilder extends ViewBuilder<DefaultVH> {
        public EasySharerStyle mStyle;

        public DefaultViewBuilder(EasySharerStyle pStyle) {
            mStyle = pStyle;
        }

        @NonNull
        @Override
        public DefaultVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only BOTTOM_SHEET picks the bottom-sheet row layout; any other style, including
            // null, uses the plain list row.
            int layout_id = mStyle == EasySharerStyle.BOTTOM_SHEET ? R.layout.easy_sharer_list_bottom_item: R.layout.easy_sharer_list_item;

            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View v = inflater.inflate(layout_id, parent, false);

            return new DefaultVH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull DefaultVH holder, int position, ShareCandidate pCandidate) {
            holder.image.setImageDrawable(pCandidate.getIcon());
            holder.text.setText(pCandidate.getInfos().getLabel());
        }
    }

    public static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public Context mContext;
        public List<ResolveInfo> mDataModel;
        public OnItemClickedListener mOnItemClickedListener;
        public ViewBuilder<VH> mViewBuilder;

        public Adapter(Context pContext, ViewBuilder<VH> pViewBuilder, List<ResolveInfo> pDataModel, OnItemClickedListener pOnItemClickedListener) {
            mContext = pContext;
            mDataModel = pDataModel;
            mViewBuilder = pViewBuilder;

            mOnItemClickedListener = pOnItemClickedListener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of failing.
            return (mDataModel == null) ? 0: mDataModel.size();
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, final int position) {

            PackageManager pack = mContext.getPackageManager();

            final ResolveInfo info = mDataModel.get(position);
            // Icon and label are loaded from the PackageManager on every bind, not cached, so a
            // row that rebinds repeats the lookup.
            final ShareCandidate candidate = new ShareCandidate(info.loadIcon(pack), ShareCandidateInfo.from(mContext, info));

            mViewBuilder.onBindViewHolder(holder, position, candidate);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured when this row was bound is the one reported to the
                    // manager.
                    mOnItemClickedListener.onItemClick(position);
                }
            });
        }

        @Override @NonNull
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return mViewBuilder.onCreateViewHolder(parent, viewType);
        }
    }

    private Intent buildSendIntent(ResolveInfo pInfo, Intent pIntent) {
        final String packageName = pInfo.activityInfo.packageName;
        String name = pInfo.activityInfo.name;
        // The copy keeps the caller's action, data and extras while leaving mIntent untouched for
        // later clicks.
        Intent sendIntent = new Intent(pIntent);
        // Setting both component and package makes the intent explicit, so the system starts
        // exactly the chosen app's activity instead of showing its own chooser.
        sendIntent.setComponent(new ComponentName(packageName, name));
        sendIntent.setPackage(packageName);

        return sendIntent;
    }
}
