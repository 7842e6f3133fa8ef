/*
 * Lays out a list of beans as a block: on phones a three-column GridLayout plus a vertical
 * overflow list, on tablets rows of LinearLayouts sized from the measured width of the first cell,
 * also with an overflow list. Subclasses supply the bean list, the grid and overflow cell views,
 * and click handling, and showGrid decides per bean which container it goes to. fillBlock builds
 * the phone layout at once. On tablets it registers a global-layout listener that builds the rows
 * once the container width is known and then removes itself. Cell clicks go through generated
 * BeanClickListener instances that report the bean and its index in the current list.
 */
package com.galbelix.androidapp.blocks.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.BeanClickListener;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.MainBean;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.application.DeviceData;

import java.util.List;

public abstract class BlockGridHelperBase<T extends MainBean, V extends MainBean> extends BlockHelperBase<V> implements View.OnClickListener, AdapterView.OnItemClickListener {


    public BlockGridHelperBase(Fragment bean, View view, int resource, BlockLoader blockLoader) {
        super(bean, view, resource, blockLoader);
    }

    public abstract View getCell(int i, Object bean, int type, View convertView, ViewGroup parent);

    /**
     * Default split: on tablets the first 8 list indexes go to the grid. On phones fillBlock
     * passes a count of grid cells already added, so the first 9 beans fill the grid and every
     * later bean goes to the overflow list.
     */
    public boolean showGrid(int i, T bean) {
        return i < (getResources().getBoolean(R.bool.isTablet) ? 8 : 9);
    }

    public abstract View getMoreCell(int i, Object bean, int type, View convertView, ViewGroup parent);

    public abstract void onItemClicked(T bean, int position);

    public abstract List<T> getBeanList();

    public abstract void onTitleClicked();

    /**
     * buildView in the base class hides the block when this returns false, so a null or empty list
     * is never filled.
     */
    @Override
    public boolean isVisible() {
        return getBeanList() != null && getBeanList().size() > 0;
    }

    public String getTitleString() {
        return null;
    }

    public boolean isTitleClickable() {
        return false;
    }

    public int titleNumber() {
        return -1;
    }

    public boolean showArrow() {
        return false;
    }

    @Override
    public void fillBlock() {
        List<T> beans = getBeanList();
        if (getResources().getBoolean(R.bool.isTablet)) {
            TextView t = ((TextView)view.findViewById(R.id.text_title));
            // getTitleString defaults to null, so tablet subclasses must return a non-null title
            // here.
            t.setText((getTitleString().toUpperCase()));
            ViewHelper.setRobotoMedium(getActivity(), t);
            final LinearLayout layoutItems = (LinearLayout)view.findViewById(R.id.layout_items);
            // Tablet filling waits for a layout pass because the column count depends on the
            // container's width, which is not known until layout.
            layoutItems.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        } else {
            View title = ViewHelper.findDetailTitle(view, R.string.EPISODE_title, titleNumber(), showArrow());
            ViewHelper.findTitle(view).setText((getTitleString()));
            if (isTitleClickable()) {
                title.setOnClickListener(this);
            }
            GridLayout grid = ((GridLayout) view.findViewById(R.id.grid_items));
            grid.removeAllViews();

            // Splits the horizontal space left after three images of the width returned for size
            // 14 into four equal gaps; e.g. a 1080 px screen and 300 px images give (1080 - 900) /
            // 4 = 45 px.
            int padding = (ScreenUtil.getScreenWidth(view.getContext()) - ImageViewAc.getImageSize(14, null).width * 3) / 4;

            LinearLayout more = ((LinearLayout) view.findViewById(R.id.more_items));
            more.removeAllViews();

            int i = 0;
            for (final T media : beans) {
                if (showGrid(i, media)) {
                    View layout = getCell(i, media, 0, null, null);
                    if (isClickable(i, media)) {
                        layout.setOnClickListener(generateClickListener(media));
                    }
                    // i is incremented before padding, so i % 3 == 0 marks the third cell of each
                    // row, which also gets right padding so the row has four equal gaps.
                    i++;
                    layout.setPadding(padding, 0, i % 3 == 0 ? padding : 0, DeviceData.get().dipToPixels(10));
                    grid.addView(layout);

                } else {
                    View layout = getMoreCell(i, media, 0, null, null);
                    if (isClickable(i, media)) {
                        layout.setOnClickListener(generateClickListener(media));
                    }
                    more.addView(layout);
                }
            }
            // Each container collapses when no bean was routed to it.
            grid.setVisibility(grid.getChildCount() == 0 ? View.GONE : View.VISIBLE);
            more.setVisibility(more.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        }


    }

    @Override
    public void onClick(View v) {
        onTitleClicked();
    }

    /**
     * Public field so fillBlock can register it and the callback can unregister the same instance.
     */
    public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final List<T> beans = getBeanList();

            if (getResources().getBoolean(R.bool.isTablet)) {

                final LinearLayout more = ((LinearLayout) view.findViewById(R.id.more_items));
                more.removeAllViews();

                final LinearLayout layoutItems = (LinearLayout)view.findViewById(R.id.layout_items);
                layoutItems.removeAllViews();

                // These defaults apply only to an empty list, where no cell is measured.
                int margin = 0;
                int mNumberOfColumns = 4;
                if (beans != null && !beans.isEmpty()) {
                    View view = getCell(0, beans.get(0), 0, null, null);
                    // measure(0, 0) uses unspecified specs, giving the cell's natural size; that
                    // width is assumed for every cell.
                    view.measure(0, 0);
                    int layoutWidth = layoutItems.getWidth() - layoutItems.getPaddingLeft() - layoutItems.getPaddingRight();
                    // E.g. a usable width of 1000 px and 230 px cells give 4 columns and a margin
                    // of (1000 - 920) / 3 = 26 px between them; at least one column is kept when a
                    // cell is wider than the container.
                    mNumberOfColumns = Math.max(1, layoutWidth / view.getMeasuredWidth());
                    margin = mNumberOfColumns > 1 ? (layoutWidth - (mNumberOfColumns * view.getMeasuredWidth())) / (mNumberOfColumns - 1) : 0;

                }

                LinearLayout innerLayout = null;
                for (int i = 0; i < beans.size(); i++) {
                    final T media = beans.get(i);
                    if (showGrid(i, media)) {
                        // A new row starts at each list index divisible by the column count, so
                        // rows line up with list positions, not with grid cells already added.
                        if (i % mNumberOfColumns == 0) {
                            innerLayout = new LinearLayout(getActivity());
                            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            mLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.popup_margin_medium);
                            innerLayout.setLayoutParams(mLayoutParams);
                            layoutItems.addView(innerLayout);
                        }
                        View layout = getCell(i, media, 0, null, null);
                        if (isClickable(i, media)) {
                            layout.setOnClickListener(generateClickListener(media));
                        }
                        innerLayout.addView(layout);
                        // A full row holds n cells and n - 1 spacers, 2n - 1 children, so a spacer
                        // follows every cell but the last in a row; with 4 columns none is added
                        // after the seventh child.
                        if (innerLayout.getChildCount() != mNumberOfColumns * 2 - 1) {
                            innerLayout.addView(new Space(getActivity()), new LinearLayout.LayoutParams(margin, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }

                    } else {
                        View layout = getMoreCell(i, media, 0, null, null);
                        if (isClickable(i, media)) {
                            layout.setOnClickListener(generateClickListener(media));
                        }
                        more.addView(layout);
                    }
                }
                layoutItems.setVisibility(layoutItems.getChildCount() == 0 ? View.GONE : View.VISIBLE);
                more.setVisibility(more.getChildCount() == 0 ? View.GONE : View.VISIBLE);
                // This view is the block root field; the measured cell above was a local scoped to
                // the if block.
                view.setVisibility(layoutItems.getChildCount() == 0 && more.getChildCount() == 0 ? View.GONE : View.VISIBLE);

                // Removing the listener makes the rows build once; otherwise every later layout
                // pass would rebuild them.
                layoutItems.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
            }
        }
    };

    /**
     * The index is looked up with indexOf when the click happens, so it reflects the list at click
     * time, and it is -1 if the bean is no longer in it.
     */
    private BeanClickListener<T> generateClickListener(final T b) {
        BeanClickListener<T> listener = new BeanClickListener<T>() {
            @Override
            public void onClick(View v) {
                onItemClicked(b, getBeanList().indexOf(bean));
            }
        };
        listener.setBean(b);
        listener.setContext(fragment.getActivity());
        return listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        @SuppressWarnings("unchecked")
        T bean = (T) getBeanList().get(position);
        onItemClicked(bean, position);
    }

    public boolean isClickable(int i, T bean){
        return true;
    }

}
