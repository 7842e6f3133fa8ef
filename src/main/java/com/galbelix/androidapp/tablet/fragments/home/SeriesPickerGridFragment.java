/*
 * Shows a vertically scrolling grid of series under a header of filter tabs and a date picker,
 * loading results page by page. onViewCreated wires the header, picker, scroll paging and column
 * count, then starts the first load. Choosing a tab or a picker date discards the current adapter
 * for a new empty one that shares the same header view, and loads again from page one. The picker
 * is visible only for the "renewed_coming_soon" filter. While that filter is active,
 * getChoicesParams adds the picked month to the request parameters.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.tablet.views.GridHeaderView;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidapp.view.TextSlidingPicker;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.MainBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SeriesPickerGridFragment extends GridFragment implements ACTagManager.TagInterface, View.OnTouchListener {
    public static final String ARG_NAVIGATION = "arg_navigation";
    public static final String ARG_NAV_RAW_FILE = "arg_nav_raw_file";
    public static final String TAG = SeriesPickerGridFragment.class.getName();
    /**
     * Formats the picked date for the "month" request parameter as year and two-digit month, such
     * as "2024-03" for a date in March 2024.
     */
    public static final SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
    public TextSlidingPicker mPicker;
    public List<Date> mPickersDates;
    public List<Long> mLongPickersDates;
    public Date mCurrentDate;
    public Date_TYPE currentDateType;
    public ViewGroup mHeaderViewContainer;
    /**
     * Number of grid columns. Stays 1 until onViewCreated derives it from the screen width.
     */
    public int nbItems = 1;
    public GridLayoutManager mLayoutManager;

    /**
     * Builds the arguments with buildConfig and applies them with configureFragment, both
     * inherited from GridFragment.
     */
    public static GridFragment getInstance(NavigationN1 navigationN1, TagMap tagMap, int page){

        GridFragment fragment = new com.galbelix.androidapp.tablet.fragments.home.SeriesPickerGridFragment();
        GridFragment.Config arguments = buildConfig(navigationN1, tagMap, page);
        configureFragment(fragment, arguments);
        return fragment;
    }

    @Override
    public HashMap<String, Object> getChoicesParams(NavigationN1 navigationN1) {
        HashMap<String, Object> hashMap = super.getChoicesParams(navigationN1);

        // Relies on mCurrentDate being set, which popuplateMonthDate does when the renewed tab
        // first switches the picker to months.
        if(isRenewedComing(mCurrentFilter)) {
            hashMap.put("month",sdfMonth.format(mCurrentDate.getTime()));
        }

        return hashMap;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_grid, container, false);
        return rootView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Forwards touches on the root view to the grid. Returning true marks every such event as
        // handled.
        recyclerView.onTouchEvent(event);
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mNavigationN1 = (NavigationN1) getArguments().getSerializable(ARG_NAVIGATION);
        // Inflated with no parent so that each adapter can take this same container as its header
        // row.
        mHeaderViewContainer = (ViewGroup) getLayoutInflater(savedInstanceState).inflate(R.layout.cell_series_picker_header, null, false);
        mHeaderView = (GridHeaderView) mHeaderViewContainer.findViewById(R.id.grid_header);
        mPicker = (TextSlidingPicker) mHeaderViewContainer.findViewById(R.id.picker);
        mPicker.setTextSlidingPickerListener(new TextSlidingPicker.TextSlidingPickerListener() {
            @Override
            public void onObjectChanged(Object o, int date) {
                // The picker index maps straight into mPickersDates because it is built in step
                // with mLongPickersDates, the list given to setDatas.
                mCurrentDate =mPickersDates.get(date);

                reloadData();
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        mEmptyView = (EmptyView) view.findViewById(R.id.empty_view);
        mEmptyView.setViewToHide(view.findViewById(R.id.banner));
        emptyData = new EmptyBean();
        emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.empty_calendar));
        emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_series_coming));
        emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_series_coming));
        ((GridHeaderView)mHeaderView).initialize(mNavigationN1);

        ((GridHeaderView)mHeaderView).setOnTabSelectedListener(new GridHeaderView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NavigationN1 item, int position, int nbLevel0) {
                // Reacts only when the first-level position or the second-level count changes, so
                // tapping the active tab again does not reload.
                if(position != mCurrentFilter || mCurrentFilterSecondLevel != nbLevel0){
                    mCurrentFilter = position;
                    // True only when the second level changed. It is passed to tag along with the
                    // view action.
                    boolean bubmbleSearch = mCurrentFilterSecondLevel != nbLevel0;
                    mCurrentFilterSecondLevel = nbLevel0;
                    tag(Action.VIEW, bubmbleSearch);

                    // Switching to months rebuilds the date list only when the picker was not
                    // already in months. Coming back to this tab keeps the date picked before.
                    if(isRenewedComing(position)){
                        updatePickerForDateType(Date_TYPE.MONTH);
                        mPicker.setVisibility(View.VISIBLE);
                        mPicker.requestLayout();
                    }

                    else
                        mPicker.setVisibility(View.GONE);
                    // Restores the computed column count, which showEmptyCell may have dropped to
                    // 1.
                    mLayoutManager.setSpanCount(nbItems);
                    recyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation(), mHeaderViewContainer, NavigationOrigin.LIST_SERIES));
                    currentPage = 1;
                    mProgressBar.setVisibility(View.VISIBLE);
                    currentQueryId = VolleyHelper.getUniqueQueryId();
                    loadData();
                }
            }
        });

        // The starting span of 4 is replaced by nbItems further down, before any adapter is set.
        mLayoutManager = new GridLayoutManager(view.getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                if(mOnScrollListener != null)
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                // Skips paging while a request is pending, so fast scrolling does not start the
                // same page twice.
                if(!hasPendingRequest) {

                    boolean loadMoreItem = false;

                    GridLayoutManager staggeredLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    // Loads ahead of the end. With 40 items the limit is 40-1-12 = 27, so the next
                    // page is requested once position 27 or later is visible.
                    loadMoreItem = (staggeredLayoutManager.findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount()-1 - 12);

                    if (loadMoreItem) {
                        loadData();
                    }
                }
            }
        });

        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Expanded view types, such as the header, fill the whole row. Every other cell
                // takes one column.
                return AutoReloadRecyclerAdapter.isExpandedViewType(recyclerView.getAdapter().getItemViewType(position)) ? mLayoutManager.getSpanCount() : 1;
            }
        });
        ViewHolder holder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
        // Measuring with 0 for both specs means UNSPECIFIED, so the sample cell reports its
        // natural width.
        holder.mainView.measure(0, 0);
        // Integer division gives the number of whole cells that fit. For example, a smallest width
        // of 800 and a cell width of 180 give 4 columns.
        nbItems = getRealSmallestWidth()/holder.mainView.getMeasuredWidth();
        // Sizing the grid to an exact multiple of the cell width leaves no partial column of spare
        // space.
        recyclerView.getLayoutParams().width = nbItems*holder.mainView.getMeasuredWidth();
        if(view.findViewById(R.id.swipe_container) != null)
            view.findViewById(R.id.swipe_container).getLayoutParams().width = nbItems*holder.mainView.getMeasuredWidth();
        mLayoutManager.setSpanCount(nbItems);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation(), mHeaderViewContainer, NavigationOrigin.LIST_SERIES));
        loadData();
        view.setOnTouchListener(this);
    }

    private boolean isRenewedComing(int position) {
        // Looks up the filter at the tab position in the navigation's filter list. Putting the
        // string constant first keeps a null query filter from throwing.
        NavigationN1 currentNavigation = (NavigationN1) mNavigationN1.getFilters().get(position);
        if("renewed_coming_soon".equals(currentNavigation.getQueryFilter())){
            return true;
        }else return false;
    }

    /**
     * Fills the picker with 13 entries: today, then the same day of each of the next 12 months.
     * The millisecond list is pinned to noon. The first Date entry is the current instant rather
     * than noon, and mCurrentDate is reset to now.
     */
    public void popuplateMonthDate(){
        mPickersDates = new ArrayList<>();
        mLongPickersDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND,0);

        mPickersDates.add(new Date());
        mLongPickersDates.add(calendar.getTimeInMillis());
        mCurrentDate = new Date();
        // Calendar.add rolls into the next year as needed. When a month is shorter, it clamps the
        // day, so the 31st becomes the last day of that month.
        for(int i = 0; i<12; i++){
            calendar.add(Calendar.MONTH, 1);
            mPickersDates.add(calendar.getTime());
            mLongPickersDates.add(calendar.getTimeInMillis());
        }
    }

    /**
     * Same as popuplateMonthDate, but with seven daily entries: today and the next 6 days.
     */
    public void popuplatePickerDate(){
        mPickersDates = new ArrayList<>();
        mLongPickersDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND,0);

        mPickersDates.add(new Date());
        mLongPickersDates.add(calendar.getTimeInMillis());
        mCurrentDate = new Date();
        for(int i = 0; i<6; i++){
            calendar.add(Calendar.DATE, 1);
            mPickersDates.add(calendar.getTime());
            mLongPickersDates.add(calendar.getTimeInMillis());
        }
    }

    /**
     * Clears the grid with a fresh empty adapter, resets paging to page one and takes a new query
     * id. Unlike the tab handler, it does not show the progress bar.
     */
    public void reInit() {
        mLayoutManager.setSpanCount(nbItems);
        recyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation(), mHeaderViewContainer, NavigationOrigin.LIST_SERIES));
        currentPage = 1;
        currentQueryId = VolleyHelper.getUniqueQueryId();
    }

    @Override
    public void reloadData() {
        reInit();
        loadData();
    }

    @Override
    public void showEmptyCell() {
        mProgressBar.setVisibility(View.GONE);
        ArrayList<MainBean> list = new ArrayList<>();
        list.add(emptyData);

        // The empty message uses one column so that it can span the full width under the header.
        mLayoutManager.setSpanCount(1);
        if(emptyData != null)
            recyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), list, AutoReloadRecyclerAdapter.ContentType.EMPTY_LIST, AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation(), mHeaderViewContainer, false, NavigationOrigin.LIST_SERIES));
    }

    /**
     * Does nothing if the picker already shows this type. Otherwise it rebuilds the date lists and
     * formatter, and resets mCurrentDate through the populate methods.
     */
    public void updatePickerForDateType(Date_TYPE dateType){
        if(currentDateType != dateType) {
            SimpleDateFormat sdf;
            if(dateType.equals(Date_TYPE.MONTH)){
                // Shows the full month name and year, while the day mode reuses the shared sdfDate
                // pattern.
                sdf = new SimpleDateFormat("MMMM yyyy");
                popuplateMonthDate();
            }else{
                sdf = sdfDate;
                popuplatePickerDate();
            }
            mPicker.setDateFormatter(sdf);
            mPicker.setDatas(mLongPickersDates);
            currentDateType = dateType;
        }
    }

    /**
     * Selects whether the picker steps by month or by day.
     */
    private enum Date_TYPE{
        MONTH,
        DAY;
    }
}
