/*
 * Holds the three empty-view variants (search, API down, no network) and picks which set the app
 * uses. get() returns the Netflix set held by DataManager when the feature flag is on, and
 * otherwise a locally built default. The two factory methods fill in only resource ids, which Gson
 * never sets because those fields are transient. Server JSON supplies the strings and image URL,
 * and fillWith merges such a parsed config into another, so server text overrides while the local
 * resources stay as fallbacks.
 */
package com.galbelix.androidapp.ads.emptyview;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.Features;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmptyViewConfig implements Serializable {
    @SerializedName("error_search")
    public SearchEmptyViewParams mSearchEmptyView;

    @SerializedName("error_api")
    public ApiDownEmptyViewParams mApiDownEmptyView;

    @SerializedName("error_network")
    public NoNetworkEmptyViewParams mNoNetworkEmptyView;

    /**
     * Built lazily by the getters below on first request and then shared by every caller, so edits
     * to a returned config are seen by all later callers.
     */
    public static EmptyViewConfig DEFAULT;
    public static EmptyViewConfig NETFLIX_DEFAULT;

    /**
     * The flag is checked on every call, so a change takes effect on the next lookup; the Netflix
     * branch returns whatever DataManager holds and does not touch DEFAULT.
     */
    public static EmptyViewConfig get() {
        return Features.hasNetflixEmptyView()
                ? DataManager.get().getNetflixEmptyViewConfig()
                : getDefaultConfig();
    }

    public static EmptyViewConfig getDefaultConfig() {
        if (DEFAULT == null) {
            DEFAULT = createDefaultConfig();
        }
        return DEFAULT;
    }

    public static EmptyViewConfig getNetflixDefaultConfig() {
        if (NETFLIX_DEFAULT == null) {
            NETFLIX_DEFAULT = createNetflixDefaultConfig();
        }
        return NETFLIX_DEFAULT;
    }

    /**
     * Builds a fresh, uncached instance on each call. The search variant gets no light text or
     * entity name, so without server strings those resolve to an empty string through the zero-id
     * case in stringOrResource.
     */
    public static EmptyViewConfig createDefaultConfig() {
        EmptyViewConfig config = new EmptyViewConfig();

        SearchEmptyViewParams searchParams = new SearchEmptyViewParams();
        searchParams.setDefaultImage(R.drawable.vue_vide_seul);
        searchParams.setDefaultTextBold(R.string.GLOBAL_list_empty);
        config.setSearchEmptyView(searchParams);

        ApiDownEmptyViewParams apiDownParams = new ApiDownEmptyViewParams();
        apiDownParams.setDefaultImage(R.drawable.vue_vide_doc);
        apiDownParams.setDefaultTextBold(R.string.empty_view_api_down_text_bold);
        apiDownParams.setDefaultTextLight(R.string.empty_view_api_down_text_light);
        config.setApiDownEmptyView(apiDownParams);

        NoNetworkEmptyViewParams noNetworkParams = new NoNetworkEmptyViewParams();
        noNetworkParams.setDefaultImage(R.drawable.vue_vide_jason);
        noNetworkParams.setDefaultTextBold(R.string.empty_view_no_network_text_bold);
        noNetworkParams.setDefaultTextLight(R.string.empty_view_no_network_text_light);
        config.setNoNetworkEmptyView(noNetworkParams);

        return config;
    }

    /**
     * Unlike the plain default, every variant here also sets light text and an entity name
     * resource, so all three text lookups have a fallback.
     */
    public static EmptyViewConfig createNetflixDefaultConfig() {
        EmptyViewConfig config = new EmptyViewConfig();

        SearchEmptyViewParams searchParams = new SearchEmptyViewParams();
        searchParams.setDefaultImage(R.drawable.netflix_empty_view_search);
        searchParams.setDefaultTextBold(R.string.netflix_empty_view_search_text_bold);
        searchParams.setDefaultTextLight(R.string.netflix_empty_view_search_text_light);
        searchParams.setDefaultEntityName(R.string.netflix_empty_view_search_entity_name);
        config.setSearchEmptyView(searchParams);

        ApiDownEmptyViewParams apiDownParams = new ApiDownEmptyViewParams();
        apiDownParams.setDefaultImage(R.drawable.netflix_empty_view_api_down);
        apiDownParams.setDefaultTextBold(R.string.netflix_empty_view_api_down_text_bold);
        apiDownParams.setDefaultTextLight(R.string.netflix_empty_view_api_down_text_light);
        apiDownParams.setDefaultEntityName(R.string.netflix_empty_view_api_down_entity_name);
        config.setApiDownEmptyView(apiDownParams);

        NoNetworkEmptyViewParams noNetworkParams = new NoNetworkEmptyViewParams();
        noNetworkParams.setDefaultImage(R.drawable.netflix_empty_view_no_network);
        noNetworkParams.setDefaultTextBold(R.string.netflix_empty_view_no_network_text_bold);
        noNetworkParams.setDefaultTextLight(R.string.netflix_empty_view_no_network_text_light);
        noNetworkParams.setDefaultEntityName(R.string.netflix_empty_view_no_network_entity_name);
        config.setNoNetworkEmptyView(noNetworkParams);

        return config;
    }

    public void setSearchEmptyView(SearchEmptyViewParams searchEmptyView) {
        mSearchEmptyView = searchEmptyView;
    }

    public void setApiDownEmptyView(ApiDownEmptyViewParams apiDownEmptyView) {
        mApiDownEmptyView = apiDownEmptyView;
    }

    public void setNoNetworkEmptyView(NoNetworkEmptyViewParams noNetworkEmptyView) {
        mNoNetworkEmptyView = noNetworkEmptyView;
    }

    /**
     * The getters return the base type, so callers reach only the shared title, screen and text
     * methods.
     */
    public EmptyViewParams getSearchEmptyView() {
        return mSearchEmptyView;
    }

    public EmptyViewParams getApiDownEmptyView() {
        return mApiDownEmptyView;
    }

    public EmptyViewParams getNoNetworkEmptyView() {
        return mNoNetworkEmptyView;
    }

    /**
     * Each variant copies the other's strings and image URL and keeps this config's resource ids.
     * This config's three variants must be non-null; the other's may be null and are then skipped.
     * Example: merging an error_api with text_bold "X" and no text_light sets mTextBold to "X" and
     * mTextLight to null, so the light text falls back to its resource.
     */
    public void fillWith(EmptyViewConfig otherConfig) {
        if (otherConfig == null) return;

        mSearchEmptyView.fillWith(otherConfig.getSearchEmptyView());
        mApiDownEmptyView.fillWith(otherConfig.getApiDownEmptyView());
        mNoNetworkEmptyView.fillWith(otherConfig.getNoNetworkEmptyView());
    }
}
