/*
 * Base fragment that tracks whether it is the visible page of a pager and runs the tagInPager hook
 * when it becomes visible. This happens through setUserVisibleHint while attached, or through
 * onResume while flagged visible. It also wraps child fragment replacement and removal.
 */
package com.galbelix.androidapp.ui.common;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.utils.FragmentUtil;

/**
 * Parent of few fragments
 */
public abstract class BasePartedFragment extends DeeperDetailsBaseFragment {
    public boolean mIsVisibleInPager = false;

    /**
     * True only when the hosting activity's intent has an INTENT_ORIGIN extra equal to
     * NavigationOrigin.NETFLIX; missing extras or a missing key give false.
     */
    public boolean isNetflix() {
        if(getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().get("INTENT_ORIGIN") != null)
            return getActivity().getIntent().getExtras().get("INTENT_ORIGIN").equals(NavigationOrigin.NETFLIX);
        else
            return false;
    }

    /**
     * Empty hook for subclasses; both paths below can call it for the same display.
     */
    public void tagInPager() {}

    public boolean isVisibleInPager() {
        return mIsVisibleInPager;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isVisibleInPager()) {
            tagInPager();
        }
    }

    public void removeFragment(String pTag) {
        FragmentUtil.removeFragment(getChildFragmentManager(), pTag);
    }

    public void replaceFragment(@IdRes int pFragmentContainer, Fragment pFragment) {
        FragmentUtil.replaceFragment(getActivity(), getChildFragmentManager(), pFragmentContainer, pFragment);
    }

    public void replaceFragment(@IdRes int pFragmentContainer, Fragment pFragment, String pTag) {
        FragmentUtil.replaceFragment(getActivity(), getChildFragmentManager(), pFragmentContainer, pFragment, pTag);
    }

    @Override
    public void setUserVisibleHint(boolean pIsVisibleToUser) {
        super.setUserVisibleHint(pIsVisibleToUser);
        mIsVisibleInPager = pIsVisibleToUser;

        // The hint can arrive before the fragment is attached; in that case only the flag is
        // stored, and onResume does the tagging later.
        if (isAdded() && pIsVisibleToUser) {
            tagInPager();
        }
    }
}
