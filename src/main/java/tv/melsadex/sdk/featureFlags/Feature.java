package tv.melsadex.sdk.featureFlags;

/**
 * One named on/off flag; instances are also serialized by Gson using these field names.
 */
class Feature {
    String name;
    boolean enabled;

    public Feature(String name, boolean enabled){
        this.name = name;
        this.enabled = enabled;
    }
}
