/*
 * Serializable node of the navigation menu tree, filled from JSON by field name and linked to its
 * parent by FeedNavigationN1. A node may be a toggle whose filters hold alternative states, with
 * selectedToggleValue picking one. Most query, layout, tag and content-type getters read that
 * child's value first and fall back to the node's own when the child's is null or empty.
 * selectedChoice indexes either the terms list or the child filters, depending on the accessor
 * used.
 */
package com.galbelix.androidapp.menufilter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.GenericListConfig;
import com.galbelix.androidsdk.model.Term;

import fr.teltaria.android.utils.BaseUtils;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class NavigationN1 implements Serializable {
    public String titleKey;
    public String titleKeyString;
    public String filtersTitle;
    public String layoutId;
    public int layoutIdRes;
    public String contentType;
    public List<NavigationN1> filters;
    public int level;

    public String querySubject;
    public String queryService;
    public String queryAdditionalParameters;
    public String queryFilter;
    public String queryTerm;
    public String queryOrder;
    public List<Term> terms;
    public String bannerTarget;


    /**
     * Marks nodes whose choices come from a Term list attached by FeedNavigationN1.buildParents.
     */
    public boolean isTerm = false;

    /**
     * Index of the active child when isToggle is set; setToggled flips it between 0 and 1.
     */
    public int selectedToggleValue = 0;
    public int selectedChoice = 0;
    public NavigationN1 parent;
    public boolean isToggle;
    public boolean isOnValue;
    public String tag;
    public String tagVideo;

    public String pushFilter;

    public int getLayoutId() {
        return layoutIdRes;
    }

    public void setLayoutId(int layoutId) {
        this.layoutIdRes = layoutId;
    }

    /**
     * Example: a toggle with child 1 selected and that child's layoutId "grid" returns "grid". If
     * the child's layoutId is empty, the node's own layoutId is returned. Non-toggle nodes always
     * return their own.
     */
    public String getLayoutIdString() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).layoutId;

        return (TextUtils.isEmpty(tempId) ? layoutId : tempId);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public List<NavigationN1> getFilters() {
        return filters;
    }

    public void setFilters(List<NavigationN1> filters) {
        this.filters = filters;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getQuerySubject() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).querySubject;

        return (TextUtils.isEmpty(tempId) ? querySubject : tempId);
    }

    public String getPushFilter() {
        return pushFilter;
    }

    public void setQuerySubject(String querySubject) {
        this.querySubject = querySubject;
    }

    public String getQueryService() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).queryService;

        return (TextUtils.isEmpty(tempId) ? queryService : tempId);
    }

    public void setQueryService(String queryService) {
        this.queryService = queryService;
    }

    public String getQueryAdditionalParameters() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).queryAdditionalParameters;

        return TextUtils.isEmpty(tempId) ? queryAdditionalParameters : tempId;
    }

    public void setQueryAdditionalParameters(String queryAdditionalParameters) {
        this.queryAdditionalParameters = queryAdditionalParameters;
    }

    public String getQueryFilter() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).queryFilter;

        return (TextUtils.isEmpty(tempId) ? queryFilter : tempId);
    }

    public void setQueryFilter(String queryFilter) {
        this.queryFilter = queryFilter;
    }

    public String getQueryTerm() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).queryTerm;

        return (TextUtils.isEmpty(tempId) ? queryTerm : tempId);
    }

    public String getFiltersTitle() {
        return filtersTitle;
    }

    public void setFiltersTitle(String filtersTitle) {
        this.filtersTitle = filtersTitle;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getTitleKeyString() {
        return titleKeyString;
    }

    /**
     * The resource key takes precedence over the literal string. When titleKey is set, BaseUtils
     * resolves it to a string resource id that is read from resources; otherwise titleKeyString is
     * returned as is.
     */
    public String getTitleKeyString(Context context) {
        if (BaseUtils.isNullOrEmpty(titleKey))
            return titleKeyString;
        else
            return context.getResources().getString(BaseUtils.getResourceString(context, titleKey));
    }

    public void setTitleKeyString(String titleKeyString) {
        this.titleKeyString = titleKeyString;
    }

    public String getQueryOrder() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).queryOrder;

        return (TextUtils.isEmpty(tempId) ? queryOrder : tempId);
    }

    public String getBannerTarget() {
        return bannerTarget;
    }

    public void setBannerTarget(String bannerTarget) {
        this.bannerTarget = bannerTarget;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public void setTerms(List<Term> terms) {
        this.terms = terms;
    }

    public boolean isTerm() {
        return isTerm;
    }

    public void setIsTerm(boolean isTerm) {
        this.isTerm = isTerm;
    }

    public int getSelectedChoice() {
        return selectedChoice;
    }

    /**
     * Indexes terms, not filters, so terms must be non-null and selectedChoice within its bounds.
     */
    public Term getSelectedChoiceTerm() {
        return terms.get(selectedChoice);
    }

    /**
     * Uses the same selectedChoice as getSelectedChoiceTerm but applies it to the child filters.
     * Returns null only when there are no filters.
     */
    public NavigationN1 getSelectedTerm() {
        if (getFilters() == null) {
            return null;
        } else {
            return getFilters().get(selectedChoice);
        }
    }

    public void setSelectedTerm(int selectedChoice) {
        this.selectedChoice = selectedChoice;
    }

    public void setSelectedChoiceTerm(int choice) {
        selectedChoice = choice;
    }

    /**
     * Toggle nodes with at least two children select state 0 when the first child's push filter
     * equals the argument, and state 1 for any other value. Otherwise nothing changes.
     */
    public void setAccordingToPushFilter(String pushFilter) {
        if (isToggle() && filters.size() >= 2) {
            if (filters.get(0).getSelectedTogglePushFilter().equals(pushFilter)) {
                selectedToggleValue = 0;
            } else {
                selectedToggleValue = 1;
            }
        }
    }

    public String getSelectedTogglePushFilter() {
        String tempId = null;
        if (isToggle())
            tempId = getFilters().get(selectedToggleValue).pushFilter;

        return (TextUtils.isEmpty(tempId) ? pushFilter : tempId);

    }

    public NavigationN1 getSelectedToggleValue(){
        if (!isToggle())
            return null;

        return getFilters().get(selectedToggleValue);
    }

    /**
     * Reads the selected child whether or not isToggle is set, so filters must be non-null.
     */
    public boolean isOn() {
        return getFilters().get(selectedToggleValue).isOnValue;
    }

    /**
     * Flips to the other state only when the selected child's isOnValue differs from the request.
     * Example: state 0 with isOnValue false and isOn true gives 1 - 0 = 1, and a second call with
     * true leaves it at 1.
     */
    public void setToggled(boolean isOn) {
        if (!isToggle())
            return;

        NavigationN1 selectedToggle = getFilters().get(selectedToggleValue);

        if (selectedToggle.isOnValue != isOn) {
            selectedToggleValue = 1 - selectedToggleValue;
        }
    }

    public NavigationN1() {
        super();
    }

    public NavigationN1(Term term) {
        this(term.getLabel());
    }

    public NavigationN1(String labelName) {
        this();
        this.titleKeyString = labelName;
    }

    /**
     * Only service, filter and order are copied; every other field keeps its default. isToggle is
     * therefore false, and the getters return these values directly.
     */
    public NavigationN1(GenericListConfig config) {
        queryService = config.getService();
        queryFilter = config.getQueryFilter();
        queryOrder = config.getOrder();
    }

    public NavigationN1 getParent() {
        return parent;
    }

    public void setParent(NavigationN1 parent) {
        this.parent = parent;
    }

    public boolean isToggle() {
        return isToggle;
    }

    public String getTag() {
        String tempTag = null;
        if (isToggle())
            tempTag = getFilters().get(selectedToggleValue).tag;

        return (TextUtils.isEmpty(tempTag) ? tag : tempTag);
    }

    /**
     * Returns -1 both for a null titleKey and for a key that resources cannot resolve, instead of
     * throwing.
     */
    public int getTitleKeyStringId(Context context) {
        if (titleKey == null) {
            return -1;
        }

        try {
            return BaseUtils.getResourceString(context, titleKey);
        } catch (Resources.NotFoundException e) {
            return -1;
        }
    }
    /**
     * Only the first child is inspected. A term first child makes the node complex, any other
     * first child makes it simple, and a null or empty list means no term.
     */
    public NavigationManagerBase.TypeFilter getTypeTermFilter() {
        if (this.filters == null || this.filters.size() <= 0)
            return NavigationManagerBase.TypeFilter.FILTER_NO_TERM;

        if (this.filters.get(0).isTerm())
            return NavigationManagerBase.TypeFilter.FILTER_TERM_COMPLEX;
        else
            return NavigationManagerBase.TypeFilter.FILTER_SIMPLE_TERM;
    }

    /**
     * The chosen string must equal an AutoReloadRecyclerAdapter.ContentType constant name,
     * otherwise Enum.valueOf throws IllegalArgumentException. A null string yields null.
     */
    public AutoReloadRecyclerAdapter.ContentType getViewContentType() {
        String type = null;
        if (isToggle())
            type = getFilters().get(selectedToggleValue).contentType;

        type = TextUtils.isEmpty(type) ? contentType : type;

        return (type == null) ? null : AutoReloadRecyclerAdapter.ContentType.valueOf(type);
    }
}
