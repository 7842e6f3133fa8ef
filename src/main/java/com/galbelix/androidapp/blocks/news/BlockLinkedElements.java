/*
 * Shows the items linked to a detail bean as a stack of link cells inside the block's layout_links
 * container. fillBlock sets the block title, clears the container and adds the views that
 * getLinkedViewElements builds from the subclass's getLinks(). That builder shows at most three
 * links and, on phones only, puts universe alerting cells before them when an activated universe
 * matches one of the linked movies. isVisible needs a bean and a non-empty getLinks(). The News
 * subclass supplies the news subject list, while the Playlist subclass returns null, so that block
 * never shows and fillBlock adds nothing for it.
 */
package com.galbelix.androidapp.blocks.news;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.NewsCellBuilderHelper;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.galbelix.archibien.old.alerting.model.UniverseAlerting;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract Block for both linked elements (News and Playlist)
 *
 * <b>Children will need only : </b>
 * <ul>
 * <li>{@code getLinks()}</li>
 * </ul>
 *
 * @param <T> type of the bean shown by the block
 */
public abstract class BlockLinkedElements<T extends MainBean> extends BlockHelperBase<T> {

    /**
     * Source of the linked items; a null or empty result hides the block, and the first three
     * entries become link cells.
     */
    public abstract List<AnyMainBean> getLinks();

    /**
     * News block
     */
    public static class BlockLinkedElementsNews extends BlockLinkedElements<News> {

        public BlockLinkedElementsNews(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes) {
            super(fragment, view, layoutResourceIdCodeOrTwoPanes);
        }

        public BlockLinkedElementsNews(View view, Activity activity, BlockLoader blockLoader) {
            super(view, activity, blockLoader);
        }

        public BlockLinkedElementsNews(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes, BlockLoader blockLoader) {
            super(fragment, view, layoutResourceIdCodeOrTwoPanes, blockLoader);
        }

        public BlockLinkedElementsNews(View view, Fragment fragment) {
            super(view, fragment);
        }

        @Override
        public List<AnyMainBean> getLinks() {
            // The linked items of a news are its subject list, read from the bean held by the base
            // block.
            return bean.getSubject();
        }
    }

    /**
     * Playlist block
     */
    public static class BlockLinkedElementsPlaylist extends BlockLinkedElements<Playlist> {

        public BlockLinkedElementsPlaylist(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes) {
            super(fragment, view, layoutResourceIdCodeOrTwoPanes);
        }

        public BlockLinkedElementsPlaylist(View view, Activity activity, BlockLoader blockLoader) {
            super(view, activity, blockLoader);
        }

        public BlockLinkedElementsPlaylist(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes, BlockLoader blockLoader) {
            super(fragment, view, layoutResourceIdCodeOrTwoPanes, blockLoader);
        }

        public BlockLinkedElementsPlaylist(View view, Fragment fragment) {
            super(view, fragment);
        }

        @Override
        public List<AnyMainBean> getLinks() {
            // Returning null makes isVisible false and makes fillBlock skip building cells.
            return null;
        }
    }

    /**
     * Regular Constructor
     */
    public BlockLinkedElements(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes) {
        // This constructor gives the base block no BlockLoader.
        super(fragment, view, layoutResourceIdCodeOrTwoPanes, null);
    }

    public BlockLinkedElements(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes, BlockLoader blockLoader) {
        super(fragment, view, layoutResourceIdCodeOrTwoPanes, blockLoader);
    }

    public BlockLinkedElements(View view, Activity activity, BlockLoader blockLoader) {
        super(view, activity, blockLoader);
    }

    public BlockLinkedElements(View view, Fragment fragment) {
        super(view, fragment);
    }

    /**
     * Builds the views for the linked elements layout.
     * On phones, universe alerting links come first.
     *
     * @param listExternalLinks List of object linked to Block element
     * @return List of Views
     */
    public static ArrayList<View> getLinkedViewElements(Activity activity, List<AnyMainBean> listExternalLinks) {
        // Alerting cells are added first and link cells after them, so the list order is the
        // display order.
        ArrayList<View> linkedElements = new ArrayList<>();

        int nbLinkedItems = 0;
        final int maxItems = 3;

        // Caps the link count, so five links give 3 and two links give 2; an empty list gives 0,
        // and a null list would throw here, which is why fillBlock checks getLinks() first.
        nbLinkedItems = Math.min(maxItems, listExternalLinks.size());

        final ArrayList<UniverseAlerting> listAlertingToDisplay = new ArrayList<>();
        // Universe alerting cells are built only when the isTablet resource is false.
        if (!activity.getResources().getBoolean(R.bool.isTablet)) {
            for (String universeAlerting : DataManager.get().getActivatedAlertingUniverses()) {
                // Only this one universe name is checked, against its own movie code list from
                // DataManager.
                if (TextUtils.equals(universeAlerting, "Harry Potter")) {
                    // Add the universe link only if links are present and one of the movie is part of the universe
                    for (AnyMainBean anyMainBean : listExternalLinks) {
                        if (anyMainBean.getMovie() != null
                                && DataManager.get().getHarryPotterUniverseMovies().contains(anyMainBean.getMovie().getCode())) {
                            listAlertingToDisplay.add(AlertingManager.get(activity).getUniverseAlerting(universeAlerting));
                            // The break adds at most one alerting entry for each activated
                            // universe, however many links match it.
                            break;
                        }
                    }
                }
            }

            // The total now counts alerting cells too, and every cell builder call gets it as the
            // item count, while the loop below still draws only the capped links.
            nbLinkedItems += listAlertingToDisplay.size();

            View mLinkedElement;
            for (int i = 0; i < listAlertingToDisplay.size(); i++) {
                UniverseAlerting universeAlerting = listAlertingToDisplay.get(i);
                // Alerting cells take positions 0, 1 and so on, and the cell shows whether the
                // user is already subscribed to that universe.
                mLinkedElement = NewsCellBuilderHelper.buildNewsUniverseLinkCell(activity, null, null, i, nbLinkedItems,
                        universeAlerting.getImageResId(),
                        universeAlerting.getSubscriptionResId(),
                        universeAlerting.getName(),
                        AlertingManager.get(activity).isUserSubscribedToUniverseAlerting(universeAlerting.getName()));
                linkedElements.add(mLinkedElement);
            }
        }

        View mLinkedElement;
        // Up to 3 links only
        for (int i = 0; i < nbLinkedItems - listAlertingToDisplay.size(); i++) {
            // The index stays below the list size because the link count was capped by size().
            AnyMainBean linkedElement = listExternalLinks.get(i);

            // Link cells continue the positions after the alerting cells, so in that example they
            // get positions 1 to 3 of 4.
            mLinkedElement = NewsCellBuilderHelper.buildNewsLinkCell(activity,
                    null, null,
                    i + listAlertingToDisplay.size(),
                    nbLinkedItems,
                    linkedElement);
            linkedElements.add(mLinkedElement);
        }
        return linkedElements;
    }

    @Override
    public void fillBlock() {

        // The block title always uses the linked-elements string, whatever the bean type.
        ViewHelper.findDetailTitle(view, R.string.NEWS_linked_title, -1, false);

        final ViewGroup layoutLinks = ViewHelper.findLayout(view, R.id.layout_links);

        if (layoutLinks != null) {
            // The container is emptied first so that filling the block again does not stack a
            // second set of cells.
            layoutLinks.removeAllViews();
            if (getLinks() != null) {
                for (View linkedElement : getLinkedViewElements(getActivity(), getLinks())) {
                    layoutLinks.addView(linkedElement);
                }
            }
        }
    }

    @Override
    public boolean isVisible() {
        // Needs a bean and at least one link, so an empty or null link list keeps the block
        // hidden.
        return bean != null && getLinks() != null && getLinks().size() > 0;
    }
}
