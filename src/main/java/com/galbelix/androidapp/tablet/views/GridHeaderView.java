/*
 * Builds a tab header from a NavigationN1 menu. initialize inflates one tab per sub-filter into
 * the container, with a separator view after every tab but the last, so tab p sits at container
 * child 2p. Tapping a tab selects it and reports the tab with its stored second-level index to
 * OnTabSelectedListener. Tapping a tab's toggle image opens a popup of that tab's own sub-filters,
 * and choosing a row stores it in mSecondLevelSelection and reports it. selectItemFromFilter and
 * setSelected change the selection from code. The layout ids and defaultPosLvl2 must be set before
 * initialize to take effect.
 */
package com.galbelix.androidapp.tablet.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.utils.ViewHelper;

import java.util.List;

public class GridHeaderView extends LinearLayout {

    public NavigationN1 mNavigationN1 = null;
    public OnTabSelectedListener mOnTabSelected;

    /**
     * Tab position, not container child index.
     */
    public int mCurrentSelection = 0;
    /**
     * Maps each tab position to its chosen second-level row; created only on initialize's sub-menu
     * branch.
     */
    public SparseIntArray mSecondLevelSelection;
    /**
     * -1 makes every tab start at second-level row 0; any other value is used for all tabs.
     */
    public int defaultPosLvl2 = -1;
    public TabClickListener mTabClickListener = new TabClickListener();
    public View mSelectedLayout;
    public int mLayoutResourceId = R.layout.cell_navigation_header;
    public int mTabLayoutId = R.layout.second_navigation_item;

    /**
     * Clears every container child, separators included, then selects the tapped tab, whose tag is
     * its position from initialize. The second level reported is the stored one, or 0 when none is
     * stored.
     */
    public OnClickListener mHeaderClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int count;

            LinearLayout container = (LinearLayout) findViewById(R.id.container);
            count = container.getChildCount();
            for (int i = 0; i < count; i++) {
                container.getChildAt(i).setSelected(false);
            }
            v.setSelected(true);

            mCurrentSelection = (Integer) v.getTag();
            mSelectedLayout = v;

            if (mOnTabSelected != null) {
                mOnTabSelected.onTabSelected(mNavigationN1, mCurrentSelection, mSecondLevelSelection.get(mCurrentSelection));
            }
        }
    };

    public GridHeaderView(Context context) {
        this(context, null, 0);
    }

    public GridHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stacking is vertical, which lets the header inflated in initialize sit above the picker
        // child.
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Reports a selection without touching any view's selected state.
     */
    public void dispatchEvent(int firstLevel, int secondLevel) {
        if (mOnTabSelected != null) {
            mOnTabSelected.onTabSelected(mNavigationN1, firstLevel, secondLevel);
        }
    }

    public int getCurrentselectedIndex() {
        return mCurrentSelection;
    }

    public View getSelectedView() {
        return mSelectedLayout;
    }

    /**
     * Instantiate GridHeaderView with static navigation menu
     */
    public void initialize(NavigationN1 menu) {
        // Stored first because selectItemFromFilter, the listeners and setSelected all read it
        // later.
        mNavigationN1 = menu;
        final Context context = getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated without a parent; it is attached below at index 0, or alone in the else branch.
        View mainLayout = inflater.inflate(mLayoutResourceId, null);
        LinearLayout container = (LinearLayout) mainLayout.findViewById(R.id.container);

        if (container == null) {
            throw new IllegalArgumentException(GridHeaderView.class.getName() + " : MainLayout should contain a LinearLayout whose id is @+id/container");
        }

        // We have some sub-menus
        if (mNavigationN1 != null && mNavigationN1.getFilters() != null && !mNavigationN1.isToggle()) {
            // Sized to the tab count. In toggle mode, or with no filters, the else branch runs
            // instead and this stays as it was.
            mSecondLevelSelection = new SparseIntArray(mNavigationN1.getFilters().size());

            // Width 0 with weight 1 gives every tab an equal share of the row.
            LinearLayout.LayoutParams paramsContainer = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            paramsContainer.weight = 1;
            // One dp rounded to whole pixels: density 1.5 gives 2.0 truncated to 2 px, and 3.0
            // gives 3 px.
            LinearLayout.LayoutParams paramsSeparator = new LinearLayout.LayoutParams((int) (getResources().getDisplayMetrics().density + 0.5f),
                    LayoutParams.MATCH_PARENT);
            paramsSeparator.gravity = Gravity.CENTER_VERTICAL;

            for (int position = 0; position < mNavigationN1.getFilters().size(); ++position) {
                // find header label
                NavigationN1 innerNavModel = mNavigationN1.getFilters().get(position);
                // inflate header layout
                View layout = inflater.inflate(mTabLayoutId, null);
                TextView title = (TextView) layout.findViewById(R.id.title);

                if (title == null) {
                    throw new IllegalArgumentException(GridHeaderView.class.getName() + " : TabLayout should contain a TextView whose id is @+id/title");
                }

                // Toggle visibility attach listener
                View toggle = layout.findViewById(R.id.image);

                // The toggle image is optional in the tab layout. It is hidden when the tab has no
                // sub-filters; otherwise it is tagged with the tab position that TabClickListener
                // reads.
                if (toggle != null) {
                    if (innerNavModel.getFilters() == null || innerNavModel.getFilters().size() == 0) {
                        toggle.setVisibility(View.GONE);
                    } else {
                        toggle.setOnClickListener(mTabClickListener);
                        expandClickArea(toggle, layout);
                        toggle.setTag(position);
                    }

                }
                // Set the label
                title.setText(innerNavModel.getTitleKeyString(context));
                // The tab is added before its separator, so container children alternate tab,
                // separator, tab and so on.
                container.addView(layout, paramsContainer);
                // attach click listener
                layout.setTag(position);
                // The title does not take clicks, so taps fall through to the layout's header
                // listener.
                title.setClickable(false);
                layout.setOnClickListener(mHeaderClickListener);

                // add following line to install separator line
                if (position < mNavigationN1.getFilters().size() - 1) {
                    View separator = new View(context);
                    separator.setBackgroundResource(R.drawable.horizontal_scrollview_separator);
                    container.addView(separator, paramsSeparator);
                }

                // Select the first item
                if (position == 0) {
                    layout.setSelected(true);
                }
                // Every tab starts with the same default second-level row.
                mSecondLevelSelection.put(position, defaultPosLvl2 == -1 ? 0 : defaultPosLvl2);
            }

            // Walks backwards so removing a child does not shift children not yet visited. Every
            // child except the picker, such as a header from an earlier initialize, is removed,
            // and the picker is hidden.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (getChildAt(i).getId() != R.id.picker) {
                    removeView(getChildAt(i));
                } else {
                    getChildAt(i).setVisibility(GONE);
                }
            }

            // Index 0 places the header above the picker kept in the loop above.
            addView(mainLayout, 0);
        } else {
            // Hide
            container.setVisibility(GONE);
            // Without sub-menus every child is dropped, including the picker, and only the
            // hidden-container layout remains.
            removeAllViews();
            addView(mainLayout);
        }
    }

    /**
     * Matches a filter "A" or "A/B" against the menu. A is compared to each tab's
     * getSelectedTogglePushFilter, and B to that tab's sub-filters' getPushFilter. For example,
     * "A/B" with A at tab 2 and B at row 3 calls setSelected(2, 3, true) and then stores row 3 for
     * tab 2. With no match, nothing changes.
     */
    public void selectItemFromFilter(String filter) {
        List<NavigationN1> items = mNavigationN1.getFilters();

        if (items == null){
            return;
        }

        Boolean exist = false ;

        int i = 0 ;

        NavigationN1 n1Item = null ;

        String n1Filter = filter;
        if (filter.contains("/")){
           // Only the part before the first slash is used for the first-level match.
           n1Filter = filter.split("/")[0];
        }

        for (i = 0 ; i < items.size() ; i++){
            n1Item = items.get(i);
            exist = n1Item.getSelectedTogglePushFilter() != null && n1Item.getSelectedTogglePushFilter().equals(n1Filter);

            if(exist){
                break;
            }
        }

        if (exist){
            Boolean existN2 = false ;
            int j = 0 ;

            // If a second part is given but no row matches it, neither the tab nor the stored row
            // changes.
            if (filter.split("/").length >= 2){

                String n2Filter = filter.split("/")[1];

                items = n1Item.getFilters();

                for (j = 0 ; j < items.size() ; j++){
                    NavigationN1 n2Item = items.get(j);

                    existN2 = n2Item.getPushFilter() != null && n2Item.getPushFilter().equals(n2Filter) ;

                    if (existN2){
                        break;
                    }
                }

                if (existN2){
                    setSelected(i, j, true);
                    mCurrentSelection = i;
                    mSecondLevelSelection.put(i, j);
                }
            }else{
                // With no second part the tab is selected through the -1 path, which reports the
                // tab index as the second level too.
                setSelected(i, -1, true);
            }
        }
    }

    /**
     * Posted so it runs after layout, when the hit rect has real bounds. The rect grows by 50 px
     * on each side, for example (100,10,140,50) becomes (50,-40,190,100). The delegate is set on
     * expand's own parent; parent is used only to post the work.
     */
    private void expandClickArea(final View expand, final View parent) {
        parent.post(new Runnable() {
            @Override
            public void run() {
                final Rect rect = new Rect();
                expand.setEnabled(true);
                expand.getHitRect(rect);

                int delta = 50;
                rect.right += delta;
                rect.bottom += delta;
                rect.left -= delta;
                rect.top -= delta;

                TouchDelegate touchDelegate = new TouchDelegate(rect, expand);

                if (View.class.isInstance(expand.getParent())) {
                    ((View) expand.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * Read only in initialize, so it must be set before initialize is called.
     */
    public void setDefaultPosLvl2(int defaultPosLvl2) {
        this.defaultPosLvl2 = defaultPosLvl2;
    }

    public void setLayoutResourceId(int layoutResourceId) {
        mLayoutResourceId = layoutResourceId;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mOnTabSelected = listener;
    }

    public void setSecondLayoutResourceId(int layoutResourceId) {
        mTabLayoutId = layoutResourceId;
    }

    public void setSelected(int index, boolean dis) {
        setSelected(index, -1, dis);
    }

    /**
     * Clears every child, then probes for a tab view starting at child index+index, which is where
     * tab index sits because separators are plain Views and fail the test. For example, index 2
     * probes child 4. If no probe is in range, correcteIndex stays at index.
     */
    public void setSelected(int index, int index2, boolean dis) {
        int count;
        LinearLayout container = (LinearLayout) findViewById(R.id.container);
        count = container.getChildCount();

        for (int i = 0; i < count; i++) {
            container.getChildAt(i).setSelected(false);
        }

        int correcteIndex = index;

        for (int i = index; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(false);

            if (index + i < container.getChildCount()) {
                boolean test = container.getChildAt(index + i) instanceof ViewGroup;
                test |= container.getChildAt(index + i) instanceof TextView;
                if (test) {
                    correcteIndex = index + i;
                    break;
                }
            }
        }

        container.getChildAt(correcteIndex).setSelected(true);

        // Stores the tab index, not the container child index that was selected.
        mCurrentSelection = index;

        // -1 reports the tab index as the second level as well, as in selectItemFromFilter's
        // single-part case.
        if (index2 == -1) {
            dispatchEvent(mCurrentSelection, mCurrentSelection);
        } else {
            dispatchEvent(mCurrentSelection, index2);
        }
    }

    public void setTabLayoutId(int tabLayoutId) {
        mTabLayoutId = tabLayoutId;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(NavigationN1 titleResource, int firstLevelIndex, int secondLevelIndex);
    }

    /**
     * Created once per popup. It keeps the popup's row parent, both popups and the tab position
     * the popup was opened for.
     */
    private class NavN1ClickListener implements OnClickListener {
        public final ViewGroup mParent;
        public final PopupWindow mPopuUp;
        public final int mLocalCurrentSelection;
        public final PopupWindow mChevronPopup;

        public NavN1ClickListener(ViewGroup parent, PopupWindow popup, PopupWindow chevron, int currentSelection) {
            mParent = parent;
            mPopuUp = popup;
            mLocalCurrentSelection = currentSelection;
            mChevronPopup = chevron;
        }

        @Override
        public void onClick(View v) {
            int selectedItemIndex = 0;

            int childCount = mParent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = mParent.getChildAt(i);

                // A tap may come from the row or from its TextView. For a TextView, the row whose
                // child it is gets selected. The last selected index wins, and it is 0 if none is
                // selected.
                if (v instanceof TextView) {
                    child.setSelected(v.getParent() == child);
                } else {
                    child.setSelected(v == child);
                }

                if (child.isSelected()) {
                    selectedItemIndex = i;
                }
            }

            LinearLayout container = (LinearLayout) findViewById(R.id.container);
            childCount = container.getChildCount();

            for (int i = 0; i < childCount; i++) {
                // i/2 maps both tab child 2p and the separator after it, 2p+1, to tab p; for
                // example, tab 1 selects children 2 and 3.
                container.getChildAt(i).setSelected(i / 2 == mLocalCurrentSelection);
            }

            mCurrentSelection = mLocalCurrentSelection;
            // Stored before reporting, so the listener receives the row just chosen.
            mSecondLevelSelection.put(mCurrentSelection, selectedItemIndex);

            if (mOnTabSelected != null) {
                mOnTabSelected.onTabSelected(mNavigationN1, mCurrentSelection, mSecondLevelSelection.get(mCurrentSelection));
            }

            // Dismissing the main popup also fires its dismiss listener, which restores the toggle
            // icon and its click listener.
            mPopuUp.dismiss();
            mChevronPopup.dismiss();
        }
    }

    /**
     * Opens a popup listing the tapped tab's sub-filters, with a second small popup showing an
     * arrow image under the toggle.
     */
    private class TabClickListener implements OnClickListener {

        public TabClickListener() {
            super();
        }

        @Override
        public void onClick(final View v) {
            // popup layout
            LinearLayout linearLayout = new LinearLayout(GridHeaderView.this.getContext());
            linearLayout.setId(R.id.container_info);
            ScrollView scrollView = new ScrollView(GridHeaderView.this.getContext());
            scrollView.addView(linearLayout);
            // Both popups start with the same scroll view. The chevron's content is replaced below
            // by an arrow image.
            final PopupWindow window = new PopupWindow(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            final PopupWindow chevronPopup = new PopupWindow(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            window.setContentView(scrollView);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // The toggle's tag is its tab position, set in initialize.
            final NavigationN1 selectedNavigationModel = mNavigationN1.getFilters().get((Integer) v.getTag());
            final LayoutInflater inflater = LayoutInflater.from(GridHeaderView.this.getContext());
            // One listener is shared by every row and text view in this popup.
            final NavN1ClickListener listener = new NavN1ClickListener(linearLayout, window, chevronPopup, (Integer) v.getTag());

            for (int i = 0; i < selectedNavigationModel.getFilters().size(); ++i) {
                NavigationN1 innerNavModel = selectedNavigationModel.getFilters().get(i);
                View row = inflater.inflate(R.layout.cell_nav_n1_row, linearLayout, false);
                TextView textView = ((TextView) row.findViewById(R.id.text_filters));
                textView.setText(innerNavModel.getTitleKeyString(getContext()));
                ViewHelper.setRobotoRegular(textView.getContext(), textView);

                row.setEnabled(true);
                row.setClickable(true);
                linearLayout.addView(row);
                row.setOnClickListener(listener);
                textView.setOnClickListener(listener);

                // The row is pre-selected from the stored choice for this tab; -1 means
                // no row is pre-selected.
                if (i == mSecondLevelSelection.get((Integer) v.getTag(), -1)) {
                    row.setSelected(true);
                }
            }

            // A background combined with outside-touchable and focusable lets a tap outside the
            // popup dismiss it.
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.popin_bg));
            window.setOutsideTouchable(true);
            window.setFocusable(true);

            // Measured before showing so its width is known. The x offset of minus half the width
            // shifts the popup left of the toggle's left edge; a width of 300 gives an offset of
            // -150.
            linearLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            window.showAsDropDown(v, -linearLayout.getMeasuredWidth() / 2, 0);
            ((ImageView) v).setImageResource(R.drawable.segmented_control_selector_on);
            final ImageView view = new ImageView(GridHeaderView.this.getContext());
            view.setImageResource(R.drawable.popin_selector);
            chevronPopup.setContentView(view);
            chevronPopup.showAsDropDown(v, 0, 0);

            // The toggle stops taking clicks while this popup is open.
            v.setOnClickListener(null);

            // attach passdown window dismiss
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    ((ImageView) v).setImageResource(R.drawable.segmented_control_selector_off);
                    // The arrow popup closes together with the list popup.
                    chevronPopup.dismiss();
                    // The click listener and the enlarged touch area come back only 250 ms after
                    // dismissal.
                    v.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            v.setOnClickListener(mTabClickListener);
                            expandClickArea(v, (View) v.getParent());
                        }
                    }, 250);

                }
            });
        }
    }

}
