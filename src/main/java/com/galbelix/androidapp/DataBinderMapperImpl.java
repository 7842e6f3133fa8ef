/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for this module's
 * layouts, and answers the reverse and name lookups that go with them. A static table maps each
 * R.layout id to a small positive code. getDataBinder switches on that code, then compares the
 * root view's tag string to decide which concrete binding class to build, so one layout id can
 * yield a different class for its sw600dp variant. getLayoutId maps a tag string back to its
 * R.layout id, and convertBrIdToString turns a binding-property index into its name.
 * collectDependencies hands back two further mappers for layouts these tables do not hold. Every
 * table is filled in a static initializer when its class loads, before any method here can read
 * it.
 */
package com.galbelix.androidapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.databinding.ActivityMapBindingImpl;
import com.galbelix.androidapp.databinding.ActivityMovieShowtimeFilterBindingImpl;
import com.galbelix.androidapp.databinding.ActivityToolbarBindingImpl;
import com.galbelix.androidapp.databinding.ActivityToolbarContainerBindingImpl;
import com.galbelix.androidapp.databinding.AdsMcdoMovieShowtimeBindingImpl;
import com.galbelix.androidapp.databinding.BookButtonBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingBigRelatedNewsBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingCardMediationAdBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingCardMediationBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingCardSmartBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingCommentBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingCommentResponseBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingLinkedNewsBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingMediaBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingNewsMediationAdBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingNewsMediationBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingNewsSmartBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingOutbrainBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingPlaylistBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingRelatedNewsBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingSummaryBindingImpl;
import com.galbelix.androidapp.databinding.CellBindingTitleBindingImpl;
import com.galbelix.androidapp.databinding.CellCommentExpandableBindingImpl;
import com.galbelix.androidapp.databinding.CellEmptyShowtimeBindingImpl;
import com.galbelix.androidapp.databinding.CellExpressShowBindingImpl;
import com.galbelix.androidapp.databinding.CellMapShowtimeHourBindingImpl;
import com.galbelix.androidapp.databinding.CellMovieActionnableBindingImpl;
import com.galbelix.androidapp.databinding.CellMovieActionnableImplBindingImpl;
import com.galbelix.androidapp.databinding.CellMovieShowtimeBindingImpl;
import com.galbelix.androidapp.databinding.CellMovieShowtimeBottomBindingImpl;
import com.galbelix.androidapp.databinding.CellMovieShowtimeShowBindingImpl;
import com.galbelix.androidapp.databinding.CellMovieTheaterShowtimeBindingImpl;
import com.galbelix.androidapp.databinding.CellPreMovieShowtimeBindingImpl;
import com.galbelix.androidapp.databinding.CellPreMovieShowtimeSmartBindingImpl;
import com.galbelix.androidapp.databinding.CellShowtimeListBindingImpl;
import com.galbelix.androidapp.databinding.CellShowtimeSeparatorBindingImpl;
import com.galbelix.androidapp.databinding.CellShowtimeTimeBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterMemberCardBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterMoreInfoEventBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterMoreInfoFareBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterMoreInfoHeaderBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterMorePracticalInfoBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterNativeCardBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterNativeCardBindingSw600dpImpl;
import com.galbelix.androidapp.databinding.CellTheaterNearByBindingImpl;
import com.galbelix.androidapp.databinding.CellTheaterPathBindingImpl;
import com.galbelix.androidapp.databinding.CommonRecyclerBindingImpl;
import com.galbelix.androidapp.databinding.DefaultEmptyView1ButtonBindingImpl;
import com.galbelix.androidapp.databinding.DefaultEmptyView2ButtonsBindingImpl;
import com.galbelix.androidapp.databinding.DefaultEmptyViewBindingImpl;
import com.galbelix.androidapp.databinding.EmptyViewBindingImpl;
import com.galbelix.androidapp.databinding.FooterExpressShowtimeBindingImpl;
import com.galbelix.androidapp.databinding.FragmentCommentsBindingImpl;
import com.galbelix.androidapp.databinding.FragmentDefaultMovieShowtimeBindingImpl;
import com.galbelix.androidapp.databinding.FragmentEclairColorBindingImpl;
import com.galbelix.androidapp.databinding.FragmentEventDetailBindingImpl;
import com.galbelix.androidapp.databinding.FragmentHorizontalTimelineContentBindingImpl;
import com.galbelix.androidapp.databinding.FragmentMacDoPopinBindingImpl;
import com.galbelix.androidapp.databinding.FragmentMapBindingImpl;
import com.galbelix.androidapp.databinding.FragmentMapContainerBindingImpl;
import com.galbelix.androidapp.databinding.FragmentMovieShowtimeDefaultBindingImpl;
import com.galbelix.androidapp.databinding.FragmentMovieShowtimeNearByEmptyBindingImpl;
import com.galbelix.androidapp.databinding.FragmentMyTheaterBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsAdsBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsHeaderBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsImageBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsLinkedBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsMediaBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsNativeBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsNativeBindingSw600dpImpl;
import com.galbelix.androidapp.databinding.FragmentNewsOutbrainBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsPlaylistBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsRelatedBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsSlideshowBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsSummaryBindingImpl;
import com.galbelix.androidapp.databinding.FragmentNewsWebviewBodyBindingImpl;
import com.galbelix.androidapp.databinding.FragmentShowtimeBookingBindingImpl;
import com.galbelix.androidapp.databinding.FragmentTheaterBindingImpl;
import com.galbelix.androidapp.databinding.FragmentTheaterDetailBindingImpl;
import com.galbelix.androidapp.databinding.FragmentTheaterHeaderBindingImpl;
import com.galbelix.androidapp.databinding.HeaderShowtimeTextviewBindingImpl;
import com.galbelix.androidapp.databinding.HorizontalTimelineBindingImpl;
import com.galbelix.androidapp.databinding.IncludeBindingSummaryBottomSheetBindingImpl;
import com.galbelix.androidapp.databinding.MapMacDoInfoBindingImpl;
import com.galbelix.androidapp.databinding.MetroLineBindingImpl;
import com.galbelix.androidapp.databinding.MetroLogoBindingImpl;
import com.galbelix.androidapp.databinding.MovieShowtimeAvpBindingImpl;
import com.galbelix.androidapp.databinding.MovieShowtimeContainerFragmentBindingImpl;
import com.galbelix.androidapp.databinding.MovieShowtimeHeaderBindingImpl;
import com.galbelix.androidapp.databinding.MovieShowtimeNavigationBindingImpl;
import com.galbelix.androidapp.databinding.MyMovieExtraShowtimeButtonBindingImpl;
import com.galbelix.androidapp.databinding.OldBannerContainerBindingImpl;
import com.galbelix.androidapp.databinding.SeriesHomeNativeBindingImpl;
import com.galbelix.androidapp.databinding.SeriesHomeNativeBindingSw600dpImpl;
import com.galbelix.androidapp.databinding.ShowtimeCellDayBindingImpl;
import com.galbelix.androidapp.databinding.StubFragmentNewsBindingImpl;
import com.galbelix.androidapp.databinding.TheaterButtonLikeBindingImpl;
import com.galbelix.androidapp.databinding.TheaterFooterBindingImpl;
import com.galbelix.androidapp.databinding.TheaterHeaderButtonsBindingImpl;
import com.galbelix.androidapp.databinding.TheaterInfosBindingImpl;
import com.galbelix.androidapp.databinding.TheaterShowtimeInfoBottomFormatBindingImpl;
import com.galbelix.androidapp.databinding.ViewSeriesFooterBindingImpl;
import com.galbelix.androidapp.databinding.ViewSeriesFooterBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of query about this module's layouts and answers with null or 0
 * when a layout is not its own. The lookups must therefore stay in step: a layout listed in one
 * table but missing from another is found by one query and missed by the next. Adding a layout
 * means a new code constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the first getDataBinder
 * and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes run from 1 to 100 without gaps, one per layout file name, in the alphabetical order
   * of those names. Zero is never used as a code, and that matters because SparseIntArray.get
   * returns 0 for a key it does not hold, which getDataBinder reads as "not one of this module's
   * layouts". Beyond being positive and unique, the numbers are only used as switch labels in this
   * class.
   */
  public static final int LAYOUT_ACTIVITYMAP = 1;

  public static final int LAYOUT_ACTIVITYMOVIESHOWTIMEFILTER = 2;

  public static final int LAYOUT_ACTIVITYTOOLBAR = 3;

  public static final int LAYOUT_ACTIVITYTOOLBARCONTAINER = 4;

  public static final int LAYOUT_ADSMCDOMOVIESHOWTIME = 5;

  public static final int LAYOUT_BOOKBUTTON = 6;

  public static final int LAYOUT_CELLBINDINGBIGRELATEDNEWS = 7;

  public static final int LAYOUT_CELLBINDINGCARDMEDIATION = 8;

  public static final int LAYOUT_CELLBINDINGCARDMEDIATIONAD = 9;

  public static final int LAYOUT_CELLBINDINGCARDSMART = 10;

  public static final int LAYOUT_CELLBINDINGCOMMENT = 11;

  public static final int LAYOUT_CELLBINDINGCOMMENTRESPONSE = 12;

  public static final int LAYOUT_CELLBINDINGLINKEDNEWS = 13;

  public static final int LAYOUT_CELLBINDINGMEDIA = 14;

  public static final int LAYOUT_CELLBINDINGNEWSMEDIATION = 15;

  public static final int LAYOUT_CELLBINDINGNEWSMEDIATIONAD = 16;

  public static final int LAYOUT_CELLBINDINGNEWSSMART = 17;

  public static final int LAYOUT_CELLBINDINGOUTBRAIN = 18;

  public static final int LAYOUT_CELLBINDINGPLAYLIST = 19;

  public static final int LAYOUT_CELLBINDINGRELATEDNEWS = 20;

  public static final int LAYOUT_CELLBINDINGSUMMARY = 21;

  public static final int LAYOUT_CELLBINDINGTITLE = 22;

  public static final int LAYOUT_CELLCOMMENTEXPANDABLE = 23;

  public static final int LAYOUT_CELLEMPTYSHOWTIME = 24;

  public static final int LAYOUT_CELLEXPRESSSHOW = 25;

  public static final int LAYOUT_CELLMAPSHOWTIMEHOUR = 26;

  /**
   * Its case in getDataBinder is the only one whose accepted tag names the layout-v21 folder
   * rather than the plain layout folder.
   */
  public static final int LAYOUT_CELLMOVIEACTIONNABLE = 27;

  /**
   * This is a code of its own, not a variant of code 27: cell_movie_actionnable_impl has its own
   * resource id, its own tag string and its own binding class, and it is tagged from the plain
   * layout folder.
   */
  public static final int LAYOUT_CELLMOVIEACTIONNABLEIMPL = 28;

  public static final int LAYOUT_CELLMOVIESHOWTIME = 29;

  public static final int LAYOUT_CELLMOVIESHOWTIMEBOTTOM = 30;

  public static final int LAYOUT_CELLMOVIESHOWTIMESHOW = 31;

  public static final int LAYOUT_CELLMOVIETHEATERSHOWTIME = 32;

  public static final int LAYOUT_CELLPREMOVIESHOWTIME = 33;

  public static final int LAYOUT_CELLPREMOVIESHOWTIMESMART = 34;

  public static final int LAYOUT_CELLSHOWTIMELIST = 35;

  public static final int LAYOUT_CELLSHOWTIMESEPARATOR = 36;

  public static final int LAYOUT_CELLSHOWTIMETIME = 37;

  public static final int LAYOUT_CELLTHEATERMEMBERCARD = 38;

  public static final int LAYOUT_CELLTHEATERMOREINFOEVENT = 39;

  public static final int LAYOUT_CELLTHEATERMOREINFOFARE = 40;

  public static final int LAYOUT_CELLTHEATERMOREINFOHEADER = 41;

  public static final int LAYOUT_CELLTHEATERMOREPRACTICALINFO = 42;

  /**
   * This is one of four codes whose case accepts two tags, a plain one and an sw600dp one, and
   * builds a different class for each. The others are LAYOUT_FRAGMENTNEWSNATIVE,
   * LAYOUT_SERIESHOMENATIVE and LAYOUT_VIEWSERIESFOOTER.
   */
  public static final int LAYOUT_CELLTHEATERNATIVECARD = 43;

  public static final int LAYOUT_CELLTHEATERNEARBY = 44;

  public static final int LAYOUT_CELLTHEATERPATH = 45;

  public static final int LAYOUT_COMMONRECYCLER = 46;

  public static final int LAYOUT_DEFAULTEMPTYVIEW = 47;

  public static final int LAYOUT_DEFAULTEMPTYVIEW1BUTTON = 48;

  public static final int LAYOUT_DEFAULTEMPTYVIEW2BUTTONS = 49;

  public static final int LAYOUT_EMPTYVIEW = 50;

  public static final int LAYOUT_FOOTEREXPRESSSHOWTIME = 51;

  public static final int LAYOUT_FRAGMENTCOMMENTS = 52;

  public static final int LAYOUT_FRAGMENTDEFAULTMOVIESHOWTIME = 53;

  public static final int LAYOUT_FRAGMENTECLAIRCOLOR = 54;

  public static final int LAYOUT_FRAGMENTEVENTDETAIL = 55;

  public static final int LAYOUT_FRAGMENTHORIZONTALTIMELINECONTENT = 56;

  public static final int LAYOUT_FRAGMENTMACDOPOPIN = 57;

  public static final int LAYOUT_FRAGMENTMAP = 58;

  public static final int LAYOUT_FRAGMENTMAPCONTAINER = 59;

  public static final int LAYOUT_FRAGMENTMOVIESHOWTIMEDEFAULT = 60;

  public static final int LAYOUT_FRAGMENTMOVIESHOWTIMENEARBYEMPTY = 61;

  public static final int LAYOUT_FRAGMENTMYTHEATER = 62;

  public static final int LAYOUT_FRAGMENTNEWS = 63;

  public static final int LAYOUT_FRAGMENTNEWSADS = 64;

  public static final int LAYOUT_FRAGMENTNEWSHEADER = 65;

  public static final int LAYOUT_FRAGMENTNEWSIMAGE = 66;

  public static final int LAYOUT_FRAGMENTNEWSLINKED = 67;

  public static final int LAYOUT_FRAGMENTNEWSMEDIA = 68;

  /**
   * Its case checks the sw600dp tag before the plain tag. The two strings differ, so the order of
   * the checks has no effect on the result.
   */
  public static final int LAYOUT_FRAGMENTNEWSNATIVE = 69;

  public static final int LAYOUT_FRAGMENTNEWSOUTBRAIN = 70;

  public static final int LAYOUT_FRAGMENTNEWSPLAYLIST = 71;

  public static final int LAYOUT_FRAGMENTNEWSRELATED = 72;

  public static final int LAYOUT_FRAGMENTNEWSSLIDESHOW = 73;

  public static final int LAYOUT_FRAGMENTNEWSSUMMARY = 74;

  public static final int LAYOUT_FRAGMENTNEWSWEBVIEWBODY = 75;

  public static final int LAYOUT_FRAGMENTSHOWTIMEBOOKING = 76;

  public static final int LAYOUT_FRAGMENTTHEATER = 77;

  public static final int LAYOUT_FRAGMENTTHEATERDETAIL = 78;

  public static final int LAYOUT_FRAGMENTTHEATERHEADER = 79;

  public static final int LAYOUT_HEADERSHOWTIMETEXTVIEW = 80;

  public static final int LAYOUT_HORIZONTALTIMELINE = 81;

  public static final int LAYOUT_INCLUDEBINDINGSUMMARYBOTTOMSHEET = 82;

  public static final int LAYOUT_MAPMACDOINFO = 83;

  public static final int LAYOUT_METROLINE = 84;

  public static final int LAYOUT_METROLOGO = 85;

  public static final int LAYOUT_MOVIESHOWTIMEAVP = 86;

  public static final int LAYOUT_MOVIESHOWTIMECONTAINERFRAGMENT = 87;

  public static final int LAYOUT_MOVIESHOWTIMEHEADER = 88;

  public static final int LAYOUT_MOVIESHOWTIMENAVIGATION = 89;

  public static final int LAYOUT_MYMOVIEEXTRASHOWTIMEBUTTON = 90;

  public static final int LAYOUT_OLDBANNERCONTAINER = 91;

  /**
   * This code takes either its plain or its sw600dp tag, and each tag is tied to its own binding
   * class.
   */
  public static final int LAYOUT_SERIESHOMENATIVE = 92;

  public static final int LAYOUT_SHOWTIMECELLDAY = 93;

  public static final int LAYOUT_STUBFRAGMENTNEWS = 94;

  public static final int LAYOUT_THEATERBUTTONLIKE = 95;

  public static final int LAYOUT_THEATERFOOTER = 96;

  public static final int LAYOUT_THEATERHEADERBUTTONS = 97;

  public static final int LAYOUT_THEATERINFOS = 98;

  public static final int LAYOUT_THEATERSHOWTIMEINFOBOTTOMFORMAT = 99;

  /**
   * This is the highest code. It equals both the number of layouts registered below and the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final int LAYOUT_VIEWSERIESFOOTER = 100;

  /**
   * Maps R.layout resource ids to the codes above. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so a lookup among 100 keys takes about seven comparisons and the int
   * ids are never boxed. The initial capacity of 100 matches the 100 puts below, so filling the
   * table does not grow its arrays. The field is static, so every instance shares this one table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // This block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Each R.layout constant is the resource id of one layout
    // name, and the v21 and sw600dp folders of a name share that single id. That is why 100 puts
    // here cover the 104 tag strings in InnerLayoutIdLookup. The order of the puts does not affect
    // lookups, because SparseIntArray places each key in sorted position as it is inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_showtime_filter, LAYOUT_ACTIVITYMOVIESHOWTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbar, LAYOUT_ACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbar_container, LAYOUT_ACTIVITYTOOLBARCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_mcdo_movie_showtime, LAYOUT_ADSMCDOMOVIESHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_button, LAYOUT_BOOKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_big_related_news, LAYOUT_CELLBINDINGBIGRELATEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_card_mediation, LAYOUT_CELLBINDINGCARDMEDIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_card_mediation_ad, LAYOUT_CELLBINDINGCARDMEDIATIONAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_card_smart, LAYOUT_CELLBINDINGCARDSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_comment, LAYOUT_CELLBINDINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_comment_response, LAYOUT_CELLBINDINGCOMMENTRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_linked_news, LAYOUT_CELLBINDINGLINKEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_media, LAYOUT_CELLBINDINGMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_news_mediation, LAYOUT_CELLBINDINGNEWSMEDIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_news_mediation_ad, LAYOUT_CELLBINDINGNEWSMEDIATIONAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_news_smart, LAYOUT_CELLBINDINGNEWSSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_outbrain, LAYOUT_CELLBINDINGOUTBRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_playlist, LAYOUT_CELLBINDINGPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_related_news, LAYOUT_CELLBINDINGRELATEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_summary, LAYOUT_CELLBINDINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_title, LAYOUT_CELLBINDINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment_expandable, LAYOUT_CELLCOMMENTEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_empty_showtime, LAYOUT_CELLEMPTYSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_express_show, LAYOUT_CELLEXPRESSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_map_showtime_hour, LAYOUT_CELLMAPSHOWTIMEHOUR);
    // This layout gets a single id here like every other one, even though the only tag
    // getDataBinder accepts for it names the layout-v21 folder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_actionnable, LAYOUT_CELLMOVIEACTIONNABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_actionnable_impl, LAYOUT_CELLMOVIEACTIONNABLEIMPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_showtime, LAYOUT_CELLMOVIESHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_showtime_bottom, LAYOUT_CELLMOVIESHOWTIMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_showtime_show, LAYOUT_CELLMOVIESHOWTIMESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_theater_showtime, LAYOUT_CELLMOVIETHEATERSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pre_movie_showtime, LAYOUT_CELLPREMOVIESHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pre_movie_showtime_smart, LAYOUT_CELLPREMOVIESHOWTIMESMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_showtime_list, LAYOUT_CELLSHOWTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_showtime_separator, LAYOUT_CELLSHOWTIMESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_showtime_time, LAYOUT_CELLSHOWTIMETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_member_card, LAYOUT_CELLTHEATERMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_more_info_event, LAYOUT_CELLTHEATERMOREINFOEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_more_info_fare, LAYOUT_CELLTHEATERMOREINFOFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_more_info_header, LAYOUT_CELLTHEATERMOREINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_more_practical_info, LAYOUT_CELLTHEATERMOREPRACTICALINFO);
    // One entry is enough for this layout despite its sw600dp variant, because the variant is told
    // apart later by the view's tag, not by the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_native_card, LAYOUT_CELLTHEATERNATIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_near_by, LAYOUT_CELLTHEATERNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_path, LAYOUT_CELLTHEATERPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycler, LAYOUT_COMMONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_empty_view, LAYOUT_DEFAULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_empty_view_1_button, LAYOUT_DEFAULTEMPTYVIEW1BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_empty_view_2_buttons, LAYOUT_DEFAULTEMPTYVIEW2BUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_express_showtime, LAYOUT_FOOTEREXPRESSSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_movie_showtime, LAYOUT_FRAGMENTDEFAULTMOVIESHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclair_color, LAYOUT_FRAGMENTECLAIRCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizontal_timeline_content, LAYOUT_FRAGMENTHORIZONTALTIMELINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mac_do_popin, LAYOUT_FRAGMENTMACDOPOPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_container, LAYOUT_FRAGMENTMAPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_showtime_default, LAYOUT_FRAGMENTMOVIESHOWTIMEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_showtime_near_by_empty, LAYOUT_FRAGMENTMOVIESHOWTIMENEARBYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_theater, LAYOUT_FRAGMENTMYTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_ads, LAYOUT_FRAGMENTNEWSADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_header, LAYOUT_FRAGMENTNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_image, LAYOUT_FRAGMENTNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_linked, LAYOUT_FRAGMENTNEWSLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_media, LAYOUT_FRAGMENTNEWSMEDIA);
    // The sw600dp variant of fragment_news_native is also covered by this single id entry and is
    // told apart by tag inside getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_native, LAYOUT_FRAGMENTNEWSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_outbrain, LAYOUT_FRAGMENTNEWSOUTBRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_playlist, LAYOUT_FRAGMENTNEWSPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_related, LAYOUT_FRAGMENTNEWSRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_slideshow, LAYOUT_FRAGMENTNEWSSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_summary, LAYOUT_FRAGMENTNEWSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_webview_body, LAYOUT_FRAGMENTNEWSWEBVIEWBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showtime_booking, LAYOUT_FRAGMENTSHOWTIMEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater_detail, LAYOUT_FRAGMENTTHEATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater_header, LAYOUT_FRAGMENTTHEATERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_showtime_textview, LAYOUT_HEADERSHOWTIMETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_timeline, LAYOUT_HORIZONTALTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_binding_summary_bottom_sheet, LAYOUT_INCLUDEBINDINGSUMMARYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mac_do_info, LAYOUT_MAPMACDOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metro_line, LAYOUT_METROLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metro_logo, LAYOUT_METROLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_showtime_avp, LAYOUT_MOVIESHOWTIMEAVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_showtime_container_fragment, LAYOUT_MOVIESHOWTIMECONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_showtime_header, LAYOUT_MOVIESHOWTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_showtime_navigation, LAYOUT_MOVIESHOWTIMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_movie_extra_showtime_button, LAYOUT_MYMOVIEEXTRASHOWTIMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_banner_container, LAYOUT_OLDBANNERCONTAINER);
    // series_home_native has two tag forms but one resource id, so it gets one entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_home_native, LAYOUT_SERIESHOMENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showtime_cell_day, LAYOUT_SHOWTIMECELLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_fragment_news, LAYOUT_STUBFRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theater_button_like, LAYOUT_THEATERBUTTONLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theater_footer, LAYOUT_THEATERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theater_header_buttons, LAYOUT_THEATERHEADERBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theater_infos, LAYOUT_THEATERINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theater_showtime_info_bottom_format, LAYOUT_THEATERSHOWTIMEINFOBOTTOMFORMAT);
    // This is the last entry and brings the table to exactly 100 keys. view_series_footer, like
    // the other layouts with an sw600dp variant, needs only this one id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_series_footer, LAYOUT_VIEWSERIESFOOTER);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first turned into a code;
   * an id the table lacks returns null without touching the view. For a known code the view must
   * carry a tag, and the case for that code compares the tag against its exact expected string or
   * strings. On a match it constructs the binding with the given component and view; otherwise it
   * throws IllegalArgumentException. For example, R.layout.book_button gives code 6, and a view
   * tagged "layout/book_button_0" yields a BookButtonBindingImpl, while the same id with a view
   * tagged "layout/fragment_map_0" throws an exception naming book_button.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get without a default value returns 0 for any id the table lacks, such as a layout from
    // another module or one with no binding class here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the code is 0, everything below is skipped, including the tag check, and the method
    // falls through to return null. For such ids the view is never read, so even a null view
    // causes no exception here.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. For a known layout, a missing tag
      // throws a RuntimeException instead of returning null, so the caller gets a failure rather
      // than a silently absent binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With the table as filled above, every code from 1 to 100 has a case here, and each case
      // ends by returning a new binding or by throwing. Inside this switch, no path reaches the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAP: {
          // equals is called on the string literal, not on tag, so a tag that is not a String
          // compares unequal and ends in the IllegalArgumentException below instead of a
          // ClassCastException. The match is exact and case-sensitive, and the trailing "_0" is
          // part of it: "layout/activity_map" or "layout/activity_map_1" both fail.
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found there, which helps tell a wrong layout apart from a wrong folder prefix.
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESHOWTIMEFILTER: {
          if ("layout/activity_movie_showtime_filter_0".equals(tag)) {
            return new ActivityMovieShowtimeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_showtime_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBAR: {
          // Like every single-tag case, this builds exactly one class and throws for any other
          // tag, including tags that belong to other known layouts.
          if ("layout/activity_toolbar_0".equals(tag)) {
            return new ActivityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBARCONTAINER: {
          if ("layout/activity_toolbar_container_0".equals(tag)) {
            return new ActivityToolbarContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbar_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSMCDOMOVIESHOWTIME: {
          if ("layout/ads_mcdo_movie_showtime_0".equals(tag)) {
            return new AdsMcdoMovieShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_mcdo_movie_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKBUTTON: {
          // The component argument is passed to the constructor unchanged. This method neither
          // checks it nor substitutes a default, and every case does the same.
          if ("layout/book_button_0".equals(tag)) {
            return new BookButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGBIGRELATEDNEWS: {
          if ("layout/cell_binding_big_related_news_0".equals(tag)) {
            return new CellBindingBigRelatedNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_big_related_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGCARDMEDIATION: {
          if ("layout/cell_binding_card_mediation_0".equals(tag)) {
            return new CellBindingCardMediationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_card_mediation is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGCARDMEDIATIONAD: {
          if ("layout/cell_binding_card_mediation_ad_0".equals(tag)) {
            return new CellBindingCardMediationAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_card_mediation_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGCARDSMART: {
          if ("layout/cell_binding_card_smart_0".equals(tag)) {
            return new CellBindingCardSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_card_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGCOMMENT: {
          if ("layout/cell_binding_comment_0".equals(tag)) {
            return new CellBindingCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGCOMMENTRESPONSE: {
          if ("layout/cell_binding_comment_response_0".equals(tag)) {
            return new CellBindingCommentResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_comment_response is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGLINKEDNEWS: {
          if ("layout/cell_binding_linked_news_0".equals(tag)) {
            return new CellBindingLinkedNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_linked_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGMEDIA: {
          if ("layout/cell_binding_media_0".equals(tag)) {
            return new CellBindingMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_media is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGNEWSMEDIATION: {
          if ("layout/cell_binding_news_mediation_0".equals(tag)) {
            return new CellBindingNewsMediationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_news_mediation is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGNEWSMEDIATIONAD: {
          if ("layout/cell_binding_news_mediation_ad_0".equals(tag)) {
            return new CellBindingNewsMediationAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_news_mediation_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGNEWSSMART: {
          if ("layout/cell_binding_news_smart_0".equals(tag)) {
            return new CellBindingNewsSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_news_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGOUTBRAIN: {
          if ("layout/cell_binding_outbrain_0".equals(tag)) {
            return new CellBindingOutbrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_outbrain is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGPLAYLIST: {
          if ("layout/cell_binding_playlist_0".equals(tag)) {
            return new CellBindingPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGRELATEDNEWS: {
          if ("layout/cell_binding_related_news_0".equals(tag)) {
            return new CellBindingRelatedNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_related_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGSUMMARY: {
          if ("layout/cell_binding_summary_0".equals(tag)) {
            return new CellBindingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGTITLE: {
          if ("layout/cell_binding_title_0".equals(tag)) {
            return new CellBindingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOMMENTEXPANDABLE: {
          if ("layout/cell_comment_expandable_0".equals(tag)) {
            return new CellCommentExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_comment_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEMPTYSHOWTIME: {
          if ("layout/cell_empty_showtime_0".equals(tag)) {
            return new CellEmptyShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_empty_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEXPRESSSHOW: {
          if ("layout/cell_express_show_0".equals(tag)) {
            return new CellExpressShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_express_show is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMAPSHOWTIMEHOUR: {
          if ("layout/cell_map_showtime_hour_0".equals(tag)) {
            return new CellMapShowtimeHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_map_showtime_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMOVIEACTIONNABLE: {
          // Only the layout-v21 tag is accepted here. A view tagged
          // "layout/cell_movie_actionnable_0" matches the layout id but still throws below,
          // because no plain-folder string is listed for this layout.
          if ("layout-v21/cell_movie_actionnable_0".equals(tag)) {
            return new CellMovieActionnableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_movie_actionnable is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMOVIEACTIONNABLEIMPL: {
          // This is a separate layout from the one above and is tagged from the plain layout
          // folder, so its case needs no v21 check.
          if ("layout/cell_movie_actionnable_impl_0".equals(tag)) {
            return new CellMovieActionnableImplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_movie_actionnable_impl is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMOVIESHOWTIME: {
          if ("layout/cell_movie_showtime_0".equals(tag)) {
            return new CellMovieShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_movie_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMOVIESHOWTIMEBOTTOM: {
          if ("layout/cell_movie_showtime_bottom_0".equals(tag)) {
            return new CellMovieShowtimeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_movie_showtime_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMOVIESHOWTIMESHOW: {
          if ("layout/cell_movie_showtime_show_0".equals(tag)) {
            return new CellMovieShowtimeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_movie_showtime_show is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMOVIETHEATERSHOWTIME: {
          if ("layout/cell_movie_theater_showtime_0".equals(tag)) {
            return new CellMovieTheaterShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_movie_theater_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPREMOVIESHOWTIME: {
          if ("layout/cell_pre_movie_showtime_0".equals(tag)) {
            return new CellPreMovieShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pre_movie_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPREMOVIESHOWTIMESMART: {
          if ("layout/cell_pre_movie_showtime_smart_0".equals(tag)) {
            return new CellPreMovieShowtimeSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pre_movie_showtime_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHOWTIMELIST: {
          if ("layout/cell_showtime_list_0".equals(tag)) {
            return new CellShowtimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_showtime_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHOWTIMESEPARATOR: {
          if ("layout/cell_showtime_separator_0".equals(tag)) {
            return new CellShowtimeSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_showtime_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHOWTIMETIME: {
          if ("layout/cell_showtime_time_0".equals(tag)) {
            return new CellShowtimeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_showtime_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTHEATERMEMBERCARD: {
          if ("layout/cell_theater_member_card_0".equals(tag)) {
            return new CellTheaterMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_theater_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTHEATERMOREINFOEVENT: {
          if ("layout/cell_theater_more_info_event_0".equals(tag)) {
            return new CellTheaterMoreInfoEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_theater_more_info_event is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTHEATERMOREINFOFARE: {
          if ("layout/cell_theater_more_info_fare_0".equals(tag)) {
            return new CellTheaterMoreInfoFareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_theater_more_info_fare is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTHEATERMOREINFOHEADER: {
          if ("layout/cell_theater_more_info_header_0".equals(tag)) {
            return new CellTheaterMoreInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_theater_more_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTHEATERMOREPRACTICALINFO: {
          if ("layout/cell_theater_more_practical_info_0".equals(tag)) {
            return new CellTheaterMorePracticalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_theater_more_practical_info is invalid. Received: " + tag);
        }
        // The class is chosen by the folder named in the tag: "layout/" builds
        // CellTheaterNativeCardBindingImpl and "layout-sw600dp/" builds
        // CellTheaterNativeCardBindingSw600dpImpl. Both are returned as ViewDataBinding, so the
        // caller receives whichever class matches the layout file that was actually inflated.
        case  LAYOUT_CELLTHEATERNATIVECARD: {
          if ("layout/cell_theater_native_card_0".equals(tag)) {
            return new CellTheaterNativeCardBindingImpl(component, view);
          }
          // This check is reached only when the plain-folder string did not match. A tag naming
          // any other folder, for example a landscape one, fails both checks and throws.
          if ("layout-sw600dp/cell_theater_native_card_0".equals(tag)) {
            return new CellTheaterNativeCardBindingSw600dpImpl(component, view);
          }
          // Even with two accepted tags, any third form still ends here, so a new resource folder
          // for this layout needs its own tag check and class.
          throw new IllegalArgumentException("The tag for cell_theater_native_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTHEATERNEARBY: {
          if ("layout/cell_theater_near_by_0".equals(tag)) {
            return new CellTheaterNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_theater_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTHEATERPATH: {
          if ("layout/cell_theater_path_0".equals(tag)) {
            return new CellTheaterPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_theater_path is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLER: {
          if ("layout/common_recycler_0".equals(tag)) {
            return new CommonRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTEMPTYVIEW: {
          if ("layout/default_empty_view_0".equals(tag)) {
            return new DefaultEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTEMPTYVIEW1BUTTON: {
          if ("layout/default_empty_view_1_button_0".equals(tag)) {
            return new DefaultEmptyView1ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_empty_view_1_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTEMPTYVIEW2BUTTONS: {
          if ("layout/default_empty_view_2_buttons_0".equals(tag)) {
            return new DefaultEmptyView2ButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_empty_view_2_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTEREXPRESSSHOWTIME: {
          if ("layout/footer_express_showtime_0".equals(tag)) {
            return new FooterExpressShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_express_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTMOVIESHOWTIME: {
          if ("layout/fragment_default_movie_showtime_0".equals(tag)) {
            return new FragmentDefaultMovieShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_movie_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECLAIRCOLOR: {
          if ("layout/fragment_eclair_color_0".equals(tag)) {
            return new FragmentEclairColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eclair_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHORIZONTALTIMELINECONTENT: {
          if ("layout/fragment_horizontal_timeline_content_0".equals(tag)) {
            return new FragmentHorizontalTimelineContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horizontal_timeline_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACDOPOPIN: {
          if ("layout/fragment_mac_do_popin_0".equals(tag)) {
            return new FragmentMacDoPopinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mac_do_popin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCONTAINER: {
          if ("layout/fragment_map_container_0".equals(tag)) {
            return new FragmentMapContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIESHOWTIMEDEFAULT: {
          if ("layout/fragment_movie_showtime_default_0".equals(tag)) {
            return new FragmentMovieShowtimeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_showtime_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIESHOWTIMENEARBYEMPTY: {
          if ("layout/fragment_movie_showtime_near_by_empty_0".equals(tag)) {
            return new FragmentMovieShowtimeNearByEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_showtime_near_by_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTHEATER: {
          if ("layout/fragment_my_theater_0".equals(tag)) {
            return new FragmentMyTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSADS: {
          if ("layout/fragment_news_ads_0".equals(tag)) {
            return new FragmentNewsAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSHEADER: {
          if ("layout/fragment_news_header_0".equals(tag)) {
            return new FragmentNewsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSIMAGE: {
          if ("layout/fragment_news_image_0".equals(tag)) {
            return new FragmentNewsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLINKED: {
          if ("layout/fragment_news_linked_0".equals(tag)) {
            return new FragmentNewsLinkedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_linked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSMEDIA: {
          if ("layout/fragment_news_media_0".equals(tag)) {
            return new FragmentNewsMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSNATIVE: {
          // Here the sw600dp tag is tested first, the reverse of the cell_theater_native_card
          // case. Because the two strings can never both equal the same tag, the order of these
          // two checks cannot change the outcome.
          if ("layout-sw600dp/fragment_news_native_0".equals(tag)) {
            return new FragmentNewsNativeBindingSw600dpImpl(component, view);
          }
          // A view inflated from the plain layout folder gets FragmentNewsNativeBindingImpl.
          if ("layout/fragment_news_native_0".equals(tag)) {
            return new FragmentNewsNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSOUTBRAIN: {
          if ("layout/fragment_news_outbrain_0".equals(tag)) {
            return new FragmentNewsOutbrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_outbrain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPLAYLIST: {
          if ("layout/fragment_news_playlist_0".equals(tag)) {
            return new FragmentNewsPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSRELATED: {
          if ("layout/fragment_news_related_0".equals(tag)) {
            return new FragmentNewsRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_related is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSSLIDESHOW: {
          if ("layout/fragment_news_slideshow_0".equals(tag)) {
            return new FragmentNewsSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSSUMMARY: {
          if ("layout/fragment_news_summary_0".equals(tag)) {
            return new FragmentNewsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSWEBVIEWBODY: {
          if ("layout/fragment_news_webview_body_0".equals(tag)) {
            return new FragmentNewsWebviewBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_webview_body is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWTIMEBOOKING: {
          if ("layout/fragment_showtime_booking_0".equals(tag)) {
            return new FragmentShowtimeBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showtime_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATER: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERDETAIL: {
          if ("layout/fragment_theater_detail_0".equals(tag)) {
            return new FragmentTheaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERHEADER: {
          if ("layout/fragment_theater_header_0".equals(tag)) {
            return new FragmentTheaterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOWTIMETEXTVIEW: {
          if ("layout/header_showtime_textview_0".equals(tag)) {
            return new HeaderShowtimeTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_showtime_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALTIMELINE: {
          if ("layout/horizontal_timeline_0".equals(tag)) {
            return new HorizontalTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBINDINGSUMMARYBOTTOMSHEET: {
          if ("layout/include_binding_summary_bottom_sheet_0".equals(tag)) {
            return new IncludeBindingSummaryBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_binding_summary_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMACDOINFO: {
          if ("layout/map_mac_do_info_0".equals(tag)) {
            return new MapMacDoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_mac_do_info is invalid. Received: " + tag);
        }
        case  LAYOUT_METROLINE: {
          if ("layout/metro_line_0".equals(tag)) {
            return new MetroLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metro_line is invalid. Received: " + tag);
        }
        case  LAYOUT_METROLOGO: {
          if ("layout/metro_logo_0".equals(tag)) {
            return new MetroLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metro_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESHOWTIMEAVP: {
          if ("layout/movie_showtime_avp_0".equals(tag)) {
            return new MovieShowtimeAvpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_showtime_avp is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESHOWTIMECONTAINERFRAGMENT: {
          if ("layout/movie_showtime_container_fragment_0".equals(tag)) {
            return new MovieShowtimeContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_showtime_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESHOWTIMEHEADER: {
          if ("layout/movie_showtime_header_0".equals(tag)) {
            return new MovieShowtimeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_showtime_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESHOWTIMENAVIGATION: {
          if ("layout/movie_showtime_navigation_0".equals(tag)) {
            return new MovieShowtimeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_showtime_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMOVIEEXTRASHOWTIMEBUTTON: {
          if ("layout/my_movie_extra_showtime_button_0".equals(tag)) {
            return new MyMovieExtraShowtimeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_movie_extra_showtime_button is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDBANNERCONTAINER: {
          if ("layout/old_banner_container_0".equals(tag)) {
            return new OldBannerContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_banner_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESHOMENATIVE: {
          // series_home_native follows the same two-tag pattern: the plain folder gives
          // SeriesHomeNativeBindingImpl and the sw600dp folder gives the Sw600dp class.
          if ("layout/series_home_native_0".equals(tag)) {
            return new SeriesHomeNativeBindingImpl(component, view);
          }
          if ("layout-sw600dp/series_home_native_0".equals(tag)) {
            return new SeriesHomeNativeBindingSw600dpImpl(component, view);
          }
          // Reached for a tag matching neither folder form of series_home_native, including a tag
          // that would be valid for some other layout.
          throw new IllegalArgumentException("The tag for series_home_native is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWTIMECELLDAY: {
          if ("layout/showtime_cell_day_0".equals(tag)) {
            return new ShowtimeCellDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for showtime_cell_day is invalid. Received: " + tag);
        }
        case  LAYOUT_STUBFRAGMENTNEWS: {
          if ("layout/stub_fragment_news_0".equals(tag)) {
            return new StubFragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERBUTTONLIKE: {
          if ("layout/theater_button_like_0".equals(tag)) {
            return new TheaterButtonLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_button_like is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERFOOTER: {
          if ("layout/theater_footer_0".equals(tag)) {
            return new TheaterFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERHEADERBUTTONS: {
          if ("layout/theater_header_buttons_0".equals(tag)) {
            return new TheaterHeaderButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_header_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERINFOS: {
          if ("layout/theater_infos_0".equals(tag)) {
            return new TheaterInfosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_infos is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERSHOWTIMEINFOBOTTOMFORMAT: {
          if ("layout/theater_showtime_info_bottom_format_0".equals(tag)) {
            return new TheaterShowtimeInfoBottomFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_showtime_info_bottom_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESFOOTER: {
          // The last two-tag case works the same way: the plain folder gives
          // ViewSeriesFooterBindingImpl and the sw600dp folder gives
          // ViewSeriesFooterBindingSw600dpImpl.
          if ("layout/view_series_footer_0".equals(tag)) {
            return new ViewSeriesFooterBindingImpl(component, view);
          }
          if ("layout-sw600dp/view_series_footer_0".equals(tag)) {
            return new ViewSeriesFooterBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_series_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no code, because every known code returns or throws
    // inside the switch. A null result tells the caller that this mapper does not handle the id.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. A null or empty array returns null before any
   * lookup. For a known layout id, the first view must carry a tag or a RuntimeException is
   * thrown. After that the switch has no case labels, so every id, known or not, ends at return
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length here keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // when an empty array is passed.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: an unknown id gives 0 and goes
    // straight to return null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are neither checked nor
      // used.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so for every code the switch body does nothing and control
      // passes to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout resource id, with 0 meaning the tag is not
   * one of this module's. For example, "layout-sw600dp/view_series_footer_0" and
   * "layout/view_series_footer_0" both return R.layout.view_series_footer, while
   * "layout/unknown_0" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This gives a null tag the same "unknown"
    // answer as a tag string the map lacks.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed ids. A missing key yields null, and the conditional below unboxes tmpVal
    // only on the non-null branch, so a miss returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-property index, or null when none is stored.
   * SparseArray.get gives null for a missing key, and the result is passed on as it is. Indices 0
   * through 13 are filled, so 6 returns "vm", 12 returns "viewModel", and 14 or any negative index
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts these tables lack. Each call builds a new
   * ArrayList holding two newly constructed mappers, so callers that want a single set should keep
   * the result rather than call this again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper bundled with the data-binding library's base adapters, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This second mapper comes from another package of the program and is named in full because
    // its simple name clashes with this class. Its layouts appear in none of the tables here.
    result.add(new com.galbelix.archibien.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding-property indices for convertBrIdToString. As a static nested class,
   * it is initialized only when sKeys is first read, which happens in convertBrIdToString, so its
   * table is not built just by loading the outer class. It holds fourteen entries, indices 0 to
   * 13.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Index 0 holds "_all". This method only returns names and attaches no behaviour to any
      // index.
      sKeys.put(0, "_all");
      sKeys.put(1, "delegate");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "friendsVM");
      sKeys.put(4, "singleAware");
      sKeys.put(5, "prologueVM");
      // "vm", "model" and "viewModel" are three separate indices (6, 7 and 12). Each maps to its
      // own distinct string, and no entry is an alias of another.
      sKeys.put(6, "vm");
      sKeys.put(7, "model");
      sKeys.put(8, "visibleOrInvisible");
      sKeys.put(9, "text");
      sKeys.put(10, "nestedScrollingEnabled");
      sKeys.put(11, "visibleOrGone");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "disclosureVisibility");
    }
  }

  /**
   * Maps each accepted tag string to its R.layout resource id for getLayoutId. It is built the
   * first time getLayoutId reads sKeys. The 104 keys cover 100 layouts, because four layouts each
   * have both a plain and an sw600dp tag. As listed, every tag that getDataBinder accepts appears
   * here with the id whose case accepts it. So passing getLayoutId(tag) to getDataBinder with a
   * view carrying that same tag yields a binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Keys use the same "folder/name_0" form that getDataBinder compares against. A key that
      // differs in folder, suffix or case would make getLayoutId return 0 for a tag the binder
      // itself accepts.
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_movie_showtime_filter_0", R.layout.activity_movie_showtime_filter);
      sKeys.put("layout/activity_toolbar_0", R.layout.activity_toolbar);
      sKeys.put("layout/activity_toolbar_container_0", R.layout.activity_toolbar_container);
      sKeys.put("layout/ads_mcdo_movie_showtime_0", R.layout.ads_mcdo_movie_showtime);
      sKeys.put("layout/book_button_0", R.layout.book_button);
      sKeys.put("layout/cell_binding_big_related_news_0", R.layout.cell_binding_big_related_news);
      sKeys.put("layout/cell_binding_card_mediation_0", R.layout.cell_binding_card_mediation);
      sKeys.put("layout/cell_binding_card_mediation_ad_0", R.layout.cell_binding_card_mediation_ad);
      sKeys.put("layout/cell_binding_card_smart_0", R.layout.cell_binding_card_smart);
      sKeys.put("layout/cell_binding_comment_0", R.layout.cell_binding_comment);
      sKeys.put("layout/cell_binding_comment_response_0", R.layout.cell_binding_comment_response);
      sKeys.put("layout/cell_binding_linked_news_0", R.layout.cell_binding_linked_news);
      sKeys.put("layout/cell_binding_media_0", R.layout.cell_binding_media);
      sKeys.put("layout/cell_binding_news_mediation_0", R.layout.cell_binding_news_mediation);
      sKeys.put("layout/cell_binding_news_mediation_ad_0", R.layout.cell_binding_news_mediation_ad);
      sKeys.put("layout/cell_binding_news_smart_0", R.layout.cell_binding_news_smart);
      sKeys.put("layout/cell_binding_outbrain_0", R.layout.cell_binding_outbrain);
      sKeys.put("layout/cell_binding_playlist_0", R.layout.cell_binding_playlist);
      sKeys.put("layout/cell_binding_related_news_0", R.layout.cell_binding_related_news);
      sKeys.put("layout/cell_binding_summary_0", R.layout.cell_binding_summary);
      sKeys.put("layout/cell_binding_title_0", R.layout.cell_binding_title);
      sKeys.put("layout/cell_comment_expandable_0", R.layout.cell_comment_expandable);
      sKeys.put("layout/cell_empty_showtime_0", R.layout.cell_empty_showtime);
      sKeys.put("layout/cell_express_show_0", R.layout.cell_express_show);
      sKeys.put("layout/cell_map_showtime_hour_0", R.layout.cell_map_showtime_hour);
      // This layout is keyed only under layout-v21, matching its case in getDataBinder. So
      // getLayoutId("layout/cell_movie_actionnable_0") returns 0.
      sKeys.put("layout-v21/cell_movie_actionnable_0", R.layout.cell_movie_actionnable);
      sKeys.put("layout/cell_movie_actionnable_impl_0", R.layout.cell_movie_actionnable_impl);
      sKeys.put("layout/cell_movie_showtime_0", R.layout.cell_movie_showtime);
      sKeys.put("layout/cell_movie_showtime_bottom_0", R.layout.cell_movie_showtime_bottom);
      sKeys.put("layout/cell_movie_showtime_show_0", R.layout.cell_movie_showtime_show);
      sKeys.put("layout/cell_movie_theater_showtime_0", R.layout.cell_movie_theater_showtime);
      sKeys.put("layout/cell_pre_movie_showtime_0", R.layout.cell_pre_movie_showtime);
      sKeys.put("layout/cell_pre_movie_showtime_smart_0", R.layout.cell_pre_movie_showtime_smart);
      sKeys.put("layout/cell_showtime_list_0", R.layout.cell_showtime_list);
      sKeys.put("layout/cell_showtime_separator_0", R.layout.cell_showtime_separator);
      sKeys.put("layout/cell_showtime_time_0", R.layout.cell_showtime_time);
      sKeys.put("layout/cell_theater_member_card_0", R.layout.cell_theater_member_card);
      sKeys.put("layout/cell_theater_more_info_event_0", R.layout.cell_theater_more_info_event);
      sKeys.put("layout/cell_theater_more_info_fare_0", R.layout.cell_theater_more_info_fare);
      sKeys.put("layout/cell_theater_more_info_header_0", R.layout.cell_theater_more_info_header);
      sKeys.put("layout/cell_theater_more_practical_info_0", R.layout.cell_theater_more_practical_info);
      sKeys.put("layout/cell_theater_native_card_0", R.layout.cell_theater_native_card);
      // This is a second key for the same resource id as the line above. The map is many-to-one,
      // so an id alone cannot recover a unique tag; only the tag tells the two variants apart.
      sKeys.put("layout-sw600dp/cell_theater_native_card_0", R.layout.cell_theater_native_card);
      sKeys.put("layout/cell_theater_near_by_0", R.layout.cell_theater_near_by);
      sKeys.put("layout/cell_theater_path_0", R.layout.cell_theater_path);
      sKeys.put("layout/common_recycler_0", R.layout.common_recycler);
      sKeys.put("layout/default_empty_view_0", R.layout.default_empty_view);
      sKeys.put("layout/default_empty_view_1_button_0", R.layout.default_empty_view_1_button);
      sKeys.put("layout/default_empty_view_2_buttons_0", R.layout.default_empty_view_2_buttons);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/footer_express_showtime_0", R.layout.footer_express_showtime);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_default_movie_showtime_0", R.layout.fragment_default_movie_showtime);
      sKeys.put("layout/fragment_eclair_color_0", R.layout.fragment_eclair_color);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_horizontal_timeline_content_0", R.layout.fragment_horizontal_timeline_content);
      sKeys.put("layout/fragment_mac_do_popin_0", R.layout.fragment_mac_do_popin);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_container_0", R.layout.fragment_map_container);
      sKeys.put("layout/fragment_movie_showtime_default_0", R.layout.fragment_movie_showtime_default);
      sKeys.put("layout/fragment_movie_showtime_near_by_empty_0", R.layout.fragment_movie_showtime_near_by_empty);
      sKeys.put("layout/fragment_my_theater_0", R.layout.fragment_my_theater);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_ads_0", R.layout.fragment_news_ads);
      sKeys.put("layout/fragment_news_header_0", R.layout.fragment_news_header);
      sKeys.put("layout/fragment_news_image_0", R.layout.fragment_news_image);
      sKeys.put("layout/fragment_news_linked_0", R.layout.fragment_news_linked);
      sKeys.put("layout/fragment_news_media_0", R.layout.fragment_news_media);
      // Here the sw600dp key is put first. The insertion order has no effect on HashMap lookups,
      // and both keys give R.layout.fragment_news_native.
      sKeys.put("layout-sw600dp/fragment_news_native_0", R.layout.fragment_news_native);
      sKeys.put("layout/fragment_news_native_0", R.layout.fragment_news_native);
      sKeys.put("layout/fragment_news_outbrain_0", R.layout.fragment_news_outbrain);
      sKeys.put("layout/fragment_news_playlist_0", R.layout.fragment_news_playlist);
      sKeys.put("layout/fragment_news_related_0", R.layout.fragment_news_related);
      sKeys.put("layout/fragment_news_slideshow_0", R.layout.fragment_news_slideshow);
      sKeys.put("layout/fragment_news_summary_0", R.layout.fragment_news_summary);
      sKeys.put("layout/fragment_news_webview_body_0", R.layout.fragment_news_webview_body);
      sKeys.put("layout/fragment_showtime_booking_0", R.layout.fragment_showtime_booking);
      sKeys.put("layout/fragment_theater_0", R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_detail_0", R.layout.fragment_theater_detail);
      sKeys.put("layout/fragment_theater_header_0", R.layout.fragment_theater_header);
      sKeys.put("layout/header_showtime_textview_0", R.layout.header_showtime_textview);
      sKeys.put("layout/horizontal_timeline_0", R.layout.horizontal_timeline);
      sKeys.put("layout/include_binding_summary_bottom_sheet_0", R.layout.include_binding_summary_bottom_sheet);
      sKeys.put("layout/map_mac_do_info_0", R.layout.map_mac_do_info);
      sKeys.put("layout/metro_line_0", R.layout.metro_line);
      sKeys.put("layout/metro_logo_0", R.layout.metro_logo);
      sKeys.put("layout/movie_showtime_avp_0", R.layout.movie_showtime_avp);
      sKeys.put("layout/movie_showtime_container_fragment_0", R.layout.movie_showtime_container_fragment);
      sKeys.put("layout/movie_showtime_header_0", R.layout.movie_showtime_header);
      sKeys.put("layout/movie_showtime_navigation_0", R.layout.movie_showtime_navigation);
      sKeys.put("layout/my_movie_extra_showtime_button_0", R.layout.my_movie_extra_showtime_button);
      sKeys.put("layout/old_banner_container_0", R.layout.old_banner_container);
      sKeys.put("layout/series_home_native_0", R.layout.series_home_native);
      // Both tag forms of series_home_native map to one id. This mirrors the single entry for it
      // in INTERNAL_LAYOUT_ID_LOOKUP and the two-tag check in its getDataBinder case.
      sKeys.put("layout-sw600dp/series_home_native_0", R.layout.series_home_native);
      sKeys.put("layout/showtime_cell_day_0", R.layout.showtime_cell_day);
      sKeys.put("layout/stub_fragment_news_0", R.layout.stub_fragment_news);
      sKeys.put("layout/theater_button_like_0", R.layout.theater_button_like);
      sKeys.put("layout/theater_footer_0", R.layout.theater_footer);
      sKeys.put("layout/theater_header_buttons_0", R.layout.theater_header_buttons);
      sKeys.put("layout/theater_infos_0", R.layout.theater_infos);
      sKeys.put("layout/theater_showtime_info_bottom_format_0", R.layout.theater_showtime_info_bottom_format);
      sKeys.put("layout/view_series_footer_0", R.layout.view_series_footer);
      // This is the last of the 104 keys: the sw600dp form of view_series_footer, which maps to
      // the same id as the plain key above it.
      sKeys.put("layout-sw600dp/view_series_footer_0", R.layout.view_series_footer);
    }
  }
}
