/*
 * Contract for a page part: decides whether it shows, binds a MainBean model T and converts it to
 * S.
 */
package com.galbelix.androidapp.fragments.movie;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.model.MainBean;

public interface IPartFragment<T extends MainBean, S> {
    boolean showPartFragment();

    void bindData(@Nullable T bean);

    S convert(@Nullable T model);
}
