/*
 * Fragment base that, after its own super.onDestroy teardown, asks the subclass for its view model
 * and calls destroy on it, ignoring any exception thrown.
 */
package com.galbelix.androidapp.mvvm;

import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;

public abstract class AbstractSectionFragment extends DeeperDetailsBaseFragment {

    public abstract BaseViewModel getBaseViewModel();

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (getBaseViewModel() != null) {
                getBaseViewModel().destroy();
            }
        } catch (Exception e) {
            // swallowed
        }
    }
}
