/*
 * Keeps the current list of feature flags and persists it as a JSON array in private
 * SharedPreferences. The constructor loads the stored list and falls back to built-in defaults
 * when there is no context or nothing is stored. updateConfig parses a remote JSON object, picks
 * one value per feature from the version keys that match the fixed version "2.5.12", then saves
 * that list and swaps it in. A stored string that fails to parse yields an empty or partial list
 * rather than the defaults.
 */
package tv.melsadex.sdk.featureFlags;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import tv.melsadex.logger.ConsoleLog;

class ActiveFeatureConfig {
    private static String logTag = "ActiveFeatureConfig";

    private Context context;
    /**
     * Replaced only by a successful updateConfig; getFeatures turns a null here into an empty
     * list.
     */
    private List<Feature> features;

    public ActiveFeatureConfig(Context context){
        this.context = context;
        this.features = readStoredFeatures();
        // Null arrives only when there is no context or nothing is stored.
        if (this.features == null) {
            this.features = DefaultFeatureConfig.getDefaultFeatures();
        }
    }

    @Nullable
    private List<Feature> readStoredFeatures(){
        // Must match the key and file name used in storeFeatures, or saved configs will never be
        // read back.
        final String sharedPreferencesKey = "MelsadexActiveFeatureConfigKey";
        final String sharedPreferencesFileName = "MelsadexActiveFeatureConfigFile";

        if(this.context == null){
            return null;
        }

        SharedPreferences preferences = this.context.getSharedPreferences(
                sharedPreferencesFileName,
                Context.MODE_PRIVATE
        );
        String savedConfig = preferences.getString(sharedPreferencesKey, null);
        if(TextUtils.isEmpty(savedConfig)){
            return null;
        }

        List<Feature> features = new ArrayList<>();
        Gson gson = new Gson();
        try {
            com.google.gson.stream.JsonReader reader = new JsonReader(new StringReader(savedConfig));
            // Expects a top-level JSON array; anything else throws, and the exception is caught
            // below.
            JsonArray featuresArray = new com.google.gson.JsonParser().parse(reader).getAsJsonArray();
            for (JsonElement feature : featuresArray) {
                Feature jsonFeature = gson.fromJson(feature, Feature.class);
                // Entries without a name are dropped because isFeatureEnabled matches on name.
                if(jsonFeature != null && jsonFeature.name != null){
                    features.add(jsonFeature);
                }
            }
            reader.close();

        } catch (Exception e) {
            // On failure, the features parsed before the error are still returned.
            ConsoleLog.w(logTag, "Could not parse stored config: " + e);
        }

        return features;
    }

    @NonNull
    public List<Feature> getFeatures(){
        if(this.features == null){
            this.features = new ArrayList<>();
        }

        return this.features;
    }

    public void updateConfig(@NonNull String config) {
        List<Feature> features = parseRemoteConfig(config);
        // A null result (empty input, invalid JSON, missing "featureAndroid", bad value) leaves
        // both memory and storage unchanged; an empty list does replace them.
        if (features != null) {
            storeFeatures(features);
            this.features = features;
        }
    }
    private void storeFeatures(@Nullable List<Feature> features){
        final String sharedPreferencesKey = "MelsadexActiveFeatureConfigKey";
        final String sharedPreferencesFileName = "MelsadexActiveFeatureConfigFile";

        if(features == null || this.context == null){
            return;
        }

        Gson gson = new Gson();
        String jsonContent = gson.toJson(features);
        SharedPreferences preferences = this.context.getSharedPreferences(
                sharedPreferencesFileName,
                Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(sharedPreferencesKey, jsonContent);
        // apply() writes asynchronously, but the in-memory list is updated right after regardless.
        editor.apply();
    }

    private boolean matchesFeatureKey(@NonNull String fullVersion, @NonNull String featureKey) {
        String[] fullVersionParts = fullVersion.split("\\.");
        String[] featureKeyParts = featureKey.split("\\.");
        return matchSegments(fullVersionParts, featureKeyParts);
    }

    private boolean matchSegments(String[] fullVersionParts, String[] featureKeyParts) {
        if (featureKeyParts.length == 0 || fullVersionParts.length == 0) {
            return false;
        }
        if (featureKeyParts.length == 1) {
            if (featureKeyParts[0].equals("*")) {
                // wildcard matches all remaining parts
                return true;
            }
            else if (featureKeyParts[0].equals(fullVersionParts[0])) {
                // last part
                return fullVersionParts.length == 1;
            }
        }
        // A "*" that is not the last key segment gets compared literally here, so "2.*.12" does
        // not match.
        if (featureKeyParts[0].equals(fullVersionParts[0])) {
            return matchSegments(
                    Arrays.copyOfRange(fullVersionParts, 1, fullVersionParts.length),
                    Arrays.copyOfRange(featureKeyParts, 1, featureKeyParts.length)
            );
        }
        return false;
    }

    @Nullable
    private List<Feature> parseRemoteConfig(String config){
        if (TextUtils.isEmpty(config)) {
            return null;
        }

        try{
            JSONObject remoteConfig = new JSONObject(config);
            // A missing "featureAndroid" object throws, and the whole config is discarded.
            JSONObject androidConfig = remoteConfig.getJSONObject("featureAndroid");
            Iterator<String> androidConfigKeys = androidConfig.keys();
            List<Feature> features  = new ArrayList<>();
            while (androidConfigKeys.hasNext()) {
                String featureName = androidConfigKeys.next();
                JSONObject featureConfig = androidConfig.getJSONObject(featureName);
                Iterator<String> featureVersions = featureConfig.keys();
                int currentRange = -1;
                Feature currentFeature = null;
                while (featureVersions.hasNext()) {
                    String rawFeatureVersion = featureVersions.next();
                    // This counts characters, not segments, minus one for a trailing "*". For
                    // example, "2.5.12" scores 6, "2.5.*" scores 4 and "2.*" scores 2, so among
                    // matching keys the most specific wins. On a tie, the key that came first in
                    // iteration order is kept.
                    int effectiveRawSegmentsNumber = rawFeatureVersion.length();
                    // An empty key makes substring(-1) throw, which discards the whole remote
                    // config.
                    String lastChar = rawFeatureVersion.substring(rawFeatureVersion.length() - 1);
                    if (lastChar.equals("*")) {
                        effectiveRawSegmentsNumber -= 1;
                    }
                    if (currentRange < effectiveRawSegmentsNumber && matchesFeatureKey("2.5.12", rawFeatureVersion)) {
                        currentRange = effectiveRawSegmentsNumber;
                        // A value that org.json cannot read as a boolean throws, which discards
                        // the whole remote config.
                        currentFeature = new Feature(featureName, featureConfig.getBoolean(rawFeatureVersion));
                    }
                }
                // Features with no matching version key are omitted, so isFeatureEnabled reports
                // them as false.
                if (currentFeature != null && currentFeature.name != null) {
                    features.add(currentFeature);
                }
            }
            return features;
        } catch (Exception e) {
            ConsoleLog.w(logTag, "Could not parse remote config: " + e);
            return null;
        }
    }
}
