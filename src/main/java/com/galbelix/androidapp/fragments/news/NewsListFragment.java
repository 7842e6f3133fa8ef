package com.galbelix.androidapp.fragments.news;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.ui.news.activities.NewsPagerActivity;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.list.ManagedAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Paged list of news and feature beans for one model, identified by code and type, where each
 * row's cell and click target depend on which content the bean carries.
 */
public class NewsListFragment extends DeeperDetailsListBaseFragment<MainBean> {

    public static final String LOG_TAG = "NewsListFragment";

    public View banner;
    /**
     * Model id read in onCreateView and passed unchanged to every page query, so it must be set
     * before the first query runs.
     */
    public String code;
    /**
     * Model type from the launch extras; it picks the ad slot, the query, the analytics screen
     * names and the click navigation.
     */
    public MetaModel.MODEL_TYPE type;
    public boolean hasAdvert = false;

    @Override
    public List<MainBean> filterData(List<MainBean> list, boolean firstPass) {
        // An explicit Iterator is used so rows can be removed while looping without a
        // ConcurrentModificationException; the list is changed in place and the same instance is
        // returned.
        for (Iterator<MainBean> iterator = list.iterator(); iterator.hasNext(); ) {
            // Every element must be an AnyMainBean or the cast throws; firstPass does not change
            // the filtering.
            AnyMainBean bean = (AnyMainBean) iterator.next();
            // Only beans with neither news nor feature are dropped, so a bean carrying just a
            // slide, media or playlist is removed here.
            if (bean.getNews() == null && bean.getFeature() == null) {
                iterator.remove();
            }
        }

        return list;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        AdManager.SmartAdModel result;
        // Only tvserie gets the series slot; movie, person, season and any other type fall through
        // to the film slot.
        if (MetaModel.MODEL_TYPE.tvserie == type) {
            result = AdManager.get().getSmartAdsData().fille_series;
        } else
            result = AdManager.get().getSmartAdsData().fille_film;
        return result;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object item, int viewType, View view, ViewGroup parent) {
                View result = null;
                // The row is read back from the fragment's own adapter by position; the item
                // argument is not used.
                MainBean typedItem = (MainBean) NewsListFragment.this.adapter.getTypedItem(position);
                if (typedItem instanceof AnyMainBean) {
                    AnyMainBean bean = (AnyMainBean) typedItem;
                    // The checks run in a fixed order (news, slide, media, playlist, feature), so
                    // a bean holding several contents is drawn as the first match, and a bean
                    // holding none returns a null view.
                    if (bean.getNews() != null) {
                        News newsBean = bean.getNews();
                        result = NewsCellBuilderHelper.buildNewsCell(getActivity(), view, parent,
                                position, newsBean, NewsCellBuilderHelper.TypeNews.image_full_size);
                    } else if (bean.getSlide() != null) {
                        final CarouselDetails.Slide bl = bean.getSlide();
                        result = NewsCellBuilderHelper.buildSlideCell(getActivity(), view, parent, position, bl);
                    } else if (bean.getMedia() != null) {
                        Media bl = bean.getMedia();
                        result = VideoCellBuilderHelper.buildVideoCell(getContext(), view, parent,
                                bl, false);
                    } else if (bean.getPlaylist() != null) {
                        Playlist bl = bean.getPlaylist();
                        result = NewsCellBuilderHelper.buildPlaylistCell(getActivity(), view, parent, position, bl);
                    } else if (bean.getFeature() != null) {
                        Feature bl = bean.getFeature();
                        result = NewsCellBuilderHelper.buildNewsCell(getActivity(), view, parent,
                                position, bl);
                    }
                }
                return result;
            }

            @Override
            public int getViewTypeCount() {
                // Number of row view types reported to the adapter, computed from the slide
                // ordinal.
                return MetaModel.MODEL_TYPE.slide.ordinal() + 1;
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                // The first row always gets its own fixed type, whatever bean sits there.
                if (position == 0) {
                    return MetaModel.MODEL_TYPE.slide.ordinal() + 1;
                }
                MainBean bean = ((MainBean) NewsListFragment.this.adapter.getTypedItem(position));
                if (bean != null && bean instanceof AnyMainBean) {
                    // Other rows use the ordinal of the wrapped bean's model type, so rows of one
                    // model type share recycled views.
                    return ((AnyMainBean) bean).getBean().getModelType().ordinal();
                }
                return super.getItemViewType(adapter, position);
            }

            @Override
            public boolean willReachEndOfList() {
                // The base handling runs first, then the next page is requested with
                // getPageCount(true), whereas the first load passes false; results go to the same
                // queryListCallback.
                super.willReachEndOfList();
                NewsQueries.getNewsAndFeaturesList(useQueryId(), getPageCount(true), type, code, queryListCallback);
                // Returning true reports that a further page was requested.
                return true;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setCellClickListener(cellClickListener);

        banner = view.findViewById(R.id.banner);
        removeListSeparator();

        // Fragment arguments win; when they are absent the hosting activity's intent extras are
        // used, so one of the two bundles must be present.
        Bundle b = getArguments() != null ? getArguments() : getActivity().getIntent().getExtras();
        code = b.getString("INTENT_MODEL_ID");
        // The stored extra must be a MODEL_TYPE value or the cast throws.
        type = (MetaModel.MODEL_TYPE) b.get("INTENT_MODEL_TYPE");

        // The first page is requested only after code and type are read, because the query depends
        // on both.
        NewsQueries.getNewsAndFeaturesList(useQueryId(), getPageCount(false), type, code, queryListCallback);

        loadModel();
        return view;
    }

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            MainBean item = (MainBean) adapter.getTypedItem(position);

            if (item instanceof AnyMainBean) {
                AnyMainBean bean = (AnyMainBean) item;
                // On tablets a news row opens its detail screen directly; on phones the whole
                // adapter list and the tapped position go to the pager, so neighbouring items can
                // be swiped to.
                if (bean.getNews() != null) {
                    if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                        ActivityOpener.openFiche(getActivity(), bean.getBean().getCode(), bean.getBean().getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getBean().getModelType(), getActivity()));
                    } else {
                        NewsPagerActivity.openMe(getActivity(), (List) adapter.getData(), position, ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getBean().getModelType(), getActivity()));
                    }

                }
                // This is a separate if rather than else-if, so a bean that has both news and a
                // feature opens both screens.
                if (bean.getFeature() != null) {
                    ActivityOpener.openFiche(getActivity(), bean.getBean().getCode(), bean.getBean().getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getBean().getModelType(), getActivity()));

                }
            } else if (item instanceof Media) {
                // The code is taken from the adapter item at the clicked position, which is the
                // same object as item.
                VideoPlayerActivity.openMe(getActivity(), ((MainBean) adapter.getTypedItem(position)).getCode(), NavigationOrigin.LIST);

            }
        }
    };

    @Override
    public void onDownloadVideoStateChanged(String s, int i) {
        // Any download state change redraws every row; the id and state arguments are not
        // inspected.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void tag() {
        // Screen analytics are sent only for movie, tvserie and person; each branch reads the
        // matching model through movie(), serie() or person(), so that model must already be
        // loaded.
        switch (type) {
            case movie:
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_News")
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())))
                    .build());
                TagManager.krux().screen("Movie_News")
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                    .tag();
                WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_NEWS, getActivity());
                break;

            case tvserie:
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_News")
                    .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())))
                    .build());
                TagManager.krux().screen("TVSeries_News")
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                    .tag();
                WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_NEWS, getActivity());
                break;

            case person:
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Star_News")
                    .customDimens(GoogleAnalyticsTag.getStarCustomDims(person())))
                    .build());
                TagManager.krux().screen("Star_News")
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(person()))
                    .tag();
                break;
        }

        // The second switch sends the per-page tag, with season sharing the series tag; any other
        // type is only logged as an error.
        switch (type) {
            case movie:
                DataManager.get().getTagModel().FICHE_FILM_Newsliste.tag(bean);
                break;
            case tvserie:
            case season:
                DataManager.get().getTagModel().FICHE_SERIE_Newsliste.tag(bean);
                break;
            case person:
                DataManager.get().getTagModel().FICHE_STAR_Newsliste.tag(bean);
                break;
            default:
                Log.e(LOG_TAG, "Cannot tag this page for bean " + type);
                break;
        }
    }

    @Override
    public boolean useBannerMediation() {
        // Banner mediation is turned off whenever DataManager's serie check returns true for the
        // current bean.
        return !DataManager.get().isNetflixSerie(bean);
    }
}
