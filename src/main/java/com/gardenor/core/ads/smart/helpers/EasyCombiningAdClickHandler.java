/*
 * Combines several click handlers into one. shouldOverrideLink asks each stored handler in
 * insertion order and returns true as soon as one does, so later handlers are not consulted. It
 * returns false when none override or when the list is empty.
 */
package com.gardenor.core.ads.smart.helpers;

import com.smartadserver.android.library.ui.SASAdView;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.interfaces.IEasyCustomSASAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Allow to add more than one clickHandler to an Ad
 */
public class EasyCombiningAdClickHandler<T extends SASAdView & IEasyCustomSASAdView> implements
        EasySASAdClickHandler<T> {

    public List<EasySASAdClickHandler<T>> mClickHandlers;

    {
        mClickHandlers = new ArrayList<>();
    }

    public void addClickHandler(EasyCombiningAdClickHandler<T> clickHandler) {
        mClickHandlers.add(clickHandler);
    }

    @Override
    public boolean shouldOverrideLink(T view, String latestUrl, boolean latestUrlIsUser) {
        for (EasySASAdClickHandler<T> clickHandler: mClickHandlers) {
            if (clickHandler.shouldOverrideLink(view, latestUrl, latestUrlIsUser)) {
                return true;
            }
        }
        return false;
    }

    public EasyCombiningAdClickHandler() {

    }

    /**
     * The instance initializer runs first, then this replaces its list with a copy, so later
     * changes to the passed list do not affect this handler.
     */
    public EasyCombiningAdClickHandler(List<EasySASAdClickHandler<T>> clickHandlers) {
        mClickHandlers = new ArrayList<>(clickHandlers);
    }
}
