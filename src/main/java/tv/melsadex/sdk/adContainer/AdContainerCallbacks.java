package tv.melsadex.sdk.adContainer;

import tv.melsadex.utils.MelsadexError;

/** What a container reports to its ad. */
public interface AdContainerCallbacks {
    /** -1: no slot, 0: slot found, 1: slot ready. */
    void onSlotAvailability(int availability);

    void onSlotReached();

    void onContainerError(MelsadexError error);
}
