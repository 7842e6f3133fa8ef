/*
 * Base fragment for an empty-state screen. onCreateView inflates the layout from getLayoutId and
 * binds the view model the subclass provides. Inside a BaseCoordinatorActivity it also registers
 * an app-bar offset listener that keeps the button container fixed at the bottom. onDestroyView
 * removes that listener, and getBaseViewModel reads the view model back from the binding, so it
 * works only after onCreateView.
 */
package com.galbelix.androidapp.ui.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.DefaultEmptyViewBinding;
import com.galbelix.androidapp.mvvm.AbstractSectionFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.ui.common.FixedBottomViewOffsetManager;

public abstract class AbstractEmptyFragment extends AbstractSectionFragment {

    public DefaultEmptyViewBinding mBinding;

    private FixedBottomViewOffsetManager mOffsetManager;

    @Override
    public BaseViewModel getBaseViewModel() {
        return mBinding.getViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass that overrides getLayoutId must still produce a DefaultEmptyViewBinding, or
        // this assignment throws a ClassCastException at runtime.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setViewModel(getEmptyViewModel());
        if (getActivity() instanceof BaseCoordinatorActivity) {
            mOffsetManager = new FixedBottomViewOffsetManager(mBinding.buttonContainer);
            ((BaseCoordinatorActivity) getActivity()).mBinding.appbar.addOnOffsetChangedListener(mOffsetManager);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // mOffsetManager is null when nothing was registered. Removing the listener stops the
        // activity's app bar from holding on to the destroyed view's container.
        if (mOffsetManager != null && getActivity() instanceof BaseCoordinatorActivity) {
            ((BaseCoordinatorActivity) getActivity()).mBinding.appbar.removeOnOffsetChangedListener(mOffsetManager);
        }
        mOffsetManager = null;
        super.onDestroyView();
    }

    public int getLayoutId() {
        return R.layout.default_empty_view;
    }

    public abstract AbstractEmptyViewModel getEmptyViewModel();
}
