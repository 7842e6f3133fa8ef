/*
 * Builds a premium settings screen with a section title and one row whose switch turns the premium
 * skin on or off. The switch starts from the value stored in DataManager, and each change saves
 * the new state, sends Localytics and GA events and, when hosted by a BaseActivity, asks it to
 * refresh its habillage. Both ad getters return null and the GA screen tag is sent each time the
 * view is created.
 */
package com.galbelix.androidapp.fragments.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.BaseFragment;
import com.galbelix.androidapp.utils.PlusLineViewUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

public class MyPremiumFragment extends BaseFragment {

  public SwitchCompat mSkinSwitch;

  @Override
  public String getAdTargetToLoad() {
    // No ad target is requested for this screen.
    return null;
  }

  @Override
  public AdManager.SmartAdModel getAdToLoad() {
    // No ad is loaded for this screen.
    return null;
  }

  /**
   * The screen tag carries the premium price id as the offer-name custom dimension at its
   * configured index.
   */
  private void tag() {
    ((GAScreenTag.GAScreenBuilder) TagManager.ga()
        .screen("Premium_SkinChoice")
        .customDimens(GACustomDimensionsAC.PREMIUM_OFFER_NAME.getIndex(), DataManager.get().getPremiumPriceId())
    ).tag();
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_my_premium, container, false);
    final ViewGroup rootCell = (ViewGroup) view.findViewById(R.id.container);
    rootCell.addView(PlusLineViewUtils.inflateTitle(getContext(), rootCell, R.string.MENU_PLUS_my_premium_perso));

    // Clicking anywhere on the row toggles the switch, which fires the same change listener as
    // tapping the switch, so both paths save and tag alike.
    final View item = PlusLineViewUtils.inflateItem(getContext(), rootCell, R.string.MENU_PLUS_my_premium_skin,
        R.drawable.badge_subscribe_premium, new View.OnClickListener() {
          @Override public void onClick(View v) {
            mSkinSwitch.toggle();
          }
        });


    mSkinSwitch = (SwitchCompat) item
        .findViewById(R.id.switchWidget);

    mSkinSwitch.setVisibility(View.VISIBLE);
    // The initial state is set before the listener is attached, so restoring it neither saves nor
    // sends events.
    mSkinSwitch.setChecked(DataManager.get().isPremiumSkinOn());
    mSkinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DataManager.get().setPremiumSkin(isChecked);
        TagManager.loca().event("Premium_User_Actions")
            .attribute("Skin_Choice", isChecked ? "Activated" :
                "Deactivated").tag();

        // Only a BaseActivity host can refresh the skin; other hosts show the change next time
        // they update.
        if (getActivity() instanceof BaseActivity) {
          ((BaseActivity) getActivity()).updateHabillage();
        }

        TagManager.ga().event(Category.E_COMMERCE, "Premium")
            .label(isChecked ? "Premium_PremiumSkin_Activated"
                : "Premium_ClassicSkin_Activated")
            .tag();
      }
    });
    rootCell.addView(item);

    // Sent on every view creation, so recreating the view tags the screen again.
    tag();

    return view;
  }
}
