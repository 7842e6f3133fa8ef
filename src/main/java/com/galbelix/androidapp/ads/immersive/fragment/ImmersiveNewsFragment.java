/*
 * News page shown inside an ImmersiveFicheFragment, which must be its parent since several
 * overrides cast getParentFragment() to it. A scroll listener on the page's ScrollView reports
 * offsets to the parent, and closing is handed to the parent. The loaded bean is pushed up to the
 * parent as well, and analytics tagging waits until a bean exists and the parent is visible.
 */
package com.galbelix.androidapp.ads.immersive.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.immersive.interfaces.VisibilityObserver;
import com.galbelix.androidapp.fragments.news.NewsFragment;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

public class ImmersiveNewsFragment extends NewsFragment implements VisibilityObserver {

    /**
     * Kept so onDestroyView can remove the same instance; it stays null when the layout has no
     * scrollview.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    public static ImmersiveNewsFragment newInstance(String modelId) {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_MODEL_ID", modelId);
        bundle.putSerializable("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.news);
        ImmersiveNewsFragment fragment = new ImmersiveNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Closing this page closes the whole immersive host rather than only this fragment.
     */
    @Override
    public void close()
    {
        ((ImmersiveFicheFragment) getParentFragment()).close();
    }

    @Override
    public boolean canLoadAdOnResume() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached only when the layout contains R.id.scrollview; without one, the
        // parent gets no scroll updates.
        final ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollview);
        if (scrollView != null) {
            scrollListener = new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    ((ImmersiveFicheFragment) getParentFragment()).onVerticalScrollChanged(scrollView.getScrollY());
                }

            };
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    public void onDestroyView() {
        // The view has already left its container here, so the listener is removed from the
        // window's tree observer, into which it was merged on attach.
        if (scrollListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        // Cleared so that a later view built without a scrollview does not try to remove an old
        // listener.
        scrollListener = null;
        super.onDestroyView();
    }

    @Override
    public void onVisible(boolean visible) {
        tryToTag();
    }

    @Override
    public void setBean(MainBean bean ) {
        super.setBean(bean);
        ((ImmersiveFicheFragment) getParentFragment()).setBean(bean);
    }

    /**
     * Tags at most once: toTag is cleared after tag(), while a call made before the bean loads or
     * while the parent is hidden leaves it set for the next onVisible.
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
    @Override
    public boolean isNetflix() {
        return false;
    }
}
