/*
 * Routes in-app analytics calls to tag entities. Callers pass an Action and a variable list of
 * params, and each static tagX method picks one field of the tag model returned by
 * DataManager.get().getTagModel(), then calls its tag(params) with the params unchanged. When
 * params[0] is an AutoReloadRecyclerAdapter.ContentType, the call is treated as a content-strip
 * event, and the content type together with the action (CLICK_MORE, CLICK_CELL, LOAD_MORE) picks
 * the entity; otherwise a switch on the action alone decides. Actions a page switch does not name
 * fall to tagSocialBam, which covers the social share and rating actions. Many methods first
 * return unless the R.bool.isTablet resource is true, and a few thin methods hand prebuilt Google
 * Analytics tags or a Flurry event straight through.
 */
package com.galbelix.androidapp.analytics;

import android.app.Activity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.flurry.android.FlurryAgent;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.application.DeviceData;

/**
 * Only static members and no instance state. The state the methods share is the tag model held by
 * DataManager, which every method fetches again on each call, so each lookup sees whatever model
 * DataManager holds at that moment.
 */
public class ACTagManager {
    public static String TAG = "ACTagManager";

    /**
     * Names the place the given activity was opened from, for use as a tag value. The component
     * from getCallingActivity comes first; Android sets it only when the activity was started for
     * a result. Otherwise the NavigationOrigin stored under the extra key "INTENT_ORIGIN" is
     * turned into a tag id by ConstantsUtils.getTagIdForOrigin. A null activity, a missing caller
     * with no intent, and a missing origin extra all give the empty string, never null.
     */
    public static String getFromName(Activity activity) {
        if (activity != null) {

            if (activity.getCallingActivity() != null) {
                // The whole qualified class name is lowercased, and every "activity" in it is
                // removed, wherever it appears. Example: "com.galbelix.androidapp.MovieActivity"
                // gives "com.galbelix.androidapp.movie".
                return activity.getCallingActivity().getClassName().toLowerCase().replace("activity", "");
            } else {
                // The intent is tested before its extra is read, so a null intent drops to the
                // empty-string result instead of throwing.
                if (activity.getIntent() != null) {
                    if (activity.getIntent().getSerializableExtra("INTENT_ORIGIN") != null) {
                        // The extra is read a second time for the cast, so a value stored under
                        // this key that is not a NavigationOrigin throws ClassCastException here
                        // rather than giving an empty result.
                        return ConstantsUtils.getTagIdForOrigin((NavigationOrigin) activity.getIntent().getSerializableExtra("INTENT_ORIGIN"));
                    }
                }
            }
        }
        return "";
    }

    /**
     * Contract for objects that accept tagging requests in the same shape as the static routers
     * below: one Action plus free-form params.
     */
    public interface TagInterface {
        /**
         * One flat vocabulary shared by all pages. Each router reacts to its own subset and
         * ignores or hands off the rest, so a newly added constant sends nothing until some switch
         * or comparison names it; at most it reaches tagSocialBam and is dropped there.
         */
        enum Action  {PLAY_TRAILER, CLICK_POSTER, ADD_THEATER_FAVORIS, SHARE, BAM_SHOW_RATING, BAM_WTS, BAM_FAN,
            BAM_NOTINTEREST, BAM_CRITIQUE, BAM_NOTATION, SHARE_BAM_FACEBOOK, BAM_RATE_ACTIVE_FACEBOOK, BAM_RATE_ACTIVE_TWITTER,
            BAM_RATE_ACTIVE_GPLUS, SHARE_BAM_TWITTER, SHARE_BAM_GPLUS, VIEW, VIEW_UNDER, LOAD_MORE, CLICK_CELL,
            SWIPE, SWIPE_DIALOG, SWIPE_CRITICS, CLICK_MORE, SEARCH, MAP_FULL_SCREEN, MAP_ZOOMED, MAP_UNZOOMED, ZOOM_IN, ZOOM_OUT,
            MAP_CLICKED_SEARCH, MAP_CLICK_THEATER, SHOW_REVIEW_PRESS, SHOW_DETAILS_REVIEW_PRESS, SHOW_REVIEW_DESK, SHOW_DETAILS_REVIEW_DESK,
            SHOW_REVIEW_USER_PUBLIC, SHOW_REVIEW_USER_PUBLIC_FILTERED, SHOW_DETAILS_REVIEW_USER_PUBLIC, SHOW_REVIEW_FRIENDS,
            SHOW_DETAILS_REVIEW_FRIENDS, SHOW_SYNOPSIS, CLICK_IMAGE_SYNOPSIS, SHOW_BIOGRAPHY, SHOW_BOXFFICE, SHOW_RECOMPENSE,
            MOVIE_SEANCES_A_PROXIMITE, MOVIE_SEANCES_MY, MOVIE_SEANCES_SEARCH, SHOW_COMMENTS, ADD_COMMENTS, COMMENTS_RESPONSE,
            SHARE_CALENDAR, OPEN_MOVIE_SHOWTIMES, MOVIE_SHOW_ALL_SCEANCES, SEASON_SHOW_EPISODE, SEASON_SWIPE_EPISODE, PLAY_EPISODE_TRAILER,
            VIEW_EPISODE, CLICK_NEWS_SUBJECT, CLICK_URL, SHOW_FILMOGRAPHY, SHOW_FILMOGRAPHY_TOP, CLICK_STAR_BIO_CELL, EXTAND_SEARCH,
            CLICK_SEARCH_HISTORY, CLICK_AUTOCOMPLETE, AUDIENCES, SHOW_LOGIN_MAIL, INSCRIPTION_MAIL, CAPTCHA, INSCRIPTION_SUCESS, LOGIN,
            OPEN, OPEN_ONLINE, OPEN_OFFLINE, OPEN_BACKGROUND, OPEN_NOTIF, OUTBRAIN_CLICK, MAC_REGISTER_MAIL, MAC_REGISTER_MAIL_NEWSLETTER,
            MAC_EMPTY, MAC, MAC_PROFILE, MAC_PROFILE_NOTES, MAC_PROFILE_REVIEWS, MAC_PROFILE_FOLLOWING, MAC_PROFILE_FOLLOWERS,
            MAC_PROFILE_FILTER, MAC_SIGNOUT, MAC_FRIENDS, MAC_FRIENDS_FOLLOWING, MAC_FRIENDS_FOLLOWERS, MAC_THEATERS, MAC_COLLECION,
            MAC_COLLECTION_SERIES, MAC_COLLECTION_STARS, MAC_COLLECTION_MOVIES, MAC_COLLECTION_FILTER , TRIVIA,
            SHARE_FACEBOOK, SHARE_TWITTER, SHARE_GPLUS, SHARE_MAIL, SHARE_OTHER}
        /**
         * Implementations get the same (Action, params) pair the static routers take, so an
         * implementation can forward both straight to one of them.
         */
        void tag(Action action, Object... params);
    }

    /**
     * Finds the home-page entity for a content strip. The outer chain picks the content type and
     * the inner chain picks the action. Only LOAD_MORE, CLICK_MORE and CLICK_CELL map to anything,
     * and only for MOVIE, NEWS, TRAILER, TV_SHOW, SERIES, STAR and PICTURE; any other pair returns
     * null. Example: (TRAILER, CLICK_MORE) returns HOME_clic_hp_trailers_more. contentType and
     * action must not be null, because equals is called on each of them.
     */
    public static TagModelEntity retrieveFromModelTypeAndContentType(AutoReloadRecyclerAdapter.ContentType contentType, TagInterface.Action action) {
        TagModelEntity model = null;
        if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.MOVIE)) {
            if (action.equals(TagInterface.Action.LOAD_MORE)) {
                model = DataManager.get().getTagModel().HOME_swipe_hp_viewer_movies;
            } else if (action.equals(TagInterface.Action.CLICK_MORE)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_movies_more;
            } else if (action.equals(TagInterface.Action.CLICK_CELL)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_movies;
            }
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.NEWS)) {
            // For NEWS, the LOAD_MORE test is its own if and is followed by a separate
            // CLICK_MORE/CLICK_CELL chain. An action equals at most one of these constants, so
            // NEWS still gets at most one entity, like the other types.
            if (action.equals(TagInterface.Action.LOAD_MORE)) {
                model = DataManager.get().getTagModel().HOME_swipe_hp_viewer_news;
            }
            if (action.equals(TagInterface.Action.CLICK_MORE)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_news_more;
            } else if (action.equals(TagInterface.Action.CLICK_CELL)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_news;
            }
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER)) {
            if (action.equals(TagInterface.Action.LOAD_MORE)) {
                model = DataManager.get().getTagModel().HOME_swipe_hp_viewer_trailers;
            } else if (action.equals(TagInterface.Action.CLICK_MORE)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_trailers_more;
            } else if (action.equals(TagInterface.Action.CLICK_CELL)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_trailers;
            }
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TV_SHOW)) {
            if (action.equals(TagInterface.Action.LOAD_MORE)) {
                model = DataManager.get().getTagModel().HOME_swipe_hp_viewer_tv;
            } else if (action.equals(TagInterface.Action.CLICK_MORE)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_TV_more;
            } else if (action.equals(TagInterface.Action.CLICK_CELL)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_TV;
            }
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.SERIES)) {
            if (action.equals(TagInterface.Action.LOAD_MORE)) {
                model = DataManager.get().getTagModel().HOME_swipe_hp_viewer_series;
            } else if (action.equals(TagInterface.Action.CLICK_MORE)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_series_more;
            } else if (action.equals(TagInterface.Action.CLICK_CELL)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_series;
            }
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.STAR)) {
            if (action.equals(TagInterface.Action.LOAD_MORE)) {
                model = DataManager.get().getTagModel().HOME_swipe_hp_viewer_stars;
            } else if (action.equals(TagInterface.Action.CLICK_MORE)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_stars_more;
            } else if (action.equals(TagInterface.Action.CLICK_CELL)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_stars;
            }
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.PICTURE)) {
            if (action.equals(TagInterface.Action.LOAD_MORE)) {
                model = DataManager.get().getTagModel().HOME_swipe_hp_viewer_photos;
            } else if (action.equals(TagInterface.Action.CLICK_MORE)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_photos_more;
            } else if (action.equals(TagInterface.Action.CLICK_CELL)) {
                model = DataManager.get().getTagModel().HOME_clic_hp_photos;
            }
        }
        // Null when the pair has no home entity; tagHomePage checks for this before tagging.
        return model;
    }

    /**
     * Tags the picture slideshow. VIEW, ZOOM_IN and ZOOM_OUT each send their own DIAPORAMA entity.
     * Every other action sends nothing and, unlike the page routers, is not handed to
     * tagSocialBam.
     */
    public static void tagDiaporama(TagInterface.Action action, Object... params) {
        // Returns at once unless the isTablet boolean resource reads true from the default
        // context, so on any other configuration nothing is sent whatever the action.
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        switch (action) {
            case VIEW:
                DataManager.get().getTagModel().DIAPORAMA_view_picture.tag(params);
                break;
            case ZOOM_IN:
                DataManager.get().getTagModel().DIAPORAMA_picture_zoom_in.tag(params);
                break;
            case ZOOM_OUT:
                DataManager.get().getTagModel().DIAPORAMA_picture_zoom_out.tag(params);
                break;
        }
    }

    /**
     * Thin hand-off: the prebuilt GA event tag sends itself. No isTablet check applies here,
     * unlike the Action routers.
     */
    public static void tagEvent(GAEventTag eventTag) {
        eventTag.tag();
    }

    /**
     * Tags a folder page using News and Feature entities. A ContentType in params[0] marks a strip
     * event, and there only a RELATED_NEWS cell click sends anything. Without one, the action
     * picks the entity, and unnamed actions go to tagSocialBam. This method has no isTablet check
     * of its own, so its entities are tagged on every configuration, while the tagSocialBam
     * fallback still applies its own check.
     */
    public static void tagFicheFolder(TagInterface.Action action, Object... params) {
        // The null and length tests stop params[0] from throwing when the call has no params; the
        // instanceof test then chooses between strip events and page events.
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            AutoReloadRecyclerAdapter.ContentType model = (AutoReloadRecyclerAdapter.ContentType) params[0];
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS) && action.equals(TagInterface.Action.CLICK_CELL)) {
                DataManager.get().getTagModel().FICHE_News_clic_news_rebond.tag(params);
            }
        } else {
            // VIEW, PLAY_TRAILER, VIEW_UNDER and SWIPE send FICHE_Feature entities; the subject,
            // share, comment, outbrain and link actions send the FICHE_News entities used on news
            // pages.
            switch (action) {
                case CLICK_NEWS_SUBJECT:
                    DataManager.get().getTagModel().FICHE_News_clic_subject.tag(params);
                    break;
                case VIEW:
                    DataManager.get().getTagModel().FICHE_Feature_view_feature.tag(params);
                    break;
                case PLAY_TRAILER:
                    DataManager.get().getTagModel().FICHE_Feature_clic_feature_video.tag(params);
                    break;
                case VIEW_UNDER:
                    DataManager.get().getTagModel().FICHE_Feature_view_feature_under.tag(params);
                    break;
                case SHARE:
                    DataManager.get().getTagModel().FICHE_News_share_news.tag(params);
                    break;
                case COMMENTS_RESPONSE:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments_answer.tag(params);
                    break;
                case SHOW_COMMENTS:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments.tag(params);
                    break;
                case ADD_COMMENTS:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments_add.tag(params);
                    break;
                case OUTBRAIN_CLICK:
                    DataManager.get().getTagModel().FICHE_News_clic_news_outbrain_content.tag(params);
                    break;
                case SWIPE:
                    DataManager.get().getTagModel().FICHE_Feature_swipe_feature.tag(params);
                    break;
                case CLICK_URL:
                    DataManager.get().getTagModel().FICHE_News_clic_news_link.tag(params);
                    break;
                default:
                    // Any action not named above, for example SHARE_BAM_TWITTER, is passed on with
                    // the same params; tagSocialBam drops what it does not handle.
                    tagSocialBam(action, params);
            }
        }
    }

    /**
     * Movie page tagging, guarded by isTablet. When params[0] is a ContentType, the pair picks a
     * section entity: for trailers without poster, square pictures, news, similar movies and
     * casting, CLICK_MORE and CLICK_CELL each have their own entity, and trivia reacts only to
     * CLICK_CELL. Example: (CLICK_CELL, CASTING, ...) sends FICHE_Film_clic_movie_viewer_cast.
     * Other strip pairs send nothing. Without a ContentType, the action switch decides.
     */
    public static void tagFicheMovie(TagInterface.Action action, Object... params) {
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            AutoReloadRecyclerAdapter.ContentType model = (AutoReloadRecyclerAdapter.ContentType) params[0];
            // The two action tests are separate ifs, not else-if. An action is a single constant,
            // so at most one of them fires for a call.
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Film_Videos_view_movie_videos.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Film_clic_movie_viewer_videos.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Film_Photos_view_movie_photos_list.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Film_clic_movie_viewer_photos.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.NEWS)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Film_News_view_movie_news.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Film_clic_movie_viewer_news.tag(params);
                }
            }else if (model.equals(AutoReloadRecyclerAdapter.ContentType.SIMILAR_MOVIE)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Film_Similar_view_movie_similar.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Film_clic_movie_viewer_similar.tag(params);
                }
            }else if (model.equals(AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA)) {
                // Only cell clicks are tagged for trivia
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Film_clic_movie_viewer_trivia.tag(params);
                }
            }else if (model.equals(AutoReloadRecyclerAdapter.ContentType.CASTING)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Film_Cast_view_movie_cast.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Film_clic_movie_viewer_cast.tag(params);
                }
            }
        } else {
            // Page-level events. The whole params array, with whatever the caller put in it, goes
            // to the chosen entity.
            switch (action) {
                case VIEW:
                    DataManager.get().getTagModel().FICHE_Film_view_movie_page.tag(params);
                    break;
                case CLICK_POSTER:
                    DataManager.get().getTagModel().FICHE_Film_clic_movie_poster.tag(params);
                    break;
                case PLAY_TRAILER:
                    DataManager.get().getTagModel().FICHE_Film_Clic_movie_top_trailer.tag(params);
                    break;
                case SHARE:
                    DataManager.get().getTagModel().FICHE_Film_share_movie.tag(params);
                    break;
                case SHOW_RECOMPENSE:
                    DataManager.get().getTagModel().FICHE_Film_Synopsis_view_movie_awards.tag(params);
                    break;
                case SHOW_SYNOPSIS:
                    DataManager.get().getTagModel().FICHE_Film_Synopsis_view_movie_synopsis.tag(params);
                    break;
                case SHOW_BOXFFICE:
                    DataManager.get().getTagModel().FICHE_Film_Synopsis_view_movie_boxoffice.tag(params);
                    break;
                case CLICK_IMAGE_SYNOPSIS:
                    DataManager.get().getTagModel().FICHE_Film_Synopsis_clic_movie_synopsis_photos.tag(params);
                    break;
                case MOVIE_SEANCES_A_PROXIMITE:
                    DataManager.get().getTagModel().FICHE_Film_Seances_clic_movie_search_theater_around.tag(params);
                    break;
                case MOVIE_SEANCES_SEARCH:
                    DataManager.get().getTagModel().FICHE_Film_Seances_clic_movie_search_theater_manuel.tag(params);
                    break;
                case MOVIE_SEANCES_MY:
                    DataManager.get().getTagModel().FICHE_Film_Seances_clic_movie_search_theater_mac.tag(params);
                    break;
                case TRIVIA:
                    DataManager.get().getTagModel().FICHE_Film_Trivia_view_movie_trivia.tag(params);
                    break;
                case BAM_SHOW_RATING:
                    DataManager.get().getTagModel().FICHE_Film_view_movie_rate.tag(params);
                    break;
                case BAM_WTS:
                    DataManager.get().getTagModel().FICHE_Film_my_BAM_movie_want_to_see.tag(params);
                    break;
                case BAM_FAN:
                    DataManager.get().getTagModel().FICHE_Film_my_BAM_movie_fan.tag(params);
                    break;
                case BAM_NOTINTEREST:
                    DataManager.get().getTagModel().FICHE_Film_my_BAM_movie_not_interested.tag(params);
                    break;
                case BAM_CRITIQUE:
                    DataManager.get().getTagModel().FICHE_Film_my_BAM_movie_critic.tag(params);
                    break;
                case BAM_NOTATION:
                    DataManager.get().getTagModel().FICHE_Film_my_BAM_movie_rate.tag(params);
                    break;
                case SHOW_REVIEW_PRESS:
                    DataManager.get().getTagModel().FICHE_Film_Critiques_view_movie_critics_press.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_PRESS:
                    DataManager.get().getTagModel().FICHE_Film_Critiques_view_movie_one_critic_press.tag(params);
                    break;
                // Desk reviews are listed only so they send nothing; without these labels they
                // would reach default and go to tagSocialBam, which ignores them too.
                case SHOW_REVIEW_DESK:
                case SHOW_DETAILS_REVIEW_DESK:
                    break;
                case SHOW_REVIEW_USER_PUBLIC:
                    DataManager.get().getTagModel().FICHE_Film_Critiques_view_movie_critics_users.tag(params);
                    break;
                case SHOW_REVIEW_USER_PUBLIC_FILTERED:
                    DataManager.get().getTagModel().FICHE_Film_Critiques_view_movie_critics_users_filtered.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_USER_PUBLIC:
                    DataManager.get().getTagModel().FICHE_Film_Critiques_view_movie_one_critic_user.tag(params);
                    break;
                case SHOW_REVIEW_FRIENDS:
                    DataManager.get().getTagModel().FICHE_Film_Critiques_my_view_movie_critics.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_FRIENDS:
                    DataManager.get().getTagModel().FICHE_Film_Critiques_my_view_movie_one_critic.tag(params);
                    break;
                case COMMENTS_RESPONSE:
                    DataManager.get().getTagModel().FICHE_Film_Comments_view_movie_comments_answer.tag(params);
                    break;
                case SHOW_COMMENTS:
                    DataManager.get().getTagModel().FICHE_Film_Comments_view_movie_comments.tag(params);
                    break;
                case ADD_COMMENTS:
                    DataManager.get().getTagModel().FICHE_Film_Comments_view_movie_comments_add.tag(params);
                    break;
                default:
                    // Share and rating actions not handled on the movie page, such as
                    // SHARE_BAM_FACEBOOK or BAM_RATE_ACTIVE_GPLUS, continue here with the same
                    // params.
                    tagSocialBam(action, params);
            }
        }
    }

    /**
     * News page tagging, with no isTablet check in this method. For strip clicks, a RELATED_NEWS
     * cell sends the rebound entity and a NEWS_SLIDESHOW cell sends the slideshow swipe entity;
     * any other strip pair sends nothing. Otherwise the action picks a FICHE_News entity, and
     * unnamed actions go to tagSocialBam.
     */
    public static void tagFicheNews(TagInterface.Action action, Object... params) {
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            AutoReloadRecyclerAdapter.ContentType model = (AutoReloadRecyclerAdapter.ContentType) params[0];
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS) && action.equals(TagInterface.Action.CLICK_CELL)) {
                DataManager.get().getTagModel().FICHE_News_clic_news_rebond.tag(params);
            }
            // A content type can match only one of the two ifs, so a single call never sends both
            // the rebound and the slideshow tag.
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW) && action.equals(TagInterface.Action.CLICK_CELL)) {
                DataManager.get().getTagModel().FICHE_News_Diaporama_swipe_slideshow_news.tag(params);
            }
        } else {
            switch (action) {
                case VIEW:
                    DataManager.get().getTagModel().FICHE_News_view_news_page.tag(params);
                    break;
                case PLAY_TRAILER:
                    DataManager.get().getTagModel().FICHE_News_clic_news_video.tag(params);
                    break;
                case SHARE:
                    DataManager.get().getTagModel().FICHE_News_share_news.tag(params);
                    break;
                case COMMENTS_RESPONSE:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments_answer.tag(params);
                    break;
                case SHOW_COMMENTS:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments.tag(params);
                    break;
                case ADD_COMMENTS:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments_add.tag(params);
                    break;
                case OUTBRAIN_CLICK:
                    DataManager.get().getTagModel().FICHE_News_clic_news_outbrain_content.tag(params);
                    break;
                case CLICK_NEWS_SUBJECT:
                    DataManager.get().getTagModel().FICHE_News_clic_subject.tag(params);
                    break;
                case CLICK_URL:
                    DataManager.get().getTagModel().FICHE_News_clic_news_link.tag(params);
                    break;
                default:
                    tagSocialBam(action, params);
            }
        }
    }

    /**
     * Same routing as tagFicheNews, except that VIEW and SHARE send the FICHE_News_Diaporama
     * slideshow page and share entities. The strip, video, comment, outbrain, subject and link
     * cases send the same News entities as a plain news page.
     */
    public static void tagFicheNewsDiaporama(TagInterface.Action action, Object... params) {
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            AutoReloadRecyclerAdapter.ContentType model = (AutoReloadRecyclerAdapter.ContentType) params[0];
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS) && action.equals(TagInterface.Action.CLICK_CELL)) {
                DataManager.get().getTagModel().FICHE_News_clic_news_rebond.tag(params);
            }
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW) && action.equals(TagInterface.Action.CLICK_CELL)) {
                DataManager.get().getTagModel().FICHE_News_Diaporama_swipe_slideshow_news.tag(params);
            }
        } else {
            switch (action) {
                case VIEW:
                    DataManager.get().getTagModel().FICHE_News_Diaporama_view_slideshow_page.tag(params);
                    break;
                case PLAY_TRAILER:
                    DataManager.get().getTagModel().FICHE_News_clic_news_video.tag(params);
                    break;
                case SHARE:
                    DataManager.get().getTagModel().FICHE_News_Diaporama_share_slideshow.tag(params);
                    break;
                case COMMENTS_RESPONSE:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments_answer.tag(params);
                    break;
                case SHOW_COMMENTS:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments.tag(params);
                    break;
                case ADD_COMMENTS:
                    DataManager.get().getTagModel().FICHE_News_view_news_comments_add.tag(params);
                    break;
                case OUTBRAIN_CLICK:
                    DataManager.get().getTagModel().FICHE_News_clic_news_outbrain_content.tag(params);
                    break;
                case CLICK_NEWS_SUBJECT:
                    DataManager.get().getTagModel().FICHE_News_clic_subject.tag(params);
                    break;
                case CLICK_URL:
                    DataManager.get().getTagModel().FICHE_News_clic_news_link.tag(params);
                    break;
                default:
                    tagSocialBam(action, params);
            }
        }
    }

    /**
     * Playlist page tagging, with no strip branch: a ContentType in params is passed along like
     * any other value. View, trailer play and share use FICHE_Playlist entities; the comment
     * actions reuse the News comment entities, and SWIPE reuses the Feature swipe entity.
     */
    public static void tagFichePlaylist(TagInterface.Action action, Object... params) {
        switch (action) {
            case VIEW:
                DataManager.get().getTagModel().FICHE_Playlist_view_playlist_page.tag(params);
                break;
            case PLAY_TRAILER:
                DataManager.get().getTagModel().FICHE_Playlist_clic_playlist_video.tag(params);
                break;
            case SHARE:
                DataManager.get().getTagModel().FICHE_Playlist_share_playlist.tag(params);
                break;
            case COMMENTS_RESPONSE:
                DataManager.get().getTagModel().FICHE_News_view_news_comments_answer.tag(params);
                break;
            case SHOW_COMMENTS:
                DataManager.get().getTagModel().FICHE_News_view_news_comments.tag(params);
                break;
            case ADD_COMMENTS:
                DataManager.get().getTagModel().FICHE_News_view_news_comments_add.tag(params);
                break;
            case SWIPE:
                DataManager.get().getTagModel().FICHE_Feature_swipe_feature.tag(params);
                break;
            default:
                tagSocialBam(action, params);
        }
    }

    /**
     * Season page tagging, with no isTablet check here. Strip pairs cover trailers without poster,
     * square pictures, casting and the episode guide; a CLICK_CELL in the episode guide sends the
     * episode button entity, and CLICK_MORE there sends the episode list view.
     */
    public static void tagFicheSeason(TagInterface.Action action, Object... params) {
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            AutoReloadRecyclerAdapter.ContentType model = (AutoReloadRecyclerAdapter.ContentType) params[0];
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Season_Videos_view_season_videos.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Season_clic_season_viewer_videos.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Season_Photos_view_season_photos_list.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Season_clic_season_viewer_photos.tag(params);
                }
            }else if (model.equals(AutoReloadRecyclerAdapter.ContentType.CASTING)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Season_Cast_view_season_cast.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Season_clic_season_viewer_cast.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Season_Episodes_view_season_episodes.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Season_Episode_clic_episode_button.tag(params);
                }
            }
        } else {
            // Page-level season events. Several labels below have empty bodies so that their
            // actions stop here instead of reaching tagSocialBam.
            switch (action) {
                case VIEW:
                    DataManager.get().getTagModel().FICHE_Season_view_season_page.tag(params);
                    break;
                case PLAY_TRAILER:
                    DataManager.get().getTagModel().FICHE_Season_Clic_season_top_trailer.tag(params);
                    break;
                case SHARE:
                    DataManager.get().getTagModel().FICHE_Season_share_season.tag(params);
                    break;
                case BAM_SHOW_RATING:
                    DataManager.get().getTagModel().FICHE_Season_view_season_rate.tag(params);
                    break;
                case BAM_WTS:
                    DataManager.get().getTagModel().FICHE_Season_my_BAM_season_want_to_see.tag(params);
                    break;
                case BAM_FAN:
                    //No analytics specified
                    break;
                case BAM_NOTINTEREST:
                    DataManager.get().getTagModel().FICHE_Season_my_BAM_season_not_interested.tag(params);
                    break;
                case BAM_CRITIQUE:
                    DataManager.get().getTagModel().FICHE_Season_my_BAM_season_critic.tag(params);
                    break;
                case BAM_NOTATION:
                    DataManager.get().getTagModel().FICHE_Season_my_BAM_season_rate.tag(params);
                    break;
                // Press and desk reviews, synopsis, the three showtime searches and the two
                // showtime actions further down are listed with empty bodies, so on a season page
                // they send nothing.
                case SHOW_REVIEW_PRESS:
                    break;
                case SHOW_DETAILS_REVIEW_PRESS:
                    break;
                case SHOW_REVIEW_DESK:
                case SHOW_DETAILS_REVIEW_DESK:
                    break;
                case SHOW_REVIEW_USER_PUBLIC:
                    DataManager.get().getTagModel().FICHE_Season_Critiques_view_season_critics_users.tag(params);
                    break;
                case SHOW_REVIEW_USER_PUBLIC_FILTERED:
                    DataManager.get().getTagModel().FICHE_Season_Critiques_view_season_critics_users_filtered.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_USER_PUBLIC:
                    DataManager.get().getTagModel().FICHE_Season_Critiques_view_season_one_critic_users.tag(params);
                    break;
                case SHOW_REVIEW_FRIENDS:
                    DataManager.get().getTagModel().FICHE_Season_Critiques_my_view_season_critics.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_FRIENDS:
                    DataManager.get().getTagModel().FICHE_Season_Critiques_my_view_season_one_critic_users.tag(params);
                    break;
                case COMMENTS_RESPONSE:
                    DataManager.get().getTagModel().FICHE_Season_Comments_view_season_comments_answer.tag(params);
                    break;
                case SHOW_COMMENTS:
                    DataManager.get().getTagModel().FICHE_Season_Comments_view_season_comments.tag(params);
                    break;
                case ADD_COMMENTS:
                    DataManager.get().getTagModel().FICHE_Season_Comments_view_season_comments_add.tag(params);
                    break;
                case SHOW_SYNOPSIS:
                    break;
                case MOVIE_SEANCES_A_PROXIMITE:
                    break;
                case MOVIE_SEANCES_SEARCH:
                    break;
                case MOVIE_SEANCES_MY:
                    break;
                // The episode actions each have their own entity: marking an episode seen, swiping
                // between episodes, playing an episode trailer and viewing the episode page.
                case SEASON_SHOW_EPISODE:
                    DataManager.get().getTagModel().FICHE_Season_Episode_Seen_my_episode_seen.tag(params);
                    break;
                case SEASON_SWIPE_EPISODE:
                    DataManager.get().getTagModel().FICHE_Season_Episode_clic_episode_swipe.tag(params);
                    break;
                case PLAY_EPISODE_TRAILER:
                    DataManager.get().getTagModel().FICHE_Season_clic_season_episodes_trailer.tag(params);
                    break;
                case VIEW_EPISODE:
                    DataManager.get().getTagModel().FICHE_Season_Episode_view_episode_page.tag(params);
                    break;
                // On a season page, SWIPE sends the season navigation entity rather than the
                // Feature swipe entity used by folder and playlist pages.
                case SWIPE:
                    DataManager.get().getTagModel().FICHE_Season_clic_season_nav.tag(params);
                    break;
                case SWIPE_CRITICS:
                    DataManager.get().getTagModel().FICHE_Season_Critiques_swipe_season_critics.tag(params);
                    break;
                case OPEN_MOVIE_SHOWTIMES:
                case MOVIE_SHOW_ALL_SCEANCES:
                    break;
                default:
                    tagSocialBam(action, params);
            }
        }
    }

    /**
     * Series page tagging, guarded by isTablet. Strip pairs cover trailers without poster, square
     * pictures, news, trivia and casting. A trivia cell click sends
     * FICHE_Serie_Trivia_view_serie_trivia, the same entity as the TRIVIA page action below.
     * Example: (CLICK_MORE, NEWS, ...) sends FICHE_Serie_News_view_serie_news.
     */
    public static void tagFicheSerie(TagInterface.Action action, Object... params) {
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            AutoReloadRecyclerAdapter.ContentType model = (AutoReloadRecyclerAdapter.ContentType) params[0];
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Serie_Videos_view_serie_videos.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Serie_clic_serie_viewer_videos.tag(params);
                }
            }if (model.equals(AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Serie_Photos_view_serie_photos_list.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Serie_clic_serie_viewer_photos.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.NEWS)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Serie_News_view_serie_news.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Serie_clic_serie_viewer_news.tag(params);
                }
            }  else if (model.equals(AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA)) {
                // Only cell clicks are tagged for trivia
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Serie_Trivia_view_serie_trivia.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.CASTING)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Serie_Cast_view_serie_cast.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Serie_clic_serie_viewer_cast.tag(params);
                }
            }
        } else {
            // Page-level series events, mirroring the movie page with FICHE_Serie entities.
            // Unnamed actions go to tagSocialBam.
            switch (action) {
                case VIEW:
                    DataManager.get().getTagModel().FICHE_Serie_view_serie_page.tag(params);
                    break;
                case CLICK_POSTER:
                    DataManager.get().getTagModel().FICHE_Serie_clic_serie_poster.tag(params);
                    break;
                case PLAY_TRAILER:
                    DataManager.get().getTagModel().FICHE_Serie_Clic_serie_top_trailer.tag(params);
                    break;
                case SHARE:
                    DataManager.get().getTagModel().FICHE_Serie_share_serie.tag(params);
                    break;
                case SHOW_RECOMPENSE:
                    DataManager.get().getTagModel().FICHE_Serie_Synopsis_view_serie_awards.tag(params);
                    break;
                case SHOW_SYNOPSIS:
                    DataManager.get().getTagModel().FICHE_Serie_Synopsis_view_serie_synopsis.tag(params);
                    break;
                // AUDIENCES is handled only here among the routers in this class; every other
                // router drops it or passes it to tagSocialBam, which ignores it.
                case AUDIENCES:
                    DataManager.get().getTagModel().FICHE_Serie_Synopsis_view_serie_audience.tag(params);
                    break;
                case CLICK_IMAGE_SYNOPSIS:
                    DataManager.get().getTagModel().FICHE_Serie_clic_serie_synopsis_photos.tag(params);
                    break;
                // Showtime searches and, further down, desk reviews have empty bodies, so a series
                // page sends nothing for them and keeps them away from the default.
                case MOVIE_SEANCES_A_PROXIMITE:
                    break;
                case MOVIE_SEANCES_SEARCH:
                    break;
                case MOVIE_SEANCES_MY:
                    break;
                case TRIVIA:
                    DataManager.get().getTagModel().FICHE_Serie_Trivia_view_serie_trivia.tag(params);
                    break;
                case BAM_SHOW_RATING:
                    DataManager.get().getTagModel().FICHE_Serie_view_serie_rate.tag(params);
                    break;
                case BAM_WTS:
                    DataManager.get().getTagModel().FICHE_Serie_my_BAM_serie_want_to_see.tag(params);
                    break;
                case BAM_FAN:
                    DataManager.get().getTagModel().FICHE_Serie_my_BAM_serie_fan.tag(params);
                    break;
                case BAM_NOTINTEREST:
                    DataManager.get().getTagModel().FICHE_Serie_my_BAM_serie_not_interested.tag(params);
                    break;
                case BAM_CRITIQUE:
                    DataManager.get().getTagModel().FICHE_Serie_my_BAM_serie_critic.tag(params);
                    break;
                case BAM_NOTATION:
                    DataManager.get().getTagModel().FICHE_Serie_my_BAM_serie_rate.tag(params);
                    break;
                case SHOW_REVIEW_PRESS:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_view_serie_critics_press.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_PRESS:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_view_serie_one_critic_press.tag(params);
                    break;
                case SHOW_REVIEW_DESK:
                case SHOW_DETAILS_REVIEW_DESK:
                    break;
                case SHOW_REVIEW_USER_PUBLIC:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_view_serie_critics_users.tag(params);
                    break;
                case SHOW_REVIEW_USER_PUBLIC_FILTERED:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_view_serie_critics_users_filtered.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_USER_PUBLIC:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_view_serie_one_critic_users.tag(params);
                    break;
                case SHOW_REVIEW_FRIENDS:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_my_view_serie_critics.tag(params);
                    break;
                case SHOW_DETAILS_REVIEW_FRIENDS:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_my_view_serie_one_critic.tag(params);
                    break;
                case COMMENTS_RESPONSE:
                    DataManager.get().getTagModel().FICHE_Serie_Comments_view_serie_comments_answer.tag(params);
                    break;
                case SHOW_COMMENTS:
                    DataManager.get().getTagModel().FICHE_Serie_Comments_view_serie_comments.tag(params);
                    break;
                case ADD_COMMENTS:
                    DataManager.get().getTagModel().FICHE_Serie_Comments_view_serie_comments_add.tag(params);
                    break;
                case SWIPE_CRITICS:
                    DataManager.get().getTagModel().FICHE_Serie_Critiques_swipe_serie_critics.tag(params);
                    break;
                default:
                    tagSocialBam(action, params);
            }
        }
    }

    /**
     * Celebrity page tagging, with no isTablet check. Strip pairs use TRAILER rather than
     * TRAILER_NO_POSTER, along with square pictures, news and RELATED_STAR, and each has a
     * CLICK_MORE entity and a CLICK_CELL entity. Example: (CLICK_CELL, RELATED_STAR, ...) sends
     * FICHE_Star_clic_star_viewer_similar.
     */
    public static void tagFicheStar(TagInterface.Action action, Object... params) {
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            AutoReloadRecyclerAdapter.ContentType model = (AutoReloadRecyclerAdapter.ContentType) params[0];
            if (model.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Star_view_star_videos.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Star_clic_star_viewer_videos.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Star_view_star_photos_list.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Star_clic_star_viewer_photos.tag(params);
                }
            } else if (model.equals(AutoReloadRecyclerAdapter.ContentType.NEWS)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Star_view_star_news.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Star_clic_star_viewer_news.tag(params);
                }
            }else if (model.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR)) {
                if (action.equals(TagInterface.Action.CLICK_MORE)) {
                    DataManager.get().getTagModel().FICHE_Star_view_star_similar.tag(params);
                }
                if (action.equals(TagInterface.Action.CLICK_CELL)) {
                    DataManager.get().getTagModel().FICHE_Star_clic_star_viewer_similar.tag(params);
                }
            }
        } else {
            switch (action) {
            case VIEW:
                DataManager.get().getTagModel().FICHE_Star_view_star_page.tag(params);
                break;
            case CLICK_POSTER:
                DataManager.get().getTagModel().FICHE_Star_clic_star_poster.tag(params);
                break;
            case PLAY_TRAILER:
                DataManager.get().getTagModel().FICHE_Star_Clic_star_top_trailer.tag(params);
                break;
            case SHARE:
                DataManager.get().getTagModel().FICHE_Star_share_star.tag(params);
                break;
            case SHOW_RECOMPENSE:
                DataManager.get().getTagModel().FICHE_Star_Biographie_view_celebrity_awards.tag(params);
                break;
            case CLICK_URL:
                DataManager.get().getTagModel().FICHE_Star_Biographie_clic_star_biography_link.tag(params);
                break;
            // Of the rating actions, only BAM_FAN sends an entity. The others, together with every
            // review and showtime action, have empty bodies and so never reach tagSocialBam.
            case MOVIE_SEANCES_A_PROXIMITE:
                break;
            case MOVIE_SEANCES_SEARCH:
                break;
            case MOVIE_SEANCES_MY:
                break;
            case BAM_SHOW_RATING:
                break;
            case BAM_WTS:
                break;
            case BAM_FAN:
                DataManager.get().getTagModel().FICHE_Star_my_BAM_star_fan.tag(params);
                break;
            case BAM_NOTINTEREST:
                break;
            case BAM_CRITIQUE:
                break;
            case BAM_NOTATION:
                break;
            case SHOW_REVIEW_PRESS:
                break;
            case SHOW_DETAILS_REVIEW_PRESS:
                break;
            case SHOW_REVIEW_DESK:
            case SHOW_DETAILS_REVIEW_DESK:
                break;
            case SHOW_REVIEW_USER_PUBLIC:
                break;
            case SHOW_REVIEW_USER_PUBLIC_FILTERED:
                break;
            case SHOW_DETAILS_REVIEW_USER_PUBLIC:
                break;
            case SHOW_REVIEW_FRIENDS:
                break;
            case SHOW_DETAILS_REVIEW_FRIENDS:
                break;
            case COMMENTS_RESPONSE:
                DataManager.get().getTagModel().FICHE_Star_view_star_comments_answer.tag(params);
                break;
            case SHOW_COMMENTS:
                DataManager.get().getTagModel().FICHE_Star_view_star_comments.tag(params);
                break;
            case ADD_COMMENTS:
                DataManager.get().getTagModel().FICHE_Star_view_star_comments_add.tag(params);
                break;
            // The filmography, filmography job filter, biography and biography entity click
            // actions all send FICHE_Star_Biographie entities.
            case SHOW_FILMOGRAPHY:
                DataManager.get().getTagModel().FICHE_Star_Biographie_view_star_filmography.tag(params);
                break;
            case SHOW_FILMOGRAPHY_TOP:
                DataManager.get().getTagModel().FICHE_Star_Biographie_clic_star_filmography_job.tag(params);
                break;
            case SHOW_BIOGRAPHY:
                DataManager.get().getTagModel().FICHE_Star_Biographie_view_star_biography.tag(params);
                break;
            case CLICK_STAR_BIO_CELL:
                DataManager.get().getTagModel().FICHE_Star_Biographie_clic_star_biography_entity.tag(params);
                break;
            default:
                tagSocialBam(action, params);
            }
        }
    }

    /**
     * Sends the name as a plain Flurry event through FlurryAgent.logEvent. No GA tag and no
     * isTablet check are involved.
     */
    public static void tagFlurryScreen(String name) {
        FlurryAgent.logEvent(name);
        // FlurryAgent.onPageView() is gone from the served Flurry SDK (13.x)
    }

    /**
     * Home page tagging, guarded by isTablet. VIEW sends HOME_view_homepage whatever params hold,
     * even none. Every other action needs a ContentType in params[0] and is resolved through
     * retrieveFromModelTypeAndContentType.
     */
    public static void tagHomePage(TagInterface.Action action, Object... params) {
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        if (action.equals(TagInterface.Action.VIEW)) {
            DataManager.get().getTagModel().HOME_view_homepage.tag(params);
        } else {
            // Without params there is no content type to look up, so the call is dropped.
            if (params == null || params.length <= 0) {
                return;
            }
            // params[0] is cast without an instanceof test, so it must be a ContentType: any other
            // type throws ClassCastException, and a null element throws inside the lookup.
            // Example: (LOAD_MORE, STAR) resolves to HOME_swipe_hp_viewer_stars.
            TagModelEntity model = retrieveFromModelTypeAndContentType((AutoReloadRecyclerAdapter.ContentType) params[0], action);
            // Pairs with no home entity, such as (SEARCH, MOVIE), come back null and send nothing.
            if (model != null) {
                model.tag(params);
            }
        }
    }

    /**
     * Account-area tagging, guarded by isTablet. Each listed action maps to one MAC entity.
     * Unlisted actions send nothing and, with no default, are not handed to tagSocialBam.
     */
    public static void tagMAC(TagInterface.Action action, Object... params) {
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        switch (action) {
            case SWIPE:
                DataManager.get().getTagModel().MAC_swipe_my_connexion.tag(params);
                break;
            case MAC_EMPTY:
                DataManager.get().getTagModel().MAC_view_MAC_empty.tag(params);
                break;
            case MAC:
                DataManager.get().getTagModel().MAC_view_MAC.tag(params);
                break;
            case MAC_PROFILE:
                DataManager.get().getTagModel().MAC_view_MAC_profile.tag(params);
                break;
            case MAC_PROFILE_NOTES:
                DataManager.get().getTagModel().MAC_view_MAC_profile_notes.tag(params);
                break;
            case MAC_PROFILE_REVIEWS:
                DataManager.get().getTagModel().MAC_view_MAC_profile_reviews.tag(params);
                break;
            case MAC_PROFILE_FOLLOWING:
                DataManager.get().getTagModel().MAC_view_MAC_profile_following.tag(params);
                break;
            case MAC_PROFILE_FOLLOWERS:
                DataManager.get().getTagModel().MAC_view_MAC_profile_followers.tag(params);
                break;
            case MAC_PROFILE_FILTER:
                DataManager.get().getTagModel().MAC_clic_MAC_profile_filter.tag(params);
                break;
            case MAC_SIGNOUT:
                DataManager.get().getTagModel().MAC_clic_MAC_signout.tag(params);
                break;
            case MAC_FRIENDS:
                DataManager.get().getTagModel().MAC_view_MAC_friends.tag(params);
                break;
            case MAC_FRIENDS_FOLLOWING:
                DataManager.get().getTagModel().MAC_view_MAC_friends_following.tag(params);
                break;
            case MAC_FRIENDS_FOLLOWERS:
                DataManager.get().getTagModel().MAC_view_MAC_friends_followers.tag(params);
                break;
            case MAC_THEATERS:
                DataManager.get().getTagModel().MAC_view_MAC_theaters.tag(params);
                break;
            // MAC_COLLECION and MAC_COLLECTION_MOVIES both send MAC_view_MAC_collection, so both
            // are counted under one entity.
            case MAC_COLLECION:
                DataManager.get().getTagModel().MAC_view_MAC_collection.tag(params);
                break;
            case MAC_COLLECTION_SERIES:
                DataManager.get().getTagModel().MAC_view_MAC_collection_series.tag(params);
                break;
            case MAC_COLLECTION_STARS:
                DataManager.get().getTagModel().MAC_view_MAC_collection_stars.tag(params);
                break;
            case MAC_COLLECTION_MOVIES:
                DataManager.get().getTagModel().MAC_view_MAC_collection.tag(params);
                break;
            case MAC_COLLECTION_FILTER:
                DataManager.get().getTagModel().MAC_clic_MAC_collection_filter.tag(params);
                break;
            // MAC_REGISTER_MAIL and INSCRIPTION_MAIL likewise share MAC_view_my_register_mail.
            case MAC_REGISTER_MAIL:
                DataManager.get().getTagModel().MAC_view_my_register_mail.tag(params);
                break;
            case MAC_REGISTER_MAIL_NEWSLETTER:
                DataManager.get().getTagModel().MAC_view_my_register_mail_newsletter.tag(params);
                break;
            case LOGIN:
                DataManager.get().getTagModel().MAC_view_my_connexion.tag(params);
                break;
            case SHOW_LOGIN_MAIL:
                DataManager.get().getTagModel().MAC_view_my_connexion_mail.tag(params);
                break;
            case INSCRIPTION_MAIL:
                DataManager.get().getTagModel().MAC_view_my_register_mail.tag(params);
                break;
            case CAPTCHA:
                DataManager.get().getTagModel().MAC_view_my_register_mail_captcha.tag(params);
                break;
            case INSCRIPTION_SUCESS:
                DataManager.get().getTagModel().MAC_view_my_register_mail_confirmation.tag(params);
                break;
        }
    }

    /**
     * Tags a drawer-menu opening. The argument is compared with drawer item resource ids to pick
     * the name of a TagModel field, which is then read by reflection. A value matching no id sends
     * nothing. pagePosition is unboxed by the switch, so null throws NullPointerException before
     * anything is tagged.
     */
    public static void tagMenu(Integer pagePosition) {
        String tagsId;
        switch (pagePosition) {
            case R.array.left_drawer_item_type_films:
                tagsId = "MENU_clic_open_menu_cinema";
                break;
            case R.array.left_drawer_item_type_home:
                tagsId = "MENU_clic_open_menu_home";
                break;
            case R.array.left_drawer_item_type_news:
                tagsId = "MENU_clic_open_menu_news";
                break;
            case R.array.left_drawer_item_type_programme_tv:
                tagsId = "MENU_clic_open_menu_tv";
                break;
            case R.array.left_drawer_item_type_series:
                tagsId = "MENU_clic_open_menu_series";
                break;
            case R.array.left_drawer_item_type_stars:
                tagsId = "MENU_clic_open_menu_stars";
                break;
            case R.array.left_drawer_item_type_videos:
                tagsId = "MENU_clic_open_menu_videos";
                break;
            // -1 sends the GA screen tag named "Menu", then runs on into default, which sets
            // tagsId to empty, so no menu entity is looked up afterwards.
            case -1:
                tagScreen(TagManager.ga().screen("Menu").build());
            default:
                tagsId = "";
        }
        // An empty tagsId means this value has no menu entity, so the reflective lookup is
        // skipped.
        if(!tagsId.equals("")) {
            try {
                // The tag entity is looked up by field name on the tag model
                TagModelEntity model = (TagModelEntity) TagModel.class.getDeclaredField(tagsId).get(DataManager.get().getTagModel());
                // The entity gets a fresh AnyMainBean and itself as its params. The strings above
                // must match TagModel's declared field names exactly: a renamed field raises
                // NoSuchFieldException in the lookup.
                model.tag(new AnyMainBean(), model);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * App-launch tagging, guarded by isTablet. The five OPEN actions each send one APP entity; any
     * other action sends nothing.
     */
    public static void tagOpenApp(TagInterface.Action action, Object... params) {
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        switch (action) {
            case OPEN:
                DataManager.get().getTagModel().APP_open_classic.tag(params);
                break;
            case OPEN_ONLINE:
                DataManager.get().getTagModel().APP_open_online.tag(params);
                break;
            case OPEN_OFFLINE:
                DataManager.get().getTagModel().APP_open_offline.tag(params);
                break;
            case OPEN_BACKGROUND:
                DataManager.get().getTagModel().APP_open_from_background.tag(params);
                break;
            case OPEN_NOTIF:
                DataManager.get().getTagModel().APP_open_from_notif.tag(params);
                break;
        }
    }

    /**
     * Can be called when an interstitial loads; the body is empty, so nothing is sent.
     */
    public static void tagInterstitialLoaded(){
        //No analytics specified
    }


    /**
     * Banner-load hook with an empty body; calling it sends nothing.
     */
    public static void tagBannerLoaded(){
        //No analytics specified
    }

    /**
     * Facebook ad-load hook with an empty body; calling it sends nothing.
     */
    public static void tagFacebookAdLoaded(){
        //No analytics specified
    }

    /**
     * Outbrain ad-load hook with an empty body; calling it sends nothing.
     */
    public static void tagOutbrainAdLoaded(){
        //No analytics specified
    }

    /**
     * GA screen counterpart of tagEvent, with no isTablet check; tagMenu uses it for the "Menu"
     * screen.
     */
    public static void tagScreen(GAScreenTag screenTag) {
        screenTag.tag();
    }

    /**
     * Search tagging, guarded by isTablet. When params[0] is a ContentType, the type picks the
     * result section (MOVIE, NEWS, TRAILER, SERIES, STAR or THEATER_SHOW_TIME) and the action
     * picks the swipe, cell-click or section-view entity, which gets the full params. Example:
     * (CLICK_MORE, THEATER_SHOW_TIME, ...) sends SEARCH_view_search_theaters. Otherwise only VIEW,
     * EXTAND_SEARCH, CLICK_SEARCH_HISTORY and CLICK_AUTOCOMPLETE send anything.
     */
    public static void tagSearch(TagInterface.Action action, Object... params) {
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        if (params != null && params.length > 0 && params[0] instanceof AutoReloadRecyclerAdapter.ContentType) {
            // Filled by the chain below and sent once at the end, so each strip call sends at most
            // one tag.
            TagModelEntity model = null;
            AutoReloadRecyclerAdapter.ContentType adapterType = (AutoReloadRecyclerAdapter.ContentType) params[0];
            if (adapterType.equals(AutoReloadRecyclerAdapter.ContentType.MOVIE)) {
                if (action.equals(TagInterface.Action.LOAD_MORE)) {
                    model = DataManager.get().getTagModel().SEARCH_swipe_search_viewer_films;
                } else if (action.equals(TagInterface.Action.CLICK_CELL)){
                    model = DataManager.get().getTagModel().SEARCH_clic_search_viewer_films;
                } else if (action.equals(TagInterface.Action.CLICK_MORE)){
                    model = DataManager.get().getTagModel().SEARCH_view_search_films;
                }
            } else if (adapterType.equals(AutoReloadRecyclerAdapter.ContentType.NEWS)) {
                if (action.equals(TagInterface.Action.LOAD_MORE)) {
                    model = DataManager.get().getTagModel().SEARCH_swipe_search_viewer_news;
                } else if (action.equals(TagInterface.Action.CLICK_CELL)){
                    model = DataManager.get().getTagModel().SEARCH_clic_search_viewer_news;
                } else if (action.equals(TagInterface.Action.CLICK_MORE)){
                    model = DataManager.get().getTagModel().SEARCH_view_search_news;
                }
            } else if (adapterType.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER)) {
                if (action.equals(TagInterface.Action.LOAD_MORE)) {
                    model = DataManager.get().getTagModel().SEARCH_swipe_search_viewer_videos;
                } else if (action.equals(TagInterface.Action.CLICK_CELL)){
                    model = DataManager.get().getTagModel().SEARCH_clic_search_viewer_videos;
                } else if (action.equals(TagInterface.Action.CLICK_MORE)){
                    model = DataManager.get().getTagModel().SEARCH_view_search_videos;
                }
            } else if (adapterType.equals(AutoReloadRecyclerAdapter.ContentType.SERIES)) {
                if (action.equals(TagInterface.Action.LOAD_MORE)) {
                    model = DataManager.get().getTagModel().SEARCH_swipe_search_viewer_series;
                } else if (action.equals(TagInterface.Action.CLICK_CELL)){
                    model = DataManager.get().getTagModel().SEARCH_clic_search_viewer_series;
                } else if (action.equals(TagInterface.Action.CLICK_MORE)){
                    model = DataManager.get().getTagModel().SEARCH_view_search_series;
                }
            } else if (adapterType.equals(AutoReloadRecyclerAdapter.ContentType.STAR)) {
                if (action.equals(TagInterface.Action.LOAD_MORE)) {
                    model = DataManager.get().getTagModel().SEARCH_swipe_search_viewer_stars;
                } else if (action.equals(TagInterface.Action.CLICK_CELL)){
                    model = DataManager.get().getTagModel().SEARCH_clic_search_viewer_stars;
                } else if (action.equals(TagInterface.Action.CLICK_MORE)){
                    model = DataManager.get().getTagModel().SEARCH_view_search_stars;
                }
            } else if (adapterType.equals(AutoReloadRecyclerAdapter.ContentType.THEATER_SHOW_TIME)) {
                if (action.equals(TagInterface.Action.LOAD_MORE)) {
                    model = DataManager.get().getTagModel().SEARCH_swipe_search_viewer_theaters;
                } else if (action.equals(TagInterface.Action.CLICK_CELL)){
                    model = DataManager.get().getTagModel().SEARCH_clic_search_viewer_theaters;
                } else if (action.equals(TagInterface.Action.CLICK_MORE)){
                    model = DataManager.get().getTagModel().SEARCH_view_search_theaters;
                }
            }
            // A pair with no search entity, such as a PICTURE strip or a SWIPE action, leaves
            // model null and sends nothing.
            if (model != null) {
                model.tag(params);
            }
        } else {
            // With no default here, unnamed search actions are dropped rather than passed to
            // tagSocialBam.
            switch (action) {
                case VIEW:
                    DataManager.get().getTagModel().SEARCH_view_search.tag(params);
                    break;
                case EXTAND_SEARCH:
                    DataManager.get().getTagModel().SEARCH_clic_search.tag(params);
                    break;
                case CLICK_SEARCH_HISTORY:
                    DataManager.get().getTagModel().SEARCH_clic_search_history.tag(params);
                    break;
                case CLICK_AUTOCOMPLETE:
                    DataManager.get().getTagModel().SEARCH_clic_search_autocomplete.tag(params);
                    break;
            }
        }
    }

    /**
     * Shared fallback for the page routers. The three SHARE_BAM actions and the three
     * BAM_RATE_ACTIVE actions each send one FICHE_share_BAM or FICHE_Auth entity. The plain SHARE_
     * actions have empty bodies, and any other action falls out of the switch, so unknown actions
     * are dropped with nothing sent. This method's own isTablet check applies even when the
     * caller, such as tagFicheNews, has none.
     */
    public static void tagSocialBam(TagInterface.Action action, Object... params) {
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        switch (action) {
            case SHARE_BAM_FACEBOOK:
                DataManager.get().getTagModel().FICHE_share_BAM_rate_fb.tag(params);
                break;
            case SHARE_BAM_GPLUS:
                DataManager.get().getTagModel().FICHE_share_BAM_rate_share_g.tag(params);
                break;
            case SHARE_BAM_TWITTER:
                DataManager.get().getTagModel().FICHE_share_BAM_rate_twitter.tag(params);
                break;
            case BAM_RATE_ACTIVE_FACEBOOK:
                DataManager.get().getTagModel().FICHE_Auth_share_fb.tag(params);
                break;
            case BAM_RATE_ACTIVE_GPLUS:
                DataManager.get().getTagModel().FICHE_Auth_share_g.tag(params);
                break;
            case BAM_RATE_ACTIVE_TWITTER:
                DataManager.get().getTagModel().FICHE_Auth_share_twitter.tag(params);
                break;
            // Plain share actions send nothing here; only tagVideo tags them.
            case SHARE_FACEBOOK:
                break;
            case SHARE_TWITTER:
                break;
            case SHARE_GPLUS:
                break;
            case SHARE_MAIL:
                break;
            case SHARE_OTHER:
                break;
        }
    }

    /**
     * TV broadcast tagging, guarded by isTablet. Only VIEW sends, as TV_view_broadcast_tv; it is
     * the last case, so it needs no break.
     */
    public static void tagTVBroadcast(TagInterface.Action action, Object... params){
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        switch (action) {
            case VIEW:
                DataManager.get().getTagModel().TV_view_broadcast_tv.tag(params);
        }
    }

    /**
     * Video player tagging, guarded by isTablet. VIEW sends VIDEOS_view_video, and all five SHARE_
     * actions send the same Player_share_media entity, so that entity alone does not tell the
     * share targets apart. Other actions send nothing.
     */
    public static void tagVideo(TagInterface.Action action, Object... params){
        if (!DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        switch (action) {
            case VIEW:
                DataManager.get().getTagModel().VIDEOS_view_video.tag(params);
                break;
            case SHARE_FACEBOOK:
            case SHARE_TWITTER:
            case SHARE_GPLUS:
            case SHARE_MAIL:
            case SHARE_OTHER:
                DataManager.get().getTagModel().Player_share_media.tag(params);
        }
    }
}
