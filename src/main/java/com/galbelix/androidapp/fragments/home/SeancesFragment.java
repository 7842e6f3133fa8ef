/*
 * Lists theaters near the user, upcoming showtimes near the user, favourite theaters and their
 * movies, or theater search results, all in one sticky-header list. The selected first-level menu
 * (nn1Filter) picks the mode. A selection or menu change runs resetNavN1View to rebuild filters
 * and headers. A location fix then reaches updateListWithLocation, which calls launchRequest; that
 * method picks the query for the mode. Results pass through getFromFeed and filterData, which
 * refresh the mini-map pins and restart the one-minute showtime redraw. The map header is a child
 * fragment created lazily in getTopHeaderView, removed by resetMap on each menu change, and moved
 * by the pixel scroll listener; choiceParams, searchText and currentlyUsedLocation are shared by
 * all these paths.
 */
package com.galbelix.androidapp.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ProximitySearchActivity;
import com.galbelix.androidapp.activities.TheatersMapActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.GenericCellBuilder;
import com.galbelix.androidapp.adapters.cells.TheaterCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.theater.MapTheatersFragment;
import com.galbelix.androidapp.menufilter.NavigationManagerBase;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.PixelScrollDetector;
import com.galbelix.androidapp.view.CustomStickyListView;
import com.galbelix.androidapp.view.DistanceSliderView;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.Term;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Screening;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.query.QueryCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment showing Theaters and Showtimes.
 */
public class SeancesFragment extends BaseHomeFragment<MainBean>
		implements ACLocationManager.ACLocationListener, DistanceSliderView.DistanceSliderListener {

	public static final String LOG_TAG = "SeancesFragment";
	/**
	 * Number of top headers placed before the data rows in each mode; resetNavN1View passes one of
	 * these to adapter.setTopHeaderCount, and position checks such as TOP_HEADERS_THEATER_NEAR - 1
	 * (that is 0) target the first header slot.
	 */
	public static final int TOP_HEADERS_SHOWTIME_NEAR = 0;
	public static final int TOP_HEADERS_THEATER_NEAR = 1;
	public static final int TOP_HEADERS_THEATER_SEARCH = 2;

	/**
	 * Mini-map child fragment shown in the first top header; getTopHeaderView creates it on
	 * demand, the scroll listener re-reads it by id, and resetMap removes it and sets it back to
	 * null.
	 */
	public MapTheatersFragment mapFragment;

	public ViewGroup dots;
	public ViewGroup searchDetails;

	/**
	 * Distance slider for the showtime-near mode; its value is the radius sent with the
	 * upcoming-showtimes query, and it is only visible in that mode.
	 */
	public DistanceSliderView sliderView;
	/**
	 * Preference key holding the last slider value that produced results; onCreateView reads it
	 * with a default of 2 and onListResultSuccess writes it.
	 */
	public static final String PREFERENCES_DISTANCE_SLIDER = "PREFERENCES_DISTANCE_SLIDER";

	// Map params
	public Location currentlyUsedLocation;
	/**
	 * Replaced by the feed's POIs in getFromFeed and pushed to the map by updateMapPois; cleared
	 * by cleanAll.
	 */
	public List<Poi> currentPois = new ArrayList<>();
	/**
	 * Rebuilt in filterData from the Theater items of each result page and pushed to the map by
	 * updateMapTheaters.
	 */
	public List<Theater> currentTheaters = new ArrayList<>();
	/**
	 * Transparent spacer with the map's height, placed in the list over the map so that taps on it
	 * open the full map.
	 */
	public View searchEmptyHeaderMap;

	// Search params
	public EditText searchEditText;
	/**
	 * Last submitted search text; set to an empty string on each menu change and by the clear
	 * button, and a query only runs when it has at least 3 characters.
	 */
	public String searchText;
	public SearchTextWatcher textWatcher = new SearchTextWatcher();
	// Term candidate params for requests
	public Map<String, Object> choiceParams = new HashMap<>();
	/**
	 * Labels shown in the filters sticky header, built in the same loops that fill choiceParams.
	 */
	public ArrayList<String> filtersTitles = new ArrayList<>();

	// Auto refresh in showTime near mode
	public final Handler showtimeHandler = new Handler();

	@Override
	public int getLayoutId() {
		return R.layout.fragment_seances_list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns off the base fragment's displayLeftMenu flag for this screen.
		displayLeftMenu = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reset so that the first location fix after the view is recreated triggers a request in
		// updateListWithLocation.
		currentlyUsedLocation = null;
		View v = super.onCreateView(inflater, container, savedInstanceState);
		dots = (ViewGroup) v.findViewById(R.id.layout_dots);
		searchDetails = (ViewGroup) v.findViewById(R.id.layout_search_details);
		sliderView = (DistanceSliderView) v.findViewById(R.id.slider_view);
		// Restores the distance that last produced results, or 2 when nothing was saved yet.
		int distance = DeviceData.get().getPreferences().getInt(PREFERENCES_DISTANCE_SLIDER, 2);
		sliderView.init(DistanceSliderView.TYPE_SLIDER.THEATER_DISTANCE, distance, this);
		// Hidden here; resetNavN1View shows it only in the showtime-near mode.
		sliderView.setVisibility(View.GONE);
		setCellClickListener(cellClickListener);
		onViewCreatedHandled(v);
		((CustomStickyListView) getListView()).setOnScrollListener(pixelDetector);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// On later resumes, with a menu chosen, the favourites and theater-near modes reload fully
		// when the user is logged in, because those results depend on the user; otherwise the
		// current rows are only redrawn.
		if (nn1Filter != null && !isFirstResume) {
			if (isMyTheater() || isTheaterNear() || isMyTheaterMovie()) {
				if (MACLoginManager.isLoggedIn()) {
					super.fragmentBecomeVisible(true, getView());
				} else {
					adapter.notifyDataSetChanged();
				}
			}
		}
		// Keeps the soft keyboard hidden when the screen comes back.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	public void fragmentBecomeVisible(boolean isSelected, View rootView) {
		// A deselection is passed on unchanged; only a selection resets filters, asks for location
		// and loads the banner.
		if (!isSelected) {
			super.fragmentBecomeVisible(isSelected, rootView);
			return;
		}

		// FILTER_NO_TERM matches neither filter branch in resetNavN1View, so choiceParams and
		// filtersTitles stay empty after this call.
		nn1Filter = n1Manager.getCurrentMenu();
		resetNavN1View(nn1Filter.getParent(), nn1Filter, NavigationManagerBase.TypeFilter.FILTER_NO_TERM);
		// The list is filled from the location callback: locationChanged leads to
		// updateListWithLocation, which runs launchRequest on the first fix.
		ACLocationManager.getInstance().requestLocation(getActivity(), this, true);

		loadBanner();
	}

	@Override
	public void onNavigationN1Changed(NavigationN1 currentParent, NavigationN1 currentMenu) {
		super.onNavigationN1Changed(currentParent, currentMenu);
		// The menu callback can arrive after the fragment is detached, when getActivity and
		// resources are unavailable.
		if (getActivity() == null) {
			return;
		}
		closeKeyboard();
		dots.setVisibility(View.GONE);
		// Cleared before resetNavN1View and the validity check, so in search mode the first branch
		// below always runs and no query starts until the user submits text.
		searchText = "";
		resetNavN1View(currentParent, currentMenu, null);
		adapter.cleanAll();
		changeSearchHeaderVisibility(isTheaterSearch());

		if (isTheaterSearch() && !isValidSearch(searchText)) {
			// demand a new queryId to make sure we forget previous search result
			useQueryId();
			// Hides the empty-list message so a fresh search page shows only the search bar, not a
			// "no results" view.
			emptyListLayout.setVisibility(View.GONE);
			cleanAll();
			hideCenterWaiting();
		} else {
			// The other modes query at once; location modes fall back to requesting a location
			// when none is known.
			launchRequest(false);
		}
	}

	private void changeSearchHeaderVisibility(boolean visible) {
		searchDetails.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onDestroy() {
		// Unregisters the location listener and drops the pending showtime redraw, so no callback
		// touches the fragment after destruction.
		ACLocationManager.getInstance().removeListener(this);
		showtimeHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Used when location is found to launch initial request.
	 *
	 * @param location The new location.
	 */
	private void updateListWithLocation(Location location) {
		// Only the first fix launches a request; later fixes just update the stored location,
		// which the next load-more or distance change then uses.
		if (currentlyUsedLocation == null) {
			currentlyUsedLocation = location;
			launchRequest(false);
		} else {
			currentlyUsedLocation = location;
		}
	}

	@Override
	public void locationTimeout() {
		if (getActivity() == null) {
			return;
		}
		// Sends an analytics event recording that geolocation failed on this screen.
		TagManager.ga().event(Category.UX, "Localization")
				.label("Showtimes_Geoloc_Fail")
				.tag();
		// Theater search does not need a location, so only the location-based modes show the
		// geolocation error and stop the spinner.
		if (!isTheaterSearch()) {
			showErrorMessage(getString(R.string.GLOBAL_list_error_geoloc), R.drawable.list_empty);
			hideCenterWaiting();
		}
	}

	@Override
	public void locationChanged(Location location) {
		if (getActivity() == null) {
			return;
		}
		updateListWithLocation(location);
	}

	@Override
	public AdManager.SmartAdModel getAdToLoad() {
		return AdManager.get().getSmartAdsData().seances;
	}

	@Override
	public String getAdTargetToLoad() {
		int targetId;
		if (nn1Filter == null) {
			// no menu selected yet, so we use the "All" configuration
			return getString(R.string.AD_TARGET_movie_list_tous);
		} else {
			// Maps the current menu's title resource id to an ad target string; any menu not
			// listed falls back to the search target.
			switch (nn1Filter.getTitleKeyStringId(getActivity())) {
				case R.string.MENU_SHOWTIME_show:
					targetId = R.string.AD_TARGET_seances_seances;
					break;

				case R.string.MENU_SHOWTIME_room:
					targetId = R.string.AD_TARGET_seances_theaters;
					break;

				case R.string.MENU_SHOWTIME_search_hint:
					targetId = R.string.AD_TARGET_seances_recherche;
					break;

				case R.string.MENU_SHOWTIME_by_movie:
					targetId = R.string.AD_TARGET_seances_films;
					break;

				case R.string.MENU_SHOWTIME_by_room:
					targetId = R.string.AD_TARGET_seances_salles;
					break;
				default:
					targetId = R.string.AD_TARGET_seances_recherche;
			}
		}
		return targetId >= 0 ? getString(targetId) : null;
	}

	@Override
	public int getNavN1Raw() {
		return R.raw.showtime_navigation_filters;
	}

	/**
	 * @return true only if the search is for My Theater.
	 */
	private boolean isMyTheater() {
		// Each mode predicate compares the current menu's title resource id with one MENU_SHOWTIME
		// string, so exactly one is true for a known menu; they dereference nn1Filter and must
		// only run after a menu is set.
		return R.string.MENU_SHOWTIME_by_room == nn1Filter.getTitleKeyStringId(getActivity());
	}

	/**
	 * @return true only if the search is for My Theater Movie.
	 */
	private boolean isMyTheaterMovie() {
		return R.string.MENU_SHOWTIME_by_movie == nn1Filter.getTitleKeyStringId(getActivity());
	}

	/**
	 * @return true only if the search is for Theater Near.
	 */
	private boolean isTheaterNear() {
		return R.string.MENU_SHOWTIME_room == nn1Filter.getTitleKeyStringId(getActivity());
	}

	/**
	 * @return true only if the search is for Show Time Near.
	 */
	private boolean isShowtimeNear() {
		return R.string.MENU_SHOWTIME_show == nn1Filter.getTitleKeyStringId(getActivity());
	}

	/**
	 * @return true only if the search is for Theaters from search.
	 */
	private boolean isTheaterSearch() {
		return R.string.MENU_SHOWTIME_search_hint == nn1Filter.getTitleKeyStringId(getActivity());
	}

	private boolean isValidSearch(String searchText) {
		// Needs at least 3 characters: for example "abc" passes and "ab" or null does not.
		return searchText != null && searchText.length() >= 3;
	}

	// ========================================================================================
	// Cell/headers type management
	// ========================================================================================

	/**
	 * @return true if given position if for displaying sticky header of fidelity card.
	 */
	private boolean isFidelityCardSticky(int position) {
		// In the two near modes the filters header sticks over every position as soon as a card
		// filter is in choiceParams; position >= 0 holds for all list positions.
		return (isTheaterNear() || isShowtimeNear()) && choiceParams.size() > 0 && position >= 0;
	}

	/**
	 * @return true if given position if for displaying sticky header of search bar.
	 */
	private boolean isSearchBarSticky(int position) {
		// TOP_HEADERS_THEATER_SEARCH - 1 is 1, so the search bar sticks from position 1 on, below
		// the map header at position 0.
		return isTheaterSearch() && position >= TOP_HEADERS_THEATER_SEARCH - 1;
	}

	/**
	 * Enum describing all displayable cell types.
	 */
	public enum SeancesCellType {
		/**
		 * Ordinals of these values serve as adapter view type and top header ids.
		 */
		THEATER_CELL,
		SHOWTIME_CELL,
		THEATER_SEARCH_CELL,
		CELL_LOAD_MORE,
		CELL_MAP,
		CELL_SEARCH,
		CELL_MOVIE,
		HEADER_MAP,
		HEADER_EMPTY,
		/**
		 * Its ordinal, 9, is returned by getViewTypeCount.
		 */
		SEANCES_CELL_NB_ITEMS,
		CELL_UNKNOWN
	}

	@Override
	public AcAdapterViewProvider getAdapterCellBuilder() {
		// View type and headers follow the current mode, while getCell chooses the builder from
		// the class of the item at each position.
		return new AcAdapterViewProvider() {

			@Override
			public int getViewTypeCount() {
				return SeancesCellType.SEANCES_CELL_NB_ITEMS.ordinal();
			}

			@Override
			public int getItemViewType(ManagedAdapter adapter, int position) {
				// The view type depends only on the mode, so every data row of one list shares a
				// single type.
				if (isTheaterNear() || isMyTheater()) {
					return SeancesCellType.THEATER_CELL.ordinal();
				} else if (isShowtimeNear()) {
					return SeancesCellType.SHOWTIME_CELL.ordinal();
				} else if (isTheaterSearch()) {
					return SeancesCellType.THEATER_SEARCH_CELL.ordinal();
				} else if (isMyTheaterMovie()) {
					return SeancesCellType.CELL_MOVIE.ordinal();
				}
				return SeancesCellType.CELL_UNKNOWN.ordinal();
			}

			@Override
			public boolean willReachEndOfList() {
				// The favourites modes load everything in one call and refuse paging; the other
				// modes request the next page.
				super.willReachEndOfList();
				if (isMyTheater() || isMyTheaterMovie()) {
					return false;
				}
				launchRequest(true);
				return true;
			}

			@Override
			public long getHeaderId(int position) {
				// Header ids: 3 for the search bar, 2 for the filters bar, 1 for the plain header;
				// rows with the same id share one sticky header.
				if (isSearchBarSticky(position)) {
					// search header id
					return 3;
				} else if (isFidelityCardSticky(position)) {
					return 2;
				}
				// list header id
				return 1;
			}

			@Override
			public View getHeaderView(int position, View reused, final ViewGroup parent) {
				if (isSearchBarSticky(position)) {
					View searchBarView = TheaterCellBuilderHelper.buildSearchHeader(getActivity(), reused, parent,
							searchText, textWatcher, focusChangeListener,
							searchTouchListener, searchHoverListener, editorActionListener, clearClickListener);
					// Get EditText if not done already
					boolean isTextInputNull = searchEditText == null;
					searchEditText = (EditText) searchBarView.findViewById(R.id.search_edit_text);
					if (isTextInputNull) {
						showKeyboard();
					}
					return searchBarView;
				} else if (isFidelityCardSticky(position)) {
					return TheaterCellBuilderHelper.buildFiltersHeader(getActivity(), reused, filtersTitles);
				}
				return GenericCellBuilder.buildEmptyHeader(getActivity(), reused, parent);
			}

			@Override
			public int getTopHeaderId(int position, int index) {
				// Only the first top header (position 0) is the map, and only in the theater-near
				// and search modes.
				if ((isTheaterNear() || isTheaterSearch()) && position == TOP_HEADERS_THEATER_NEAR - 1) {
					return SeancesCellType.HEADER_MAP.ordinal();
				}
				return SeancesCellType.HEADER_EMPTY.ordinal();
			}

			@Override
			public View getTopHeaderView(int position, View reused, final ViewGroup parent) {
				if ((isTheaterNear() || isTheaterSearch()) && position == TOP_HEADERS_THEATER_NEAR - 1) {
					// A map is created when none exists or when its container id is not R.id.map;
					// otherwise the existing one is reused, keeping its pins.
					if (mapFragment == null || mapFragment.getMapId() != R.id.map) {
						mapFragment = MapTheatersFragment
								.initMap(getActivity(),
										getChildFragmentManager(), MapTheatersFragment.GEOLOC_BEHAVIOUR.CENTER_MARKERS,
										MapTheatersFragment.MAP_TYPE.MINI, R.id.map);
						mapFragment.setOnClickListener(mapClick);
						mapFragment.setMapLoadedListener(new MapTheatersFragment.MapLoadedListener() {
							@Override
							public void onMapLoaded() {
								// Pins are pushed once the map has loaded, because earlier
								// updateMapPois/updateMapTheaters calls may run before the map is
								// ready.
								updateMapPois();
								updateMapTheaters();
							}
						});
					}
					if (isTheaterSearch()) {
						// Search mode: a transparent block with exactly the map's height; tapping
						// it opens the full map.
						searchEmptyHeaderMap = GenericCellBuilder.buildEmptyBloc(getActivity(),
								reused, parent, getActivity().getResources().getDimensionPixelSize(R.dimen.map_header_height));
						searchEmptyHeaderMap.setBackgroundColor(getResources().getColor(android.R.color.transparent));
						searchEmptyHeaderMap.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								openMap();
							}
						});
					}
					else {
						// Near mode: the block adds the search bar height, and the bar inside it
						// opens proximity search instead of the map.
						searchEmptyHeaderMap = GenericCellBuilder.buildEmptyBlocWithSearch(getActivity(),
								reused, parent, getActivity().getResources().getDimensionPixelSize(R.dimen.map_header_height)
										+ getActivity().getResources().getDimensionPixelSize(R.dimen.search_map_header_height));
						searchEmptyHeaderMap.setBackgroundColor(getResources().getColor(android.R.color.transparent));
						searchEmptyHeaderMap.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								openMap();
							}
						});

						// Search bar opens the proximity search instead of the map
						searchEmptyHeaderMap.findViewById(R.id.search).setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										ProximitySearchActivity.openMe(getActivity());
									}
								}
						);
						searchEmptyHeaderMap.findViewById(R.id.search_edit_text).setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										ProximitySearchActivity.openMe(getActivity());
									}
								}
						);
					}
					return searchEmptyHeaderMap;
				}
				// Other top headers are spacers: 0 high in search mode, else the slider's height
				// so rows start below the slider; that height is 0 while the slider is GONE or not
				// yet laid out.
				return GenericCellBuilder.buildEmptyBloc(getActivity(), reused, parent,
						isTheaterSearch() ? 0 : sliderView.getHeight());
			}

			@Override
			public View getCell(final int position, Object item, int index, View reused, final ViewGroup parent) {

				// A position without a model yields no view.
				MainBean bean = adapter.getTypedItem(position);
				if (bean == null) {
					return null;
				}

				if (bean instanceof Theater) {
					Theater theater = (Theater) bean;
					// The first-row flag is true only at position 1, that is
					// TOP_HEADERS_THEATER_NEAR.
					return TheaterCellBuilderHelper.buildTheaterCell(
							adapter.getCellCommunicator(),
							getActivity(),
							reused, parent,
							position, theater,
							position == TOP_HEADERS_THEATER_NEAR,
							isTheaterSearch());
				}
				else if (bean instanceof Screening) {
					Screening screening = (Screening) bean;
					return TheaterCellBuilderHelper.buildTheaterShowtimesCell(
							getActivity(),
							reused, parent,
							position, screening);
				} else if (bean instanceof Movie) {
					Movie mov = (Movie) bean;
					return TheaterCellBuilderHelper.buildMovieShowtimeCell(
							getActivity(),
							reused, parent,
							position, mov);
				}

				return null;
			}
		};
	}

	@Override
	public int getEmptyListLayoutOffset() {
		// Map height plus 15 pixels; theater-near adds 80 dp on top, so the empty message is drawn
		// below the map and the search bar.
		int mapHeight = (int) (getResources().getDimension(R.dimen.map_header_height) + 15);
		if (isTheaterNear()) {
			return mapHeight + DeviceData.get().dipToPixels(80);
		} else if (isShowtimeNear()) {
			// Uses the slider's real height once it is laid out; before that getHeight is 0, so 55
			// dp is used instead.
			if (sliderView != null && sliderView.getHeight() > 0) {
				return sliderView.getHeight();
			}
			return DeviceData.get().dipToPixels(55);
		}
		else if (isTheaterSearch()) {
			return (int) (getResources().getDimension(R.dimen.map_header_height) + DeviceData.get().dipToPixels(80));
		}
		return super.getEmptyListLayoutOffset();
	}

	@Override
	public String getEmptyTextMessage() {
		if (isTheaterNear()) {
			return getResources().getString(R.string.EMPTY_LIST_title_no_theaters_near);
		} else if (isShowtimeNear()) {
			return getResources().getString(R.string.EMPTY_LIST_title_no_showtime_coming);
		} else if (isTheaterSearch()) {
			// Search mode reuses the theater-near title but has its own subtitle below.
			return getResources().getString(R.string.EMPTY_LIST_title_no_theaters_near);
		} else {
			return super.getEmptyTextMessage();
		}
	}

	@Override
	public String getEmptyTextMessageSub() {
		if (isTheaterNear()) {
			return getResources().getString(R.string.EMPTY_LIST_subtitle_no_theaters_near);
		} else if (isShowtimeNear()) {
			return getResources().getString(R.string.EMPTY_LIST_subtitle_no_theaters_near);
		} else if (isTheaterSearch()) {
			return getResources().getString(R.string.EMPTY_LIST_subtitle_no_heaters);
		} else {
			return super.getEmptyTextMessageSub();
		}
	}

	@Override
	public int getEmptyImageMessage() {
		if (isTheaterNear()) {
			return R.drawable.vue_vide_pin;
		} else if (isShowtimeNear()) {
			return R.drawable.vue_vide_clock;
		}
		else if (isTheaterSearch()) {
			return R.drawable.vue_vide_pin;
		}
		return super.getEmptyImageMessage();
	}

	/**
	 * Update list data (call in locationChanged).
	 */
	public void launchRequest(boolean isLoadMore) {
		// The search header is shown only for fresh requests in search mode, never while loading
		// more.
		changeSearchHeaderVisibility(isTheaterSearch() && !isLoadMore);
		if (!isLoadMore) {
			// A fresh request clears rows, POIs and map pins and shows the spinner; load-more
			// keeps the existing rows.
			cleanAll();
			showCenterWaiting();
		}
		// Dots appear only during a theater-near load-more with more than one row already in the
		// adapter.
		dots.setVisibility(isLoadMore && isTheaterNear() && adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

		// Launch ACSDK request whether theater-near, movie-near, term-near, my-faved-theaters,...

		if (isMyTheater()) {
			// The favourites queries need no location, but they still go through the location
			// check below, which asks for a fix when none is stored.
			UserTheaterQueries.getMyTheaters(useQueryId(), queryListCallback);
		} else if (isMyTheaterMovie()) {
			UserTheaterQueries.getShowtimesOfMovie(useQueryId(), 0, new Date(), queryListCallback);
		} else if (isTheaterSearch()) {
			if (isValidSearch(searchText)) {
				// Search results go through the login-status callback with the page chosen by
				// getPageCount.
				TheaterQueries.searchTheaters(useQueryId(), searchText, choiceParams, getPageCount(isLoadMore), getCallbackLoginStatus());
			}
			else {
				// With a short search nothing is queried, so only the spinner is removed.
				hideCenterWaiting();
			}
		}
		// Location modes need a stored fix; without one a location is requested and the first fix
		// re-enters this method through updateListWithLocation.
		if (currentlyUsedLocation != null) {
			if (isTheaterNear()) {
				TheaterQueries.getTheaters(useQueryId(), currentlyUsedLocation.getLatitude(), currentlyUsedLocation.getLongitude(),
						choiceParams, getPageCount(isLoadMore), getCallbackLoginStatus());
			}
			else if (isShowtimeNear()) {
				// The slider value is the search radius, for example 5 when the slider is set to
				// 5.
				ShowtimeQueries.getUpcomingsShowtimes(useQueryId(), currentlyUsedLocation.getLatitude(), currentlyUsedLocation.getLongitude(),
						choiceParams, sliderView.getValue(), getPageCount(isLoadMore),
						queryListCallback);
			}
		} else {
			ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
		}
	}

	// ========================================================================================
	// Auto-refresh on showtimes
	// ========================================================================================

	/**
	 * Relaunch in 1 min the current action.
	 */
	private void launchAutoRefresh() {
		// Cancels any pending runnable first, so at most one redraw is ever scheduled.
		showtimeHandler.removeCallbacksAndMessages(null);
		if (isShowtimeNear() && getActivity() != null) {
			// Relaunch in 1 min
			adapter.notifyDataSetChanged();
			showtimeHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (getActivity() == null) {
								return;
							}
							launchAutoRefresh();
						}
					},
					60000L);
		}
	}

	// ========================================================================================
	// Clicks and clicks management
	// ========================================================================================

	/**
	 * Open fiche
	 */
	public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Theaters open their detail screen and movies open their showtime screen; other
			// models do nothing.
			MainBean model = adapter.getTypedItem(position);
			if (model instanceof Theater) {
				ActivityOpener.openFiche(getActivity(), model.getCode(),
						model.getModelType(),
						ConstantsUtils.getNavigationFromModelTypeAndActivity(model.getModelType(), getActivity()));
			}
			if (model instanceof Movie) {
				ActivityOpener.openShowtime(getActivity(), model.getCode(), 0, null);
			}
		}
	};

	/**
	 * Open the Map activity.
	 */
	public void openMap() {
		// With no rows there is nothing to show on the full map.
		if (adapter.getItemsCount() == 0) {
			return;
		}
		Intent iMap = new Intent();

		// The launcher holds the mode, the same choiceParams map reference, the slider radius and
		// the search text, so the map screen can repeat the query.
		SeancesMapQueryLauncher launcher = new SeancesMapQueryLauncher(isTheaterNear(),
				choiceParams, sliderView.getValue(), searchText);

		GAScreenTag screenTag = TagManager.ga()
				.screen(isTheaterSearch() ? "Showtimes_Search_Theaters_Map" : "Showtimes_Nearby_Theaters_Map")
				.build();

		TheatersMapActivity.startMapActivity(getActivity(), iMap, launcher, screenTag);
	}

	/**
	 * MapQueryLauncher implementation (for map activity).
	 */
	public static class SeancesMapQueryLauncher extends TheatersMapActivity.MapQueryLauncher implements Serializable {
		public Map<String, Object> choiceParams;
		public boolean isTheaterNear;
		public int radius;
		public String searchText;

		public SeancesMapQueryLauncher(boolean isTheaterNear, Map<String, Object> choiceParams, int radius, String searchText) {
			this.isTheaterNear = isTheaterNear;
			this.choiceParams = choiceParams;
			this.radius = radius;
			this.searchText = searchText;
		}

		@Override
		public void launchQueryFromStart(int queryId, LatLng latLng, QueryCallback<FeedGeneric> queryCallback) {
			// Near mode with a point asks for theaters around it, page 1; otherwise the stored
			// search text is searched.
			if (latLng != null && isTheaterNear) {
				TheaterQueries.getTheaters(queryId, latLng.latitude, latLng.longitude, choiceParams, 1, queryCallback);
			}
			else {
				TheaterQueries.searchTheaters(queryId, searchText, choiceParams, 1, queryCallback);
			}

		}

		@Override
		public void tag(android.content.Context context) {
			if (isTheaterNear) {
				DataManager.get().getTagModel().SEANCES_A_proximiteSallesmap.tag();
			}
			else {
				DataManager.get().getTagModel().SEANCES_Rechercher_resultatsmap.tag();
			}

		}

		@Override
		public boolean getTheaterMovieShowtime(int queryId, Theater theater, QueryCallback<FeedGeneric> queryCallback) {
			// No per-theater showtime query is done for this screen, so false is returned.
			return false;
		}

		@Override
		public void launchQueryFromRefresh(int queryId, LatLng latLng, int radius, QueryCallback<FeedGeneric> queryCallback) {
			// A refresh needs a point; it uses the radius passed in, not the one stored in the
			// launcher.
			if (latLng == null) {
				return;
			}
			TheaterQueries.getTheaters(queryId, latLng.latitude, latLng.longitude, radius, choiceParams, 1, queryCallback);

		}
	}

	/**
	 * Scroll listener on list (for scrolling map header).
	 */
	public PixelScrollDetector pixelDetector = new PixelScrollDetector(new PixelScrollDetector.PixelScrollListener() {
		@Override
		public void onScroll(AbsListView view, float pixels) {
			// Look the map up by its id only, as it may not be present
			mapFragment = (MapTheatersFragment) getChildFragmentManager().findFragmentById(R.id.map);
			if (null != mapFragment
					&& mapFragment.getMapId() == R.id.map
					&& mapFragment.getView() != null) {
				// The map moves only while the first or second row is at the top of the list.
				if (((CustomStickyListView) getListView()).getFirstVisiblePosition() <= 1) {
					// Adds the scroll delta and clamps between minus twice the first visible
					// child's height and 0; for a 300 px child, -700 becomes -600 and any positive
					// value becomes 0.
					float trY = mapFragment.getView().getTranslationY() + pixels;
					trY = Math.max(trY, ((CustomStickyListView) getListView()).getChildAt(0).getHeight() * -2);
					trY = Math.min(0, trY);
					mapFragment.getView().setTranslationY(trY);
				}
			}
		}
	});

	// ========================================================================================
	// On opt changed
	// ========================================================================================

	@Override
	public void onChangeDistance(int value) {
		// A distance change restarts from the first page, then records the analytics tag.
		launchRequest(false);
		tag();
	}

	@Override
	public void tag() {
		// Sends one analytics tag chosen by mode; in theater-near it records either all cards or
		// the selected card filter.
		if (isMyTheater()) {
			DataManager.get().getTagModel().SEANCES_Mes_cinemas_salles.tag();
		} else if (isMyTheaterMovie()) {
			DataManager.get().getTagModel().SEANCES_Mes_cinemasfilms.tag();
		} else if (isTheaterSearch()) {
			DataManager.get().getTagModel().SEANCES_Rechercher_resultatsTous_les_pass.tag();
		} else if (isTheaterNear()) {
			// Choice 0 is tagged as all cards; otherwise the selected term's code is compared with
			// fixed codes to fill bean.filters, which stays unset if nothing matches.
			if(nn1Filter.getSelectedChoice() == 0) {
				DataManager.get().getTagModel().SEANCES_A_proximiteSalles_Toutes_cartes_d_abonnement.tag();
			} else {
				SuperAnyMainBean bean = new SuperAnyMainBean();
				Term term = getSelectedTerm();
				if(term == null) {
					// no member card matches the selected choice
				} else if(term.getCode().equalsIgnoreCase("106001")) {
					bean.filters = "le_pass";
				} else if(term.getCode().equalsIgnoreCase("106002")) {
					bean.filters = "ugc_illimite";
				}else if(term.getCode().equalsIgnoreCase("106003")) {
					bean.filters = "cinecheque";
				}

				DataManager.get().getTagModel().SEANCES_A_proximiteSalles_Filtres_par_carte.tag(bean);
			}
		} else if (isShowtimeNear()) {
			SuperAnyMainBean bean = new SuperAnyMainBean();
			bean.distance = this.sliderView.getValue() + "_km";
		}
	}

	@Override
	public boolean onListResultEmpty() {

		if(isTheaterNear()) {
			DataManager.get().getTagModel().SEANCES_A_proximiteSalles_non_trouves.tag();
		}

		// Dots stay visible only in theater-near with more than one row.
		dots.setVisibility(isTheaterNear() && adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
		// In search mode the search header stays while the adapter holds at most 2 rows, the
		// search mode's top header count.
		changeSearchHeaderVisibility(isTheaterSearch() && adapter.getCount() <= 2);
		// Untouched slider in showtime-near: widens to the next step and relaunches, returning
		// true only then; once nextStepDistance returns the same value, the largest step has been
		// reached and nothing is relaunched.
		if (isShowtimeNear() && !sliderView.hasTouchChanged()) {
			int nextDistance = sliderView.nextStepDistance(sliderView.getValue());
			// Do not relaunch if biggest distance
			if (nextDistance != sliderView.getValue()) {
				// Change value in slider
				sliderView.setValue(nextDistance);
				// Relaunch with nextDistance
				onChangeDistance(nextDistance);
				return true;
			}
		} else if (isShowtimeNear() && sliderView.hasTouchChanged()) {
			// After a manual slider change no widening happens; the empty result is only tagged.
			DataManager.get().getTagModel().SEANCES_A_proximiteSeances_non_trouvees.tag();
			return false;
		}
		return false;
	}

	@Override
	public boolean onListResultSuccess() {
		// Results hide the search header; in showtime-near the distance that found them is saved
		// for the next onCreateView.
		changeSearchHeaderVisibility(false);
		dots.setVisibility(isTheaterNear() ? View.VISIBLE : View.GONE);
		if (isShowtimeNear()) {
			SharedPreferences.Editor editor = DeviceData.get().getPreferences().edit();
			editor.putInt(PREFERENCES_DISTANCE_SLIDER, sliderView.getValue());
			// commit writes synchronously and returns whether the save worked.
			editor.commit();
		}

		return false;
	}

	// ========================================================================================
	// MAP
	// ========================================================================================

	private void resetMap() {
		// Skipped when detached, since child fragment transactions need a host.
		if (getActivity() == null) {
			return;
		}
		if (mapFragment != null) {
			FragmentManager fm = getChildFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(mapFragment);
			// Allows removal even after the state has been saved, so a menu change late in the
			// lifecycle does not throw.
			ft.commitAllowingStateLoss();
			mapFragment = null;
		}
	}

	public void updateMapPois() {
		if (mapFragment != null) {
			// Existing POI pins are removed before the current list is added, so pins never pile
			// up across pages.
			mapFragment.removePoiPin();
			// Add list of POIs
			mapFragment.addPoiPins(currentPois);
		}
	}

	public void updateMapTheaters() {
		if (mapFragment != null) {
			mapFragment.removeTheatersPin();
			// Add list of theaters
			mapFragment.addTheatersPin(currentTheaters);
		}
	}

	private void cleanAll() {
		// Clears both pin sources and the map pins, then the adapter rows, so list and map stay in
		// step.
		currentPois.clear();
		currentTheaters.clear();
		if (mapFragment != null) {
			mapFragment.removeAllPins();
		}
		adapter.cleanAll();
	}

	// ========================================================================================
	// filters
	// ========================================================================================

	@Override
	public List<MainBean> getFromFeed(FeedGeneric feed) {
		// POIs are replaced only when the feed carries them; otherwise the previous ones remain.
		if (feed != null && feed.getPoi() != null) {
			// update Pois
			currentPois = feed.getPoi();
			updateMapPois();
		}
		return super.getFromFeed(feed);
	}

	@Override
	public List<MainBean> filterData(List<MainBean> datas, boolean refreshMap) {
		// Only when refreshMap is set are the theater pins rebuilt from the Theater items and the
		// one-minute redraw restarted.
		if (refreshMap) {
			List<Theater> theaters = new ArrayList<Theater>(datas.size());
			for (MainBean bean : datas) {
				if (bean instanceof Theater) {
					theaters.add((Theater) bean);
				}
			}
			currentTheaters = theaters;
			updateMapTheaters();
			dots.setVisibility(isTheaterNear() ? View.VISIBLE : View.GONE);
			launchAutoRefresh();
		}
		super.filterData(datas, refreshMap);
		// Returns the input list as given; the value returned by super.filterData is ignored.
		return datas;
	}

	// ========================================================================================
	// Search behavior
	// ========================================================================================

	@Override
	public void startMacQueries(List<MainBean> data, int queryId) {
		// Asks which result theaters are the user's favourites; the answer reaches
		// queryListCallbackAfterMac.
		UserTheaterQueries.isMyTheaters(queryId, (List) data, queryListCallbackAfterMac);
	}

	@Override
	public FeedGeneric parseMacQueriesResult(FeedGeneric feedMac, FeedGeneric feedResult) {
		// Copies the theater favourite data between the two feeds and returns feedMac as the
		// merged result.
		ModelHelper.parseMacQueriesTheaters(feedMac, feedResult);
		return feedMac;
	}

	public class SearchTextWatcher implements TextWatcher {

		public View mClearButton;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// nothing to do
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// nothing to do
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Does nothing until setClearButton has been called.
			if (mClearButton != null) {
				// To make sure that the clear button is not available when the search is empty
				if (s.toString().length() > 0) {
					mClearButton.setVisibility(View.VISIBLE);
				} else {
					mClearButton.setVisibility(View.GONE);
					changeSearchHeaderVisibility(true);

					// Remove all previous results
					if (adapter.getCount() > TOP_HEADERS_THEATER_SEARCH) {
						List<MainBean> emptyFeed = new ArrayList<>();
						adapter.setDatas(emptyFeed);
						adapter.notifyDataSetChanged();
					}

				}
			}
		}

		public void setClearButton(View clearButton) {
			this.mClearButton = clearButton;
		}
	}

	// Clear search text
	public View.OnClickListener clearClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Setting empty text fires afterTextChanged, which hides the clear button and empties
			// the results.
			if (searchEditText != null) {
				searchEditText.setText("");
			}
			if (searchText != null) {
				searchText = "";
			}
		}
	};

	/**
	 * Listener of action done in search field.
	 */
	public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
			// On search action, launch the search and hide the keyboard
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				// launchSearch checks the length; the keyboard is closed whether or not a query
				// starts.
				launchSearch(view.getText().toString());
				closeKeyboard();
				return true;
			}
			return false;
		}
	};

	private void launchSearch(String searchText) {
		this.searchText = searchText;
		// Valid text is tagged and searched from the first page; shorter text clears the list and
		// shows the empty message.
		if (isValidSearch(searchText)) {
			// Sends the screen view with the search text in custom dimension 21.
			ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Showtimes_Search_Theaters")
					.customDimens(21, searchText))
					.build());
			launchRequest(false);
		} else {
			cleanAll();
			showErrorMessage(getEmptyTextMessage(), getEmptyImageMessage());
		}

	}

	public View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			Log.d("test", "test");
		}
	};
	public View.OnHoverListener searchHoverListener = new View.OnHoverListener() {
		@Override
		public boolean onHover(View v, MotionEvent event) {
			return false;
		}
	};
	public View.OnTouchListener searchTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
	};

	public Handler showKeyboardHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The delayed message may arrive after detach or before the search bar exists, so both
			// are checked.
			if (isAdded() && null != searchEditText) {
				searchEditText.requestFocus();
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		}
	};

	/**
	 * Show keyboard.
	 */
	private void showKeyboard() {
		// The 100 ms delay lets the search bar attach before it takes focus.
		showKeyboardHandler.sendEmptyMessageDelayed(0, 100);
	}

	/**
	 * Close keyboard.
	 */
	public void closeKeyboard() {
		if (searchEditText != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		}
	}

	@Override
	public boolean hasStickyHeaders() {
		return true;
	}

	/**
	 * Set fidelity card of user.
	 * @param term Selected term
	 */
	public void setFilters(Term term) {
		// Replaces every filter with this single term, keyed by its scheme.
		choiceParams.clear();
		choiceParams.put(term.getScheme(), term.getCode());
	}

	/**
	 * @return Select Term (not the only Term avalaible but the chosen one).
	 */
	private Term getSelectedTerm() {
		// Returns the first member card whose label equals the selected term's title, skipping
		// code "-1"; null when none matches or the title is null.
		Term resultTerm = null;
		String title = nn1Filter.getSelectedTerm().getTitleKeyString(getActivity());
		if (title != null) {
			for (Term term : DataManager.get().getMemberCards()) {
				if (title.equals(term.getLabel()) && !"-1".equals(term.getCode())) {
					resultTerm = term;
					break;
				}
			}
		}

		return resultTerm;
	}

	// ========================================================================================
	// Filter management
	// ========================================================================================

	/**
	 * Method called when navigation filter changed.
	 *
	 * @param previousModel
	 * @param selectedModel (Only when we directly select a Term in First + Second navigation)
	 * @param selectedType
	 */
	private void resetNavN1View(NavigationN1 previousModel, NavigationN1 selectedModel, NavigationManagerBase.TypeFilter selectedType) {

		// Reset candidate params and map
		choiceParams.clear();
		// Filters and the map are reset on every menu change so nothing from the previous mode
		// carries over.
		filtersTitles.clear();

		// Remove previous map fragment
		resetMap();

		boolean showSlider = false;

		// Each mode sets its top header count and slider visibility; the search branch also nulls
		// searchEditText so the next search bar build opens the keyboard.
		if (isTheaterNear()) {
			adapter.setTopHeaderCount(TOP_HEADERS_THEATER_NEAR);
			showSlider = false;
			((RelativeLayout.LayoutParams) getListView().getLayoutParams()).setMargins(0, 0, 0, 0);
		} else if (isShowtimeNear()) {
			adapter.setTopHeaderCount(TOP_HEADERS_SHOWTIME_NEAR);
			showSlider = true;
			((RelativeLayout.LayoutParams) getListView().getLayoutParams()).setMargins(0, 0, 0, 0);
		} else if (isMyTheater() || isMyTheaterMovie()) {
			adapter.setTopHeaderCount(0);
			showSlider = false;
			((RelativeLayout.LayoutParams) getListView().getLayoutParams()).setMargins(0, 0, 0, 0);
		} else {
			adapter.setTopHeaderCount(TOP_HEADERS_THEATER_SEARCH);
			showSlider = false;
			((RelativeLayout.LayoutParams) getListView().getLayoutParams()).setMargins(0, 0, 0, 0);
			searchEditText = null;
		}
		sliderView.setVisibility(showSlider ? View.VISIBLE : View.GONE);

		if (mapFragment != null) {
			mapFragment.setOnClickListener(mapClick);
		}

		// Simple term: the first member card with a matching label and a code other than "-1"
		// becomes the only filter; the title is added to filtersTitles whether or not a card
		// matched.
		if (selectedType == NavigationManagerBase.TypeFilter.FILTER_SIMPLE_TERM) {
			String title = selectedModel.getSelectedTerm().getTitleKeyString(getActivity());
			if (title != null) {
				for (Term term : DataManager.get().getMemberCards()) {
					if (title.equals(term.getLabel()) && !"-1".equals(term.getCode())) {
						choiceParams.put(term.getScheme(), term.getCode());
						break;
					}
				}
			}

			filtersTitles.add(title);
		}

		else if (selectedType == NavigationManagerBase.TypeFilter.FILTER_TERM_COMPLEX) {
			// Update candidate params
			for (NavigationN1 filterModel : selectedModel.getFilters()) {
				// Complex filters: each sub-filter's chosen term is added unless its code is "-1",
				// which stands for no choice here.
				Term term = filterModel.getSelectedChoiceTerm();
				if (!"-1".equals(term.getCode())) {
					choiceParams.put(term.getScheme(), term.getCode());
					filtersTitles.add(term.getLabel());
				}
			}
		}
	}

	/**
	 * Click on map.
	 */
	public GoogleMap.OnMapClickListener mapClick = new GoogleMap.OnMapClickListener() {
		@Override
		public void onMapClick(LatLng point) {
			openMap();
		}
	};

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Opens the keyboard when the page becomes visible while added; in every other case it is
		// closed.
		if (isVisibleToUser && isAdded()) {
			showKeyboard();
		} else {
			closeKeyboard();
		}

	}

	@Override
	public MetaModel.MODEL_TYPE getTypeTagScreen() {
		return MetaModel.MODEL_TYPE.theater;
	}


}
