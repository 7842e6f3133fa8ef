package tv.melsadex.sdk.adContainer.adapter;

import tv.melsadex.sdk.adContainer.ExpandableAdapterAdContainer;
import tv.melsadex.sdk.adContent.views.AdapterAdContentView;

/** A publisher list adapter wrapped to hold one ad row. */
public interface MelsadexAdapter {
    void clean();

    int getItemCount();

    int getMelsadexAdapterPosition(Object holder);

    boolean isAdInserted();

    boolean isAdVisible();

    void notifyDataSetChangedDelegated();

    void notifyDataSetInvalidatedDelegated();

    void onBindListViewNativeVideoLayout(AdapterAdContentView adView);

    void setAdContainer(ExpandableAdapterAdContainer adContainer);

    void setAdInserted(boolean inserted);

    void setAdPosition(int adPosition);
}
