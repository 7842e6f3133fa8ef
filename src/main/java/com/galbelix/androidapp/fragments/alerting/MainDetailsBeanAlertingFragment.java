/*
 * After the parent stores the bean, fills the header cell with the bean's title and poster link,
 * using an empty string when the bean has no poster.
 */
package com.galbelix.androidapp.fragments.alerting;

import com.galbelix.androidsdk.model.MainDetailsBean;

public abstract class MainDetailsBeanAlertingFragment<T extends MainDetailsBean> extends SocialBeanAlertingFragment<T> {


    @Override
    public void queryFinished(T bean) {
        super.queryFinished(bean);
        String picture = "";
        if (mBean.getPoster() != null) {
            picture = mBean.getPoster().getHref();
        }
        updateHeaderInfoCell(mBean.getTitle(), picture);
    }

}
