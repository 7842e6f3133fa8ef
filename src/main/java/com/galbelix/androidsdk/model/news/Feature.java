package com.galbelix.androidsdk.model.news;

import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.List;

/**
 * Feature news made of tabs of pages
 */

public class Feature extends News implements Serializable {
    public static final long serialVersionUID = -2474874907391941552L;

    public List<Tab> tab;

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.feature;
    }

    /**
     * Get page
     *
     * @param pos index
     * @return the page in the list at a given position
     */
    public Page getPage(int pos) {
        // Only the first tab's pages are used. Null is returned for a missing tab or page, or when
        // pos is past the end; a negative pos throws.
        if (tab == null || tab.size() == 0) {
            return null;
        }

        Tab firstTab = tab.get(0);

        if (firstTab == null || firstTab.getPage() == null) {
            return null;
        }

        if (firstTab.getPage().size() > pos) {
            return firstTab.getPage().get(pos);
        }

        return null;
    }

    /**
     * get page count
     *
     * @return page count
     */
    public int getPagecount() {
        // With no tab or page list the count is 1. An empty page list gives 0.
        if (tab == null || tab.size() == 0) {
            return 1;
        }

        Tab firstTab = tab.get(0);

        if (firstTab == null || firstTab.getPage() == null) {
            return 1;
        }

        return firstTab.getPage().size();
    }

    /**
     * get Tab
     */
    public List<Tab> getTab() {
        return tab;
    }

    /**
     * Set Tab
     */
    public void setTab(List<Tab> tab) {
        this.tab = tab;
    }

}
