package tv.melsadex.sdk.publisher;

/** What a publisher may do with an ad. */
public interface PublicInterface {
    void load();

    void reset();

    void clean();

    boolean isLoaded();

    boolean isLoading();

    boolean isSoundEnable();

    void requestPause();

    void requestResume();
}
