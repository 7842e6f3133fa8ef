/*
 * Lists top stars below a fixed header view, with a loading row after the last star while more
 * pages may come. Adapter positions are one more than mDataset indices because position 0 is the
 * header. Star rows are tagged with their dataset index so onClick can open the right star page.
 * Callers add pages with append and remove the loading row with stopLoading.
 */
package com.galbelix.androidapp.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.StarActivity;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;

import java.util.List;

/**
 * Describe a list for the top stars
 */
public class TopStarsRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {
    public static final int HEADER_VIEW = 0;
    public static final int NORMAL_VIEW = 1;
    public static final int LOADING_VIEW = 2;
    public List<MainBean> mDataset;
    public View mHeaderView;
    /**
     * The loading row is shown only while this is true and mDataset is non-empty, as
     * isLoadingMoreViews checks.
     */
    public boolean isLoadingMoreViews = true;

    public TopStarsRecyclerAdapter(List<MainBean> data, View headerView) {
        mDataset = data;
        mHeaderView = headerView;
    }

    public static ViewHolder getViewHolder(ViewGroup parent) {
        ViewHolder viewHolder;
        viewHolder = StarCellBuilderHelper.onCreateViewHolder(parent, R.layout.cell_home_top_star_row);
        return viewHolder;
    }

    public void append(List<MainBean> list) {
        // Taken before addAll: the new stars go right after the old last star, where the loading
        // row stood when one is shown.
        int firstNewPos = mDataset.size() + 1;
        mDataset.addAll(list);
        // An empty list had no loading row, so after the first page that row appears as well and a
        // full refresh is needed. Otherwise, with 10 stars at positions 1 to 10 and the loader at
        // 11, appending 5 inserts positions 11 to 15 and the loader moves to 16.
        if (firstNewPos > 1) {
            notifyItemRangeInserted(firstNewPos, list.size());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Header plus stars plus the optional loading row: 10 stars while loading gives 12 rows.
        return mDataset.size() + 1 + (isLoadingMoreViews() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return HEADER_VIEW;
        // Any position past the last star, which sits at mDataset.size(), is the loading row.
        if (position >= mDataset.size() + 1) return LOADING_VIEW;
        return NORMAL_VIEW;
    }

    public boolean isLoadingMoreViews() {
        return (mDataset.size() != 0) && isLoadingMoreViews;
    }

    @Override
    public void onClick(View v) {
        final int position = (Integer) v.getTag();
        StarActivity.openMe(v.getContext(),
                mDataset.get(position).getCode(), NavigationOrigin.LIST);
    }

    public void stopLoading() {
        if (isLoadingMoreViews()) {
            // Taken while the flag is still true, so this is the loading row's position; with 10
            // stars it is 11.
            int lastItemPos = getItemCount() - 1;
            isLoadingMoreViews = false;
            notifyItemRemoved(lastItemPos);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The loading row has nothing to bind, and the header is skipped by the view-type check
        // below.
        if (position >= mDataset.size() + 1) return;
        if (getItemViewType(position) == NORMAL_VIEW) {
            MainBean bean = mDataset.get(position - 1);
            StarCellBuilderHelper.ViewHolder starLineViewHolder = (StarCellBuilderHelper.ViewHolder) viewHolder;
            ((View) starLineViewHolder.poster.getParent()).setTag(position - 1);
            StarCellBuilderHelper.onBindViewHolder(starLineViewHolder, (MainDetailsBean) bean, false);

            // Animate star cells
            Animation anim = AnimationUtils.loadAnimation(viewHolder.mainView.getContext(),
                    R.anim.tablet_home_animation);
            viewHolder.getViewToAnimate().startAnimation(anim);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder viewHolder;
        if (viewType == NORMAL_VIEW) {
            viewHolder = getViewHolder(viewGroup);
            StarCellBuilderHelper.ViewHolder starCellViewHolder = (StarCellBuilderHelper.ViewHolder) viewHolder;
            // Set parent view as the clickable view
            ((View) starCellViewHolder.poster.getParent()).setOnClickListener(this);
            return viewHolder;
        } else if (viewType == LOADING_VIEW) {
            View loadingView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_home_load_more, viewGroup, false);
            return new NewsCellBuilderHelper.ViewHolder(loadingView, false);
        }
        // The header holder wraps the one view passed to the constructor instead of inflating a
        // new one.
        return new NewsCellBuilderHelper.ViewHolder(mHeaderView, false);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels a running cell animation when the row leaves the window and clears it, so a
        // recycled holder does not carry it over.
        if (holder.getViewToAnimate().getAnimation() != null) {
            holder.getViewToAnimate().getAnimation().cancel();
        }
        holder.getViewToAnimate().setAnimation(null);
    }
}
