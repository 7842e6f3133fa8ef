/*
 * Hosts the tablet home screen by swapping a child fragment into R.id.container according to the
 * chosen left-drawer item, using the item's resource id both as the switch key and as the fragment
 * tag. Drawer choices arrive through onSelectMenuItem: account, legal and premium items open other
 * screens directly, and content items go to attachFragment. attachFragment waits one medium
 * animation time, builds the fragment with getFragmentForMenuItem, commits the replacement, then
 * updates the action bar title, the checked drawer row and the toolbar colour. onViewCreated picks
 * the first item from the activity intent, and onBackPressed returns to the home item before
 * letting the activity handle back.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.ACHome;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.activities.premium.PremiumActivity;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.netflix.NetflixFragment;
import com.galbelix.androidapp.fragments.premium.MyVideosFragment;
import com.galbelix.androidapp.tablet.activities.HomeActivity;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.app.theater.activity.MACTheatersActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import java.util.HashMap;
import java.util.Map;

public class HomeFragment extends Fragment implements HomeActivity.MainDrawerInterface, HomeActivity.BackNavigableFragment {
    public final static String TAG = HomeFragment.class.getName();
    /**
     * Static, so it is shared by every instance; it starts at the home item and is passed to the
     * toolbar colouring after each attach.
     */
    public static int currentFragment = R.array.left_drawer_item_type_home;
    public StickyManagedAdapter<MainBean> adapter;

    /**
     * Returns the fragment for a drawer item id, or null for any id the switch does not list,
     * which attachFragment treats as nothing to attach. It first brings a translated toolbar back
     * to its resting position.
     */
    private Fragment getFragmentForMenuItem(Integer position) {
        Fragment fragment = null;
        final View toolbar = getActivity().findViewById(R.id.toolbar);
        float y = toolbar.getTranslationY();
        // The list_menu view is reset only when present, since not every layout has it.
        if (y != 0) {
            toolbar.setTranslationY(0);
            if (getActivity().findViewById(R.id.list_menu) != null) {
                getActivity().findViewById(R.id.list_menu).setTranslationY(0);
            }
        }
        switch (position) {
            case R.array.left_drawer_item_type_home:
                fragment = new UneFragment();
                break;
            // This case launches an activity and then falls through to the films case, so a films
            // list fragment is built, but attachFragment never commits it for this id.
            case R.array.left_drawer_item_type_my_theaters:
                if (MACLoginManager.isLoggedIn()) {
                    MACTheatersActivity.startActivity(getActivity());
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                // falls through
            case R.array.left_drawer_item_type_films:
                // Each map pairs a view key with an analytics screen name, wrapped in a TagMap
                // whose second argument is null. Two keys can share a label: teasers_views and
                // teasers_date both give Cinema_Trailers_Teasers.
                Map<String, String> movies = new HashMap<>();
                movies.put("CINEMA_Affiche_view_movies_now_showing", "Cinema_NowShowing_Main");
                movies.put("CINEMA_Affiche_view_movies_now_showing_this_week", "Cinema_NowShowing_Weekly");
                movies.put("CINEMA_Affiche_view_movies_now_showing_best_users", "Cinema_NowShowing_Best_Users");
                movies.put("CINEMA_Affiche_view_movies_now_showing_best_press", "Cinema_NowShowing_Best_Press");
                movies.put("CINEMA_Ba_view_trailers_must_see", "Cinema_Trailers_Main");
                movies.put("CINEMA_Ba_view_trailers_most_recent", "Cinema_Trailers_Recent");
                movies.put("CINEMA_Ba_view_trailers_teasers_views", "Cinema_Trailers_Teasers");
                movies.put("CINEMA_Ba_view_trailers_teasers_date", "Cinema_Trailers_Teasers");
                movies.put("CINEMA_Ba_view_trailers_bonus_views", "Cinema_Trailers_Bonus");
                movies.put("CINEMA_Ba_view_trailers_bonus_date", "Cinema_Trailers_Bonus");
                movies.put("CINEMA_Prochainement_view_movies_coming_soon_users", "Cinema_Comingsoon_Popular_Users");
                movies.put("CINEMA_Prochainement_view_movies_coming_soon_members", "Cinema_Comingsoon_Popular_Members");
                movies.put("CINEMA_Prochainement_view_movies_coming_soon_calendar", "Cinema_Comingsoon_Weekly");
                movies.put("Cinema_NowShowing_Comingsoon_Premieres", "Cinema_NowShowing_Comingsoon_Premieres");
                movies.put("CINEMA_Best_view_movies_best_users", "Cinema_Best_Users");
                movies.put("CINEMA_Best_view_movies_best_press", "Cinema_Best_Press");
                fragment = MainListFragment.getInstance(R.raw.movie_navigation_filters, new TagMap(movies, null));
                break;
            case R.array.left_drawer_item_type_programme_tv:
                fragment = new BroadcastTvGridFragment();
                break;
            case R.array.left_drawer_item_type_series:
                Map<String, String> series = new HashMap<>();
                series.put("SERIES_view_series_top_views", "TVSeries_Top_Consultation");
                series.put("SERIES_view_series_top_trends", "TVSeries_Top_Trending");
                series.put("SERIES_view_series_top_best_users", "TVSeries_Top_Ratings_Users");
                series.put("SERIES_view_series_top_best_press", "TVSeries_Top_Ratings_Press");
                series.put("SERIES_view_series_new_awaited", "TVSeries_New_Comingsoon");
                series.put("SERIES_view_series_new_started", "TVSeries_New_TV");
                series.put("SERIES_view_series_new_started_fr", "TVSeries_New_TV_Fr");
                series.put("SERIES_view_series_renewed_awaited", "TVSeries_Renewed_Awaited");
                series.put("SERIES_view_series_renewed_started_all", "TVSeries_Renewed_TV");
                series.put("SERIES_view_series_renewed_started_fr", "TVSeries_Renewed_TV_Fr");
                series.put("SERIES_view_series_renewed_coming_all", "TVSeries_Renewed_Comingsoon");
                series.put("SERIES_view_series_renewed_coming_fr", "TVSeries_Renewed_Comingsoon_Fr");
                series.put("SERIES_view_series_videos", "TVSeries_Videos");
                fragment = MainListFragment.getInstance(R.raw.series_navigation_filters, new TagMap(series, null));
                break;
            case R.array.left_drawer_item_type_news:
                Map<String, String> news = new HashMap<>();
                news.put("NEWS_view_news_all", "News_Main");
                news.put("NEWS_view_news_cinema", "News_Cinema");
                news.put("NEWS_view_news_series", "News_TVSeries");
                news.put("NEWS_view_news_videos", "News_Videos");
                news.put("NEWS_view_news_jv", "News_JV");
                fragment = MainNewsListFragment.getInstance(R.raw.news_navigation_filters, new TagMap(news, null));
                break;
            case R.array.left_drawer_item_type_stars:
                // Stars take their tag map from GoogleAnalyticsTag instead of a local one.
                fragment = MainListFragment.getInstance(R.raw.stars_navigation_filters, new TagMap(GoogleAnalyticsTag.getTabletStarsTagMap(), null));
                break;
            case R.array.left_drawer_item_type_videos:
                Map<String, String> videos = new HashMap<>();
                videos.put("VIDEOS_view_videos_shows", "Videos_Main");
                videos.put("VIDEOS_view_videos_top5", "Videos_Top_5");
                videos.put("VIDEOS_view_videos_fanzone", "Videos_FanZone");
                videos.put("VIDEOS_view_videos_fauxraccord", "Videos_Faux_Raccord");
                videos.put("VIDEOS_view_videos_tueurs_en_serie", "Videos_Tueurs_en_serie");
                videos.put("VIDEOS_view_interviews", "Videos_Interviews");
                fragment = MainListFragment.getInstance(R.raw.videos_navigation_filters, new TagMap(videos, null));
                break;
            case R.array.left_drawer_item_type_premium_my_videos:
                fragment = new MyVideosFragment();
                break;
            case R.array.left_drawer_item_type_vod:
                Map<String, String> vod = new HashMap<>();
                vod.put("view_vod_last", "Vod_Last");
                vod.put("view_vod_best", "Vod_Best");
                vod.put("view_vod_all", "Vod_All");
                vod.put("view_vod_series_latest", "Vod_Series_Last");
                vod.put("view_vod_series_best", "Vod_Series_Best");
                fragment = MainListFragment.getInstance(R.raw.vod_navigation_filters, new TagMap(vod, null));
                break;
            case R.array.left_drawer_item_type_netflix:
                fragment = new NetflixFragment();
                break;
        }
        return fragment;
    }

    /**
     * Fragment tags are the item id as a string, matching the tag given in replace inside
     * attachFragment.
     */
    private boolean isFragmentForMenuItemAttached(Integer menuItemId) {
        return getChildFragmentManager().findFragmentByTag(menuItemId + "") != null;
    }

    /**
     * Same lookup as above, fixed to the home item id.
     */
    private boolean isUneFragmentAttached() {
        return getChildFragmentManager().findFragmentByTag(R.array.left_drawer_item_type_home + "") != null;
    }

    /**
     * Does nothing without a view or when this item's fragment is already attached, so reselecting
     * the current drawer item is a no-op. The work runs on the view after the platform's medium
     * animation duration, so the fragment's state is checked again inside the runnable.
     */
    public void attachFragment(final int position) {
        if (getView() != null && !isFragmentForMenuItemAttached(position)) {
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isAdded is checked again because the fragment may have detached during the
                    // delay, and getFragmentForMenuItem needs the activity.
                    final Fragment f = isAdded() ? getFragmentForMenuItem(position) : null;
                    // The my-theaters id is excluded because its case already launched an
                    // activity; the container keeps its current fragment.
                    if (f != null && isAdded() && !isRemoving() && position != R.array.left_drawer_item_type_my_theaters) {
                        try {
                            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.tablet_fragment_animation_in,
                                    R.anim.tablet_fragment_animation_out).replace(R.id.container, f, position + "").commit();
                            // The item id is also an array resource, and its entry at index 0
                            // supplies the action bar title.
                            TypedArray ta = getResources().obtainTypedArray(position);
                            // A missing support action bar throws NullPointerException here, which
                            // is swallowed so the title update is simply skipped.
                            try {
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(ta.getString(0));
                            } catch (NullPointerException e) {
                            }
                            // Recycled after the title attempt; the inner catch keeps a title
                            // failure from skipping this call.
                            ta.recycle();
                            try {
                                // Checks every drawer row whose adapter item equals the id, so
                                // adapter items must compare equal to an Integer id; a missing
                                // list or adapter ends in the empty catch.
                                final ListView listMenu = (ListView) getActivity().findViewById(R.id.list_menu);
                                for (int i = 0; i < listMenu.getAdapter().getCount(); i++) {
                                    if (listMenu.getAdapter().getItem(i).equals(position)) {
                                        listMenu.setItemChecked(i, true);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } catch (IllegalStateException e) {
                        }
                        // Reached even when the commit threw IllegalStateException, since that
                        // catch is empty.
                        currentFragment = position;
                        if (getActivity() != null && getActivity() instanceof BaseActivity) {
                            // Toolbar colour is chosen from the current item, and only for a
                            // BaseActivity host.
                            DDayOpe.get().manageTabletToolbarColor((BaseActivity) getActivity(), currentFragment);
                        }
                    }
                }
            }, getResources().getInteger(android.R.integer.config_mediumAnimTime));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Away from home, back schedules the home fragment, checks drawer row 0 and returns true
        // to consume the event; on home it returns false so the activity handles back.
        if (!isUneFragmentAttached()) {
            attachFragment(R.array.left_drawer_item_type_home);
            if (isAdded()) {
                final ListView listMenu = (ListView) getActivity().findViewById(R.id.list_menu);
                if (listMenu != null) {
                    // The row is checked at once, while the fragment swap happens only after the
                    // delay.
                    listMenu.setItemChecked(0, true);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the host activity is a BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).updateHabillage();
        }
    }

    @Override
    public void onSelectCustomMenuItem(Object item, boolean withKey) {
        // Custom items only show a short toast with the item's string form.
        Toast.makeText(getActivity(), "Item Selected : " + item, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSelectMenuItem(Integer menuItemId, boolean fromKeyEvent) {
        // The first four branches compare against R.id values and the premium branch against an
        // R.array value; any other id is treated as a content item.
        if (menuItemId == R.id.left_drawer_item_type_achome) {
            ACHome.openACHome(getContext(), "Plus_VOD_ACHome");
        } else if (menuItemId == R.id.left_drawer_item_type_cgu) {
            ActivityOpener.openCGU(getContext());
        } else if (menuItemId == R.id.left_drawer_item_type_privacy_policy) {
            ActivityOpener.openPrivacyPolicy(getContext());
        } else if (menuItemId == R.id.left_drawer_item_type_ad_id_policy) {
            ActivityOpener.openAdIdPolicy(getContext());
        } else if (menuItemId == R.array.left_drawer_item_type_premium) {
            PremiumActivity.openMe(getContext());
            // Besides opening the premium screen, sends an e-commerce analytics event labelled
            // Click_Plus_Menu.
            TagManager
                    .ga()
                    .event(Category.E_COMMERCE, "Premium")
                    .label("Click_Plus_Menu")
                    .tag();
        } else {
            // The menu tag is sent even when attachFragment skipped the item because it was
            // already attached.
            attachFragment(menuItemId);
            tag(menuItemId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first item comes from the intent extras: a model type maps to its drawer item id,
        // and with no type the home item is shown.
        final MetaModel.MODEL_TYPE type = ConstantsUtils.getModelType(getActivity().getIntent().getExtras());
        if (type != null) {
            attachFragment(ConstantsUtils.getSelectedMenuItemRessourcesID(type));
        } else {
            attachFragment(R.array.left_drawer_item_type_home);
        }
    }

    /**
     * Forwards the drawer item id to ACTagManager for menu analytics.
     */
    public void tag(Integer menuItemId) {
        ACTagManager.tagMenu(menuItemId);
    }
}
