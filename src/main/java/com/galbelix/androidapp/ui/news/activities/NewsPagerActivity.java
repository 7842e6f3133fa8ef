/*
 * Shows a pager of news whose list is kept in PagerNewsStore under a random token carried in the
 * intent. The list-based openMe overloads store the list before starting and attach its token,
 * while the single-news overloads attach only a news. onCreate looks up the store by the intent's
 * token: with a stored list it shows the fragment at once. Otherwise it shows the progress bar,
 * and loadNews fetches a feed whose callback puts the requested news first, stores the list under
 * a new token, writes that token into the activity's bundle and then shows the fragment.
 */
package com.galbelix.androidapp.ui.news.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.ActivityToolbarBinding;
import com.galbelix.androidapp.ui.news.fragments.NewsPagerFragment;
import com.galbelix.androidapp.ui.news.store.PagerNewsStore;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NewsPagerActivity extends BaseActivity
{
    public ActivityToolbarBinding mBinding;

    /**
     * Skips every ObjectBean and converts each other bean through getNewsFromBean, so the result
     * can be shorter than the feed and its indexes can differ; an empty feed gives an empty list.
     */
    public static ArrayList<News> getCleanNews(List<MainBean> feed)
    {
        ArrayList<News> cleanNewsList = new ArrayList<>();

        for (MainBean mainBean : feed)
        {
            if (mainBean instanceof ObjectBean) continue;

            cleanNewsList.add(getNewsFromBean(mainBean));
        }

        return cleanNewsList;
    }

    /**
     * A News bean is returned as is; any other bean is cast to AnyMainBean, its news is preferred
     * over its playlist, and when it has neither an empty new News is returned. A bean that is
     * neither News nor AnyMainBean throws ClassCastException at the cast.
     */
    public static News getNewsFromBean(MainBean mainBean)
    {
        News news = new News();

        if (mainBean instanceof News)
        {
            news = (News) mainBean;
        }
        else
        {
            if (((AnyMainBean) mainBean).getNews() != null)
            {
                news = ((AnyMainBean) mainBean).getNews();
            }
            else if (((AnyMainBean) mainBean).getPlaylist() != null)
            {
                news = new News(((AnyMainBean) mainBean).getPlaylist());
            }
        }

        return news;
    }

    /**
     * Each call yields a new random UUID string, so every stored list gets its own key in
     * PagerNewsStore.
     */
    public static String getToken()
    {
        return UUID.randomUUID().toString();
    }

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>()
    {
        @Override
        public void onQueryFinished(int p_intRequestCode, QueryResultInfo p_objQueryResultInfo, FeedGeneric feedGeneric)
        {
            // Only request code 0, the code loadNews sends, is handled; any other code is ignored.
            switch (p_intRequestCode)
            {
                case 0:
                    if (!p_objQueryResultInfo.isSuccess() || feedGeneric == null || feedGeneric.getBeans() == null)
                    {
                        // an error happened : close activity
                        Toast.makeText(NewsPagerActivity.this, "Une erreur est survenue", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }

                    // This is the news attached by a single-news openMe overload; the String
                    // overload attaches a News built only from an id.
                    News currentNews = (News) new BundleManager().from(NewsPagerActivity.this).extractNews();
                    ArrayList<News> feedList = getCleanNews(feedGeneric.getBeans());

                    // Moves the requested news to the front. add(0) shifts the other items:
                    // feed [A, B, C] with B gives [B, A, C], with D absent gives [D, A, B, C], and an
                    // empty feed gives [D].
                    if(currentNews != null)
                    {
                        // indexOf relies on News.equals; a requested item already in the feed is
                        // taken out first so that it does not appear twice after being put in
                        // front.
                        if (feedList.indexOf(currentNews) != -1)
                        {
                            feedList.remove(feedList.indexOf(currentNews));
                        }

                        if (feedList.isEmpty())
                        {
                            feedList.add(currentNews);
                        }
                        else
                        {
                            feedList.add(0, currentNews);
                        }
                    }

                    // A fresh token is made for the loaded list, and writing it into the
                    // activity's bundle makes the token held there point at this list.
                    String token = getToken();
                    PagerNewsStore.getInstance().setData(token, feedList);

                    new BundleManager().attachToken(token).into(NewsPagerActivity.this);

                    // set fragment
                    replaceFragment(R.id.fragment_container, getContentFragment());

                    break;
            }
        }
    };

    private void loadNews()
    {
        // Request code 0 is the only code the callback acts on.
        NewsQueries.getNewsList(0, 1, "all", mQueryListCallback);
    }

    public static void openMe(Context context, ArrayList<News> newsList, int position, NavigationOrigin navigationOrigin)
    {
        Intent intent = new Intent(context, NewsPagerActivity.class);

        // The list itself is not put in the extras: it is kept in PagerNewsStore, and only its
        // token and the position travel in the intent.
        String token = getToken();
        PagerNewsStore.getInstance().setData(token, newsList);
        new BundleManager().attachInt(position).attachToken(token).into(intent);

        context.startActivity(intent);
    }

    public static void openMe(Context context, News news, NavigationOrigin navigationOrigin)
    {
        Intent intent = new Intent(context, NewsPagerActivity.class);

        // No token is attached here, so onCreate takes the feed-loading path unless the store
        // holds a list for the missing token, and the callback then puts this news first.
        new BundleManager().attachNews(news).into(intent);
        context.startActivity(intent);
    }

    public static void openMe(Context context, String newsId, NavigationOrigin navigationOrigin)
    {
        Intent intent = new Intent(context, NewsPagerActivity.class);

        // Only the id is known here; the News built from it is the item the feed callback puts at
        // the front.
        News news = new News(newsId);

        new BundleManager().attachNews(news).into(intent);
        context.startActivity(intent);
    }

    public static void openMe(Context context, List<MainBean> newsList, int position, NavigationOrigin navigationOrigin)
    {
        // The position indexes the raw bean list, so the item is taken before cleaning and then
        // found again in the cleaned list through News.equals: beans [Obj, A, B] with position 2
        // give [A, B] and index 1.
        MainBean currentNews = newsList.get(position);

        ArrayList<News> cleanNewsList = getCleanNews(newsList);

        openMe(context, cleanNewsList, cleanNewsList.indexOf(getNewsFromBean(currentNews)), navigationOrigin);
    }

    public Fragment getContentFragment()
    {
        // Hides the progress bar as well, so both the direct path in onCreate and the feed
        // callback clear the loading state when the fragment is placed.
        mBinding.progressBar.setVisibility(View.GONE);
        return NewsPagerFragment.getInstance();
    }

    @Override
    public void onBackClicked()
    {
        // Only records an analytics event; the base implementation is not called.
        TagManager.loca()
                .event("News Details Back")
                .tag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar);

        String token = new BundleManager().from(this).extractToken();

        // A stored non-empty list for the token is shown at once; otherwise the feed is fetched
        // and mQueryListCallback places the fragment later.
        if (!IterUtil.isEmpty(PagerNewsStore.getInstance().getData(token)))
        {
            replaceFragment(R.id.fragment_container, getContentFragment());
        }
        else
        {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            loadNews();
        }
    }
}
