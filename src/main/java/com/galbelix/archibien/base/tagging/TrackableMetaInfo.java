/*
 * Static helper that returns a Trackable's MetaInfo by calling its metaInfo() accessor; declared
 * never null.
 */
package com.galbelix.archibien.base.tagging;

import com.galbelix.archibien.base.model.metainfo.MetaInfo;

import org.jetbrains.annotations.NotNull;

public final class TrackableMetaInfo {

    @NotNull
    public static MetaInfo metaInfoOf(Trackable trackable) {
        return trackable.metaInfo();
    }

}
