package tv.melsadex.adserver.adData.setting.components;


/** Advertiser logo display setting. */
public class BrandLogo {
    public boolean display;

    public boolean isDisplay() {
        return display;
    }
}
