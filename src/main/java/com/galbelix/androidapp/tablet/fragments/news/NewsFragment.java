/*
 * Loads a news item by the model id found in the activity intent, then picks its type and puts
 * either a multi-page or a single-page child fragment into the container, while also driving
 * analytics, app indexing and Outbrain recommendations. onCreateView calls loadNews, and the
 * response comes back through newsCallback, which keeps only answers to currentQueryId and then
 * calls bindData. If onResume runs before the data arrives, it raises mTagWhenDataArrived so that
 * the VIEW tag is sent once the news is bound. Recommendations go to whichever child fragment
 * exists. A local broadcast receiver, registered in onAttach and removed in onDetach, reacts to
 * link clicks and to the end of a popup.
 */
package com.galbelix.androidapp.tablet.fragments.news;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.lottie.Billboards;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsDetails;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.outbrain.helper.OutbrainHelper;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;

public class NewsFragment extends TagFragment implements RecommendationsListener {

    /**
     * Set in bindData; it picks the screen name that tag sends for VIEW.
     */
    public enum NEWS_TYPE {
        normal, multipage, diaporama
    }

    public ProgressBar progressBarLoading;
    public RelativeLayout fragment_container;

    /**
     * Stays null until the query returns; tag, onResume, onStop and the receiver all check it
     * before use.
     */
    public News news;
    /**
     * bindData creates only one of the two child fragments, based on the page count; the other
     * stays null.
     */
    public FolderFragment folderFragment;
    public SimpleFragment singleNewsFragment;
    /**
     * Taken once for each fragment instance; newsCallback ignores any result carrying a different
     * id.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    public NEWS_TYPE newsType;
    /**
     * Null until the first Outbrain success; once set, fetchRecommandations sends no more
     * requests.
     */
    public ArrayList<OBRecommendation> mRecommendations;

    public QueryCallback<NewsDetails> newsCallback = new QueryCallback<NewsDetails>() {
        @Override
        public void onQueryFinished(int queryUID, QueryResultInfo queryInfo, NewsDetails result) {
            if (currentQueryId == queryUID) {
                // With no news to show, the host activity is closed.
                if (result == null || result.getNews() == null) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return;
                }
                news = result.getNews();
                //Check if interstitial publicitaire needs to be displayed
                Billboards.displayIfNeededFrom(getContext(), MetaModel.MODEL_TYPE.news, news.getSponsoring());
                // Binding comes before the deferred tag, because the VIEW branch of tag needs
                // newsType, which bindData sets.
                bindData(news);
                // onResume found no news, so the VIEW tag it skipped is sent now, only once.
                if(mTagWhenDataArrived) {
                    NewsFragment.this.tag(ACTagManager.TagInterface.Action.VIEW, ACTagManager.getFromName(getActivity()), news);
                    mTagWhenDataArrived = false;
                }
            }
        }
    };

    /**
     * Set by onResume while news is still null, and cleared after newsCallback sends the deferred
     * tag.
     */
    public boolean mTagWhenDataArrived = false;

    private void bindData(final News newsData) {
        // The callback can arrive after the fragment has left its activity; everything below needs
        // a host activity.
        if(!isAdded()) {
            return;
        }
        if(getActivity() != null) {
            // Writes the loaded news back into the activity intent under the key the child
            // fragments also receive it by.
            getActivity().getIntent().putExtra("INTENT_MODEL_INSTANCE", newsData);
        }
        // Multiple pages win over slides: 3 pages with slides gives multipage, and 1 page with 2
        // slides gives diaporama.
        if (newsData.getPage() != null && newsData.getPage().size() > 1) {
            newsType = NEWS_TYPE.multipage;
        } else if (newsData.getNewsSlide() != null && newsData.getNewsSlide().size() > 0) {
            newsType = NEWS_TYPE.diaporama;
        } else {
            newsType = NEWS_TYPE.normal;
        }
        // The origin is read from the INTENT_ORIGIN extra, so the activity intent must carry
        // extras here.
        lEvent = LocalyticsTagManager.getInstance().setNews("News summary", newsData,
                (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));

        // Data is ready, so the spinner gives way to the content container.
        fragment_container.setVisibility(View.VISIBLE);
        progressBarLoading.setVisibility(View.GONE);

        Bundle extras = new Bundle();
        extras.putSerializable("INTENT_MODEL_INSTANCE", newsData);

        // The news item's first link is the URL sent to Outbrain.
        fetchRecommandations(newsData.getFirstLink());

        // This is the same page-count test as above: more than one page gets FolderFragment,
        // otherwise SimpleFragment, and both receive the news in their arguments.
        // commitAllowingStateLoss lets the swap go ahead even if the callback lands after the
        // state was saved.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (newsData.getPage() != null && newsData.getPage().size() > 1) {
            folderFragment = new FolderFragment();
            folderFragment.setArguments(extras);
            ft.replace(R.id.news_container, folderFragment);
        } else {
            singleNewsFragment = new SimpleFragment();
            singleNewsFragment.setArguments(extras);
            ft.replace(R.id.news_container, singleNewsFragment);
        }
        ft.commitAllowingStateLoss();

        if(getActivity() != null) {
            // Starts an app-indexing action, which onStop ends with an action built from the same
            // news.
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionNews(getActivity(), newsData));
            if(newsData.getEmergence() != null) {
                GoogleAnalyticsTag.tagEmergenceClick(newsData, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
            }
        }
    }

    private void loadNews() {
        // The news id comes from the activity intent extras; the response is matched to this
        // fragment by currentQueryId.
        String newsId = ConstantsUtils.getModelId(getActivity().getIntent().getExtras());
        NewsQueries.getNews(currentQueryId, newsId, newsCallback);
    }

    public void fetchRecommandations(String uri) {
        // A request goes out only when the Outbrain resource flag is on, ads are allowed, and no
        // recommendations are stored yet.
        if (getResources().getBoolean(R.bool.outbrain_enabled) && PremiumManager.showAds() && mRecommendations == null) {
            OBRequest request = new OBRequest();
            // The widget id depends on the isTablet resource.
            request.setWidgetId(getString(getResources().getBoolean(R.bool.isTablet) ? R.string.outbrain_widget_id_news_tablet : R.string.outbrain_widget_id_news));
            request.setUrl(uri);
            // The response comes back through onOutbrainRecommendationsSuccess on this fragment.
            OutbrainHelper.fetchRecommendations(request, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // These are the actions mMessageReceiver handles; it is registered on the application
        // context's local broadcast manager.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cliked_news_linked");
        filter.addAction("popup_start");
        filter.addAction("popup_end");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_old_news, container, false);
        progressBarLoading = (ProgressBar) v.findViewById(R.id.progressbar_fiche);
        ViewHelper.paintProgressBar(progressBarLoading);
        fragment_container = (RelativeLayout) v.findViewById(R.id.news_container);
        // The query runs each time the view is created, and its result binds through newsCallback.
        loadNews();
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onOutbrainRecommendationsSuccess(OBRecommendationsResponse outbrainRecommendations) {
        ACTagManager.tagOutbrainAdLoaded();
        // Storing the list blocks further requests; the full response goes to the folder fragment
        // if there is one, else to the single one, and if neither exists yet only the list is
        // kept.
        mRecommendations = outbrainRecommendations.getAll();
        if (folderFragment != null) {
            folderFragment.fetchRecommendations(outbrainRecommendations);
        } else if (singleNewsFragment != null) {
            singleNewsFragment.fetchRecommendations(outbrainRecommendations);
        }
    }

    @Override
    public void onOutbrainRecommendationsFailure(Exception e) {

    }


    @Override
    public void onResume() {
        // Tag now if the news is loaded, otherwise leave it to newsCallback through the flag.
        if(news != null) {
            tag(ACTagManager.TagInterface.Action.VIEW, ACTagManager.getFromName(getActivity()), news);
        } else {
            mTagWhenDataArrived = true;
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Ends the indexing action started in bindData; it is skipped if the news never loaded.
        if(news != null && getActivity() != null) {
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionNews(getActivity(), news));
        }
        super.onStop();
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... args) {
        // Tagging happens only on tablets and while attached; ACTagManager gets every action even
        // before the news loads, but the rest needs the news.
        if(!isAdded() || !getResources().getBoolean(R.bool.isTablet)) {
            return;
        }

        ACTagManager.tagFicheNews(action, args);
        if(news == null) {
            return;
        }
        // Only VIEW gets the extra screen tracking; other actions stop after ACTagManager.
        switch (action) {
            case VIEW:
                // A null newsType means bindData has not run yet.
                if (newsType == null) {
                    return;
                }
                if(news.getEmergence() != null) {
                    GoogleAnalyticsTag.tagEmergenceClick(news, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
                }
                String pageName;
                switch (newsType) {
                    case multipage:
                        pageName = "News_MultiPage";
                        break;
                    case diaporama:
                        pageName = "News_Slideshow";
                        break;
                    default:
                        pageName = "News_Article";
                        break;
                }
                boolean comesFromNetflix = false;
                // Any exception while reading the origin, such as missing extras or a missing
                // origin, leaves the flag false.
                try {
                    comesFromNetflix = getActivity().getIntent().getExtras().get("INTENT_ORIGIN").equals(NavigationOrigin.NETFLIX);
                } catch (Exception e) {
                }
                // The same view is reported to several analytics services, each with news-specific
                // attributes.
                ACTagManager.tagScreen(
                        TagManager.ga().screen(pageName).customDimens(GoogleAnalyticsTag.getNewsCustomDims(news, comesFromNetflix)).build()
                );
                LocalyticsTagManager.getInstance().tagScreen("News details");
                TagManager.krux().screen("News").pageAttributes(KruxTagger.getKruxPageAttributes(news)).userAttributes(KruxTagger.getKruxUserAttributes()).tag();
                WarnerTag.tagNews(news, getActivity());
                TradelabTagManager.get().tag("newspage", news);
                break;
        }
    }

    public void tagFromDiaporama(ACTagManager.TagInterface.Action action, Object... args) {
        // Slideshow tagging is tablet only and, unlike tag, does not check isAdded.
        if(!getResources().getBoolean(R.bool.isTablet)) return;
        ACTagManager.tagFicheNewsDiaporama(action, args);
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Clic link popup
            if (intent.getAction().equals("cliked_news_linked") && isResumed()) {
                // A link click in the popup is tagged only while this fragment is resumed.
                tag(ACTagManager.TagInterface.Action.CLICK_NEWS_SUBJECT);
            }
            // When a popup closes, the banner restarts on the visible child and the view is tagged
            // again; the folder fragment tags its own view.
            if (intent.getAction().equals("popup_end") && getActivity() != null && isResumed()) {
                if (folderFragment != null) {
                    folderFragment.launchBannerOnCurrentFragment();
                    folderFragment.tagView();
                } else if (singleNewsFragment != null) {
                    singleNewsFragment.launchBanner();
                    // A single-page item with slides goes through the slideshow tag, and any other
                    // single-page item goes through the regular VIEW tag.
                    if (news != null && news != null && news.getPage() != null) {
                        if (news.getPage().size() <= 1) {
                            if (news.getNewsSlide() != null && news.getNewsSlide().size() > 0) {
                                NewsFragment.this.tagFromDiaporama(ACTagManager.TagInterface.Action.VIEW, news);
                            } else {
                                NewsFragment.this.tag(ACTagManager.TagInterface.Action.VIEW, news, ACTagManager.getFromName(getActivity()));
                            }
                        }
                    }
                }
            }
        }
    };
}
