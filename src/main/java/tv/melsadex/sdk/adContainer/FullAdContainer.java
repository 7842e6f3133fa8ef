package tv.melsadex.sdk.adContainer;

import android.content.Context;

import androidx.annotation.NonNull;

import tv.melsadex.sdk.adContent.views.webview.MelsadexJavascriptInterface;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.sdk.publisher.MelsadexObservableWebView;
import tv.melsadex.sdk.publisher.MelsadexWebViewClientListener;

/**
 *
 * Class that shares common behaviours for all full container.
 */
public abstract class FullAdContainer extends AdContainer {

    /**
     * Full containers have no web view, so the three web view accessors below always return null
     * and callers must handle that.
     */
    public FullAdContainer(@NonNull Context context, @NonNull AdContainerCallbacks callbacks, @NonNull MelsadexConfiguration configuration) {
        super(context, callbacks, configuration);
    }

    /**
     * Method to satisfy the interface of the Full AdContainer's child but not useful in this implementation
     */
    public MelsadexJavascriptInterface getJavascriptInterface() { return null; }

    /**
     * Method to satisfy the interface of the Full AdContainer's child but not useful in this implementation
     */
    public MelsadexObservableWebView.OnScrollChangedCallback getScrollChangedCallback() { return null; }

    /**
     * Method to satisfy the interface of the Full AdContainer's child but not useful in this implementation
     */
    public MelsadexWebViewClientListener getWebViewClientListener() { return null; }


}
