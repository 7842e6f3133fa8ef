/*
 * Models a remote configuration profile whose nested Profile fields are filled from JSON by Gson,
 * with SerializedName mapping keys onto Java names. Every accessor first checks for a null
 * profile. Most values arrive as strings, so accessors convert them: "1" or a non-zero integer
 * becomes a flag, comma or semicolon lists become sets or FestivalConfig objects, color strings
 * become ints, and the countdown fields become a CountDownConfig. Missing data falls back to null,
 * an empty string, an empty set, or a default such as 5, 0 or a BuildConfigData color, depending
 * on the accessor.
 */
package com.galbelix.androidsdk.model.ads;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.app.BuildConfigData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProfileHabillage implements Serializable
{
    //region Keys

    public static final String JOKER = "JokerDVD", DDAY_VIDEO_SUFFIX_PREF_KEY = "_dday_video_activated", RALPH = "ralph2";

    //endregion

    public String[] dDayCampaigns = { JOKER }, animationCampaigns = new String[0];

    /**
     * Linear, case-sensitive scan that calls equals on each element, so the array must hold no
     * null elements; a null s matches nothing, and an empty array always gives false.
     * isDDayActivated and isAnimationActivated use it to check campaign names against their
     * allowed lists.
     */
    public boolean contains(String[] array, String s)
    {
        for (String item : array)
        {
            if (item.equals(s))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Raw payload. A field's name, or its SerializedName value, must match the JSON key exactly,
     * including the mixed-case ones. Otherwise the field keeps its default: null for strings, 0
     * for ints.
     */
    public static class Profile implements Serializable
    {
        public static final String RETARGETING_JSON_KEY = "retargeting_geoloc";

        public String abtesting, reset_autopromo, updated, nativehome_series, ticketingenabled;

        /**
         * Kept as text; getInterstitialCapping parses it and uses 0 when it is missing or invalid.
         */
        public String interstitialCapping;

        public String disabledticketingchains;

        @SerializedName(RETARGETING_JSON_KEY)
        public String retargetingGeoloc;

        /**
         * Comma-separated id list, split by getStickyBannerIds without trimming spaces.
         */
        @SerializedName("sticky_banners")
        public String stickyBannersIds;

        /**
         * Color strings read by getHeader_color and getFont_color through getColor, which trims
         * them and falls back to a BuildConfigData default.
         */
        public String Header_color, Font_color;

        /**
         * Comma-separated list read by getKruxTrackedPackageNames, which drops spaces around
         * commas.
         */
        public String krux;

        //region Edito 2

        public String edito_filter_1, edito_filter_2;

        //endregion

        //region Billboards

        public String billboard_movies;

        public String billboard_persons;

        public String billboard_tvseries;

        public String billboard_cannes2017;

        public String billboard_deauville2017;

        //endregion

        //region Presale Tickets

        public String presale_tickets;

        public String preview_tickets;

        //endregion

        //region Netflix

        public String Netflix;

        public String Netflix_movies;

        public String netflix_errors;

        //endregion

        //region Native Ads

        public String nativebutton_movies;
        public String nativebutton_tvseries;

        //endregion

        //region AC HomeAds

        @SerializedName("ac_home")
        public int acHomeAds;

        //endregion

        //region Harry Potter Universe

        public String harrypotteruniverse_movies;

        //endregion

        public String Ad_Netflix_List;

        public String Ad_Disney;

        public String Ad_Sushi;

        public String native_list_frequency;

        public String alerting_universes;

        //region Dolby Cinema

        public String dolbycinema_url;

        public String dolbycinema_theaters;

        //endregion
        public int NativeList_Pub;

        //region Éclair Color

        public String eclaircolor_theaters;

        //endregion

        //region Pulse

        @SerializedName("pulse_campaign")
        public String pulseCampaign;

        //endregion

        //region Immersive

        public String immersive;

        //endregion

        //region Billboard countdown data

        public String countdown_campaign, countdown_image_phone, countdown_imageleft_tab, countdown_imageright_tab, countdown_enddate,
                countdown_background_phone, countdown_background_tab, countdown_text, countdown_textcolor, countdown_letterscolor;

        //endregion

        //region easter eggs

        @SerializedName("dday_campaign")
        public String dDayCampaign;

        /**
         * Takes effect only when the name is in animationCampaigns, which is empty by default.
         */
        @SerializedName("animation_campaign")
        public String animationCampaign;

        @SerializedName("easteregg_starwars8")
        public String easterEggLaserSaber;

        @SerializedName("easteregg_starwars8_keyword")
        public String easterEggLaserSaberKeyword;

        //endregion

        //region Festivals

        @SerializedName("festival_cannes")
        public String festivalCannes;

        /**
         * Each festival field holds a semicolon-separated list. Entries at the same position
         * across these lists describe one festival, and getFestivalConfigs joins them.
         */
        @SerializedName("festival_edition")
        public String festivalEdition;

        @SerializedName("festival_winners")
        public String festivalWinners;

        @SerializedName("festival_section")
        public String festivalSection;

        @SerializedName("festival_sponsorName")
        public String festivalSponsorName;

        @SerializedName("festival_name")
        public String festivalName;

        @SerializedName("festival_icon")
        public String festivalIcon;

        @SerializedName("festival_tablet_name")
        public String festivalTabletName;

        @SerializedName("festival_tablet_icon")
        public String festivalTabletIcon;

        //endregion
    }

    /**
     * Stays null when no profile object was supplied, which is why each accessor below checks it
     * first.
     */
    public Profile profile;

    //region NULL-CHECKING accessors

    @Nullable
    public String getBillboardMovies()
    {
        return profile != null ? profile.billboard_movies : null;
    }

    @Nullable
    public String getBillboardPersons()
    {
        return profile != null ? profile.billboard_persons : null;
    }

    @Nullable
    public String getBillboardSeries()
    {
        return profile != null ? profile.billboard_tvseries : null;
    }

    @Nullable
    public String getNativeButtonMovieIds()
    {
        return profile != null ? profile.nativebutton_movies : null;
    }

    @Nullable
    public String getNativeButtonSeriesIds()
    {
        return profile != null ? profile.nativebutton_tvseries : null;
    }

    @Nullable
    public String getNetflixErrors()
    {
        return profile != null ? profile.netflix_errors : null;
    }

    @Nullable
    public String getLaserSaberKeyword()
    {
        return profile != null ? profile.easterEggLaserSaberKeyword : null;
    }

    public String getPulseCampaign()
    {
        return profile != null ? profile.pulseCampaign : null;
    }

    public String getAbTesting()
    {
        return profile != null ? profile.abtesting : null;
    }

    public String getDolbycinemaUrl()
    {
        return profile != null ? profile.dolbycinema_url : null;
    }

    public String getImmersiveUrl()
    {
        return profile == null ? null : profile.immersive;
    }

    public String getEditoFilter1()
    {
        return profile != null && profile.edito_filter_1 != null ? profile.edito_filter_1 : null;
    }

    public String getEditoFilter2()
    {
        return profile != null && profile.edito_filter_2 != null ? profile.edito_filter_2 : null;
    }

    public String getActivatedAlertingUniverses()
    {
        return profile == null ? null : profile.alerting_universes;
    }

    @Nullable
    public String getPremiumAutoPromoResetDate()
    {
        return profile != null ? profile.reset_autopromo : null;
    }

    public String getDisabledTicketingChains()
    {
        return profile == null ? null : profile.disabledticketingchains;
    }

    //endregion

    //region getters

    public String getFestivalNameTablet()
    {
        // The festival getters return "" instead of null, so getFestivalConfigs can call split on
        // every result without its own null checks.
        return profile != null && profile.festivalTabletName != null ? profile.festivalTabletName : "";
    }

    public String getFestivalIconTablet()
    {
        return profile != null && profile.festivalTabletIcon != null ? profile.festivalTabletIcon : "";
    }

    public String getFestivalIcon()
    {
        return profile != null && profile.festivalIcon != null ? profile.festivalIcon : "";
    }

    public String getFestivalName()
    {
        return profile != null && profile.festivalName != null ? profile.festivalName : "";
    }

    public String getFestivalEdition()
    {
        return profile != null && profile.festivalEdition != null ? profile.festivalEdition : "";
    }

    public String getFestivalSection()
    {
        return profile != null && profile.festivalSection != null ? profile.festivalSection : "";
    }

    public String getFestivalSponsorName()
    {
        return profile != null && profile.festivalSponsorName != null ? profile.festivalSponsorName : "";
    }

    public String getFestivalCannes()
    {
        return profile != null && profile.festivalCannes != null ? profile.festivalCannes : "";
    }

    public String getFestivalWinners()
    {
        return profile != null && profile.festivalWinners != null ? profile.festivalWinners : "";
    }

    /**
     * Gives "0" only when there is no profile at all. With a profile, the raw value is returned,
     * and it is still null if the key was absent.
     */
    public String getRetargetingGeoloc()
    {
        // Default activation state is false, unless explicitely requested
        return profile == null ? "0" : profile.retargetingGeoloc;
    }

    /**
     * Trims the whole string, then splits on commas with any spaces around them. For example, " a
     * , b,c " gives {a, b, c}. Duplicates collapse in the set. An empty string gives a set holding
     * one empty string, because split returns [""].
     */
    public HashSet<String> getKruxTrackedPackageNames()
    {
        if (profile != null && profile.krux != null)
        {
            return new HashSet<>(Arrays.asList(profile.krux.trim().split("[ ]*,[ ]*")));
        }
        else
        {
            return new HashSet<>();
        }
    }

    /**
     * Splits on a bare comma with no trimming, so "a, b" gives {"a", " b"} with the space kept. A
     * null or empty value gives an empty set.
     */
    public Set<String> getTicketingEnabled()
    {
        if (profile != null && !TextUtils.isEmpty(profile.ticketingenabled))
        {
            return new HashSet<>(Arrays.asList(profile.ticketingenabled.split(",")));
        }
        else
        {
            return new HashSet<>();
        }
    }

    /**
     * Same bare-comma split as getTicketingEnabled, so spaces stay in the ids.
     */
    public Set<String> getStickyBannerIds()
    {
        if (profile != null && !TextUtils.isEmpty(profile.stickyBannersIds))
        {
            return new HashSet<>(Arrays.asList(profile.stickyBannersIds.split(",")));
        }
        else
        {
            return new HashSet<>();
        }
    }

    /**
     * Expects a decimal integer string. Any non-zero value, negatives included, enables the flag:
     * "2" gives true, "0" gives false.
     */
    public boolean getAdSushiShop()
    {
        return profile != null && profile.Ad_Sushi != null && Integer.valueOf(profile.Ad_Sushi) != 0;
    }

    public boolean getAdNetflixList()
    {
        // Same integer test as getAdSushiShop.
        return profile != null && profile.Ad_Netflix_List != null && Integer.valueOf(profile.Ad_Netflix_List) != 0;
    }

    public boolean getAdDisney()
    {
        // Same integer test as getAdSushiShop.
        return profile != null && profile.Ad_Disney != null && Integer.valueOf(profile.Ad_Disney) != 0;
    }

    @Nullable
    public CountDownConfig getCountdownConfig()
    {
        // Only the end date is required; the other countdown fields may be null. Because
        // CountDownConfig only logs a parse failure, an end date like "tomorrow" still yields an
        // object whose getDate returns null.
        if (profile == null || TextUtils.isEmpty(profile.countdown_enddate))
        {
            return null;
        }

        return new CountDownConfig(profile.countdown_campaign, profile.countdown_image_phone, profile.countdown_imageleft_tab,
                        profile.countdown_imageright_tab, profile.countdown_enddate, profile.countdown_background_phone,
                        profile.countdown_background_tab, profile.countdown_text, profile.countdown_textcolor, profile.countdown_letterscolor);
    }

    /**
     * A missing or zero value falls back to 5. For example, "3" gives 3 and "0" gives 5, while a
     * negative value such as "-2" is returned as it is.
     */
    public int getNativeFrequency()
    {
        if (profile != null && profile.native_list_frequency != null && Integer.valueOf(profile.native_list_frequency) != 0)
        {
            return Integer.valueOf(profile.native_list_frequency);
        }
        else
        {
            return 5;
        }
    }

    /**
     * Same trimmed comma split as getKruxTrackedPackageNames, giving an empty set when the value
     * is null.
     */
    public Set<String> getDolbycinemaTheaters()
    {
        if (profile != null && profile.dolbycinema_theaters != null)
        {
            return new HashSet<>(Arrays.asList(profile.dolbycinema_theaters.trim().split("[ ]*,[ ]*")));
        }
        else
        {
            return new HashSet<>();
        }
    }

    /**
     * Same trimmed comma split as getDolbycinemaTheaters.
     */
    public Set<String> getEclaircolorTheaters()
    {
        if (profile != null && profile.eclaircolor_theaters != null)
        {
            return new HashSet<>(Arrays.asList(profile.eclaircolor_theaters.trim().split("[ ]*,[ ]*")));
        }
        else
        {
            return new HashSet<>();
        }
    }

    public String getHarryPotterUniverseMovies()
    {
        return profile == null ? null : profile.harrypotteruniverse_movies;
    }

    /**
     * Trimmed comma split of the movie id list, or an empty set when it is absent.
     */
    public Set<String> getNetflixMoviesIds()
    {
        if (profile != null && profile.Netflix_movies != null)
        {
            return new HashSet<>(Arrays.asList(profile.Netflix_movies.trim().split("[ ]*,[ ]*")));
        }
        else
        {
            return new HashSet<>();
        }
    }

    /**
     * Trimmed comma split of the series id list, or an empty set when it is absent.
     */
    public Set<String> getNetflixSeriesIds()
    {
        if (profile != null && profile.Netflix != null)
        {
            return new HashSet<>(Arrays.asList(profile.Netflix.trim().split("[ ]*,[ ]*")));
        }
        else
        {
            return new HashSet<>();
        }
    }

    //endregion

    //region boolean

    public boolean hasSeriesHomeNative()
    {
        // Only the exact string "1" enables it, so "true" or " 1" count as off.
        return profile != null && "1".equals(profile.nativehome_series);
    }

    public boolean isBillboardCannes2017Enabled()
    {
        return profile != null && "1".equals(profile.billboard_cannes2017);
    }

    public boolean isBillboardDeauville2017Enabled()
    {
        return profile != null && "1".equals(profile.billboard_deauville2017);
    }

    public boolean isNativeListActivated()
    {
        // An int field, so a missing key deserializes to 0 and reads as off; any other value, even
        // negative, turns it on.
        return profile != null && profile.NativeList_Pub != 0;
    }

    /**
     * Only exactly 1 counts; a value of 2 reads as false.
     */
    public boolean hasAcHomeAds()
    {
        return profile != null && profile.acHomeAds == 1;
    }

    public boolean isPulseActivated()
    {
        // Any non-empty campaign name turns it on; the name itself is not checked.
        return profile != null && !TextUtils.isEmpty(profile.pulseCampaign);
    }

    @Nullable
    public String getDDayCampaign()
    {
        return profile != null ? profile.dDayCampaign : null;
    }

    /**
     * True only when the profile names a campaign listed in dDayCampaigns, which holds only JOKER
     * by default. So "JokerDVD" turns it on, but "jokerdvd" or any other name does not.
     */
    public boolean isDDayActivated()
    {
        return profile != null && !TextUtils.isEmpty(profile.dDayCampaign) &&  contains(dDayCampaigns, profile.dDayCampaign);
    }

    public String getAnimationCampaign()
    {
        return profile != null ? profile.animationCampaign : null;
    }

    public boolean isAnimationActivated()
    {
        // animationCampaigns starts empty, so this stays false unless that public array is
        // replaced with one that holds the name.
        return profile != null && !TextUtils.isEmpty(profile.animationCampaign) &&  contains(animationCampaigns, profile.animationCampaign);
    }

    public boolean isLaserSaberEasterEggActivated()
    {
        return profile != null && "1".equals(profile.easterEggLaserSaber);
    }

    public String getPreviewsTickets()
    {
        return profile != null && profile.preview_tickets != null ? profile.preview_tickets : "";
    }

    public boolean isRetargetingGeolocAsked()
    {
        // Needs exactly "1"; unlike getRetargetingGeoloc, a missing profile or value reads as
        // false.
        return profile != null && profile.retargetingGeoloc != null && "1".equals(profile.retargetingGeoloc);

    }

    public String getPresaleTicket()
    {
        return profile != null && profile.presale_tickets != null ? profile.presale_tickets : "";
    }

    //endregion

    public int getInterstitialCapping()
    {
        // Returns the parsed value, or 0 when the profile or value is missing or empty, or when
        // parseInt rejects it. For example, "3x", " 3" and values beyond the int range all give 0.
        if (profile != null && !TextUtils.isEmpty(profile.interstitialCapping))
        {
            try
            {
                return Integer.parseInt(profile.interstitialCapping);
            }
            catch (NumberFormatException e)
            {
                return 0;
            }
        }
        return 0;
    }

    public boolean hasFestival()
    {
        return profile != null && !TextUtils.isEmpty(profile.festivalCannes);
    }

    /**
     * Splits every festival string on ';' and joins them by index. The names list sets the number
     * of slots, and getValue returns "" past the end of a shorter list. A slot is skipped when its
     * name, edition or section is empty. Example: names "A;B", editions "2017" and sections "x;y"
     * yield only A, because B has no edition. split drops trailing empty entries, so "A;;" counts
     * as one slot. With no festival name at all, the method returns null, not an empty list.
     */
    public List<FestivalConfig> getFestivalConfigs()
    {
        if (TextUtils.isEmpty(getFestivalName()))
        {
            return null;
        }
        String[] cannes = getFestivalCannes().split(";");
        String[] editions = getFestivalEdition().split(";");
        String[] sections = getFestivalSection().split(";");
        String[] sponsors = getFestivalSponsorName().split(";");
        String[] names = getFestivalName().split(";");
        String[] icons = getFestivalIcon().split(";");
        String[] names_tablet = getFestivalNameTablet().split(";");
        String[] icons_tablet = getFestivalIconTablet().split(";");
        String[] winners = getFestivalWinners().split(";");
        int size = names.length;
        List<FestivalConfig> result = new ArrayList<>(size + 1);
        for (int i = 0; i < size; ++i)
        {
            if (TextUtils.isEmpty(names[i]) || TextUtils.isEmpty(getValue(editions, i)) || TextUtils.isEmpty(getValue(sections, i)))
            {
                continue;
            }
            FestivalConfig item = new FestivalConfig();
            // Only "1" at this index marks the entry as Cannes; "" or any other text gives false.
            item.isCannes = "1".equals(getValue(cannes, i));
            item.edition = getValue(editions, i);
            item.section = getValue(sections, i);
            item.sponsorName = getValue(sponsors, i);
            item.name = getValue(names, i);
            item.icon = getValue(icons, i);
            item.tablet_name = getValue(names_tablet, i);
            item.tablet_icon = getValue(icons_tablet, i);
            item.winner = getValue(winners, i);
            result.add(item);
        }
        return result;
    }

    /**
     * Bounds-checked read: an index past the end, or an empty entry, gives "" rather than
     * throwing.
     */
    public String getValue(String[] array, int index)
    {
        return index < array.length && !TextUtils.isEmpty(array[index]) ? array[index] : "";
    }

    /**
     * Uses the BuildConfigData default when there is no profile, or when the color is missing or
     * unparseable.
     */
    public int getFont_Color()
    {
        return profile == null ? BuildConfigData.DEFAULT_FONT_COLOR : getColor(profile.Font_color, BuildConfigData.DEFAULT_FONT_COLOR);
    }

    public int getHeader_color()
    {
        return profile == null ? BuildConfigData.DEFAULT_HEADER_COLOR : getColor(profile.Header_color, BuildConfigData.DEFAULT_HEADER_COLOR);
    }

    /**
     * Trims the value before Color.parseColor, which accepts #RRGGBB, #AARRGGBB or a known color
     * name. For example, " #FF0000 " gives opaque red. "FF0000" without the '#' is rejected, so
     * the stack trace is printed and defaultColor is returned.
     */
    private int getColor(String color, int defaultColor)
    {
        if(color==null) {
            return defaultColor;
        }
        else {
            try {
                return Color.parseColor(color.trim());
            } catch (Exception e) {
                e.printStackTrace();
                return defaultColor;
            }
        }
    }

    public String getUpdated()
    {
        // Without a profile, returns a fixed timestamp string. With one, returns the raw value,
        // which may be null.
        return profile != null ? profile.updated : "1970-01-02T00:00:00";
    }
}
