/*
 * Movie page shown inside an ImmersiveFicheFragment, which must be its parent since several
 * overrides cast getParentFragment() to it. Scroll offsets and the loaded bean go up to that
 * parent, and analytics tagging waits until a bean exists and the parent is visible.
 */
package com.galbelix.androidapp.ads.immersive.fragment;

import android.os.Bundle;

import com.galbelix.androidapp.ads.immersive.interfaces.VisibilityObserver;
import com.galbelix.androidapp.fragments.movie.MovieFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class ImmersiveMovieFragment extends MovieFragment implements VisibilityObserver {

    /**
     * getCode reads the model id back from these arguments.
     */
    public static ImmersiveMovieFragment newInstance(String modelId) {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_MODEL_ID", modelId);
        bundle.putSerializable("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.movie);
        ImmersiveMovieFragment fragment = new ImmersiveMovieFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getCode() {
        return ConstantsUtils.getModelId(getArguments());
    }

    @Override
    public boolean canLoadAdOnResume() {
        return false;
    }

    @Override
    public void onScrollChanged() {
        super.onScrollChanged();
        ((ImmersiveFicheFragment) getParentFragment()).onVerticalScrollChanged(mScrollView.getScrollY());
    }

    /**
     * The flag is ignored, because tryToTag checks the parent's visibility itself.
     */
    @Override
    public void onVisible(boolean visible) {
        tryToTag();
    }

    @Override
    public void setBean(MainBean bean) {
        super.setBean(bean);
        ((ImmersiveFicheFragment) getParentFragment()).setBean(bean);
    }

    /**
     * Tags at most once: toTag is cleared after tag(), while a call made before the bean loads or
     * while the parent is hidden leaves it set for a later attempt.
     */
    @Override
    public void tryToTag() {
        if (!toTag) {
            return;
        }

        if (bean != null && ImmersiveFicheFragment.isVisible(this)) {
            tag();
            toTag = false;
        }
    }
}
