/*
 * A linear casting block listing every member that is not a director, creator or showrunner.
 * updateBean filters the bean's members into actorsList, which feeds both getBeanList and the
 * adapter cells. Tapping the title opens the full casting screen, and tapping a member opens that
 * person's page, each also tagging the last analytics element.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.blocks.base.BlockLinearHelperBase;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.ArrayList;
import java.util.List;

public class BlockCastingHelper extends BlockLinearHelperBase<CastMember, CastingBean> {

    /**
     * Stays null until updateBean gets a bean with a member list. A later null bean, or one
     * without members, leaves the previous list in place.
     */
    public List<CastMember> actorsList;

    public BlockCastingHelper(Fragment fragment, View view, int position) {
        super(fragment, view, position, null);
    }

    @Override
    public List<CastMember> getBeanList() {
        return actorsList;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object item, int type, View convertView, ViewGroup parent) {
                // The member is read from the adapter by position, and the item parameter goes
                // unused.
                CastMember currentItem = adapter.getTypedItem(position);
                return StarCellBuilderHelper.buildBlockCastingCell(fragment.getActivity(), convertView, parent, position, currentItem);
            }
        };
    }

    @Override
    public int getTitleResource() {
        return R.string.MOVIE_casting_title;
    }

    @Override
    public boolean isVisible() {
        return (bean != null && super.isVisible());
    }

    @Override
    public void onTitleClicked() {
        // For a season, the full casting opens on the parent series with the season number and the
        // tvserie model type. This relies on a bean of season model type being a Season.
        if (bean.getModelType() == MetaModel.MODEL_TYPE.season) {
            ActivityOpener.openCasting(getActivity(), ((Season) bean).getSerie().getCode(), ((Season)bean).getSeasonNumber(), MetaModel.MODEL_TYPE.tvserie);
        } else {
            ActivityOpener.openCasting(getActivity(), bean.getCode(), bean.getModelType());
        }
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

    @Override
    public void onItemClicked(CastMember item, int position) {
        ActivityOpener.openFiche(getActivity(), item.getPerson().getCode(), item.getPerson().getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getPerson().getModelType(), getActivity()));
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

    @Override
    public void updateBean(CastingBean bean) {
        if (bean != null && bean.getCastMember() != null) {
            actorsList = new ArrayList<CastMember>();
            for (CastMember castMember : bean.getCastMember()) {
                // Everyone else is kept, including crew, companies and production.
                if (!castMember.isRealisator() && !castMember.isCreator() && !castMember.isShowrunner()) {
                    actorsList.add(castMember);
                }
            }
        }
        // Runs even when the list was not rebuilt.
        super.updateBean(bean);
    }
}
