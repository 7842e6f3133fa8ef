/*
 * Turns a list of data items into stacked bar charts whose bars grow and count up together over
 * one second. Nothing is built until a subclass that was asked via loadData hands its items to
 * dataLoaded; each item then becomes a titled block in layoutList, with one bar view per baton.
 * onCreateView must run first, because it sets layoutList and maxBoxHeight, which every block and
 * bar relies on. Subclasses supply the bar view, the full bar height and the loading itself.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.utils.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class DiagramsBaseFragment extends DeeperDetailsBaseFragment {

    public LinearLayout layoutList;
    public RelativeLayout mainLayout;
    public List<DataItem> datas;
    /**
     * Height in pixels given to the bar with the highest count, read once in onCreateView; every
     * other bar is scaled against it.
     */
    public int maxBoxHeight;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_boxoffice, null);

        layoutList = (LinearLayout) mainLayout.findViewById(R.id.box_office_container);

        // The inflated layout must already exist here, because layoutList is looked up inside it
        // before the empty state and the model are loaded.
        loadEmptyLayout(mainLayout);

        maxBoxHeight = getMaxBoxHeight();

        loadModel();

        return mainLayout;
    }

    @Override public void tag() {
    }

    public abstract int getMaxBoxHeight();

    /**
     * Adds one chart block for the item, then starts a single animator that drives every bar of
     * that block, so all bars finish together.
     */
    private void buildItemView(DataItem item) {

        // Each bar's views are paired with the baton they show, so the animation can resize and
        // relabel them on each frame without new lookups.
        final List<Pair<Holder, DataItemBaton>> boxes = new ArrayList<Pair<Holder, DataItemBaton>>();

        View diagramView = getDataView(item);
        layoutList.addView(diagramView);

        LinearLayout listBatons = (LinearLayout) diagramView.findViewById(R.id.box_office_list);

        int maxCount = 0;
        int minCount = Integer.MAX_VALUE;

        // Create all batons
        for (DataItemBaton baton : item.batons) {
            View barView = buildBatonView(baton, listBatons);
            Holder holder = new Holder(barView.findViewById(R.id.box_office_box), (TextView) barView.findViewById(R.id.box_office_count));
            boxes.add(new Pair<Holder, DataItemBaton>(holder, baton));
            listBatons.addView(barView);

            maxCount = Math.max(maxCount, baton.getCount());
            minCount = Math.min(minCount, baton.getCount());
        }

        // With equal counts the lowest value is treated as 0, so each bar gets the full height
        // instead of a 0/0 scale.
        minCount = minCount != maxCount ? minCount : 0; // If there is only 1 batons, show it with total height
        // Lowers the base by a quarter of the spread, so the smallest bar stays visible. Counts
        // 100, 200 and 300 give base 50, so the bars get 20%, 60% and 100% of maxBoxHeight. A
        // single count of 80 gives max(0, -20) = 0 and the full height.
        final int minimumCount = Math.max(0, minCount - (maxCount - minCount) / 4);

        ValueAnimator anim = ValueAnimator.ofFloat(0.f, 1.f);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(1000);
        final int finalMaxCount = maxCount;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();

                for (int i = 0; i < boxes.size(); i++) {
                    Holder holder = boxes.get(i).first;
                    DataItemBaton baton = boxes.get(i).second;

                    // tempValue starts at -1, so the target height is worked out on the first
                    // frame and kept on the baton for later frames. If every count is 0, the float
                    // division yields NaN, which casts to a height of 0. With no batons, the loop
                    // has nothing to size.
                    if (baton.tempValue < 0) {
                        baton.tempValue = (int) ((float) maxBoxHeight * (baton.getCount() - minimumCount) / (finalMaxCount - minimumCount));
                    }

                    // The label counts up from 0 to the real count, in step with the bar's height.
                    int tempCount = (int) (baton.getCount() * value);
                    holder.count.setText(baton.getCountText(tempCount));
                    holder.box.getLayoutParams().height = (int) (baton.tempValue * value);
                    holder.box.requestLayout();
                }
            }
        });

        anim.start();
    }

    public abstract View buildBatonView(DataItemBaton baton, ViewGroup parent);

    public abstract void loadData();

    /**
     * Callback for subclasses once their data is ready: it hides the spinner, keeps the list and
     * appends one block per item in list order. A second call would add blocks after the existing
     * ones.
     */
    public void dataLoaded(List<DataItem> datas) {

        hideCenterWaiting();

        this.datas = datas;

        for (DataItem data : this.datas) {
            buildItemView(data);
        }
    }

    public View getDataView(DataItem data) {
        View dataView = LayoutInflater.from(getActivity()).inflate(R.layout.utils_list_diagram, layoutList, false);

        // Set title
        String title = data.getTitle();

        TextView titleView = ViewHelper.findTextView(dataView, R.id.box_office_title);
        titleView.setText(title);

        // Set subtitle
        String subtitle = data.getSubtitle();

        // A null subtitle removes its row with GONE, so it takes no space. An empty string still
        // shows an empty row.
        if (subtitle == null) {
            TextView subTitleView = ViewHelper.findTextView(dataView, R.id.box_office_subtitle);
            subTitleView.setVisibility(View.GONE);
        } else {
            TextView subTitleView = ViewHelper.findTextView(dataView, R.id.box_office_subtitle);
            subTitleView.setText(subtitle);
        }

        return dataView;
    }

    @Override public void updateView(boolean isRefresh) {
        super.updateView(isRefresh);
        if (getActivity() != null) {
            // Only a first load shows the spinner and asks for data; a refresh leaves the charts
            // already built.
            if (!isRefresh) {
                showCenterWaiting();
                loadData();
            }
        }
    }

    public abstract void tagChoice();

    protected static class Holder {
        public View box;
        public TextView count;

        public Holder(View box, TextView count) {
            this.box = box;
            this.count = count;
        }
    }

    protected static abstract class DataItem {
        public DataItem() {
        }

        public abstract String getTitle();

        public abstract String getSubtitle();

        public List<DataItemBaton> batons;
    }

    protected static abstract class DataItemBaton {
        public DataItemBaton() {
        }

        public abstract int getCount();

        public float getInterpelator() {
            return 0.45f;
        }

        public String getCountText(int tempCount) {
            return tempCount + "";
        }

        /**
         * -1 marks a target height not yet worked out; see the animation listener.
         */
        public float tempValue = -1;
    }
}
