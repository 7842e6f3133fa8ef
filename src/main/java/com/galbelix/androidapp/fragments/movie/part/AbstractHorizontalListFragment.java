/*
 * Shows a titled, horizontally scrolling two-row grid of items taken from a bound bean, for
 * subclasses that supply the list, title resource, content type and item click handling.
 * onCreateView builds the grid and fixes the list height by measuring one sample cell. bindData
 * later stores the bean, shows or hides the whole view, configures the title header and installs a
 * fresh adapter over getBeanList(). The visibility check, the title count and the adapter each
 * call getBeanList() again, so a subclass should return the same list for one bound bean. The
 * adapter step uses mRecyclerView, which onCreateView assigns, so the view must exist before a
 * non-empty list is bound.
 */
package com.galbelix.androidapp.fragments.movie.part;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public abstract class AbstractHorizontalListFragment<T extends MainBean, U extends MainBean> extends Fragment implements IPartFragment<T, Movie>, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Assigned in onCreateView; its height is set once from a measured sample cell, not from the
     * adapter's content.
     */
    public RecyclerView mRecyclerView;
    /**
     * Replaced on every bindData that shows the part, with the bound bean attached as its parent
     * bean.
     */
    public AutoReloadRecyclerAdapter mAdapter;
    public View mHeaderLineAndArrow;
    /**
     * Last bean passed to bindData, possibly null; showPartFragment and subclasses' getBeanList
     * read it.
     */
    public T bean;

    @Override
    public void onClick(View v) {
        onTitleClicked();
    }

    /**
     * Sizes the list to one cell: a view holder for position 0 is built with the same content type
     * and grid mode that bindData uses, measured without constraints, and its height plus vertical
     * margins becomes the RecyclerView height. Example: a cell measuring 180 px with 8 px top and
     * bottom margins gives a list 196 px tall.
     */
    private void updateLayoutSizesFromContent() {
        AutoReloadRecyclerAdapter.GridMode gridMode = getContentType() == AutoReloadRecyclerAdapter.ContentType.PICTURE ? AutoReloadRecyclerAdapter.GridMode.SQUARE : AutoReloadRecyclerAdapter.GridMode.NORMAL;
        ViewHolder holder = AutoReloadRecyclerAdapter.getViewHolder(mRecyclerView, getContentType(), gridMode, 0);

        // For festival cells the directors line is fixed at two lines before measuring, so the
        // height always reserves room for two lines.
        if (getContentType() == AutoReloadRecyclerAdapter.ContentType.FESTIVAL && holder instanceof MovieCellAndHeaderBuilderHelper.ViewHolder) {
            MovieCellAndHeaderBuilderHelper.ViewHolder festivalHolder = (MovieCellAndHeaderBuilderHelper.ViewHolder) holder;
            if (festivalHolder.directors != null) {
                festivalHolder.directors.setMaxLines(2);
                festivalHolder.directors.setLines(2);
            }
        }

        // UNSPECIFIED lets the cell take its natural size; the result only fits if this holder
        // matches the cells the adapter later creates.
        holder.mainView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mRecyclerView.getLayoutParams().height = holder.mainView.getMeasuredHeight();
        // Margins are removed from measurements to compute height. We have to add them here.
        if (holder.mainView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.mainView.getLayoutParams();
            mRecyclerView.getLayoutParams().height += params.topMargin;
            mRecyclerView.getLayoutParams().height += params.bottomMargin;
        }
    }

    public abstract List<U> getBeanList();
    public abstract int getTitleResource();

    public abstract @NonNull AutoReloadRecyclerAdapter.ContentType getContentType();

    /**
     * A non-empty value replaces the header text in bindData; null keeps the resource-based title.
     */
    public String getTitle() {
        return null;
    }

    @StringRes
    public int getNextTitleResource() {
        return 0;
    }

    /**
     * Shown in the header unless showTitleCount is false, and it also decides whether the header
     * is clickable.
     */
    public int getTitleCount() {
        return getBeanList().size();
    }

    public @LayoutRes int getLayout() {
        return R.layout.fragment_linear_list;
    }


    @Override
    public void bindData(@Nullable T bean) {
        this.bean = bean;
        if (getView() != null) {
            getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
        }
        if (showPartFragment()) {
            List<U> beanList = getBeanList();

            // -1 is passed when the count should not be displayed.
            int count = showTitleCount() ? getTitleCount() : -1;

            View title = ViewHelper.findDetailTitle(getView(), getTitleResource(), count);
            if (!TextUtils.isEmpty(getTitle())) {
                ViewHelper.findTitle(getView()).setText(getTitle());
            }

            if (getNextTitleResource() > 0) {
                TextView next = ViewHelper.findTextView(getView(), R.id.text_next);
                if (next != null) {
                    ViewHelper.setRobotoBold(next.getContext(), next);
                    next.setText(getNextTitleResource());
                }
            }

            title.setTag("Title");
            ImageView indicatorView = ViewHelper.findIndicator(getView());
            // With a count of 0 or 1 the header listener is cleared and the indicator hidden; with
            // 2 or more, clicks go to onClick and then onTitleClicked.
            if (getTitleCount() <= 1) {
                title.setOnClickListener(null);
                if (indicatorView != null) {
                    indicatorView.setVisibility(View.GONE);
                }
            } else {
                title.setOnClickListener(this);
                if (indicatorView != null) {
                    indicatorView.setVisibility(View.VISIBLE);
                }
            }
            if(mHeaderLineAndArrow != null) {
                mHeaderLineAndArrow.setVisibility(showHeaderLineAndArrow() ? View.VISIBLE : View.GONE);
            }

            // Same mode choice as in updateLayoutSizesFromContent: pictures use square cells,
            // everything else normal cells; the two must agree or the measured height will not fit
            // the cells.
            AutoReloadRecyclerAdapter.GridMode gridMode = getContentType() == AutoReloadRecyclerAdapter.ContentType.PICTURE ? AutoReloadRecyclerAdapter.GridMode.SQUARE : AutoReloadRecyclerAdapter.GridMode.NORMAL;
            // The raw List cast lets the U list reach the adapter constructor; a new adapter is
            // built on each bind and the previous one is dropped.
            mAdapter = new AutoReloadRecyclerAdapter((List)beanList, getContentType(), gridMode, false, NavigationOrigin.FICHE_MOVIE);
            mAdapter.setParentBean(bean);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public boolean showHeaderLineAndArrow() {
        return true;
    }

    public abstract void onTitleClicked();

    public boolean showTitleCount() {
        return true;
    }

    @Override
    public boolean showPartFragment() {
        // Hidden without a bound bean or when getBeanList() is empty according to
        // IterUtil.isEmpty.
        return bean != null && !IterUtil.isEmpty(getBeanList());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // With clipping off on the root, children may draw outside their bounds and into the
        // padding area.
        if (view instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) view;
            root.setClipChildren(false);
            root.setClipToPadding(false);
        }
        mHeaderLineAndArrow = view.findViewById(R.id.line_arrow);
        mRecyclerView = ((RecyclerView)view.findViewById(android.R.id.list));
        // In a horizontal GridLayoutManager the 2 spans are rows, so single-span items stack two
        // per column and the grid scrolls sideways; setOrientation repeats the constructor's
        // orientation.
        final GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        mLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only items of view type 1 take a single span, all others fill the full span count
                if (mRecyclerView.getAdapter().getItemViewType(position) != 1) {
                    // A full-span item takes both rows of its column.
                    return mLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Runs after the layout manager is set and before setHasFixedSize, since it writes the
        // height that fixed sizing then depends on.
        updateLayoutSizesFromContent();
        // The height was set from the measured cell and does not follow adapter content, which
        // fixed sizing assumes.
        mRecyclerView.setHasFixedSize(true);
        return view;
    }


    @Override
    public Movie convert(@Nullable T t) {
        // Always null; this base class derives no Movie from its bean.
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes getBeanList() directly, so it must be a position within that list.
        onItemClicked(getBeanList().get(position), position);
    }

    public abstract void onItemClicked(U bean, int position);
}
