package com.galbelix.archibien.app.myallocine.homepage.viewcompositor;

import android.content.Context;

import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no arguments and keeps the Context so that invoking it opens the add-collection screen.
 */
final class MACHomePageViewCompositorKtMACCollectionSectionAddCollection extends Lambda<Unit> implements Function0<Unit> {
    final Context ctx;

    public MACHomePageViewCompositorKtMACCollectionSectionAddCollection(Context ctx) {
        super(0);
        this.ctx = ctx;
    }

    @Override
    public Unit invoke() {
        MACAddEditCollectionActivityCompose.Companion.startAddCollectionActivity(this.ctx);
        return Unit.INSTANCE;
    }
}
