/*
 * Shows a news feature whose first tab holds one or more HTML pages, one page at a time, in a
 * WebView that is rebuilt for every page. updateView picks normal or multipage mode from the page
 * count and loads page 0. The next/previous buttons (top and bottom), right/left swipes and
 * changeNewsPage all go through loadWebView, which clamps the shared page index, updates both
 * navigators and the counters, and loads the wrapped page body. clearWebView tears down the old
 * WebView before each load and again in onDestroy and onDetach.
 */
package com.galbelix.androidapp.fragments.news;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockDisqusHelper;
import com.galbelix.androidapp.blocks.BlockInfosShortHelper;
import com.galbelix.androidapp.blocks.BlockNewsHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.blocks.news.BlockLinkedElements;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.view.DMWebVideoView;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.Page;
import com.galbelix.androidsdk.model.news.Tab;

import java.util.List;
import java.util.Random;

public class FeatureFragment extends BlockBaseFragment implements View.OnClickListener,
  NewsWebViewHandler.OnWebViewLoadingState {
  /**
   * Zero-based index of the page shown within the first tab; loadWebView changes and clamps it,
   * and updateView resets it.
   */
  public int position = 0;
  /**
   * Set in updateView from the page count; tag() uses it to choose the tracking tag.
   */
  public NEWS_TYPE newsType;
  public View rootView;
  public View buttonPrevious, buttonNext;
  public View buttonPreviousBottom, buttonNextBottom;
  public TextView newsCount, newsCountBottom;
  public View layoutNavigator, layoutNavigatorBottom;
  public ViewGroup layoutNews;
  public WebView mWebView;
  public BlockLinkedElements blockLink;
  public BlockDisqusHelper blockDisqus;
  public BlockNewsHelper.BlockNewsNewsHelper blockNews;
  public NewsWebViewHandler webViewHandler;

  /**
   * Empties the container before the null check, so it also runs when no WebView exists. A second
   * call, such as onDetach after onDestroy, returns early.
   */
  private void clearWebView() {
    layoutNews.removeAllViews();
    if (mWebView == null) {
      return;
    }
    // Loads a blank document before pausing, clearing and destroying, then drops the reference so
    // the next load builds a fresh view.
    mWebView.loadDataWithBaseURL("nullurl", "", "text/html", "UTF-8", null);

    mWebView.onPause();
    mWebView.clearCache(true);
    mWebView.destroy();
    mWebView = null;
    System.gc();
    System.runFinalization();
  }

  /**
   * Adds relativePosition to position and clamps the result to the page range. Example with 3
   * pages: at position 2, a next (+1) gives 3, clamped back to 2, and both counters show "3 / 3".
   * The first tab needs at least one page.
   */
  private void loadWebView(int relativePosition) {
    clearWebView();

    List<Tab> tabList = feature().getTab();
    Tab currentTab = tabList.get(0);

    // A new view and handler for every page. The handler gets this fragment as its loading-state
    // callback.
    mWebView = new DMWebVideoView(getActivity());
    NewsWebViewHandler handler = new NewsWebViewHandler(getActivity(), this);

    mWebView.setWebViewClient(handler);
    layoutNews.addView(mWebView);
    mWebView.setBackgroundColor(getResources().getColor(R.color.background_holo_light));

    position += relativePosition;

    if (position < 0) {
      position = 0;
    }
    if (position >= currentTab.getPage().size()) {
      position = currentTab.getPage().size() - 1;
    }

    // Update navigator status
    buttonPrevious.setVisibility(View.VISIBLE);
    buttonPreviousBottom.setVisibility(View.VISIBLE);
    buttonNext.setVisibility(View.VISIBLE);
    buttonNextBottom.setVisibility(View.VISIBLE);

    // Both previous buttons are hidden on the first page and both next buttons on the last page.
    // With a single page, all four are hidden.
    if (position == 0) {
      buttonPrevious.setVisibility(View.INVISIBLE);
      buttonPreviousBottom.setVisibility(View.INVISIBLE);
    }
    // The link and news blocks are forced to false on every page but the last; on the last page
    // null is passed instead.
    if (position == currentTab.getPage().size() - 1) {
      buttonNext.setVisibility(View.INVISIBLE);
      buttonNextBottom.setVisibility(View.INVISIBLE);
      blockLink.setForceVisibility(null);
      blockNews.setForceVisibility(null);
    } else {
      blockLink.setForceVisibility(false);
      blockNews.setForceVisibility(false);
    }

    newsCount.setText((position + 1) + " / " + currentTab.getPage().size());
    newsCountBottom.setText((position + 1) + " / " + currentTab.getPage().size());

    // Load page content
    String data = ((Page) currentTab.getPage().get(position)).getBody();

    // Shows the centre spinner before the load starts.
    webViewLoadStatusChanged(true);


    // The page body goes through the handler's parser, then is wrapped in the shared header and
    // closing tags to form a full HTML document.
    data = NewsWebViewHandler.htmlHeader + handler.parseHtmlString(data)
      + "</body></html>";

    final Random rand = OtherUtils.getRandom();
    String cdn = "http://img" + (rand.nextInt(6) + 1) + ".media.example";

    mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
  }

  /**
   * Ads do not load on resume while a preview bean is shown.
   */
  @Override public boolean canLoadAdOnResume() {
    return !isBeanPreview;
  }

  /**
   * Takes a 1-based page number. For example, 3 sets position to 2, and loadWebView(0) then clamps
   * it and shows that page.
   */
  @Override public void changeNewsPage(int position) {
    this.position = position - 1;
    loadWebView(0);
  }

  /**
   * Adds a prefix to the feature's category string. It falls back to the parent target when the
   * feature is null or its category is null or empty.
   */
  @Override public String getAdditionnalAdTarget() {
    String key = null;
    if (feature() != null) {
      key = feature().getCategoryString();
    }
    if (key != null && key.length() > 0) {
      return Constants.SMART_PATERN + key;
    }
    return super.getAdditionnalAdTarget();
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_next:
      case R.id.button_next_bottom:
        loadWebView(1);
        break;
      case R.id.button_previous:
      case R.id.button_previous_bottom:
        loadWebView(-1);
        break;
      default:
        break;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, onCreateOptionsMenu is not invoked, so the share action would not appear.
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_share, menu);

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_old_news, container, false);

    layoutNews = (ViewGroup) rootView.findViewById(R.id.layout_news);

    buttonNext = rootView.findViewById(R.id.button_next);
    buttonNextBottom = rootView.findViewById(R.id.button_next_bottom);
    buttonPrevious = rootView.findViewById(R.id.button_previous);
    buttonPreviousBottom = rootView.findViewById(R.id.button_previous_bottom);
    newsCount = (TextView) rootView.findViewById(R.id.newsCount);
    newsCountBottom = (TextView) rootView.findViewById(R.id.newsCount_bottom);
    layoutNavigator = rootView.findViewById(R.id.layout_news_navigator);
    layoutNavigatorBottom = rootView.findViewById(R.id.layout_news_navigator_bottom);

    // Both navigator bars stay hidden until updateView finds more than one page.
    layoutNavigator.setVisibility(View.GONE);
    layoutNavigatorBottom.setVisibility(View.GONE);

    loadEmptyLayout(rootView);

    buttonNext.setOnClickListener(this);
    buttonNextBottom.setOnClickListener(this);
    buttonPrevious.setOnClickListener(this);
    buttonPreviousBottom.setOnClickListener(this);

    // Blocks go into the inherited blocks list. Link and news blocks are also kept in fields so
    // loadWebView can change their forced visibility.
    blocks.add(new BlockTitleScrollEffectHelper.BlockTitleNews(this, rootView, R.id.block_title_news));
    blocks.add(new BlockInfosShortHelper.BlockSynopsisNews(this, rootView, R.id.block_headline));
    blockLink = new BlockLinkedElements.BlockLinkedElementsNews(this, rootView, R.id.block_links);
    blocks.add(blockLink);
    blockNews = new BlockNewsHelper.BlockNewsNewsHelper(this, rootView, R.id.block_news, loader);
    blocks.add(blockNews);
    blockDisqus = new BlockDisqusHelper<>(this, rootView, R.id.block_disqus, loader);
    blocks.add(blockDisqus);

    blockLink.setForceVisibility(false);
    blockNews.setForceVisibility(false);

    loadModel();

    // The swipe handlers override the listener's empty defaults: a right swipe goes to the next
    // page and a left swipe to the previous one.
    rootView.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
      public void onSwipeRight() {
        loadWebView(1);
      }

      public void onSwipeLeft() {
        loadWebView(-1);
      }
    });

    return rootView;
  }

  @Override public void onDestroy() {
    clearWebView();
    super.onDestroy();
  }

  @Override public void onDetach() {
    clearWebView();
    super.onDetach();
  }

  /**
   * Shows the share dialog for the current feature when the share action is chosen, then still
   * returns the parent's result.
   */
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_share) {
      FragmentManager fm = getFragmentManager();
      ShareDialogFragment dialog =
        ShareDialogFragment.openMe(new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, null,
          feature()));
      dialog.show(fm, "share_fragment");
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void setBean(MainBean bean) {
    // The tracking event is created once, on the first non-null bean. It casts the bean to News
    // and reads the origin from the launching intent's extras.
    if (bean != null && lEvent == null) {
      lEvent =
        LocalyticsTagManager.getInstance().setNews("News summary", (News) bean,
          (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));
    }
    super.setBean(bean);

  }

  public void tag() {
    if (newsType == NEWS_TYPE.multipage) {
      DataManager.get()
        .getTagModel().News_Fiche_news_multi_pages_et_dossiers
        .tag(bean);
    } else {
      DataManager.get()
        .getTagModel().News_Fiche_news_et_pour_toutes_les_news
        .tag(bean);
    }
  }

  public void updateView(boolean isLoading) {
    super.updateView(isLoading);
    // Nothing is rebuilt while loading; the page content is set up only once loading is done.
    if (isLoading) {
      return;
    }

    if (feature() != null) {
      feature().newsSlidesAsStandardNews();
    }

    if (feature() != null
      && feature().getTab() != null
      && feature().getTab().size() > 0
      && feature().getTab().get(0) != null) {

      position = 0;

      // More than one page in the first tab means multipage mode, which shows both navigator bars.
      // Otherwise both are hidden.
      if (((Tab) feature().getTab().get(0)).getPage().size() > 1) {
        newsType = NEWS_TYPE.multipage;
      } else {
        newsType = NEWS_TYPE.normal;
      }

      switch (newsType) {
        case multipage:
          layoutNavigator.setVisibility(View.VISIBLE);
          layoutNavigatorBottom.setVisibility(View.VISIBLE);
          break;
        case normal:
          layoutNavigator.setVisibility(View.GONE);
          layoutNavigatorBottom.setVisibility(View.GONE);
          break;
      }

      loadWebView(0);
    } else {
      // Without a usable first tab there is nothing to show, so the hosting activity is closed.
      getActivity().finish();
    }
  }

  /**
   * loadWebView calls this with true just before a page load; false hides the centre spinner
   * again.
   */
  public void webViewLoadStatusChanged(boolean loading) {
    if (loading) {
      showCenterWaiting();
    } else {
      hideCenterWaiting();
    }
  }

  public enum NEWS_TYPE {
    normal,
    multipage
  }

  /**
   * Process swipe gesture
   */
  public class OnSwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context ctx) {
      gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    public boolean onTouch(View v, MotionEvent event) {
      return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

      public static final int SWIPE_DISTANCE_THRESHOLD = 100;
      public static final int SWIPE_VELOCITY_THRESHOLD = 100;

      /**
       * Returning true makes onTouch claim the down event, so the view keeps getting the rest of
       * the gesture and onFling can fire.
       */
      @Override public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        float diffY = e2.getY() - e1.getY();
        float diffX = e2.getX() - e1.getX();
        if (Math.abs(diffX) > Math.abs(diffY)) {
          if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD
            && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffX > 0) {
              onSwipeRight();
            } else {
              onSwipeLeft();
            }
            result = true;
          }
        }
        return result;
      }
    }

    /**
     * An empty default; the fragment's anonymous subclass overrides it.
     */
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }
  }
}
