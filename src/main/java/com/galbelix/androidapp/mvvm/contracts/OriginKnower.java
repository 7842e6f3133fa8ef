/*
 * Contract for views storing a navigation origin, which the origin binding adapter sets.
 */
package com.galbelix.androidapp.mvvm.contracts;

import com.galbelix.androidapp.application.NavigationOrigin;

public interface OriginKnower {
    void setNavigationOrigin(NavigationOrigin origin);

    NavigationOrigin getNavigationOrigin();
}
