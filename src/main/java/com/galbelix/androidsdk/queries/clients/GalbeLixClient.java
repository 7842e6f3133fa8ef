package com.galbelix.androidsdk.queries.clients;

import android.content.Context;

import com.galbelix.androidsdk.app.BuildConfigData;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.VideoDetails;
import com.galbelix.androidsdk.model.ads.ProfileHabillage;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.model.carousel.PlaylistDetails;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.my.MetaMACObjectList;
import com.galbelix.androidsdk.model.news.FeatureDetails;
import com.galbelix.androidsdk.model.news.NewsDetails;
import com.galbelix.androidsdk.model.series.EpisodeDetails;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.model.stars.PersonName;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.archibien.base.network.login.model.GoogleTokenResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import fr.teltaria.android.query.JsonVolleyClient;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client of the GalbeLix content REST API: paths are relative to the configured used URL, and
 * every GET carries the partner, the json format and the media format.
 */
public class GalbeLixClient extends JsonVolleyClient {

    public static class GalbeLixClientConfiguration extends BuildConfigData.AcClientConfiguration {
        public String key;
        public String mediaFormat;
    }

    public static final Type typeFeedGeneric = new TypeToken<FeedGeneric>() {}.getType();
    public static final Type typeMainBean = new TypeToken<AnyMainBean>() {}.getType();
    public static final Type typeMovieDetails = new TypeToken<MovieDetails>() {}.getType();
    public static final Type typeSeries = new TypeToken<SeriesDetails>() {}.getType();
    public static final Type typeSeason = new TypeToken<SeasonDetails>() {}.getType();
    public static final Type typeEpisode = new TypeToken<EpisodeDetails>() {}.getType();
    public static final Type typePerson = new TypeToken<PersonDetails>() {}.getType();
    public static final Type typeTheater = new TypeToken<TheaterDetails>() {}.getType();
    public static final Type typeNews = new TypeToken<NewsDetails>() {}.getType();
    public static final Type typeFeature = new TypeToken<FeatureDetails>() {}.getType();
    public static final Type typeCarousel = new TypeToken<CarouselDetails>() {}.getType();
    public static final Type typePlaylist = new TypeToken<PlaylistDetails>() {}.getType();
    public static final Type typeMedia = new TypeToken<VideoDetails>() {}.getType();
    public static final Type typeProfileHabillage = new TypeToken<ProfileHabillage>() {}.getType();
    public static final Type typeSmartAdAnswer = new TypeToken<SmartAdAnswer>() {}.getType();
    public static final Type typeGoogleToken = new TypeToken<GoogleTokenResponse>() {}.getType();

    public GalbeLixClientConfiguration configuration;

    public GalbeLixClient(Context context, GalbeLixClientConfiguration configuration) {
        super(context, configuration);
        gson = buildGson();
        setConfiguration(configuration);
    }

    /**
     * Gson that reads the API's mixed shapes (names given as text, type_code keyed lists).
     */
    public static Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(PersonName.class, new PersonName.Deserializer())
                .registerTypeAdapter(MetaMACObjectList.class, new MetaMACObjectList.Deserializer())
                .create();
    }

    public void setConfiguration(GalbeLixClientConfiguration configuration) {
        this.configuration = configuration;
        baseURL = configuration.usedURL != null ? configuration.usedURL : configuration.baseURL;
        key = configuration.key;
    }

    @Override
    public Map<String, Object> addDefaultGetParameters(String path, Map<String, Object> getParameters) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (getParameters != null) params.putAll(getParameters);
        if (configuration.partner != null) params.put("partner", configuration.partner);
        params.put("format", "json");
        if (configuration.mediaFormat != null) params.put("mediafmt", configuration.mediaFormat);
        return params;
    }
}
