/*
 * A TV-series detail page adapted to run as a child of ImmersiveFicheFragment, which every parent
 * cast below requires. newInstance stores the id and the tvserie model type as arguments.
 * onViewCreated wraps the scroll view's existing listener so that each scroll is still handled as
 * before and the vertical offset is also passed to the parent. setBean copies each loaded bean to
 * the parent. Tagging waits until a bean is loaded and the parent reports this page visible;
 * onVisible retries it, and canLoadAdOnResume returns false.
 */
package com.galbelix.androidapp.ads.immersive.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.ads.immersive.interfaces.VisibilityObserver;
import com.galbelix.androidapp.fragments.serie.TvSerieFragment;
import com.galbelix.androidapp.view.DownScrollView;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class ImmersiveTvSerieFragment extends TvSerieFragment implements VisibilityObserver {
    public static ImmersiveTvSerieFragment newInstance(String serieId) {
        Bundle arguments = new Bundle();
        arguments.putString("INTENT_MODEL_ID", serieId);
        arguments.putSerializable("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.tvserie);

        ImmersiveTvSerieFragment fragment = new ImmersiveTvSerieFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DownScrollView.OverScrollEffectListener currentListener = mScrollView.getScrollViewListener();
        // isInstance is false for null, so a missing listener is still wrapped with a null
        // delegate. A listener that is already a wrapper is left alone, so wrappers never nest and
        // report the same scroll twice.
        if (!BlockingScrollListener.class.isInstance(currentListener)) {
            BlockingScrollListener tempListener = new BlockingScrollListener(currentListener);
            mScrollView.setScrollViewListener(tempListener);
        }
    }

    /** Forwards scroll events to the original listener and reports the vertical scroll to the parent fragment */
    private class BlockingScrollListener implements DownScrollView.OverScrollEffectListener {
        public DownScrollView.OverScrollEffectListener mDelegate;

        public BlockingScrollListener(DownScrollView.OverScrollEffectListener delegate) {
            mDelegate = delegate;
        }

        @Override
        public void didOverscrollTop(float scrollErrorTop, boolean b) {
            if (mDelegate != null) {
                mDelegate.didOverscrollTop(scrollErrorTop, b);
            }
        }

        @Override
        public void launchZoomInZoomOut(float translateImageY) {
            if (mDelegate != null) {
                mDelegate.launchZoomInZoomOut(translateImageY);
            }
        }

        @Override
        public void onScrollChanged(DownScrollView downScrollView, int l, int t, int oldl, int oldt) {
            // The delegate is optional; the parent is told about every scroll either way.
            if (mDelegate != null) {
                mDelegate.onScrollChanged(downScrollView, l, t, oldl, oldt);
            }
            ((ImmersiveFicheFragment) getParentFragment()).onVerticalScrollChanged(t);
        }
    }


    @Override
    public void onVisible(boolean isVisible) {
        // The isVisible argument is ignored because tryToTag asks ImmersiveFicheFragment for the
        // current visibility itself.
        tryToTag();
    }

    @Override
    public void setBean(MainBean bean) {
        super.setBean(bean);
        ((ImmersiveFicheFragment)getParentFragment()).setBean(bean);

    }

    @Override
    public void tryToTag() {
        // toTag is cleared only after tag() has run, so later visibility changes do nothing until
        // toTag is set again.
        if (!toTag) return;

        if (bean != null && ImmersiveFicheFragment.isVisible(this)) {
            tag();
            toTag = false;
        }
    }

    @Override
    public boolean canLoadAdOnResume() {
        return false;
    }
}
