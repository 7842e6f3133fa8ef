/*
 * A family of grid blocks, each showing one slice of a casting bean's members. updateBean keeps
 * only the members for which the subclass's shouldAddCastMember returns true, and stores them in
 * castList. That list then feeds getBeanList, the pluralised titles and the last-item flag of
 * tablet "more" cells. Subclasses differ only in that filter and in a few display switches such as
 * showGrid, isClickable and showEpisodeList. BlockCastingWithEpisodeGrid forces the episode-list
 * flag on for its descendants.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.blocks.base.BlockGridHelperBase;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.casting.CastMember;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockCastingGridHelper extends BlockGridHelperBase<CastMember, CastingBean> {

    /**
     * Replaced by a new list on every updateBean call. It is null only before the first call.
     */
    public List<CastMember> castList;

    public BlockCastingGridHelper(Fragment fragment, View view, int position) {
        super(fragment, view, position, null);
    }

    @Override
    public List<CastMember> getBeanList() {
        return castList;
    }

    @Override
    public String getTitleString() {
        return getResources().getString(R.string.MOVIE_casting_title);
    }

    @Override
    public View getCell(int position, Object item, int type, View convertView, ViewGroup parent) {
        CastMember currentItem = (CastMember)item;
        // The last argument tells the cell builder whether this member is an actor.
        return StarCellBuilderHelper.buildBlockCastingCell(fragment.getActivity(), convertView, parent, R.layout.cell_horizontal_casting_movie_block, position, currentItem, currentItem.isActor());
    }

    @Override
    public View getMoreCell(int position, Object item, int type, View convertView, ViewGroup parent) {
        CastMember currentItem = (CastMember)item;
        // Tablets get an extra flag that is true only for the last position. With 4 members, only
        // position 3 gives 3 + 1 == 4.
        return getResources().getBoolean(R.bool.isTablet) ?
                StarCellBuilderHelper.buildBlockMoreCastingCell(fragment.getActivity(), convertView, parent, position, currentItem, currentItem.isActor(), showEpisodeList(), position + 1 == castList.size()) :
                StarCellBuilderHelper.buildBlockMoreCastingCell(fragment.getActivity(), convertView, parent, position, currentItem, currentItem.isActor(), showEpisodeList());
    }

    /**
     * Default for the "more" cell's episode-list flag. Subclasses of BlockCastingWithEpisodeGrid
     * pass true directly instead of calling this.
     */
    public boolean showEpisodeList() {
        return false;
    }

    @Override
    public boolean isVisible() {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // && binds tighter than ||, so on tablets the block is visible even with no bean or an
        // empty list. On phones it needs a bean and the base class check.
        return (isTablet || bean != null && super.isVisible());
    }

    @Override
    public void onTitleClicked() {
    }

    @Override
    public void onItemClicked(CastMember item, int position) {
        // Tags the last analytics element before opening the person's page.
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        // The navigation value is worked out from the person's model type and the current
        // activity.
        ActivityOpener.openFiche(getActivity(), item.getPerson().getCode(), item.getPerson().getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getPerson().getModelType(), getActivity()));
    }

    @Override
    public void updateBean(CastingBean bean) {
        // Always a fresh list, so a null bean or a null member list gives an empty castList rather
        // than null. Matching members keep their source order.
        castList = new ArrayList<CastMember>();
        if (bean != null && bean.getCastMember() != null) {
            for (CastMember castMember : bean.getCastMember()) {
                if (shouldAddCastMember(castMember)) {
                    castList.add(castMember);
                }
            }
        }
        // castList is rebuilt before delegating, so getBeanList already returns the filtered list
        // when super.updateBean runs.
        super.updateBean(bean);
    }

    /**
     * Decides membership in this grid. It is called once per member on each updateBean.
     */
    public abstract boolean shouldAddCastMember(CastMember castMember);


    /**
     * Intermediate base whose "more" cells always ask for the episode list, whatever
     * showEpisodeList returns.
     */
    public abstract static class BlockCastingWithEpisodeGrid extends BlockCastingGridHelper {

        public BlockCastingWithEpisodeGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public View getMoreCell(int position, Object item, int type, View convertView, ViewGroup parent) {
            CastMember currentItem = (CastMember)item;
            return getResources().getBoolean(R.bool.isTablet) ?
                    StarCellBuilderHelper.buildBlockMoreCastingCell(fragment.getActivity(), convertView, parent, position, currentItem, currentItem.isActor(), true, position + 1 == castList.size()) :
                    StarCellBuilderHelper.buildBlockMoreCastingCell(fragment.getActivity(), convertView, parent, position, currentItem, currentItem.isActor(), true);
        }
    }

    /**
     * Actors shown in list form only. showGrid is false for every member, and the title is not
     * clickable and has no arrow. titleNumber returns -1, a value whose use lies in the base
     * class.
     */
    public static class BlockCastingActorEpisodeGrid extends BlockCastingWithEpisodeGrid {

        public BlockCastingActorEpisodeGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            // Keeps members flagged isActor.
            return castMember.isActor();
        }

        @Override
        public String getTitleString() {
            return fragment.getResources().getString(R.string.MOVIE_casting_title);
        }

        @Override
        public void onTitleClicked() {
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return false;
        }

        @Override
        public int titleNumber() {
            return -1;
        }

        @Override
        public boolean isTitleClickable() {
            return false;
        }

        @Override
        public boolean isClickable(int position, CastMember castMember) {
            return true;
        }

        @Override
        public boolean showArrow() {
            return false;
        }

        @Override
        public boolean showEpisodeList() {
            return true;
        }
    }

    public static class BlockCastingShowrunnerGrid extends BlockCastingGridHelper {

        public BlockCastingShowrunnerGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return true;
        }

        @Override
        public String getTitleString() {
            // The plural form is picked from the filtered count. Tablets use the "creators" plural
            // and phones the "showrunner" one.
            return getResources().getQuantityString(getResources().getBoolean(R.bool.isTablet) ? R.plurals.CASTING_creators : R.plurals.CASTING_showrunner, castList.size());
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            // A member qualifies if either flag is set.
            return castMember.isCreator() || castMember.isShowrunner();
        }

        @Override
        public boolean isClickable(int position, CastMember castMember) {
            return true;
        }
    }

    public static class BlockCastingActorSerieGrid extends BlockCastingWithEpisodeGrid {

        public BlockCastingActorSerieGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            // Only lead actors are shown as grid items. Other actors stay in the list.
            return castMember.isLeadActor();
        }

        @Override
        public String getTitleString() {
            // The plural form follows the number of actors kept by the filter.
            return getResources().getQuantityString(R.plurals.CASTING_actors, castList.size());
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isActor();
        }

        @Override
        public boolean isClickable(int position, CastMember castMember) {
            return true;
        }
    }

    public static class BlockCastingRealisatorSerieGrid extends BlockCastingWithEpisodeGrid {

        public BlockCastingRealisatorSerieGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getQuantityString(R.plurals.CASTING_directors, castList.size());
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isRealisator();
        }

        @Override
        public boolean isClickable(int position, CastMember castMember) {
            return true;
        }
    }

    /**
     * Same filter and title as BlockCastingSynopsisGrid, but built on the episode-list variant of
     * the "more" cell.
     */
    public static class BlockCastingSynopsisSerieGrid extends BlockCastingWithEpisodeGrid {

        public BlockCastingSynopsisSerieGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getString(R.string.CASTING_synopsis);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isSynopsis();
        }
    }

    public static class BlockCastingOtherGrid extends BlockCastingGridHelper {

        public BlockCastingOtherGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getString(R.string.CASTING_other);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            // Catches members that have none of the seven flags. Creator, showrunner and
            // lead-actor flags are not checked, so a creator without any of these flags appears
            // both here and in BlockCastingShowrunnerGrid.
            return !castMember.isRealisator() &&
                    !castMember.isActor() &&
                    !castMember.isProduction() &&
                    !castMember.isSynopsis() &&
                    !castMember.isTechnicalCrew() &&
                    !castMember.isDistribution() &&
                    !castMember.isCompany();
        }
    }

    public static class BlockCastingCompaniesGrid extends BlockCastingGridHelper {

        public BlockCastingCompaniesGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getString(R.string.CASTING_companies);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            // Companies are kept here and excluded from BlockCastingOtherGrid.
            return castMember.isCompany();
        }
    }

    public static class BlockCastingDistributionGrid  extends BlockCastingGridHelper {

        public BlockCastingDistributionGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position,CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getString(R.string.CASTING_distribution);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isDistribution();
        }
    }

    public static class BlockCastingTechnicalCrewGrid extends BlockCastingGridHelper {

        public BlockCastingTechnicalCrewGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getString(R.string.CASTING_technical_crew);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isTechnicalCrew();
        }
    }

    public static class BlockCastingSynopsisGrid extends BlockCastingGridHelper {

        public BlockCastingSynopsisGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position, CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getString(R.string.CASTING_synopsis);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isSynopsis();
        }
    }

    public static class BlockCastingProductionGrid extends BlockCastingGridHelper {

        public BlockCastingProductionGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public boolean showGrid(int position,CastMember castMember) {
            return false;
        }

        @Override
        public String getTitleString() {
            return getResources().getString(R.string.CASTING_production);
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isProduction();
        }
    }

    /**
     * showGrid is not overridden, so the base class default decides grid display for directors.
     */
    public static class BlockCastingDirectorGrid extends BlockCastingGridHelper {

        public BlockCastingDirectorGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public String getTitleString() {
            return getResources().getQuantityString(R.plurals.CASTING_directors, castList.size());
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isRealisator();
        }

        @Override
        public boolean isClickable(int position, CastMember castMember) {
            return true;
        }
    }

    /**
     * Like BlockCastingDirectorGrid, it relies on the base class showGrid. Unlike the actor
     * episode grid, its "more" cells go through showEpisodeList, which returns false here.
     */
    public static class BlockCastingActorGrid extends BlockCastingGridHelper {

        public BlockCastingActorGrid(Fragment fragment, View view, int position) {
            super(fragment, view, position);
        }

        @Override
        public String getTitleString() {
            return fragment.getResources().getQuantityString(R.plurals.CASTING_actors, castList.size());
        }

        @Override
        public boolean shouldAddCastMember(CastMember castMember) {
            return castMember.isActor();
        }

        @Override
        public boolean isClickable(int position, CastMember castMember) {
            return true;
        }
    }
}
