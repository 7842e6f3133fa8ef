/*
 * Keeps app-wide configuration and cached data in one lazily created instance that is backed by
 * the SharedPreferences from DeviceData. The constructor uses Gson to load the filter term lists
 * and the analytics tag model from raw JSON resources. setHabillageColor takes a server profile
 * and copies its values into public fields. It passes some of them to AlertingManager,
 * ABTestingManager and EasyImmersiveManager, compares some with the previously stored values to
 * flag changes, and commits everything to preferences. Many getters return the in-memory field
 * when it is set and otherwise read the stored preference. Static helpers keep a per-theater visit
 * count as a JSON map in UserPreferences, and a static map holds objects that bundles refer to by
 * a generated key.
 */
package com.galbelix.androidapp.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.abtesting.ABTestingManager;
import com.galbelix.androidapp.ads.emptyview.EmptyViewConfig;
import com.galbelix.androidapp.ads.emptyview.EmptyViewConfigData;
import com.galbelix.androidapp.analytics.TagModel;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Term;
import com.galbelix.androidsdk.model.ads.CountDownConfig;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.ads.ProfileHabillage;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.program.VideoProgram;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DataManager {

	public static final String TAG = "DataManager";

	public static final String PREFKEY_COUNTDOWN_CONFIG = "countdown_config";
	public static final String PREFKEY_STICKY_BANNERS = "PREFKEY_STICKY_BANNERS";
	public static final String PREFKEY_LASER_SABER_EASTER_EGG_KEYWORDS = "PREFKEY_LASER_SABER_EASTER_EGG_KEYWORDS";
	public static final String PREFKEY_LASER_SABER_EASTER_EGG_ACTIVATED = "PREFKEY_LASER_SABER_EASTER_EGG_ACTIVATED";
	public static final String PREFKEY_ANIMATION_CAMPAIGN = "PREFKEY_ANIMATION_CAMPAIGN";
	public static final String PREFKEY_ANIMATION_ACTIVATED = "PREFKEY_ANIMATION_ACTIVATED";
	public static final String PREFKEY_DDAY_CAMPAGIN = "PREFKEY_DDAY_CAMPAGIN";
	public static final String PREFKEY_DDAY_ACTIVATED = "PREFKEY_DDAY_ACTIVATED";
	public static final String PREFKEY_BILLBOARD_PERSONS = "billboard_persons";
	public static final String PREFKEY_BILLBOARD_SERIES  = "billboard_series";
	public static final String PREFKEY_BILLBOARD_MOVIES  = "billboard_movies";
	public static final String PREFKEY_BILLBOARD_CANNES_2017_ENABLED = "billboard_cannes_2017_enabled";
	public static final String PREFKEY_BILLBOARD_DEAUVILLE_2017_ENABLED = "billboard_deauville2017";
	public static final String PREFKEY_PREMIUM_AUTO_PROMO_RESET_DATE = "premium_auto_promo_reset_date";
	public static final String PREFKEY_HARRY_POTTER_UNIVERSE_MOVIES = "harrypotteruniverse_movies";
	public static final String PREFKEY_ACTIVATED_ALERTING_UNIVERSES = "activated_alerting_universes";
	public static final String PREFKEY__NATIVE_LIST_ACTIVATED = "nativelistactivated";
	public static final String PREFKEY__DISABLED_TICKETING_CHAINS = "disabledticketingchains";
	public static final String PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED = "PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED";
	public static final String PREFKEY_PULSE_ACTIVATED = "PREFKEY_PULSE_ACTIVATED";
	public static final String PREFKEY_CURRENT_PULSE = "PREFKEY_CURRENT_PULSE";
	public static final String PREFKEY_DOLBY_THEATERS = "PREFKEY_DOLBY_THEATERS";

	public static final String PREFKEY_DOLBY_URL = "PREFKEY_DOLBY_URL";
	public static final String PREFKEY_NETFLIX_EMPTY_VIEW_CONFIG = "prefkey_netflix_empty_view_config";
	public static final String PREFKEY_NATIVE_HOME_SERIES = "prefkey_native_home_series";
	public static final String PREFKEY_NATIVE_BUTTON_SERIES_IDS = "prefkey_native_button_series_ids";
	public static final String PREFKEY_NATIVE_BUTTON_MOVIE_IDS = "prefkey_native_button_movie_ids";
	public static final String PREFKEY_TICKETING_ENABLED = "PREFKEY_TICKETING_ENABLED";
	/**
	 * Splits the stored alerting universes string in getActivatedAlertingUniverses; for example
	 * "a;b" becomes ["a","b"].
	 */
	public static final String ACTIVATED_UNIVERSES_SEPARATOR 	= ";";
    public static final String PREFKEY_ECLAIRCOLOR_THEATERS = "PREFKEY_ECLAIRCOLOR_THEATERS";

	public Theater lastVisitedTheater;
	public String lastVisitedTheaterPage;

	/**
	 * Maps generated keys to objects that are handed between screens through a Bundle. Each
	 * construction of a DataManager replaces it with a new empty map. An entry stays here until
	 * removeIntentComplexData is called with its key.
	 */
	public static HashMap<String, Object> intentComplexData;

	public SmartAdAnswer.SmartAdData getPave1() {
		return pave1;
	}

	public void setPave1(SmartAdAnswer.SmartAdData pave1) {
		this.pave1 = pave1;
	}

	public SmartAdAnswer.SmartAdData getPave2() {
		return pave2;
	}

	public void setPave2(SmartAdAnswer.SmartAdData pave2) {
		this.pave2 = pave2;
	}

	/**
	 * These two ad answers are held only in memory through the setters and getters above and are
	 * never written to preferences.
	 */
	public SmartAdAnswer.SmartAdData pave1;
	public SmartAdAnswer.SmartAdData pave2;

	/**
	 * Created on the first call to get(). It is public and non-final, so code outside this class
	 * can replace or clear it.
	 */
	public static DataManager dataManager;
	public List<Term> genres;
	public List<Term> countries;
	public List<Term> memberCards;
	public List<Term> decades;
	public List<VideoProgram> videosFilter;
	public TagModel tagModel;
	public Set<String> mNetFlixMoviesIds, mNetFlixSeriesIds;
    public Set<String> mEclaircolorTheaters;
	public Set<String> mKruxTrackedPackageNames;
	/**
	 * Stays -1 until setHabillageColor receives a profile. That method also compares it with the
	 * stored colour to decide habillageChanged.
	 */
	public int habillageFontColor = -1;
	public int habillageHeaderColor = -1;
	public boolean mAdDisney, mAdSushi, mAdNetflixList;
	public String advertisingId;
	public String mEdito1, mEdito2;
	public int mNativeAdFrequency;
	public String mImmersive;
	public boolean mIsNativeListActivated = false;
	public String mDisabledTicketingChains = null;
	public Set<String> mDolbycinemaTheaters;

	public String mDolbycinemaUrl;
	/**
	 * In this class these flags are only ever set to true, in setHabillageColor; nothing here sets
	 * them back to false.
	 */
	public boolean sponsoChanged = false;
	public boolean habillageChanged = false;
	public Gson gson;
	@Nullable
	public EmptyViewConfig netflixEmptyViewConfig;
	/**
	 * Boxed so that null can mean "not loaded yet"; hasSeriesHomeNative fills it from preferences
	 * on first use.
	 */
	public Boolean mHasSeriesHomeNative;
	public String mCurrentPulseName;
	public boolean mIsPulseActivated;

	// DDAY
	@Nullable
	public String mDDayCompaign;

	/**
	 * The gson field must be created first because buildJsonList and buildJsonTagObject parse with
	 * it. All of the loading needs DeviceData to already hold a default context, because the raw
	 * resources and the title string come from its Resources.
	 */
	public DataManager() {
		this.gson = new GsonBuilder().create();
		this.genres = buildJsonList(R.raw.genres);
		this.countries = buildJsonList(R.raw.countries);
		this.decades = buildJsonList(R.raw.decades);
		this.memberCards = buildJsonList(R.raw.member_cards);
		this.tagModel = buildJsonTagObject(R.raw.xiti);
		// Add ALL to memberCard list.
		this.memberCards.add(0, new Term(DeviceData.get().getDefaultContext().getResources().getString(R.string.MENU_FILTER_membercards_all_title), "-1"));
		// The initial capacity is 4. Any objects already parked in the old static map are lost
		// when a new instance is built.
		intentComplexData = new HashMap<>(4);
	}

	/**
	 * Reads the raw resource into a string, parses it as a FeedGeneric and returns that feed's
	 * term list. On an IOException it prints the stack trace and returns null.
	 */
	private List<Term> buildJsonList(int rawJsonResource) {
		List<Term> jsonList;
		Resources resources = DeviceData.get().getDefaultContext().getResources();
		InputStream inputStream = resources.openRawResource(rawJsonResource);

		try {
			String jsonString = BaseUtils.inputStreamToString(inputStream);
			FeedGeneric feedGeneric = gson.fromJson(jsonString, FeedGeneric.class);
			jsonList = feedGeneric.getTerm();
		} catch (IOException e) {
			e.printStackTrace();
			jsonList = null;
		}
		return jsonList;
	}
	
	/**
	 * Does the same as buildJsonList, but maps the whole document onto a TagModel and returns null
	 * on an IOException.
	 */
	private TagModel buildJsonTagObject(int rawJsonResource) {
		TagModel tagModel;
		Resources resources = DeviceData.get().getDefaultContext().getResources();
		InputStream inputStream = resources.openRawResource(rawJsonResource);

		try {
			String jsonString = BaseUtils.inputStreamToString(inputStream);
			tagModel = gson.fromJson(jsonString, TagModel.class);
		} catch (IOException e) {
			e.printStackTrace();
			tagModel = null;
		}
		return tagModel;
	}

	/**
	 * Creates the instance without synchronization on the first call. That call must happen after
	 * DeviceData has a context, because the constructor reads resources.
	 */
	public static DataManager get() {
		if (dataManager == null) {
			dataManager = new DataManager();
		}
		return dataManager;
	}

	public List<Term> getGenres() {
		return genres;
	}
	
	public List<Term> getCountries() {
		return countries;
	}
	
	public List<Term> getDecades() {
		return decades;
	}

	public TagModel getTagModel() {
		return tagModel;
	}


	/**
	 * Runs again on every call while the list is non-null. It parses "setMemberCards" and, when
	 * cards are stored, returns a fresh list with the "all" entry at index 0. A list that already
	 * holds that entry when passed to setMemberCards therefore comes back with it twice.
	 */
	public List<Term> getMemberCards() {

		if(this.memberCards != null){
			// The anonymous TypeToken subclass keeps the generic List<Term> type, so Gson builds
			// Term objects rather than maps.
			List<Term> storedCards = gson.fromJson(DeviceData.get().getPreferences().getString("setMemberCards", ""), new TypeToken<List<Term>>(){}.getType());
			// Parsing a missing preference ("") gives null, so the stored cards replace the list
			// and get the "all" entry only when cards were stored.
			if(storedCards != null) {
				// Add ALL to memberCard list.
				storedCards.add(0, new Term(DeviceData.get().getDefaultContext().getResources().getString(R.string.MENU_FILTER_membercards_all_title), "-1"));
				this.memberCards = storedCards;
			}
		}
		return this.memberCards;
	}

    /**
     * Parses the stored list only while the field is null. When nothing is stored, Gson returns
     * null for "", so the field stays null and the preference is read again on the next call.
     */
    public List<VideoProgram> getVideosFilter() {
        if(videosFilter == null){
            videosFilter = gson.fromJson(DeviceData.get().getPreferences().getString("setVideosFilter", ""), new TypeToken<List<VideoProgram>>(){}.getType());
        }
        return videosFilter;
    }



	/**
	 * apply() writes in the background. The field is updated straight away, so getVideosFilter
	 * returns this list without parsing it again.
	 */
	public void setVideosFilter(List<VideoProgram> videos) {
		SharedPreferences prefs = DeviceData.get().getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("setVideosFilter", gson.toJson(videos));
        editor.apply();
		videosFilter = videos;
	}

	public Theater getLastVisitedTheater() {
		return this.lastVisitedTheater;
	}

	public void setLastVisitedTheater(Theater theater) {
		this.lastVisitedTheater = theater;
	}

	public void setLastVisitedTheaterPage(String pageName) {
		this.lastVisitedTheaterPage = pageName;
	}
	
	public String getLastVisitedTheaterPage() {
		return this.lastVisitedTheaterPage;
	}

	/**
	 * Uses commit(), which writes synchronously, whereas setVideosFilter uses apply(). The list is
	 * stored exactly as given, without the added "all" entry.
	 */
	public void setMemberCards(List<Term> memberCards) {
		SharedPreferences prefs = DeviceData.get().getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("setMemberCards", gson.toJson(memberCards));
        editor.commit();
		this.memberCards = memberCards;
	}

	public List<String> mActivatedAlertingUniverses = null;

	/**
	 * Builds the list once and caches it until setHabillageColor nulls it. The source string is
	 * loaded from preferences only when it is null. For example, "a;b" gives ["a","b"], "a" gives
	 * ["a"], and a missing or empty string gives an empty list.
	 */
	public List<String> getActivatedAlertingUniverses() {
        if (mActivatedAlertingUniverses == null) {
			mActivatedAlertingUniverses = new ArrayList<>();
            if (mActivatedAlertingUniversesString == null) {
				mActivatedAlertingUniversesString = DeviceData.get().getPreferences().getString(PREFKEY_ACTIVATED_ALERTING_UNIVERSES, null);
            }
            if (!TextUtils.isEmpty(mActivatedAlertingUniversesString)) {
				if (mActivatedAlertingUniversesString.contains(ACTIVATED_UNIVERSES_SEPARATOR)) {
					// Arrays.asList gives a fixed-size list, so callers cannot add to or remove
					// from it in this case. split drops trailing empty parts, so "a;b;" gives
					// ["a","b"].
					mActivatedAlertingUniverses = Arrays.asList(mActivatedAlertingUniversesString.split(ACTIVATED_UNIVERSES_SEPARATOR));
                } else {
					mActivatedAlertingUniverses.add(mActivatedAlertingUniversesString);
                }
            }
        }
		return mActivatedAlertingUniverses;
	}

	/**
	 * Reads the stored flag, not mIsNativeListActivated. setHabillageColor writes that field to
	 * this key, so the two agree once its commit has run.
	 */
	public boolean isNativeListActivated() {
		return DeviceData.get().getPreferences().getBoolean(PREFKEY__NATIVE_LIST_ACTIVATED, false);
	}

	public boolean isSponsoStatusChanged() {
		return sponsoChanged;
	}

	public boolean isProfileHasChanged() {
		return habillageChanged;
	}

	/**
	 * A null profile changes nothing. The order of steps matters here. The change checks and the
	 * pulse check compare the new values with preferences before the editor overwrites them.
	 * Cached values such as the alerting list, the promo date and the empty-view config are reset
	 * so that their getters rebuild from the new data.
	 */
	public void setHabillageColor(Context context, ProfileHabillage habillage) {
		String campaignsObjects;

		if (habillage != null) {
			// habillage
			habillageFontColor = habillage.getFont_Color();
			habillageHeaderColor = habillage.getHeader_color();
			// shop sponso
			mAdDisney = habillage.getAdDisney();
			mAdSushi = habillage.getAdSushiShop();
			mAdNetflixList = habillage.getAdNetflixList();

			// netflix list
			mNetFlixSeriesIds = habillage.getNetflixSeriesIds();
			mNetFlixMoviesIds = habillage.getNetflixMoviesIds();

			// The alerting manager receives the new movie and series id sets as soon as they
			// arrive, before anything is saved.
			AlertingManager alertingManager = AlertingManager.get(context);

			alertingManager.setNetflixSeriesIds(mNetFlixSeriesIds);
			alertingManager.setNetflixMoviesIds(mNetFlixMoviesIds);
			
			//Krux
			mKruxTrackedPackageNames = habillage.getKruxTrackedPackageNames();

			// native ads frequency
			mNativeAdFrequency = habillage.getNativeFrequency();

			// edito
			mEdito1 = habillage.getEditoFilter1();
			mEdito2 = habillage.getEditoFilter2();
			
			// native list activated
			mIsNativeListActivated = habillage.isNativeListActivated();
			// ticketing
			mDisabledTicketingChains = habillage.getDisabledTicketingChains();
			mDolbycinemaTheaters = habillage.getDolbycinemaTheaters();
			mDolbycinemaUrl = habillage.getDolbycinemaUrl();
			mEclaircolorTheaters = habillage.getEclaircolorTheaters();

			// ABTesting
			ABTestingManager abTestingManager = ABTestingManager.get();
			// The profile's AB-testing results are handed over without being stored in this class.
			abTestingManager.updateABTestingResults(habillage.getAbTesting());
			
		   // Interstitial
			mInterstitialCapping = habillage.getInterstitialCapping();

			// Immersive
			mImmersive = habillage.getImmersiveUrl();
			//AC Home ads
			mAcHomeAds = habillage.hasAcHomeAds();
			// Alerting
			mActivatedAlertingUniversesString = habillage.getActivatedAlertingUniverses();

			// Special Universes
			mHarryPotterUniverseMovies = habillage.getHarryPotterUniverseMovies();

			// reset activatedAlertingUniverses list
			mActivatedAlertingUniverses = null;
			// The cache was nulled on the line above so that this call rebuilds the list from the
			// new string instead of returning the old one. When the profile gives a null string,
			// the list is rebuilt from the previously stored preference, and the save below then
			// removes that key.
			getActivatedAlertingUniverses();
			alertingManager.setActivatedAlertingUniverses(mActivatedAlertingUniverses);

			// countdown config
			countdownConfig = habillage.getCountdownConfig();

            // premium autopromo time
            mPremiumAutoPromoResetDate = null;
            // Clearing the parsed date makes getPremiumAutoPromoResetDate parse the new string on
            // its next call.
            mPremiumAutoPromoResetDateString = habillage.getPremiumAutoPromoResetDate();

            // Cannes 2017 Festival config
            mBillboardCannes2017Enabled = habillage.isBillboardCannes2017Enabled();

			// Deauville 2017 Festival config
			mBillboardDeauville2017Enabled = habillage.isBillboardDeauville2017Enabled();
			mBillboardMovies  = habillage.getBillboardMovies();
			mBillboardSeries  = habillage.getBillboardSeries();
            mBillboardPersons = habillage.getBillboardPersons();

			//Native Button
			mNativeButtonMovieIds = habillage.getNativeButtonMovieIds();
			mNativeButtonSeriesIds = habillage.getNativeButtonSeriesIds();

			// series native of home
			mHasSeriesHomeNative = habillage.hasSeriesHomeNative();

			// DDay Campaign-related
			mIsDDayActivated = habillage.isDDayActivated();
			mDDayCompaign = habillage.getDDayCampaign();

			// Animation Campaign-related
			mIsAnimationCampaignActivated = habillage.isAnimationActivated();
			mAnimationCampaign = habillage.getAnimationCampaign();

			// Laser Saber Easter Egg
			mIsLaserSaberEasterEggActivated = habillage.isLaserSaberEasterEggActivated();
			mLaserSaberEasterEggKeywords = habillage.getLaserSaberKeyword();

            //Pulse Campaign
            mCurrentPulseName = habillage.getPulseCampaign();
            mIsPulseActivated = habillage.isPulseActivated();
			String newEmptyViewConfigAsText = habillage.getNetflixErrors();
			// TextUtils.equals treats two nulls as equal. The cached config is dropped only when
			// the text differs from the stored text. It is then rebuilt by
			// getNetflixEmptyViewConfig, which reads the preference written below.
			if (!TextUtils.equals(newEmptyViewConfigAsText, DeviceData.get().getPreferences().getString(PREFKEY_NETFLIX_EMPTY_VIEW_CONFIG, null))) {
				netflixEmptyViewConfig = null;
			}

			// && binds tighter than ||, so a change is flagged when the font colour is stored and
			// differs, or when the header colour is stored and differs. On the first run nothing
			// is stored and nothing is flagged. For example, a stored font colour of 5 and a new
			// one of 7 sets the flag.
			if (DeviceData.get().getPreferences().contains("habillageFontColor")
					&& DeviceData.get().getPreferences().getInt("habillageFontColor", 0) != habillageFontColor
					|| DeviceData.get().getPreferences().contains("habillageHeaderColor")
					&& DeviceData.get().getPreferences().getInt("habillageHeaderColor", 0) != habillageHeaderColor) {
				// habillage has changed
				habillageChanged = true;
			}
			// Only the first sponsor flag is compared. A change in the other sponsor flags does
			// not set sponsoChanged.
			if (DeviceData.get().getPreferences().contains("disney")
					&& DeviceData.get().getPreferences().getBoolean("disney", false) != mAdDisney) {
				// sponso has changed
				sponsoChanged = true;
			}

			// immersive campaigns are only updated on phones
			if (!TextUtils.isEmpty(mImmersive) && !context.getResources().getBoolean(R.bool.isTablet) && !context.getResources().getBoolean(R.bool.isTV)) {
				// Campaigns are updated only when the immersive string is non-empty and both the
				// isTablet and isTV resource booleans are false. The string is passed on
				// unchanged.
				campaignsObjects = mImmersive;
				EasyImmersiveManager.get(context).updateCampaigns(campaignsObjects);
			}

			// ticketing enabled
			ticketingEnabled = habillage.getTicketingEnabled();

			// sticky banners
			stickyBannerIds = habillage.getStickyBannerIds();

			// save data in pref
			SharedPreferences prefs = DeviceData.get().getPreferences();
			// All the values go into one editor and are committed synchronously at the end.
			// Getters that read preferences see the new profile only after that commit.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("habillageFontColor", habillage.getFont_Color());
			editor.putInt("habillageHeaderColor", habillage.getHeader_color());
			editor.putBoolean("disney", mAdDisney);
			editor.putBoolean("shushishop", mAdSushi);
			editor.putBoolean("netflixlist", mAdNetflixList);
			editor.putInt("nativeadfrequency", mNativeAdFrequency);
			editor.putString("update", habillage.getUpdated());
			editor.putString("edito1", habillage.getEditoFilter1());
			editor.putString("edito2", habillage.getEditoFilter2());
			// On Android, putting a null set or string removes the key. The getters that fall back
			// to preferences then return null or their default.
			editor.putStringSet("netflixSeriesIds", mNetFlixSeriesIds);
			editor.putStringSet("netflixMoviesIds", mNetFlixMoviesIds);
			editor.putStringSet("kruxTrackedPackageNames", mKruxTrackedPackageNames);
			editor.putInt("interstitialCapping", mInterstitialCapping);
			editor.putBoolean("festival", habillage.hasFestival());
			editor.putString("festival_cannes", habillage.getFestivalCannes());
			editor.putString("festival_edition", habillage.getFestivalEdition());
			editor.putString("festival_section", habillage.getFestivalSection());
			editor.putString("festival_sponsor_name", habillage.getFestivalSponsorName());
			editor.putString("festival_name", habillage.getFestivalName());
			editor.putString("festival_icon", habillage.getFestivalIcon());
			editor.putBoolean(PREFKEY__NATIVE_LIST_ACTIVATED, mIsNativeListActivated);
			editor.putString(PREFKEY__DISABLED_TICKETING_CHAINS, mDisabledTicketingChains);

			editor.putString("preview_tickets", habillage.getPreviewsTickets());
			editor.putString("presale_tickets", habillage.getPresaleTicket());
			
			// save festival data in shared preferences
			List<FestivalConfig> festivalsConfigs = habillage.getFestivalConfigs();
			// festivalsConfigs is not cleared here. A list already loaded by getFestivalConfigs
			// keeps being returned after the new JSON is saved.
			editor.putString("festivals", new Gson().toJson(festivalsConfigs));
			
			editor.putString("immersive", mImmersive);
			editor.putBoolean("achomeads", mAcHomeAds);
			editor.putString(PREFKEY_ACTIVATED_ALERTING_UNIVERSES, mActivatedAlertingUniversesString);
			editor.putString(PREFKEY_HARRY_POTTER_UNIVERSE_MOVIES, mHarryPotterUniverseMovies);
			// countdownConfig
			if (countdownConfig == null) {
				// The key is removed when there is no config, so getCountdownConfig finds no
				// string and returns null unless the field is set.
				editor.remove(PREFKEY_COUNTDOWN_CONFIG);
			} else {
				editor.putString(PREFKEY_COUNTDOWN_CONFIG, new Gson().toJson(countdownConfig));
			}
            // premium autopromo time
            editor.putString(PREFKEY_PREMIUM_AUTO_PROMO_RESET_DATE, mPremiumAutoPromoResetDateString);
            // Deauville and Cannes 2017
            editor.putBoolean(PREFKEY_BILLBOARD_DEAUVILLE_2017_ENABLED, mBillboardDeauville2017Enabled);
            editor.putBoolean(PREFKEY_BILLBOARD_CANNES_2017_ENABLED, mBillboardCannes2017Enabled);
			//Billboards
			editor.putString(PREFKEY_BILLBOARD_MOVIES,  mBillboardMovies);
			editor.putString(PREFKEY_BILLBOARD_SERIES,  mBillboardSeries);
            editor.putString(PREFKEY_BILLBOARD_PERSONS, mBillboardPersons);
			// Native Button
			editor.putString(PREFKEY_NATIVE_BUTTON_MOVIE_IDS, mNativeButtonMovieIds);
			editor.putString(PREFKEY_NATIVE_BUTTON_SERIES_IDS, mNativeButtonSeriesIds);
			editor.putBoolean(PREFKEY_NATIVE_HOME_SERIES, mHasSeriesHomeNative);
			editor.putString(PREFKEY_NETFLIX_EMPTY_VIEW_CONFIG, newEmptyViewConfigAsText);
			// DDay Campaign
			editor.putBoolean(PREFKEY_DDAY_ACTIVATED, mIsDDayActivated);
			editor.putString(PREFKEY_DDAY_CAMPAGIN, mDDayCompaign);
			// Animation Campaign
			editor.putBoolean(PREFKEY_ANIMATION_ACTIVATED, mIsAnimationCampaignActivated);
			editor.putString(PREFKEY_ANIMATION_CAMPAIGN, mAnimationCampaign);
			// Laser Saber Easter Egg
			editor.putBoolean(PREFKEY_LASER_SABER_EASTER_EGG_ACTIVATED, mIsLaserSaberEasterEggActivated);
			editor.putString(PREFKEY_LASER_SABER_EASTER_EGG_KEYWORDS, mLaserSaberEasterEggKeywords);
			//Dolby
			editor.putStringSet(PREFKEY_DOLBY_THEATERS, mDolbycinemaTheaters);
			editor.putString(PREFKEY_DOLBY_URL, mDolbycinemaUrl);
			editor.putStringSet(PREFKEY_ECLAIRCOLOR_THEATERS, mEclaircolorTheaters);
			//Ticketing enabled
			editor.putStringSet(PREFKEY_TICKETING_ENABLED, ticketingEnabled);
			editor.putStringSet(PREFKEY_STICKY_BANNERS, stickyBannerIds);
            // A missing stored name counts as "". When the stored pulse name differs from the new
            // one (stored "A", new "B"), the dismissal flag is reset so the new campaign can show.
            // The same name keeps the user's dismissal.
            if (!DeviceData.get().getPreferences().getString(PREFKEY_CURRENT_PULSE, "").equals(mCurrentPulseName)) {
                editor.putBoolean(PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED, false);
            }
            editor.putString(PREFKEY_CURRENT_PULSE, mCurrentPulseName);
            editor.putBoolean(PREFKEY_PULSE_ACTIVATED, mIsPulseActivated);
			// commit() blocks until the preferences are written. Every preference-backed getter
			// depends on this step.
			editor.commit();

		}
	}

	/**
	 * Returns a fixed -1, not the habillageFontColor field.
	 */
	public int getHabillageFontColor() {
		return -1;
	}

	/**
	 * Returns this fixed value, not the habillageHeaderColor field.
	 */
	public int getHabillageHeaderColor() {
		return -4653056;
	}

	/**
	 * These sponsor getters read the last committed profile and return false before any profile
	 * has been saved.
	 */
	public boolean getDisneySponsoIsActive() {
		return DeviceData.get().getPreferences().getBoolean("disney", false);
	}

	public boolean getSushiShopSponsoIsActive() {
		return DeviceData.get().getPreferences().getBoolean("shushishop", false);
	}

	public boolean getNetflixListIsActive() {
		return DeviceData.get().getPreferences().getBoolean("netflixlist", false);
	}

	/**
	 * Falls back to 5 until a profile has been stored.
	 */
	public int getNativeAdFrequency() {
		return DeviceData.get().getPreferences().getInt("nativeadfrequency", 5);
	}

	public String getEditoFilter1() {
		return DeviceData.get().getPreferences().getString("edito1", "");
	}

	public String getEditoFilter2() {
		return DeviceData.get().getPreferences().getString("edito2", "");
	}

	/**
	 * An id set counts as available when it is in memory or stored, even if it is empty.
	 */
	public boolean isNetFlixSeriesIdsAvailable() {
		return getNetFlixSeriesIds() != null;
	}

	/**
	 * The stored set is read again on every call while the field is null, because it is not
	 * cached. Under SharedPreferences rules, the returned stored set must not be modified.
	 */
	public Set<String> getNetFlixSeriesIds() {
		if (mNetFlixSeriesIds == null)
			return DeviceData.get().getPreferences().getStringSet("netflixSeriesIds", null);
		return mNetFlixSeriesIds;
	}

	public boolean isNetFlixMoviesIdsAvailable() {
		return getNetFlixMoviesIds() != null;
	}

	public Set<String> getNetFlixMoviesIds() {
		if (mNetFlixMoviesIds == null)
			return DeviceData.get().getPreferences().getStringSet("netflixMoviesIds", null);
		return mNetFlixMoviesIds;
	}

	public Set<String> getKruxTrackedPackageNames() {
		if (mKruxTrackedPackageNames == null)
			return DeviceData.get().getPreferences().getStringSet("kruxTrackedPackageNames", null);
		return mKruxTrackedPackageNames;
	}
	

	public String getPremiumPriceId() {
		return DeviceData.get().getPreferences().getString("premium_price_id", "");
	}
	
	/**
	 * Uses apply(), so the write finishes in the background while getPremiumPriceId already
	 * returns the new value.
	 */
	public void setPremiumPriceId(String productId) {
		DeviceData.get().getPreferences().edit().putString("premium_price_id", productId).apply();
	}

	/**
	 * Each call returns a new mutable list parsed from the comma-separated stored string; it is
	 * empty when nothing is stored.
	 */
	public List<String> getPreviewMovieIds() {
		ArrayList<String> previewTicketsIds = new ArrayList<>();
		addStringValuesToList(DeviceData.get().getPreferences().getString("preview_tickets", ""), previewTicketsIds);
		return previewTicketsIds;
	}

	public List<String> getPresaleMovieIds() {
		ArrayList<String> previewTicketsIds = new ArrayList<>();
		addStringValuesToList(DeviceData.get().getPreferences().getString("presale_tickets", ""), previewTicketsIds);
		return previewTicketsIds;
	}

	/**
	 * Preview ids come first, then presale ids, and duplicates are kept. For example, preview
	 * "1,2" and presale "2" give ["1","2","2"].
	 */
	public List<String> getPresaleTicketMovieIds() {
		ArrayList<String> presaleMovieIds = new ArrayList<>();
		addStringValuesToList(DeviceData.get().getPreferences().getString("preview_tickets", ""), presaleMovieIds);
		addStringValuesToList(DeviceData.get().getPreferences().getString("presale_tickets", ""), presaleMovieIds);
		return presaleMovieIds;
	}

	/**
	 * values must be non-null; the callers in this class pass preference strings that default to
	 * "". A comma string is split, a single non-empty value is added as it is, and "" adds
	 * nothing. Splitting keeps inner empty parts, so "a,,b" adds "a", "" and "b".
	 */
	public void addStringValuesToList(String values, ArrayList<String> list) {
		if (values.contains(",")) {
			try {
				list.addAll(Arrays.asList(values.split(",")));
			} catch (Exception ignored) {}
		} else if (!TextUtils.isEmpty(values)) {
			list.add(values);
		}
	}

	public List<FestivalConfig> festivalsConfigs;

	/**
	 * Caches the parsed list. Gson returns null for a null string, so with nothing stored the
	 * field stays null and parsing is tried again on the next call.
	 */
	public List<FestivalConfig> getFestivalConfigs() {
		if (festivalsConfigs == null) {
			Type type = new TypeToken<ArrayList<FestivalConfig>>() {}.getType();
			festivalsConfigs = (new Gson()).fromJson(DeviceData.get().getPreferences().getString("festivals", null), type);
		}
		return festivalsConfigs;
	}

	/**
	 * Returns the first config whose edition equals festivalId. festivalId must be non-null
	 * because equals is called on it.
	 */
	public FestivalConfig getFestivalConfig(String festivalId) {
		List<FestivalConfig> configs = getFestivalConfigs();
		if (configs == null)
			return null;
		for (FestivalConfig festivalConfig : configs)
			if (festivalId.equals(festivalConfig.edition))
				return festivalConfig;
		return null;
	}

	public Gson getGson() {
		return gson;
	}

	/**
	 * Copies the object by serializing it to JSON and parsing that JSON back as the object's
	 * runtime class. Gson skips transient fields, so they are lost. Generic collections come back
	 * with map elements, because the type parameters are not known. A null object returns null.
	 */
	public  <T> T cloneObject(T object, Gson gson) {
		String objectAsJsonString = gson.toJson(object);
		return object == null ? null : (T) gson.fromJson(objectAsJsonString, object.getClass());
	}
	
	public  <T> T cloneObject(T object) {
		return cloneObject(object, gson);
	}
	
	public boolean hasFestival() {
		return DeviceData.get().getPreferences().getBoolean("festival", false);
	}

    //Interstitial Capping
    public int mInterstitialCapping;
    
	/**
	 * Reads the stored capping and returns 15 when no profile has been saved. mInterstitialCapping
	 * only feeds the write in setHabillageColor.
	 */
	public int getInterstitialCapping(){
	  return DeviceData.get().getPreferences().getInt("interstitialCapping", 15);
	}

	  public boolean mAcHomeAds;
    /**
     * Both the build feature flag and the stored profile flag must be true.
     */
    public boolean displayACHomeAds(){
    	return Features.hasACHomeIntegration() && DeviceData.get().getPreferences().getBoolean("achomeads", false);
    }

	public String mActivatedAlertingUniversesString;
	public static final String PREFKEY_ALERTING_MIGRATION = "alerting_migration";

	public boolean isAlertingMigrationDone() {
		return DeviceData.get().getPreferences().getBoolean(PREFKEY_ALERTING_MIGRATION, false);
	}
	public void setAlertignMigrationDone() {
		// Uses commit(), so the flag is on disk before this method returns.
		DeviceData.get().getPreferences().edit().putBoolean(PREFKEY_ALERTING_MIGRATION, true).commit();
	}
	public boolean showAlertingTutorial() {
		// Both tutorial flags default to true, so the tutorials show until something stores false
		// under these keys.
		return DeviceData.get().getPreferences().getBoolean("alerting_tutorial", true);
	}
	public boolean showAlertingStartTutorial() {
		return DeviceData.get().getPreferences().getBoolean("alerting_start_tutorial", true);
	}

    public boolean alertingTopNews() {
        return DeviceData.get().getPreferences().getBoolean("alerting_top_news", true);
    }

	public String mHarryPotterUniverseMovies;

	/**
	 * Builds a new list on each call from the comma-separated string, which is loaded from
	 * preferences while it is null. When the string has a comma, the result comes from
	 * Arrays.asList and has a fixed size.
	 */
	public List<String> getHarryPotterUniverseMovies() {
		List<String> movies = new ArrayList<>();

		if (mHarryPotterUniverseMovies == null) {
			  mHarryPotterUniverseMovies = DeviceData.get().getPreferences().getString(PREFKEY_HARRY_POTTER_UNIVERSE_MOVIES, null);
		}
		if (!TextUtils.isEmpty(mHarryPotterUniverseMovies)) {
			if (mHarryPotterUniverseMovies.contains(",")) {
				  movies = Arrays.asList(mHarryPotterUniverseMovies.split(","));
			} else {
				  movies.add(mHarryPotterUniverseMovies);
			}
		}
		return movies;
	}

	public CountDownConfig countdownConfig;

	@Nullable
	public CountDownConfig getCountdownConfig() {
		// Parses the stored JSON only while the field is null. A parse error is printed and leaves
		// the field null, so the next call tries again.
		if (countdownConfig == null) {
			String countdownConfigString = DeviceData.get().getPreferences().getString(PREFKEY_COUNTDOWN_CONFIG, null);
			if (!TextUtils.isEmpty(countdownConfigString)) {
				Type type = new TypeToken<CountDownConfig>() {
				}.getType();
				try {
					countdownConfig = new Gson().fromJson(countdownConfigString, type);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return countdownConfig;
	}

	public Date        mPremiumAutoPromoResetDate;
	public String      mPremiumAutoPromoResetDateString;

	@Nullable
	public Date getPremiumAutoPromoResetDate() {
		// The string is loaded from preferences only when it is null, and it is parsed with
		// LocaleManager's sdfYYMMdd format. A ParseException leaves the date null, so parsing is
		// attempted again on every call.
		if (mPremiumAutoPromoResetDate == null) {
			if (mPremiumAutoPromoResetDateString == null) {
				mPremiumAutoPromoResetDateString = DeviceData.get().getPreferences().getString(PREFKEY_PREMIUM_AUTO_PROMO_RESET_DATE, null);
			}
			if (!TextUtils.isEmpty(mPremiumAutoPromoResetDateString)) {
				try {
					mPremiumAutoPromoResetDate = LocaleManager.get().sdfYYMMdd.parse(mPremiumAutoPromoResetDateString);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		return mPremiumAutoPromoResetDate;
	}

    // Cannes 2017 Festival
    public boolean mBillboardCannes2017Enabled;
    public boolean mBillboardDeauville2017Enabled;
    public String mBillboardMovies;
    public String mBillboardSeries;
    public String mBillboardPersons;

    public boolean isBillboardCannes2017Enabled() {
        return mBillboardCannes2017Enabled;
    }

	public boolean isBillboardDeauville2017Enabled() {
		return mBillboardDeauville2017Enabled;
	}

	public boolean isMovieCodeInBillboard(String code) {
		// Matches whole entries of the stored comma list. It reads preferences, so it reflects only
		// committed billboard values.
		return Arrays.asList(getPreferenceFieldOrEmpty(PREFKEY_BILLBOARD_MOVIES).split(",")).contains(code);
	}

	/**
	 * Matches only whole entries, as the movie version does. With nothing stored, "" splits into
	 * [""], so only an empty code matches. For stored "12,34", "3" gives false and "34" gives
	 * true.
	 */
	public boolean isSeriesCodeInBillboard(String code) {
		return Arrays.asList(getPreferenceFieldOrEmpty(PREFKEY_BILLBOARD_SERIES).split(",")).contains(code);
	}

    public boolean isPersonCodeInBillboard(String code) {
        return Arrays.asList(getPreferenceFieldOrEmpty(PREFKEY_BILLBOARD_PERSONS).split(",")).contains(code);
    }

	/**
	 * Returns "" instead of null, so the callers can call split on the result directly.
	 */
	public static String getPreferenceFieldOrEmpty(String field) {
		return DeviceData.get().getPreferences().getString(field, "");
	}

	//Native Button
	public String mNativeButtonMovieIds;
	public String mNativeButtonSeriesIds;

	/**
	 * Caches "" when nothing is stored, so the preference is read at most once until
	 * setHabillageColor assigns the field.
	 */
	private String getNativeButtonSeriesIds() {
		if ( mNativeButtonSeriesIds == null)
			mNativeButtonSeriesIds = DeviceData.get().getPreferences().getString(PREFKEY_NATIVE_BUTTON_SERIES_IDS, "");
		return  mNativeButtonSeriesIds;
	}

	private String getNativeButtonMovieIds() {
		if ( mNativeButtonMovieIds == null)
			mNativeButtonMovieIds = DeviceData.get().getPreferences().getString(PREFKEY_NATIVE_BUTTON_MOVIE_IDS, "");
		return  mNativeButtonMovieIds;
	}

	/**
	 * Compares the bean's code, not its id, with the list for its type. For example, movie ids
	 * "10,20" and a Movie with code "20" give true. Types other than Movie and Series always give
	 * false.
	 */
	public boolean hasNativeButton(MainBean mb) {
		if (mb == null)
			return false;
		// check if is a movie or a series
		if (mb instanceof Movie)
			return Arrays.asList(getNativeButtonMovieIds().split(",")).contains(mb.getCode());
		else if (mb instanceof Series)
			return Arrays.asList(getNativeButtonSeriesIds().split(",")).contains(mb.getCode());
		else
			return false;
	}

    //Ticketing
    public Set<String> ticketingEnabled;
    public Set<String> stickyBannerIds;

	/**
	 * Caches the stored set once it is found. With nothing stored, the result stays null and the
	 * preference is read again on the next call.
	 */
	public Set<String> getTicketingEnabled() {
		if (ticketingEnabled == null)
			ticketingEnabled = DeviceData.get().getPreferences().getStringSet(PREFKEY_TICKETING_ENABLED, null);
		return ticketingEnabled;
	}

	public Set<String> getStickyBannerIds() {
		if (stickyBannerIds == null)
			stickyBannerIds = DeviceData.get().getPreferences().getStringSet(PREFKEY_STICKY_BANNERS, null);
		return stickyBannerIds;
	}

	/**
	 * With nothing stored, the result stays null, and isTheaterTicketSalesEnabled then treats
	 * every non-empty chain code as enabled.
	 */
	public String getDisabledTicketingChains() {
		if (mDisabledTicketingChains == null)
			mDisabledTicketingChains = DeviceData.get().getPreferences().getString(PREFKEY__DISABLED_TICKETING_CHAINS,
				null);
		return mDisabledTicketingChains;
	}

    /**
     * Requires a non-null theater and chain, at least one of the two sale flags equal to 1, and a
     * chain code that is not listed as disabled.
     */
    public boolean isTheaterOpenToSales(Theater theater){
        return theater != null && theater.getCinemaChain() != null
                && ((theater.getOpenToSales() == 1 || theater.getOpenToExternalSales() == 1)
              && isTheaterTicketSalesEnabled(theater.getCinemaChain().getCode()));
    }

	/**
	 * The check is a substring test on the raw string. For disabled "AB,CD", the code "B" also
	 * counts as disabled. An empty or null code always gives false.
	 */
	public boolean isTheaterTicketSalesEnabled(String theaterChainCode) {
		String disabledChains = getDisabledTicketingChains();
		return !TextUtils.isEmpty(theaterChainCode)
			&& (disabledChains == null || !disabledChains.contains(theaterChainCode));
	}

    @Nullable
    public Set<String> getDolbycinemaTheaters() {
		// The stored set is returned without being cached, so the field stays null until
		// setHabillageColor assigns it.
		return mDolbycinemaTheaters != null ? mDolbycinemaTheaters :
				DeviceData.get().getPreferences().getStringSet(PREFKEY_DOLBY_THEATERS, null);
    }

    @Nullable
    public String getDolbycinemaUrl() {
		if (mDolbycinemaUrl == null) {
			mDolbycinemaUrl = DeviceData.get().getPreferences().getString(PREFKEY_DOLBY_URL, null);
		}
		return mDolbycinemaUrl;
    }

    public Set<String> getEclaircolorTheaters() {
		return mEclaircolorTheaters != null ? mEclaircolorTheaters :
            DeviceData.get().getPreferences().getStringSet(PREFKEY_ECLAIRCOLOR_THEATERS, null);
    }


	// DDay campaigns

	public boolean mIsDDayActivated;

	/**
	 * Checks and marks in one step. The first call returns false and stores true, and every later
	 * call returns true.
	 */
	public boolean hasDDayRalphVideoAlreadyBeenWatched() {
		boolean activated =
			DeviceData.get().getPreferences().getBoolean("ralph2_dday_video_activated", false);
		if (!activated) {
			DeviceData.get().getPreferences().edit().putBoolean("ralph2_dday_video_activated", true).apply();
		}
		return activated;
	}

	/**
	 * Both values come from the last committed profile. The campaign name must match exactly,
	 * including case.
	 */
	public boolean isRalphActivated() {
		return
			DeviceData.get().getPreferences().getBoolean(PREFKEY_DDAY_ACTIVATED, false) &&
				"ralph2".equals(DeviceData.get().getPreferences().getString(PREFKEY_DDAY_CAMPAGIN, ""));
	}

	public boolean isJokerActivated() {
		return
			DeviceData.get().getPreferences().getBoolean(PREFKEY_DDAY_ACTIVATED, false) &&
				"JokerDVD".equals(DeviceData.get().getPreferences().getString(PREFKEY_DDAY_CAMPAGIN, ""));
	}

	public boolean mIsAnimationCampaignActivated;
	@Nullable
	public String mAnimationCampaign;

	/**
	 * Uses the separate animation keys, not the DDay ones, so the two campaigns are switched on
	 * independently.
	 */
	public boolean isRalphAnimationActivated() {
		return
			DeviceData.get().getPreferences().getBoolean(PREFKEY_ANIMATION_ACTIVATED, false) &&
				"ralph2".equals(DeviceData.get().getPreferences().getString(PREFKEY_ANIMATION_CAMPAIGN, ""));
	}

	public @Nullable String getStarWarsLaserSaberKeywords() {
		return DeviceData.get().getPreferences().getString(PREFKEY_LASER_SABER_EASTER_EGG_KEYWORDS, null);
	}

	public boolean isStarWarsLaserSaberActivated() {
		return DeviceData.get().getPreferences().getBoolean(PREFKEY_LASER_SABER_EASTER_EGG_ACTIVATED, false);
	}

	public boolean mIsLaserSaberEasterEggActivated;
	@Nullable
	public String mLaserSaberEasterEggKeywords;

	/**
	 * DATA MANAGEMENT OF TEMPORARY OBJECTS INTENTS
	 */
	public void setIntentComplexData(final Bundle extras, String key, Object object) {
		// The bundle carries only the generated key, which is the given key followed by a random
		// int. For example, "movie" and 42 give "movie42", stored under "movie". The object stays
		// in the static map until the receiver passes extras.getString(key) to
		// removeIntentComplexData. If the same key is generated twice, the second put replaces the
		// first object.
		String intentExtraKey = key + OtherUtils.getRandomInt();
		intentComplexData.put(intentExtraKey, object);
		extras.putString(key, intentExtraKey);
	}

	public Object getComplexIntentData(final Bundle extras, final String key) {
		// Returns null when the bundle has no such key, when the entry has been removed, or when
		// the map has been recreated.
		return intentComplexData.get(extras.getString(key));
	}

	public void removeIntentComplexData(String intentExtraKey) {
		intentComplexData.remove(intentExtraKey);
	}

	/**
	 * Test if object is from Netflix movie or serie (id in netflixMoviesIds or netflixSeriesIds field)
	 */
	public boolean isNetflixMovieOrSerie(final MainBean mainBean) {
		return isNetflixMovie(mainBean) || isNetflixSerie(mainBean);
	}
	
	
	/**
	 * Test if object is from Netflix series (id in netflixSeriesIds field)
	 */
	public boolean isNetflixSerie(final MainBean mainBean) {
		// Matches on getId() against the series id set, unlike hasNativeButton, which matches on
		// getCode().
		return mainBean != null && mainBean instanceof Series && isNetflixSerie(mainBean.getId());
	}

	public boolean isNetflixMovie(final MainBean mainBean) {
		return mainBean != null && mainBean instanceof Movie && isNetflixMovie(mainBean.getId());
	}
	
	/**
	 * Test if object is from Netflix movie or serie (id in netflixMoviesIds or netflixSeriesIds field)
	 */
	public boolean isNetflixMovieOrSerie(final String id) {
		return isNetflixMovie(id) || isNetflixSerie(id);
	}
	

	public boolean isNetflixSerie(final String id) {
		// Goes through the singleton from get() rather than this instance, and reads the id set
		// twice.
		return !IterUtil.isEmpty(get().getNetFlixSeriesIds()) && get().getNetFlixSeriesIds().contains(id);
	}
	

	public boolean isNetflixMovie(final String id) {
		// An empty id is rejected before the set is read. A null set gives false, and an empty set
		// gives false through contains.
		return !TextUtils.isEmpty(id)
				&& isNetFlixMoviesIdsAvailable()
				&& getNetFlixMoviesIds().contains(id);
	}

	public boolean hasSeriesHomeNative() {
		// Read once from preferences with a default of false, then cached until setHabillageColor
		// assigns a new value.
		if (mHasSeriesHomeNative == null) {
			mHasSeriesHomeNative = DeviceData.get().getPreferences().getBoolean(PREFKEY_NATIVE_HOME_SERIES, false);
		}
		return mHasSeriesHomeNative;
	}


	//
	// Netflix
	//

	@Nullable
	public EmptyViewConfig getNetflixEmptyViewConfig() {

		// Starts from the default config and overlays the stored JSON's config through fillWith.
		// The result is cached until setHabillageColor sees different text and nulls it.
		if (netflixEmptyViewConfig == null) {
			netflixEmptyViewConfig = EmptyViewConfig.getNetflixDefaultConfig();

			String netflixEmptyViewConfigAsString = DeviceData.get().getPreferences().getString(PREFKEY_NETFLIX_EMPTY_VIEW_CONFIG, null);
			if (!TextUtils.isEmpty(netflixEmptyViewConfigAsString)) {
				Type viewConfigDataType = new TypeToken<EmptyViewConfigData>() {
				}.getType();
				EmptyViewConfigData viewConfigData = new Gson().fromJson(netflixEmptyViewConfigAsString, viewConfigDataType);
				netflixEmptyViewConfig.fillWith(viewConfigData.config);
			}
		}

		return netflixEmptyViewConfig;
	}

    // Pulse Campaign
    public boolean isPulseCampaignActivatedAndNotDismissed() {
        // The campaign shows only when it is switched on and the user has not dismissed it.
        // setHabillageColor clears the dismissal whenever the campaign name changes.
        return DeviceData.get().getPreferences().getBoolean(PREFKEY_PULSE_ACTIVATED, false) &&
			!DeviceData.get().getPreferences().getBoolean(PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED, false);
    }

	/**
	 * Premium
	 */

	private static final String PREFKEY_PREMIUM_SKIN = "premium_skin";
	private static final String PREFKEY_PREMIUM_SCREEN = "premium_screen";
	private static final String PREFKEY_PREMIUM_AWARD = "premium_award";

	/**
	 * Check premium user has completed the Screen.
	 */
	public boolean isPremiumScreenSeen() {
		return DeviceData.get().getPreferences().getBoolean(PREFKEY_PREMIUM_SCREEN, false);
	}

	public void setPremiumScreenSeen(boolean isSeen) {
		DeviceData.get().getPreferences().edit().putBoolean(PREFKEY_PREMIUM_SCREEN, isSeen).apply();
	}

	/**
	 * Check premium user has validated the Skin selection.
	 */
	public boolean isPremiumSkinOn() {
		return DeviceData.get().getPreferences().getBoolean(PREFKEY_PREMIUM_SKIN, false);
	}

	public void setPremiumSkin(boolean skinSelected) {
		DeviceData.get().getPreferences().edit().putBoolean(PREFKEY_PREMIUM_SKIN, skinSelected).apply();
	}

	/**
	 * Check if the award message should be displayed.
	 */
	public boolean showPremiumAwardDialog() {
		return !DeviceData.get().getPreferences().getBoolean(PREFKEY_PREMIUM_AWARD, false);
	}

	/**
	 * Hide the award message.
	 */
	public void hidePremiumAwardDialog(boolean showMsg) {
		// Stores the argument directly, and showPremiumAwardDialog returns its negation. Passing
		// true hides the dialog, and passing false makes it show again.
		DeviceData.get().getPreferences().edit().putBoolean(PREFKEY_PREMIUM_AWARD, showMsg).apply();
	}

	/**
	 * returns most visited theaters.
	 *
	 * @param count limit of theaters
	 * @return list of theaters codes ( list is ordered by theater visits).
	 */
	public static List<String> getMostVisitedTheaters(int count) {
		// Keeps the visit map's keys in descending order of visits, capped at count. For visits
		// {"A":3,"B":5,"C":1}, count 2 and keys read in the order A, B, C: A is appended, B is
		// inserted before A, and C is beaten by both with the list full, so the result is
		// ["B","A"]. A count of zero or less always gives an empty list.
		List<String> result = new ArrayList<>();
		String theatersVisitsString = UserPreferences.getMostVisitedTheaters();

		if (theatersVisitsString == null) {
			return result;
		}

		try {
			JSONObject visits = new JSONObject(theatersVisitsString);
			Iterator<String> iterator = visits.keys();

			while (iterator.hasNext()) {
				String key = iterator.next();
				// Insert element in result list.
				boolean inserted = false;

				// The loop stops at the cap. A key is inserted before the first entry with
				// strictly fewer visits, so with equal counts the key read first stays ahead.
				for (int i = 0; i < Math.min(result.size(), count); i++) {
					if (visits.getInt(key) > visits.getInt(result.get(i))) {
						result.add(i, key);
						inserted = true;

						// After an insertion the list can hold count+1 entries, and removing index
						// count drops the least visited one.
						if (result.size() > count) {
							result.remove(count);
						}
						break;
					}
				}

				// add theater at end of list if it is first theater in list or less visited than the others.
				if (!inserted && result.size() < count) {
					result.add(key);
				}
			}
		} catch (JSONException e) {
			// Malformed JSON is logged, and the keys already added before the error are still
			// returned.
			Log.e(TAG, "Could not parse most visited theaters JSON map.", e);
		}

		return result;
	}

	public static void incrementVisitOnTheater(String theaterCode) {
		String mostVisitedTheatersStr = UserPreferences.getMostVisitedTheaters();
		JSONObject mostVisitedTheaters;

		try {
			if (mostVisitedTheatersStr == null) {
				mostVisitedTheaters = new JSONObject();
			}
			else {
				mostVisitedTheaters = new JSONObject(mostVisitedTheatersStr);
			}
			// The first visit stores 1, and a later visit stores the old count plus 1; for example
			// {"A":2} becomes {"A":3}. A non-numeric stored count throws a JSONException, which is
			// caught below.
			int visitCount = mostVisitedTheaters.has(theaterCode) ? 1 + mostVisitedTheaters.getInt(theaterCode) : 1;
			mostVisitedTheaters.put(theaterCode, visitCount);
			UserPreferences.setMostVisitedTheaters(mostVisitedTheaters.toString());
			// Set only after the map has been saved, so a parse failure leaves the previous
			// timestamp.
			sMostVisitedTheatersUpdateTime = new Date().getTime();
		} catch (JSONException e) {
			Log.e(TAG, "Could not parse most visited theaters JSON map.", e);
		}
	}

	/**
	 * Milliseconds since the epoch of the last successful increment. It is static and not
	 * persisted, so it reads 0 in a new process until the first visit is recorded.
	 */
	public static long sMostVisitedTheatersUpdateTime;

	public static long getMostVisitedTheatersUpdateTime() {
		return sMostVisitedTheatersUpdateTime;
	}

}
