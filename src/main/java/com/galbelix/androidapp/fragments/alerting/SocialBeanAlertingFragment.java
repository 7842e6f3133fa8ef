/*
 * Base for alert forms backed by a loaded bean. It holds the bean and builds analytics custom
 * dimensions from it. queryFinished(T) stores the bean before calling the parent's no-argument
 * queryFinished.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.util.SparseArray;

import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidsdk.model.SocialBean;

public abstract class SocialBeanAlertingFragment<T extends SocialBean> extends AlertingFragment {

    public T mBean;

    @Override
    public SparseArray<String> getCustomDims() {
        return GoogleAnalyticsTag.getCustomDimsFromBean(mBean);
    }

    public void queryFinished(T bean) {
        // The bean is stored first so that getCustomDims and any code run by the parent's
        // queryFinished see the new bean.
        mBean = bean;
        queryFinished();
    }

}
