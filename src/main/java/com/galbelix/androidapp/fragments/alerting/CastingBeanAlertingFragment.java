/*
 * Adds an optional universe subscription block to alert forms for casting beans. When
 * AlertingManager has a universe alerting for the loaded bean, a header with its image, title and
 * subtitle is inflated, followed by a switch with id 10 that carries the universe name as its
 * data. Toggling that switch goes to setUniverseAlert, and any other switch id is passed to the
 * parent's handling.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.galbelix.archibien.old.alerting.model.UniverseAlerting;

public abstract class CastingBeanAlertingFragment<T extends CastingBean> extends MainDetailsBeanAlertingFragment<T> {

    public void addUniverseAlertingIfNeeded() {
        // mBean must already be set, so subclasses call this from their form building after
        // queryFinished. When the bean has no universe alerting, nothing is added.
        UniverseAlerting universeAlerting = AlertingManager.get(getContext()).getUniverseAlerting((CastingBean) mBean);
        if (universeAlerting == null) {
            return;
        }
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.cell_universe_alerting_header, null);
        ImageView imageView = headerView.findViewById(R.id.img);
        imageView.setImageResource(universeAlerting.getImageResId());
        TextView title = headerView.findViewById(R.id.title);
        title.setText(universeAlerting.getTitleResId());
        TextView subtitle = headerView.findViewById(R.id.subtitle);
        subtitle.setText(universeAlerting.getDescriptionResId());
        addFormView(headerView);
        String universeName = universeAlerting.getName();
        // Id 10 is the key createAlertingInfoAndUpdate checks for. The universe name travels as
        // the switch data, and the initial state comes from the current subscription.
        addSwitch(10, universeName, getString(universeAlerting.getSwitchTextResId()), null, AlertingManager.get(getContext()).isUserSubscribedToUniverseAlerting(universeName));

    }

    @Override
    public void createAlertingInfoAndUpdate(int viewId, Object data, boolean checked) {
        // Only switch 10 carries a universe name as its data; the cast to String depends on that.
        if (viewId == 10) {
            String universeName = (String) data;
            AlertingManager.get(getContext()).setUniverseAlert(mAlerting, universeName, checked);
        } else {
            super.createAlertingInfoAndUpdate(viewId, data, checked);
        }

    }

}
