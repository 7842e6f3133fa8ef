/*
 * Shows one news slide's description as HTML in a WebView. getInstance stores the slide in the
 * arguments, onCreate reads it back, and onCreateView builds and loads the page. The fragment must
 * be created through getInstance; otherwise getArguments() is null and onCreate fails.
 */
package com.galbelix.androidapp.fragments.picture;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.tablet.fragments.news.NewsWebViewHandler;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.gardenor.util.screen.ScreenUtil;

public class NewsDescriptionFragment extends Fragment {

    public static final String ARG_NEWS = "ARG_NEWS";

    /**
     * Set in onCreate from the arguments, and read by onCreateView to build the HTML body.
     */
    public NewsSlide newsSlide;

    public static NewsDescriptionFragment getInstance(NewsSlide newsSlide){
        NewsDescriptionFragment fragment = new NewsDescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_NEWS, newsSlide);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsSlide = (NewsSlide) getArguments().getSerializable(ARG_NEWS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an activity there is no context for the WebView and no screen width for the
        // handler, so the base class's default view is returned instead.
        if(getActivity() == null){
            return super.onCreateView(inflater, container, savedInstanceState);
        }


        WebView webview = new WebView(getContext());
        NewsWebViewHandler webViewHandler = new NewsWebViewHandler(getActivity(), null, ScreenUtil.getScreenWidth(getActivity()));
        webview.setWebViewClient(webViewHandler);

        // A transparent background lets whatever lies behind the fragment show through the page.
        webview.setBackgroundColor(Color.TRANSPARENT);

        // The page is made of the shared header, then the description as parsed by the handler,
        // then the closing tags.
        String content = "";
        content += NewsWebViewHandler.getHtmlHeader("#000000", true);
        content += webViewHandler.parseHtmlString(newsSlide.getDescription());
        content += "</body></html>";

        // The HTML is passed as a string with no base URL, declared as UTF-8 text/html.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        return webview;

    }
}
