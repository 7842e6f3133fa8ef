/*
 * Int constants naming the filter groups FilterActivity can show; the source-retained IntDef lets
 * lint check that only these three values are passed.
 */
package com.galbelix.androidapp.ui.movieshowtime.filter;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FilterType.VERSIONS, FilterType.FORMATS, FilterType.CARDS})
public @interface FilterType {
    int VERSIONS = 0;
    int FORMATS = 1;
    int CARDS = 2;
}
