/*
 * Shows a paged grid of TV broadcasts for one day, chosen from a sliding date picker that offers
 * today and the six following days. onViewCreated builds the picker header, sizes the grid columns
 * from a measured sample cell, installs a headed adapter and requests page 1. Each loadData call
 * asks TvQueries for the next page under currentQueryId, and mQueryListCallback appends results,
 * stops paging or shows an empty or error cell. Choosing another date calls reloadData, which
 * replaces the adapter and query id so replies still in flight for the old date are ignored. The
 * rest wires the fragment into the banner and collapsing-toolbar host and into analytics tagging.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.pub.SushiShopFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.SearchHelper;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidapp.view.TextSlidingPicker;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.queries.TvQueries;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment showing a grid of TV broadcasts for a day chosen in a date picker.
 */
public class BroadcastTvGridFragment extends FloatingToolBarViewsFragment
		implements ACTagManager.TagInterface, View.OnTouchListener {

	public final static String TAG = GridFragment.class.getName();

	/**
	 * The next page is requested once the last visible position comes within this many positions
	 * of the final adapter position; with 40 items (last index 39) loading starts when position 27
	 * becomes visible.
	 */
	public final static int PRELOAD_OFFSET = 12;

	public TextSlidingPicker mPicker;

	public RecyclerView.OnScrollListener mOnScrollListener;

	public GridLayoutManager				mLayoutManager;
	public Date							mCurrentDate;
	/**
	 * Day name, two-digit day of month and short month name; this shared instance is handed to the
	 * picker as its formatter.
	 */
	public static final SimpleDateFormat	sdfDate					= new SimpleDateFormat("EEEE dd MMM");
	/**
	 * Parallel to mLongPickersDates: picker index i selects mPickersDates[i] as the current date,
	 * while the millisecond list is what the picker displays.
	 */
	public List<Date>						mPickersDates;
	public List<Long>						mLongPickersDates;

	public View				mProgressBar;
	public View				mHeaderView;
	public RecyclerView		recyclerView;
	/**
	 * Column count, replaced in onViewCreated by how many measured cells fit across the smaller
	 * screen dimension; reInit restores it after showEmptyCell forced one column.
	 */
	public int					nbItems					= 1;
	public EmptyView			mEmptyView;
	/**
	 * Set by loadData and cleared only by a callback carrying the current id; while true,
	 * scrolling does not request more pages.
	 */
	public boolean				hasPendingRequest;
	/**
	 * Incremented before each request, so the first request of a date asks for page 1; reInit puts
	 * it back to 0.
	 */
	public int					currentPage				= 0;
	/**
	 * A fresh id is taken on every reload, and the callback drops any reply whose id differs.
	 */
	public int					currentQueryId			= VolleyHelper.getUniqueQueryId();
	public int mHeaderPadding;
	public EmptyBean emptyData;
	public SushiShopFragment sushiShopFragment;

	/**
	 * Passed to loadNativeAd; when run, it starts visibility hits on the ad fragment, so
	 * sushiShopFragment must already be assigned.
	 */
	public Runnable shushishopLoaded = new Runnable() {
		@Override
		public void run() {
			sushiShopFragment.startHitOnVisible();
		}
	};

	public BroadcastTvGridFragment() {
		// Required empty public constructor
	}

	/**
	 * Handles the result of a broadcast list query.
	 */
	public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
		@Override
		public void onQueryFinished(int pQueryId,
		                            QueryResultInfo pResultInfo,
		                            FeedGeneric pResult) {
			// A null activity means the fragment is detached and its views cannot be updated.
			if (getActivity() == null)
				return;
			// hasPendingRequest is cleared only after the id check, so a stale reply from a
			// previous date does not unblock further paging.
			if (pQueryId != currentQueryId) {
				//c'est pas la requete attendue un paquet a été envoyé alors que l'autre n'avait pas été annulé
				return;
			}
			hasPendingRequest = false;

			mEmptyView.setVisibility(View.GONE);

			if (pResultInfo.isSuccess() && (pResult != null)) {
				List<MainBean> list = pResult.getBeans();

				if (list == null || list.size() == 0) {
					// A reply with no items shows the empty cell when the list holds nothing, or
					// only the header item (count 1 with a header); otherwise it is the end of a
					// list that already has content, so the loading footer is stopped.
					if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0 ||
							(mHeaderView != null && recyclerView.getAdapter().getItemCount() == 1)) {
						showEmptyCell();
					} else {
						((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
					}
				} else {
					((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).append(list);

					// Posted so the checks run after the appended items are laid out and the
					// visible positions are up to date.
					recyclerView.post(new Runnable() {
						@Override
						public void run() {
							// When the new last item is already on screen no scroll event will
							// arrive, so the next page is fetched here; this repeats until the
							// screen fills or a page comes back empty.
							if (((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() ==
									recyclerView.getAdapter().getItemCount() - 1) {
								// Load the next page if the last item is already visible.
								loadData();
							}
							if (((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
								adjustPosition();
							}
						}
					});

					// The recycler is tagged with the id of the query whose items were last
					// appended.
					recyclerView.setTag(pQueryId);
				}
			} else {
				Toast.makeText(getActivity(), "An error has occurred", Toast.LENGTH_SHORT).show();
				if (recyclerView.getAdapter() != null) {
					((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
				}
				// The standard error screen is shown only when no content beyond the header is in
				// the list; otherwise the items already loaded stay visible.
				if (GridFragment.isEmpty(recyclerView, mHeaderView)) {
					mEmptyView.displayStandardError(getContext());
				}
			}

			// Reached on every path that passed the id check, so the progress bar hides after
			// success, empty and error replies alike.
			mProgressBar.setVisibility(View.GONE);
		}
	};

	public AutoReloadRecyclerAdapter.OnItemClickListener mOnItemClickListener = new AutoReloadRecyclerAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(View itemView, int position, @Nullable MainBean bean) {
			tag(Action.CLICK_CELL);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_alatv, container, false);
		// Needed for onCreateOptionsMenu to be called for this fragment.
		setHasOptionsMenu(true);

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_une, menu);
		SearchHelper.init(menu);
	}

	@Override
	public void onResume() {
		// Banner display is turned on and launched before the superclass resume runs.
		setBannerInFragmentPager(true);
		launchBanner();
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);


		// Inflated without a parent because the adapter places it as the first list item; it holds
		// the date picker and the header_padding view sized by the banner methods.
		mHeaderView = (ViewGroup) getLayoutInflater(savedInstanceState).inflate(R.layout.cell_tv_picker_header, null, false);
		mPicker = (TextSlidingPicker) mHeaderView.findViewById(R.id.picker);
		mPicker.setTextSlidingPickerListener(new TextSlidingPicker.TextSlidingPickerListener() {

			@Override
			public void onObjectChanged(Object pObject, int index) {
				// The picker index maps straight into mPickersDates; a new date discards the
				// current pages and is tagged with its offset in days from today.
				mCurrentDate = mPickersDates.get(index);
				reloadData();
				tag(Action.VIEW, getNumberOfDayDateDiff());
			}
		});
		// Must run before loadData, since it sets mCurrentDate, which every request uses.
		updatePickerForDateType();

		mPicker.setVisibility(View.VISIBLE);
		mPicker.requestLayout();

		// Get recycler and progressbar.
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		mProgressBar = view.findViewById(R.id.progressbar);
		mEmptyView = (EmptyView) view.findViewById(R.id.empty_view);
		// The empty view hides the banner while it is shown.
		mEmptyView.setViewToHide(view.findViewById(R.id.banner));
		emptyData = new EmptyBean();
		emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.empty_calendar));
		emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_movies_coming));
		emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_movies_coming));

		// GridLayoutManager
		mLayoutManager = new GridLayoutManager(view.getContext(), 4, GridLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());


		// This listener replaces any other set through setOnScrollListener, so the host listener
		// from attachScrollListener is called from here.
		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// forward scroll events to the attached listener, then preload the next page
				super.onScrolled(recyclerView, dx, dy);
				if (mOnScrollListener != null) {
					mOnScrollListener.onScrolled(recyclerView, dx, dy);
				}

				// Example: 30 items (last index 29) with the last visible position at 17 or more
				// and no request pending triggers the next page.
				if (!hasPendingRequest && ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >=
						recyclerView.getAdapter().getItemCount() - 1 - PRELOAD_OFFSET) {
					loadData();
				}
			}
		});

		mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// Expanded view types fill a whole row by taking every span; every other item
				// takes one column.
				return AutoReloadRecyclerAdapter.isExpandedViewType(recyclerView.getAdapter().getItemViewType(position))
						? mLayoutManager.getSpanCount() : 1;
			}
		});

		// Find out number of items per line.
		ViewHolder holder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
		// measure(0, 0) passes UNSPECIFIED specs, giving the cell's natural size. With a smallest
		// width of 1200 px and 280 px cells, 1200 / 280 floors to 4 columns and the recycler is
		// narrowed to 1120 px, so the column count does not change with orientation.
		holder.mainView.measure(0, 0);
		nbItems = getRealSmallestWidth() / holder.mainView.getMeasuredWidth();
		recyclerView.getLayoutParams().width = nbItems * holder.mainView.getMeasuredWidth();
		mLayoutManager.setSpanCount(nbItems);

		// Prepare recycler view.
		recyclerView.setHasFixedSize(true);
		// Starts with no items; the header view is passed so the picker scrolls with the grid.
		AutoReloadHeadedAdapter adapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentViewType(),
				AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, NavigationOrigin.LIST_TV);
		recyclerView.setAdapter(adapter);

		loadData();
		tag(Action.VIEW, 0);
		sushiShopFragment = (SushiShopFragment) getChildFragmentManager().findFragmentById(R.id.frag_sushishop);
		// The child ad fragment is looked up in this fragment's layout and assumed present.
		sushiShopFragment.loadNativeAd(null, shushishopLoaded, "TV");

		// Touches on the root view are handled by onTouch below.
		view.setOnTouchListener(this);
	}

	/**
	 * Returns 0 when the platform defines no navigation_bar_height dimension.
	 */
	private int getNavigationButtonHeight() {
		int result = 0;
		Resources resources = getResources();
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = resources.getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * getRealSize includes system decorations on API 17 and above; on older versions the
	 * navigation bar height is added to the height by hand. The smaller side is returned.
	 */
	public int getRealSmallestWidth() {
		Point realSize = new Point();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			getActivity().getWindowManager().getDefaultDisplay().getRealSize(realSize);
		} else {
			getActivity().getWindowManager().getDefaultDisplay().getSize(realSize);
			realSize.y += getNavigationButtonHeight(); // Add the navigation bar pixels since the method above for API < 17 doesn't.
		}
		return Math.min(realSize.x, realSize.y);
	}

	public void popuplatePickerDate() {
		mPickersDates = new ArrayList<Date>();
		mLongPickersDates = new ArrayList<Long>();

		// The calendar starts at noon today, so each following entry is noon of a later day and
		// daylight-saving shifts cannot push an entry into the wrong day.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 12);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		mPickersDates.add(new Date());
		mLongPickersDates.add(cal.getTimeInMillis());

		// Every call re-selects today as the current date.
		mCurrentDate = new Date();
		// Six more days after today give the picker seven entries in all.
		for (int i = 0; i < 6; i++) {
			cal.add(Calendar.DATE, 1);
			mPickersDates.add(cal.getTime());
			mLongPickersDates.add(cal.getTimeInMillis());
		}
	}

	/**
	 * Adapt picker to show right date format. and put date
	 */
	public void updatePickerForDateType() {
		SimpleDateFormat sdf = sdfDate;
		popuplatePickerDate();
		// The formatter is set before the data so the dates are rendered with it.
		mPicker.setDateFormatter(sdf);
		mPicker.setDatas(mLongPickersDates);
	}

	public int getNumberOfDayDateDiff() {
		long currentTime = noonMillis(new Date());

		// Both dates are moved to noon and the difference is rounded to whole calendar days.
		return (int) Math.round((noonMillis(mCurrentDate) - currentTime) / (double) (24 * 60 * 60 * 1000L));
	}

	private static long noonMillis(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 12);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	public void loadData() {
		hasPendingRequest = true;
		currentPage++;
		// The same date is passed as both range bounds, so each request covers a single day.
		TvQueries.getBroadcastList(currentQueryId, currentPage, mCurrentDate, mCurrentDate, mQueryListCallback);
	}

	/**
	 * A new empty adapter drops the old items, and a new query id makes replies for the previous
	 * date ignored.
	 */
	public void reInit() {
		mProgressBar.setVisibility(View.VISIBLE);
		// Prepare.
		mLayoutManager.setSpanCount(nbItems);
		AutoReloadHeadedAdapter adapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentViewType(),
				AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, NavigationOrigin.LIST_TV);
		recyclerView.setAdapter(adapter);

		currentPage = 0;
		currentQueryId = VolleyHelper.getUniqueQueryId();

	}

	public void reloadData() {
		reInit();
		loadData();
	}

	public void showEmptyCell() {
		mProgressBar.setVisibility(View.GONE);
		List<MainBean> initial_cells = new ArrayList<MainBean>();
		initial_cells.add(emptyData);

		// One column lets the empty cell span the full width; reInit brings back nbItems.
		mLayoutManager.setSpanCount(1);

		// Set initial data.
		if (emptyData != null)
			recyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), initial_cells, AutoReloadRecyclerAdapter.ContentType.EMPTY_LIST,
					AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, false, NavigationOrigin.LIST_TV));
	}

	@Override
	public AdManager.SmartAdModel getBannerModel() {
		return AdManager.get().getSmartAdsData().programme_tv;
	}

	@Override
	public int getCollapsibleOffsetHeight() {
		return mHeaderPadding;
	}

	@Override
	public void adjustViewWithBannerHeight(int bannerHeight) {
		if (recyclerView != null && isAdded()) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderView.findViewById(R.id.header_padding).getLayoutParams();
			// Header padding is the home margin plus toolbar height plus banner height, so the
			// first row starts below both.
			params.height = getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + getActivity().findViewById(R.id.toolbar).getHeight() +
					bannerHeight;
			mHeaderView.findViewById(R.id.header_padding).setLayoutParams(params);
		}
	}

	@Override
	public View[] getCollapsibleViews() {
		// The banner is the only view that collapses, and only while the fragment has a view.
		if (isAdded() && getView() != null) {
			return new View[]{getView().findViewById(R.id.banner)};
		}
		return new View[0];
	}

	@Override
	public void adjustScrollablePadding() {
		((View) mHeaderView.findViewById(R.id.header_padding)).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen
				.cell_home_margin) + getActivity().findViewById(R.id.toolbar).getHeight();
	}

	@Override
	public ScrollView getScrollView() {
		// This fragment scrolls through its RecyclerView, so there is no ScrollView to return.
		return null;
	}

	@Override
	public void attachScrollListener(RecyclerView.OnScrollListener scrollListener) {
		mOnScrollListener = scrollListener;
	}

	@Override
	public void attachTouchListener(View.OnTouchListener touchListener) {
		recyclerView.setOnTouchListener(touchListener);
	}

	@Override
	public void setRecyclerViewScroll(final int y) {
		// Jumps to the top, then applies the pixel offset after the next layout pass so it is
		// measured from position 0.
		recyclerView.scrollToPosition(0);
		recyclerView.post(new Runnable() {
			@Override
			public void run() {
				recyclerView.scrollBy(0, y);
			}
		});
	}

	@Override
	public String getBannerTarget() {
		return "tv_list";
	}

	public AutoReloadRecyclerAdapter.ContentType getContentViewType() {
		return AutoReloadRecyclerAdapter.ContentType.TV_SHOW;
	}

	@Override
	public void tag(Action action, Object... data) {
		// A VIEW action also records the screen in both analytics systems; every action, with its
		// data, is then passed to tagTVBroadcast.
		if (action == Action.VIEW) {
			ACTagManager.tagScreen(TagManager.ga().screen("Cinema_TV_tonight").build());
			LocalyticsTagManager.getInstance().tagScreen("TV list");
		}
		ACTagManager.tagTVBroadcast(action, data);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Forwards touches from the fragment's root to the list so drags outside the grid still
		// scroll it; returning true consumes the event.
		recyclerView.onTouchEvent(event);
		return true;
	}

}
