/*
 * Turns a layout resource id and an inflated root view into the matching generated ViewDataBinding
 * for this module, and answers the reverse lookups the androidx data binding library asks of a
 * mapper. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense internal
 * id from 1 to 135 or from 151 to 272. getDataBinder then picks one of four
 * internalGetViewDataBinding methods by (id - 1) / 50, and that method compares the root view's
 * tag with the tag strings of the layout's folder variants to choose the class to build.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString names a bindable-property id through InnerBrLookup. collectDependencies
 * lists the mappers of other packages for the library to consult as well. All lookup tables are
 * static and filled once in static initialisers, and nothing in this file writes to them
 * afterwards.
 */
package com.galbelix.archibien;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.databinding.ActivityContainerCommonBindingImpl;
import com.galbelix.archibien.databinding.ActivityNotificationsPrefsBindingImpl;
import com.galbelix.archibien.databinding.ActivitySvodResultsBindingImpl;
import com.galbelix.archibien.databinding.ActivitySvodResultsBindingSw600dpImpl;
import com.galbelix.archibien.databinding.ActivityViewPagerContentBindingImpl;
import com.galbelix.archibien.databinding.ActivityViewPagerStepsContentBindingImpl;
import com.galbelix.archibien.databinding.ButtonLargeBrandRoundedBindingImpl;
import com.galbelix.archibien.databinding.CellBigFormatBindingImpl;
import com.galbelix.archibien.databinding.CellBigImageSquareBindingImpl;
import com.galbelix.archibien.databinding.CellCardBindingImpl;
import com.galbelix.archibien.databinding.CellCinemaVodBindingImpl;
import com.galbelix.archibien.databinding.CellCirclePosterAndSubtitlesBindingImpl;
import com.galbelix.archibien.databinding.CellCncRowBindingImpl;
import com.galbelix.archibien.databinding.CellContentDetailsOfferBindingImpl;
import com.galbelix.archibien.databinding.CellDetailsOfferBindingImpl;
import com.galbelix.archibien.databinding.CellEmergenceSearchViewBindingImpl;
import com.galbelix.archibien.databinding.CellHomeSearchNewsSuggestionViewBindingImpl;
import com.galbelix.archibien.databinding.CellHomeSearchPersonSuggestionViewBindingImpl;
import com.galbelix.archibien.databinding.CellHomeSearchProductionSuggestionViewBindingImpl;
import com.galbelix.archibien.databinding.CellHomeSearchTheaterSuggestionViewBindingImpl;
import com.galbelix.archibien.databinding.CellHomeSearchVideoSuggestionViewBindingImpl;
import com.galbelix.archibien.databinding.CellImageSquareBindingImpl;
import com.galbelix.archibien.databinding.CellLeftPosterAndRightLinesBindingImpl;
import com.galbelix.archibien.databinding.CellLeftPosterAndRightLinesNativeBindingImpl;
import com.galbelix.archibien.databinding.CellLeftPosterRightLinesSvodBindingImpl;
import com.galbelix.archibien.databinding.CellListFilterChipBindingImpl;
import com.galbelix.archibien.databinding.CellMacOnBoardingFriendBindingImpl;
import com.galbelix.archibien.databinding.CellMacOnBoardingSpeedNoterBindingImpl;
import com.galbelix.archibien.databinding.CellMacSpeedNoterBindingImpl;
import com.galbelix.archibien.databinding.CellNewsAudioBindingImpl;
import com.galbelix.archibien.databinding.CellNewsBlockQuoteBindingImpl;
import com.galbelix.archibien.databinding.CellNewsBoxOfficeDataBindingImpl;
import com.galbelix.archibien.databinding.CellNewsBoxOfficeDataHeaderBindingImpl;
import com.galbelix.archibien.databinding.CellNewsBoxOfficeTableBindingImpl;
import com.galbelix.archibien.databinding.CellNewsBulletedListBindingImpl;
import com.galbelix.archibien.databinding.CellNewsDefaultBindingImpl;
import com.galbelix.archibien.databinding.CellNewsEntityItemBindingImpl;
import com.galbelix.archibien.databinding.CellNewsFolderBindingImpl;
import com.galbelix.archibien.databinding.CellNewsHeadingBindingImpl;
import com.galbelix.archibien.databinding.CellNewsImageBindingImpl;
import com.galbelix.archibien.databinding.CellNewsLongReadBindingImpl;
import com.galbelix.archibien.databinding.CellNewsNumberedListBindingImpl;
import com.galbelix.archibien.databinding.CellNewsParagraphBindingImpl;
import com.galbelix.archibien.databinding.CellNewsQuizzBindingImpl;
import com.galbelix.archibien.databinding.CellNewsSeeMoreBindingImpl;
import com.galbelix.archibien.databinding.CellNewsSocialNetworkBindingImpl;
import com.galbelix.archibien.databinding.CellNewsVideoBindingImpl;
import com.galbelix.archibien.databinding.CellPosterAndSublinesBindingImpl;
import com.galbelix.archibien.databinding.CellPosterAndSublinesSmallerBindingImpl;
import com.galbelix.archibien.databinding.CellPosterTitleSeenButtonBindingImpl;
import com.galbelix.archibien.databinding.CellProductOfferBindingImpl;
import com.galbelix.archibien.databinding.CellProductPriceBindingImpl;
import com.galbelix.archibien.databinding.CellRatingAverageBindingImpl;
import com.galbelix.archibien.databinding.CellRatingFilterBindingImpl;
import com.galbelix.archibien.databinding.CellReviewBindingImpl;
import com.galbelix.archibien.databinding.CellReviewFolloweeBindingImpl;
import com.galbelix.archibien.databinding.CellReviewPressBindingImpl;
import com.galbelix.archibien.databinding.CellReviewUserBindingImpl;
import com.galbelix.archibien.databinding.CellSearchAutocompleteForCollectionBindingImpl;
import com.galbelix.archibien.databinding.CellSearchAutocompleteForMovieSerieBindingImpl;
import com.galbelix.archibien.databinding.CellSmallImagesSquareBindingImpl;
import com.galbelix.archibien.databinding.CellSvodRecomCardConnectionBindingImpl;
import com.galbelix.archibien.databinding.CellSvodRecomProviderBtnBindingImpl;
import com.galbelix.archibien.databinding.CellSvodRecommendationProviderBindingImpl;
import com.galbelix.archibien.databinding.CellTheaterPrologueBindingImpl;
import com.galbelix.archibien.databinding.NewsOpeNativeSvodBindingImpl;
import com.galbelix.archibien.databinding.PageHomeBindingImpl;
import com.galbelix.archibien.databinding.PageHomeProfileBindingImpl;
import com.galbelix.archibien.databinding.PageHomeProfileBindingSw600dpImpl;
import com.galbelix.archibien.databinding.PageHomeProfileBindingSw600dpLandImpl;
import com.galbelix.archibien.databinding.PageHomeSearchBindingImpl;
import com.galbelix.archibien.databinding.PageMacOnBoarding1BindingImpl;
import com.galbelix.archibien.databinding.PageMacOnBoarding2BindingImpl;
import com.galbelix.archibien.databinding.PageMacOnBoarding3BindingImpl;
import com.galbelix.archibien.databinding.PageMacOnBoarding4BindingImpl;
import com.galbelix.archibien.databinding.PageMacOnBoarding5BindingImpl;
import com.galbelix.archibien.databinding.PageMacOnBoardingPagerBindingImpl;
import com.galbelix.archibien.databinding.PageMacProfileBindingImpl;
import com.galbelix.archibien.databinding.PageMacSpeedNoterBindingImpl;
import com.galbelix.archibien.databinding.PageNewsBindingImpl;
import com.galbelix.archibien.databinding.PageProviderSelectionBindingImpl;
import com.galbelix.archibien.databinding.PageProviderSelectionBindingSw600dpImpl;
import com.galbelix.archibien.databinding.PageSvodProviderBindingImpl;
import com.galbelix.archibien.databinding.PageVideoBindingImpl;
import com.galbelix.archibien.databinding.PageWebviewBindingImpl;
import com.galbelix.archibien.databinding.PageWriteCriticBindingImpl;
import com.galbelix.archibien.databinding.TabCompanyBindingImpl;
import com.galbelix.archibien.databinding.ViewAffinityAndRightLabelBindingImpl;
import com.galbelix.archibien.databinding.ViewAffinityBindingImpl;
import com.galbelix.archibien.databinding.ViewAffinityTooltipBindingImpl;
import com.galbelix.archibien.databinding.ViewBamBindingImpl;
import com.galbelix.archibien.databinding.ViewBamFriendsBindingImpl;
import com.galbelix.archibien.databinding.ViewBannerAdCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewBaseMacButtonBindingImpl;
import com.galbelix.archibien.databinding.ViewBaseMacButtonRoundedBindingImpl;
import com.galbelix.archibien.databinding.ViewBaseSvodRecomMacButtonBindingImpl;
import com.galbelix.archibien.databinding.ViewBlockHeaderCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewCarouselItemBindingImpl;
import com.galbelix.archibien.databinding.ViewClosableToolbarBindingImpl;
import com.galbelix.archibien.databinding.ViewComposeOnlyBindingImpl;
import com.galbelix.archibien.databinding.ViewComposeViewBottomSheetBindingImpl;
import com.galbelix.archibien.databinding.ViewCustomTabsBindingImpl;
import com.galbelix.archibien.databinding.ViewDateRangeSelectorBindingImpl;
import com.galbelix.archibien.databinding.ViewEmptyFolloweeReviewBindingImpl;
import com.galbelix.archibien.databinding.ViewErrorCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewFilterBottomSheetBindingImpl;
import com.galbelix.archibien.databinding.ViewFullVodListBindingImpl;
import com.galbelix.archibien.databinding.ViewHomeSearchBarBindingImpl;
import com.galbelix.archibien.databinding.ViewLoaderCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewNativeAdCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewNewsEmbedVideoBindingImpl;
import com.galbelix.archibien.databinding.ViewNewsFolderNavigationBindingImpl;
import com.galbelix.archibien.databinding.ViewNewsHeaderBindingImpl;
import com.galbelix.archibien.databinding.ViewPagerCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewPagerStepsCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewPagerStepsCommonBindingSw600dpImpl;
import com.galbelix.archibien.databinding.ViewPoiMapFullscreenBindingImpl;
import com.galbelix.archibien.databinding.ViewPoiMarkerInfoWindowBindingImpl;
import com.galbelix.archibien.databinding.ViewProductSeenStatusBindingImpl;
import com.galbelix.archibien.databinding.ViewProductionRatingsBindingImpl;
import com.galbelix.archibien.databinding.ViewPrologueBindingImpl;
import com.galbelix.archibien.databinding.ViewPulseBindingImpl;
import com.galbelix.archibien.databinding.ViewRatingStarsTextBindingImpl;
import com.galbelix.archibien.databinding.ViewRecyclerCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewRoundedBottomSheetBindingImpl;
import com.galbelix.archibien.databinding.ViewRoundedBottomSheetBindingSw600dpImpl;
import com.galbelix.archibien.databinding.ViewSegmentedListBindingImpl;
import com.galbelix.archibien.databinding.ViewSeriesProgressionBindingImpl;
import com.galbelix.archibien.databinding.ViewShowtimeRoadButtonBindingImpl;
import com.galbelix.archibien.databinding.ViewSimplePrologueBindingImpl;
import com.galbelix.archibien.databinding.ViewSoutienBindingImpl;
import com.galbelix.archibien.databinding.ViewSvodFilterBindingImpl;
import com.galbelix.archibien.databinding.ViewSvodRecoEnginePromoBindingImpl;
import com.galbelix.archibien.databinding.ViewSvodRecoEnginePromoMacBindingImpl;
import com.galbelix.archibien.databinding.ViewSvodRecommendationResultsFilterBindingImpl;
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepOneBindingImpl;
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepOneBindingSw600dpImpl;
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepThreeBindingImpl;
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepTwoBindingImpl;
import com.galbelix.archibien.databinding.ViewTheaterInfoWindowBindingImpl;
import com.galbelix.archibien.databinding.ViewWrappedComposeOnlyBindingImpl;
import com.galbelix.archibien.databinding.WidgetFabBindingImpl;
import com.galbelix.archibien.databinding.ActivityMacOnBoardingBindingImpl;
import com.galbelix.archibien.databinding.ActivityThilouBindingImpl;
import com.galbelix.archibien.databinding.ActivityThomasBindingImpl;
import com.galbelix.archibien.databinding.ButtonFacebookImportBindingImpl;
import com.galbelix.archibien.databinding.ButtonFacebookRoundedBindingImpl;
import com.galbelix.archibien.databinding.CellAutocompleteBindingImpl;
import com.galbelix.archibien.databinding.CellCollectionBindingImpl;
import com.galbelix.archibien.databinding.CellCollectionLineBindingImpl;
import com.galbelix.archibien.databinding.CellCommentBindingImpl;
import com.galbelix.archibien.databinding.CellEmergenceBindingImpl;
import com.galbelix.archibien.databinding.CellEpisodeCardBindingImpl;
import com.galbelix.archibien.databinding.CellEpisodeGuideBindingImpl;
import com.galbelix.archibien.databinding.CellEpisodeGuideSeasonHeaderBindingImpl;
import com.galbelix.archibien.databinding.CellEpisodeProgressionBindingImpl;
import com.galbelix.archibien.databinding.CellFolloweesActionBindingImpl;
import com.galbelix.archibien.databinding.CellFolloweesBindingImpl;
import com.galbelix.archibien.databinding.CellKeyValueBindingImpl;
import com.galbelix.archibien.databinding.CellKeyValueDetailBindingImpl;
import com.galbelix.archibien.databinding.CellLineBindingImpl;
import com.galbelix.archibien.databinding.CellLineImageBindingImpl;
import com.galbelix.archibien.databinding.CellLineTwoLabelsBindingImpl;
import com.galbelix.archibien.databinding.CellMacCollectionInfosBindingImpl;
import com.galbelix.archibien.databinding.CellMovieBoxOfficeBindingImpl;
import com.galbelix.archibien.databinding.CellMoviePreshowBindingImpl;
import com.galbelix.archibien.databinding.CellMovieSmartPreshowBindingImpl;
import com.galbelix.archibien.databinding.CellOpinionBindingImpl;
import com.galbelix.archibien.databinding.CellProductShowtimeBindingImpl;
import com.galbelix.archibien.databinding.CellProductionPrologueBindingImpl;
import com.galbelix.archibien.databinding.CellReviewEditorialBindingImpl;
import com.galbelix.archibien.databinding.CellSearchBarBindingImpl;
import com.galbelix.archibien.databinding.CellSeriesProgressionBindingImpl;
import com.galbelix.archibien.databinding.CellShowtimesBindingImpl;
import com.galbelix.archibien.databinding.CellSimpleHeaderBindingImpl;
import com.galbelix.archibien.databinding.CellSpotifyHeaderBindingImpl;
import com.galbelix.archibien.databinding.CellSpotifyLineBindingImpl;
import com.galbelix.archibien.databinding.CellTheaterPrologueExtendedBindingImpl;
import com.galbelix.archibien.databinding.CellTheaterPrologueNearbyBindingImpl;
import com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBindingImpl;
import com.galbelix.archibien.databinding.CellTitleBodyBindingImpl;
import com.galbelix.archibien.databinding.CellTitleImageSublinesBindingImpl;
import com.galbelix.archibien.databinding.CombineMovieShowtimeBindingImpl;
import com.galbelix.archibien.databinding.DialogFragmentMacDonaldsBindingImpl;
import com.galbelix.archibien.databinding.FooterMoviesBindingImpl;
import com.galbelix.archibien.databinding.FooterNetflixBindingImpl;
import com.galbelix.archibien.databinding.FooterOfferBindingImpl;
import com.galbelix.archibien.databinding.MacAddOeuvresButtonBindingImpl;
import com.galbelix.archibien.databinding.McdoSmartBlockBindingImpl;
import com.galbelix.archibien.databinding.PageAddToCollectionBindingImpl;
import com.galbelix.archibien.databinding.PageConfidentialitySettingsBindingImpl;
import com.galbelix.archibien.databinding.PageEpisodeBindingImpl;
import com.galbelix.archibien.databinding.PageFolloweesBindingImpl;
import com.galbelix.archibien.databinding.PageFollowersBindingImpl;
import com.galbelix.archibien.databinding.PageForgottenPasswordBindingImpl;
import com.galbelix.archibien.databinding.PageLoginBindingImpl;
import com.galbelix.archibien.databinding.PageLoginMailBindingImpl;
import com.galbelix.archibien.databinding.PageMacAddEditCollectionBindingImpl;
import com.galbelix.archibien.databinding.PageMacCollectionDetailBindingImpl;
import com.galbelix.archibien.databinding.PageMacFollowedCollectionsBindingImpl;
import com.galbelix.archibien.databinding.PageMacHomeBindingImpl;
import com.galbelix.archibien.databinding.PageMacMySeriesProgressionBindingImpl;
import com.galbelix.archibien.databinding.PageMacPersonalCollectionsBindingImpl;
import com.galbelix.archibien.databinding.PageMacSeenMoviesBindingImpl;
import com.galbelix.archibien.databinding.PageMacWantToSeeOeuvresBindingImpl;
import com.galbelix.archibien.databinding.PageMovieBindingImpl;
import com.galbelix.archibien.databinding.PageMyTheatersBindingImpl;
import com.galbelix.archibien.databinding.PagePasswordSettingsBindingImpl;
import com.galbelix.archibien.databinding.PageProfileSettingsBindingImpl;
import com.galbelix.archibien.databinding.PageRegisterBindingImpl;
import com.galbelix.archibien.databinding.PageRegisterSuccessBindingImpl;
import com.galbelix.archibien.databinding.PageRespondCommentBindingImpl;
import com.galbelix.archibien.databinding.PageSeasonBindingImpl;
import com.galbelix.archibien.databinding.PageSeriesBindingImpl;
import com.galbelix.archibien.databinding.PagerOfferBindingImpl;
import com.galbelix.archibien.databinding.ProductTabListBindingImpl;
import com.galbelix.archibien.databinding.TabChannelBindingImpl;
import com.galbelix.archibien.databinding.ViewAcHomeLinkBindingImpl;
import com.galbelix.archibien.databinding.ViewBoxOfficeBindingImpl;
import com.galbelix.archibien.databinding.ViewButtonDeleteProductionsBindingImpl;
import com.galbelix.archibien.databinding.ViewCarouselBindingImpl;
import com.galbelix.archibien.databinding.ViewDatesTabLayoutBindingImpl;
import com.galbelix.archibien.databinding.ViewEditTextCommentBindingImpl;
import com.galbelix.archibien.databinding.ViewEmptyCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewEmptyErrorMacBindingImpl;
import com.galbelix.archibien.databinding.ViewEmptyMacBindingImpl;
import com.galbelix.archibien.databinding.ViewEmptyProgressionBindingImpl;
import com.galbelix.archibien.databinding.ViewEmptyTwoLinesBindingImpl;
import com.galbelix.archibien.databinding.ViewErrorNetflixBindingImpl;
import com.galbelix.archibien.databinding.ViewFabBindingImpl;
import com.galbelix.archibien.databinding.ViewFooterBindingImpl;
import com.galbelix.archibien.databinding.ViewHelpfulCountersBindingImpl;
import com.galbelix.archibien.databinding.ViewImportEmptyFolloweesBindingImpl;
import com.galbelix.archibien.databinding.ViewMacCollectionOptionSelectorBindingImpl;
import com.galbelix.archibien.databinding.ViewMacFullHeaderProfileBindingImpl;
import com.galbelix.archibien.databinding.ViewMacGenderSelectorBindingImpl;
import com.galbelix.archibien.databinding.ViewMacOeuvresCounterBindingImpl;
import com.galbelix.archibien.databinding.ViewMacProfileStatBindingImpl;
import com.galbelix.archibien.databinding.ViewMacProfileStatsBindingImpl;
import com.galbelix.archibien.databinding.ViewMacSeenMoviesFilterBindingImpl;
import com.galbelix.archibien.databinding.ViewMacSeenMoviesSortButtonBindingImpl;
import com.galbelix.archibien.databinding.ViewMacSeenMoviesSortSelectorBindingImpl;
import com.galbelix.archibien.databinding.ViewMacSeenSeriesFilterBindingImpl;
import com.galbelix.archibien.databinding.ViewMacSimpleHeaderProfileBindingImpl;
import com.galbelix.archibien.databinding.ViewMapCommonBindingImpl;
import com.galbelix.archibien.databinding.ViewMovieShowtimeBindingImpl;
import com.galbelix.archibien.databinding.ViewOfferDetailsBindingImpl;
import com.galbelix.archibien.databinding.ViewPoiMapLiteBindingImpl;
import com.galbelix.archibien.databinding.ViewRatingGraphBindingImpl;
import com.galbelix.archibien.databinding.ViewRecyclerEmptyBindingImpl;
import com.galbelix.archibien.databinding.ViewSeasonProgressionPrologueBindingImpl;
import com.galbelix.archibien.databinding.ViewShortestBroadcastBindingImpl;
import com.galbelix.archibien.databinding.ViewShowtimeActionBindingImpl;
import com.galbelix.archibien.databinding.ViewShowtimeErrorBindingImpl;
import com.galbelix.archibien.databinding.ViewShowtimeFilterBindingImpl;
import com.galbelix.archibien.databinding.ViewShowtimeRowBindingImpl;
import com.galbelix.archibien.databinding.ViewSimpleReviewBindingImpl;
import com.galbelix.archibien.databinding.ViewSpotifyListBindingImpl;
import com.galbelix.archibien.databinding.ViewSynopsisFicheBindingImpl;
import com.galbelix.archibien.databinding.ViewSynopsisLongBindingImpl;
import com.galbelix.archibien.databinding.ViewTwoButtonsBindingImpl;
import com.galbelix.archibien.databinding.ViewYellowButtonBindingImpl;
import com.galbelix.archibien.databinding.WidgetBtnSeenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, whose abstract methods are the overrides near the end of
 * the class; everything above them is lookup data and per-layout construction code. The class
 * holds no instance fields, so one instance can serve any number of calls, and its static tables
 * are built when the class is first initialised, before any override can run. Adding a layout
 * means keeping four places in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the internalGetViewDataBinding method that (id - 1) / 50 selects, and one entry per tag
 * variant in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are private to this class and only need to be distinct, positive and routed to
   * the right method. Starting at 1 matters because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an
   * unknown resource id, and getDataBinder treats anything not above 0 as a layout this module
   * does not own. With id 1, (1 - 1) / 50 = 0 sends activity_container_common to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERCOMMON = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSPREFS = 2;

  private static final int LAYOUT_ACTIVITYSVODRESULTS = 3;

  private static final int LAYOUT_ACTIVITYVIEWPAGERCONTENT = 4;

  private static final int LAYOUT_ACTIVITYVIEWPAGERSTEPSCONTENT = 5;

  private static final int LAYOUT_BUTTONLARGEBRANDROUNDED = 6;

  /**
   * Ids 1 to 50 share internalGetViewDataBinding0; for this one (7 - 1) / 50 = 0. Changing a value
   * here without moving its case to the method the new value selects would make getDataBinder
   * reach a switch with no matching case and return null instead of a binding.
   */
  private static final int LAYOUT_CELLBIGFORMAT = 7;

  private static final int LAYOUT_CELLBIGIMAGESQUARE = 8;

  private static final int LAYOUT_CELLCARD = 9;

  private static final int LAYOUT_CELLCINEMAVOD = 10;

  private static final int LAYOUT_CELLCIRCLEPOSTERANDSUBTITLES = 11;

  private static final int LAYOUT_CELLCNCROW = 12;

  private static final int LAYOUT_CELLCONTENTDETAILSOFFER = 13;

  private static final int LAYOUT_CELLDETAILSOFFER = 14;

  private static final int LAYOUT_CELLEMERGENCESEARCHVIEW = 15;

  private static final int LAYOUT_CELLHOMESEARCHNEWSSUGGESTIONVIEW = 16;

  private static final int LAYOUT_CELLHOMESEARCHPERSONSUGGESTIONVIEW = 17;

  private static final int LAYOUT_CELLHOMESEARCHPRODUCTIONSUGGESTIONVIEW = 18;

  private static final int LAYOUT_CELLHOMESEARCHTHEATERSUGGESTIONVIEW = 19;

  /**
   * The constants follow the alphabetical order of the layout names with ids rising by one, which
   * makes the method a layout lands in easy to work out: id 20 gives 19 / 50 = 0, still within the
   * first method.
   */
  private static final int LAYOUT_CELLHOMESEARCHVIDEOSUGGESTIONVIEW = 20;

  private static final int LAYOUT_CELLIMAGESQUARE = 21;

  private static final int LAYOUT_CELLLEFTPOSTERANDRIGHTLINES = 22;

  private static final int LAYOUT_CELLLEFTPOSTERANDRIGHTLINESNATIVE = 23;

  private static final int LAYOUT_CELLLEFTPOSTERRIGHTLINESSVOD = 24;

  private static final int LAYOUT_CELLLISTFILTERCHIP = 25;

  private static final int LAYOUT_CELLMACONBOARDINGFRIEND = 26;

  private static final int LAYOUT_CELLMACONBOARDINGSPEEDNOTER = 27;

  private static final int LAYOUT_CELLMACSPEEDNOTER = 28;

  private static final int LAYOUT_CELLNEWSAUDIO = 29;

  private static final int LAYOUT_CELLNEWSBLOCKQUOTE = 30;

  private static final int LAYOUT_CELLNEWSBOXOFFICEDATA = 31;

  private static final int LAYOUT_CELLNEWSBOXOFFICEDATAHEADER = 32;

  private static final int LAYOUT_CELLNEWSBOXOFFICETABLE = 33;

  private static final int LAYOUT_CELLNEWSBULLETEDLIST = 34;

  /**
   * Id 35 sits in the middle of the first group; (35 - 1) / 50 = 0. Two constants with the same
   * value would stop the switch in internalGetViewDataBinding0 from compiling, since Java forbids
   * repeated case labels, so a duplicate id is caught at build time.
   */
  private static final int LAYOUT_CELLNEWSDEFAULT = 35;

  private static final int LAYOUT_CELLNEWSENTITYITEM = 36;

  private static final int LAYOUT_CELLNEWSFOLDER = 37;

  private static final int LAYOUT_CELLNEWSHEADING = 38;

  private static final int LAYOUT_CELLNEWSIMAGE = 39;

  private static final int LAYOUT_CELLNEWSLONGREAD = 40;

  private static final int LAYOUT_CELLNEWSNUMBEREDLIST = 41;

  private static final int LAYOUT_CELLNEWSPARAGRAPH = 42;

  private static final int LAYOUT_CELLNEWSQUIZZ = 43;

  private static final int LAYOUT_CELLNEWSSEEMORE = 44;

  private static final int LAYOUT_CELLNEWSSOCIALNETWORK = 45;

  private static final int LAYOUT_CELLNEWSVIDEO = 46;

  private static final int LAYOUT_CELLPOSTERANDSUBLINES = 47;

  private static final int LAYOUT_CELLPOSTERANDSUBLINESSMALLER = 48;

  private static final int LAYOUT_CELLPOSTERTITLESEENBUTTON = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so cell_product_offer is the final case of
   * internalGetViewDataBinding0. Giving it 51 would push it into the second method's range, since
   * (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_CELLPRODUCTOFFER = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 holds this
   * layout and the next forty-nine, up to id 100.
   */
  private static final int LAYOUT_CELLPRODUCTPRICE = 51;

  private static final int LAYOUT_CELLRATINGAVERAGE = 52;

  private static final int LAYOUT_CELLRATINGFILTER = 53;

  private static final int LAYOUT_CELLREVIEW = 54;

  private static final int LAYOUT_CELLREVIEWFOLLOWEE = 55;

  private static final int LAYOUT_CELLREVIEWPRESS = 56;

  private static final int LAYOUT_CELLREVIEWUSER = 57;

  private static final int LAYOUT_CELLSEARCHAUTOCOMPLETEFORCOLLECTION = 58;

  private static final int LAYOUT_CELLSEARCHAUTOCOMPLETEFORMOVIESERIE = 59;

  private static final int LAYOUT_CELLSMALLIMAGESSQUARE = 60;

  private static final int LAYOUT_CELLSVODRECOMCARDCONNECTION = 61;

  /**
   * Declared before the constant holding 62 although its own value is 63. Only the values matter
   * to the lookup table and the switches, so the order of declaration is free as long as no two
   * constants share a value.
   */
  private static final int LAYOUT_CELLSVODRECOMMENDATIONPROVIDER = 63;

  /**
   * Value 62 pairs with R.layout.cell_svod_recom_provider_btn in the static block; (62 - 1) / 50 =
   * 1 keeps it in internalGetViewDataBinding1 together with its neighbour at 63.
   */
  private static final int LAYOUT_CELLSVODRECOMPROVIDERBTN = 62;

  private static final int LAYOUT_CELLTHEATERPROLOGUE = 64;

  private static final int LAYOUT_NEWSOPENATIVESVOD = 65;

  private static final int LAYOUT_PAGEHOME = 66;

  private static final int LAYOUT_PAGEHOMEPROFILE = 67;

  private static final int LAYOUT_PAGEHOMESEARCH = 68;

  private static final int LAYOUT_PAGEMACONBOARDING1 = 69;

  private static final int LAYOUT_PAGEMACONBOARDING2 = 70;

  private static final int LAYOUT_PAGEMACONBOARDING3 = 71;

  private static final int LAYOUT_PAGEMACONBOARDING4 = 72;

  private static final int LAYOUT_PAGEMACONBOARDING5 = 73;

  private static final int LAYOUT_PAGEMACONBOARDINGPAGER = 74;

  private static final int LAYOUT_PAGEMACPROFILE = 75;

  private static final int LAYOUT_PAGEMACSPEEDNOTER = 76;

  private static final int LAYOUT_PAGENEWS = 77;

  private static final int LAYOUT_PAGEPROVIDERSELECTION = 78;

  private static final int LAYOUT_PAGESVODPROVIDER = 79;

  private static final int LAYOUT_PAGEVIDEO = 80;

  private static final int LAYOUT_PAGEWEBVIEW = 81;

  private static final int LAYOUT_PAGEWRITECRITIC = 82;

  private static final int LAYOUT_TABCOMPANY = 83;

  private static final int LAYOUT_VIEWAFFINITY = 84;

  private static final int LAYOUT_VIEWAFFINITYANDRIGHTLABEL = 85;

  private static final int LAYOUT_VIEWAFFINITYTOOLTIP = 86;

  private static final int LAYOUT_VIEWBAM = 87;

  private static final int LAYOUT_VIEWBAMFRIENDS = 88;

  private static final int LAYOUT_VIEWBANNERADCOMMON = 89;

  private static final int LAYOUT_VIEWBASEMACBUTTON = 90;

  private static final int LAYOUT_VIEWBASEMACBUTTONROUNDED = 91;

  private static final int LAYOUT_VIEWBASESVODRECOMMACBUTTON = 92;

  private static final int LAYOUT_VIEWBLOCKHEADERCOMMON = 93;

  private static final int LAYOUT_VIEWCAROUSELITEM = 94;

  private static final int LAYOUT_VIEWCLOSABLETOOLBAR = 95;

  private static final int LAYOUT_VIEWCOMPOSEONLY = 96;

  private static final int LAYOUT_VIEWCOMPOSEVIEWBOTTOMSHEET = 97;

  private static final int LAYOUT_VIEWCUSTOMTABS = 98;

  private static final int LAYOUT_VIEWDATERANGESELECTOR = 99;

  /**
   * The last id the second method handles: (100 - 1) / 50 = 1. The next value, 101, starts the
   * third group because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWEMPTYFOLLOWEEREVIEW = 100;

  /**
   * Opens the range of internalGetViewDataBinding2, which is every id from 101 to 150; only 101 to
   * 135 are in use, so ids 136 to 150 would route to that method but have no case there.
   */
  private static final int LAYOUT_VIEWERRORCOMMON = 101;

  private static final int LAYOUT_VIEWFILTERBOTTOMSHEET = 102;

  private static final int LAYOUT_VIEWFULLVODLIST = 103;

  private static final int LAYOUT_VIEWHOMESEARCHBAR = 104;

  private static final int LAYOUT_VIEWLOADERCOMMON = 105;

  private static final int LAYOUT_VIEWNATIVEADCOMMON = 106;

  private static final int LAYOUT_VIEWNEWSEMBEDVIDEO = 107;

  private static final int LAYOUT_VIEWNEWSFOLDERNAVIGATION = 108;

  private static final int LAYOUT_VIEWNEWSHEADER = 109;

  private static final int LAYOUT_VIEWPAGERCOMMON = 110;

  private static final int LAYOUT_VIEWPAGERSTEPSCOMMON = 111;

  private static final int LAYOUT_VIEWPOIMAPFULLSCREEN = 112;

  private static final int LAYOUT_VIEWPOIMARKERINFOWINDOW = 113;

  /**
   * Holds 115 while the constant under it holds 114; the pair is listed by name, not by value.
   * Both fall in the third method, as (115 - 1) / 50 = 2 and (114 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWPRODUCTIONRATINGS = 115;

  private static final int LAYOUT_VIEWPRODUCTSEENSTATUS = 114;

  private static final int LAYOUT_VIEWPROLOGUE = 116;

  private static final int LAYOUT_VIEWPULSE = 117;

  private static final int LAYOUT_VIEWRATINGSTARSTEXT = 118;

  private static final int LAYOUT_VIEWRECYCLERCOMMON = 119;

  private static final int LAYOUT_VIEWROUNDEDBOTTOMSHEET = 120;

  private static final int LAYOUT_VIEWSEGMENTEDLIST = 121;

  private static final int LAYOUT_VIEWSERIESPROGRESSION = 122;

  private static final int LAYOUT_VIEWSHOWTIMEROADBUTTON = 123;

  private static final int LAYOUT_VIEWSIMPLEPROLOGUE = 124;

  private static final int LAYOUT_VIEWSOUTIEN = 125;

  private static final int LAYOUT_VIEWSVODFILTER = 126;

  private static final int LAYOUT_VIEWSVODRECOENGINEPROMO = 127;

  private static final int LAYOUT_VIEWSVODRECOENGINEPROMOMAC = 128;

  private static final int LAYOUT_VIEWSVODRECOMMENDATIONRESULTSFILTER = 129;

  private static final int LAYOUT_VIEWSVODRECOMMENDATIONSTEPONE = 130;

  private static final int LAYOUT_VIEWSVODRECOMMENDATIONSTEPTHREE = 131;

  private static final int LAYOUT_VIEWSVODRECOMMENDATIONSTEPTWO = 132;

  private static final int LAYOUT_VIEWTHEATERINFOWINDOW = 133;

  private static final int LAYOUT_VIEWWRAPPEDCOMPOSEONLY = 134;

  /**
   * Highest id of the first block of constants and the last case of internalGetViewDataBinding2;
   * (135 - 1) / 50 = 2.
   */
  private static final int LAYOUT_WIDGETFAB = 135;
  // Layouts added after the first 135, numbered from 151: internalGetViewDataBinding3 handles them.
  private static final int LAYOUT_ACTIVITYMACONBOARDING = 151;
  /**
   * Any id of 151 or more lands in the default branch of getDataBinder's switch, so ids in this
   * block may exceed 200 without a fifth method: 152 gives 151 / 50 = 3 and 272 gives 271 / 50 =
   * 5, and internalGetViewDataBinding3 handles both.
   */
  private static final int LAYOUT_ACTIVITYTHILOU = 152;
  private static final int LAYOUT_ACTIVITYTHOMAS = 153;
  private static final int LAYOUT_BUTTONFACEBOOKIMPORT = 154;
  private static final int LAYOUT_BUTTONFACEBOOKROUNDED = 155;
  private static final int LAYOUT_CELLAUTOCOMPLETE = 156;
  private static final int LAYOUT_CELLCOLLECTION = 157;
  private static final int LAYOUT_CELLCOLLECTIONLINE = 158;
  private static final int LAYOUT_CELLCOMMENT = 159;
  private static final int LAYOUT_CELLEMERGENCE = 160;
  private static final int LAYOUT_CELLEPISODECARD = 161;
  private static final int LAYOUT_CELLEPISODEGUIDE = 162;
  private static final int LAYOUT_CELLEPISODEGUIDESEASONHEADER = 163;
  private static final int LAYOUT_CELLEPISODEPROGRESSION = 164;
  private static final int LAYOUT_CELLFOLLOWEES = 165;
  private static final int LAYOUT_CELLFOLLOWEESACTION = 166;
  private static final int LAYOUT_CELLKEYVALUE = 167;
  private static final int LAYOUT_CELLKEYVALUEDETAIL = 168;
  private static final int LAYOUT_CELLLINE = 169;
  private static final int LAYOUT_CELLLINEIMAGE = 170;
  private static final int LAYOUT_CELLLINETWOLABELS = 171;
  private static final int LAYOUT_CELLMACCOLLECTIONINFOS = 172;
  private static final int LAYOUT_CELLMOVIEBOXOFFICE = 173;
  private static final int LAYOUT_CELLMOVIEPRESHOW = 174;
  private static final int LAYOUT_CELLMOVIESMARTPRESHOW = 175;
  private static final int LAYOUT_CELLOPINION = 176;
  private static final int LAYOUT_CELLPRODUCTSHOWTIME = 177;
  private static final int LAYOUT_CELLPRODUCTIONPROLOGUE = 178;
  private static final int LAYOUT_CELLREVIEWEDITORIAL = 179;
  private static final int LAYOUT_CELLSEARCHBAR = 180;
  private static final int LAYOUT_CELLSERIESPROGRESSION = 181;
  private static final int LAYOUT_CELLSHOWTIMES = 182;
  private static final int LAYOUT_CELLSIMPLEHEADER = 183;
  private static final int LAYOUT_CELLSPOTIFYHEADER = 184;
  private static final int LAYOUT_CELLSPOTIFYLINE = 185;
  private static final int LAYOUT_CELLTHEATERPROLOGUEEXTENDED = 186;
  private static final int LAYOUT_CELLTHEATERPROLOGUENEARBY = 187;
  private static final int LAYOUT_CELLTHREELINESTWOBUTTONS = 188;
  private static final int LAYOUT_CELLTITLEBODY = 189;
  private static final int LAYOUT_CELLTITLEIMAGESUBLINES = 190;
  private static final int LAYOUT_COMBINEMOVIESHOWTIME = 191;
  private static final int LAYOUT_DIALOGFRAGMENTMACDONALDS = 192;
  private static final int LAYOUT_FOOTERMOVIES = 193;
  private static final int LAYOUT_FOOTERNETFLIX = 194;
  private static final int LAYOUT_FOOTEROFFER = 195;
  private static final int LAYOUT_MACADDOEUVRESBUTTON = 196;
  private static final int LAYOUT_MCDOSMARTBLOCK = 197;
  private static final int LAYOUT_PAGEADDTOCOLLECTION = 198;
  private static final int LAYOUT_PAGECONFIDENTIALITYSETTINGS = 199;
  private static final int LAYOUT_PAGEEPISODE = 200;
  private static final int LAYOUT_PAGEFOLLOWEES = 201;
  private static final int LAYOUT_PAGEFOLLOWERS = 202;
  private static final int LAYOUT_PAGEFORGOTTENPASSWORD = 203;
  private static final int LAYOUT_PAGELOGIN = 204;
  private static final int LAYOUT_PAGELOGINMAIL = 205;
  private static final int LAYOUT_PAGEMACADDEDITCOLLECTION = 206;
  private static final int LAYOUT_PAGEMACCOLLECTIONDETAIL = 207;
  private static final int LAYOUT_PAGEMACFOLLOWEDCOLLECTIONS = 208;
  private static final int LAYOUT_PAGEMACHOME = 209;
  private static final int LAYOUT_PAGEMACMYSERIESPROGRESSION = 210;
  private static final int LAYOUT_PAGEMACPERSONALCOLLECTIONS = 211;
  private static final int LAYOUT_PAGEMACPRODUCTIONSEARCH = 212;
  private static final int LAYOUT_PAGEMACSEENMOVIES = 213;
  private static final int LAYOUT_PAGEMACWANTTOSEEOEUVRES = 214;
  private static final int LAYOUT_PAGEMOVIE = 215;
  private static final int LAYOUT_PAGEMYTHEATERS = 216;
  private static final int LAYOUT_PAGEPASSWORDSETTINGS = 217;
  private static final int LAYOUT_PAGEPROFILESETTINGS = 218;
  private static final int LAYOUT_PAGEREGISTER = 219;
  private static final int LAYOUT_PAGEREGISTERSUCCESS = 220;
  private static final int LAYOUT_PAGERESPONDCOMMENT = 221;
  private static final int LAYOUT_PAGESEASON = 222;
  private static final int LAYOUT_PAGESERIES = 223;
  private static final int LAYOUT_PAGEROFFER = 224;
  private static final int LAYOUT_PRODUCTTABLIST = 225;
  private static final int LAYOUT_TABCHANNEL = 226;
  private static final int LAYOUT_VIEWACHOMELINK = 227;
  private static final int LAYOUT_VIEWBOXOFFICE = 228;
  private static final int LAYOUT_VIEWBUTTONDELETEPRODUCTIONS = 229;
  private static final int LAYOUT_VIEWCAROUSEL = 230;
  private static final int LAYOUT_VIEWDATESTABLAYOUT = 231;
  private static final int LAYOUT_VIEWEDITTEXTCOMMENT = 232;
  private static final int LAYOUT_VIEWEMPTYCOMMON = 233;
  private static final int LAYOUT_VIEWEMPTYERRORMAC = 234;
  private static final int LAYOUT_VIEWEMPTYMAC = 235;
  private static final int LAYOUT_VIEWEMPTYPROGRESSION = 236;
  private static final int LAYOUT_VIEWEMPTYTWOLINES = 237;
  private static final int LAYOUT_VIEWERRORNETFLIX = 238;
  /**
   * view_fab at 239 is a different layout from widget_fab at 135; each has its own constant, table
   * entry and binding class, and getDataBinder tells them apart by resource id before the tag is
   * ever read.
   */
  private static final int LAYOUT_VIEWFAB = 239;
  private static final int LAYOUT_VIEWFOOTER = 240;
  private static final int LAYOUT_VIEWHELPFULCOUNTERS = 241;
  private static final int LAYOUT_VIEWIMPORTEMPTYFOLLOWEES = 242;
  private static final int LAYOUT_VIEWMACCOLLECTIONOPTIONSELECTOR = 243;
  private static final int LAYOUT_VIEWMACFULLHEADERPROFILE = 244;
  private static final int LAYOUT_VIEWMACGENDERSELECTOR = 245;
  private static final int LAYOUT_VIEWMACOEUVRESCOUNTER = 246;
  private static final int LAYOUT_VIEWMACPROFILESTAT = 247;
  private static final int LAYOUT_VIEWMACPROFILESTATS = 248;
  private static final int LAYOUT_VIEWMACSEENMOVIESFILTER = 249;
  private static final int LAYOUT_VIEWMACSEENMOVIESSORTBUTTON = 250;
  private static final int LAYOUT_VIEWMACSEENMOVIESSORTSELECTOR = 251;
  private static final int LAYOUT_VIEWMACSEENSERIESFILTER = 252;
  private static final int LAYOUT_VIEWMACSIMPLEHEADERPROFILE = 253;
  private static final int LAYOUT_VIEWMOVIESHOWTIME = 254;
  private static final int LAYOUT_VIEWOFFERDETAILS = 255;
  private static final int LAYOUT_VIEWPOIMAPLITE = 256;
  private static final int LAYOUT_VIEWRATINGGRAPH = 257;
  private static final int LAYOUT_VIEWRECYCLEREMPTY = 258;
  private static final int LAYOUT_VIEWSEASONPROGRESSIONPROLOGUE = 259;
  private static final int LAYOUT_VIEWSHORTESTBROADCAST = 260;
  private static final int LAYOUT_VIEWSHOWTIMEACTION = 261;
  private static final int LAYOUT_VIEWSHOWTIMEERROR = 262;
  private static final int LAYOUT_VIEWSHOWTIMEFILTER = 263;
  private static final int LAYOUT_VIEWSHOWTIMEROW = 264;
  private static final int LAYOUT_VIEWSIMPLEREVIEW = 265;
  private static final int LAYOUT_VIEWSPOTIFYLIST = 266;
  private static final int LAYOUT_VIEWSYNOPSISFICHE = 267;
  private static final int LAYOUT_VIEWSYNOPSISLONG = 268;
  private static final int LAYOUT_VIEWTWOBUTTONS = 269;
  private static final int LAYOUT_VIEWYELLOWBUTTON = 270;
  private static final int LAYOUT_WIDGETBTNSEEN = 271;
  /**
   * Takes the highest id, 272, though its name would sort earlier; it is also the last put into
   * both lookup tables and the last case of internalGetViewDataBinding3, so the three places agree
   * on it.
   */
  private static final int LAYOUT_VIEWMAPCOMMON = 272;

  /**
   * Translates an R.layout value, which is an arbitrary resource integer, into the small internal
   * ids above. SparseIntArray keeps its int keys sorted and returns 0 from get for a missing key,
   * which is why every internal id is positive. The constructor argument is only an initial
   * capacity; the array grows as the static block puts more entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Runs once, when the class is initialised, before any method can read the table. Each put
    // pairs one layout resource with one internal id; layouts with a sw600dp or sw600dp-land
    // variant still have a single resource id, so they appear once here and are told apart later
    // by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_common, LAYOUT_ACTIVITYCONTAINERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_prefs, LAYOUT_ACTIVITYNOTIFICATIONSPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svod_results, LAYOUT_ACTIVITYSVODRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_pager_content, LAYOUT_ACTIVITYVIEWPAGERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_pager_steps_content, LAYOUT_ACTIVITYVIEWPAGERSTEPSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_large_brand_rounded, LAYOUT_BUTTONLARGEBRANDROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_big_format, LAYOUT_CELLBIGFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_big_image_square, LAYOUT_CELLBIGIMAGESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_card, LAYOUT_CELLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cinema_vod, LAYOUT_CELLCINEMAVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_circle_poster_and_subtitles, LAYOUT_CELLCIRCLEPOSTERANDSUBTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cnc_row, LAYOUT_CELLCNCROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_content_details_offer, LAYOUT_CELLCONTENTDETAILSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_details_offer, LAYOUT_CELLDETAILSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_emergence_search_view, LAYOUT_CELLEMERGENCESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_search_news_suggestion_view, LAYOUT_CELLHOMESEARCHNEWSSUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_search_person_suggestion_view, LAYOUT_CELLHOMESEARCHPERSONSUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_search_production_suggestion_view, LAYOUT_CELLHOMESEARCHPRODUCTIONSUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_search_theater_suggestion_view, LAYOUT_CELLHOMESEARCHTHEATERSUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_search_video_suggestion_view, LAYOUT_CELLHOMESEARCHVIDEOSUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_square, LAYOUT_CELLIMAGESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_left_poster_and_right_lines, LAYOUT_CELLLEFTPOSTERANDRIGHTLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_left_poster_and_right_lines_native, LAYOUT_CELLLEFTPOSTERANDRIGHTLINESNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_left_poster_right_lines_svod, LAYOUT_CELLLEFTPOSTERRIGHTLINESSVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_list_filter_chip, LAYOUT_CELLLISTFILTERCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_mac_on_boarding_friend, LAYOUT_CELLMACONBOARDINGFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_mac_on_boarding_speed_noter, LAYOUT_CELLMACONBOARDINGSPEEDNOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_mac_speed_noter, LAYOUT_CELLMACSPEEDNOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_audio, LAYOUT_CELLNEWSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_block_quote, LAYOUT_CELLNEWSBLOCKQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_box_office_data, LAYOUT_CELLNEWSBOXOFFICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_box_office_data_header, LAYOUT_CELLNEWSBOXOFFICEDATAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_box_office_table, LAYOUT_CELLNEWSBOXOFFICETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_bulleted_list, LAYOUT_CELLNEWSBULLETEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_default, LAYOUT_CELLNEWSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_entity_item, LAYOUT_CELLNEWSENTITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_folder, LAYOUT_CELLNEWSFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_heading, LAYOUT_CELLNEWSHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_image, LAYOUT_CELLNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_long_read, LAYOUT_CELLNEWSLONGREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_numbered_list, LAYOUT_CELLNEWSNUMBEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_paragraph, LAYOUT_CELLNEWSPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_quizz, LAYOUT_CELLNEWSQUIZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_see_more, LAYOUT_CELLNEWSSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_social_network, LAYOUT_CELLNEWSSOCIALNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_video, LAYOUT_CELLNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_poster_and_sublines, LAYOUT_CELLPOSTERANDSUBLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_poster_and_sublines_smaller, LAYOUT_CELLPOSTERANDSUBLINESSMALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_poster_title_seen_button, LAYOUT_CELLPOSTERTITLESEENBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_offer, LAYOUT_CELLPRODUCTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_price, LAYOUT_CELLPRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rating_average, LAYOUT_CELLRATINGAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rating_filter, LAYOUT_CELLRATINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review, LAYOUT_CELLREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review_followee, LAYOUT_CELLREVIEWFOLLOWEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review_press, LAYOUT_CELLREVIEWPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review_user, LAYOUT_CELLREVIEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_autocomplete_for_collection, LAYOUT_CELLSEARCHAUTOCOMPLETEFORCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_autocomplete_for_movie_serie, LAYOUT_CELLSEARCHAUTOCOMPLETEFORMOVIESERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_small_images_square, LAYOUT_CELLSMALLIMAGESSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_svod_recom_card_connection, LAYOUT_CELLSVODRECOMCARDCONNECTION);
    // The two SVOD recommendation cells are put in name order, 62 before 63; SparseIntArray orders
    // entries by key, not by insertion, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_svod_recom_provider_btn, LAYOUT_CELLSVODRECOMPROVIDERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_svod_recommendation_provider, LAYOUT_CELLSVODRECOMMENDATIONPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_prologue, LAYOUT_CELLTHEATERPROLOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ope_native_svod, LAYOUT_NEWSOPENATIVESVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_home, LAYOUT_PAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_home_profile, LAYOUT_PAGEHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_home_search, LAYOUT_PAGEHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_on_boarding_1, LAYOUT_PAGEMACONBOARDING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_on_boarding_2, LAYOUT_PAGEMACONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_on_boarding_3, LAYOUT_PAGEMACONBOARDING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_on_boarding_4, LAYOUT_PAGEMACONBOARDING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_on_boarding_5, LAYOUT_PAGEMACONBOARDING5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_on_boarding_pager, LAYOUT_PAGEMACONBOARDINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_profile, LAYOUT_PAGEMACPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_speed_noter, LAYOUT_PAGEMACSPEEDNOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_news, LAYOUT_PAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_provider_selection, LAYOUT_PAGEPROVIDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_svod_provider, LAYOUT_PAGESVODPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_video, LAYOUT_PAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_webview, LAYOUT_PAGEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_write_critic, LAYOUT_PAGEWRITECRITIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_company, LAYOUT_TABCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_affinity, LAYOUT_VIEWAFFINITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_affinity_and_right_label, LAYOUT_VIEWAFFINITYANDRIGHTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_affinity_tooltip, LAYOUT_VIEWAFFINITYTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bam, LAYOUT_VIEWBAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bam_friends, LAYOUT_VIEWBAMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_ad_common, LAYOUT_VIEWBANNERADCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_mac_button, LAYOUT_VIEWBASEMACBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_mac_button_rounded, LAYOUT_VIEWBASEMACBUTTONROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_svod_recom_mac_button, LAYOUT_VIEWBASESVODRECOMMACBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_block_header_common, LAYOUT_VIEWBLOCKHEADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carousel_item, LAYOUT_VIEWCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_closable_toolbar, LAYOUT_VIEWCLOSABLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_compose_only, LAYOUT_VIEWCOMPOSEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_compose_view_bottom_sheet, LAYOUT_VIEWCOMPOSEVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tabs, LAYOUT_VIEWCUSTOMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_range_selector, LAYOUT_VIEWDATERANGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_followee_review, LAYOUT_VIEWEMPTYFOLLOWEEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_common, LAYOUT_VIEWERRORCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_bottom_sheet, LAYOUT_VIEWFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_vod_list, LAYOUT_VIEWFULLVODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_search_bar, LAYOUT_VIEWHOMESEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loader_common, LAYOUT_VIEWLOADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_ad_common, LAYOUT_VIEWNATIVEADCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_embed_video, LAYOUT_VIEWNEWSEMBEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_folder_navigation, LAYOUT_VIEWNEWSFOLDERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_header, LAYOUT_VIEWNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_common, LAYOUT_VIEWPAGERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_steps_common, LAYOUT_VIEWPAGERSTEPSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poi_map_fullscreen, LAYOUT_VIEWPOIMAPFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poi_marker_info_window, LAYOUT_VIEWPOIMARKERINFOWINDOW);
    // view_product_seen_status is put with 114 and view_production_ratings with 115, in name
    // order, while their constants are declared the other way round; only the pairing of key and
    // value counts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_seen_status, LAYOUT_VIEWPRODUCTSEENSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_production_ratings, LAYOUT_VIEWPRODUCTIONRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prologue, LAYOUT_VIEWPROLOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pulse, LAYOUT_VIEWPULSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_stars_text, LAYOUT_VIEWRATINGSTARSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_common, LAYOUT_VIEWRECYCLERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rounded_bottom_sheet, LAYOUT_VIEWROUNDEDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_segmented_list, LAYOUT_VIEWSEGMENTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_series_progression, LAYOUT_VIEWSERIESPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_showtime_road_button, LAYOUT_VIEWSHOWTIMEROADBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_prologue, LAYOUT_VIEWSIMPLEPROLOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_soutien, LAYOUT_VIEWSOUTIEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svod_filter, LAYOUT_VIEWSVODFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svod_reco_engine_promo, LAYOUT_VIEWSVODRECOENGINEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svod_reco_engine_promo_mac, LAYOUT_VIEWSVODRECOENGINEPROMOMAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svod_recommendation_results_filter, LAYOUT_VIEWSVODRECOMMENDATIONRESULTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svod_recommendation_step_one, LAYOUT_VIEWSVODRECOMMENDATIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svod_recommendation_step_three, LAYOUT_VIEWSVODRECOMMENDATIONSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svod_recommendation_step_two, LAYOUT_VIEWSVODRECOMMENDATIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_theater_info_window, LAYOUT_VIEWTHEATERINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wrapped_compose_only, LAYOUT_VIEWWRAPPEDCOMPOSEONLY);
    // Last entry of the first group of ids; the next put jumps to 151, with nothing for 136 to
    // 150, so those internal ids never come out of this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_fab, LAYOUT_WIDGETFAB);
    // A put whose resource id is already a key replaces the earlier value, because SparseIntArray
    // keeps one value per key, so a layout listed twice in this block would keep only its last
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mac_on_boarding, LAYOUT_ACTIVITYMACONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thilou, LAYOUT_ACTIVITYTHILOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thomas, LAYOUT_ACTIVITYTHOMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_facebook_import, LAYOUT_BUTTONFACEBOOKIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_facebook_rounded, LAYOUT_BUTTONFACEBOOKROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_autocomplete, LAYOUT_CELLAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_collection, LAYOUT_CELLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_collection_line, LAYOUT_CELLCOLLECTIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment, LAYOUT_CELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_emergence, LAYOUT_CELLEMERGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_episode_card, LAYOUT_CELLEPISODECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_episode_guide, LAYOUT_CELLEPISODEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_episode_guide_season_header, LAYOUT_CELLEPISODEGUIDESEASONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_episode_progression, LAYOUT_CELLEPISODEPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_followees, LAYOUT_CELLFOLLOWEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_followees_action, LAYOUT_CELLFOLLOWEESACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_key_value, LAYOUT_CELLKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_key_value_detail, LAYOUT_CELLKEYVALUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_line, LAYOUT_CELLLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_line_image, LAYOUT_CELLLINEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_line_two_labels, LAYOUT_CELLLINETWOLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_mac_collection_infos, LAYOUT_CELLMACCOLLECTIONINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_box_office, LAYOUT_CELLMOVIEBOXOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_preshow, LAYOUT_CELLMOVIEPRESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_movie_smart_preshow, LAYOUT_CELLMOVIESMARTPRESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_opinion, LAYOUT_CELLOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_showtime, LAYOUT_CELLPRODUCTSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_production_prologue, LAYOUT_CELLPRODUCTIONPROLOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review_editorial, LAYOUT_CELLREVIEWEDITORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_bar, LAYOUT_CELLSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_series_progression, LAYOUT_CELLSERIESPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_showtimes, LAYOUT_CELLSHOWTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_simple_header, LAYOUT_CELLSIMPLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_spotify_header, LAYOUT_CELLSPOTIFYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_spotify_line, LAYOUT_CELLSPOTIFYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_prologue_extended, LAYOUT_CELLTHEATERPROLOGUEEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_theater_prologue_nearby, LAYOUT_CELLTHEATERPROLOGUENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_three_lines_two_buttons, LAYOUT_CELLTHREELINESTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_body, LAYOUT_CELLTITLEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_image_sublines, LAYOUT_CELLTITLEIMAGESUBLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combine_movie_showtime, LAYOUT_COMBINEMOVIESHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_mac_donalds, LAYOUT_DIALOGFRAGMENTMACDONALDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_movies, LAYOUT_FOOTERMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_netflix, LAYOUT_FOOTERNETFLIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_offer, LAYOUT_FOOTEROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mac_add_oeuvres_button, LAYOUT_MACADDOEUVRESBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mcdo_smart_block, LAYOUT_MCDOSMARTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_add_to_collection, LAYOUT_PAGEADDTOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_confidentiality_settings, LAYOUT_PAGECONFIDENTIALITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_episode, LAYOUT_PAGEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_followees, LAYOUT_PAGEFOLLOWEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_followers, LAYOUT_PAGEFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_forgotten_password, LAYOUT_PAGEFORGOTTENPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login, LAYOUT_PAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login_mail, LAYOUT_PAGELOGINMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_add_edit_collection, LAYOUT_PAGEMACADDEDITCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_collection_detail, LAYOUT_PAGEMACCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_followed_collections, LAYOUT_PAGEMACFOLLOWEDCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_home, LAYOUT_PAGEMACHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_my_series_progression, LAYOUT_PAGEMACMYSERIESPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_personal_collections, LAYOUT_PAGEMACPERSONALCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_production_search, LAYOUT_PAGEMACPRODUCTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_seen_movies, LAYOUT_PAGEMACSEENMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mac_want_to_see_oeuvres, LAYOUT_PAGEMACWANTTOSEEOEUVRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_movie, LAYOUT_PAGEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_my_theaters, LAYOUT_PAGEMYTHEATERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_password_settings, LAYOUT_PAGEPASSWORDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_profile_settings, LAYOUT_PAGEPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_register, LAYOUT_PAGEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_register_success, LAYOUT_PAGEREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_respond_comment, LAYOUT_PAGERESPONDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_season, LAYOUT_PAGESEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_series, LAYOUT_PAGESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_offer, LAYOUT_PAGEROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_tab_list, LAYOUT_PRODUCTTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_channel, LAYOUT_TABCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ac_home_link, LAYOUT_VIEWACHOMELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_box_office, LAYOUT_VIEWBOXOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_delete_productions, LAYOUT_VIEWBUTTONDELETEPRODUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carousel, LAYOUT_VIEWCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dates_tab_layout, LAYOUT_VIEWDATESTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_text_comment, LAYOUT_VIEWEDITTEXTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_common, LAYOUT_VIEWEMPTYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_error_mac, LAYOUT_VIEWEMPTYERRORMAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_mac, LAYOUT_VIEWEMPTYMAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_progression, LAYOUT_VIEWEMPTYPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_two_lines, LAYOUT_VIEWEMPTYTWOLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_netflix, LAYOUT_VIEWERRORNETFLIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fab, LAYOUT_VIEWFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer, LAYOUT_VIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_helpful_counters, LAYOUT_VIEWHELPFULCOUNTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_import_empty_followees, LAYOUT_VIEWIMPORTEMPTYFOLLOWEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_collection_option_selector, LAYOUT_VIEWMACCOLLECTIONOPTIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_full_header_profile, LAYOUT_VIEWMACFULLHEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_gender_selector, LAYOUT_VIEWMACGENDERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_oeuvres_counter, LAYOUT_VIEWMACOEUVRESCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_profile_stat, LAYOUT_VIEWMACPROFILESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_profile_stats, LAYOUT_VIEWMACPROFILESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_seen_movies_filter, LAYOUT_VIEWMACSEENMOVIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_seen_movies_sort_button, LAYOUT_VIEWMACSEENMOVIESSORTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_seen_movies_sort_selector, LAYOUT_VIEWMACSEENMOVIESSORTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_seen_series_filter, LAYOUT_VIEWMACSEENSERIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mac_simple_header_profile, LAYOUT_VIEWMACSIMPLEHEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_movie_showtime, LAYOUT_VIEWMOVIESHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_details, LAYOUT_VIEWOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poi_map_lite, LAYOUT_VIEWPOIMAPLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_graph, LAYOUT_VIEWRATINGGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_empty, LAYOUT_VIEWRECYCLEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_season_progression_prologue, LAYOUT_VIEWSEASONPROGRESSIONPROLOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shortest_broadcast, LAYOUT_VIEWSHORTESTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_showtime_action, LAYOUT_VIEWSHOWTIMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_showtime_error, LAYOUT_VIEWSHOWTIMEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_showtime_filter, LAYOUT_VIEWSHOWTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_showtime_row, LAYOUT_VIEWSHOWTIMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_review, LAYOUT_VIEWSIMPLEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spotify_list, LAYOUT_VIEWSPOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_synopsis_fiche, LAYOUT_VIEWSYNOPSISFICHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_synopsis_long, LAYOUT_VIEWSYNOPSISLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_two_buttons, LAYOUT_VIEWTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_yellow_button, LAYOUT_VIEWYELLOWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_btn_seen, LAYOUT_WIDGETBTNSEEN);
    // Last put of the block. Java completes a class's static initialisation before any other
    // thread can use the class, so reads in getDataBinder always see the full table and need no
    // locking.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_common, LAYOUT_VIEWMAPCOMMON);
  }

  /**
   * Builds the binding for an internal id from 1 to 50, the range getDataBinder sends here. Each
   * case compares the tag with the tag strings of its layout's variants by calling equals on the
   * string literal, so a tag that is not a String, or a String for another layout, matches nothing
   * and the case throws IllegalArgumentException naming the layout and the tag it received. The
   * component and view are passed unchanged to the generated binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases are keyed by the LAYOUT_ constants, so their order inside the switch does not matter;
    // what matters is that each constant's value lies in 1 to 50, or getDataBinder never calls
    // this method for it.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCONTAINERCOMMON: {
        // The tag string is the layout's resource folder, a slash, the layout name and a trailing
        // _0; the plain layout folder is the only variant listed for activity_container_common, so
        // this single comparison decides the case.
        if ("layout/activity_container_common_0".equals(tag)) {
          return new ActivityContainerCommonBindingImpl(component, view);
        }
        // Reached when the root view carries a tag that is not this layout's, for example a view
        // inflated from another layout and passed with this layout's id; the message keeps the
        // received tag so the mismatch can be traced. The tag cannot be null here because
        // getDataBinder throws before calling this method.
        throw new IllegalArgumentException("The tag for activity_container_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSPREFS: {
        if ("layout/activity_notifications_prefs_0".equals(tag)) {
          return new ActivityNotificationsPrefsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_prefs is invalid. Received: " + tag);
      }
      // activity_svod_results has a sw600dp variant, a layout folder Android selects on screens
      // whose smallest width is at least 600dp, and each variant has its own generated class. The
      // two tag strings differ, so only one comparison can match and the order of the two checks
      // does not change the result.
      case  LAYOUT_ACTIVITYSVODRESULTS: {
        if ("layout-sw600dp/activity_svod_results_0".equals(tag)) {
          return new ActivitySvodResultsBindingSw600dpImpl(component, view);
        }
        // A tag of layout/activity_svod_results_0 fails the first comparison and matches here,
        // building the default class; a tag of layout-sw600dp-land/activity_svod_results_0 would
        // match neither and throw, because no landscape variant is listed for this layout.
        if ("layout/activity_svod_results_0".equals(tag)) {
          return new ActivitySvodResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svod_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPAGERCONTENT: {
        if ("layout/activity_view_pager_content_0".equals(tag)) {
          return new ActivityViewPagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPAGERSTEPSCONTENT: {
        if ("layout/activity_view_pager_steps_content_0".equals(tag)) {
          return new ActivityViewPagerStepsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager_steps_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONLARGEBRANDROUNDED: {
        if ("layout/button_large_brand_rounded_0".equals(tag)) {
          return new ButtonLargeBrandRoundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_large_brand_rounded is invalid. Received: " + tag);
      }
      // With internal id 7, getDataBinder computes (7 - 1) / 50 = 0 and calls this method; a root
      // tagged layout/cell_big_format_0 then yields a new CellBigFormatBindingImpl.
      case  LAYOUT_CELLBIGFORMAT: {
        if ("layout/cell_big_format_0".equals(tag)) {
          return new CellBigFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_big_format is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLBIGIMAGESQUARE: {
        if ("layout/cell_big_image_square_0".equals(tag)) {
          return new CellBigImageSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_big_image_square is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCARD: {
        if ("layout/cell_card_0".equals(tag)) {
          return new CellCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCINEMAVOD: {
        if ("layout/cell_cinema_vod_0".equals(tag)) {
          return new CellCinemaVodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_cinema_vod is invalid. Received: " + tag);
      }
      // Id 11 routes here by 10 / 50 = 0. Only the default-folder tag is accepted, so a root
      // inflated from another folder's copy of cell_circle_poster_and_subtitles would throw until
      // a comparison and class for its tag are added.
      case  LAYOUT_CELLCIRCLEPOSTERANDSUBTITLES: {
        if ("layout/cell_circle_poster_and_subtitles_0".equals(tag)) {
          return new CellCirclePosterAndSubtitlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_circle_poster_and_subtitles is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCNCROW: {
        if ("layout/cell_cnc_row_0".equals(tag)) {
          return new CellCncRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_cnc_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCONTENTDETAILSOFFER: {
        if ("layout/cell_content_details_offer_0".equals(tag)) {
          return new CellContentDetailsOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_details_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDETAILSOFFER: {
        if ("layout/cell_details_offer_0".equals(tag)) {
          return new CellDetailsOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_details_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLEMERGENCESEARCHVIEW: {
        if ("layout/cell_emergence_search_view_0".equals(tag)) {
          return new CellEmergenceSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_emergence_search_view is invalid. Received: " + tag);
      }
      // The five home search suggestion cells, ids 16 to 20, all land in this method, since 15 /
      // 50 and 19 / 50 are both 0; each still has its own tag literal, so a view from one cannot
      // be bound as another.
      case  LAYOUT_CELLHOMESEARCHNEWSSUGGESTIONVIEW: {
        if ("layout/cell_home_search_news_suggestion_view_0".equals(tag)) {
          return new CellHomeSearchNewsSuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_search_news_suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLHOMESEARCHPERSONSUGGESTIONVIEW: {
        if ("layout/cell_home_search_person_suggestion_view_0".equals(tag)) {
          return new CellHomeSearchPersonSuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_search_person_suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLHOMESEARCHPRODUCTIONSUGGESTIONVIEW: {
        if ("layout/cell_home_search_production_suggestion_view_0".equals(tag)) {
          return new CellHomeSearchProductionSuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_search_production_suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLHOMESEARCHTHEATERSUGGESTIONVIEW: {
        if ("layout/cell_home_search_theater_suggestion_view_0".equals(tag)) {
          return new CellHomeSearchTheaterSuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_search_theater_suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLHOMESEARCHVIDEOSUGGESTIONVIEW: {
        if ("layout/cell_home_search_video_suggestion_view_0".equals(tag)) {
          return new CellHomeSearchVideoSuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_search_video_suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLIMAGESQUARE: {
        if ("layout/cell_image_square_0".equals(tag)) {
          return new CellImageSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_square is invalid. Received: " + tag);
      }
      // Ids 22, 23 and 24 belong to three similar cells; equals needs the full string, so
      // layout/cell_left_poster_and_right_lines_0 matches only this case and not the _native one,
      // whose tag is longer.
      case  LAYOUT_CELLLEFTPOSTERANDRIGHTLINES: {
        if ("layout/cell_left_poster_and_right_lines_0".equals(tag)) {
          return new CellLeftPosterAndRightLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_left_poster_and_right_lines is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLEFTPOSTERANDRIGHTLINESNATIVE: {
        if ("layout/cell_left_poster_and_right_lines_native_0".equals(tag)) {
          return new CellLeftPosterAndRightLinesNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_left_poster_and_right_lines_native is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLEFTPOSTERRIGHTLINESSVOD: {
        if ("layout/cell_left_poster_right_lines_svod_0".equals(tag)) {
          return new CellLeftPosterRightLinesSvodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_left_poster_right_lines_svod is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLISTFILTERCHIP: {
        if ("layout/cell_list_filter_chip_0".equals(tag)) {
          return new CellListFilterChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_list_filter_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMACONBOARDINGFRIEND: {
        if ("layout/cell_mac_on_boarding_friend_0".equals(tag)) {
          return new CellMacOnBoardingFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mac_on_boarding_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMACONBOARDINGSPEEDNOTER: {
        if ("layout/cell_mac_on_boarding_speed_noter_0".equals(tag)) {
          return new CellMacOnBoardingSpeedNoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mac_on_boarding_speed_noter is invalid. Received: " + tag);
      }
      // cell_mac_speed_noter at 28 and cell_mac_on_boarding_speed_noter at 27 are separate layouts
      // with separate classes; 27 / 50 = 0 keeps this one in the first method as well.
      case  LAYOUT_CELLMACSPEEDNOTER: {
        if ("layout/cell_mac_speed_noter_0".equals(tag)) {
          return new CellMacSpeedNoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mac_speed_noter is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSAUDIO: {
        if ("layout/cell_news_audio_0".equals(tag)) {
          return new CellNewsAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSBLOCKQUOTE: {
        if ("layout/cell_news_block_quote_0".equals(tag)) {
          return new CellNewsBlockQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_block_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSBOXOFFICEDATA: {
        if ("layout/cell_news_box_office_data_0".equals(tag)) {
          return new CellNewsBoxOfficeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_box_office_data is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSBOXOFFICEDATAHEADER: {
        if ("layout/cell_news_box_office_data_header_0".equals(tag)) {
          return new CellNewsBoxOfficeDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_box_office_data_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSBOXOFFICETABLE: {
        if ("layout/cell_news_box_office_table_0".equals(tag)) {
          return new CellNewsBoxOfficeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_box_office_table is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSBULLETEDLIST: {
        if ("layout/cell_news_bulleted_list_0".equals(tag)) {
          return new CellNewsBulletedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_bulleted_list is invalid. Received: " + tag);
      }
      // The news cells, ids 29 to 46, are all handled in this same switch; for cell_news_default,
      // id 35, the index is 34 / 50 = 0.
      case  LAYOUT_CELLNEWSDEFAULT: {
        if ("layout/cell_news_default_0".equals(tag)) {
          return new CellNewsDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_default is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSENTITYITEM: {
        if ("layout/cell_news_entity_item_0".equals(tag)) {
          return new CellNewsEntityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_entity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSFOLDER: {
        if ("layout/cell_news_folder_0".equals(tag)) {
          return new CellNewsFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSHEADING: {
        if ("layout/cell_news_heading_0".equals(tag)) {
          return new CellNewsHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSIMAGE: {
        if ("layout/cell_news_image_0".equals(tag)) {
          return new CellNewsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSLONGREAD: {
        if ("layout/cell_news_long_read_0".equals(tag)) {
          return new CellNewsLongReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_long_read is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSNUMBEREDLIST: {
        if ("layout/cell_news_numbered_list_0".equals(tag)) {
          return new CellNewsNumberedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_numbered_list is invalid. Received: " + tag);
      }
      // Binding objects are created fresh on every call; nothing in this method caches an
      // instance, so binding two inflated cell_news_paragraph roots gives two independent
      // CellNewsParagraphBindingImpl objects.
      case  LAYOUT_CELLNEWSPARAGRAPH: {
        if ("layout/cell_news_paragraph_0".equals(tag)) {
          return new CellNewsParagraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_paragraph is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSQUIZZ: {
        if ("layout/cell_news_quizz_0".equals(tag)) {
          return new CellNewsQuizzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_quizz is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSSEEMORE: {
        if ("layout/cell_news_see_more_0".equals(tag)) {
          return new CellNewsSeeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_see_more is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSSOCIALNETWORK: {
        if ("layout/cell_news_social_network_0".equals(tag)) {
          return new CellNewsSocialNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_social_network is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNEWSVIDEO: {
        if ("layout/cell_news_video_0".equals(tag)) {
          return new CellNewsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_news_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPOSTERANDSUBLINES: {
        if ("layout/cell_poster_and_sublines_0".equals(tag)) {
          return new CellPosterAndSublinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_poster_and_sublines is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPOSTERANDSUBLINESSMALLER: {
        if ("layout/cell_poster_and_sublines_smaller_0".equals(tag)) {
          return new CellPosterAndSublinesSmallerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_poster_and_sublines_smaller is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPOSTERTITLESEENBUTTON: {
        if ("layout/cell_poster_title_seen_button_0".equals(tag)) {
          return new CellPosterTitleSeenButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_poster_title_seen_button is invalid. Received: " + tag);
      }
      // Id 50 is the last this method covers: (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1, so
      // cell_product_price, the next layout, lives in internalGetViewDataBinding1.
      case  LAYOUT_CELLPRODUCTOFFER: {
        if ("layout/cell_product_offer_0".equals(tag)) {
          return new CellProductOfferBindingImpl(component, view);
        }
        // A tag from a different layout, say layout/cell_product_price_0 arriving with
        // cell_product_offer's resource id, ends here; the exception leaves the method without
        // reaching the null return.
        throw new IllegalArgumentException("The tag for cell_product_offer is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch; getDataBinder sends only ids 1 to
    // 50 here, and a direct call with another id gets null, not an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, chosen by getDataBinder when (id - 1) / 50 is 1.
   * Besides single-variant layouts it holds two layouts with more than one folder variant,
   * page_home_profile and page_provider_selection, where the tag decides between several generated
   * classes for one resource id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this method: (51 - 1) / 50 = 1.
      case  LAYOUT_CELLPRODUCTPRICE: {
        if ("layout/cell_product_price_0".equals(tag)) {
          return new CellProductPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_price is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRATINGAVERAGE: {
        if ("layout/cell_rating_average_0".equals(tag)) {
          return new CellRatingAverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_rating_average is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRATINGFILTER: {
        if ("layout/cell_rating_filter_0".equals(tag)) {
          return new CellRatingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_rating_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREVIEW: {
        if ("layout/cell_review_0".equals(tag)) {
          return new CellReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_review is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREVIEWFOLLOWEE: {
        if ("layout/cell_review_followee_0".equals(tag)) {
          return new CellReviewFolloweeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_review_followee is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREVIEWPRESS: {
        if ("layout/cell_review_press_0".equals(tag)) {
          return new CellReviewPressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_review_press is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREVIEWUSER: {
        if ("layout/cell_review_user_0".equals(tag)) {
          return new CellReviewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_review_user is invalid. Received: " + tag);
      }
      // Id 58 gives 57 / 50 = 1. The collection and movie-series autocomplete cells differ only in
      // the last words of their tags, and the full string must match for either to be built.
      case  LAYOUT_CELLSEARCHAUTOCOMPLETEFORCOLLECTION: {
        if ("layout/cell_search_autocomplete_for_collection_0".equals(tag)) {
          return new CellSearchAutocompleteForCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_autocomplete_for_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSEARCHAUTOCOMPLETEFORMOVIESERIE: {
        if ("layout/cell_search_autocomplete_for_movie_serie_0".equals(tag)) {
          return new CellSearchAutocompleteForMovieSerieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_autocomplete_for_movie_serie is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSMALLIMAGESSQUARE: {
        if ("layout/cell_small_images_square_0".equals(tag)) {
          return new CellSmallImagesSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_small_images_square is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSVODRECOMCARDCONNECTION: {
        if ("layout/cell_svod_recom_card_connection_0".equals(tag)) {
          return new CellSvodRecomCardConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_svod_recom_card_connection is invalid. Received: " + tag);
      }
      // Case 62 comes before case 63 in this switch; Java allows case labels in any order, and
      // each label's value decides which call reaches it.
      case  LAYOUT_CELLSVODRECOMPROVIDERBTN: {
        if ("layout/cell_svod_recom_provider_btn_0".equals(tag)) {
          return new CellSvodRecomProviderBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_svod_recom_provider_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSVODRECOMMENDATIONPROVIDER: {
        if ("layout/cell_svod_recommendation_provider_0".equals(tag)) {
          return new CellSvodRecommendationProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_svod_recommendation_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTHEATERPROLOGUE: {
        if ("layout/cell_theater_prologue_0".equals(tag)) {
          return new CellTheaterPrologueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_theater_prologue is invalid. Received: " + tag);
      }
      // Id 65 for news_ope_native_svod: 64 / 50 = 1. A tag whose folder is not the plain layout
      // folder fails here, since only one variant is listed.
      case  LAYOUT_NEWSOPENATIVESVOD: {
        if ("layout/news_ope_native_svod_0".equals(tag)) {
          return new NewsOpeNativeSvodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_ope_native_svod is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEHOME: {
        if ("layout/page_home_0".equals(tag)) {
          return new PageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_home is invalid. Received: " + tag);
      }
      // page_home_profile has three variants in its tag strings: default, sw600dp and
      // sw600dp-land. All three share internal id 67, where (67 - 1) / 50 = 1, and each comparison
      // below picks its own class; since the strings differ, at most one can match, so the order
      // of the checks does not change the outcome.
      case  LAYOUT_PAGEHOMEPROFILE: {
        if ("layout-sw600dp/page_home_profile_0".equals(tag)) {
          return new PageHomeProfileBindingSw600dpImpl(component, view);
        }
        if ("layout/page_home_profile_0".equals(tag)) {
          return new PageHomeProfileBindingImpl(component, view);
        }
        // layout-sw600dp-land is a different folder string from layout-sw600dp, so a landscape
        // root on a wide screen matches only this comparison and gets
        // PageHomeProfileBindingSw600dpLandImpl.
        if ("layout-sw600dp-land/page_home_profile_0".equals(tag)) {
          return new PageHomeProfileBindingSw600dpLandImpl(component, view);
        }
        // Reached for a tag such as layout-land/page_home_profile_0, which none of the three
        // comparisons accepts.
        throw new IllegalArgumentException("The tag for page_home_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEHOMESEARCH: {
        if ("layout/page_home_search_0".equals(tag)) {
          return new PageHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_home_search is invalid. Received: " + tag);
      }
      // The five onboarding pages take ids 69 to 73 in order; 68 / 50 and 72 / 50 are both 1, so
      // all of them and their pager at 74 sit in this method.
      case  LAYOUT_PAGEMACONBOARDING1: {
        if ("layout/page_mac_on_boarding_1_0".equals(tag)) {
          return new PageMacOnBoarding1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_on_boarding_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACONBOARDING2: {
        if ("layout/page_mac_on_boarding_2_0".equals(tag)) {
          return new PageMacOnBoarding2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_on_boarding_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACONBOARDING3: {
        if ("layout/page_mac_on_boarding_3_0".equals(tag)) {
          return new PageMacOnBoarding3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_on_boarding_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACONBOARDING4: {
        if ("layout/page_mac_on_boarding_4_0".equals(tag)) {
          return new PageMacOnBoarding4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_on_boarding_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACONBOARDING5: {
        if ("layout/page_mac_on_boarding_5_0".equals(tag)) {
          return new PageMacOnBoarding5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_on_boarding_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACONBOARDINGPAGER: {
        if ("layout/page_mac_on_boarding_pager_0".equals(tag)) {
          return new PageMacOnBoardingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_on_boarding_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACPROFILE: {
        if ("layout/page_mac_profile_0".equals(tag)) {
          return new PageMacProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACSPEEDNOTER: {
        if ("layout/page_mac_speed_noter_0".equals(tag)) {
          return new PageMacSpeedNoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_speed_noter is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGENEWS: {
        if ("layout/page_news_0".equals(tag)) {
          return new PageNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_news is invalid. Received: " + tag);
      }
      // Here the default tag is checked before the sw600dp one, the reverse of page_home_profile;
      // with distinct strings at most one equals call returns true, so either order yields the
      // same class.
      case  LAYOUT_PAGEPROVIDERSELECTION: {
        if ("layout/page_provider_selection_0".equals(tag)) {
          return new PageProviderSelectionBindingImpl(component, view);
        }
        if ("layout-sw600dp/page_provider_selection_0".equals(tag)) {
          return new PageProviderSelectionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_provider_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGESVODPROVIDER: {
        if ("layout/page_svod_provider_0".equals(tag)) {
          return new PageSvodProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_svod_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEVIDEO: {
        if ("layout/page_video_0".equals(tag)) {
          return new PageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEWEBVIEW: {
        if ("layout/page_webview_0".equals(tag)) {
          return new PageWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEWRITECRITIC: {
        if ("layout/page_write_critic_0".equals(tag)) {
          return new PageWriteCriticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_write_critic is invalid. Received: " + tag);
      }
      // Id 83, 82 / 50 = 1; tab_company has its own constant and is a separate layout from
      // tab_channel at 226, which internalGetViewDataBinding3 handles.
      case  LAYOUT_TABCOMPANY: {
        if ("layout/tab_company_0".equals(tag)) {
          return new TabCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_company is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAFFINITY: {
        if ("layout/view_affinity_0".equals(tag)) {
          return new ViewAffinityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_affinity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAFFINITYANDRIGHTLABEL: {
        if ("layout/view_affinity_and_right_label_0".equals(tag)) {
          return new ViewAffinityAndRightLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_affinity_and_right_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAFFINITYTOOLTIP: {
        if ("layout/view_affinity_tooltip_0".equals(tag)) {
          return new ViewAffinityTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_affinity_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBAM: {
        if ("layout/view_bam_0".equals(tag)) {
          return new ViewBamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bam is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBAMFRIENDS: {
        if ("layout/view_bam_friends_0".equals(tag)) {
          return new ViewBamFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bam_friends is invalid. Received: " + tag);
      }
      // Id 89: 88 / 50 = 1. The tag test is exact, so a copy of this layout placed in another
      // resource folder needs its own comparison and class here before it can be bound.
      case  LAYOUT_VIEWBANNERADCOMMON: {
        if ("layout/view_banner_ad_common_0".equals(tag)) {
          return new ViewBannerAdCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_ad_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASEMACBUTTON: {
        if ("layout/view_base_mac_button_0".equals(tag)) {
          return new ViewBaseMacButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_base_mac_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASEMACBUTTONROUNDED: {
        if ("layout/view_base_mac_button_rounded_0".equals(tag)) {
          return new ViewBaseMacButtonRoundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_base_mac_button_rounded is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASESVODRECOMMACBUTTON: {
        if ("layout/view_base_svod_recom_mac_button_0".equals(tag)) {
          return new ViewBaseSvodRecomMacButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_base_svod_recom_mac_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBLOCKHEADERCOMMON: {
        if ("layout/view_block_header_common_0".equals(tag)) {
          return new ViewBlockHeaderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_block_header_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAROUSELITEM: {
        if ("layout/view_carousel_item_0".equals(tag)) {
          return new ViewCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOSABLETOOLBAR: {
        if ("layout/view_closable_toolbar_0".equals(tag)) {
          return new ViewClosableToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_closable_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPOSEONLY: {
        if ("layout/view_compose_only_0".equals(tag)) {
          return new ViewComposeOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_compose_only is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPOSEVIEWBOTTOMSHEET: {
        if ("layout/view_compose_view_bottom_sheet_0".equals(tag)) {
          return new ViewComposeViewBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_compose_view_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMTABS: {
        if ("layout/view_custom_tabs_0".equals(tag)) {
          return new ViewCustomTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATERANGESELECTOR: {
        if ("layout/view_date_range_selector_0".equals(tag)) {
          return new ViewDateRangeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_range_selector is invalid. Received: " + tag);
      }
      // Last case of this method, id 100: 99 / 50 = 1; view_error_common at 101 begins the next
      // method.
      case  LAYOUT_VIEWEMPTYFOLLOWEEREVIEW: {
        if ("layout/view_empty_followee_review_0".equals(tag)) {
          return new ViewEmptyFolloweeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_followee_review is invalid. Received: " + tag);
      }
    }
    // Null only for an id without a case here; getDataBinder sends only 51 to 100, all of which
    // have cases, so each such call returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, the range where (id - 1) / 50 is 2; ids in use
   * stop at 135. Three of its layouts have a sw600dp variant, and for those the tag picks the
   * class.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first index this method receives.
      case  LAYOUT_VIEWERRORCOMMON: {
        if ("layout/view_error_common_0".equals(tag)) {
          return new ViewErrorCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERBOTTOMSHEET: {
        if ("layout/view_filter_bottom_sheet_0".equals(tag)) {
          return new ViewFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLVODLIST: {
        if ("layout/view_full_vod_list_0".equals(tag)) {
          return new ViewFullVodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_vod_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESEARCHBAR: {
        if ("layout/view_home_search_bar_0".equals(tag)) {
          return new ViewHomeSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADERCOMMON: {
        if ("layout/view_loader_common_0".equals(tag)) {
          return new ViewLoaderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loader_common is invalid. Received: " + tag);
      }
      // Id 106 for the native ad view, 105 / 50 = 2; like the other single-variant cases it
      // accepts exactly one tag string.
      case  LAYOUT_VIEWNATIVEADCOMMON: {
        if ("layout/view_native_ad_common_0".equals(tag)) {
          return new ViewNativeAdCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_native_ad_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSEMBEDVIDEO: {
        if ("layout/view_news_embed_video_0".equals(tag)) {
          return new ViewNewsEmbedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_embed_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSFOLDERNAVIGATION: {
        if ("layout/view_news_folder_navigation_0".equals(tag)) {
          return new ViewNewsFolderNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_folder_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSHEADER: {
        if ("layout/view_news_header_0".equals(tag)) {
          return new ViewNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERCOMMON: {
        if ("layout/view_pager_common_0".equals(tag)) {
          return new ViewPagerCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_common is invalid. Received: " + tag);
      }
      // view_pager_steps_common at 111, where 110 / 50 = 2, has a default and a sw600dp variant
      // with separate classes; either tag string reaches its own constructor, and any other string
      // throws below.
      case  LAYOUT_VIEWPAGERSTEPSCOMMON: {
        if ("layout/view_pager_steps_common_0".equals(tag)) {
          return new ViewPagerStepsCommonBindingImpl(component, view);
        }
        if ("layout-sw600dp/view_pager_steps_common_0".equals(tag)) {
          return new ViewPagerStepsCommonBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_steps_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOIMAPFULLSCREEN: {
        if ("layout/view_poi_map_fullscreen_0".equals(tag)) {
          return new ViewPoiMapFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_poi_map_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOIMARKERINFOWINDOW: {
        if ("layout/view_poi_marker_info_window_0".equals(tag)) {
          return new ViewPoiMarkerInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_poi_marker_info_window is invalid. Received: " + tag);
      }
      // Case 114 appears before 115 here although the constants were declared the other way round;
      // switch matching uses the values, so the order in the source is free.
      case  LAYOUT_VIEWPRODUCTSEENSTATUS: {
        if ("layout/view_product_seen_status_0".equals(tag)) {
          return new ViewProductSeenStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_seen_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTIONRATINGS: {
        if ("layout/view_production_ratings_0".equals(tag)) {
          return new ViewProductionRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_production_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROLOGUE: {
        if ("layout/view_prologue_0".equals(tag)) {
          return new ViewPrologueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prologue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPULSE: {
        if ("layout/view_pulse_0".equals(tag)) {
          return new ViewPulseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pulse is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATINGSTARSTEXT: {
        if ("layout/view_rating_stars_text_0".equals(tag)) {
          return new ViewRatingStarsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rating_stars_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLERCOMMON: {
        if ("layout/view_recycler_common_0".equals(tag)) {
          return new ViewRecyclerCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_common is invalid. Received: " + tag);
      }
      // view_rounded_bottom_sheet at 120, where 119 / 50 = 2, has two variants; a root from the
      // sw600dp folder fails the first comparison and is built by
      // ViewRoundedBottomSheetBindingSw600dpImpl below.
      case  LAYOUT_VIEWROUNDEDBOTTOMSHEET: {
        if ("layout/view_rounded_bottom_sheet_0".equals(tag)) {
          return new ViewRoundedBottomSheetBindingImpl(component, view);
        }
        if ("layout-sw600dp/view_rounded_bottom_sheet_0".equals(tag)) {
          return new ViewRoundedBottomSheetBindingSw600dpImpl(component, view);
        }
        // Reached for tags from any other folder, such as a landscape-only one, since only these
        // two variant strings are known.
        throw new IllegalArgumentException("The tag for view_rounded_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEGMENTEDLIST: {
        if ("layout/view_segmented_list_0".equals(tag)) {
          return new ViewSegmentedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_segmented_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESPROGRESSION: {
        if ("layout/view_series_progression_0".equals(tag)) {
          return new ViewSeriesProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_series_progression is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWTIMEROADBUTTON: {
        if ("layout/view_showtime_road_button_0".equals(tag)) {
          return new ViewShowtimeRoadButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showtime_road_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEPROLOGUE: {
        if ("layout/view_simple_prologue_0".equals(tag)) {
          return new ViewSimplePrologueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_prologue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOUTIEN: {
        if ("layout/view_soutien_0".equals(tag)) {
          return new ViewSoutienBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_soutien is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSVODFILTER: {
        if ("layout/view_svod_filter_0".equals(tag)) {
          return new ViewSvodFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svod_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSVODRECOENGINEPROMO: {
        if ("layout/view_svod_reco_engine_promo_0".equals(tag)) {
          return new ViewSvodRecoEnginePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svod_reco_engine_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSVODRECOENGINEPROMOMAC: {
        if ("layout/view_svod_reco_engine_promo_mac_0".equals(tag)) {
          return new ViewSvodRecoEnginePromoMacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svod_reco_engine_promo_mac is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSVODRECOMMENDATIONRESULTSFILTER: {
        if ("layout/view_svod_recommendation_results_filter_0".equals(tag)) {
          return new ViewSvodRecommendationResultsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svod_recommendation_results_filter is invalid. Received: " + tag);
      }
      // view_svod_recommendation_step_one at 130, where 129 / 50 = 2: the sw600dp tag is tested
      // first and the default second. getLayoutId returns the same resource id for both tags, and
      // only this tag comparison separates the two classes.
      case  LAYOUT_VIEWSVODRECOMMENDATIONSTEPONE: {
        if ("layout-sw600dp/view_svod_recommendation_step_one_0".equals(tag)) {
          return new ViewSvodRecommendationStepOneBindingSw600dpImpl(component, view);
        }
        if ("layout/view_svod_recommendation_step_one_0".equals(tag)) {
          return new ViewSvodRecommendationStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svod_recommendation_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSVODRECOMMENDATIONSTEPTHREE: {
        if ("layout/view_svod_recommendation_step_three_0".equals(tag)) {
          return new ViewSvodRecommendationStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svod_recommendation_step_three is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSVODRECOMMENDATIONSTEPTWO: {
        if ("layout/view_svod_recommendation_step_two_0".equals(tag)) {
          return new ViewSvodRecommendationStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svod_recommendation_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTHEATERINFOWINDOW: {
        if ("layout/view_theater_info_window_0".equals(tag)) {
          return new ViewTheaterInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_theater_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRAPPEDCOMPOSEONLY: {
        if ("layout/view_wrapped_compose_only_0".equals(tag)) {
          return new ViewWrappedComposeOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wrapped_compose_only is invalid. Received: " + tag);
      }
      // Id 135, 134 / 50 = 2, is the highest in use in this method; ids 136 to 150 would also
      // route here but have no case.
      case  LAYOUT_WIDGETFAB: {
        if ("layout/widget_fab_0".equals(tag)) {
          return new WidgetFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_fab is invalid. Received: " + tag);
      }
    }
    // Returned for an id from 101 to 150 with no case, that is 136 to 150; no constant holds those
    // values, so INTERNAL_LAYOUT_ID_LOOKUP never yields them and getDataBinder does not pass them.
    return null;
  }

  /** Handles the internal ids from 151 on. */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Unlike the first three methods, this one is reached through the default branch of
    // getDataBinder's switch, so every id from 151 up comes here whatever its method index; the
    // ids 151 to 272 all sit in this one switch.
    switch(internalId) {
      // Id 151 gives 150 / 50 = 3, the smallest index the default branch receives.
      case  LAYOUT_ACTIVITYMACONBOARDING: {
        if ("layout/activity_mac_on_boarding_0".equals(tag)) {
          return new ActivityMacOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mac_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHILOU: {
        if ("layout/activity_thilou_0".equals(tag)) {
          return new ActivityThilouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thilou is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHOMAS: {
        if ("layout/activity_thomas_0".equals(tag)) {
          return new ActivityThomasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thomas is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONFACEBOOKIMPORT: {
        if ("layout/button_facebook_import_0".equals(tag)) {
          return new ButtonFacebookImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_facebook_import is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONFACEBOOKROUNDED: {
        if ("layout/button_facebook_rounded_0".equals(tag)) {
          return new ButtonFacebookRoundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_facebook_rounded is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLAUTOCOMPLETE: {
        if ("layout/cell_autocomplete_0".equals(tag)) {
          return new CellAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCOLLECTION: {
        if ("layout/cell_collection_0".equals(tag)) {
          return new CellCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCOLLECTIONLINE: {
        if ("layout/cell_collection_line_0".equals(tag)) {
          return new CellCollectionLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_collection_line is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCOMMENT: {
        if ("layout/cell_comment_0".equals(tag)) {
          return new CellCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLEMERGENCE: {
        if ("layout/cell_emergence_0".equals(tag)) {
          return new CellEmergenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_emergence is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLEPISODECARD: {
        if ("layout/cell_episode_card_0".equals(tag)) {
          return new CellEpisodeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_episode_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLEPISODEGUIDE: {
        if ("layout/cell_episode_guide_0".equals(tag)) {
          return new CellEpisodeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_episode_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLEPISODEGUIDESEASONHEADER: {
        if ("layout/cell_episode_guide_season_header_0".equals(tag)) {
          return new CellEpisodeGuideSeasonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_episode_guide_season_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLEPISODEPROGRESSION: {
        if ("layout/cell_episode_progression_0".equals(tag)) {
          return new CellEpisodeProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_episode_progression is invalid. Received: " + tag);
      }
      // Id 165 for cell_followees, 164 / 50 = 3; cell_followees_action at 166 is a separate
      // layout, so its tag does not match here.
      case  LAYOUT_CELLFOLLOWEES: {
        if ("layout/cell_followees_0".equals(tag)) {
          return new CellFolloweesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_followees is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFOLLOWEESACTION: {
        if ("layout/cell_followees_action_0".equals(tag)) {
          return new CellFolloweesActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_followees_action is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLKEYVALUE: {
        if ("layout/cell_key_value_0".equals(tag)) {
          return new CellKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLKEYVALUEDETAIL: {
        if ("layout/cell_key_value_detail_0".equals(tag)) {
          return new CellKeyValueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_key_value_detail is invalid. Received: " + tag);
      }
      // Id 169 for cell_line; the literal ends in _0 right after the name, so
      // layout/cell_line_image_0 starts the same way but is a different string and only matches
      // the next case.
      case  LAYOUT_CELLLINE: {
        if ("layout/cell_line_0".equals(tag)) {
          return new CellLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_line is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLINEIMAGE: {
        if ("layout/cell_line_image_0".equals(tag)) {
          return new CellLineImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_line_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLINETWOLABELS: {
        if ("layout/cell_line_two_labels_0".equals(tag)) {
          return new CellLineTwoLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_line_two_labels is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMACCOLLECTIONINFOS: {
        if ("layout/cell_mac_collection_infos_0".equals(tag)) {
          return new CellMacCollectionInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mac_collection_infos is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMOVIEBOXOFFICE: {
        if ("layout/cell_movie_box_office_0".equals(tag)) {
          return new CellMovieBoxOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_movie_box_office is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMOVIEPRESHOW: {
        if ("layout/cell_movie_preshow_0".equals(tag)) {
          return new CellMoviePreshowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_movie_preshow is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMOVIESMARTPRESHOW: {
        if ("layout/cell_movie_smart_preshow_0".equals(tag)) {
          return new CellMovieSmartPreshowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_movie_smart_preshow is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLOPINION: {
        if ("layout/cell_opinion_0".equals(tag)) {
          return new CellOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTSHOWTIME: {
        if ("layout/cell_product_showtime_0".equals(tag)) {
          return new CellProductShowtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_showtime is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTIONPROLOGUE: {
        if ("layout/cell_production_prologue_0".equals(tag)) {
          return new CellProductionPrologueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_production_prologue is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREVIEWEDITORIAL: {
        if ("layout/cell_review_editorial_0".equals(tag)) {
          return new CellReviewEditorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_review_editorial is invalid. Received: " + tag);
      }
      // Id 180, 179 / 50 = 3; the constructor receives the same view whose tag was tested, so the
      // binding wraps the root that passed the check.
      case  LAYOUT_CELLSEARCHBAR: {
        if ("layout/cell_search_bar_0".equals(tag)) {
          return new CellSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSERIESPROGRESSION: {
        if ("layout/cell_series_progression_0".equals(tag)) {
          return new CellSeriesProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_series_progression is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSHOWTIMES: {
        if ("layout/cell_showtimes_0".equals(tag)) {
          return new CellShowtimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_showtimes is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSIMPLEHEADER: {
        if ("layout/cell_simple_header_0".equals(tag)) {
          return new CellSimpleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_simple_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSPOTIFYHEADER: {
        if ("layout/cell_spotify_header_0".equals(tag)) {
          return new CellSpotifyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_spotify_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSPOTIFYLINE: {
        if ("layout/cell_spotify_line_0".equals(tag)) {
          return new CellSpotifyLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_spotify_line is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTHEATERPROLOGUEEXTENDED: {
        if ("layout/cell_theater_prologue_extended_0".equals(tag)) {
          return new CellTheaterPrologueExtendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_theater_prologue_extended is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTHEATERPROLOGUENEARBY: {
        if ("layout/cell_theater_prologue_nearby_0".equals(tag)) {
          return new CellTheaterPrologueNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_theater_prologue_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTHREELINESTWOBUTTONS: {
        if ("layout/cell_three_lines_two_buttons_0".equals(tag)) {
          return new CellThreeLinesTwoButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_three_lines_two_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTITLEBODY: {
        if ("layout/cell_title_body_0".equals(tag)) {
          return new CellTitleBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_title_body is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTITLEIMAGESUBLINES: {
        if ("layout/cell_title_image_sublines_0".equals(tag)) {
          return new CellTitleImageSublinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_title_image_sublines is invalid. Received: " + tag);
      }
      // Id 191: 190 / 50 = 3. getDataBinder has no case 3, so like every id from 151 upward this
      // layout arrives through its default branch.
      case  LAYOUT_COMBINEMOVIESHOWTIME: {
        if ("layout/combine_movie_showtime_0".equals(tag)) {
          return new CombineMovieShowtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for combine_movie_showtime is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMACDONALDS: {
        if ("layout/dialog_fragment_mac_donalds_0".equals(tag)) {
          return new DialogFragmentMacDonaldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mac_donalds is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERMOVIES: {
        if ("layout/footer_movies_0".equals(tag)) {
          return new FooterMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERNETFLIX: {
        if ("layout/footer_netflix_0".equals(tag)) {
          return new FooterNetflixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_netflix is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTEROFFER: {
        if ("layout/footer_offer_0".equals(tag)) {
          return new FooterOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_MACADDOEUVRESBUTTON: {
        if ("layout/mac_add_oeuvres_button_0".equals(tag)) {
          return new MacAddOeuvresButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mac_add_oeuvres_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MCDOSMARTBLOCK: {
        if ("layout/mcdo_smart_block_0".equals(tag)) {
          return new McdoSmartBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mcdo_smart_block is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEADDTOCOLLECTION: {
        if ("layout/page_add_to_collection_0".equals(tag)) {
          return new PageAddToCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_add_to_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGECONFIDENTIALITYSETTINGS: {
        if ("layout/page_confidentiality_settings_0".equals(tag)) {
          return new PageConfidentialitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_confidentiality_settings is invalid. Received: " + tag);
      }
      // Id 200 is the last with (id - 1) / 50 equal to 3; page_followees at 201 gives 200 / 50 =
      // 4, yet both arrive here through the same default branch.
      case  LAYOUT_PAGEEPISODE: {
        if ("layout/page_episode_0".equals(tag)) {
          return new PageEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEFOLLOWEES: {
        if ("layout/page_followees_0".equals(tag)) {
          return new PageFolloweesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_followees is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEFOLLOWERS: {
        if ("layout/page_followers_0".equals(tag)) {
          return new PageFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_followers is invalid. Received: " + tag);
      }
      // Id 203, 202 / 50 = 4; no method exists for index 4 or 5, so ids up to 272 all share this
      // switch.
      case  LAYOUT_PAGEFORGOTTENPASSWORD: {
        if ("layout/page_forgotten_password_0".equals(tag)) {
          return new PageForgottenPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_forgotten_password is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGELOGIN: {
        if ("layout/page_login_0".equals(tag)) {
          return new PageLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_login is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGELOGINMAIL: {
        if ("layout/page_login_mail_0".equals(tag)) {
          return new PageLoginMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_login_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACADDEDITCOLLECTION: {
        if ("layout/page_mac_add_edit_collection_0".equals(tag)) {
          return new PageMacAddEditCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_add_edit_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACCOLLECTIONDETAIL: {
        if ("layout/page_mac_collection_detail_0".equals(tag)) {
          return new PageMacCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_collection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACFOLLOWEDCOLLECTIONS: {
        if ("layout/page_mac_followed_collections_0".equals(tag)) {
          return new PageMacFollowedCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_followed_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACHOME: {
        if ("layout/page_mac_home_0".equals(tag)) {
          return new PageMacHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACMYSERIESPROGRESSION: {
        if ("layout/page_mac_my_series_progression_0".equals(tag)) {
          return new PageMacMySeriesProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_my_series_progression is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACPERSONALCOLLECTIONS: {
        if ("layout/page_mac_personal_collections_0".equals(tag)) {
          return new PageMacPersonalCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_personal_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACPRODUCTIONSEARCH: {
        if ("layout/page_mac_production_search_0".equals(tag)) {
        }
        throw new IllegalArgumentException("The tag for page_mac_production_search is invalid. Received: " + tag);
      }
      // Id 213: 212 / 50 = 4. A matching tag returns a new PageMacSeenMoviesBindingImpl; any other
      // tag throws with the layout name in the message.
      case  LAYOUT_PAGEMACSEENMOVIES: {
        if ("layout/page_mac_seen_movies_0".equals(tag)) {
          return new PageMacSeenMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_seen_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMACWANTTOSEEOEUVRES: {
        if ("layout/page_mac_want_to_see_oeuvres_0".equals(tag)) {
          return new PageMacWantToSeeOeuvresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mac_want_to_see_oeuvres is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMOVIE: {
        if ("layout/page_movie_0".equals(tag)) {
          return new PageMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEMYTHEATERS: {
        if ("layout/page_my_theaters_0".equals(tag)) {
          return new PageMyTheatersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_my_theaters is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEPASSWORDSETTINGS: {
        if ("layout/page_password_settings_0".equals(tag)) {
          return new PagePasswordSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_password_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEPROFILESETTINGS: {
        if ("layout/page_profile_settings_0".equals(tag)) {
          return new PageProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEREGISTER: {
        if ("layout/page_register_0".equals(tag)) {
          return new PageRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_register is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEREGISTERSUCCESS: {
        if ("layout/page_register_success_0".equals(tag)) {
          return new PageRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERESPONDCOMMENT: {
        if ("layout/page_respond_comment_0".equals(tag)) {
          return new PageRespondCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_respond_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGESEASON: {
        if ("layout/page_season_0".equals(tag)) {
          return new PageSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_season is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGESERIES: {
        if ("layout/page_series_0".equals(tag)) {
          return new PageSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_series is invalid. Received: " + tag);
      }
      // The constant reads PAGEROFFER and belongs to pager_offer, not to a page_ layout; id 224
      // gives 223 / 50 = 4 and reaches here through the default branch.
      case  LAYOUT_PAGEROFFER: {
        if ("layout/pager_offer_0".equals(tag)) {
          return new PagerOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTTABLIST: {
        if ("layout/product_tab_list_0".equals(tag)) {
          return new ProductTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_tab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCHANNEL: {
        if ("layout/tab_channel_0".equals(tag)) {
          return new TabChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACHOMELINK: {
        if ("layout/view_ac_home_link_0".equals(tag)) {
          return new ViewAcHomeLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ac_home_link is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOXOFFICE: {
        if ("layout/view_box_office_0".equals(tag)) {
          return new ViewBoxOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_box_office is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONDELETEPRODUCTIONS: {
        if ("layout/view_button_delete_productions_0".equals(tag)) {
          return new ViewButtonDeleteProductionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_button_delete_productions is invalid. Received: " + tag);
      }
      // Id 230 for view_carousel, 229 / 50 = 4, a separate layout from view_carousel_item at 94,
      // which internalGetViewDataBinding1 builds.
      case  LAYOUT_VIEWCAROUSEL: {
        if ("layout/view_carousel_0".equals(tag)) {
          return new ViewCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATESTABLAYOUT: {
        if ("layout/view_dates_tab_layout_0".equals(tag)) {
          return new ViewDatesTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dates_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITTEXTCOMMENT: {
        if ("layout/view_edit_text_comment_0".equals(tag)) {
          return new ViewEditTextCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_text_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYCOMMON: {
        if ("layout/view_empty_common_0".equals(tag)) {
          return new ViewEmptyCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYERRORMAC: {
        if ("layout/view_empty_error_mac_0".equals(tag)) {
          return new ViewEmptyErrorMacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_error_mac is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYMAC: {
        if ("layout/view_empty_mac_0".equals(tag)) {
          return new ViewEmptyMacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_mac is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYPROGRESSION: {
        if ("layout/view_empty_progression_0".equals(tag)) {
          return new ViewEmptyProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_progression is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYTWOLINES: {
        if ("layout/view_empty_two_lines_0".equals(tag)) {
          return new ViewEmptyTwoLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_two_lines is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERRORNETFLIX: {
        if ("layout/view_error_netflix_0".equals(tag)) {
          return new ViewErrorNetflixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_netflix is invalid. Received: " + tag);
      }
      // Id 239, 238 / 50 = 4. A new ViewFabBindingImpl is returned on every match; the mapper
      // keeps no reference to it.
      case  LAYOUT_VIEWFAB: {
        if ("layout/view_fab_0".equals(tag)) {
          return new ViewFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOOTER: {
        if ("layout/view_footer_0".equals(tag)) {
          return new ViewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHELPFULCOUNTERS: {
        if ("layout/view_helpful_counters_0".equals(tag)) {
          return new ViewHelpfulCountersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_helpful_counters is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMPORTEMPTYFOLLOWEES: {
        if ("layout/view_import_empty_followees_0".equals(tag)) {
          return new ViewImportEmptyFolloweesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_import_empty_followees is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACCOLLECTIONOPTIONSELECTOR: {
        if ("layout/view_mac_collection_option_selector_0".equals(tag)) {
          return new ViewMacCollectionOptionSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_collection_option_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACFULLHEADERPROFILE: {
        if ("layout/view_mac_full_header_profile_0".equals(tag)) {
          return new ViewMacFullHeaderProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_full_header_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACGENDERSELECTOR: {
        if ("layout/view_mac_gender_selector_0".equals(tag)) {
          return new ViewMacGenderSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_gender_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACOEUVRESCOUNTER: {
        if ("layout/view_mac_oeuvres_counter_0".equals(tag)) {
          return new ViewMacOeuvresCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_oeuvres_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACPROFILESTAT: {
        if ("layout/view_mac_profile_stat_0".equals(tag)) {
          return new ViewMacProfileStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_profile_stat is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACPROFILESTATS: {
        if ("layout/view_mac_profile_stats_0".equals(tag)) {
          return new ViewMacProfileStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_profile_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACSEENMOVIESFILTER: {
        if ("layout/view_mac_seen_movies_filter_0".equals(tag)) {
          return new ViewMacSeenMoviesFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_seen_movies_filter is invalid. Received: " + tag);
      }
      // Id 250 gives 249 / 50 = 4 and id 251 gives 250 / 50 = 5, so the sort button and sort
      // selector straddle that boundary, which changes nothing because the default branch handles
      // both.
      case  LAYOUT_VIEWMACSEENMOVIESSORTBUTTON: {
        if ("layout/view_mac_seen_movies_sort_button_0".equals(tag)) {
          return new ViewMacSeenMoviesSortButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_seen_movies_sort_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACSEENMOVIESSORTSELECTOR: {
        if ("layout/view_mac_seen_movies_sort_selector_0".equals(tag)) {
          return new ViewMacSeenMoviesSortSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_seen_movies_sort_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACSEENSERIESFILTER: {
        if ("layout/view_mac_seen_series_filter_0".equals(tag)) {
          return new ViewMacSeenSeriesFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_seen_series_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMACSIMPLEHEADERPROFILE: {
        if ("layout/view_mac_simple_header_profile_0".equals(tag)) {
          return new ViewMacSimpleHeaderProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mac_simple_header_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOVIESHOWTIME: {
        if ("layout/view_movie_showtime_0".equals(tag)) {
          return new ViewMovieShowtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_showtime is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOFFERDETAILS: {
        if ("layout/view_offer_details_0".equals(tag)) {
          return new ViewOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOIMAPLITE: {
        if ("layout/view_poi_map_lite_0".equals(tag)) {
          return new ViewPoiMapLiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_poi_map_lite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATINGGRAPH: {
        if ("layout/view_rating_graph_0".equals(tag)) {
          return new ViewRatingGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rating_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLEREMPTY: {
        if ("layout/view_recycler_empty_0".equals(tag)) {
          return new ViewRecyclerEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEASONPROGRESSIONPROLOGUE: {
        if ("layout/view_season_progression_prologue_0".equals(tag)) {
          return new ViewSeasonProgressionPrologueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_season_progression_prologue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTESTBROADCAST: {
        if ("layout/view_shortest_broadcast_0".equals(tag)) {
          return new ViewShortestBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shortest_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWTIMEACTION: {
        if ("layout/view_showtime_action_0".equals(tag)) {
          return new ViewShowtimeActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showtime_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWTIMEERROR: {
        if ("layout/view_showtime_error_0".equals(tag)) {
          return new ViewShowtimeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showtime_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWTIMEFILTER: {
        if ("layout/view_showtime_filter_0".equals(tag)) {
          return new ViewShowtimeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showtime_filter is invalid. Received: " + tag);
      }
      // The showtime views at 261 to 264 all give index 5, from 260 / 50 to 263 / 50; id 264 here
      // is view_showtime_row.
      case  LAYOUT_VIEWSHOWTIMEROW: {
        if ("layout/view_showtime_row_0".equals(tag)) {
          return new ViewShowtimeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showtime_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEREVIEW: {
        if ("layout/view_simple_review_0".equals(tag)) {
          return new ViewSimpleReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPOTIFYLIST: {
        if ("layout/view_spotify_list_0".equals(tag)) {
          return new ViewSpotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spotify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSYNOPSISFICHE: {
        if ("layout/view_synopsis_fiche_0".equals(tag)) {
          return new ViewSynopsisFicheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_synopsis_fiche is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSYNOPSISLONG: {
        if ("layout/view_synopsis_long_0".equals(tag)) {
          return new ViewSynopsisLongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_synopsis_long is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTWOBUTTONS: {
        if ("layout/view_two_buttons_0".equals(tag)) {
          return new ViewTwoButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_two_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWYELLOWBUTTON: {
        if ("layout/view_yellow_button_0".equals(tag)) {
          return new ViewYellowButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_yellow_button is invalid. Received: " + tag);
      }
      // Id 271, 270 / 50 = 5; widget_btn_seen is the last layout in name order, while
      // view_map_common after it holds the highest id.
      case  LAYOUT_WIDGETBTNSEEN: {
        if ("layout/widget_btn_seen_0".equals(tag)) {
          return new WidgetBtnSeenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_btn_seen is invalid. Received: " + tag);
      }
      // Id 272, 271 / 50 = 5, the largest value in INTERNAL_LAYOUT_ID_LOOKUP; an id of 301 or
      // above would give index 6 and still reach this method through the default branch.
      case  LAYOUT_VIEWMAPCOMMON: {
        if ("layout/view_map_common_0".equals(tag)) {
          return new ViewMapCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_common is invalid. Received: " + tag);
      }
    }
    // Null only for an id with no case here; since the default branch of getDataBinder accepts any
    // index from 3 up, an id above 272 would end here because no case names it.
    return null;
  }

  /**
   * Entry point the library calls with a resource id and the root view of an inflated layout. It
   * returns null when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has
   * no binding for it; for a known id it requires a tag on the view and returns a new binding from
   * one of the four internal methods, or lets their IllegalArgumentException propagate when the
   * tag names no variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table reads as 0, the SparseIntArray default;
    // R.layout.page_home_profile, for example, reads as 67.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards against that 0 default; since every internal id is positive, only resource ids this
    // module put into the table pass.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down as an Object; the internal methods only compare it
      // through equals on their string literals, so any non-String tag fails every comparison.
      final Object tag = view.getTag();
      // A root view without a tag cannot be told apart among a layout's variants, so the lookup
      // stops with a RuntimeException instead of falling back to the default class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per method; internal ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 67 gives (67 - 1) / 50 = 1 and goes to
      // internalGetViewDataBinding1; id 120 gives 119 / 50 = 2; id 230 gives 229 / 50 = 4, which
      // no case names, so the default branch takes it.
      switch(methodIndex) {
        // Index 0 covers internal ids 1 to 50, from activity_container_common through
        // cell_product_offer.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Catches every index of 3 and above, which covers the whole 151-to-272 block even though
        // those ids yield 3, 4 or 5.
        default: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for a resource id the table does not hold, since each branch of the switch
    // above returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views, which the library passes as an array. It
   * returns null for a null or empty array or an unknown resource id, and requires a tag on the
   * first view before looking further.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown resource id reads as 0 and skips to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A first view without a tag throws here, just as a tagless root does in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout-sw600dp/page_home_profile_0, to the R.layout
   * id of that layout, with 0 as the answer for anything unknown. Several tags can give the same
   * id, since all folder variants of a layout share one resource.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; HashMap would also accept a null key and answer null for it,
    // which would lead to the same 0.
    if (tag == null) {
      return 0;
    }
    // Read into a boxed Integer so a missing key shows as null; returning the map's value straight
    // into an int would throw NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Maps a miss to 0, the same no-layout value getDataBinder uses; for layout/cell_card_0 this
    // returns R.layout.cell_card.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id using the names in InnerBrLookup: 4 returns model and 9
   * returns viewModel. An id with no entry returns null, the SparseArray default for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from other packages for the library to consult alongside this one. A new
   * instance of each is created on every call, and the result is a fresh ArrayList the caller may
   * change without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four adds below, so the list does not resize while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's own base adapters mapper comes first; the other three are DataBinderMapperImpl
    // classes of further packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gardenor.core.list.DataBinderMapperImpl());
    result.add(new com.gardenor.core.list.ads.DataBinderMapperImpl());
    result.add(new com.gardenor.core.playerwrapper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR ids to the names of bindable properties, read by convertBrIdToString. Keys run
   * from 0 to 12 with no gaps, so every id in that range has a name and any other id has none.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray suits small dense int keys; the constructor value is only the starting capacity,
     * and the array grows as the static block adds entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is _all, which in the data binding library stands for a change to every property of
      // an observable object; it is named here like any other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "delegate");
      sKeys.put(3, "friendsVM");
      sKeys.put(4, "model");
      sKeys.put(5, "nestedScrollingEnabled");
      sKeys.put(6, "prologueVM");
      sKeys.put(7, "singleAware");
      sKeys.put(8, "text");
      sKeys.put(9, "viewModel");
      // visibleOrGone at 10 and visibleOrInvisible at 12 are separate ids; names are looked up by
      // exact id, so swapping values here would give wrong names without any error.
      sKeys.put(10, "visibleOrGone");
      sKeys.put(11, "vm");
      sKeys.put(12, "visibleOrInvisible");
    }

    /**
     * Private constructor, and nothing in this file calls it, so the class serves only as a holder
     * for sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from root-view tag strings to layout resource ids, read by getLayoutId. Unlike
   * INTERNAL_LAYOUT_ID_LOOKUP it is keyed per variant, so a layout with sw600dp or sw600dp-land
   * files has one entry per tag, each pointing at the same R.layout value.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap because the keys are strings; the constructor value is an initial capacity, and the
     * map resizes by itself once its load factor is passed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Keys must equal, character for character, the literals the internalGetViewDataBinding
      // methods compare against, since both describe the same tags; a key spelled differently
      // would make getLayoutId answer 0 for a tag getDataBinder accepts.
      sKeys.put("layout/activity_container_common_0", R.layout.activity_container_common);
      sKeys.put("layout/activity_notifications_prefs_0", R.layout.activity_notifications_prefs);
      // Two keys, the sw600dp and the default tag, give R.layout.activity_svod_results, so
      // getLayoutId resolves either variant's root to the single layout id getDataBinder expects.
      sKeys.put("layout-sw600dp/activity_svod_results_0", R.layout.activity_svod_results);
      sKeys.put("layout/activity_svod_results_0", R.layout.activity_svod_results);
      sKeys.put("layout/activity_view_pager_content_0", R.layout.activity_view_pager_content);
      sKeys.put("layout/activity_view_pager_steps_content_0", R.layout.activity_view_pager_steps_content);
      sKeys.put("layout/button_large_brand_rounded_0", R.layout.button_large_brand_rounded);
      sKeys.put("layout/cell_big_format_0", R.layout.cell_big_format);
      sKeys.put("layout/cell_big_image_square_0", R.layout.cell_big_image_square);
      sKeys.put("layout/cell_card_0", R.layout.cell_card);
      sKeys.put("layout/cell_cinema_vod_0", R.layout.cell_cinema_vod);
      sKeys.put("layout/cell_circle_poster_and_subtitles_0", R.layout.cell_circle_poster_and_subtitles);
      sKeys.put("layout/cell_cnc_row_0", R.layout.cell_cnc_row);
      sKeys.put("layout/cell_content_details_offer_0", R.layout.cell_content_details_offer);
      sKeys.put("layout/cell_details_offer_0", R.layout.cell_details_offer);
      sKeys.put("layout/cell_emergence_search_view_0", R.layout.cell_emergence_search_view);
      sKeys.put("layout/cell_home_search_news_suggestion_view_0", R.layout.cell_home_search_news_suggestion_view);
      sKeys.put("layout/cell_home_search_person_suggestion_view_0", R.layout.cell_home_search_person_suggestion_view);
      sKeys.put("layout/cell_home_search_production_suggestion_view_0", R.layout.cell_home_search_production_suggestion_view);
      sKeys.put("layout/cell_home_search_theater_suggestion_view_0", R.layout.cell_home_search_theater_suggestion_view);
      sKeys.put("layout/cell_home_search_video_suggestion_view_0", R.layout.cell_home_search_video_suggestion_view);
      sKeys.put("layout/cell_image_square_0", R.layout.cell_image_square);
      sKeys.put("layout/cell_left_poster_and_right_lines_0", R.layout.cell_left_poster_and_right_lines);
      sKeys.put("layout/cell_left_poster_and_right_lines_native_0", R.layout.cell_left_poster_and_right_lines_native);
      sKeys.put("layout/cell_left_poster_right_lines_svod_0", R.layout.cell_left_poster_right_lines_svod);
      sKeys.put("layout/cell_list_filter_chip_0", R.layout.cell_list_filter_chip);
      sKeys.put("layout/cell_mac_on_boarding_friend_0", R.layout.cell_mac_on_boarding_friend);
      sKeys.put("layout/cell_mac_on_boarding_speed_noter_0", R.layout.cell_mac_on_boarding_speed_noter);
      sKeys.put("layout/cell_mac_speed_noter_0", R.layout.cell_mac_speed_noter);
      sKeys.put("layout/cell_news_audio_0", R.layout.cell_news_audio);
      sKeys.put("layout/cell_news_block_quote_0", R.layout.cell_news_block_quote);
      sKeys.put("layout/cell_news_box_office_data_0", R.layout.cell_news_box_office_data);
      sKeys.put("layout/cell_news_box_office_data_header_0", R.layout.cell_news_box_office_data_header);
      sKeys.put("layout/cell_news_box_office_table_0", R.layout.cell_news_box_office_table);
      sKeys.put("layout/cell_news_bulleted_list_0", R.layout.cell_news_bulleted_list);
      sKeys.put("layout/cell_news_default_0", R.layout.cell_news_default);
      sKeys.put("layout/cell_news_entity_item_0", R.layout.cell_news_entity_item);
      sKeys.put("layout/cell_news_folder_0", R.layout.cell_news_folder);
      sKeys.put("layout/cell_news_heading_0", R.layout.cell_news_heading);
      sKeys.put("layout/cell_news_image_0", R.layout.cell_news_image);
      sKeys.put("layout/cell_news_long_read_0", R.layout.cell_news_long_read);
      sKeys.put("layout/cell_news_numbered_list_0", R.layout.cell_news_numbered_list);
      sKeys.put("layout/cell_news_paragraph_0", R.layout.cell_news_paragraph);
      sKeys.put("layout/cell_news_quizz_0", R.layout.cell_news_quizz);
      sKeys.put("layout/cell_news_see_more_0", R.layout.cell_news_see_more);
      sKeys.put("layout/cell_news_social_network_0", R.layout.cell_news_social_network);
      sKeys.put("layout/cell_news_video_0", R.layout.cell_news_video);
      sKeys.put("layout/cell_poster_and_sublines_0", R.layout.cell_poster_and_sublines);
      sKeys.put("layout/cell_poster_and_sublines_smaller_0", R.layout.cell_poster_and_sublines_smaller);
      sKeys.put("layout/cell_poster_title_seen_button_0", R.layout.cell_poster_title_seen_button);
      sKeys.put("layout/cell_product_offer_0", R.layout.cell_product_offer);
      sKeys.put("layout/cell_product_price_0", R.layout.cell_product_price);
      sKeys.put("layout/cell_rating_average_0", R.layout.cell_rating_average);
      sKeys.put("layout/cell_rating_filter_0", R.layout.cell_rating_filter);
      sKeys.put("layout/cell_review_0", R.layout.cell_review);
      sKeys.put("layout/cell_review_followee_0", R.layout.cell_review_followee);
      sKeys.put("layout/cell_review_press_0", R.layout.cell_review_press);
      sKeys.put("layout/cell_review_user_0", R.layout.cell_review_user);
      sKeys.put("layout/cell_search_autocomplete_for_collection_0", R.layout.cell_search_autocomplete_for_collection);
      sKeys.put("layout/cell_search_autocomplete_for_movie_serie_0", R.layout.cell_search_autocomplete_for_movie_serie);
      sKeys.put("layout/cell_small_images_square_0", R.layout.cell_small_images_square);
      sKeys.put("layout/cell_svod_recom_card_connection_0", R.layout.cell_svod_recom_card_connection);
      sKeys.put("layout/cell_svod_recom_provider_btn_0", R.layout.cell_svod_recom_provider_btn);
      sKeys.put("layout/cell_svod_recommendation_provider_0", R.layout.cell_svod_recommendation_provider);
      sKeys.put("layout/cell_theater_prologue_0", R.layout.cell_theater_prologue);
      sKeys.put("layout/news_ope_native_svod_0", R.layout.news_ope_native_svod);
      sKeys.put("layout/page_home_0", R.layout.page_home);
      // Three tags for page_home_profile, matching the three classes internalGetViewDataBinding1
      // chooses among; getLayoutId returns the same resource id for all of them.
      sKeys.put("layout-sw600dp/page_home_profile_0", R.layout.page_home_profile);
      sKeys.put("layout/page_home_profile_0", R.layout.page_home_profile);
      sKeys.put("layout-sw600dp-land/page_home_profile_0", R.layout.page_home_profile);
      sKeys.put("layout/page_home_search_0", R.layout.page_home_search);
      sKeys.put("layout/page_mac_on_boarding_1_0", R.layout.page_mac_on_boarding_1);
      sKeys.put("layout/page_mac_on_boarding_2_0", R.layout.page_mac_on_boarding_2);
      sKeys.put("layout/page_mac_on_boarding_3_0", R.layout.page_mac_on_boarding_3);
      sKeys.put("layout/page_mac_on_boarding_4_0", R.layout.page_mac_on_boarding_4);
      sKeys.put("layout/page_mac_on_boarding_5_0", R.layout.page_mac_on_boarding_5);
      sKeys.put("layout/page_mac_on_boarding_pager_0", R.layout.page_mac_on_boarding_pager);
      sKeys.put("layout/page_mac_profile_0", R.layout.page_mac_profile);
      sKeys.put("layout/page_mac_speed_noter_0", R.layout.page_mac_speed_noter);
      sKeys.put("layout/page_news_0", R.layout.page_news);
      // page_provider_selection has its default tag first and its sw600dp tag second; HashMap
      // order is irrelevant, and both keys resolve to one id.
      sKeys.put("layout/page_provider_selection_0", R.layout.page_provider_selection);
      sKeys.put("layout-sw600dp/page_provider_selection_0", R.layout.page_provider_selection);
      sKeys.put("layout/page_svod_provider_0", R.layout.page_svod_provider);
      sKeys.put("layout/page_video_0", R.layout.page_video);
      sKeys.put("layout/page_webview_0", R.layout.page_webview);
      sKeys.put("layout/page_write_critic_0", R.layout.page_write_critic);
      sKeys.put("layout/tab_company_0", R.layout.tab_company);
      sKeys.put("layout/view_affinity_0", R.layout.view_affinity);
      sKeys.put("layout/view_affinity_and_right_label_0", R.layout.view_affinity_and_right_label);
      sKeys.put("layout/view_affinity_tooltip_0", R.layout.view_affinity_tooltip);
      sKeys.put("layout/view_bam_0", R.layout.view_bam);
      sKeys.put("layout/view_bam_friends_0", R.layout.view_bam_friends);
      sKeys.put("layout/view_banner_ad_common_0", R.layout.view_banner_ad_common);
      sKeys.put("layout/view_base_mac_button_0", R.layout.view_base_mac_button);
      sKeys.put("layout/view_base_mac_button_rounded_0", R.layout.view_base_mac_button_rounded);
      sKeys.put("layout/view_base_svod_recom_mac_button_0", R.layout.view_base_svod_recom_mac_button);
      sKeys.put("layout/view_block_header_common_0", R.layout.view_block_header_common);
      sKeys.put("layout/view_carousel_item_0", R.layout.view_carousel_item);
      sKeys.put("layout/view_closable_toolbar_0", R.layout.view_closable_toolbar);
      sKeys.put("layout/view_compose_only_0", R.layout.view_compose_only);
      sKeys.put("layout/view_compose_view_bottom_sheet_0", R.layout.view_compose_view_bottom_sheet);
      sKeys.put("layout/view_custom_tabs_0", R.layout.view_custom_tabs);
      sKeys.put("layout/view_date_range_selector_0", R.layout.view_date_range_selector);
      sKeys.put("layout/view_empty_followee_review_0", R.layout.view_empty_followee_review);
      sKeys.put("layout/view_error_common_0", R.layout.view_error_common);
      sKeys.put("layout/view_filter_bottom_sheet_0", R.layout.view_filter_bottom_sheet);
      sKeys.put("layout/view_full_vod_list_0", R.layout.view_full_vod_list);
      sKeys.put("layout/view_home_search_bar_0", R.layout.view_home_search_bar);
      sKeys.put("layout/view_loader_common_0", R.layout.view_loader_common);
      sKeys.put("layout/view_native_ad_common_0", R.layout.view_native_ad_common);
      sKeys.put("layout/view_news_embed_video_0", R.layout.view_news_embed_video);
      sKeys.put("layout/view_news_folder_navigation_0", R.layout.view_news_folder_navigation);
      sKeys.put("layout/view_news_header_0", R.layout.view_news_header);
      sKeys.put("layout/view_pager_common_0", R.layout.view_pager_common);
      sKeys.put("layout/view_pager_steps_common_0", R.layout.view_pager_steps_common);
      sKeys.put("layout-sw600dp/view_pager_steps_common_0", R.layout.view_pager_steps_common);
      sKeys.put("layout/view_poi_map_fullscreen_0", R.layout.view_poi_map_fullscreen);
      sKeys.put("layout/view_poi_marker_info_window_0", R.layout.view_poi_marker_info_window);
      sKeys.put("layout/view_product_seen_status_0", R.layout.view_product_seen_status);
      sKeys.put("layout/view_production_ratings_0", R.layout.view_production_ratings);
      sKeys.put("layout/view_prologue_0", R.layout.view_prologue);
      sKeys.put("layout/view_pulse_0", R.layout.view_pulse);
      sKeys.put("layout/view_rating_stars_text_0", R.layout.view_rating_stars_text);
      sKeys.put("layout/view_recycler_common_0", R.layout.view_recycler_common);
      sKeys.put("layout/view_rounded_bottom_sheet_0", R.layout.view_rounded_bottom_sheet);
      sKeys.put("layout-sw600dp/view_rounded_bottom_sheet_0", R.layout.view_rounded_bottom_sheet);
      sKeys.put("layout/view_segmented_list_0", R.layout.view_segmented_list);
      sKeys.put("layout/view_series_progression_0", R.layout.view_series_progression);
      sKeys.put("layout/view_showtime_road_button_0", R.layout.view_showtime_road_button);
      sKeys.put("layout/view_simple_prologue_0", R.layout.view_simple_prologue);
      sKeys.put("layout/view_soutien_0", R.layout.view_soutien);
      sKeys.put("layout/view_svod_filter_0", R.layout.view_svod_filter);
      sKeys.put("layout/view_svod_reco_engine_promo_0", R.layout.view_svod_reco_engine_promo);
      sKeys.put("layout/view_svod_reco_engine_promo_mac_0", R.layout.view_svod_reco_engine_promo_mac);
      sKeys.put("layout/view_svod_recommendation_results_filter_0", R.layout.view_svod_recommendation_results_filter);
      // Both variant tags of view_svod_recommendation_step_one resolve to one resource id here,
      // while internalGetViewDataBinding2 builds a different class for each.
      sKeys.put("layout-sw600dp/view_svod_recommendation_step_one_0", R.layout.view_svod_recommendation_step_one);
      sKeys.put("layout/view_svod_recommendation_step_one_0", R.layout.view_svod_recommendation_step_one);
      sKeys.put("layout/view_svod_recommendation_step_three_0", R.layout.view_svod_recommendation_step_three);
      sKeys.put("layout/view_svod_recommendation_step_two_0", R.layout.view_svod_recommendation_step_two);
      sKeys.put("layout/view_theater_info_window_0", R.layout.view_theater_info_window);
      sKeys.put("layout/view_wrapped_compose_only_0", R.layout.view_wrapped_compose_only);
      sKeys.put("layout/widget_fab_0", R.layout.widget_fab);
      // Tags for the layouts numbered from 151 follow in the same order as their constants; order
      // has no effect in a HashMap, so it only aids reading.
      sKeys.put("layout/activity_mac_on_boarding_0", R.layout.activity_mac_on_boarding);
      sKeys.put("layout/activity_thilou_0", R.layout.activity_thilou);
      sKeys.put("layout/activity_thomas_0", R.layout.activity_thomas);
      sKeys.put("layout/button_facebook_import_0", R.layout.button_facebook_import);
      sKeys.put("layout/button_facebook_rounded_0", R.layout.button_facebook_rounded);
      sKeys.put("layout/cell_autocomplete_0", R.layout.cell_autocomplete);
      sKeys.put("layout/cell_collection_0", R.layout.cell_collection);
      sKeys.put("layout/cell_collection_line_0", R.layout.cell_collection_line);
      sKeys.put("layout/cell_comment_0", R.layout.cell_comment);
      sKeys.put("layout/cell_emergence_0", R.layout.cell_emergence);
      sKeys.put("layout/cell_episode_card_0", R.layout.cell_episode_card);
      sKeys.put("layout/cell_episode_guide_0", R.layout.cell_episode_guide);
      sKeys.put("layout/cell_episode_guide_season_header_0", R.layout.cell_episode_guide_season_header);
      sKeys.put("layout/cell_episode_progression_0", R.layout.cell_episode_progression);
      sKeys.put("layout/cell_followees_0", R.layout.cell_followees);
      sKeys.put("layout/cell_followees_action_0", R.layout.cell_followees_action);
      sKeys.put("layout/cell_key_value_0", R.layout.cell_key_value);
      sKeys.put("layout/cell_key_value_detail_0", R.layout.cell_key_value_detail);
      sKeys.put("layout/cell_line_0", R.layout.cell_line);
      sKeys.put("layout/cell_line_image_0", R.layout.cell_line_image);
      sKeys.put("layout/cell_line_two_labels_0", R.layout.cell_line_two_labels);
      sKeys.put("layout/cell_mac_collection_infos_0", R.layout.cell_mac_collection_infos);
      sKeys.put("layout/cell_movie_box_office_0", R.layout.cell_movie_box_office);
      sKeys.put("layout/cell_movie_preshow_0", R.layout.cell_movie_preshow);
      sKeys.put("layout/cell_movie_smart_preshow_0", R.layout.cell_movie_smart_preshow);
      sKeys.put("layout/cell_opinion_0", R.layout.cell_opinion);
      sKeys.put("layout/cell_product_showtime_0", R.layout.cell_product_showtime);
      sKeys.put("layout/cell_production_prologue_0", R.layout.cell_production_prologue);
      sKeys.put("layout/cell_review_editorial_0", R.layout.cell_review_editorial);
      sKeys.put("layout/cell_search_bar_0", R.layout.cell_search_bar);
      sKeys.put("layout/cell_series_progression_0", R.layout.cell_series_progression);
      sKeys.put("layout/cell_showtimes_0", R.layout.cell_showtimes);
      sKeys.put("layout/cell_simple_header_0", R.layout.cell_simple_header);
      sKeys.put("layout/cell_spotify_header_0", R.layout.cell_spotify_header);
      sKeys.put("layout/cell_spotify_line_0", R.layout.cell_spotify_line);
      sKeys.put("layout/cell_theater_prologue_extended_0", R.layout.cell_theater_prologue_extended);
      sKeys.put("layout/cell_theater_prologue_nearby_0", R.layout.cell_theater_prologue_nearby);
      sKeys.put("layout/cell_three_lines_two_buttons_0", R.layout.cell_three_lines_two_buttons);
      sKeys.put("layout/cell_title_body_0", R.layout.cell_title_body);
      sKeys.put("layout/cell_title_image_sublines_0", R.layout.cell_title_image_sublines);
      sKeys.put("layout/combine_movie_showtime_0", R.layout.combine_movie_showtime);
      sKeys.put("layout/dialog_fragment_mac_donalds_0", R.layout.dialog_fragment_mac_donalds);
      sKeys.put("layout/footer_movies_0", R.layout.footer_movies);
      sKeys.put("layout/footer_netflix_0", R.layout.footer_netflix);
      sKeys.put("layout/footer_offer_0", R.layout.footer_offer);
      sKeys.put("layout/mac_add_oeuvres_button_0", R.layout.mac_add_oeuvres_button);
      sKeys.put("layout/mcdo_smart_block_0", R.layout.mcdo_smart_block);
      sKeys.put("layout/page_add_to_collection_0", R.layout.page_add_to_collection);
      sKeys.put("layout/page_confidentiality_settings_0", R.layout.page_confidentiality_settings);
      sKeys.put("layout/page_episode_0", R.layout.page_episode);
      sKeys.put("layout/page_followees_0", R.layout.page_followees);
      sKeys.put("layout/page_followers_0", R.layout.page_followers);
      sKeys.put("layout/page_forgotten_password_0", R.layout.page_forgotten_password);
      sKeys.put("layout/page_login_0", R.layout.page_login);
      sKeys.put("layout/page_login_mail_0", R.layout.page_login_mail);
      sKeys.put("layout/page_mac_add_edit_collection_0", R.layout.page_mac_add_edit_collection);
      sKeys.put("layout/page_mac_collection_detail_0", R.layout.page_mac_collection_detail);
      sKeys.put("layout/page_mac_followed_collections_0", R.layout.page_mac_followed_collections);
      sKeys.put("layout/page_mac_home_0", R.layout.page_mac_home);
      sKeys.put("layout/page_mac_my_series_progression_0", R.layout.page_mac_my_series_progression);
      sKeys.put("layout/page_mac_personal_collections_0", R.layout.page_mac_personal_collections);
      sKeys.put("layout/page_mac_production_search_0", R.layout.page_mac_production_search);
      sKeys.put("layout/page_mac_seen_movies_0", R.layout.page_mac_seen_movies);
      sKeys.put("layout/page_mac_want_to_see_oeuvres_0", R.layout.page_mac_want_to_see_oeuvres);
      sKeys.put("layout/page_movie_0", R.layout.page_movie);
      sKeys.put("layout/page_my_theaters_0", R.layout.page_my_theaters);
      sKeys.put("layout/page_password_settings_0", R.layout.page_password_settings);
      sKeys.put("layout/page_profile_settings_0", R.layout.page_profile_settings);
      sKeys.put("layout/page_register_0", R.layout.page_register);
      sKeys.put("layout/page_register_success_0", R.layout.page_register_success);
      sKeys.put("layout/page_respond_comment_0", R.layout.page_respond_comment);
      sKeys.put("layout/page_season_0", R.layout.page_season);
      sKeys.put("layout/page_series_0", R.layout.page_series);
      sKeys.put("layout/pager_offer_0", R.layout.pager_offer);
      sKeys.put("layout/product_tab_list_0", R.layout.product_tab_list);
      sKeys.put("layout/tab_channel_0", R.layout.tab_channel);
      sKeys.put("layout/view_ac_home_link_0", R.layout.view_ac_home_link);
      sKeys.put("layout/view_box_office_0", R.layout.view_box_office);
      sKeys.put("layout/view_button_delete_productions_0", R.layout.view_button_delete_productions);
      sKeys.put("layout/view_carousel_0", R.layout.view_carousel);
      sKeys.put("layout/view_dates_tab_layout_0", R.layout.view_dates_tab_layout);
      sKeys.put("layout/view_edit_text_comment_0", R.layout.view_edit_text_comment);
      sKeys.put("layout/view_empty_common_0", R.layout.view_empty_common);
      sKeys.put("layout/view_empty_error_mac_0", R.layout.view_empty_error_mac);
      sKeys.put("layout/view_empty_mac_0", R.layout.view_empty_mac);
      sKeys.put("layout/view_empty_progression_0", R.layout.view_empty_progression);
      sKeys.put("layout/view_empty_two_lines_0", R.layout.view_empty_two_lines);
      sKeys.put("layout/view_error_netflix_0", R.layout.view_error_netflix);
      sKeys.put("layout/view_fab_0", R.layout.view_fab);
      sKeys.put("layout/view_footer_0", R.layout.view_footer);
      sKeys.put("layout/view_helpful_counters_0", R.layout.view_helpful_counters);
      sKeys.put("layout/view_import_empty_followees_0", R.layout.view_import_empty_followees);
      sKeys.put("layout/view_mac_collection_option_selector_0", R.layout.view_mac_collection_option_selector);
      sKeys.put("layout/view_mac_full_header_profile_0", R.layout.view_mac_full_header_profile);
      sKeys.put("layout/view_mac_gender_selector_0", R.layout.view_mac_gender_selector);
      sKeys.put("layout/view_mac_oeuvres_counter_0", R.layout.view_mac_oeuvres_counter);
      sKeys.put("layout/view_mac_profile_stat_0", R.layout.view_mac_profile_stat);
      sKeys.put("layout/view_mac_profile_stats_0", R.layout.view_mac_profile_stats);
      sKeys.put("layout/view_mac_seen_movies_filter_0", R.layout.view_mac_seen_movies_filter);
      sKeys.put("layout/view_mac_seen_movies_sort_button_0", R.layout.view_mac_seen_movies_sort_button);
      sKeys.put("layout/view_mac_seen_movies_sort_selector_0", R.layout.view_mac_seen_movies_sort_selector);
      sKeys.put("layout/view_mac_seen_series_filter_0", R.layout.view_mac_seen_series_filter);
      sKeys.put("layout/view_mac_simple_header_profile_0", R.layout.view_mac_simple_header_profile);
      sKeys.put("layout/view_movie_showtime_0", R.layout.view_movie_showtime);
      sKeys.put("layout/view_offer_details_0", R.layout.view_offer_details);
      sKeys.put("layout/view_poi_map_lite_0", R.layout.view_poi_map_lite);
      sKeys.put("layout/view_rating_graph_0", R.layout.view_rating_graph);
      sKeys.put("layout/view_recycler_empty_0", R.layout.view_recycler_empty);
      sKeys.put("layout/view_season_progression_prologue_0", R.layout.view_season_progression_prologue);
      sKeys.put("layout/view_shortest_broadcast_0", R.layout.view_shortest_broadcast);
      sKeys.put("layout/view_showtime_action_0", R.layout.view_showtime_action);
      sKeys.put("layout/view_showtime_error_0", R.layout.view_showtime_error);
      sKeys.put("layout/view_showtime_filter_0", R.layout.view_showtime_filter);
      sKeys.put("layout/view_showtime_row_0", R.layout.view_showtime_row);
      sKeys.put("layout/view_simple_review_0", R.layout.view_simple_review);
      sKeys.put("layout/view_spotify_list_0", R.layout.view_spotify_list);
      sKeys.put("layout/view_synopsis_fiche_0", R.layout.view_synopsis_fiche);
      sKeys.put("layout/view_synopsis_long_0", R.layout.view_synopsis_long);
      sKeys.put("layout/view_two_buttons_0", R.layout.view_two_buttons);
      sKeys.put("layout/view_yellow_button_0", R.layout.view_yellow_button);
      sKeys.put("layout/widget_btn_seen_0", R.layout.widget_btn_seen);
      // Last entry; a put for an existing key replaces its value, as HashMap keeps one value per
      // key, so each tag may appear only once across the block.
      sKeys.put("layout/view_map_common_0", R.layout.view_map_common);
    }

    /**
     * Same holder pattern as InnerBrLookup: private constructor, uncalled here, leaving sKeys as
     * the only use of the class.
     */
    private InnerLayoutIdLookup() {}
  }
}
