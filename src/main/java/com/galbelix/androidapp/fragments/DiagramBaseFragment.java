/*
 * Draws one animated bar diagram per data item, with the entries chosen from a spinner. A subclass
 * supplies the spinner values, loads data for each selection and hands the result back through
 * dataLoded. dataLoded rebuilds the rows: one inflated view per item, holding one box per baton.
 * Each row's boxes then grow over one second to heights scaled between a computed floor and the
 * row's largest count. onCreateView reads maxBoxHeight once, before loadModel, and every later
 * height is scaled to it.
 */
package com.galbelix.androidapp.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.utils.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class DiagramBaseFragment extends DeeperDetailsBaseFragment implements AdapterView.OnItemSelectedListener {
    public List<DataItem> datas;
    public Spinner spinner;
    public LinearLayout layoutList;
    /**
     * Pixel height given to the box with the row's largest count, fixed when the view is created.
     */
    public int maxBoxHeight;
    /**
     * Position of the last spinner selection, set before tagChoice and loadData run.
     */
    public int activeSpinnerIndex = 0;
    public RelativeLayout mainLayout;
    public ArrayAdapter<String> spinnerAdapter;

    public abstract void loadData(String spinnerValue, int index);

    public abstract View buildBatonView(DataItemBaton dataItemBaton, ViewGroup group);

    public abstract int getMaxBoxHeight();

    public abstract List<String> getSpinnerValues();

    public abstract void tagChoice();

    @Override
    public void tag() {
    }

    /**
     * Pairs the box whose height is animated with the label showing its rising count.
     */
    protected static class Holder {
        public View box;
        public TextView count;

        public Holder(View box, TextView count) {
            this.box = box;
            this.count = count;
        }
    }

    public abstract static class DataItem {
        public abstract String getTitle();

        public abstract String getSubtitle();

        public List<DataItemBaton> batons;
    }
    
    public abstract static class DataItemBaton {
        public abstract int getCount();

        public float getInterpelator() {
            return .45f;
        }

        // Target box height, computed on the first animation frame (negative until then)
        public float tempValue = -1;
        public String getCountText(int currentValue) {
            return "" + currentValue;
        }
    }

    /**
     * Called by subclasses with loaded data: hides the waiting indicator and clears the old rows,
     * so each call replaces the diagram instead of appending to it.
     */
    public void dataLoded(List<DataItem> new_datas) {
        hideCenterWaiting();
        datas = new_datas;
        layoutList.removeAllViews();
        for (DataItem dataItem : datas)
            buildItemView(dataItem);
    }

    /**
     * Inflates the item's row, adds one baton view per baton and records each box and label with
     * its baton for the animator. It also tracks the smallest and largest counts. An item with no
     * batons adds no boxes, and its animator has nothing to update.
     */
    private void buildItemView(final DataItem dataItem) {
        final ArrayList<Pair<Holder, DataItemBaton>> boxes = new ArrayList<Pair<Holder, DataItemBaton>>();
        View view = getDataView(dataItem);
        layoutList.addView(view);
        final LinearLayout v_box_list = (LinearLayout) view.findViewById(R.id.box_office_list);

        int max = 0;
        int min = Integer.MAX_VALUE;
        for (DataItemBaton dataItemBaton : dataItem.batons) {
            View batonView = buildBatonView(dataItemBaton, v_box_list);
            boxes.add(new Pair<Holder, DataItemBaton>(new Holder((View) batonView.findViewById(R.id.box_office_box), (TextView) batonView.findViewById(R.id.box_office_count)), dataItemBaton));
            v_box_list.addView(batonView);
            max = Math.max(max, dataItemBaton.getCount());
            min = Math.min(min, dataItemBaton.getCount());
        }
        
        // When all counts are equal, the floor drops to zero so every box reaches full height
        // instead of dividing by zero.
        if (min == max)
            min = 0;

        final int maxCount = max;
        // The floor sits a quarter of the spread below the minimum, so the shortest box keeps some
        // height. Counts 40, 60 and 80 give floor 40 - 40/4 = 30; with maxBoxHeight 200, the box
        // for 40 gets 200*10/50 = 40 and the box for 80 gets 200.
        final int bottomCount = Math.max(0, min - ((max - min) / 4));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float interpolatedTime = (Float) animation.getAnimatedValue();
                for (int i = 0; i < boxes.size(); i++) {
                    Holder holder = boxes.get(i).first;
                    DataItemBaton dataItemBaton = boxes.get(i).second;
                    
                    if(dataItemBaton.tempValue < 0)
                        dataItemBaton.tempValue = (int) (maxBoxHeight * (float) (dataItemBaton.getCount() - bottomCount) / (float) (maxCount - bottomCount));
                    
                    // The label counts up with the same interpolated fraction as the box,
                    // truncated toward zero.
                    int count = (int) (((float) dataItemBaton.getCount() * interpolatedTime));
                    holder.count.setText(dataItemBaton.getCountText(count));
                    holder.box.getLayoutParams().height = (int) (((float) dataItemBaton.tempValue) * interpolatedTime);
                    // Changing height in the layout params has no visible effect until a new
                    // layout pass is requested.
                    holder.box.requestLayout();
                }
            }
        });
        animator.start();
    }

    public View getDataView(DataItem dataItem) {
        // Passing layoutList as parent gives the row proper layout params, and attachToRoot is
        // false because dataLoded adds it itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.utils_list_diagram, layoutList, false);
        String title = dataItem.getTitle();
        ViewHelper.findTextView(view, R.id.box_office_title).setText(title);
        String sub = dataItem.getSubtitle();
        // A null subtitle hides its text view rather than showing an empty line.
        if (sub == null)
            ViewHelper.findTextView(view, R.id.box_office_subtitle).setVisibility(View.GONE);
        else
            ViewHelper.findTextView(view, R.id.box_office_subtitle).setText(sub);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_boxoffice, null);
        spinner = (Spinner) mainLayout.findViewById(R.id.box_office_spinner);
        layoutList = (LinearLayout) mainLayout.findViewById(R.id.layout_list);
        loadEmptyLayout(mainLayout);
        spinnerAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(this);
        maxBoxHeight = getMaxBoxHeight();
        loadModel();
        return mainLayout;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        activeSpinnerIndex = position;
        tagChoice();
        // Passes the chosen spinner string and its position to the subclass, which answers through
        // dataLoded.
        loadData(spinnerAdapter.getItem(position), position);
    }

    @Override
    public void updateView(boolean aliveOrDead) {
        super.updateView(aliveOrDead);
        if (getActivity() != null) {
            // Only in the not-alive state are the waiting indicator shown and the spinner filled;
            // each call appends the subclass's values to the adapter.
            if (!aliveOrDead) {
                showCenterWaiting();
                spinner.setVisibility(View.VISIBLE);
                spinnerAdapter.addAll(getSpinnerValues());
            }
        }
    }
}
