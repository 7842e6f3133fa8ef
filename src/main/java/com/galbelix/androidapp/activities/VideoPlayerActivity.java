/*
 * Hosts the video player screen: it builds a player fragment, feeds it one media or a playlist
 * with ad URLs and toolbar buttons, and reacts to the player's callbacks. Each openMe variant
 * packs intent extras, and onCreate reads them back. onCreate then either plays a passed playlist
 * at once or queries the media by code and plays it when mQueryCallback answers. The field media
 * holds the current video, and the play paths, the Next event, the postroll queue and the postroll
 * share query all replace it. Most tagging and button-building methods read media without a null
 * check, so they must run only after it is set. A single mPlayerUiConfigurationBuilder is shared
 * across every play and is mutated to add or remove the download, fake HD and alerting buttons.
 */
package com.galbelix.androidapp.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.activities.premium.PremiumActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.VideoAdsUrl;
import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidapp.ads.ga.GACustomMetricsAC;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.audioplayer.AudioPlayer;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.dialog.CancelVideoDialogFragment;
import com.galbelix.androidapp.fragments.dialog.RemoveVideoDialogFragment;
import com.galbelix.androidapp.fragments.dialog.VideoQualityDialogFragment;
import com.galbelix.androidapp.fragments.home.SeriesFragment;
import com.galbelix.androidapp.fragments.video.SuggestedVideosFragment;
import com.galbelix.androidapp.evdevio.EvdevioTagDelegate;
import com.galbelix.androidapp.premium.DownloadVideoService;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.spotify.SpotifyPlayerManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.LinkEntity;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.VideoDetails;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.androidsdk.model.program.VideoProgram;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.video.Rendition;
import com.galbelix.androidsdk.queries.MediaQueries;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.comscore.Analytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.analytics.evdevio.streaming.EstatStreamingBuilder;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.util.application.ShortcutsUtil;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.webediads.player.fragments.PlayerFragment;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.models.ContentMedia;
import com.gardenor.webediads.player.models.PlayerEvent;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.QualityMedia;
import com.gardenor.webediads.player.models.ResultAPI;
import com.gardenor.webediads.player.models.StepProcess;
import com.gardenor.webediads.player.models.ToolbarButtonParams;
import com.gardenor.webediads.player.models.UiConfiguration;
import com.gardenor.webediads.player.models.VideoSummary;
import com.gardenor.webediads.player.models.tags.ga.CustomDimensions;
import com.gardenor.webediads.player.models.tags.ga.CustomDimensionsIds;
import com.gardenor.webediads.player.models.tags.ga.CustomMetrics;
import com.gardenor.webediads.player.models.tags.ga.CustomMetricsIds;
import com.gardenor.webediads.player.models.tags.ga.GoogleAnalyticsIds;
import com.gardenor.webediads.player.models.tags.krux.KruxEvent;
import com.gardenor.webediads.player.models.tags.krux.KruxSummary;
import com.gardenor.webediads.player.models.tags.loca.LocalyticsEvent;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class VideoPlayerActivity extends BaseActivity implements PlayerInterface, ACTagManager.TagInterface {
    public static final String LOG_TAG = VideoPlayerActivity.class.getSimpleName();
    /**
     * Passed as the default quality in getPlayerParams; it matches the "SD" label that
     * getContentMedia gives to one of the two recognised rendition bandwidth codes.
     */
    public static final String DEFAULT_VIDEO_QUALITY = "SD";
    /**
     * The three button ids are used both as toolbar button ids when building the UI configuration
     * and as the values compared against the clicked button id in the ExtraToolbarButtonClicked
     * branch of onPlayerEvent.
     */
    public static final int ALERTING_BUTTON_ID = R.id.alerting_icon_player;
    public static final int FAKE_HD_ICON_PLAYER = R.id.fake_hd_icon_player;
    public static final int DOWNLOAD_BUTTON_ID = R.id.download_icon_player;
    /**
     * Created once in onCreate; every play, pause, argument update and UI refresh goes through it,
     * so callbacks that run before onCreate finishes would find it null.
     */
    public PlayerFragment playerFragment;

    /**
     * Set from the subject extras in onCreate, and overwritten by tagVideo and updateTagString
     * with the bean of the current media's first subject whenever that media has subjects.
     */
    public MainBean beanSubject;
    public TagModelEntity tagEntity;
    public String codeMedia;
    /**
     * Recorded by share() before the share dialog opens, so mShareListener can report whether the
     * share began during the postroll.
     */
    public StepProcess sharedStepProcess;
    /**
     * Filled only by mQueryListCallback with the fetched trailer list, then appended after the
     * current media in setupAutoSuggestions.
     */
    public List<Media> suggestions;
    //Playlist initialization
    public ArrayList medias;
    /**
     * Unique id for the suggestions query, so mQueryListCallback can drop answers that belong to
     * other queries.
     */
    public int videoListQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Current video. Set by mQueryCallback, play(List), the Next event, the postroll queue and
     * mPostrollQuery; tagging, button updates and dimension building all read it.
     */
    public Media media;
    public boolean disablePreroll = false;
    /**
     * Records that the suggestions arrived before the media did, so mQueryCallback runs
     * setupAutoSuggestions once the media is known.
     */
    public boolean setupAutoSuggestionsWhenMediaArrived = false;
    /**
     * Medias fetched by onExtraDataNeeded wait here until the next postroll Play event polls them
     * and makes them the current media.
     */
    public Queue<Media> queue = new LinkedList<>();
    public SuperAnyMainBean anyBean;// model bean using Tagcommander
    /**
     * Tag container passed through the intent; when present, tagVideo and updateTagString reuse
     * this same object as anyBean instead of a new one, so their setters mutate it.
     */
    public SuperAnyMainBean anyMainBeanTagger;// model bean using Tagcommander
    public SuggestedVideosFragment mAdditionalFragment;
    /**
     * Both URLs are recomputed per media by generateVastUrl and read by getContentMedia, so
     * generateVastUrl has to run before any ContentMedia is built.
     */
    public String prerollVastUrl;
    public String postollVastUrl;
    public NavigationOrigin navOrigin;
    /**
     * Shared builder mutated by each updatePlayerParamsFor... method; each removes a button before
     * adding it, so repeated plays replace a button instead of stacking copies, and every build
     * includes every button still present.
     */
    public UiConfiguration.Builder mPlayerUiConfigurationBuilder;
    /**
     * Created on each content Play event outside the base package and used from background threads
     * by Pause and Stop, which null-check it because it may never be created.
     */
    public EstatStreamingBuilder streamingTagger;
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean wasCanceled, boolean hasSucceded, String json, ShareActions.SHARE_TARGET target) {
            // A completed share resumes playback; a canceled share is tagged per target with "YES"
            // when it was started during the postroll and "NO" otherwise.
            if (!wasCanceled) {
                playerFragment.play();
            } else {
                switch (target) {
                    case FACEBOOK:
                        // sharedStepProcess is assigned in share() before the dialog that calls
                        // this listener is shown.
                        tag(Action.SHARE_FACEBOOK, "Facebook", sharedStepProcess.equals(StepProcess.POSTROLL) ? "YES" : "NO");
                        break;
                    case TWITTER:
                        tag(Action.SHARE_TWITTER, "Twitter", sharedStepProcess.equals(StepProcess.POSTROLL) ? "YES" : "NO");
                        break;
                    case GPLUS:
                        tag(Action.SHARE_GPLUS, "GPlus", sharedStepProcess.equals(StepProcess.POSTROLL) ? "YES" : "NO");
                        break;
                    case MAIL:
                        tag(Action.SHARE_MAIL, "Mail", sharedStepProcess.equals(StepProcess.POSTROLL) ? "YES" : "NO");
                        break;
                    case OTHER:
                        tag(Action.SHARE_OTHER, "Other", sharedStepProcess.equals(StepProcess.POSTROLL) ? "YES" : "NO");
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * Stays 0 until onExtraDataNeeded assigns a fresh id; only the answer carrying the latest id
     * is accepted by mQueryExtraDataCallback.
     */
    public int mediaQueryId = 0;
    public QueryCallback<VideoDetails> mQueryExtraDataCallback = new QueryCallback<VideoDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, VideoDetails videoDetails) {
            // Answers from earlier extra-data requests carry an older id and are ignored, as are
            // failed or empty results.
            if (mediaQueryId == queryId && queryResultInfo.isSuccess() && videoDetails != null && videoDetails.getMedia() != null) {
                // Queued so that the next postroll Play switches the current media to this video.
                queue.add(videoDetails.getMedia());
                // The player receives the code plus, when present, the thumbnail URL and the first
                // subject's poster as the HD image.
                ResultAPI resultAPI = new ResultAPI(videoDetails.getMedia().getCode());
                if (videoDetails.getMedia().getThumbnail() != null) {
                    resultAPI.setThumbnailURL(videoDetails.getMedia().getThumbnail().getHref());
                }
                if (!IterUtil.isEmpty(videoDetails.getMedia().getSubject())) {
                    Poster poster = ModelHelper.getPoster(videoDetails.getMedia().getSubject().get(0));
                    if (poster != null) {
                        resultAPI.setHdImageURL(poster.getHref());
                    }
                }
                playerFragment.setResultFromExternalAPI(resultAPI);
            }
        }
    };
    /**
     * Main load path for the single-video case, started from onCreate with query id 0; this
     * callback does not compare query ids.
     */
    public QueryCallback<VideoDetails> mQueryCallback = new QueryCallback<VideoDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, VideoDetails videoDetails) {
            // A successful result, or a result whose media is missing, enters this branch; the
            // missing-media case then ends at the toast-and-finish check below.
            if ((queryResultInfo != null && queryResultInfo.isSuccess()) || (videoDetails != null && videoDetails.getMedia() == null)) {
                media = videoDetails.getMedia();
                // A media without a playable URL for this context is treated like a failed load:
                // show the generic list error and close the screen.
                if (media == null || media.getUrlVideo(VideoPlayerActivity.this) == null) {
                    Toast.makeText(DeviceData.get()
                            .getDefaultContext(), R.string.GLOBAL_list_error, Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                // If the suggestions query answered first, its deferred setup runs now that media
                // is set, and before play is called.
                if (setupAutoSuggestionsWhenMediaArrived) {
                    setupAutoSuggestions();
                }
                play(media);
            } else {
                Toast.makeText(DeviceData.get()
                        .getDefaultContext(), R.string.GLOBAL_list_error, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    };
    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // Results from other queries sharing this callback are dropped.
            if (queryId != videoListQueryId) {
                return;
            }
            if (queryResultInfo.isSuccess() && feedGeneric != null && feedGeneric.getMedia() != null && !feedGeneric.getMedia().isEmpty()) {
                suggestions = feedGeneric.getMedia();
                // If the media is already loaded the playlist is extended at once; otherwise the
                // flag defers it to mQueryCallback.
                if (media != null) {
                    setupAutoSuggestions();
                } else {
                    setupAutoSuggestionsWhenMediaArrived = true;
                }
            }
        }
    };
    /**
     * Used for shares during the postroll: loads the postroll video by code, makes it the current
     * media and opens the share dialog for it; share() does nothing if the media has no usable
     * subject.
     */
    public QueryCallback<VideoDetails> mPostrollQuery = new QueryCallback<VideoDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, VideoDetails videoDetails) {
            if ((queryResultInfo != null && queryResultInfo.isSuccess()) || (videoDetails != null && videoDetails.getMedia() == null)) {
                media = videoDetails.getMedia();
                share(media, StepProcess.POSTROLL);
            }
        }
    };
    public BroadcastReceiver mDownloadVideoStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "state" extra reads as 0; onDownloadVideoStateChanged does not use either
            // value and re-reads the download state of the current media.
            int state = intent.getIntExtra("state", 0);
            String mediaId = intent.getStringExtra("mediaId");
            onDownloadVideoStateChanged(mediaId, state);
        }
    };

    /**
     * Opens the player for one media with a subject; the subject id, type and title extras let
     * onCreate rebuild beanSubject for tagging.
     */
    public static void openMe(Context act, String id, NavigationOrigin origin, String subjectId, MetaModel.MODEL_TYPE subjectType, String subjectTitle) {
        Intent intent = new Intent();
        intent.setClass(act, VideoPlayerActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.media);
        intent.putExtra("INTENT_SUBJECT_ID", subjectId);
        intent.putExtra("INTENT_SUBJECT_TYPE", subjectType);
        intent.putExtra("INTENT_SUBJECT_TITLE", subjectTitle);
        intent.putExtra("INTENT_ORIGIN", origin);
        act.startActivity(intent);
    }

    /**
     * Single-media entry that can suppress the preroll through INTENT_MODEL_NO_PUB, which
     * getContentMedia honours.
     */
    public static void openMe(Context act, String id, NavigationOrigin origin, boolean disablePreroll) {
        Intent intent = new Intent();
        intent.setClass(act, VideoPlayerActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.media);
        intent.putExtra("INTENT_ORIGIN", origin);
        intent.putExtra("INTENT_MODEL_NO_PUB", disablePreroll);
        act.startActivity(intent);
    }

    public static void openMe(Context act, String id, NavigationOrigin origin) {
        VideoPlayerActivity.openMe(act, id, origin, false);
    }

    /**
     * The code at position becomes the model id and the whole list is passed as the playlist;
     * position must be a valid index into models or models.get throws.
     */
    public static void openMe(Context act, ArrayList<Media> models, int position, NavigationOrigin origin) {
        Intent intent = new Intent();
        intent.setClass(act, VideoPlayerActivity.class);
        intent.putExtra("INTENT_MODEL_ID", models.get(position).getCode());
        intent.putExtra("INTENT_PLAYLIST_MODEL_IDS", models);
        intent.putExtra("INTENT_PLAYLIST_POSITION", position);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.media);
        intent.putExtra("INTENT_ORIGIN", origin);
        act.startActivity(intent);
    }

    /**
     * Maps the subject's model type to a navigation origin and forwards to the subject variant.
     * For example a movie subject opens with FICHE_MOVIE and its code, type and title. A null
     * subject falls back to a plain open with no origin.
     */
    public static void openMe(Context act, String mediaId, MainBean subject) {
        if (subject == null) {
            VideoPlayerActivity.openMe(act, mediaId, (NavigationOrigin) null);
        } else {
            // Stays empty for subjects that are neither MainDetailsBean nor Theater; the Theater
            // check runs second, so it decides the title for a bean that is both.
            String subjectTitle = "";
            if (subject instanceof MainDetailsBean) {
                subjectTitle = ((MainDetailsBean) subject).getTitle();
            }
            if (subject instanceof Theater) {
                subjectTitle = ((Theater) subject).getTitle();
            }

            switch (subject.getModelType()) {
                case movie:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.FICHE_MOVIE, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
                case episode:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.FICHE_EPISODE, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
                case season:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.FICHE_SEASON, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
                case theater:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.FICHE_THEATER, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
                case tvserie:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.FICHE_SERIE, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
                case person:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.FICHE_STAR, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
                // News, playlist and playlist item subjects all open with the PLAYLIST origin,
                // which tagVideo maps to the playlist player tag.
                case news:
                case playlist:
                case playlistitem:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.PLAYLIST, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
                // Every other model type opens with BEAN_DETAILS, which tagVideo resolves later
                // from tagEntity or the subject type.
                default:
                    VideoPlayerActivity.openMe(act, mediaId, NavigationOrigin.BEAN_DETAILS, subject.getCode(), subject.getModelType(), subjectTitle);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Pauses SpotifyPlayerManager if it is playing, so the video does not play over it.
        if (SpotifyPlayerManager.get().getStatus() == AudioPlayer.Status.PLAYING) {
            SpotifyPlayerManager.get().pause();
        }
        navOrigin = (NavigationOrigin) getIntent().getSerializableExtra("INTENT_ORIGIN");
        codeMedia = getIntent().getStringExtra("INTENT_MODEL_ID");
        disablePreroll = getIntent().getBooleanExtra("INTENT_MODEL_NO_PUB", false);
        // May be null; tagEntity is only used by the CUSTOM_TAG and BEAN_DETAILS origins in
        // tagVideo.
        tagEntity = (TagModelEntity) getIntent().getSerializableExtra("INTENT_MODEL_TAG");
        medias = getIntent().getParcelableArrayListExtra("INTENT_PLAYLIST_MODEL_IDS");
        if (!getResources().getBoolean(R.bool.isTV)) {
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did watch video", "YES");
        }

        // Without an explicit tag entity, videos opened while the series home page is current get
        // the series-list tag model.
        if (tagEntity == null && SeriesFragment.class.getName().equals(GalbelixApplication.currentHomePage)) {
            tagEntity = DataManager.get().getTagModel().SERIES_Videos_vues_depuis_TOUTES_les_listes_de_series;
        }

        if (getIntent().hasExtra("INTENT_SUBJECT_TYPE")) {
            // buildBeanFromType may return null for a type it cannot build, in which case no
            // subject is kept and tagVideo falls back to the media's first subject.
            beanSubject = MetaModel.buildBeanFromType((MetaModel.MODEL_TYPE) getIntent().getSerializableExtra("INTENT_SUBJECT_TYPE"));
            if (beanSubject != null) {
                beanSubject.setCode(getIntent().getStringExtra("INTENT_SUBJECT_ID"));
                beanSubject.setTitleForTag(getIntent().getStringExtra("INTENT_SUBJECT_TITLE"));
            }
        }
        if (getIntent().hasExtra(Constants.INTENT_MODEL_TAG_CONTAINER)) {
            anyMainBeanTagger = (SuperAnyMainBean) getIntent().getSerializableExtra(Constants.INTENT_MODEL_TAG_CONTAINER);
        }

        // Kept in a field because later per-media updates add and remove toolbar buttons on this
        // same builder.
        mPlayerUiConfigurationBuilder = new UiConfiguration.Builder(this)
                .setHasLikeButton(false)
                .setHasShareButton(true)
                .setFullscreenEnabled(true);

        UiConfiguration uiConfiguration = mPlayerUiConfigurationBuilder.build();

        PlayerFragment.Builder builder = new PlayerFragment.Builder();
        builder.setUiConfiguration(uiConfiguration);
        builder.setPostrollMessage(getString(R.string.GLOBAL_player_time_remaining_before_postroll));


        // Maps the player's custom dimension and metric slots to the app's analytics indexes, so
        // the fragment's events land in the app's own slots.
        CustomDimensionsIds customDimensionsIds = new CustomDimensionsIds();
        customDimensionsIds.setVideoTitleId(GACustomDimensionsAC.VIDEO_TITLE.getIndex());
        customDimensionsIds.setVideoPlayingTitleId(GACustomDimensionsAC.VIDEO_PLAYING_TITLE.getIndex());
        customDimensionsIds.setCrashDetailsId(GACustomDimensionsAC.CRASH_DETAILS.getIndex());
        customDimensionsIds.setVastUrlId(GACustomDimensionsAC.VAST_URL.getIndex());
        customDimensionsIds.setVideoPlayingQualityId(GACustomDimensionsAC.VIDEO_QUALITY.getIndex());

        CustomMetricsIds customMetricsIds = new CustomMetricsIds();
        customMetricsIds.setVideoPlayingLengthId(GACustomMetricsAC.VIDEO_PLAYING_LENGTH.getIndex());
        customMetricsIds.setVideoPostrollPositionId(GACustomMetricsAC.VIDEO_POST_ROLL_POSITION.getIndex());

        GoogleAnalyticsIds googleAnalyticsIds = new GoogleAnalyticsIds(customDimensionsIds, customMetricsIds);
        builder.setGoogleAnalyticsIds(googleAnalyticsIds);

        playerFragment = builder.build();
        // The fragment must be in place before play or the media query callback drive it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, playerFragment, "").commit();

        // A passed playlist plays right away; otherwise the media is fetched by code and played
        // from mQueryCallback.
        if (!IterUtil.isEmpty(medias)) {
            play(medias);
        } else {
            MediaQueries.getMediaItem(0, codeMedia, mQueryCallback);
        }

        // The extra overrides the feature default; when enabled, the first page of the
        // movietrailer list is requested, and mQueryListCallback appends it as upcoming videos.
        if (getIntent()
                .getBooleanExtra("INTENT_VIDEO_AUTO_PLAY_SUGGESTIONS", Features.autoPlayVideoSuggestions())) {
            VideosQueries.getVideoList(videoListQueryId, "movietrailer", null, null, 1, mQueryListCallback);
        }

        if (!getResources().getBoolean(R.bool.isTV)) {
            LocalyticsTagManager.getInstance().updateCounterView("Video");
        }
    }

    /**
     * Arguments must be set before play() so the fragment starts with the new content; the
     * app-indexing action started here is ended in onStop.
     */
    private void _play(PlayerParams params) {
        playerFragment.setArguments(getPlayerParams(params));
        playerFragment.play();
        if (!getResources().getBoolean(R.bool.isTV)) {
            AppIndexingManager.get(this)
                    .start(AppIndexingActionBuilder.buildActionVideo(this, media));
        }
    }

    /**
     * Sets the default quality and local playback, then applies the button and cast-image updates
     * in order; the button updates set a UI configuration built from the shared builder, so the
     * params carry every button currently in it.
     */
    public PlayerParams getPlayerParams(PlayerParams playerParams) {
        playerParams.setDefaultQualityVideo(DEFAULT_VIDEO_QUALITY);
        // Local playback is enabled only for videos opened from MY_VIDEOS.
        playerParams.enableLocalPlaying(navOrigin == NavigationOrigin.MY_VIDEOS);

        updatePlayerParamsForDownloadButton(playerParams, media);
        updatePlayerParamsForFakeHDButton(playerParams, media);
        updatePlayerParamsForAlerting(playerParams, media);
        updatePlayerParamsForChromecast(playerParams, media);
        return playerParams;
    }

    /**
     * Sets the Chromecast picture for the media given
     */
    private PlayerParams updatePlayerParamsForChromecast(PlayerParams params, Media media) {
        // A subject without a poster leaves both Chromecast images unset. The thumbnail fallback
        // applies only when there are no subjects and a thumbnail exists.
        if (media.getSubject() != null && !media.getSubject().isEmpty()) {
            Poster posterHd = ModelHelper.getPoster(media.getSubject().get(0));
            if (posterHd != null) {
                // The same poster URL is used for both the HD and the low-definition cast image.
                params.setChromecastImageHdUrl(posterHd.getHref());
                params.setChromecastImageLdUrl(posterHd.getHref());
            }
        } else if (media.getThumbnail() != null) {
            params.setChromecastImageHdUrl(media.getThumbnail().getHref());
            params.setChromecastImageLdUrl(media.getThumbnail().getHref());
        }
        return params;
    }

    /**
     * Sets the download button for the given Media
     */
    private PlayerParams updatePlayerParamsForDownloadButton(PlayerParams params, Media media) {
        // Runs only in builds with premium, off TV, for premium users; freemium users get the fake
        // button instead.
        if (Features.hasPremium() && !getResources().getBoolean(R.bool.isTV) && PremiumManager.isPremium()) {
            // From MY_VIDEOS the builder and params are left untouched, so no download button is
            // added and no UI configuration is set here.
            if (navOrigin == NavigationOrigin.MY_VIDEOS) {
                return params;
            }

            mPlayerUiConfigurationBuilder.removeToolbarButton(new ToolbarButtonParams(DOWNLOAD_BUTTON_ID));
            // The drawable reflects the media's current download state, so a later call after a
            // state change redraws the button.
            mPlayerUiConfigurationBuilder.addToolbarButton(new ToolbarButtonParams(DOWNLOAD_BUTTON_ID, DownloadVideoService.getDownloadDrawableResState(media), 1));
            params.setUiConfiguration(mPlayerUiConfigurationBuilder.build());
        }
        return params;
    }

    /**
     * Sets a fake button for the download Feature for freemium users
     */
    private PlayerParams updatePlayerParamsForFakeHDButton(PlayerParams params, Media media) {
        if (Features.hasPremium() && !getResources().getBoolean(R.bool.isTV) && !PremiumManager.isPremium()) {

            // Free users see the HD icon when the media has an HD version and the disabled
            // download icon otherwise; tapping either one leads to PremiumActivity.
            int drawableId = media.hasMediaHD() ? R.drawable.player_bt_hd : R.drawable.bt_player_download_off;
            mPlayerUiConfigurationBuilder.removeToolbarButton(new ToolbarButtonParams(FAKE_HD_ICON_PLAYER));
            mPlayerUiConfigurationBuilder.addToolbarButton(new ToolbarButtonParams(FAKE_HD_ICON_PLAYER, drawableId, 1));
            params.setUiConfiguration(mPlayerUiConfigurationBuilder.build());
        }
        return params;
    }

    private PlayerParams updatePlayerParamsForAlerting(PlayerParams params, Media media) {
        if (!Features.hasAlerting()) {
            return params;
        }
        // The alert button only appears on phones, not tablets or TV, for media attached to a
        // program; otherwise it is removed, so a button from a previous media does not linger on
        // the next one.
        if (media.getParentProgram() != null && media.getParentProgram().getProgram() != null && !isTablet() && !isTV()) {
            mPlayerUiConfigurationBuilder.removeToolbarButton(new ToolbarButtonParams(ALERTING_BUTTON_ID));
            mPlayerUiConfigurationBuilder.addToolbarButton(new ToolbarButtonParams(ALERTING_BUTTON_ID, getAlertingDrawable(media)));
        } else {
            mPlayerUiConfigurationBuilder.removeToolbarButton(new ToolbarButtonParams(ALERTING_BUTTON_ID));
        }
        // When the feature is on, params always get a fresh build, which also carries any download
        // or fake HD button already in the builder.
        params.setUiConfiguration(mPlayerUiConfigurationBuilder.build());
        return params;
    }

    @Override
    public AdManager.SmartAdModel getBackgroundInterstitial() {
        // This screen supplies no background interstitial.
        return null;
    }

    /**
     * Requires a media with a parent program and program, as isEmission checks. It returns the
     * "added" icon when the program has any alert set and the "add" icon otherwise.
     */
    public int getAlertingDrawable(Media video) {
        final Alerting programAlerts = AlertingManager.get(this)
                .getProgramAlerts(video.getParentProgram()
                        .getProgram()
                        .getCode());
        return (programAlerts != null && Alerting.alertedForSomething(programAlerts)) ? R.drawable.ic_added_alert : R.drawable.ic_add_alert;
    }

    /**
     * Sets up a single media. The tag calls read the media field, which the caller has already
     * set, and generateVastUrl must run before getContentMedia reads the ad URLs.
     */
    private void play(Media media) {
        tagVideo();
        tagEmergence();
        generateVastUrl(media);
        tagScreenVideoGA(media);

        // Adds a dynamic shortcut that deep-links back to this video, using an empty label when
        // the media has no title.
        ShortcutsUtil.addDynamicShortcuts(this, DeepLinkingManager.buildOpenVideoLink(this, media.getCode()), R.drawable.historique_video,
                media.getTitle() != null ? media.getTitle() : "");

        PlayerParams playerParams = new PlayerParams();
        playerParams.setContentMedia(getContentMedia(media));
        _play(playerParams);
    }

    public void play(int position) {
        playerFragment.play(position);
    }

    /**
     * Stores the preroll and postroll ad URLs for the given media in fields that the next
     * getContentMedia calls read.
     */
    public void generateVastUrl(Media media) {
        prerollVastUrl = VideoAdsUrl.requirePrerollVideoAdURL(this, media);
        postollVastUrl = VideoAdsUrl.requirePostrollVideoAdURL(this, media);
    }

    @NonNull
    private ContentMedia getContentMedia(Media media) {
        ContentMedia contentMedia;
        if (PremiumManager.isPremium() && !getResources().getBoolean(R.bool.isTV)) {
            List<QualityMedia> qualityMedias = new ArrayList<>();

            List<Rendition> rs = media.getRendition();
            if (!IterUtil.isEmpty(rs)) {
                for (Rendition r : rs) {
                    // Null renditions are skipped; a rendition with an empty height and an
                    // unrecognised code keeps an empty label.
                    if (r != null) {
                        String quality = "";
                        if (!TextUtils.isEmpty(r.getHeight())) {
                            quality = r.getHeight() + "p";
                        }
                        if ("104003".equals(r.getBandwidth().getCode())) {
                            quality = "SD";
                        } else if ("104004".equals(r.getBandwidth().getCode())) {
                            quality = "HD";
                        }

                        QualityMedia qualityMedia = new QualityMedia(quality, r.getHref());
                        // Every quality entry carries the media's local URL, so downloaded content
                        // can play offline.
                        qualityMedia.setContentLocalURL(media.getLocalUrl());
                        qualityMedias.add(qualityMedia);
                    }
                }
            }
            contentMedia = new ContentMedia(media.getId(), qualityMedias, media.getTitle());
        } else {
            contentMedia = new ContentMedia(media.getId(), media.getUrlVideo(getApplicationContext()), media.getTitle());
        }

        // The preroll is left off for media whose subject passes isNetflixSerie and when the
        // intent disabled it; the postroll URL is set in every case.
        if (!isNetflixSerie(media) && !disablePreroll) {
            contentMedia.setPrerollVastUrl(prerollVastUrl);
        }
        contentMedia.setPostrollVastUrl(postollVastUrl);
        return contentMedia;
    }

    @Override
    public Fragment getAdditionalLayout(StepProcess stepProcess) {
        mAdditionalFragment = SuggestedVideosFragment.getInstance(getIntent().getParcelableArrayListExtra("INTENT_PLAYLIST_MODEL_IDS"),
                getIntent().getIntExtra("INTENT_PLAYLIST_POSITION", 0));
        return mAdditionalFragment;
    }

    @Override
    public String getAdvertisingId() {
        return EasySmartQueriesManager.get()
                .getAdvertisingIdInfo();
    }

    @NonNull
    @Override
    public Boolean isAdvertisingOptOut() {
        return !EasySmartQueriesManager.get()
                .isAdvertisingInfoIdAvailable();
    }

    //region TagManager

    private void tagEmergence() {
        if (media.getEmergence() != null) {
            GoogleAnalyticsTag.tagEmergenceClick(media, navOrigin);
        }
    }

    /**
     * Plays a whole playlist: the starting position comes from the intent and sets media before
     * tagging. Each playlist item is converted, so each one carries the ad URLs computed for the
     * starting media.
     */
    private void play(List<Media> medias) {
        int playlistPosition = getIntent().getIntExtra("INTENT_PLAYLIST_POSITION", 0);
        media = medias.get(playlistPosition);

        tagVideo();
        tagEmergence();
        generateVastUrl(media);
        tagScreenVideoGA(media);

        PlayerParams playerParams = new PlayerParams();
        playerParams.setVideoPosition(playlistPosition);
        ArrayList<ContentMedia> contentMedia = new ArrayList<>();
        for (Media m : medias) {
            contentMedia.add(getContentMedia(m));
        }
        playerParams.setContentMedias(contentMedia);
        _play(playerParams);
    }

    /**
     * Prepare next videos
     */
    private void setupAutoSuggestions() {
        setupAutoSuggestionsWhenMediaArrived = false;
        ArrayList<ContentMedia> contentMedia = new ArrayList<>();
        contentMedia.add(getContentMedia(media));

        for (Media m : suggestions) {
            contentMedia.add(getContentMedia(m));
        }

        PlayerParams params = new PlayerParams();
        params.setContentMedias(contentMedia);
        playerFragment.setArguments(params);
    }

    //endregion

    //region Platform Server Data
    private void share(Media media, StepProcess step) {
        if (media != null && media.getSubject() != null && !media.getSubject()
                .isEmpty() && media.getSubject()
                .get(0)
                .getBean() != null) {
            sharedStepProcess = step;
            playerFragment.pause();
            FragmentManager fm = getSupportFragmentManager();

            MainBean bean = media.getSubject()
                    .get(0)
                    .getBean();
            if (media.getLink() != null) {
                bean.setLink(media.getLink());
            }
            ShareDialogFragment sharedFragment = ShareDialogFragment.openMe(new ShareActions(this, ShareActions.SHARE_ACTION.suggest, mShareListener, bean));
            sharedFragment.show(fm, "share_fragment");
        }
    }

    //endregion

    @Override
    public void onCloseButtonClicked() {
        finish();
    }

    @Override
    public void onCancelLoading() {
        finish();
    }

    //region TagSystems

    @Override
    public void onPlayerEnd() {
        finish();
    }

    @Override
    public void onPlayerEvent(StepProcess stepProcess, PlayerEvent playerEvent, Bundle bundle) {
        if (stepProcess.equals(StepProcess.PREROLL)) {
            return;
        }

        switch (playerEvent) {
            // In playlist mode the player has already moved to the next item. This only updates
            // media, tags it, rebuilds the toolbar buttons for it and highlights it in the
            // suggestion list; the content medias themselves are not rebuilt.
            case Next:
                if (!IterUtil.isEmpty(medias)) {
                    int videoPosition = bundle.getInt("WEBEDIADS_BUNDLE_NEXT_VIDEO_POSITION");
                    media = (Media) medias.get(videoPosition);
                    tagVideo();
                    tagEmergence();
                    tagScreenVideoGA(media);

                    PlayerParams playerParams = new PlayerParams();
                    updatePlayerParamsForDownloadButton(playerParams, media);
                    updatePlayerParamsForFakeHDButton(playerParams, media);
                    updatePlayerParamsForAlerting(playerParams, media);
                    updatePlayerParamsForChromecast(playerParams, media);
                    playerFragment.setArguments(playerParams);
                    playerFragment.refreshUiConfiguration();
                    if (mAdditionalFragment != null) {
                        mAdditionalFragment.selectPosition(videoPosition);
                    }
                }
                break;
            case Play:
                Analytics.notifyUxActive();
                Log.d("dvil", "0.Play::stepProcess=" + stepProcess + ", queue.size=" + queue.size() + ", media.title = " + media.getTitle());
                // Entering the postroll switches to the video queued by mQueryExtraDataCallback,
                // if one arrived; otherwise the current media stays.
                if (stepProcess == StepProcess.POSTROLL) {
                    // Switch to the media queued for the postroll
                    if (!queue.isEmpty()) {
                        Media m = queue.poll();
                        media = m;
                    }
                }
                Log.d("dvil", "1.Play::stepProcess=" + stepProcess + ", queue.size=" + queue.size() + ", media.title = " + media.getTitle());

                CustomDimensions customDimensions = new CustomDimensions();
                completeCustomDimensions(customDimensions, media);

                // Evdevio tag
                if (!getApplicationContext().getPackageName().equals("com.galbelix.androidapp")) {
                    streamingTagger = EvdevioTagDelegate.streaming(getApplicationContext(), media, customDimensions, playerFragment.getDuration());
                    (new Thread(() -> streamingTagger.notifyPlay())).start();
                }
                break;
            case Pause:
                (new Thread(() -> {
                    if (streamingTagger != null) {
                        streamingTagger.notifyPause();
                    }
                })).start();
                break;
            case Stop:
                Analytics.notifyUxInactive();
                (new Thread(() -> {
                    if (streamingTagger != null) {
                        streamingTagger.notifyStop();
                    }
                })).start();
                break;
            case Quality:
                // Quality changes are tagged as a premium event labelled Quality_PremiumUser, with
                // the current media's own custom dimensions.
                GAEventTag.GAEventTagBuilder gaEventTagBuilder = TagManager.ga()
                        .event(Category.E_COMMERCE, "Premium")
                        .label("Quality_PremiumUser");
                gaEventTagBuilder.customDimens(media.customDimens());
                gaEventTagBuilder.tag();
                break;
            case Share:
                // Content shares use the current media directly; postroll shares first load the
                // postroll video by code through mPostrollQuery, and an empty code shares nothing.
                if (stepProcess.equals(StepProcess.CONTENT)) {
                    share(media, StepProcess.CONTENT);
                } else if (stepProcess.equals(StepProcess.POSTROLL)) {
                    String videoId = bundle.getString("WEBEDIADS_BUNDLE_VIDEO_CODE");
                    if (videoId != null && !videoId.isEmpty()) {
                        MediaQueries.getMediaItem(0, videoId, mPostrollQuery);
                    }
                }
                break;
            case ExtraToolbarButtonClicked:
                if (bundle != null) {
                    int buttonId = bundle.getInt("WEBEDIADS_BUNDLE_EXTRA_TOOLBAR_BUTTON_ID");
                    if (buttonId == DOWNLOAD_BUTTON_ID) {
                        playerFragment.pause();
                        // Download state 2 opens RemoveVideoDialogFragment, 1 opens
                        // CancelVideoDialogFragment, and any other value opens
                        // VideoQualityDialogFragment; playback is paused first in each case.
                        int downloadState = DownloadVideoService.getDownloadState(media);
                        if (downloadState == 2) {
                            RemoveVideoDialogFragment.newInstance(media)
                                    .show(getSupportFragmentManager(), RemoveVideoDialogFragment.class.getSimpleName());

                        } else if (downloadState == 1) {
                            CancelVideoDialogFragment.newInstance(media, 0)
                                    .show(getSupportFragmentManager(), CancelVideoDialogFragment.class.getSimpleName());
                        } else {
                            VideoQualityDialogFragment.newInstance(media, 0)
                                    .show(getSupportFragmentManager(), VideoQualityDialogFragment.class.getSimpleName());
                        }
                    } else if (buttonId == ALERTING_BUTTON_ID) {
                        // The alert screen opens only for media attached to a program, wrapping
                        // that program as a VideoProgram.
                        if (isEmission(media)) {
                            playerFragment.pause();
                            AlertingActivity.openMe(VideoPlayerActivity.this, new VideoProgram(media.getParentProgram()
                                    .getProgram()), NavigationOrigin.PLAYER_VIDEO);
                        }
                    } else if (buttonId == FAKE_HD_ICON_PLAYER) {
                        // Free users are sent to the premium screen; the tag is labelled
                        // Quality_FreeUser when HD exists and Download_FreeUser otherwise, and the
                        // event attribute becomes, for example, Autopromo_Quality_FreeUser.
                        playerFragment.pause();
                        PremiumActivity.openMe(VideoPlayerActivity.this);

                        (new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String label = media.hasMediaHD() ? "Quality_FreeUser" : "Download_FreeUser";
                                CustomDimensions customDimensions = new CustomDimensions();
                                completeCustomDimensions(customDimensions, media);
                                GAEventTag.GAEventTagBuilder gaEventTagBuilder = TagManager.ga()
                                        .event(Category.E_COMMERCE, "Premium")
                                        .label(label);
                                gaEventTagBuilder.customDimens(customDimensions);
                                gaEventTagBuilder.tag();

                                TagManager.loca()
                                        .event("Premium_Conversion")
                                        .attribute(String.format("Autopromo_%s", label), "YES")
                                        .tag();
                            }
                        })).start();
                    }
                }
                break;
            default:
                if (stepProcess.equals(StepProcess.POSTROLL) && playerEvent.equals(PlayerEvent.Play)) {
                    // Switch to the media queued for the postroll
                    if (!queue.isEmpty()) {
                        Media m = queue.poll();
                        media = m;
                    }
                    updateTagString(media);
                }
                break;
        }
    }

    /**
     * Both arguments are ignored: the download button is recomputed for the current media from
     * DownloadVideoService and the player's toolbar is refreshed.
     */
    public void onDownloadVideoStateChanged(String mediaId, int state) {
        PlayerParams params = new PlayerParams();
        updatePlayerParamsForDownloadButton(params, media);
        playerFragment.setArguments(params);
        playerFragment.refreshUiConfiguration();
    }

    @Override
    public void onExtraDataNeeded(String mediaId) {
        // A fresh id makes earlier pending extra-data requests stale, so only this request's
        // answer is queued.
        mediaQueryId = VolleyHelper.getUniqueQueryId();
        MediaQueries.getMediaItem(mediaQueryId, mediaId, mQueryExtraDataCallback);
    }

    @Override
    public void onMainContentVideoError(int what, int extra) {
        // Any content playback error closes the screen.
        finish();
    }

    @Override
    public void onDebug(String key, String value) {
        // A null key sends value as a plain log line; otherwise it is stored as a custom key.
        if (key == null) {
            FirebaseCrashlytics.getInstance()
                    .log(value);
        } else {
            FirebaseCrashlytics.getInstance()
                    .setCustomKey(key, value);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Off TV, the download receiver is unregistered and the app-indexing action started in
        // _play is ended, but only once a media exists.
        if (!getResources().getBoolean(R.bool.isTV)) {
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .unregisterReceiver(mDownloadVideoStateReceiver);
            if (media != null) {
                AppIndexingManager.get(this)
                        .end(AppIndexingActionBuilder.buildActionVideo(this, media));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the alert icon on resume, so after returning from AlertingActivity it shows
        // whether the program now has an alert.
        if (playerFragment != null && !isTablet() && !isTV() && media != null && isEmission(media)) {
            playerFragment.updateToolbarButton(ALERTING_BUTTON_ID, getAlertingDrawable(media));
        }

        if (streamingTagger != null) {
            streamingTagger.onActivityResume();
        }
    }

    public boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * True only when the media, its parent program and that program's inner program are all
     * non-null; getAlertingDrawable relies on this.
     */
    public boolean isEmission(Media media) {
        return (media != null && media.getParentProgram() != null && media.getParentProgram()
                .getProgram() != null);
    }

    // Krux tag
    @Override
    public void onTaggingKrux(KruxEvent kruxEvent, Bundle bundle) {
        // Summaries turn the step into a name and completion event: PREROLL gives "preroll",
        // CONTENT gives "content", and any other step is treated as the postroll. Ad start and
        // click events carry the ad insertion id.
        if (!getResources().getBoolean(R.bool.isTV)) {
            if (KruxEvent.SUMMARY.equals(kruxEvent)) {
                KruxSummary kruxSummary = bundle.getParcelable("WEBEDIADS_BUNDLE_KRUX_SUMMARY");
                String stepProcess = kruxSummary.getStepProcess()
                        .equals(StepProcess.PREROLL) ? "preroll" : (kruxSummary.getStepProcess()
                        .equals(StepProcess.CONTENT) ? "content" : "postroll");
                String kruxEventName = kruxSummary.getStepProcess()
                        .equals(StepProcess.PREROLL) ? KruxEvents.VIDEO_PREROLL_COMPLETE : (kruxSummary.getStepProcess()
                        .equals(StepProcess.CONTENT) ? KruxEvents.VIDEO_CONTENT_COMPLETE : KruxEvents.VIDEO_POSTROLL_COMPLETE);
                TagManager.krux()
                        .event(kruxEventName)
                        .attributes(KruxTagger.getKruxEventAttributes(media, stepProcess, kruxSummary.getProgressionPercent(), kruxSummary.getVastAdId()))
                        .tag();
            } else if (KruxEvent.PREROLL_START.equals(kruxEvent) || KruxEvent.POSTROLL_START.equals(kruxEvent)) {
                String adInsertionId = bundle.getString("WEBEDIADS_BUNDLE_KRUX_AD_ID");
                TagManager.krux()
                        .event(KruxEvents.AD_SEEN)
                        .attribute("app_ac_insertion_id", adInsertionId)
                        .attribute("app_ac_ad_type", "video")
                        .tag();
            } else if (KruxEvent.PREROLL_CLICKED.equals(kruxEvent)) {
                String adInsertionId = bundle.getString("WEBEDIADS_BUNDLE_KRUX_AD_ID");
                TagManager.krux()
                        .event(KruxEvents.AD_CLICKED)
                        .attribute("app_ac_insertion_id", adInsertionId)
                        .attribute("app_ac_ad_type", "video")
                        .tag();
            }
        }
    }

    // Localytics tag
    @Override
    public void onTaggingLocalytics(LocalyticsEvent event, Bundle bundle) {
        if (!getResources().getBoolean(R.bool.isTV)) {
            // The player's summary is sent as one event only when it converts to a non-empty map.
            if (event.equals(LocalyticsEvent.SUMMARY)) {
                VideoSummary videoSummary = bundle.getParcelable("WEBEDIADS_BUNDLE_VIDEO_SUMMARY");
                if (videoSummary != null) {
                    Map<String, String> customEventValues = videoSummary.toMap();
                    if (customEventValues.size() > 0) {
                        LocalyticsTagManager.getInstance()
                                .tagEvent("Video summary", customEventValues);
                    }
                }
            }
        }
    }

    // Google Analytics tag
    @Override
    public void onTaggingGoogleAnalytics(final CustomDimensions customDimensions, final CustomMetrics customMetrics, final String adCategory, final String action, final String label) {
        (new Thread(new Runnable() {
            @Override
            public void run() {

                completeCustomDimensions(customDimensions, media);

                Category category = Category.fromName(adCategory);
                GAEventTag.GAEventTagBuilder gaEventTagBuilder = TagManager.ga()
                        .event(category, action)
                        .label(label);
                gaEventTagBuilder.customDimens(customDimensions);
                gaEventTagBuilder.metrics(customMetrics);
                gaEventTagBuilder.tag();

                final String[] supportedActions = new String[]{"starts", "play-25", "play-50", "play-75", "finish"};

                // For the video content category, each of the five progress actions also goes to
                // WarnerTag, and "starts" additionally sends a playvideo tag through
                // TradelabTagManager.
                if (category == Category.VIDEO_CONTENT && Arrays.asList(supportedActions)
                        .contains(action)) {
                    WarnerTag.tagVideo(media, action, getApplicationContext());
                    if ("starts".equals(action)) {
                        TradelabTagManager.get()
                                .tag("playvideo", media);
                    }
                }

            }
        })).start();
    }

    /**
     * Copies the media's own dimensions, then writes slot 18 for the display context, 61 for the
     * title on native home or series lists, 77 for the code, 78 for the first non-empty link, and
     * 79 for subject codes.
     */
    public void completeCustomDimensions(CustomDimensions customDimensions, Media media) {
        for (int i = 0; i < media.customDimens()
                .size(); i++) {
            customDimensions.put(media.customDimens()
                    .keyAt(i), media.customDimens()
                    .valueAt(i));
        }

        // Capture platform video display context.
        String videoDisplayContext = getVideoDisplayContextCustomDimension();
        // An empty context, from an unmapped or null origin, leaves slot 18 untouched.
        if (videoDisplayContext != null && !videoDisplayContext.isEmpty()) {
            customDimensions.put(18, videoDisplayContext);
        }

        if (navOrigin == NavigationOrigin.NATIVE_LIST_HOME || navOrigin == NavigationOrigin.NATIVE_LIST_SERIES) {
            customDimensions.put(61, media.getTitleForTag());
        }

        customDimensions.put(77, media.getCode());
        if (!IterUtil.isEmpty(media.getLink())) {
            // Only the first link with a non-empty href is used; null links and empty hrefs are
            // skipped.
            for (LinkEntity linkEntity : media.getLink()) {
                if (linkEntity != null && !TextUtils.isEmpty(linkEntity.getHref())) {
                    customDimensions.put(78, linkEntity.getHref());
                    break;
                }
            }
        }

        if (!IterUtil.isEmpty(media.getSubject())) {
            StringBuilder builder = new StringBuilder();
            boolean isFirst = true;

            // Joins the codes of non-null subject beans with '|'; for example beans A, null, B
            // give "A|B". A subject list of only null beans writes an empty string.
            for (AnyMainBean anyBean : media.getSubject()) {
                MainBean mainBean = anyBean.getBean();

                if (mainBean != null) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        builder.append('|');
                    }
                    builder.append(mainBean.getCode());
                }
            }

            customDimensions.put(79, builder.toString());
        }
    }

    public String getVideoDisplayContextCustomDimension() {
        // Maps the navigation origin to a display-context label; a null origin or one not listed
        // returns "".
        if (navOrigin != null) {
            if (navOrigin.equals(NavigationOrigin.FICHE_NEWS) ||
                    navOrigin.equals(NavigationOrigin.HOMEPAGE_NEWS) ||
                    navOrigin.equals(NavigationOrigin.LIST_NEWS)) {
                return "editorial_content_news";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_NEWS_PLAYLIST)) {
                return "editorial_content_playlist";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_NEWS_DIAPORAMA)) {
                return "editorial_content_slideshow";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_NEWS_DOSSIER)) {
                return "editorial_content_feature";
            } else if (navOrigin.equals(NavigationOrigin.HOMEPAGE_CARROUSEL)) {
                return "home_carousel";
            } else if (navOrigin.equals(NavigationOrigin.HOMEPAGE_TRAILER) || navOrigin.equals(NavigationOrigin.HOME)) {
                return "trailers_must_see";
            } else if (navOrigin.equals(NavigationOrigin.SEARCH)) {
                return "search";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_MOVIE)) {
                return "movie_page";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_STAR)) {
                return "celebrity_page";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_SERIE)) {
                return "serie_page";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_SEASON)) {
                return "season_page";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_EPISODE)) {
                return "episode_page";
            } else if (navOrigin.equals(NavigationOrigin.FICHE_THEATER)) {
                return "theater_page";
            } else if (navOrigin.equals(NavigationOrigin.MOVIE_SHOWTIMES)) {
                return "movieshowtime_page";
            } else if (navOrigin.equals(NavigationOrigin.SERIES_LIST_VIDEOS)) {
                return "serie_list";
            } else if (navOrigin.equals(NavigationOrigin.LIST_VIDEOS)) {
                return "video_list";
            } else if (navOrigin.equals(NavigationOrigin.NOTIFICATION) || navOrigin.equals(NavigationOrigin.PUB) || navOrigin.equals(NavigationOrigin.PUSH)) {
                return "scheme";
            } else if (navOrigin.equals(NavigationOrigin.LIST_TRAILERS)) {
                return "video_list_trailers";
            }
        }
        return "";
    }

    //endregion

    @Override
    public void onVisibleBehindCanceled() {
        // On losing the visible-behind state the player is paused before the platform handles the
        // cancel.
        if (playerFragment != null) {
            playerFragment.pause();
        }
        super.onVisibleBehindCanceled();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On TV from Lollipop on, a playing video asks to keep running behind other activities and
        // pauses if refused; when not playing, the request is released.
        if (getResources().getBoolean(R.bool.webediads_player_is_TV) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (playerFragment.isPlaying()) {
                if (!requestVisibleBehind(true)) {
                    playerFragment.pause();
                }
            } else {
                requestVisibleBehind(false);
            }
        }

        if (streamingTagger != null) {
            streamingTagger.onActivityPause();
        }
    }

    //Tagcommander tag

    @Override
    public void tag(Action action, Object... data) {
        ACTagManager.tagVideo(action, data);
    }

    private void tagVideo() {
        // Tablets send a VIEW tag directly; phones pick a tag model from the navigation origin
        // below.
        boolean isTablet = isTablet();
        if (isTablet) {
            ACTagManager.tagVideo(Action.VIEW, media, ACTagManager.getFromName(this));
        }

        anyBean = new SuperAnyMainBean();
        // A passed container replaces the fresh bean, so the subject and objects set below are
        // added to the caller's object.
        if (anyMainBeanTagger != null) {
            anyBean = anyMainBeanTagger;
        }
        // The intent subject is used when present; otherwise the first subject of the media
        // becomes beanSubject.
        if (beanSubject != null) {
            anyBean.setSubject(beanSubject);
            anyBean.addObjects(beanSubject);
        } else {
            if (media.getSubject() != null && media.getSubject().size() > 0) {

                beanSubject = media.getSubject()
                        .get(0)
                        .getBean();
                anyBean.setSubject(beanSubject);
            }
        }

        if (!isTablet) {
            // A missing origin still tags with the generic videos-list model and logs an error.
            if (navOrigin == null) {
                DataManager.get()
                        .getTagModel().VIDEOS_Videos_vues_depuis_TOUTES_les_listes_de_la_rubrique_videos_excepte_VideoKlash_du_coup.tag(anyBean, media);
                Log.e(LOG_TAG, "Cannot tag video player for BEAN_DETAILS");
            } else {

                // Origins not listed here send no phone tag; CUSTOM_TAG tags only when a tag
                // entity was passed.
                switch (navOrigin) {
                    case VIDEOKLASH:
                        DataManager.get()
                                .getTagModel().VIDEOS_VideoKlash_player.tag(anyBean, media);
                        break;
                    case LIST_MOVIES:
                        DataManager.get()
                                .getTagModel().FILMS_Videos_vues_depuis_TOUTES_les_listes_de_films.tag(anyBean, media);
                        break;
                    case LIST_SERIES:
                        DataManager.get()
                                .getTagModel().SERIES_Videos_vues_depuis_TOUTES_les_listes_de_series.tag(anyBean, media);
                        break;
                    case LIST:
                        DataManager.get()
                                .getTagModel().VIDEOS_Videos_vues_depuis_TOUTES_les_listes_de_la_rubrique_videos_excepte_VideoKlash_du_coup.tag(anyBean, media);
                        break;
                    case FICHE_SERIE:
                        DataManager.get()
                                .getTagModel().FICHE_SERIE_Videosplayer.tag(anyBean, media);
                        break;
                    case FICHE_MOVIE:
                        DataManager.get()
                                .getTagModel().FICHE_FILM_Videosplayer.tag(anyBean, media);
                        break;
                    case FICHE_STAR:
                        DataManager.get()
                                .getTagModel().FICHE_STAR_Videosplayer.tag(anyBean, media);
                        break;
                    case FICHE_THEATER:
                        DataManager.get()
                                .getTagModel().FICHE_SALLE_Videos_vues_depuis_la_fiche_salle.tag(anyBean, media);
                        break;
                    case PLAYER_VIDEO:
                        DataManager.get()
                                .getTagModel().VIDEOS_Vue_depuis_le_player.tag(anyBean, media);
                        break;
                    case HOME:
                        DataManager.get()
                                .getTagModel().HOME_HomePage_Player.tag(anyBean, media);
                        break;
                    case DEEPLINK:
                        DataManager.get()
                                .getTagModel().VIDEOS_Vue_depuis_une_notification.tag(anyBean, media);
                        break;
                    case VIDEO_LIST_SHOW:
                        DataManager.get()
                                .getTagModel().VIDEOS_Emissions_videos_.tag(anyBean, media);
                        break;
                    case VIDEO_LIST_INTERVIEW:
                        DataManager.get()
                                .getTagModel().VIDEOS_Interviews_videos.tag(anyBean, media);
                        break;
                    case PLAYLIST:
                        DataManager.get()
                                .getTagModel().News_Player_playlist.tag(anyBean, media);
                        break;
                    case CUSTOM_TAG:
                        if (tagEntity != null) {
                            tagEntity.tag(anyBean, media);
                        }
                        break;
                    case BEAN_DETAILS:
                        // BEAN_DETAILS prefers the passed tag entity, then the subject's model
                        // type; episodes and series share the series player tag.
                        if (tagEntity != null) {
                            tagEntity.tag(anyBean, media);
                        } else if (beanSubject != null) {
                            switch (beanSubject.getModelType()) {
                                case movie:
                                    DataManager.get()
                                            .getTagModel().FICHE_FILM_Videosplayer.tag(anyBean, media);
                                    break;
                                case episode:
                                    DataManager.get()
                                            .getTagModel().FICHE_SERIE_Videosplayer.tag(anyBean, media);
                                    break;
                                case tvserie:
                                    DataManager.get()
                                            .getTagModel().FICHE_SERIE_Videosplayer.tag(anyBean, media);
                                    break;
                                case season:
                                    DataManager.get()
                                            .getTagModel().FICHE_SERIE_undefinedFiche_saisonlecture_video.tag(anyBean, media);
                                    break;
                                case person:
                                    DataManager.get()
                                            .getTagModel().FICHE_STAR_Videosplayer.tag(anyBean, media);
                                    break;
                                case theater:
                                    DataManager.get()
                                            .getTagModel().FICHE_SALLE_Videos_vues_depuis_la_fiche_salle.tag(anyBean, media);
                                    break;
                                default:
                                    Log.e(LOG_TAG, "Cannot tag video player for BEAN_DETAILS " + beanSubject.getModelType());
                                    break;
                            }
                        } else {
                            Log.e(LOG_TAG, "Cannot tag video player - BEAN_DETAILS subject is null : TODO pass the bean from navigation");
                        }
                        break;
                }
            }
        } else {
            anyBean.addObjects(media);
        }
        // Whatever happened above, anyBean is rebuilt for the current media before returning.
        updateTagString(media);
        Log.v("nav Origin navOrigin", navOrigin + "");
    }

    private void updateTagString(Media media) {
        // Rebuilds the tag container for the given media and overwrites beanSubject with its first
        // subject when it has one, so later tagVideo calls use that subject instead of the
        // intent's.
        anyBean = new SuperAnyMainBean();

        if (anyMainBeanTagger != null) {
            anyBean = anyMainBeanTagger;
        }
        if (media.getSubject() != null && media.getSubject()
                .size() > 0) {
            beanSubject = media.getSubject()
                    .get(0)
                    .getBean();
            anyBean.setSubject(beanSubject);
        }
        anyBean.setMedia(media);
    }

    public void tagScreenVideoGA(final Media media) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                CustomDimensions customDimensions = new CustomDimensions();
                completeCustomDimensions(customDimensions, media);

                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga()
                        .screen("Video")
                        .customDimens(customDimensions))
                        .build());

                if (!getResources().getBoolean(R.bool.isTV)) {
                    LocalyticsTagManager.getInstance()
                            .tagScreen("Video");
                }
            }
        })).start();
    }

    public boolean isTV() {
        return getResources().getBoolean(R.bool.isTV);
    }

    public boolean isNetflixSerie(Media media) {
        // True only for media with exactly one subject whose bean is a Series and whose getSerie
        // id is in the id collection from DataManager; getContentMedia then leaves out the
        // preroll.
        if (media != null && media.getSubject() != null && media.getSubject()
                .size() == 1) {
            AnyMainBean anyMainBean = media.getSubject()
                    .get(0);
            if (anyMainBean != null && anyMainBean.getBean() instanceof Series) {
                MainBean tvSerie = anyMainBean.getSerie();
                Collection<String> netFlixSeriesIds = DataManager.get()
                        .getNetFlixSeriesIds();
                if (tvSerie != null && netFlixSeriesIds != null && netFlixSeriesIds.contains(tvSerie.getId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
