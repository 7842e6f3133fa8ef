package com.galbelix.androidapp.analytics.ga;

import com.galbelix.androidsdk.model.MainBean;

/** A SharedRowFragmentTagger that tags nothing until a caller overrides what it needs. */
public class SharedRowFragmentTaggerImpl implements SharedRowFragmentTagger {
    @Override
    public void tagViewAll() {
    }

    @Override
    public void tagLoadMore() {
    }

    @Override
    public void tagClickCell(int position, MainBean bean) {
    }
}
