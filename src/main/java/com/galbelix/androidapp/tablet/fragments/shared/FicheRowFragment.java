/*
 * Shows one row of a detail page for a movie, series, season, person or news item. The kind of
 * content comes from the "mediaType" XML attribute read in onInflate. loadData uses that kind to
 * pick a query. Paged lists reply to the inherited list callback. The callbacks declared here turn
 * a detail result into a flat list of cells (filtering cast, seasons, participations or videos)
 * and hand it, with its size, to queryFinished. For the episode guide of a logged-in user, a
 * second query marks seen episodes in the adapter's collection. onCreateView binds the title,
 * count and "see all" views and the child ad fragment, and the "see all" click opens a dialog
 * matching the kind.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.CastingDialogFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.MoreInfosDialogFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.SimpleGridDialogFragment;
import com.galbelix.androidapp.tablet.fragments.pub.SushiShopFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.comparator.EpisodeNumberDesc;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsDetails;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.queries.TriviasQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FicheRowFragment extends SharedRowFragment {

    // TextViews

    public TextView mTextCount;
    public TextView mTextCountSeparator;

    /**
     * Child ad fragment looked up in onCreateView; it stays null until the view exists, so the ad
     * methods below must run after that.
     */
    public SushiShopFragment sushiShopFragment;

    /**
     * Movie casting reply. It keeps only the cast members whose isActor() is true, so a cast of 3
     * entries with 2 actors yields a count of 2. A null result or missing cast still calls
     * queryFinished, with an empty list and a count of 0.
     */
    public QueryCallback<MovieDetails> mQueryMovieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, MovieDetails result) {
            List modelList = new ArrayList<>();

            // keep only the actors of the cast
            if (result != null && result.getMovie() != null && result.getMovie().getCastMember() != null) {
                List<CastMember> listFull = result.getMovie().getCastMember();
                List<CastMember> listActorsOnly = new ArrayList<>();
                for (CastMember castMember : listFull) {
                    if (castMember.isActor()) {
                        listActorsOnly.add(castMember);
                    }
                }
                modelList.addAll(listActorsOnly);
            }

            queryFinished(responseId, info, modelList, modelList.size());
        }
    };

    // callbacks

    public QueryCallback<NewsDetails> mQueryNewsCallback = new QueryCallback<NewsDetails>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, NewsDetails result) {
            List<MainBean> modelList = new ArrayList<>();
            if (result != null && isAdded()) {
                if (contentType == AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW) {
                    if (result.getNews() != null && result.getNews().getNewsSlide() != null && result.getNews().getNewsSlide().size() >= 0) {
                        for (NewsSlide newsSlide : result.getNews().getNewsSlide()) {
                            // Each slide is wrapped in an ObjectBean, which is the form in which
                            // it enters the MainBean list.
                            ObjectBean bean = new ObjectBean();
                            bean.setObject(newsSlide);
                            modelList.add(bean);
                        }
                    }
                } else if (contentType == AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS) {
                    // A null return (no news or no outbound block) leaves the list empty.
                    List<News> relatedNews = getRelatedNews(result.getNews());
                    if (relatedNews != null) {
                        for (News news : relatedNews) {
                            modelList.add(news);
                        }
                    }
                }

            }
            queryFinished(responseId, info, modelList, modelList.size());
        }
    };

    /**
     * Returns the outbound news list of the given item, or null when the item or its outbound
     * block is absent; callers must handle the null.
     */
    public List<News> getRelatedNews(News news) {
        if (news != null && news.getOutbound() != null) {
            return news.getOutbound().getNews();
        } else {
            return null;
        }
    }

    /**
     * Series reply, used both for series casting and for the season lists. For CASTING the whole
     * cast is kept, with no actor filter, unlike the movie callback.
     */
    public QueryCallback<SeriesDetails> mQuerySerieCallback = new QueryCallback<SeriesDetails>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, SeriesDetails result) {
            List modelList = new ArrayList<>();
            if (result != null && isAdded()) {
                if (FicheRowFragment.this.contentType.equals(AutoReloadRecyclerAdapter.ContentType.CASTING)
                        && result.getTvseries() != null && result.getTvseries().getCastMember() != null) {
                    modelList.addAll(result.getTvseries().getCastMember());
                } else if ((FicheRowFragment.this.contentType.equals(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS)
                        || FicheRowFragment.this.contentType.equals(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS_DIALOG))
                        && result.getTvseries() != null) {
                    // Called before the seasons are read, so the seasons are mapped from the
                    // series before they are used.
                    result.getTvseries().mapSerieToSeason();
                    List listFiltered = new ArrayList<>();
                    if (result.getTvseries().getSeason() != null && result.getTvseries().getSeason().size() > 0) {
                        // filter list
                        for (Season season : result.getTvseries().getSeason()) {
                            // Seasons with no episodes are dropped; seasons with episode counts
                            // 10, 0 and 8 give a list of two and a count of 2.
                            if (season.getEpisodeCount() > 0) {
                                listFiltered.add(season);
                            }
                        }
                    }
                    modelList.addAll(listFiltered);

                }
            }

            queryFinished(responseId, info, modelList, modelList.size());
        }
    };

    /**
     * Filmography reply for a person. A participation is kept only when it has multimedia, so the
     * count passed on is the number of kept participations, not the number returned.
     */
    public QueryCallback mQueryStarCallback = new QueryCallback<PersonDetails>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, PersonDetails result) {
            List<MainBean> modelList = new ArrayList<>();
            if (result != null && result.getPerson() != null && isAdded()) {
                if (result != null && result.getPerson().getParticipation() != null) {
                    List<Participation> listParticipation = result.getPerson().getParticipation();
                    for (Participation participation : listParticipation) {
                        if (participation.getMultimedia() != null) {
                            modelList.add(participation);
                        }
                    }


                }
            }
            queryFinished(responseId, info, modelList, modelList.size());
        }
    };

    /**
     * Person reply that keeps only the media items for which isVideo() is true. queryFinished is
     * reached only when the person and the video list are both present.
     */
    public QueryCallback mQueryStarTrailerCallback = new QueryCallback<PersonDetails>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, PersonDetails result) {
            List<MainBean> modelList = new ArrayList<>();
            if (result != null && result.getPerson() != null && isAdded()) {
                if (result != null && result.getPerson().getMediaVideos() != null) {
                    List<Media> listMedia = result.getPerson().getMediaVideos();
                    for (Media media : listMedia) {
                        if (media.isVideo()) {
                            modelList.add(media);
                        }
                    }
                    queryFinished(responseId, info, modelList, modelList.size());
                }
            }
        }
    };


    /**
     * Reply for related people, the row fed by StarQueries.getWorkedWith. On success the person
     * list is passed on as is.
     */
    public QueryCallback<FeedGeneric> mQueryStarRelatedCallBack = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, FeedGeneric result) {
            List<MainBean> modelList = new ArrayList<>();
            if (info.isSuccess() && result.getPerson() != null && isAdded()) {
                modelList.addAll(result.getPerson());
            }
            queryFinished(responseId, info, modelList, modelList.size());
        }
    };


    /**
     * Season reply, for season casting and for the episode guide; the contentType chooses which
     * list is taken.
     */
    public QueryCallback<SeasonDetails> mQuerySeasonCallback = new QueryCallback<SeasonDetails>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, SeasonDetails result) {
            List modelList = new ArrayList<>();
            if (result != null && result.getSeason() != null && isAdded()) {
                if (AutoReloadRecyclerAdapter.ContentType.CASTING.equals(FicheRowFragment.this.contentType)
                        && result.getSeason().getCastMember() != null) {
                    modelList.addAll(result.getSeason().getCastMember());
                } else if (AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE.equals(FicheRowFragment.this.contentType)
                        && result.getSeason().getEpisode() != null) {
                    // Episodes are mapped to their season first. They are then sorted in place
                    // with EpisodeNumberDesc before being copied into the model list.
                    result.getSeason().mapEpisodeToSeason();
                    List modelListFull = result.getSeason().getEpisode();
                    Collections.sort(modelListFull, new EpisodeNumberDesc());
                    modelList.addAll(modelListFull);

                    // for a logged-in user, fetch which episodes are marked as seen
                    if (MACLoginManager.isLoggedIn()) {
                        // A separate copy of the sorted episodes is handed to the social-action
                        // query. Its reply arrives later through mQueryOpinionCallback, after this
                        // callback has already passed the episodes to queryFinished.
                        List confirmedSeenList = new ArrayList<>(modelListFull.size());

                        confirmedSeenList.addAll(modelListFull);
                        OpinionsQueries.getSocialActionOfItems(currentQueryId, LoginManager.get().getLoggedInUser().getId(),
                                SocialActionType.SeenIt, confirmedSeenList, mQueryOpinionCallback);
                    }

                }
            }

            queryFinished(responseId, info, modelList, modelList.size());
        }
    };

    /**
     * Reply with the user's "seen it" actions. The result is parsed into the items the adapter
     * already holds, and the whole adapter is refreshed. showData runs again only when
     * needExtraRequest() says so. Nothing happens on failure or when the fragment is detached.
     */
    public QueryCallback<ClientResult> mQueryOpinionCallback = new QueryCallback<ClientResult>() {
        @Override
        public void onQueryFinished(int responseId, QueryResultInfo info, ClientResult result) {
            if (info.isSuccess() && isAdded()) {
                ModelHelper.parseMacQueriesSocialAction(getAutoReloadRecyclerAdapter().getCollection(), result);
                getAutoReloadRecyclerAdapter().notifyDataSetChanged();
                if (needExtraRequest()) {
                    showData();
                }
            }
        }
    };

    /**
     * True for the session, DVD-product and TV-product rows, which have no "see all" action.
     */
    private boolean isNotClickableContent() {
        AutoReloadRecyclerAdapter.ContentType[] types = {
                AutoReloadRecyclerAdapter.ContentType.SCEANCES,
                AutoReloadRecyclerAdapter.ContentType.SMALL_PRODUCT_DVD,
                AutoReloadRecyclerAdapter.ContentType.SMALL_PRODUCT_TV
        };
        // binarySearch needs a sorted array; enum constants sort by declaration order, so the sort
        // makes the lookup valid whatever order the list is written in.
        Arrays.sort(types);

        // A null contentType counts as clickable.
        return contentType != null && Arrays.binarySearch(types, contentType) >= 0;
    }

    /**
     * The title block is hidden only for the news slideshow row.
     */
    private boolean showTitle() {
        return !contentType.equals(AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW);
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        // Returning null gives the non-clickable kinds no listener at all; other kinds share
        // onNextClickListener.
        if (isNotClickableContent()) {
            return null;
        }
        return onNextClickListener;

    }

    /**
     * Opens the "see all" dialog for this row. The CASTING row gets CastingDialogFragment, the
     * FILMOGRAPHY row gets MoreInfosDialogFragment in its all-filmography mode, and every other
     * kind gets the SimpleGridDialogFragment created up front, which also receives the
     * contentType. A CLICK_MORE tag is sent after any dialog is shown.
     */
    public View.OnClickListener onNextClickListener = new View.OnClickListener() {

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            // Kept as a second guard in case the listener is attached by other means.
            if (isNotClickableContent()) {
                return;
            }

            AbsrtDialogFragment dialog = new SimpleGridDialogFragment();
            AbsrtDialogFragment.Tagger tagger = null;
            // The dialog's tagger only forwards to mTagger.tagViewAll, so no tagger is set when
            // this row has none.
            if (mTagger != null) {
                tagger = new AbsrtDialogFragment.Tagger() {
                    @Override
                    public void tagView() {
                        mTagger.tagViewAll();
                    }
                };
            }

            MainBean mainBean = (MainBean) getActivity().getIntent().getExtras().get("INTENT_MODEL_INSTANCE");

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.CASTING)) {
                dialog = new CastingDialogFragment();
                if (tagger != null) {
                    dialog.setTagger(tagger);
                }
                dialog.show(getActivity().getSupportFragmentManager(),
                        getModelId(), getModelType());
            } else {
                if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY)) {
                    MoreInfosDialogFragment moreInfosDialogFragment = new MoreInfosDialogFragment();
                    if (tagger != null) {
                        moreInfosDialogFragment.setTagger(tagger);
                    }
                    moreInfosDialogFragment.show(getActivity().getSupportFragmentManager(), getModelId(),
                            getModelType(), MoreInfosActivity.MoreInfoItemType.MORE_INFO_ALL_FILMOGRAPHY,
                            contentType, null);
                } else {

                    if (tagger != null) {
                        dialog.setTagger(tagger);
                    }
                    dialog.show(getActivity().getSupportFragmentManager(),
                            getModelId(), getModelType(), contentType);
                }
            }
            tag(ACTagManager.TagInterface.Action.CLICK_MORE, contentType);
        }
    };

    @Override
    public void loadData() {
        // The parent class runs first, and the early return below depends on state it may set.
        super.loadData();

        // Once an adapter exists, a new query is only sent when doLoadMore() allows it; the first
        // load always goes through.
        if (recyclerView.getAdapter() != null && !doLoadMore()) {
            return;
        }

        // Casting has one query per model type: movie, series or season, each with its own
        // callback. Any other model type sends no query.
        if (contentType == AutoReloadRecyclerAdapter.ContentType.CASTING) {
            if (getModelType().equals(MetaModel.MODEL_TYPE.movie)) {
                MovieQueries.getMovie(currentQueryId, getModelId(), mQueryMovieCallback);
            } else if (getModelType().equals(MetaModel.MODEL_TYPE.tvserie)) {
                SeriesQueries.getSerie(currentQueryId, getModelId(), mQuerySerieCallback);
            } else if (getModelType().equals(MetaModel.MODEL_TYPE.season)) {
                SeasonsQueries.getSeason(currentQueryId, getModelId(), mQuerySeasonCallback);
            }
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY ||
                contentType == AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY_DIALOG) {
            StarQueries.getStar(currentQueryId, getModelId(), mQueryStarCallback);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY_DIALOG_TOP) {
            // The paged kinds pass currentPage and reply to the inherited mQueryListCallback. The
            // detail kinds instead load the whole object in one call and filter it in the
            // callbacks above.
            StarQueries.getTopFilmography(currentQueryId, getModelId(), currentPage, mQueryListCallback);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.SIMILAR_MOVIE) {
            MovieQueries.getMoviesSimilars(currentQueryId, getModelId(), currentPage, mQueryListCallback);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.RELATED_STAR ||
                contentType == AutoReloadRecyclerAdapter.ContentType.RELATED_STAR_DIALOG) {
            StarQueries.getWorkedWith(currentQueryId, getModelId(), currentPage, mQueryStarRelatedCallBack, 0);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS ||
                contentType == AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS_DIALOG) {
            SeriesQueries.getSerie(currentQueryId, getModelId(), mQuerySerieCallback);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA ||
                contentType == AutoReloadRecyclerAdapter.ContentType.TRIVIA) {
            // The model type is sent as its string form.
            TriviasQueries.getTrivias(currentQueryId, getModelId(), getModelType().toString(), currentPage, mQueryListCallback);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW ||
                contentType == AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS) {
            NewsQueries.getNews(currentQueryId, getModelId(), mQueryNewsCallback);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.PRODUCT_DVD) {
            ProductQueries.getProducts(currentQueryId, getModelType(), getModelId(), ProductQueries.TYPES.dvd_bluray, currentPage, mQueryListCallback);
        } else if (contentType == AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE) {
            SeasonsQueries.getSeason(currentQueryId, getModelId(), mQuerySeasonCallback);
        }
    }

    /**
     * Loads a native ad into the child ad fragment. The banner target comes from the parent when
     * the parent is a FloatingToolBarViewsFragment, and from this fragment otherwise.
     */
    public void loadNativeAdShushiShop(MainBean modelBean, Runnable runnable) {

        sushiShopFragment.loadNativeAd(modelBean, runnable,
                getParentFragment() instanceof FloatingToolBarViewsFragment ?
                        ((FloatingToolBarViewsFragment) getParentFragment()).getBannerTarget()
                        : getBannerTarget());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent class inflates the view; the lookups below assume that view contains these
        // ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        titleBlock = (ViewGroup) ViewHelper.findView(view, R.id.title_block);

        final TextView nextText = ViewHelper.findTextView(view, R.id.text_next);
        // mNextId has been set by onInflate, which runs before onCreateView for a fragment
        // declared in XML.
        nextText.setText(mNextId);
        ViewHelper.setRobotoBold(nextText.getContext(), nextText);

        mTextCount = ViewHelper.findTextView(view, R.id.text_count);
        ViewHelper.setRobotoLight(getActivity(), mTextCount);

        mTextCountSeparator = ViewHelper.findTextView(view, R.id.text_separator);

        titleBlock.setVisibility(showTitle() ? View.VISIBLE : View.GONE);

        // The ad fragment is a child declared in the layout, so it is found through the child
        // fragment manager.
        sushiShopFragment = (SushiShopFragment) getChildFragmentManager().findFragmentById(R.id.frag_sushishop);

        return view;
    }

    
    /**
     * Maps the XML "mediaType" attribute, read with no namespace, to a contentType, a title string
     * and a "see all" string. "casting", for example, sets CASTING with the casting title and the
     * all-casting label. A missing or unknown value leaves all three fields as they were.
     */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

        String mediaType = attrs.getAttributeValue(null, "mediaType");
        if (mediaType != null) {
            if (mediaType.equals("related_news")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS;
                mTitleid = R.string.MOVIE_news_title;
                mNextId = R.string.GLOBAL_pad_all_news;
            } else if (mediaType.equals("casting")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.CASTING;
                mTitleid = R.string.MOVIE_casting_title;
                mNextId = R.string.GLOBAL_pad_all_casting;
            } else if (mediaType.equals("filmography")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY;
                mTitleid = R.string.FILMOGRAPHY_title;
                mNextId = R.string.GLOBAL_pad_all_filmography;
            } else if (mediaType.equals("news_slideshow")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW;
                mTitleid = R.string.GLOBAL_slideshow;
                mNextId = R.string.GLOBAL_pad_all_photos;
            } else if (mediaType.equals("similar_movie")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.SIMILAR_MOVIE;
                mTitleid = R.string.MOVIE_similar_movie;
                mNextId = R.string.GLOBAL_pad_all_similarmovies;
            } else if (mediaType.equals("related_star")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.RELATED_STAR;
                mTitleid = R.string.PERSON_title_linked_persons;
                mNextId = R.string.GLOBAL_pad_all_most_shoot_with_stars;
            } else if (mediaType.equals("list_seasons")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS;
                mTitleid = R.string.SERIE_title_season;
                mNextId = R.string.EPISODE_all;
            } else if (mediaType.equals("small_trivia")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA;
                mTitleid = R.string.MOVIE_trivia_title;
                mNextId = R.string.GLOBAL_pad_all_trivia;
            } else if (mediaType.equals("episode_guide")){
                contentType = AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE;
                mTitleid = R.string.SEASON_guide_episode_title;
                mNextId = R.string.EPISODE_all;
            }
        }
    }

    /**
     * Forwards to the ad fragment, so it needs onCreateView to have run first.
     */
    public void startHitOnVisibleFragmentSushiShop() {
        sushiShopFragment.startHitOnVisible();
    }


    @Override
    public void updateCountText(int count) {
        // A count of zero or less changes nothing, so views left hidden stay hidden and a count
        // already shown is not cleared.
        if (count > 0) {

            mTextCount.setText(String.valueOf(count));
            mTextCountSeparator.setVisibility(View.VISIBLE);
            mTextCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayout() {
        // The row container layout, which holds the title, count, "see all" and ad views looked up
        // in onCreateView.
        return R.layout.cell_movie_row_container;
    }

}
