/*
 * Shows one news item's HTML body in a web view inside a tablet layout, and reports when it has
 * loaded. bindData picks the item's own body or the body of the given page, and loadPage destroys
 * any earlier web view, builds a new one and loads the body wrapped in a fixed head, styles and a
 * spoiler script. NewsWebViewHandler is the web view client and gets this fragment as its
 * load-state listener, so webViewLoadStatusChanged hides the progress bar and runs the runnable
 * stored by setListener. Lifecycle callbacks and a local broadcast receiver pause and resume the
 * view, and clickLink and changeNewsPage pass events up to parent fragments.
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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.DMWebVideoView;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsPage;

public class WebViewFragment extends Fragment implements
		NewsWebViewHandler.OnWebViewLoadingState {

	// fields
	public NewsWebViewHandler webViewHandler;
	public DMWebVideoView mWebView;
	public MyWebChromeClient myWebChromeClient;
	public News news;
	/**
	 * -1 means no page has been bound yet; the receiver ignores page-change broadcasts until
	 * bindData sets a real index.
	 */
	public int page = -1;
	public ViewGroup layoutNews;
	public ProgressBar mProgressBar;
	/**
	 * Run once the page has loaded, or straight away by bindData when there is no body to load.
	 */
	public Runnable mLoaded;

	// ===============================================================================================
	// Inherited Methods
	// ===============================================================================================

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup layoutNews = (ViewGroup) inflater.inflate(
				R.layout.cell_webview_news, container, false);
		this.layoutNews = layoutNews;

		webViewHandler = new NewsWebViewHandler(this.getActivity(), this,
				layoutNews.getWidth());

		mProgressBar = (ProgressBar) layoutNews
				.findViewById(R.id.webview_progressbar);
		ViewHelper.paintProgressBar(mProgressBar);

		return layoutNews;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Destroys the web view and drops the reference, so nothing is left holding its content
		// after the fragment goes.
		clearWebView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		WebView mWebView = this.mWebView;
		if (mWebView != null) {
			mWebView.onPause();
		}

		// Pairs with the registration in onAttach; both use the application context, so the same
		// LocalBroadcastManager instance is reached.
		LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
				.unregisterReceiver(mMessageReceiver);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		WebView mWebView = this.mWebView;
		if (mWebView != null) {
			mWebView.onResume();
		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("news_page_change");
		LocalBroadcastManager.getInstance(activity.getApplicationContext())
				.registerReceiver(this.mMessageReceiver, intentFilter);

	}

	@Override
	public void onResume() {
		WebView mWebView = this.mWebView;
		if (mWebView != null) {
			mWebView.onResume();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		WebView mWebView = this.mWebView;
		if (mWebView != null) {
			mWebView.onPause();
		}

		super.onPause();
	}

	// ===============================================================================================
	// BroadcastReceiver
	// ===============================================================================================
	public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// A broadcast can arrive before loadPage has built a view or after clearWebView has
			// nulled it.
			if (mWebView == null)
				return;

			// only the web view of the currently shown page keeps playing
			if (intent.getAction().equals("news_page_change")) {
				if (page != -1) {
					// The extra is compared with the page index as text: with page 2, an extra of
					// "2" resumes the view and "3" pauses it.
					if (intent.getStringExtra(Constants.BROADCAST_ID).equals(
							"" + page)) {
						mWebView.onResume();
					} else {
						mWebView.onPause();
					}
				}
			}
		}
	};

	// ===============================================================================================
	// private Methods
	// ===============================================================================================

	private void clearWebView() {
		if (mWebView == null)
			return;

		// Takes the view out of the layout before destroying it, so the layout never holds a
		// destroyed view.
		if (layoutNews != null && layoutNews.getChildCount() > 0) {
			layoutNews.removeView(mWebView);
		}
		// Swaps the current page for an empty document so its content stops before the cache is
		// cleared and the view destroyed.
		mWebView.loadDataWithBaseURL("nullurl", "", "text/html", "UTF-8", null);
		mWebView.clearCache(true);
		mWebView.destroy();
		// Nulling the field makes the lifecycle methods, the receiver and a later clearWebView
		// skip the old view.
		mWebView = null;
		System.gc();
		System.runFinalization();
	}

	private void loadPage(String body) {

		// Each load gets a fresh web view; any earlier one is removed and destroyed first.
		clearWebView();

		mWebView = new DMWebVideoView(this.getActivity());
		mWebView.setWebViewClient(webViewHandler);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setVerticalScrollBarEnabled(false);
		myWebChromeClient = new MyWebChromeClient();
		mWebView.setWebChromeClient(myWebChromeClient);
		// The view is added to layoutNews, which is where clearWebView later removes it from.
		layoutNews.addView(mWebView);

		// The viewport meta fixes the width to the device width and turns off user scaling.
		String HTML = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8' /><meta content=\"yes\" name=\"apple-mobile-web-app-capable\" /><meta content=\"minimum-scale=1.0, width=device-width, maximum-scale=0.6667, user-scalable=no\" name=\"viewport\" /></head><body>";
		String stylesHTML = "<style> html, body { background-color:transparent; font-family:'Roboto-Regular'; font-size:12pt; color:#262626; line-height:1.3; } * { margin:0; padding:0; }  table, img, object, .table { max-width:100%;  margin-left: auto;margin-right: auto; display: block; }  iframe { max-width:100%; }  #ct { padding:10px; text-align:justify; } td { font-size:7pt; }  p { padding-bottom:10px; } a, a:link, a:visited { background-color:transparent; color:#262626; text-decoration:underline; }  a[href^=\"http\"] { background:#d6d6d4; }  a:hover, a:active { background-color:transparent; color:#262626; }.aspect-ratio {\n"
				+ "  position: relative;\n" + "  width: 100%;\n"
				+ "  height: 0;\n" + "  padding-bottom: 51%;\n"
				+ "}" + ".aspect-ratio iframe {\n"
				+ "  position: absolute;\n" + "  width: 100%;\n"
				+ "  height: 100%;\n" + "  left: 0; top: 0;\n"
				+ "} </style>";
		// styles for spoilers
		stylesHTML += " <style> spoiler { font-family:'Roboto-Medium'; color:#d6d6d4; background:#d6d6d4; } spoiler.visible { color:black; background:transparent; } </style>";
		// JS for spoilers
		stylesHTML += " <script> document.addEventListener('DOMContentLoaded', function () { var spoilers = document.getElementsByTagName('spoiler');"
				+ " for (var i in spoilers) {"
				+ " spoilers[i].onclick = function () {"
				+ " this.className = this.className != 'visible' ? 'visible' : null"
				+ " } } });"
				+ " </script>";

		// The raw body goes through the handler's parseHtmlString before it is wrapped in the
		// head, styles and closing tags.
		String bodyHTML = webViewHandler.parseHtmlString(body);
		String formatedHTML = HTML + stylesHTML + bodyHTML + "</body></html>";

		// The base URL from resources is what relative links and resources in the body resolve
		// against.
		mWebView.loadDataWithBaseURL(getString(R.string.GLOBAL_base_url),
				formatedHTML, "text/html", "UTF-8", null);

	}

	// ===============================================================================================
	// WebView Load State Listener
	// ===============================================================================================

	@Override
	public void webViewLoadStatusChanged(boolean loadOver) {
		// Only the false state is acted on: it swaps the progress bar for the web view and runs
		// the listener.
		if (loadOver == false) {
			mProgressBar.setVisibility(View.GONE);
			mWebView.setVisibility(View.VISIBLE);
			if (mLoaded != null) {
				mLoaded.run();
			}
		}

	}

	// ===============================================================================================
	// Public Methods
	// ===============================================================================================
	public void bindData(News news, int page) {

		this.news = news;
		this.page = page;

		String body = news.getBody();

		// Falls back to a page body only when the item has no body of its own and at least one
		// page exists. The page index is used directly as the list index, so it must lie within 0
		// to size minus one.
		if (body == null
				&& news.getPage() != null
				&& news.getPage().size() > 0) {
			body = ((NewsPage) news.getPage().get(page)).getBody();
		}

		if (body != null) {
			loadPage(body);
		} else {
			// With nothing to load, the listener still runs so the caller is not left waiting, and
			// the whole layout is hidden.
			if (mLoaded != null) {
				mLoaded.run();
			}
			layoutNews.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
		}

	}

	public void changeNewsPage(int page) {
		// Works only when this fragment sits in a SimpleFragment whose parent is a FolderFragment;
		// changeNewsPage(3) calls changePage(2).
		if (this.getParentFragment() instanceof SimpleFragment) {
			SimpleFragment parent = ((SimpleFragment) this.getParentFragment());
			if (parent != null && parent.getParentFragment() != null
					&& parent.getParentFragment() instanceof FolderFragment) {
				((FolderFragment) parent.getParentFragment())
						.changePage(page - 1);
			}
		}
	}

	public void clickLink(String url) {

		// Link clicks are tagged on tablets only.
		if (!getResources().getBoolean(R.bool.isTablet))
			return;

		if (this.getParentFragment() != null
				&& (this.getParentFragment() instanceof SimpleFragment || this
						.getParentFragment() instanceof TagFragment)) {
			// The match must come after position 0, so a URL like ".../news?page=2" is tagged as a
			// cell click, while any other link, or one starting with "news?page=", is tagged as a
			// URL click.
			if (url.indexOf("news?page=") > 0) {
				if (this.getParentFragment() instanceof SimpleFragment) {
					((SimpleFragment) this.getParentFragment()).tag(
							ACTagManager.TagInterface.Action.CLICK_CELL, news);
				} else {
					((TagFragment) this.getParentFragment()).tag(
							ACTagManager.TagInterface.Action.CLICK_CELL, news);
				}
			} else {

				if (this.getParentFragment() instanceof SimpleFragment) {
					// Under a SimpleFragment an outside link is tagged through the static
					// ACTagManager call, while a TagFragment parent tags it itself.
					ACTagManager.tagFicheNews(
							ACTagManager.TagInterface.Action.CLICK_URL, news);
				} else {
					((TagFragment) this.getParentFragment()).tag(
							ACTagManager.TagInterface.Action.CLICK_URL, news);
				}
			}
		}

	}

	/**
	 * Adds nothing to WebChromeClient; loadPage creates and installs a new instance for each web
	 * view.
	 */
	private class MyWebChromeClient extends WebChromeClient {

	}

	public float m_downX;

	/**
	 * Call before bindData: when there is no body, bindData runs the listener at once, and a
	 * runnable set later would never run for that item.
	 */
	public void setListener(final Runnable end) {

		mLoaded = end;
	}

}
